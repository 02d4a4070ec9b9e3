package render;

import java.awt.Container;
import java.awt.Font;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * Class to display the data in a GUI
 */
public class DataFrame extends JFrame {

    // THESE HARDCODED NUMBERS NEED TO GO
    private JMenuBar menuBar;
    private JMenu fileMenu;
    private JMenuItem fileClose;

    private Container contentPane;

    public DataFrame(String name) {
	setTitle(name);
	// Closing this window ends the whole application, not just this frame.
	setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	setFont(new Font("Verdana", Font.PLAIN, 12));
	contentPane = getContentPane();
	// With a null layout, added components need explicit bounds to appear.
	contentPane.setLayout(null);

	// Initialize menu bar
	menuBar = new JMenuBar();
	menuBar.setVisible(true);
	setJMenuBar(menuBar);

	// Initialize menus
	fileMenu = new JMenu("file");
	fileMenu.setFont(new Font("Verdana", Font.PLAIN, 12));
	menuBar.add(fileMenu);

	fileClose = new JMenuItem("close");
	fileClose.setFont(new Font("Verdana", Font.PLAIN, 12));
	fileMenu.add(fileClose);
    }
}
