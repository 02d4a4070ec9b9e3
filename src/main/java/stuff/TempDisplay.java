package stuff;

import backend.algorithm.ClusteringAlgorithm;
import backend.algorithm.DataPoint;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JPanel;

/**
 * An example applet for visualizing clustering
 */
public class TempDisplay extends JPanel {
	/**
	 * Holds 6000 points: 1000 each in 50x50 squares at (20,20), (400,400) and (200,200), plus 3000
	 * spread over 500x500.
	 */
	ArrayList data;
	Collection obs;
	ClusteringAlgorithm c;
	int count=0;
	public void setAlgorithm(ClusteringAlgorithm c) {this.c=c;	}
	public TempDisplay() {
		data = new ArrayList();
		
		// Generate data. Make a few clusters just to be simple.
		for (int i=0; i<1000; i++) {
			data.add( new DataPoint(20+50*Math.random(), 20+50*Math.random()) );
		}
		
		for (int i=1000; i<2000; i++) {
			data.add( new DataPoint(400+50*Math.random(), 400+50*Math.random()) );
		}	
		
		for (int i=2000; i<3000; i++) {
			data.add( new DataPoint(200+50*Math.random(), 200+50*Math.random()) );
		}			
		
		for (int i=3000; i<6000; i++) {
			data.add( new DataPoint(500*Math.random(), 500*Math.random()) );
		}	
		
		this.setVisible(true);
	}
	
	public void paint(Graphics g)
	{
		// clear out screen
		g.setColor(Color.lightGray);
		// 502x502 covers the 0..500 point range plus the 3-pixel ovals.
		g.fillRect(0,0,502,502);
		
		// blue points are the data
		g.setColor(Color.blue);
		for (int i=0; i<data.size(); i++) {
			DataPoint p = (DataPoint)data.get(i);
			g.fillOval( (int)p.getx(), (int)p.gety(), 3,3 );
		}
		
		// red points are the observed values
		if (obs != null) {
			g.setColor(Color.red);
			Iterator i = obs.iterator();
			while (i.hasNext()) {
				DataPoint p = (DataPoint)i.next();
				g.fillOval( (int)p.getx(), (int)p.gety(), 6,6 );
			}
		}
		
		// just to check it's repainting.
		count++;
	}
	
	public void restart()
	{
		// recreate the data (exactly the same as in the constructor)
		data = new ArrayList();		
		obs = new ArrayList();
		// setAlgorithm must have been called first, or c is null here.
		c.reset();
		
		for (int i=0; i<1000; i++) {
			data.add( new DataPoint(20+50*Math.random(), 20+50*Math.random()) );
		}
		
		for (int i=1000; i<2000; i++) {
			data.add( new DataPoint(400+50*Math.random(), 400+50*Math.random()) );
		}	
		
		for (int i=2000; i<3000; i++) {
			data.add( new DataPoint(200+50*Math.random(), 200+50*Math.random()) );
		}			
		
		for (int i=3000; i<6000; i++) {
			data.add( new DataPoint(500*Math.random(), 500*Math.random()) );
		}
		
		// If you set the number of observed points here, you could get different pictures.
		obs = c.getClustering(6,data);

		// paint the window
		paint(this.getGraphics());
	}
}
