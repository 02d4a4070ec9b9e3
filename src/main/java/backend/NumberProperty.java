/*
 * Holds a Double setting that only takes values within optional bounds. getPossibleValues returns
 * the minimum and maximum in that order.
 */
package backend;

import java.util.Vector;

import util.Keys;

public class NumberProperty implements ClusteringProperty {
    Double mValue;
    Double mMinValue;
    Double mMaxValue;

    public String getType () {
	return Keys.NUMBER_PROPERTY;
    }
    
    public Vector getPossibleValues() {
	Vector v = new Vector();
	v.add(mMinValue);
	v.add(mMaxValue);
	return v;
    }

    public void setValue (Object o) {
    Double newVal = (Double) o;
	// A null bound leaves that side open, and an out-of-range value is dropped, so the old value
	// stays.
	if ((mMinValue == null || (mMinValue.compareTo(newVal) <= 0))
	    && (mMaxValue == null || (mMaxValue.compareTo(newVal) >= 0)))
	    mValue = newVal;
    }

    public Object getValue () {
	return mValue;
    }

}
