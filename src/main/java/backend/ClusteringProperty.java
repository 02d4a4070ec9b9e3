/*
 * Contract for a typed clustering setting with its allowed values.
 */
package backend;

import java.util.Vector;

public interface ClusteringProperty {
    String getType();
    Vector getPossibleValues();
    void setValue (Object newValue);
    Object getValue();
}
