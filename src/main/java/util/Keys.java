/*
 * String constants used as property type tags and as the learning choices offered for the
 * self-organising map.
 */
package util;

public class Keys {
    public static final String NUMBER_PROPERTY = "Number Property";
    public static final String SELECT_PROPERTY = "Select Property";
    public static final String SOM_EXPONENTIAL_LEARNING = "Exponential Learning";
    public static final String SOM_LINEAR_LEARNING = "Linear Learning";
}
