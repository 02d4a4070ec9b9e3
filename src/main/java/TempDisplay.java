/*
 * Animates a self-organising map on two-dimensional points in a 502 by 502 window. The constructor
 * builds 6000 points, runs one full clustering and waits two seconds. It then replaces the result
 * with six random starting points. After that, each paint draws the previous positions in light
 * gray and all data in blue, asks the Som for one more step, and draws the new positions in red.
 * main repaints in an endless loop, and count passes the step number.
 */
import backend.algorithm.DataPoint;
import backend.algorithm.som.Som;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JFrame;

public class TempDisplay extends JFrame {
    ArrayList data;  //contains DataPoints
    Collection obs;  //contains observations (DataPoint objects)
    Som s=new Som();  //runs SOM
    int count = 0;
    
    
    public TempDisplay() {
	data = new ArrayList();
	obs = new ArrayList();
	// Three dense 50 by 50 squares of 1000 points each, offset at 20, 400 and 200, sit on top of
	// 3000 points spread over the whole 500 by 500 area.
	for (int i = 0; i<1000; i++) 
	    data.add(new DataPoint(20.0+50.0*Math.random(),  20.0+50.0*Math.random()));
	for (int i = 1000; i<2000; i++) 
	    data.add(new DataPoint(400.0+50.0*Math.random(),  400.0+50.0*Math.random()));
	for (int i = 2000; i<3000; i++) 
	    data.add(new DataPoint(200.0+50.0*Math.random(),  200.0+50.0*Math.random()));
	for (int i = 3000; i<6000; i++) 
	    data.add(new DataPoint(500.0*Math.random(),  500.0*Math.random()));
	obs = s.getClustering(9, data);
    	
	setVisible(true);
	setSize(502, 502);
	try {Thread.sleep(2000);}catch(Exception e) {};
	obs = new ArrayList();
	obs.add(new DataPoint(500.0*Math.random(),  500.0*Math.random()));
	obs.add(new DataPoint(500.0*Math.random(),  500.0*Math.random()));
	obs.add(new DataPoint(500.0*Math.random(),  500.0*Math.random()));
	obs.add(new DataPoint(500.0*Math.random(),  500.0*Math.random()));
	obs.add(new DataPoint(500.0*Math.random(),  500.0*Math.random()));
	obs.add(new DataPoint(500.0*Math.random(),  500.0*Math.random()));
	this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

	
	}
    public void paint(Graphics g) {
	g.setColor(Color.lightGray);
	Iterator it = obs.iterator();
	while (it.hasNext()) {
	    DataPoint p = (DataPoint) it.next();
	    g.fillOval((int) p.getx(),(int)  p.gety(),6, 6);
	    


	}
	g.setColor(Color.blue);
	for (int j = 0; j<data.size(); j++) {
	    DataPoint p = (DataPoint) data.get(j);
	    g.fillOval((int) p.getx(),(int)  p.gety(),3, 3);
	}
	// The returned collection replaces obs, so the next paint shows it in light gray as the
	// previous state.
	obs = s.getSingleClustering(count, 64*1000, obs, data);
	g.setColor(Color.red);
	Iterator resultIt = obs.iterator();
	while (resultIt.hasNext()) {
	    DataPoint p = (DataPoint) resultIt.next();
	    g.fillOval((int) p.getx(),(int)  p.gety(),6, 6);

	}
	count++;
    }

    public static void main(String args[]) {
	TempDisplay t = new TempDisplay();
	while(true) {
	    t.repaint();
	}
    }
}
