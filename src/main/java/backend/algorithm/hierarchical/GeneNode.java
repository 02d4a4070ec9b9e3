/*
 * String-keyed binary tree implementing Node, with builders for test trees: a fixed fifteen-node
 * sample and a complete tree generated breadth first. getSizeFamily and toString recurse through
 * both children, and main prints the sample tree.
 */
package backend.algorithm.hierarchical;

import java.util.LinkedList;
import java.util.List;

public class GeneNode implements Node {

    GeneNode left;
    GeneNode right;
    String key;

    public GeneNode(String key) {
        this.key = key;
        left = null;
        right = null;
    }

    public GeneNode(String key, GeneNode left, GeneNode right) {
        this.key = key;
        this.left = left;
        this.right = right;
    }

    public Node getLeft() {
        return left;
    }

    public Node getRight() {
        return right;
    }

    /**
     * Counts this node plus every descendant; the sample tree gives 15.
     */
    public int getSizeFamily() {
        // case 0, 0
        if (left == null && right == null) {
            return 1;
        } else if (left == null && right != null) {
            // case 0, 1+
            return 1 + right.getSizeFamily();
        } else if (left != null && right == null) {
            // case 1+, 0
            return 1 + left.getSizeFamily();
        }
        
        // case 1+, 1+
        return 1 + left.getSizeFamily() + right.getSizeFamily();
    }

    public String getKey() {
        return key;
    }

    /**
     * For debugging; this method is essentially equal to a pre-order traversal
     */
    public String toString() {
        // Each node prints its own key and its children's keys, then the left subtree's text, then
        // the right's.
        StringBuffer sb = new StringBuffer();
        sb.append(new StringBuffer("node name: ").
                  append(key).append("\n").toString());
        if (left != null) {
            sb.append(new StringBuffer("node left name: ").
                      append(left.getKey()).append("\n").toString());
        }
        if (right != null) {
            sb.append(new StringBuffer("node right name: ").
                      append(right.getKey()).append("\n").toString());
        }
        
        if (left != null) {
            sb.append(left.toString());
        }
        if (right != null) {
            sb.append(right.toString());
        }
        return sb.toString();
    }

    public static GeneNode buildSampleTree() {
        // Builds an unbalanced tree of 15 nodes whose deepest branch, oak, ash, banghra, small,
        // itty, ends six levels down at snow and flake.
        GeneNode oak = new GeneNode("oak");
        oak.left = new GeneNode("elm");
        oak.right = new GeneNode("ash");

        GeneNode elm = oak.left;
        elm.left = new GeneNode("fir");
        elm.right = new GeneNode("yew");

        GeneNode ash = oak.right;
        ash.left = new GeneNode("indo");
        ash.right = new GeneNode("banghra");

        GeneNode indo = ash.left;
        indo.left = new GeneNode("homer");
        indo.right = new GeneNode("simpson");

        GeneNode banghra = ash.right;
        banghra.left = new GeneNode("big");
        banghra.right = new GeneNode("small");

        GeneNode small = banghra.right;
        small.left = new GeneNode("itty");
        small.right = new GeneNode("pine");

        GeneNode itty = small.left;
        itty.left = new GeneNode("snow");
        itty.right = new GeneNode("flake");

        return oak;
    }
    

    public static GeneNode buildRandomTree() {

        LinkedList queue = new LinkedList();
        // empty is a FIFO of nodes that have no children yet, so nodes are expanded level by
        // level.
        List empty = new LinkedList();
        int id = 100000;

        GeneNode root = new GeneNode(new StringBuffer(String.valueOf(id)).
                                     append("").toString()); 
        empty.add(root);

        // Each pass gives the front node two children with the next two ids; after 127 passes id
        // reaches 100254, leaving a complete tree of 255 nodes in eight levels keyed 100000 to
        // 100254.
        while (id < 100254) {
            // Always true, because every pass adds two nodes for each one it removes.
            if (!empty.isEmpty()) {
                GeneNode tempNode = (GeneNode) empty.remove(0);
                tempNode.left = new GeneNode(new StringBuffer
                                             (String.valueOf(++id)).
                                             append("").toString());
                empty.add(tempNode.left);
                tempNode.right = new GeneNode(new StringBuffer
                                             (String.valueOf(++id)).
                                             append("").toString());
                empty.add(tempNode.right);
            } 
        }

        return root;
    }

    public static void main(String[] args) {
        GeneNode sampleTree = buildSampleTree();
        System.out.println(sampleTree.toString());
    }
}
