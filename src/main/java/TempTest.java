/*
 * Clusters 200 one-dimensional values by repeatedly merging neighbouring clusters whose centres
 * differ by less than error, then prints the survivors and shows them in a TempFrame. clusterIndex
 * maps a position to a label, while cluster and clusterSize hold the centre and member count
 * stored under that label.
 */
import java.util.Arrays;

public class TempTest {
    static int size = 200;
    static double[] data = new double[size];
    static double[] cluster = new double[size];
    static int[] clusterIndex = new int[size];
    static int[] clusterSize = new int[size];
    static int numClusters = size;
    static double error = 0.7;
    
    public static void main(String args[]) {
	for (int i = 0; i<size/2; i++) {
	    // Because i/15 is integer division, this half lies in [3, 10) and the other half in [0,
	    // 1). The gap exceeds error, so the groups never merge.
	    data[i] = Math.random()+3+ i/15;
	    clusterIndex[i] = i;
	    clusterSize[i] = 1;
	}
	for (int i = 0; i<size/2; i++) {
	    data[size/2+i] = Math.random();
	    clusterIndex[size/2+ i] = size/2 + i;
	    clusterSize[size/2 + i] = 1;
	}
	Arrays.sort(data);
	cluster = data.clone();

	// There are 200 times 100000 random picks, and each tries a merge on both sides.
	for (int k = 0; k<data.length*100000; k++) {
	    int i = (int) (Math.random()*(double) data.length);
	    if (k%1000 == 0)
		System.out.println(k);
	    unifyNeighbors(i, 1);
	    unifyNeighbors(i, -1);
	}
	boolean canUnify = true;
	while (canUnify) {
	    canUnify = false;
	    for (int i = 0; i<size; i++) {
		}
	}
	System.out.println("Done clustering");
	int j = 1;
	for (int i = 0; i<size; i++) {
	    if (clusterSize[i] > 0) {
		System.out.println("Cluster " + j + " (" + i + ") size " + clusterSize[i] + " center " +
				   cluster[i]);
		j++;
	    }
	}
	TempFrame f = new TempFrame(clusterSize, cluster, clusterIndex, data, error);
	f.setSize(810, 100);
	f.setVisible(true);
    }

    static boolean unifyNeighbors(int i, int dx) {
	//Stub to be changed to handle outlier correctly -----------------------
	int j = -1;
	// The scan runs from i+1 in steps of dx until a different label appears or it leaves 0 to
	// size-1. Finding none returns false.
	for (int k  = i+1; j == -1 && k<size && k >= 0; k+=dx)
	    if (clusterIndex[i] != clusterIndex[k])
		j = k;
	if (j < 0)
	    return false;
	//End Stub ------------------------------------------------------------- 
	double diff = cluster[clusterIndex[i]];
	diff -= cluster[clusterIndex[j]];
	diff = Math.abs(diff);
	// Merging keeps a size-weighted mean: centres 1.0 of size 3 and 1.5 of size 1 give 1.125 with
	// size 4. j's old label is left with size 0.
	if (diff < error) {
	    cluster[clusterIndex[i]] =
		cluster[clusterIndex[i]]*clusterSize[clusterIndex[i]];
	    cluster[clusterIndex[i]] +=
		cluster[clusterIndex[j]]*clusterSize[clusterIndex[j]];
	    clusterSize[clusterIndex[i]]+=clusterSize[clusterIndex[j]];
	    cluster[clusterIndex[i]] =
		cluster[clusterIndex[i]]/(double) clusterSize[clusterIndex[i]];
	    clusterSize[clusterIndex[j]] = 0;
	    clusterIndex[j] = clusterIndex[i];
	    return true;
	}
	return false;
    } 
}
