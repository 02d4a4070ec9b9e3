/*
 * When the text field fires an action, its text is parsed as a number and passed to the bound
 * property. Text that fails to parse is ignored and leaves the property unchanged.
 */
package backend;

import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class PropertyActionListener implements ActionListener{
    private ClusteringProperty mProperty;
    private TextField mTextField;

    public PropertyActionListener (ClusteringProperty p, TextField t) {
	mProperty = p;
	mTextField = t;
    }

    public void actionPerformed (ActionEvent event) {
	try {
	    Double d = new Double(mTextField.getText());
	    mProperty.setValue(d);
	    System.out.println("New value for number of clusters - " + d.toString());
	} catch (NumberFormatException e) {
	}
    }
}
