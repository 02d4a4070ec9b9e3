/*
 * Forwards a newly selected item to the bound property. Deselection events are ignored.
 */
package backend;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class PropertyItemListener implements ItemListener {
    private ClusteringProperty mProperty;
    public PropertyItemListener (ClusteringProperty p) {
	mProperty = p;
    }

    public void itemStateChanged (ItemEvent e) {
	if (e.getStateChange() == ItemEvent.SELECTED) {
	    mProperty.setValue(e.getItem());
	System.out.println ("New value for learning type " + e.getItem());
	}
    }

    
}
