/*
 * Adapts KMeans to the ClusterProperties contract. getPropertyPanel creates the KPropDisplay whose
 * cluster count and decimal place cluster reads, so it must run first. cluster runs KMeansCluster
 * on the input, then takes the centers that run computed and wraps both in a KMeansDisplay inside
 * a KMeansOutput. The main method demonstrates this on sample data made by KMeans.
 */
package backend.io;

import backend.algorithm.GeneData;
import backend.algorithm.kmeans.KMeans;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class KMeansProperties implements ClusterProperties {
	
	
	/**
	 * Cluster count of the latest run; 0 until cluster is called.
	 */
	int numClusters = 0;
	
	
    public static void main(String[] args) {
	JFrame frame = new JFrame("Temp");
	cp = new KMeansProperties();
	JPanel kpd = cp.getPropertyPanel();
	frame.getContentPane().add(kpd, BorderLayout.CENTER);
	frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	
	// The sample is created once at startup, so every Run click clusters the same data.
	GeneData[] sample = ((KMeansProperties) cp).getSample();
        ci = new ClusterInput("sample", sample);
        JButton runButton = new JButton("Run");
	runButton.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    ClusterOutput co = cp.cluster(ci);
		    
		    JFrame f = new JFrame(co.getFileName());
		    JScrollPane scroll = new JScrollPane(co.getDisplay());
		    f.getContentPane().add(scroll, BorderLayout.CENTER);
		    f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		    // Sizing to the display's 800 by 800 minimum shows the whole plot.
		    f.setSize(co.getDisplay().getMinimumSize());
		    f.setVisible(true);
		}
	    });
	frame.getContentPane().add(runButton, BorderLayout.SOUTH);
	frame.pack();
	frame.setVisible(true);
    }
	
	public JPanel getPropertyPanel() {
		kpd = new KPropDisplay();
		return kpd;
	}
    
    /**
     * One instance serves every call, so getCenters reflects the latest KMeansCluster run.
     */
    KMeans kmeans = new KMeans();
    GeneData[] sample;
    KPropDisplay kpd;
    
    static ClusterInput ci;
    static ClusterProperties cp;
    
    public GeneData[] getSample() {
	GeneData[] samp = kmeans.createSampleData();
	return samp;
    }

    public ClusterOutput cluster(ClusterInput c) {
	GeneData[] input = c.getData();
	int nc = kpd.getNumClusters();
	numClusters = nc;
	System.out.println(nc);
	kmeans.setDecimalPlace(kpd.getDecimalPlace());
	
	GeneData[][] output = kmeans.KMeansCluster( nc, input );
	// Read right after KMeansCluster so the centers match this output.
	double[][] centers = kmeans.getCenters();
	// The spinner caps nc at 10, within the ten clusters KMeansDisplay accepts.
	KMeansDisplay kmd = new KMeansDisplay( nc, output, centers );
	
	return new KMeansOutput(c.getFileName(), output, kmd);
    }
	
	
	public String getType() {
		return "KMeans Property";
	}
	
	
	public int getNumClusters() {
		return numClusters;
	}

}
