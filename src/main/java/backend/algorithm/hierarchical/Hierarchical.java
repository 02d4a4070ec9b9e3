/*
 * Clusters genes in one dimension by expression value. HierarchicalCluster sorts the genes, links
 * them in value order, and repeatedly replaces the closest adjacent pair with a merged GeneCell
 * holding their mean until one cell, topCell, remains. getClusters cuts that tree into the
 * requested number of subtrees and lists each subtree's genes through the fixed finalNext chain of
 * leaves, so it needs HierarchicalCluster to have run first.
 */
package backend.algorithm.hierarchical;

import backend.Gene;
import backend.parser.MADParser;

import java.io.File;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;

public class Hierarchical {
    GeneCell[] cells;
    GeneCell topCell;
    TreeSet clustHeads;
    long startTime;
    long endTime;

    public static void main(String[] args) {
        Hierarchical h = new Hierarchical();
        int numClusters = Integer.parseInt(args[0]);
        MADParser mdp = new MADParser();
        File [ ] fs = new File [1];
        fs[0] = new File (args[1]);
        mdp.parseAllFiles (fs);
        Gene [ ] sample = mdp.listToGenes();
        h.HierarchicalCluster(sample);
        h.getClusters(numClusters);
        h.getTopCell();
    }

    /**
     * clusters the given genes
     * @param sample the genes to cluster
     */
    public void HierarchicalCluster(Gene[] sample) 
    {// create an array of genes and a sorted list of genes
        startTime = System.currentTimeMillis();
        System.out.println("Clustering...");
        // GeneCell's natural order sorts by value and keeps equal values apart by id.
        TreeSet sortedGenes = new TreeSet();
        for (int i = 0; i < sample.length; ++i) {
            GeneCell cell = new GeneCell(sample[i]);
            sortedGenes.add(cell);
        }

        System.out.println(new StringBuffer("Number of genes: ").
                           append(sample.length).toString());
        System.out.println("");

        // cells is indexed by sorted position; each leaf's index equals its slot.
        cells = new GeneCell[sample.length];
        Iterator geneIter = sortedGenes.iterator();
        int index = 0;
        GeneCell prev = null;
        while (geneIter.hasNext()) {
            GeneCell nextCell = (GeneCell)geneIter.next();
            nextCell.prev = prev;
            nextCell.index = index;
            cells[index] = nextCell;
            if (prev != null) {
                // next is rewired by merges while finalNext stays the leaf-to-leaf chain that
                // getClusters walks.
                prev.next = nextCell;
                prev.finalNext = nextCell;
            }
            prev = nextCell;
            ++index;
        }

        // do the actual clustering
        GeneCell curCell = cells[0];
        double minDist;
        int time = 0;
        // cells[0] stays the list head because a merge keeps its left slot, so the loop performs n
        // − 1 merges.
        while (curCell.next != null || curCell.prev != null) {
            minDist = Double.POSITIVE_INFINITY;
            int i = 0, j = 0;
            // Only adjacent pairs are checked, since in a sorted list a value's nearest neighbour
            // is adjacent; strict < picks the leftmost pair on ties, and each linear scan makes
            // the whole run quadratic.
            while (curCell.next != null) {
                double dist = Math.abs(curCell.exprValue -
                                       curCell.next.exprValue);
                if (dist < minDist) {
                    minDist = dist;
                    i = curCell.index;
                    j = curCell.next.index;
                }
                curCell = curCell.next;
            }
            GeneCell left = cells[i];
            GeneCell right = cells[j];
            // The mean lies between the two values, so the list stays sorted; e.g. 0.2 and 0.5
            // merge to 0.35.
            double avg = (left.exprValue + right.exprValue) / 2;
            GeneCell avgCell = new GeneCell(i, new String("Cluster"), 
                                            avg, left, right);
            // Splice the new cell in place of the pair, then cut the pair's outer links so only
            // the new cell is reachable from the list.
            avgCell.prev = left.prev;
            avgCell.next = right.next;
            if (left.prev != null) {
                left.prev.next = avgCell;
            }
            if (right.next != null) {
                right.next.prev = avgCell;
            }
            left.prev = null;
            right.next = null;
            cells[i] = avgCell;
            cells[j] = null;
            // Restart at the head, since the scan left curCell at the tail.
            curCell = cells[0];
        }

        topCell = cells[0];
        endTime = System.currentTimeMillis();
        System.out.println(new StringBuffer
                           ("Time: ").append((endTime-startTime)/1000.0).toString());
    }

