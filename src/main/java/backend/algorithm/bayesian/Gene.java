/*
 * Named expression value; Bayesian reads getValue to decide which discretised state each point of
 * a series falls in.
 */
package backend.algorithm.bayesian;

import backend.algorithm.Data;

public class Gene implements Data {
    String name;
    double exprValue;

    public Gene(String n, double val) {
        name = n;
        exprValue = val;
    }

    public String getName() {
        return name;
    }

    public double getValue () {
        return exprValue;
    }

    public String toString() {
        return new StringBuffer("Name: ").append(name).append(" Value: ").append(exprValue).toString();
    }
}
