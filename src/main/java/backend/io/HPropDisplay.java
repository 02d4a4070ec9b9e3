/*
 * Swing panel with a labelled spinner for the number of clusters, read back as an int by
 * getNumClusters.
 */
package backend.io;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;

public class HPropDisplay extends JPanel {
	
	
    JLabel tlabel = new JLabel( "Enter Number of Clusters:", SwingConstants.LEFT );
    SpinnerNumberModel snm;
	JSpinner spinCluster;
	
	
	public HPropDisplay() {
		tlabel.setFont( new Font( "Arial", Font.PLAIN, 11 ) );
		// Starts at 5 and is limited to 1 through 99 in steps of 1.
		snm = new SpinnerNumberModel( 5, 1, 99, 1 );
		spinCluster = new JSpinner( snm );
		spinCluster.setFont( new Font( "Arial", Font.PLAIN, 11 ) );
			
		add( tlabel );
		add( spinCluster );
	}
	
	
	public int getNumClusters() {
		// The model was built from int arguments, so its value is an Integer.
		return ( (Integer) spinCluster.getValue() ).intValue();
	}

}
