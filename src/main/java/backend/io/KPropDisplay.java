/*
 * Swing panel with two spinners, one for the K-means cluster count and one for the decimal place
 * of accuracy, each read back as an int.
 */
package backend.io;

import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;

public class KPropDisplay extends JPanel {
	
	
    JLabel tlabel = new JLabel( "Enter Number of Clusters:", SwingConstants.LEFT );
    SpinnerNumberModel snm;
    JSpinner spinCluster;
    
    JLabel alabel = new JLabel( "Enter Decimal Place of Accuracy:", SwingConstants.LEFT );
    SpinnerNumberModel snm2;
    JSpinner spinAccuracy;
    
	
	public KPropDisplay() {
	    alabel.setFont( new Font( "Arial", Font.PLAIN, 11 ) );
	    tlabel.setFont( new Font( "Arial", Font.PLAIN, 11 ) );
	    setLayout(new FlowLayout());

	    // Starts at 2 and ranges from 1 to 10, matching the ten colours KMeansDisplay can draw.
	    snm = new SpinnerNumberModel( 2, 1, 10, 1 );
	    spinCluster = new JSpinner(snm);
	    
	    // Starts at 3 and ranges from 1 to 10; KMeansProperties passes it to setDecimalPlace.
	    snm2 = new SpinnerNumberModel( 3, 1, 10, 1 );
	    spinAccuracy = new JSpinner(snm2);
	    

	    add( tlabel );
	    add( spinCluster );
	    add( alabel );
	    add( spinAccuracy );    
	}
	
	
	public int getNumClusters() {
	    return ( (Integer) spinCluster.getValue() ).intValue();
	}
	
	public int getDecimalPlace() {
	    return ( (Integer) spinAccuracy.getValue() ).intValue();
	    
	}

}
