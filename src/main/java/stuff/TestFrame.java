/*
 * Builds a window with a TempDisplay above a panel of controls generated from a clustering
 * algorithm's properties. Select properties become Choice lists and number properties become text
 * fields, each wired to a listener that holds its property. The Cluster button applies the text
 * fields and then calls the display's restart, which regenerates the data and asks the algorithm
 * for a clustering.
 */
package stuff;

import backend.ClusteringProperty;
import backend.PropertyActionListener;
import backend.PropertyItemListener;
import backend.algorithm.ClusteringAlgorithm;
import backend.algorithm.som.Som;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;

import util.Keys;

/**
 * Main class for visualizing clustering algorithms
 */
public class TestFrame extends Frame {
    
    private Panel propertyPanel;
    /**
     * Reassigned for each number property, so it ends up holding only the last text field created.
     */
    private TextField t;
    private int numProperties;
    private TempDisplay mDisplay;

	// restart
	public void restart()
	{
		mDisplay.restart();		
	}
    
    public TestFrame(Vector props,ClusteringAlgorithm s) {
        
	// Each element must be a ClusteringProperty; types other than the select and number keys add
	// no control.
	numProperties = props.size();
		
	propertyPanel = new Panel();
	setLayout(new BorderLayout());
	
	// top of window is display, bottom is the button panel		
	mDisplay = new TempDisplay();
	mDisplay.setAlgorithm(s);

		// add properties based on information from ClusteringAlgorithm
       	for (int i = 0; i < numProperties; i++) {
		
	    ClusteringProperty p = (ClusteringProperty)props.elementAt(i);
	    if (Keys.SELECT_PROPERTY.equals(p.getType())) {
			Choice c = new Choice();
		
			Vector vals = p.getPossibleValues();
				
			c.addItemListener(new PropertyItemListener(p));
			for (int j=0; j<vals.size(); j++) c.add((String)vals.elementAt(j));
				
			c.select((String)p.getValue());
				
			propertyPanel.add(c);
	    }
		
	    else if(p.getType().equals(Keys.NUMBER_PROPERTY)) {
			// The Double value is truncated for display, so 3.7 shows as 3, in a field six columns
			// wide.
			t = new TextField(""+((Double)p.getValue()).intValue() , 6);
			t.addActionListener(new PropertyActionListener(p,t));
			propertyPanel.add(t);
	    }
        	}
		
		JButton b = new JButton("Cluster");
		propertyPanel.add(b);		
		
			// listen to cluster button
		b.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// apply every number field, as Enter in it would
				for (int i = 0; i < propertyPanel.getComponentCount(); i++)
					if (propertyPanel.getComponent(i) instanceof TextField)
						propertyPanel.getComponent(i).dispatchEvent(e);
				restart();
			}
		});
		
		b.requestFocus();
		
        addWindowListener(new WindowAdapter(){
        	// Closing the window ends the program with status 0.
        	public void windowClosing(WindowEvent e) { System.exit(0); }
        });
		
        add(mDisplay,"Center");
		add(propertyPanel,"South");	
		setSize(505,580);
		setVisible(true);

    }

	public static void main(String args[]) {
	
		Som s = new Som();

		// The same Som supplies both the property list and the algorithm the display runs.
		TestFrame f = new TestFrame(s.getProperties(),s);
		f.setVisible(true);
		}
}
