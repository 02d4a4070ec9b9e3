package backend.algorithm.kmeans;

import static org.junit.Assert.assertTrue;

import backend.algorithm.GeneData;

import org.junit.Test;

public class KMeansTest {

    @Test
    public void runsUntilEachPointLiesInItsNearestCentresCluster() {
        KMeans kmeans = new KMeans();
        GeneData[][] clusters = kmeans.KMeansCluster(5, kmeans.createSampleData());
        double[][] centers = kmeans.getCenters();

        for (int k = 0; k < clusters.length; k++) {
            for (int m = 0; m < clusters[k].length; m++) {
                GeneInfo info = new GeneInfo(clusters[k][m]);
                double own = info.calcDistance(centers[k]);
                for (int j = 0; j < centers.length; j++) {
                    // centres settle to three decimal places
                    assertTrue(own <= info.calcDistance(centers[j]) + 0.01);
                }
            }
        }
    }
}
