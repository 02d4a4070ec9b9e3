package stuff;

import backend.algorithm.som.Som;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * A frame that has the applet and a restart button
 */
public class MainFrame extends JFrame
{
	TempDisplay mDisplay = new TempDisplay();
	
	// restart
	public void restart()
	{
		// Makes new data and clusters it again with the algorithm set in the constructor.
		mDisplay.restart();		
	}
	
	public MainFrame()
	{
		// top of window is display, bottom is the button panel
		JPanel p = new JPanel();
		getContentPane().setLayout(new BorderLayout());
		// Must be set before the first restart, because TempDisplay.restart calls reset on this
		// algorithm.
		mDisplay.setAlgorithm(new Som());
		getContentPane().add(mDisplay,"Center");
		JButton b = new JButton("Restart");
		p.add(b);		
		getContentPane().add(p,"South");
			
		// listen to restart button
		b.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				restart();
			}
		});
		
	}
	
	public static void main(String[] args) {
		MainFrame f = new MainFrame();
		f.setSize(700,700);
		f.setVisible(true);
    	}	
}
