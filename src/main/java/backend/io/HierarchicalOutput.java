/*
 * Holds one hierarchical result: the file name, the GeneData groups and the tree DisplayPanel,
 * each handed back unchanged by the ClusterOutput getters.
 */
package backend.io;

import backend.algorithm.GeneData;
import backend.algorithm.hierarchical.DisplayPanel;

import javax.swing.JPanel;

public class HierarchicalOutput implements ClusterOutput {
	
	
	String fileName;
	GeneData[][] clusters;
	DisplayPanel display;
	
	
	public HierarchicalOutput( String fn, GeneData[][] c, DisplayPanel dp ) {
		fileName = fn;
		clusters = c;
		display = dp;
	}
	
	
	public String getFileName() {
		return fileName;
	}
	
	public GeneData[][] getClusters() {
		return clusters;
	}
	public int getNumClusters() {
		// One group per entry of the outer array.
		return clusters.length;
	}
	
	public JPanel getDisplay() {
		return display;
	}

}
