/*
 * Keeps at most one AlgoFrame in a static field, created on the first getInstance call.
 */
package render;

import java.awt.Container;

public class AlgoFrame {
    private static AlgoFrame algoFrame = null;
    private Container contentPane;

    private AlgoFrame(){
	
    }

    public AlgoFrame getInstance() {
	if (algoFrame == null) {
	    algoFrame = new AlgoFrame();	    
	}
	return this.algoFrame;
    }

}
