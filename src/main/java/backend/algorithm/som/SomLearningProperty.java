/*
 * A select-type property that holds the SOM learning type as a String; its possible values are the
 * linear and exponential keys that Som registers, and getValue is null until setValue is called.
 */
package backend.algorithm.som;

import backend.ClusteringProperty;

import util.Keys;

public class SomLearningProperty implements ClusteringProperty
{   
    private String mLearningType;
    /** Creates a new instance of SomLearningProperty */
    public SomLearningProperty() 
    {
    }
    
    public  String  getType()
    {
        return Keys.SELECT_PROPERTY;
    }
    
    public java.util.Vector  getPossibleValues()
    {
        java.util.Vector v = new java.util.Vector();
        v.add( Keys.SOM_LINEAR_LEARNING );
        v.add( Keys.SOM_EXPONENTIAL_LEARNING );
        return v;
    }

    public void setValue(  Object o )
    {
        mLearningType = (String)o;
    }

    public  Object getValue()
    {
        return mLearningType;
    }
}
