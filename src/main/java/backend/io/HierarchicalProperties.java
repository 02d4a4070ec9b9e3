/*
 * Runs hierarchical clustering on the GeneData of a ClusterInput and packages the result as a
 * HierarchicalOutput. getPropertyPanel must be called before cluster, because cluster reads the
 * group count from the HPropDisplay that getPropertyPanel creates. Each GeneData becomes a Gene
 * built from its name and first value, and a map from each Gene back to its GeneData turns the
 * groups returned by Hierarchical into GeneData arrays. The top node of the tree feeds a
 * DisplayPanel. The main method puts the settings panel in a frame with a Run button that parses
 * the file named by args[1].
 */
package backend.io;

import backend.Gene;
import backend.algorithm.GeneData;
import backend.algorithm.hierarchical.DisplayFrame;
import backend.algorithm.hierarchical.DisplayPanel;
import backend.algorithm.hierarchical.Hierarchical;
import backend.algorithm.hierarchical.Node;
import backend.parser.MADParser;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class HierarchicalProperties implements ClusterProperties {
    Hierarchical h;
    GeneData[] sample;
    static ClusterInput ci;
    static ClusterProperties cp;
    HPropDisplay hpd;

    public JPanel getPropertyPanel() {
        hpd = new HPropDisplay();
        return hpd;
    }

    public ClusterOutput cluster(ClusterInput c) {
        sample = c.getData();
        // one Gene a GeneData, its first value, as MADParser.listToGenes makes them
        Gene[] genes = new Gene[sample.length];
        // Lets each Gene in a returned group be mapped back to the GeneData it was built from.
        HashMap dataOfGene = new HashMap();
        for (int i = 0; i < sample.length; i++) {
            genes[i] = new Gene(sample[i].getName(), sample[i].getValue(0));
            dataOfGene.put(genes[i], sample[i]);
        }
        h = new Hierarchical();
        h.HierarchicalCluster(genes);
        // hpd is set only by getPropertyPanel, so that method must have run first.
        List clusters = h.getClusters(hpd.getNumClusters());

        GeneData[][] output = new GeneData[clusters.size()][];
        Iterator clusterIter = clusters.iterator();
        // k and m follow the iteration order of the outer and inner lists, so output keeps the
        // grouping and order given by getClusters.
        for (int k = 0; clusterIter.hasNext(); k++) {
            List clust = (List) clusterIter.next();
            output[k] = new GeneData[clust.size()];
            Iterator clustIter = clust.iterator();
            for (int m = 0; clustIter.hasNext(); m++) {
                output[k][m] = (GeneData) dataOfGene.get(clustIter.next());
            }
        }
        Node top = h.getTopCell();
        DisplayPanel dp = new DisplayPanel(top, top.getSizeFamily());
        return new HierarchicalOutput(c.getFileName(), output, dp);
    }

    public String getType() {
        return new String("Hierarchical Property");
    }

    public static void main(String args[]) {
        Integer.parseInt(args[0]);
        JFrame frame = new JFrame("HierarchicalProperties");
        cp = new HierarchicalProperties();

        final HPropDisplay hpd = (HPropDisplay) cp.getPropertyPanel();
        frame.getContentPane().add(hpd, BorderLayout.CENTER);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        JButton runButton = new JButton("Run");
        runButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                File[] fs = new File[1];
                // args[1] names the data file; it is read each time Run is pressed, not at
                // startup.
                fs[0] = new File(args[1]);
                MADParser mdp = new MADParser();
                mdp.parseAllFiles(fs);
                ci = new ClusterInput(args[1], mdp.getGeneData());
                cp.cluster(ci);
                // Opens a separate window built from the chosen cluster count and the file path.
                DisplayFrame sdf = new DisplayFrame(hpd.getNumClusters(), args[1]);
                sdf.show();
                sdf.setVisible(true);
            }
        });
        frame.getContentPane().add(runButton, BorderLayout.SOUTH);
        frame.pack();
        frame.setVisible(true);
    }
}
