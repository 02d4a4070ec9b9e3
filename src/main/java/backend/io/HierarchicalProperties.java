package backend.io;

import backend.algorithm.GeneData;
import backend.algorithm.hierarchical.DisplayFrame;
import backend.algorithm.hierarchical.Hierarchical;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class HierarchicalProperties implements ClusterProperties {
    Hierarchical h;
    GeneData[] sample;
    static ClusterInput ci;
    static ClusterProperties cp;

    public JPanel getPropertyPanel() {
        return new HPropDisplay();
    }

    public ClusterOutput cluster(ClusterInput c) {
        return new HierarchicalOutput();
    }

    public String getType() {
        return new String("Hierarchical Property");
    }

    public static void main(String args[]) {
        Integer.parseInt(args[0]);
        JFrame frame = new JFrame("HierarchicalProperties");
        cp = new HierarchicalProperties();

        final HPropDisplay kpd = (HPropDisplay) cp.getPropertyPanel();
        frame.getContentPane().add(kpd, BorderLayout.CENTER);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        JButton runButton = new JButton("Run");
        runButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cp.cluster(ci);
                DisplayFrame sdf = new DisplayFrame(kpd.getNumClusters(), args[1]);
                sdf.show();
                sdf.setVisible(true);
            }
        });
        frame.getContentPane().add(runButton, BorderLayout.SOUTH);
        frame.pack();
        frame.setVisible(true);
    }
}
