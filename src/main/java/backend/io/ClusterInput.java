package backend.io;

import backend.algorithm.GeneData;

/**
 * Pairs a file name with the gene rows to cluster. It keeps the array it is given, so later
 * changes to that array show through getData.
 */
public class ClusterInput {
	
	
	String fileName;
	GeneData[] data;
	
	
	public ClusterInput( String fn, GeneData[] gd ) {
		fileName = fn;
		data = gd;
	}


	/**
	 * @return Returns the fileName.
	 */
	public String getFileName() {
		return fileName;
	}


	/**
	 * @return Returns the data.
	 */
	public GeneData[] getData() {
		return data;
	}

}
