package backend.algorithm.hierarchical;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

public class DisplayPanel extends JPanel{
    Node tree;
    int numNodes;

    public DisplayPanel(Node root) {
        if (root != null) {
            tree = root;	
        }
        setPreferredSize(new Dimension(800, 500));
        setPreferredSize(new Dimension(50*
                                       numNodes/2, 500));
    }

    /**
     * size is the node count of the tree. The drawing is 25 pixels wide per node, so 21 nodes give
     * a width of 525.
     */
    public DisplayPanel(Node root, int size) {
        numNodes = size;
        if (root != null) {
            tree = root;	
        }
        setPreferredSize(new Dimension(800, 500));
        setPreferredSize(new Dimension(50*
                                       numNodes/2, 500));
    }

    public void paint(Graphics g) {
        Graphics2D g2d = (Graphics2D)g;
        g2d.setColor(Color.white);
        g2d.fillRect(0,0,getWidth(),getHeight());
        g2d.setColor(Color.black);
        // The root is drawn at level 1, 50 pixels down, across the full panel width.
        drawNode(g2d, tree, 1, 0, 50*
                 numNodes/2, 0);	
    }

    // method that takes in a graphics context, a level to draw, a start and
    // an end that indicate the range of x's to work with, and a parent that
    // should be either (-1, 0, 1)
    // (-1 1st branch of parent), (0 root node), (1 2nd branch of parent)
    private void drawNode(Graphics2D g2d, Node tree, int level, int x1,
                          int x2, int parent) {

        double left = 0;
        double right = 0;
        double split = 0.5;

        // figure out how wide the tree to the left and to the right are so
        // we can do a good split
        if (tree.getLeft() != null && tree.getRight() == null) {
            System.out.println("case1");
            // With one child, the node sits at the middle of its range and the child gets the half
            // on its own side.
            split = 0.5;
            int test = (int)(split * (x2-x1) + x1);
            // Short horizontal segment at this node's level, from the quarter point of the range
            // to the node.
            g2d.drawLine((x1+test)/2, level*50, test, 
                         level*50);
            drawNode(g2d, tree.getLeft(), level + 1, x1,
                     (int)(x1 + split * (x2 - x1)), -1);
        } else if (tree.getLeft() == null && tree.getRight() != null) {
            System.out.println("case2");
            split = 0.5;
            int test = (int)(split * (x2-x1) + x1);
            g2d.drawLine((x1+test)/2, level*50, 
                         x2, level*50);
            drawNode(g2d, tree.getRight(), level + 1,
                     (int)(x1 + split * (x2 - x1)), x2, 1);
        } else if (tree.getLeft() != null && tree.getRight() != null) {
            System.out.println("case3");
            // Splits the range in proportion to subtree sizes: 3 nodes left and 1 right over x
            // 0..400 give split 0.75 and place this node at x 300.
            split = 
                (double)tree.getLeft().getSizeFamily() / 
                (tree.getLeft().getSizeFamily() + 
                 tree.getRight().getSizeFamily());
            int test = (int)(split * (x2-x1) + x1);
            drawNode(g2d, tree.getLeft(), level + 1, x1,
                     (int)(x1 + split * (x2 - x1)), -1); 
            drawNode(g2d, tree.getRight(), level + 1,
                     (int)(x1 + split * (x2 - x1)), x2, 1);
        }
        System.out.println(new StringBuffer("split: ").append(split).
                           toString());
        // work on drawing the node we are currently looking at
        // figure out the height at which we are currently to draw the node
        int drawPoint = (int)(split * (x2 - x1) + x1);
        g2d.drawString(tree.getKey(), drawPoint, level*50);

        // Vertical stub up to the parent's level; for the root it reaches y 0.
        g2d.drawLine(drawPoint,
                     level*50,
                     drawPoint,
                     (level-1)*50);

        // so long as this node has any parents, we draw where he came from
        if (parent == 1) {
            g2d.drawLine(drawPoint, 
                         (level - 1)*50, x1, (level - 1)*50);
        } else if (parent == -1) {
            g2d.drawLine(drawPoint, 
                         (level - 1)*50, x2, (level - 1)*50);
        }
    }
}
