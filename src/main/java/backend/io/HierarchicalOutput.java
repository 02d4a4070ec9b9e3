package backend.io;

import backend.algorithm.GeneData;

import javax.swing.JPanel;

public class HierarchicalOutput implements ClusterOutput {
	
	
	public String getFileName() {
		return null;
	}
	
	public GeneData[][] getClusters() {
		GeneData[][] gd = new GeneData[10][10];
		return gd;
	}
	public int getNumClusters() {
		return 0;
	}
	
	public JPanel getDisplay() {
		JPanel d = new JPanel();
		return d;
	}

}
