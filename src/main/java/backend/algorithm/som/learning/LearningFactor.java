/*
 * Maps a step index i to a learning factor as a double.
 */
package backend.algorithm.som.learning;

public interface LearningFactor {
	
	
	public double getValue( long i );

}
