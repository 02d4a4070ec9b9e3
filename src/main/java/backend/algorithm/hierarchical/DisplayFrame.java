/*
 * Standalone window that clusters the genes of one file hierarchically and draws the resulting
 * tree. The constructor parses the file, runs HierarchicalCluster and then getClusters, and hands
 * the top cell and its node count to a DisplayPanel inside a scroll pane.
 */
package backend.algorithm.hierarchical;

import backend.Gene;
import backend.parser.MADParser;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class DisplayFrame extends JFrame{
    Container contentPane;
    public DisplayFrame(int clusters, String geneFile){
        setTitle("hierarchical display");
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setFont(new Font("Verdana", Font.PLAIN, 12));
        setSize(new Dimension(580,600));
        setResizable(false);

        contentPane = getContentPane();
        // With a null layout the scroll pane is placed only by its setBounds call.
        contentPane.setLayout(null);

        Hierarchical h = new Hierarchical();
        int numClusters = clusters;
        MADParser mdp = new MADParser();
        File [ ] fs = new File[1];
        fs[0] = new File(geneFile);
        mdp.parseAllFiles(fs);
        Gene [ ] sample = mdp.listToGenes();
        h.HierarchicalCluster(sample);
        
        // Its returned list is not used here, but it throws if numClusters exceeds the gene count.
        h.getClusters(numClusters);
        Node top = h.getTopCell();
        // Counts every tree node, leaves and merges alike, so n genes give 2n − 1.
        int length = top.getSizeFamily();
        DisplayPanel dp = new DisplayPanel(top, length);
        JScrollPane paneScrollPane = new JScrollPane(dp);
        paneScrollPane.setHorizontalScrollBarPolicy(
            JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS
        );
        paneScrollPane.setPreferredSize(new Dimension(500, 500));
        paneScrollPane.setBounds(25, 25, 525, 525);
        contentPane.add(paneScrollPane);
    } 
    public static void main(String[] args) {
        // args[0] is the cluster count and args[1] the path of the gene file.
        int numClusters = Integer.parseInt(args[0]);
        DisplayFrame sdf = new DisplayFrame(numClusters, args[1]);
        sdf.show();
        sdf.setVisible(true);
    }
}
