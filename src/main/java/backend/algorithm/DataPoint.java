/*
 * Two-dimensional point whose static helpers build new points for sums, differences and scaling
 * and measure Euclidean distance; no method changes an existing point.
 */
package backend.algorithm;

/**
 * contains x and y point and its methods
 */
public class DataPoint implements Data {

    private double x;
    private double y;

    public double getValue(){return 0;}

    public DataPoint(double a, double b) {
        x = a;
        y = b;
    }

    public double getx() {
        return x;
    }

    public double gety() {
        return y;
    }

    /**
     * Computed as p1 + (−1)·p2, e.g. (3,4) minus (1,1) gives (2,3).
     */
    public static DataPoint subtract(DataPoint DataPoint1, DataPoint DataPoint2) {
        return add(DataPoint1, scalarMultiply(DataPoint2,-1.0));
    }

    public static DataPoint add(DataPoint DataPoint1, DataPoint DataPoint2) {
        return new DataPoint(DataPoint1.getx()+DataPoint2.getx(),DataPoint1.gety()+DataPoint2.gety());
    }

    public static DataPoint scalarMultiply(DataPoint DataPoint1, double a) {
        return new DataPoint(DataPoint1.getx()*a,DataPoint1.gety()*a);
    }

    /**
     * Length of p2 − p1; for (0,0) and (3,4) this is 5.
     */
    public static double distance(DataPoint DataPoint1, DataPoint DataPoint2) {
        return subtract(DataPoint2,DataPoint1).length();
    }

    public double length() {
        return Math.sqrt(x*x+y*y);
    }
}
