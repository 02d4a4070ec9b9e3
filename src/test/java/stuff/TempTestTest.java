/*
 * Tests the static neighbour merging in TempTest, which keeps parallel arrays of cluster centres,
 * owner indices and sizes. The second test runs the whole program headless and checks that its
 * data stays sorted.
 */
package stuff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.HeadlessException;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TempTestTest {

    @Test
    public void unifiesCloseNeighboursAndLeavesFarOnesApart() {
        // Every slot starts as its own cluster of size 1, with centres at 0, 10, 20 and so on.
        for (int i = 0; i < TempTest.size; i++) {
            TempTest.cluster[i] = 10 * i;
            TempTest.clusterIndex[i] = i;
            TempTest.clusterSize[i] = 1;
        }
        // Slot 6 now lies 0.4 from slot 5 but 9.6 from slot 7.
        TempTest.cluster[6] = 50.4;

        // Searching downward from 6 merges slot 5 into cluster 6, which empties 5 and averages the
        // centres: (50 + 50.4) / 2 = 50.2.
        assertTrue(TempTest.unifyNeighbors(6, -1));
        assertEquals(6, TempTest.clusterIndex[5]);
        assertEquals(2, TempTest.clusterSize[6]);
        assertEquals(0, TempTest.clusterSize[5]);
        assertEquals(50.2, TempTest.cluster[6], 1e-9);

        // the search passes over members of its own cluster to the next one, which is far
        assertFalse(TempTest.unifyNeighbors(5, 1));
        // Downward, the next cluster is 4 at 40, which is 10.2 away and too far to merge.
        assertFalse(TempTest.unifyNeighbors(5, -1));
        assertEquals(7, TempTest.clusterIndex[7]);
        assertEquals(4, TempTest.clusterIndex[4]);
    }

    @Test
    public void clusteringLeavesTheSortedDataAlone() {
        PrintStream out = System.out;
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
