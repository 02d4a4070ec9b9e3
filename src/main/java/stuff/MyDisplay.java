/*
 * Runs k-means on sample data with ten clusters and draws the result in an 800 by 800 window.
 * Display's constructor calls do2DKMeans, which maps the first two values of each clustered
 * GeneData and of each center to pixel Points. paint then draws each cluster's points in its own
 * colour and the centers in black on top.
 */
package stuff;

import backend.algorithm.GeneData;
import backend.algorithm.kmeans.KMeans;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Example of a component that displays data
 */
public class MyDisplay
{
    private static JFrame frame;

    public static void main(String[] args) {
	frame = new JFrame("Cluster");
	MyDisplay myD = new MyDisplay();
	Component contents = myD.createComponents();
	frame.getContentPane().add(contents, BorderLayout.CENTER);
	frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	frame.setSize(new Dimension(800,800));
	frame.setVisible(true);
    }

    public Component createComponents() {
	    // Must not exceed 10, the length of colors, because paint picks colors[j] for each
	    // cluster.
	    final int numClusters = 10;            
	    return new Display(this, numClusters);
    }

    private static class Display extends JPanel
    {
        Point[][] points;	// 2D for now
        Point[] centers;        // 2D for now
        Color c1 = Color.red;
        Color c2 = Color.green;
        Color c3 = Color.blue;
        Color c4 = Color.orange;
        Color c5 = Color.magenta;
        Color c6 = Color.cyan;
        Color c7 = Color.lightGray;
        Color c8 = Color.pink;
        Color c9 = Color.black;
        Color c10 = Color.yellow;
        Color[] colors = {c1, c2, c3, c4, c5, c6, c7, c8, c9, c10};
        final MyDisplay myDisplay;

        public Display(MyDisplay display, int numClusters) {
            myDisplay = display;
            int numClu = numClusters;
            setMinimumSize(new Dimension(800,800));    
            points = new Point[numClu][];
            centers = new Point[numClu];
	    // Clustering runs once, here, before the panel is shown; paint only redraws the stored
	    // points.
	    do2DKMeans(numClu);
        }

        public void paint(Graphics g) {
            Graphics2D g2d = (Graphics2D)g;
            g2d.setColor(Color.white);
            g2d.fillRect(0, 0, getWidth(), getHeight());

            for (int j = 0; j < points.length; j++) {
                g2d.setColor(colors[j]);
            	
		// Every row of points must have been filled by do2DKMeans, so KMeansCluster has to return
		// exactly n clusters.
		for (int k = 0; k < points[j].length; k++) {            	    
                    g2d.fillOval(points[j][k].x, points[j][k].y, 5, 5);
                }  
            }
            // Centers are drawn last, so the 10-pixel black dots sit over the 5-pixel cluster
            // dots.
            g2d.setColor(Color.black);
            
            for (int m = 0; m < centers.length; m++) {
                g2d.fillOval(centers[m].x, centers[m].y, 10, 10);        	
            }
        }
        
        public void do2DKMeans(int n) {
            // Do KMeans for 2D data
            KMeans kmeans = new KMeans();
            GeneData[] sample = kmeans.createSampleData();
            GeneData[][] finalClusters = kmeans.KMeansCluster(n, sample);
        
            // Use final clusters to score points in each cluster for display
            for (int k = 0; k < finalClusters.length; k++) {
                points[k] = new Point[finalClusters[k].length];
                    
		for (int m = 0; m < finalClusters[k].length; m++) {
                                
                    // get dims and put in points array for display purposes
                    GeneData data = finalClusters[k][m];
                    // Values are scaled by 800 and truncated: a value of 0.25 becomes pixel 200,
                    // so values from 0 to 1 span the window.
                    int x = (int)(data.getValue(0)*800);
                    int y = (int)(data.getValue(1)*800);
                    Point pt = new Point(x, y);
			
                    points[k][m] = pt;
                }
            }				
		
            // One row per center, each with at least two coordinates; there must be no more rows
            // than the n slots in centers.
            double [][] cen = kmeans.getCenters();
            
            for(int p=0; p < cen.length; p++) {
                int x = (int)(cen[p][0]*800);
                int y = (int)(cen[p][1]*800);
                Point pt = new Point(x, y);
            	        	
                centers[p] = pt;
            }	
        }
    }
		
}
