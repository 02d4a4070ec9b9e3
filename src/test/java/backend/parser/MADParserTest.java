/*
 * Tests that MADParser reads tab-separated gene files into GeneData with one value per file. It
 * also checks that the parser drops genes with a negative score in any file and skips lines that
 * are not data, including a header row.
 */
package backend.parser;

import static org.junit.Assert.assertEquals;

import backend.algorithm.GeneData;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MADParserTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    File write(String name, String text) throws Exception {
        File f = folder.newFile(name);
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
        return f;
    }

    @Test
    public void givesEachGeneOneValueAFileAndDropsLowScores() throws Exception {
        File[] fs = new File[2];
        // G1 scores 0.9 in both files and is kept. G2 is dropped for its -1.0 here despite 0.9 in
        // b.txt, and G3 is dropped for its -1.5 in b.txt. The plain text line is ignored.
        fs[0] = write("a.txt", "1\tS1\t0.5\tP\t0.01\tG1\t0.9\n"
                + "2\tS2\t1.5\tP\t0.01\tG2\t-1.0\n"
                + "3\tS3\t0.7\tP\t0.01\tG3\t0.8\n"
                + "a line that is not data\n");
        fs[1] = write("b.txt", "1\tS1\t1.25\tP\t0.01\tG1\t0.9\n"
                + "2\tS2\t1.0\tP\t0.01\tG2\t0.9\n"
                + "3\tS3\t0.2\tP\t0.01\tG3\t-1.5\n");
        MADParser mdp = new MADParser();
        mdp.parseAllFiles(fs);

        GeneData[] data = mdp.getGeneData();
        assertEquals(1, data.length);
        assertEquals("G1", data[0].getName());
        // Value 0 comes from the first file and value 1 from the second, in the order of the array
        // passed in.
        assertEquals(0.5, data[0].getValue(0), 0);
        assertEquals(1.25, data[0].getValue(1), 0);
        HashMap sets = mdp.getGeneSets();
        assertEquals(1, sets.size());
    }

    @Test
    public void skipsAHeaderRowAndReadsTheLinesAfterIt() throws Exception {
        // The header's value column is not numeric, so the line is passed over and the data line
        // after it is still read.
        File[] fs = { write("h.txt", "ID\tSpot\tValue\tFlag\tP\tName\tScore\n"
                + "1\tS1\t0.5\tP\t0.01\tG1\t0.9\n") };
        MADParser mdp = new MADParser();
        mdp.parseAllFiles(fs);

        assertEquals(1, mdp.getGeneData().length);
        // listToGenes gives the single-value view of the same parsed gene.
        assertEquals(0.5, mdp.listToGenes()[0].getValue(), 0);
    }
}
