/*
 * Scatter-plots K-means clusters. The constructor turns each GeneData's first two values, scaled
 * by 400, into a Point once, and each center likewise; paint only draws them. Points are coloured
 * by cluster index and centers drawn as larger black dots, with y flipped against 800 so larger
 * values sit higher. At most ten clusters are accepted, one per colour.
 */
package backend.io;

import backend.algorithm.GeneData;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

import javax.swing.JPanel;

public class KMeansDisplay extends JPanel {
	
	
	Point[][] points;
	Point[] centers;
	int numClusters;
	GeneData[][] geneData;
	double[][] cen;
	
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
	
	Color[] colors = {c1,c2,c3,c4,c5,c6,c7,c8,c9,c10};
	
	static int SCALING_FACTOR = 400;
	
	
	public KMeansDisplay( int n, GeneData[][] d, double[][] c) {
		numClusters = n;
		// More than ten clusters would run past the ten-entry colors array, so construction is
		// refused.
		if ( numClusters > 10 ) throw new NullPointerException("Too many clusters");
		setMinimumSize( new Dimension( 800, 800 ) );
		
		geneData = d;
		cen = c;
		
		// Sized by n, while translateDataToPoints fills them from d.length and c.length, so
		// neither may exceed n.
		points = new Point[numClusters][];
		centers = new Point[numClusters];
		translateDataToPoints();
	}


	public void paint( Graphics g ) {

		Graphics2D g2d = (Graphics2D) g;
		
		// draw background (white)
		g2d.setColor( Color.white );
		g2d.fillRect( 0, 0, this.getWidth(), this.getHeight() );
		
		// draw points
		for ( int j=0; j<points.length; j++ ) {
			g2d.setColor( colors[j] );
			for ( int k=0; k<points[j].length; k++ ) {
				// Screen y is 800 minus the scaled value, e.g. value 0.5 gives y 200 and is drawn
				// at 600.
				g2d.fillOval( points[j][k].x, 800-points[j][k].y, 5, 5 );
			} // k
		} // j
		
		// draw centers
		g2d.setColor( Color.black );
		for ( int m=0; m<centers.length; m++ ) {
			g2d.fillOval( centers[m].x, 800-centers[m].y, 10, 10 );
		}
	}
	
	
	public void translateDataToPoints() {
		
		// translate data into points to be plotted
		for ( int k=0; k<geneData.length; k++ ) { // clusters
			
			points[k] = new Point[geneData[k].length];
			
			for ( int m=0; m<geneData[k].length; m++ ) { // points
				
				GeneData data = geneData[k][m];
				
				// map first 2 values (time points) to x,y on screen
				int x = (int) ( SCALING_FACTOR * data.getValue( 0 ) );
				int y = (int) ( SCALING_FACTOR * data.getValue( 1 ) );
				Point pt = new Point( x, y );
				
				points[k][m] = pt;
				
			} // m
		} // k
		
		// translate centers into points
		for ( int p=0; p<cen.length; p++ ) {
			
			// map first 2 values (time points) for location of cluster center
			int x = (int) ( SCALING_FACTOR * cen[p][0] );
			// Each center row needs at least two entries, scaled the same way as the data points.
			int y = (int) ( SCALING_FACTOR * cen[p][1] );
			Point pt = new Point( x, y );
			centers[p] = pt;
		}
		
	}

}
