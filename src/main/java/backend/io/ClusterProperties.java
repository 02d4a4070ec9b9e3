/*
 * Adapter for one clustering algorithm: a settings panel, a cluster method and a type label.
 */
package backend.io;

import javax.swing.JPanel;

public interface ClusterProperties {
	
	public JPanel getPropertyPanel();
	
	public ClusterOutput cluster( ClusterInput c );
	
	public String getType();

}
