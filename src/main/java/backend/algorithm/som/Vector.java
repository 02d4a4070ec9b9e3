/*
 * Abstract vector operations, left for subclasses: length, addition, negation, subtraction and
 * scalar multiplication.
 */
package backend.algorithm.som;

abstract public class Vector {
    /* Gets the length of this Vector. */
    abstract double length();

    abstract Vector add(Vector a, Vector b);
    
    abstract Vector neg(Vector a);
    
    abstract Vector subtract(Vector a, Vector b);
    
    abstract Vector scalarMult(double b, Vector a);
}