    /**
     * make the appropriate cuts and output n clusters
     */
    public List getClusters(int n) {
        int numClusters = n;
        // n of 1 or less returns a single cluster holding every gene.
        if (n > cells.length) {
            throw new ArrayIndexOutOfBoundsException
                ("Too many clusters!!!!!! AAAHHHHH");
        }
        List clusters = new LinkedList();
        // Orders heads by link distance, then id, so last() is the widest split; leaves have link
        // distance 0.
        clustHeads =
            new TreeSet(new Comparator() {
                    public int compare(Object a, Object b) {
                        GeneCell cell1 = (GeneCell)a;
                        GeneCell cell2 = (GeneCell)b;
                        double diff = cell1.linkDist - cell2.linkDist;
                        if (diff < 0) {
                            return -1;
                        } else if (diff > 0) {
                            return 1;
                        } else if (cell1.id < cell2.id) {
                            return -1;
                        } else if (cell1.id > cell2.id) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                });

        clustHeads.add(topCell);

        // Each pass splits the widest head into its children, e.g. for 3 clusters the top, then
        // whichever child has the larger link distance. While heads are fewer than leaves one is a
        // merged cell, and it sorts after any leaf even at distance 0 because its id is larger, so
        // no leaf is split.
        while (clustHeads.size() < numClusters) {
            GeneCell curCell = (GeneCell)clustHeads.last();
            clustHeads.remove(curCell);
            clustHeads.add(curCell.leftChild);
            clustHeads.add(curCell.rightChild);
        }
        
        Iterator printHeads = clustHeads.iterator();
        System.out.println("Clusters:");
        while (printHeads.hasNext()) {
            GeneCell nC = (GeneCell)printHeads.next();
            System.out.println(nC);
        }
        System.out.println("");

        // create and output the actual clusters
        Iterator heads = clustHeads.iterator();
        GeneCell left = null;
        GeneCell right = null;
        while (heads.hasNext()) {
            GeneCell nC = (GeneCell)heads.next();
            GeneCell nextCell = nC;
            // Merges join only neighbours, so a subtree covers a contiguous run of sorted leaves
            // bounded by its leftmost and rightmost leaf.
            while (nextCell.leftChild != null) {
                nextCell = nextCell.leftChild;
            }
            left = nextCell;
            nextCell = nC;
            while (nextCell.rightChild != null) {
                nextCell = nextCell.rightChild;
            }
            right = nextCell;
            List clusteredGenes = new LinkedList();
            GeneCell iterCell = left;
            // Walks the leaf chain from the left bound until passing the right bound's index,
            // collecting genes in value order.
            while (iterCell != null && iterCell.index <= right.index) {
                clusteredGenes.add(iterCell.gene);
                iterCell = iterCell.finalNext;
            }
            clusters.add(clusteredGenes);
        }

        // One list of genes per head, ordered by the heads' link distance rather than by value.
        return clusters;
    }

    public GeneCell getTopCell() {
        return topCell;
    }

    public TreeSet getClusterHeads() {
        return clustHeads;
    }

    /**
     * Prints each cluster's genes after a blank line, followed by its size.
     */
    public void printClusters(List l) {
        List clusters = l;
        Iterator clusterIter = clusters.iterator();
        while (clusterIter.hasNext()) {
            List clust = (List)clusterIter.next();
            System.out.println("");
            Iterator clustIter = clust.iterator();
            while (clustIter.hasNext()) {
                Gene next = (Gene)clustIter.next();
                System.out.println(next);
            }
            System.out.println(new StringBuffer("Cluster Size: ")
                               .append(clust.size()).toString());
        }
    }

    /**
     * Makes s genes named test0 to test(s−1) with values drawn uniformly from [0, 1).
     */
    public Gene[] createSampleData(int s) {
        int size = s;
        Gene[] sample = new Gene[size];
        for (int i = 0; i < size; ++i) {
            String name = new String(new StringBuffer("test").append(i).toString());
            double exprValue = Math.random();
            Gene gene = new Gene(name, exprValue);
            sample[i] = gene;
        }
        return sample;
    }
}
