/*
 * Contract for splitting a collection into a requested number of clusters, with a reset hook.
 */
package backend.algorithm;

import java.util.Collection;

public interface ClusteringAlgorithm {

    public Collection getClustering(int numClusters, Collection timeSeries);

    public void reset();
}
