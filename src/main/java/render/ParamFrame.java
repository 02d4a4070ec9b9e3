/*
 * Keeps at most one ParamFrame in a static field, creating it on the first getInstance call; the
 * private constructor stops other classes from building one.
 */
package render;

import java.awt.Container;

/**
 * Singleton parameter frame for setting application parameters
 */
public class ParamFrame {
    private static ParamFrame paramFrame = null;
    private Container contentPane;

    private ParamFrame(){
	
    }

    public ParamFrame getInstance() {
	if (paramFrame == null) {
	    paramFrame = new ParamFrame();
	}
	return this.paramFrame;
    }

}
