/*
 * Writes a small gene file, parses it with MADParser and clusters it through
 * HierarchicalProperties, with the panel's spinner choosing the count. The test checks the
 * output's file name, its count, its grouping by value and its coverage, then paints the returned
 * display into an offscreen image.
 */
package backend.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.algorithm.GeneData;
import backend.algorithm.hierarchical.DisplayPanel;
import backend.parser.MADParser;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JPanel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HierarchicalPropertiesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void clustersTheLoadedFileIntoThePanelsCount() throws Exception {
        File f = folder.newFile("genes.txt");
        FileWriter w = new FileWriter(f);
        double[] values = { 0.1, 0.2, 0.15, 1.0, 1.1, 3.0, 3.2, 3.1 };
        for (int i = 0; i < values.length; i++) {
            // Each line has seven tab-separated fields: an id, a spot, the value, a flag, a
            // p-value, the gene name and a positive score.
            w.write(i + "\tS" + i + "\t" + values[i] + "\tP\t0.01\tG" + i + "\t0.9\n");
        }
        w.close();
        File[] fs = new File[1];
        fs[0] = f;
        MADParser mdp = new MADParser();
        mdp.parseAllFiles(fs);
        GeneData[] data = mdp.getGeneData();

        HierarchicalProperties hp = new HierarchicalProperties();
        HPropDisplay hpd = (HPropDisplay) hp.getPropertyPanel();
        // The spinner on the property panel is where cluster asks for its count.
        hpd.spinCluster.setValue(new Integer(3));
        ClusterOutput co = hp.cluster(new ClusterInput(f.getPath(), data));

        assertEquals(f.getPath(), co.getFileName());
        assertEquals(3, co.getNumClusters());
        Set seen = new HashSet();
        for (int k = 0; k < co.getClusters().length; k++) {
            GeneData[] cluster = co.getClusters()[k];
            for (int m = 0; m < cluster.length; m++) {
                // the genes of a cluster lie within one of the three groups
                assertEquals(Math.round(cluster[0].getValue(0)), Math.round(cluster[m].getValue(0)));
                seen.add(cluster[m]);
            }
        }
        // Set equality means every parsed gene appears and nothing else does.
        assertEquals(new HashSet(java.util.Arrays.asList(data)), seen);

        JPanel display = co.getDisplay();
        assertTrue(display instanceof DisplayPanel);
        // Without a size the panel would be 0 by 0, and BufferedImage rejects dimensions that are
        // not positive.
        display.setSize(display.getPreferredSize());
        BufferedImage image = new BufferedImage(display.getWidth(), display.getHeight(),
                                                BufferedImage.TYPE_INT_RGB);
        display.paint(image.getGraphics());
    }
}
