/*
 * Contract for any item that exposes a single numeric value.
 */
package backend.algorithm;

public interface Data {

    public double getValue();
}
