/*
 * Runs the default-package TempTest program with its printing discarded, then checks that its
 * shared data array is still in non-decreasing order. A missing display is tolerated, because the
 * clustering has already run when the frame fails.
 */
import static org.junit.Assert.assertTrue;

import java.awt.HeadlessException;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TempTestTest {

    @Test
    public void clusteringLeavesTheSortedDataAlone() {
        PrintStream out = System.out;
        // The original stream is restored in the finally block, so later tests print normally even
        // if main throws.
        System.setOut(new PrintStream(new ByteArrayOutputStream()));
        try {
            TempTest.main(new String[0]);
        } catch (HeadlessException e) {
            // the clusters are made before the frame that draws them
        } finally {
            System.setOut(out);
        }
        for (int i = 1; i < TempTest.size; i++) {
            assertTrue(TempTest.data[i - 1] <= TempTest.data[i]);
        }
    }
}
