/*
 * Parses the two shipped sample files and clusters them through KMeansProperties, with the spinner
 * set to 4. It checks the output's name, its count and its display type, and that every gene
 * appears exactly once with one value per file.
 */
package backend.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.algorithm.GeneData;
import backend.parser.MADParser;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class KMeansPropertiesTest {

    @Test
    public void clustersTheShippedSampleFilesIntoThePanelsCount() {
        // as Selection's KMeans Run reads them
        File[] fs = new File[2];
        // These paths are relative to the working directory, so the test has to run from the
        // project root.
        fs[0] = new File("src/main/java/backend/parser/sampledata.txt");
        fs[1] = new File("src/main/java/backend/parser/sampledata2.txt");
        MADParser mdp = new MADParser();
        mdp.parseAllFiles(fs);
        GeneData[] sample = mdp.getGeneData();
        // The check that more than 100 genes were parsed makes sure the files were actually found
        // and read.
        assertTrue(sample.length > 100);

        KMeansProperties kp = new KMeansProperties();
        KPropDisplay kpd = (KPropDisplay) kp.getPropertyPanel();
        kpd.spinCluster.setValue(new Integer(4));
        ClusterOutput co = kp.cluster(new ClusterInput("kmeans display", sample));

        assertEquals("kmeans display", co.getFileName());
        assertEquals(4, co.getNumClusters());
        assertEquals(4, kp.getNumClusters());
        assertTrue(co.getDisplay() instanceof KMeansDisplay);
        Set names = new HashSet();
        int count = 0;
        for (int k = 0; k < co.getClusters().length; k++) {
            for (int m = 0; m < co.getClusters()[k].length; m++) {
                GeneData g = co.getClusters()[k][m];
                // Two files give each gene two values.
                assertEquals(2, g.getValues().length);
                names.add(g.getName());
                count++;
            }
        }
        assertEquals(sample.length, count);
        // The count matching the number of distinct names shows that no gene is duplicated or
        // lost.
        assertEquals(sample.length, names.size());
    }
}
