/*
 * Clusters DataPoints in a self-organizing-map style. A set of prototype points, seeded from
 * randomly chosen data, is refined by repeatedly pulling the prototype nearest to a random sample
 * toward it. The step size comes from a LearningFactor chosen through a selectable property
 * (linear or exponential). Learning stops when the sum of the last ten scaled distances falls to
 * 0.1 or less; lastOffsets holds that ring of values and is shared by getClustering, reset and
 * stillLearning. getSingleClustering performs one such update on copies of its inputs, so a caller
 * can drive the steps itself.
 */
package backend.algorithm.som;

import backend.ClusteringProperty;
import backend.NumberProperty;
import backend.algorithm.ClusteringAlgorithm;
import backend.algorithm.DataPoint;
import backend.algorithm.som.learning.ExponentialLearningFactor;
import backend.algorithm.som.learning.LearningFactor;
import backend.algorithm.som.learning.LinearLearningFactor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import util.Keys;

public class Som implements ClusteringAlgorithm 
{
    /**
     * Its value is used as the key into mLearningFactors, so it must be one of the two keys
     * registered in the constructor.
     */
    ClusteringProperty mLearningFactorProperty = null;
    ClusteringProperty mClusterCountProperty = null;
            
    /**
     * Maps a learning-type key to its LearningFactor.
     */
    HashMap mLearningFactors = null;
    
    public Som() 
    {
        mLearningFactors = new HashMap();
        mLearningFactors.put( Keys.SOM_EXPONENTIAL_LEARNING, new ExponentialLearningFactor() );
        mLearningFactors.put( Keys.SOM_LINEAR_LEARNING, new LinearLearningFactor() );
        
        mLearningFactorProperty = new SomLearningProperty();
        
        mLearningFactorProperty.setValue( Keys.SOM_EXPONENTIAL_LEARNING );
        
        mClusterCountProperty = new NumberProperty();
        mClusterCountProperty.setValue( new Double( 6 ));
        
        // Ten ones sum to 10, above the 0.1 threshold, so the first stillLearning check succeeds.
        // getClustering does not reset this ring; reset must be called to restore it.
        lastOffsets[1] = lastOffsets[0] = 1.;
    }
    
    public void run()
    {
        
    }
    
    public void reset()
    {
        lastOffsets[1] = lastOffsets[0] = 1.;
    }
    
    public java.util.Vector getProperties()
    {
        java.util.Vector v = new java.util.Vector();
        v.add( mLearningFactorProperty );
        v.add( mClusterCountProperty );
        return v;
    }
    
    /**
     * The incoming numObservations is replaced by the cluster-count property.
     */
    public Collection getClustering( int numObservations, Collection cDataPoint )
    {
        
        double minDist = Double.MAX_VALUE;
        double dist = 0;
        int minIndex = 0;
        
        ArrayList data = new ArrayList( cDataPoint );
        ArrayList observations = new ArrayList();
        
        LearningFactor learningFactor = 
                (LearningFactor)mLearningFactors.get( mLearningFactorProperty.getValue() );
        
        numObservations = ((Double)mClusterCountProperty.getValue()).intValue(); 
        // Caps the prototype count at the data size; 6 requested with 4 points gives 4.
        if( numObservations > data.size() ) numObservations = data.size();
        for( int i = 0; i < numObservations; i++ )
        {
            // Draws with replacement, so prototypes can start as duplicates.
            observations.add(  data.get( (int)(Math.random() * data.size())));
        }
        
        System.out.println( "Number of observations - " + numObservations );
        System.out.println( "Learning type - " + mLearningFactorProperty.getValue().toString() );
        int i = 0; 
        while( stillLearning() )
        {
            DataPoint sampleDataPoint = (DataPoint)data.get( (int)(Math.random() * data.size()));
            
            minDist = Double.MAX_VALUE;
            for( int j = 0; j < numObservations; j++ )
            {
                dist = DataPoint.distance( sampleDataPoint ,(DataPoint)observations.get( j ) ); 
                if( dist < minDist )
                {
                    minDist = dist;
                    minIndex = j;
                }
            }
            observations.set( minIndex, 
                              applyLearning(  (DataPoint)observations.get( minIndex ), 
                                              sampleDataPoint, 
                                              i ) ); 
            // Ring buffer indexed by step mod 10. Each entry is the nearest distance scaled by
            // that step's factor; a distance of 0.5 and a factor of 0.1 store 0.05, and ten such
            // entries sum to 0.5, so learning continues.
            lastOffsets[i % 10] = minDist*learningFactor.getValue( i );
            i++;
        }
        System.out.println( "Finished learning in " + i + " steps" );
        return observations;
    }
    
    /**
     * i is the step index passed to the learning factor. The ArrayList copies leave the given
     * collections unchanged, and the returned list has one prototype replaced.
     */
    public Collection getSingleClustering( int i, 
                                           int maxLearningTime, 
                                           Collection cObservations,
                                           Collection cData
                                           )
    {
        double minDist = Double.MAX_VALUE;
        double dist = 0;
        int minIndex = 0;
        
        ArrayList observations = new ArrayList( cObservations );
        ArrayList data = new ArrayList( cData );
            
        DataPoint sampleDataPoint = (DataPoint)data.get( (int)(Math.random() * data.size()));
            
        minDist = Double.MAX_VALUE;
        for( int j = 0; j < observations.size(); j++ )
        {
            dist = DataPoint.distance( sampleDataPoint ,(DataPoint)observations.get( j ) ); 
            if( dist < minDist )
            {
                minDist = dist;
                minIndex = j;
            }
        }

        observations.set( minIndex, 
                              applyLearning(  (DataPoint)observations.get( minIndex ), 
                                              sampleDataPoint, 
                                              i ) ); 
            
        return observations;
    }
    
    /**
     * Computes observation + factor(i) * (sample - observation). Observation 2, sample 6 and
     * factor 0.25 give 2 + 0.25*4 = 3; a factor of 1 would land on the sample.
     */
    public DataPoint applyLearning( DataPoint observation, DataPoint sample, int i )
    {
        DataPoint offset = DataPoint.subtract( sample, observation );
        
        offset = DataPoint.scalarMultiply( offset, 
                                    ((LearningFactor)mLearningFactors.get(
                                    mLearningFactorProperty.getValue() )).getValue(i) ); 
        return DataPoint.add( observation, offset );
    }
    
    double lastOffsets[] = new double[10];
    
    /**
     * Returns true while the ten most recent scaled distances sum to more than 0.1.
     */
    private boolean stillLearning()
    {
        double sum = 0;
        for( int i = 0; i < 10; i++ )
        {
            sum += lastOffsets[i];
        }
        
        if( sum > .1 ) return true;
        
        return false;
    }
}
