/*
 * Tests k-means clustering of GeneData. KMeansCluster returns one gene array per centre, and
 * getCenters exposes the final centres in the same order. The randGen field can be replaced to fix
 * the starting centres.
 */
package backend.algorithm.kmeans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.algorithm.GeneData;

import java.util.Random;

import org.junit.Test;

public class KMeansTest {

    @Test
    public void runsUntilEachPointLiesInItsNearestCentresCluster() {
        KMeans kmeans = new KMeans();
        GeneData[][] clusters = kmeans.KMeansCluster(5, kmeans.createSampleData());
        double[][] centers = kmeans.getCenters();

        for (int k = 0; k < clusters.length; k++) {
            for (int m = 0; m < clusters[k].length; m++) {
                // GeneInfo measures a gene's distance to any centre, so the own centre can be
                // compared with all the others.
                GeneInfo info = new GeneInfo(clusters[k][m]);
                double own = info.calcDistance(centers[k]);
                for (int j = 0; j < centers.length; j++) {
                    // centres settle to three decimal places
                    assertTrue(own <= info.calcDistance(centers[j]) + 0.01);
                }
            }
        }
    }

    GeneData gene(String name, double value) {
        // Both dimensions carry the same value, so a gene with value v sits at (v, v).
        GeneData g = new GeneData(name, 2);
        g.addData(0, value);
        g.addData(1, value);
        return g;
    }

    @Test
    public void aCentreThatGetsNoGenesStaysWhereItIs() {
        KMeans kmeans = new KMeans();
        kmeans.randGen = new Random() {
            public int nextInt(int n) {
                // Every random index is 0, so both starting centres are a1 at (1, 1) and all
                // distances tie.
                return 0; // both centres start on the first gene
            }
        };
        GeneData[] data = { gene("a1", 1), gene("a2", 1), gene("b", 3) };
        GeneData[][] clusters = kmeans.KMeansCluster(2, data);

        // These assertions describe a trace in which the ties give all three genes to centre 0,
        // which moves to their mean 5/3. Centre 1 gets nothing and stays at 1, so on the next pass
        // it takes a1 and a2 and centre 0 keeps b.
        assertEquals(1, clusters[0].length);
        assertEquals("b", clusters[0][0].getName());
        assertEquals(2, clusters[1].length);
        assertEquals(1, kmeans.getCenters()[1][0], 0);
    }
}
