/*
 * Main application window with file, view and help menus in Verdana 12 point; the exit item ends
 * the program. Its main opens this window together with a DataFrame.
 */
package render;

import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class AppFrame extends JFrame {

    private JMenuBar menuBar;
    private JMenu fileMenu;
    private JMenuItem fileOpen;
    private JMenuItem fileClose;
    private JMenuItem fileExit;
    private JMenu viewMenu;
    private JMenu helpMenu;
    private JMenu helpAbout;

    private Container contentPane;

    public AppFrame() {
	setTitle("hst527: data mining simulation");
	setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	setFont(new Font("Verdana", Font.PLAIN, 12));
	contentPane = getContentPane();
	// With no layout manager, any component added later must be given its own bounds or it will
	// not appear.
	contentPane.setLayout(null);

	// Initialize menu bar
	menuBar = new JMenuBar();
	menuBar.setVisible(true);
	setJMenuBar(menuBar);

	// Initialize menus
	fileMenu = new JMenu("file");
	fileMenu.setFont(new Font("Verdana", Font.PLAIN, 12));
	menuBar.add(fileMenu);

	fileOpen = new JMenuItem("open");
	fileOpen.setFont(new Font("Verdana", Font.PLAIN, 12));
	fileMenu.add(fileOpen);

	fileClose = new JMenuItem("close");
	fileClose.setFont(new Font("Verdana", Font.PLAIN, 12));
	fileMenu.add(fileClose);

	fileExit = new JMenuItem("exit");
	fileExit.setFont(new Font("Verdana", Font.PLAIN, 12));
	fileExit.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent evt) {
		    // Exits with status 1, whereas the window's close button exits through EXIT_ON_CLOSE
		    // with status 0.
		    System.exit(1);
		}
	    });

	fileMenu.add(fileExit);

	viewMenu = new JMenu("view");
	viewMenu.setFont(new Font("Verdana", Font.PLAIN, 12));
	menuBar.add(viewMenu);

	helpMenu = new JMenu("help");
	helpMenu.setFont(new Font("Verdana", Font.PLAIN, 12));
	menuBar.add(helpMenu);

    }

    public static void main(String[] args) {
	// Both frames use EXIT_ON_CLOSE, so closing either one ends the program and closes the other
	// window with it.
	AppFrame myFrame = new AppFrame();
	myFrame.show();
	myFrame.pack();
	myFrame.setVisible(true);

	DataFrame yourFrame = new DataFrame("ragu is ragulicious");
	yourFrame.show();
	yourFrame.pack();
	yourFrame.setVisible(true);
    }

}
