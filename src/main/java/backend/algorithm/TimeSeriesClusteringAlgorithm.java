/*
 * Subtype of ClusteringAlgorithm for algorithms that cluster time series; it adds no methods.
 */
package backend.algorithm;

public interface TimeSeriesClusteringAlgorithm extends ClusteringAlgorithm {
    
}
