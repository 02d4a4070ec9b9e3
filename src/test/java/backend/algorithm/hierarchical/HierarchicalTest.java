/*
 * Tests agglomerative clustering of single-value genes. HierarchicalCluster builds a tree of
 * GeneCell nodes over the genes, and getClusters(n) cuts it into n lists. The tests check that
 * every gene lands in one cluster, that a cut splits at the widest gaps, and that GeneCell
 * ordering keeps equal values distinct in a TreeSet. They also check that asking for more clusters
 * than genes throws, and that the sample GeneNode tree prints in pre-order.
 */
package backend.algorithm.hierarchical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Gene;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class HierarchicalTest {

    @Test
    public void cutsTheTreeIntoNClustersHoldingEveryGeneOnce() {
        Hierarchical h = new Hierarchical();
        Gene[] sample = h.createSampleData(40);
        // The tree has to be built before getClusters can cut it.
        h.HierarchicalCluster(sample);

        List clusters = h.getClusters(6);
        assertEquals(6, clusters.size());
        Set seen = new HashSet();
        int count = 0;
        for (Iterator i = clusters.iterator(); i.hasNext();) {
            List clust = (List) i.next();
            assertTrue(clust.size() > 0);
            seen.addAll(clust);
            count += clust.size();
        }
        assertEquals(40, count);
        // A count of 40 together with 40 distinct genes means no gene is repeated or lost.
        assertEquals(40, seen.size());
        // A binary tree that joins 40 leaves pairwise has 39 inner nodes, so the top cell's family
        // counts 79 nodes.
        assertEquals(2 * 40 - 1, h.getTopCell().getSizeFamily());
    }

    @Test
    public void splitsAtTheWidestGap() {
        Hierarchical h = new Hierarchical();
        // Inside a group the values differ by at most 0.2, while the groups are about 4.7 and 3.8
        // apart, so three clusters must follow the groups.
        Gene[] sample = { new Gene("a1", 0.1), new Gene("b1", 5.0), new Gene("a2", 0.3),
                          new Gene("c1", 9.0), new Gene("b2", 5.2), new Gene("a3", 0.2) };
        h.HierarchicalCluster(sample);

        List clusters = h.getClusters(3);
        for (Iterator i = clusters.iterator(); i.hasNext();) {
            List clust = (List) i.next();
            // The first letter of a gene's name marks the group it was made in.
            String group = ((Gene) clust.get(0)).getName().substring(0, 1);
            for (Iterator j = clust.iterator(); j.hasNext();) {
                assertEquals(group, ((Gene) j.next()).getName().substring(0, 1));
            }
        }
    }

    @Test
    public void cellsWithEqualValuesCanBeFoundAndRemovedFromASortedSet() {
        GeneCell a = new GeneCell(new Gene("a", 1.5));
        GeneCell b = new GeneCell(new Gene("b", 1.5));
        GeneCell c = new GeneCell(new Gene("c", 1.5));
        // compareTo must stay antisymmetric even for equal values, or the TreeSet could lose
        // members.
        assertEquals(-a.compareTo(b), b.compareTo(a));

        TreeSet cells = new TreeSet();
        cells.add(a);
        cells.add(b);
        cells.add(c);
        assertTrue(cells.contains(a));
        assertTrue(cells.remove(a));
        assertFalse(cells.contains(a));
        // Two cells remain, so all three equal-valued cells were kept as distinct entries and only
        // a was removed.
        assertEquals(2, cells.size());
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void refusesMoreClustersThanGenes() {
        Hierarchical h = new Hierarchical();
        h.HierarchicalCluster(h.createSampleData(3));
        // Four clusters cannot be cut from a tree of three genes.
        h.getClusters(4);
    }

    @Test
    public void sampleTreeListsEveryNodeInPreOrder() {
        GeneNode oak = GeneNode.buildSampleTree();
        assertEquals(15, oak.getSizeFamily());
        // The root's line and its children's names come first, followed directly by the left child
        // elm's own entry, which is pre-order.
        assertTrue(oak.toString().startsWith(
            "node name: oak\nnode left name: elm\nnode right name: ash\nnode name: elm\n"));
        assertTrue(oak.toString().endsWith("node name: pine\n"));
    }
}
