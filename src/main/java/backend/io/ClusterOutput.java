/*
 * Result of one clustering run: source name, GeneData groups, and a Swing panel showing them.
 */
package backend.io;

import backend.algorithm.GeneData;

import javax.swing.JPanel;

public interface ClusterOutput {
	
	
	public String getFileName();

	public GeneData[][] getClusters();
	
	public int getNumClusters();
	
	public JPanel getDisplay();
	
	
}
