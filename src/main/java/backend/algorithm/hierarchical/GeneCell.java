/*
 * Node of the merge tree built by Hierarchical that also serves as a list cell. Leaves wrap one
 * gene, while the five-argument constructor makes a merged cell over two children. prev and next
 * link the still-unmerged cells in value order and are rewired by each merge; finalNext keeps the
 * fixed chain of leaves in sorted order. An id from a static counter gives each cell a distinct
 * identity for equals and for tie-breaking.
 */
package backend.algorithm.hierarchical;

import backend.Gene;

public class GeneCell implements Comparable, Node{
    GeneCell finalNext, next, prev;
    Gene gene;
    int index;
    String name;
    double exprValue;
    GeneCell leftChild, rightChild;
    /**
     * Shared by all cells, so a cell always has a larger id than any cell created before it, its
     * own children included.
     */
    private static long ID = 0;
    long id;
    double linkDist;
    int numNodes;

    public GeneCell(Gene g) {
        finalNext = null;
        next = null;
        prev = null;
        gene = g;
        name = gene.getName();
        exprValue = gene.getValue();
        leftChild = null;
        rightChild = null;
        linkDist = 0;
        numNodes = 1;
        id = ++ID;
    }

    public void setIndex (int i) {
        index = i;
    }

    public GeneCell(int i, String n, double v, GeneCell l, GeneCell r) {
        index = i;
        name = n;
        exprValue = v;
        leftChild = l;
        rightChild = r;
        id = ++ID;
        // Both children must be non-null; the link distance is the gap between their values, e.g.
        // 0.2 and 0.5 give 0.3.
        linkDist = Math.abs(l.exprValue - r.exprValue);
        // Counts all nodes in the subtree: two leaves plus this cell give 3.
        numNodes = leftChild.getNumNodes() + rightChild.getNumNodes() + 1;
    }

    public void setFinalNext(GeneCell g) {
        finalNext = g;
    }

    public int getNumNodes() {
        return numNodes;
    }

    public GeneCell getFinalNext() {
        return finalNext;
    }

    public void setNext(GeneCell g) {
        next = g;
    }

    public GeneCell getNext() {
        return next;
    }

    public void setPrevious(GeneCell g) {
        prev = g;
    }

    public GeneCell getPrevious() {
        return prev;
    }

    public GeneCell getLeftChild() {
        return leftChild;
    }

    public GeneCell getRightChild() {
        return rightChild;
    }

    public int getIndex() {
        return index;
    }

    public double getLinkDistance() {
        return linkDist;
    }

    /**
     * Orders by value, then by id, so 0 comes back only for the same cell and a TreeSet keeps
     * cells whose values are equal.
     */
    public int compareTo(Object other) {
        GeneCell cell = (GeneCell) other;
        double diff = exprValue - cell.exprValue;
        if (diff < 0) {
            return -1;
        } else if (diff > 0) {
            return 1;
        } else if (equals(cell)) {
            return 0;
        } else { // distinct cells with equal values are kept apart in the TreeSet
            return id < cell.id ? -1 : 1;
        }
    }

    public boolean equals(Object o) {
        if (o != null) {
            GeneCell gc = (GeneCell) o;
            if (this.id == gc.id) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public String toString() {
        return new StringBuffer("Cell ").append(name).append(" Value: ").append(exprValue).toString();
    }

    public void printLeft() {
        System.out.println(leftChild.exprValue);
    }

    public void printRight() {
        System.out.println(rightChild.exprValue);
    }

    public Node getLeft() {
        return getLeftChild();
    }

    public Node getRight() {
        return getRightChild();
    }

    public int getSizeFamily() {
        return getNumNodes();
    }

    /**
     * The label is the cell's index.
     */
    public String getKey() {
        return new StringBuffer
            (String.valueOf(getIndex())).append("").toString();
    }
}
