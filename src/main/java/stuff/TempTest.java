package stuff;

import java.util.Arrays;

public class TempTest {
	
	static int size=200;
	static double [] data = new double[size];
	static double [] cluster = new double[size];
	static int [] clusterIndex = new int[size];	
	static int [] clusterSize = new int[size];	
	static int numClusters = size;
	static double error = 0.7;
	
	public static void main(String[] args){
		
		// initialize the first half of the points at 3.0 and above and put them in a cluster by themselves
		for (int i=0; i<size/2; i++) {
			// i/15 is integer division, so the offset steps by 1 every 15 points and values run
			// from 3.0 up to below 10.0.
			data[i] = Math.random()+3.0+i/15;
			clusterIndex[i]=i;
			clusterSize[i]=1;
		}
		
		// initialize the second half of the points between 0.0 and 1.0 and put them in a cluster by themselves		
		for (int i=0; i<size/2; i++) {
			data[size/2+i] = Math.random();
			clusterIndex[size/2+i]=size/2+i;
			clusterSize[size/2+i]=1;
		}		

		// After sorting, each point i is still its own cluster i, and the copy makes cluster[i]
		// its center.
		Arrays.sort(data);
		cluster = data.clone();
		
		// data set, initialize cluster centers at each datapoint
		
		boolean canUnify=true;

		// brute force cluster for testing...
		for (int k=0; k<data.length*100000; k++) {
		
			int i = (int)(Math.random()*data.length);

			
			if (k%1000==0) System.out.println(k);
			
			unifyNeighbors(i,1);
			unifyNeighbors(i,-1);
			
		}
		
		canUnify = true;
		while (canUnify) {
			canUnify=false;
			for (int i=0; i<size; i++) {
			}
		}

		System.out.println("Done clustering");
		
		for (int i=0, j=1; i<size; i++) {
			// Clusters of size 0 were merged away; j numbers the surviving ones from 1.
			if (clusterSize[i] > 0) {
				System.out.println("Cluster " + j + " (" + i + ") size " + clusterSize[i] + " center " + cluster[i]);
				j++;
			}
		}
		
		// create and display the the clusters
		TempFrame f = new TempFrame(clusterSize, cluster, clusterIndex, data, error);
		f.setSize(810, 100);
		f.setVisible(true);

	}
	
	/**
	 * Finds the nearest point in direction dx that has a different cluster label. Merges the two
	 * if their centers differ by less than error, and returns whether it merged.
	 */
	static boolean unifyNeighbors(int i, int dx)
	{
		int j=-1;
		
		// search in direction dx for neighbors
		for (int k=i+dx; j==-1 && k<size && k>=0; k+=dx) {
			
			if (clusterIndex[i] != clusterIndex[k]) j=k;
		}
		
		if (j < 0) return false;

		// cluster i and j in a different way -- just make them the same.
		// we are computing an approximation anyway...
		double diff = cluster[clusterIndex[i]];
		diff -= cluster[clusterIndex[j]];
		diff = Math.abs(diff);
		
		if (diff < error) {
			// re-calculate means based on how big each cluster is
			cluster[clusterIndex[i]] = clusterSize[clusterIndex[i]]*cluster[clusterIndex[i]];
			cluster[clusterIndex[i]] += clusterSize[clusterIndex[j]]*cluster[clusterIndex[j]];
			clusterSize[clusterIndex[i]] += clusterSize[clusterIndex[j]];
			cluster[clusterIndex[i]] /= clusterSize[clusterIndex[i]];
			
			// node j is now in this cluster
			clusterSize[clusterIndex[j]]=0;
			clusterIndex[j]=clusterIndex[i];

			return true;
		}

		return false;		
	}
}
