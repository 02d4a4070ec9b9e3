/*
 * Wraps either a single-valued Gene or a multi-valued GeneData record, copying its name and its
 * value or values, and adds the per-record state that k-means needs: the distance to the nearest
 * center found so far and that center's index. A Gene-built instance has a null values array, and
 * a GeneData-built one leaves value at 0. initKMeans must run before getDistance or
 * getClusterIndex, which otherwise throw NullPointerException, while setClusterIndex does nothing
 * until then.
 */
package backend.algorithm.kmeans;

import backend.Gene;
import backend.algorithm.GeneData;

/**
 * Class for storing info for a <i>Gene</i>. It serves as a class for the implementation
 * of the kmeans clustering algorithm.
 **/
public class GeneInfo  {
    Gene gene;
    GeneData geneData;
    String name;
    double value;
    double[] values;
	private double distance;
	boolean kmeans;
    int clusterIndex;
    /**
     * Start value for distance. A center is recorded only when it is strictly below this value, so
     * the nearest-center search starts at 1000.
     */
    static double MAX_DISTANCE = 1000.;
    static int DEFAULT_CLUSTER = 0;
    static double VALID_MARGIN = 0.0001;

    public GeneInfo(Gene g) {
        this.gene = g;
        name = this.gene.getName();
        value = this.gene.getValue();
    }

    public GeneInfo(GeneData g) {
        this.geneData = g;
        name = this.geneData.getName();
        values = this.geneData.getValues();
    }

    public void initKMeans() {
        kmeans = true;
        this.distance = MAX_DISTANCE;
        this.clusterIndex = DEFAULT_CLUSTER;
    }

    public Gene getGene() {
        return gene;
    }

    public String getName() {
        return name;
    }

    public double getValue() {
        return value;
    }

    public double getValue(int i) {
        return values[i];
    }

    public double[] getValues() {
        return values;
    }

    public int getNumValues() {
        return values.length;
    }

    public double getDistance() {
        if( kmeans )
            return this.distance;
        else
            throw new NullPointerException(); 
    }

    public void setDistance(double d) {
        this.distance = d;
    }

    public void resetDistance() {
		this.distance = MAX_DISTANCE;
    }

    /**
     * Scalar form: |value - d2|. For example, value 2.5 and d2 4.0 give 1.5.
     */
    public double calcDistance(double d2) {
        return Math.abs(this.value - d2);
    }

    /**
     * Euclidean distance. Lengths must match or ArrayIndexOutOfBoundsException is thrown. For
     * example, (0,0) against (3,4) gives sqrt(9+16) = 5.
     */
    public double calcDistance(double[] d2) {
        if( values.length != d2.length )
            throw new ArrayIndexOutOfBoundsException();

        double sqdist = 0.0;
        for(int i = 0; i < values.length; i++) 
            sqdist += Math.pow( values[i] - d2[i], 2.0 );

        return Math.sqrt(sqdist);
    }

    public void setClusterIndex(int ci) {
        if( kmeans ) 
            this.clusterIndex = ci;
    }

    public int getClusterIndex() {
        if( kmeans )
            return this.clusterIndex;
        else
            throw new NullPointerException();
    }

    public String toString() {
        return new String( "Info: " + gene + " distance = " + distance );
    }
}
