/*
 * Binary-tree contract that DisplayPanel draws: children, subtree node count and a label.
 */
package backend.algorithm.hierarchical;

public interface Node{

    public Node getLeft();

    public Node getRight();

    public int getSizeFamily();

    public String getKey();

    public String toString();

}
