/*
 * Holds one K-means result: the file name, the GeneData clusters and the KMeansDisplay, each
 * handed back unchanged by the ClusterOutput getters.
 */
package backend.io;

import backend.algorithm.GeneData;

import javax.swing.JPanel;

public class KMeansOutput implements ClusterOutput {
	
	
	String fileName;
	GeneData[][] clusters;
	KMeansDisplay display;
	
	
	public KMeansOutput( String fn, GeneData[][] c, KMeansDisplay kmd ) {
		fileName = fn;
		clusters = c;
		display = kmd;
	}


	/**
	 * @return Returns the fileName.
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * @return Returns the clusters.
	 */
	public GeneData[][] getClusters() {
		return clusters;
	}

	
	public int getNumClusters() {
		// One cluster per entry of the outer array.
		return clusters.length;
	}
	
	
	public JPanel getDisplay() {
		return display;
	}

}
