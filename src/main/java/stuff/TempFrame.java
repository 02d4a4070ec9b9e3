/*
 * Draws a one-dimensional histogram of data over 200 equal bins between its minimum and maximum,
 * one thin bar per bin. Each bar's height counts the points in that bin. Its colour comes from the
 * cluster index of the last matching point, cycling through eight colours, and sparse bins are
 * drawn white.
 */
package stuff;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GraphicsConfiguration;

import javax.swing.JFrame;

/**
 * Some class for building visuals
 */
public class TempFrame extends JFrame {
	int[] sizes;
	double[] cldata;
	int[] clindex;
	double[] data;
	double min, max;
	double error;
	
	Color[] colors;
	
	public TempFrame()
	{
		
	}
	
	public TempFrame(int [] _sizes, double[] _cldata, int[] _clindex, double[] _data, double _err)
	{
		sizes = _sizes;
		data = _data;
		cldata = _cldata;
		clindex = _clindex;
		// For empty data these stay at MAX_VALUE and -MAX_VALUE.
		min = minimum(data);
		max = maximum(data);
		error = _err;
		
		colors = new Color[8];
		colors[0] = Color.black;
		colors[1] = Color.blue;
		colors[2] = Color.cyan;		
		colors[3] = Color.magenta;
		colors[4] = Color.yellow;
		colors[5] = Color.gray;
		colors[6] = Color.orange;
		colors[7] = Color.pink;
		
	}
	
	double minimum(double [] data){
		double m = java.lang.Double.MAX_VALUE;
		for (int i=0; i<data.length; i++) {
			if (data[i] < m) m = data[i];			
		}
		
		return m;
	}
	
	double maximum(double [] data) {
		double m = -java.lang.Double.MAX_VALUE;
		for (int i=0; i<data.length; i++) {
			if (data[i] > m) m = data[i];			
		}
		
		return m;		
	}
	/**
	 * @param gc
	 */
	public TempFrame(GraphicsConfiguration gc) {
		super(gc);
	}

	/**
	 * @param title
	 * @throws java.awt.HeadlessException
	 */
	public TempFrame(String title) {
		super(title);		
	}

	/**
	 * @param title
	 * @param gc
	 */
	public TempFrame(String title, GraphicsConfiguration gc) {
		super(title, gc);
	}
	
	public void paint(Graphics g)
	{
		int w = 200;
		double dist = max - min;
		int k = 0;
		// draw cluster centers
		int span = (int)(2*w*error/dist);
		for (int i=0;i<w;i++) {
			int size = 0;
			for (int j=0; j<cldata.length; j++) {
				if (sizes[j] > 0 && Math.abs(cldata[j] - (min + (double)i/w*dist)) <= dist/(2*w)) {
					size += sizes[j];
					k = j;
				}
			}
		}
		
		// draw all points and highlight ones that belong to a big cluster
		
		g.setColor(Color.green);
		for (int i=0; i<w; i++) {
			int size = 0;
			
			for (int j=0; j<data.length; j++) {
				// A point falls in bin i if it lies within half a bin width of min + i*dist/w;
				// with min 0 and max 4, bin 50 is centred on 1.0 with a half-width of 0.01.
				if (Math.abs(data[j] - (min + (double)i/w*dist)) <= dist/(2*w)) {
					size += 1;
					k = clindex[j];
				}
			}
			
			// Integer division: with 200 points the limit is 2, so only bins holding 3 or more
			// points get a cluster colour.
			if (size > data.length/100) {
				g.setColor(colors[k%8]);
			}  else {
				g.setColor(Color.white);
			}
			
			// Bars start 12 pixels in and step 4 pixels per bin; each is 2 pixels wide and grows 3
			// pixels per point downward from y 50.
			g.fillRect(10+i*4+2, 50 , 2, 3*size);
		}

	}

}
