package backend.algorithm.bayesian;

import Jama.Matrix;

import backend.algorithm.TimeSeriesClusteringAlgorithm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class Bayesian implements TimeSeriesClusteringAlgorithm{
    int numOfStates;
    int alpha;

    public Bayesian() {
        this.numOfStates = 0;
        this.alpha = 1;
    }

    public double RSS(Matrix x, Matrix F) {
        int n = 0;
        Matrix xktrans = x.transpose();
        Matrix fktrans = F.transpose();
        Matrix ftranf = fktrans.times(F);
        Matrix finv = ftranf.inverse();
        Matrix f = F.times(finv);
        Matrix fin = f.times(fktrans);
        Matrix I = Matrix.identity(n,n);
        Matrix paren = I.minus(fin);
        Matrix rss = xktrans.times(paren);
        return rss.get(1,1);
    }

    public double bayesC() {
        return 0;
    }

    public Collection getClustering(int numberOfClusters,
                                    Collection timeSeries) {
        numOfStates = getNumOfStates(timeSeries);
        Collection MC = new ArrayList();
        Collection distance = new ArrayList();
        Iterator i = timeSeries.iterator();
        while (i.hasNext()) {
            MC.add(getMc((ArrayList)i.next()));
        }
        i = MC.iterator();
        while (i.hasNext()) {
            double[][] m1 = (double[][]) i.next();
            Iterator j = MC.iterator();
            while (j.hasNext()) {
                distance.add(new Double(getDistance(m1,
                                                    (double[][]) j.next())));
            }
        }
        return null;
    }

    private double[][] getMc(ArrayList timeSeries) {
        double[][] mc = new double[numOfStates][numOfStates];
        for (int i = 0; i < numOfStates; ++i) {
            for (int j = 0; j < numOfStates; ++j) {
                mc[i][j] = getStateProbability(i, j);
            }
        }
        return mc;
    }

    private int getNumOfStates(Collection timeSeries) {
        return 0;
    }

    private double getStateProbability(int i, int j) {
        return 0;
    }

    private double getDistance(double[][] m1, double[][] m2) {
        double dist = 0;
        double rowDist;
        for (int i = 0; i < numOfStates; ++i) {
            rowDist = 0;
            for (int j = 0; j < numOfStates; ++j) {
                rowDist = m1[i][j] * Math.log(m1[i][j] / m2[i][j]);
                rowDist += m2[i][j] * Math.log(m2[i][j] / m1[i][j]);
                rowDist = Math.abs(rowDist) / 2;
            }
            dist += rowDist;
        }
        return dist / numOfStates;
    }

    public void reset() {

    }
}
