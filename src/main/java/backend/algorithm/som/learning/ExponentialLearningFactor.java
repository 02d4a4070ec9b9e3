/*
 * Learning factor decaying as exp(-i/400), about 0.368 at i=400.
 */
package backend.algorithm.som.learning;

public class ExponentialLearningFactor implements LearningFactor {
	
	
	public double getValue( long i ) {
		return Math.exp( -i / 400.0 );	
	}

}
