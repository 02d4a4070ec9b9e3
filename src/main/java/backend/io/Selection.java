/*
 * Main window of the demo: step one picks a data file, step two offers tabs for hierarchical and
 * K-means clustering, each with its settings panel and Run button. The chosen file is kept in
 * openFile and read only by the hierarchical Run, which parses it with MADParser, clusters it
 * through HierarchicalProperties and opens a DisplayFrame. The K-means Run instead parses two
 * fixed sample files and shows the KMeansOutput display in a new frame. The static fields hold the
 * latest inputs and the two algorithm adapters. Layout is absolute, so each component's position
 * and size are set by hand.
 */
package backend.io;

import backend.algorithm.GeneData;
import backend.algorithm.hierarchical.DisplayFrame;
import backend.parser.MADParser;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.WindowConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class Selection extends JFrame {

    /**
     * Set by the load dialog; while it is null the hierarchical Run returns at once.
     */
    File openFile;

    String currentDirectory = new String();
    static ClusterInput ci;
    static ClusterProperties cp;
    static ClusterInput ci2;
    static ClusterProperties cp2;

    public Selection() {


        setTitle("HST.527 Datamine Demo");
        setSize(500, 330);
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

        // Inside the anonymous listener this would be the listener, so the frame is captured here
        // as the chooser's parent.
        final JFrame parent = this;

        JPanel filePanel = new JPanel();
        Border fileBorder = BorderFactory.createTitledBorder(filePanel.getBorder(), " Step 1: Load a data file ", TitledBorder.LEFT, TitledBorder.TOP, new Font("Arial", Font.BOLD, 11));
        filePanel.setBorder(fileBorder);
        filePanel.setBounds(20, 25, 450, 80);
        // Null layout: each child appears only where its setBounds places it.
        filePanel.setLayout(null);
        JLabel fileLabel = new JLabel("Currently loaded file:");
        fileLabel.setBounds(15, 15, 110, 20);
        fileLabel.setFont(new Font("Arial", Font.PLAIN, 11));
        filePanel.add(fileLabel);
        // Read-only text pane with the panel's background, showing the loaded path; long paths can
        // wrap within its 320 by 60 bounds.
        JTextPane fileLabel2 = new JTextPane();
        fileLabel2.setText("No file loaded");
        fileLabel2.setBounds(125, 15, 320, 60);
        fileLabel2.setBackground(filePanel.getBackground());
        fileLabel2.setFont(new Font("Arial", Font.PLAIN, 11));
        filePanel.add(fileLabel2);
        fileLabel2.setEditable(false);
        JButton loadButton = new JButton("Load new file");
        loadButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JFileChooser openChooser = new JFileChooser();
                openChooser.setApproveButtonText("Load");
                openChooser.setDialogTitle("Load data from file");
                openChooser.setControlButtonsAreShown(true);
                openChooser.setMultiSelectionEnabled(false);
                // Cancelling leaves the previous file and label unchanged.
                if (openChooser.showOpenDialog(parent) != JFileChooser.APPROVE_OPTION) {
                    return;
                }
                openFile = openChooser.getSelectedFile();
                if (openFile != null) {
                    currentDirectory = openChooser.getCurrentDirectory().getPath();
                    fileLabel2.setText(openFile.getAbsolutePath());
                }

            }
        });
        loadButton.setBounds(15, 40, 100, 20);
        loadButton.setFont(new Font("Arial", Font.PLAIN, 11));
        filePanel.add(loadButton);

        JPanel algoPanel = new JPanel();
        Border algoBorder = BorderFactory.createTitledBorder(algoPanel.getBorder(), " Step 2: Choose a clustering algorithm and set parameters", TitledBorder.LEFT, TitledBorder.TOP, new Font("Arial", Font.BOLD, 11));
        algoPanel.setBorder(algoBorder);
        algoPanel.setBounds(20, 120, 450, 150);
        algoPanel.setLayout(null);
        JTabbedPane tabbedPane = new JTabbedPane();
        tabbedPane.setFont(new Font("Arial", Font.PLAIN, 11));

        JPanel panel1 = new JPanel();
        panel1.setFont(new Font( "Arial", Font.PLAIN, 11 ) );
        // getPropertyPanel must be called before cluster, since it creates the panel cluster
        // reads.
        cp = new HierarchicalProperties();
        final HPropDisplay hpd = (HPropDisplay) cp.getPropertyPanel();
        JButton runButton = new JButton("Run");
        runButton.setFont(new Font( "Arial", Font.BOLD, 11 ) );
        runButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // With no file loaded, Run does nothing.
                if (openFile == null) {
                    return;
                }
                File[] fs = new File[1];
                fs[0] = openFile;
                MADParser mdp = new MADParser();
                mdp.parseAllFiles(fs);
                ci = new ClusterInput(openFile.getAbsolutePath(), mdp.getGeneData());
                // The DisplayFrame below is built from the cluster count and path, not from the
                // value this call returns.
                cp.cluster(ci);
                DisplayFrame sdf = new DisplayFrame(hpd.getNumClusters(), openFile.getAbsolutePath());
                sdf.show();
                sdf.setVisible(true);
            }
        });
        panel1.add(hpd);
        panel1.add(runButton);

        // JPanel's default FlowLayout arranges kpd and the Run button side by side.
        final JPanel panel2 = new JPanel();

        cp2 = new KMeansProperties();
        final KPropDisplay kpd = (KPropDisplay) cp2.getPropertyPanel();
        JButton runButton2 = new JButton("Run");
        runButton2.setFont(new Font( "Arial", Font.BOLD, 11 ) );
        runButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                // Fixed paths relative to the working directory; the file loaded in step one is
                // not used by this tab.
                File[] fs = new File[2];
                fs[0] = new File("src/main/java/backend/parser/sampledata.txt");
                fs[1] = new File("src/main/java/backend/parser/sampledata2.txt");

                MADParser mdp = new MADParser();
                mdp.parseAllFiles(fs);

                GeneData[] sample = mdp.getGeneData();
                ci2 = new ClusterInput("kmeans display", sample);
                // Cluster count and decimal place come from kpd, created by getPropertyPanel
                // above.
                ClusterOutput co = cp2.cluster(ci2);

                JFrame frame2 = new JFrame(co.getFileName());
                JScrollPane scroll = new JScrollPane(co.getDisplay());
                frame2.getContentPane().add(scroll, BorderLayout.CENTER);
                frame2.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                // Sized to the display's 800 by 800 minimum so the whole plot is visible.
                frame2.setSize(co.getDisplay().getMinimumSize());
                frame2.setVisible(true);
            }
        });
        panel2.add(kpd);
        kpd.setSize(panel2.getWidth(), panel2.getHeight());
        kpd.setBounds(25, 0, panel2.getWidth() - 50, panel2.getHeight());

        panel2.add(runButton2);
        tabbedPane.addTab("Hierarchical Algorithm", panel1);
        tabbedPane.addTab("KMeans Algorithm", panel2);
        tabbedPane.setBounds(15, 20, 400, 110);
        algoPanel.add(tabbedPane);

        this.getContentPane().add(filePanel);
        this.getContentPane().add(algoPanel);
        // Null layout keeps filePanel and algoPanel at the bounds set on them.
        this.getContentPane().setLayout(null);
        // The window size is fixed because all children are placed at absolute positions.
        this.setResizable(false);
    }


    public static void main(String args[]) {
        Selection selection = new Selection();


        selection.setVisible(true);
        selection.show();

    }


    /**
     * Builds a panel holding one centred label that fills a 1 by 1 grid.
     */
    protected JComponent makeTextPanel(String text) {
        JPanel panel = new JPanel(false);
        JLabel filler = new JLabel(text);
        filler.setHorizontalAlignment(JLabel.CENTER);
        panel.setLayout(new GridLayout(1, 1));
        panel.add(filler);
        return panel;
    }


}
