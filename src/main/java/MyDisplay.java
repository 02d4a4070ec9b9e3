/*
 * Runs k-means once at startup on sample data and draws the result in an 800 by 800 window. main
 * builds the frame, and the Display constructor calls do2DKMeans, which fills the points and
 * centers arrays that paint later reads. The first two values of each item become pixel
 * coordinates. Each cluster gets its own colour, and centres are drawn as larger black dots.
 */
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

public class MyDisplay {

	private static JFrame frame;

	public static void main(String[] args){
		frame = new JFrame("Cluster");
		MyDisplay myD = new MyDisplay();
		Component contents = myD.createComponents();
		frame.getContentPane().add(contents, BorderLayout.CENTER);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(new Dimension(800,800));
		frame.setVisible(true);

	}

	public Component createComponents()
	{
		// paint picks a colour by cluster number from a ten-entry array, so a count above ten has
		// no colour to use.
		int numClusters = 10; //Can change this to get different number of clusters
		return new Display(this, numClusters);
	}

	private static class Display extends JPanel
	{
		Point[][] points;
		Point[] centers;
		Color c1, c2, c3, c4, c5, c6, c7, c8, c9, c10;
		Color[] colors;
		final MyDisplay owner;

		public Display(MyDisplay display, int n)
		{
			owner = display;
			c1 = Color.red;
			c2 = Color.green;
			c3 = Color.blue;
			c4 = Color.orange;
			c5 = Color.magenta;
			c6 = Color.cyan;
			c7 = Color.lightGray;
			c8 = Color.pink;
			c9 = Color.black;
			c10 = Color.yellow;
			colors = new Color[]{c1, c2, c3, c4, c5, c6, c7, c8, c9, c10};
			
			int numClusters = n;
			setMinimumSize(new Dimension(800, 800));
			// Both arrays are sized by the cluster count and filled only by do2DKMeans, which has
			// to run before the first paint.
			points = new Point[numClusters][];
			centers = new Point[numClusters];
			do2DKMeans(numClusters);
		}

		public void paint(Graphics g)
		{
			Graphics2D g2d = (Graphics2D)g;
			g2d.setColor(Color.white);
			g2d.fillRect(0, 0, this.getWidth(), this.getHeight());
			for(int j=0; j<points.length; j++)
			{
				//Assign color to points in cluster
				g2d.setColor(colors[j]);

				//Loop through all points in cluster and draw them as circles 5 in diameter
				for(int k=0; k<points[j].length; k++)
					g2d.fillOval(points[j][k].x, points[j][k].y, 5, 5);
			}
			g2d.setColor(Color.black);
			for(int m=0; m<centers.length; m++)
			{
				g2d.fillOval(centers[m].x, centers[m].y, 10, 10);
			}
		}


		public void do2DKMeans(int n)
		{
			KMeans kmeans = new KMeans();
			GeneData[] sample = kmeans.createSampleData();
			GeneData[][] finalClusters = kmeans.KMeansCluster(n, sample);

			for(int k=0; k<finalClusters.length; k++)
			{
				points[k] = new Point[finalClusters[k].length];
				for(int m=0; m<finalClusters[k].length; m++)
				{
					GeneData data = finalClusters[k][m];
					// Values are scaled by the fixed window size, so 0.25 lands at pixel 200 and
					// 1.0 at the far edge.
					int x = (int)(800 * data.getValue(0));
					int y = (int)(800 * data.getValue(1));
					Point pt = new Point(x,y);
					points[k][m] = pt;

				}
			}

			// Centres are read from the same KMeans object after clustering, indexed as
			// [cluster][dimension], and scaled like the points.
			double[][] cen = kmeans.getCenters();
			for(int p=0; p<cen.length; p++)
			{
				int x = (int)(800 * cen[p][0]);
				int y = (int)(800*cen[p][1]); 
				Point pt = new Point(x,y);
				centers[p] = pt;
			}
		}

	}
}
