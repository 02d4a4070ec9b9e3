/*
 * Learning factor falling linearly from 1 at i=0 to 0 at i=64000, e.g. 0.5 at i=32000, and 0
 * beyond.
 */
package backend.algorithm.som.learning;

public class LinearLearningFactor implements LearningFactor {

    long maxi=64000;

    public double getValue( long i ) {
        if( i>maxi ) {
            return 0;
        } else {
            return 1-(i/(1.0*maxi));
        }
    }

}
