/*
 * Clusters time series by modelling each as a Markov chain over discretised value states and
 * merging the closest chains. getClustering first calls getNumOfStates, which fixes minValue and
 * numOfStates, and the state, matrix and distance helpers all read those fields afterwards. Each
 * series becomes a transition matrix, every pair of matrices gets a symmetric divergence, and
 * single-linkage merging runs until the requested count remains, each cluster being an ArrayList
 * of the original series.
 */
package backend.algorithm.bayesian;

import Jama.Matrix;

import backend.algorithm.TimeSeriesClusteringAlgorithm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class Bayesian implements TimeSeriesClusteringAlgorithm{
    int numOfStates;
    int alpha;
    double minValue;

    public Bayesian() {
        this.numOfStates = 0;
        this.alpha = 1;
    }

    /**
     * Returns xᵀ(I − F(FᵀF)⁻¹Fᵀ)x, the residual sum of squares after least-squares fitting of the
     * n×1 column x on the columns of F; FᵀF must be invertible.
     */
    public double RSS(Matrix x, Matrix F) {
        int n = x.getRowDimension();
        Matrix xktrans = x.transpose();
        Matrix fktrans = F.transpose();
        Matrix ftranf = fktrans.times(F);
        Matrix finv = ftranf.inverse();
        Matrix f = F.times(finv);
        Matrix fin = f.times(fktrans);
        Matrix I = Matrix.identity(n,n);
        Matrix paren = I.minus(fin);
        Matrix rss = xktrans.times(paren).times(x);
        return rss.get(0,0);
    }

    public double bayesC() {
        return 0;
    }

    public Collection getClustering(int numberOfClusters,
                                    Collection timeSeries) {
        // Must come before getMc, because it sets minValue and numOfStates for this call.
        numOfStates = getNumOfStates(timeSeries);
        Collection MC = new ArrayList();
        Collection distance = new ArrayList();
        Iterator i = timeSeries.iterator();
        while (i.hasNext()) {
            MC.add(getMc((ArrayList)i.next()));
        }
        i = MC.iterator();
        // Fills distance row by row with all n×n pairs, self-pairs included (those are zero), so
        // the next block can read it back in the same order.
        while (i.hasNext()) {
            double[][] m1 = (double[][]) i.next();
            Iterator j = MC.iterator();
            while (j.hasNext()) {
                distance.add(new Double(getDistance(m1,
                                                    (double[][]) j.next())));
            }
        }

        // start with one cluster a series, then merge the two nearest
        // clusters (single linkage) until numberOfClusters remain
        int n = MC.size();
        double[][] d = new double[n][n];
        i = distance.iterator();
        for (int a = 0; a < n; ++a) {
            for (int b = 0; b < n; ++b) {
                d[a][b] = ((Double) i.next()).doubleValue();
            }
        }
        ArrayList[] clusters = new ArrayList[n];
        i = timeSeries.iterator();
        for (int a = 0; a < n; ++a) {
            clusters[a] = new ArrayList();
            clusters[a].add(i.next());
        }
        // Each pass merges one pair and lowers the count by one; with numberOfClusters at or above
        // n nothing merges and every series stays alone.
        for (int left = n; left > numberOfClusters; --left) {
            int a = -1, b = -1;
            for (int p = 0; p < n; ++p) {
                for (int q = p + 1; q < n; ++q) {
                    // Strict < keeps the first closest pair on ties, lowest p then lowest q;
                    // retired slots are skipped because they are null.
                    if (clusters[p] != null && clusters[q] != null
                        && (a < 0 || d[p][q] < d[a][b])) {
                        a = p;
                        b = q;
                    }
                }
            }
            clusters[a].addAll(clusters[b]);
            clusters[b] = null;
            // Single linkage: the merged cluster's distance to any other is the smaller of the two
            // former distances, e.g. 0.4 and 0.9 give 0.4; row b goes stale but is never read
            // again.
            for (int p = 0; p < n; ++p) {
                d[a][p] = d[p][a] = Math.min(d[a][p], d[b][p]);
            }
        }
        Collection clustering = new ArrayList();
        for (int a = 0; a < n; ++a) {
            if (clusters[a] != null) {
                clustering.add(clusters[a]);
            }
        }
        return clustering;
    }

    /**
     * Row i holds the probabilities of moving from state i to each state j, so each row sums to 1.
     */
    private double[][] getMc(ArrayList timeSeries) {
        double[][] mc = new double[numOfStates][numOfStates];
        for (int i = 0; i < numOfStates; ++i) {
            for (int j = 0; j < numOfStates; ++j) {
                mc[i][j] = getStateProbability(timeSeries, i, j);
            }
        }
        return mc;
    }

    // values are discretised into unit-wide states counted up from the
    // smallest value over all series
    private int getNumOfStates(Collection timeSeries) {
        minValue = Double.POSITIVE_INFINITY;
        double maxValue = Double.NEGATIVE_INFINITY;
        Iterator i = timeSeries.iterator();
        while (i.hasNext()) {
            Iterator j = ((ArrayList) i.next()).iterator();
            while (j.hasNext()) {
                double value = ((Gene) j.next()).getValue();
                minValue = Math.min(minValue, value);
                maxValue = Math.max(maxValue, value);
            }
        }
        // Example: values from 0.3 to 2.9 give floor(2.6) + 1 = 3 states covering [0.3,1.3),
        // [1.3,2.3) and [2.3,3.3).
        return getState(maxValue) + 1;
    }

    private int getState(double value) {
        return (int) Math.floor(value - minValue);
    }

    // probability of moving from state i to state j in the series, with the
    // prior alpha on every transition
    private double getStateProbability(ArrayList timeSeries, int i, int j) {
        int fromI = 0;
        int iToJ = 0;
        // Only consecutive pairs count; a series with fewer than two values leaves both counts at
        // zero, giving the uniform 1/numOfStates.
        for (int t = 1; t < timeSeries.size(); ++t) {
            if (getState(((Gene) timeSeries.get(t - 1)).getValue()) == i) {
                ++fromI;
                if (getState(((Gene) timeSeries.get(t)).getValue()) == j) {
                    ++iToJ;
                }
            }
        }
        // Example with alpha 1 and 3 states: 2 visits to i, 1 followed by j, gives (1+1)/(2+3) =
        // 0.4; the prior keeps every entry positive, which getDistance's logarithms need.
        return (iToJ + alpha) / (double) (fromI + alpha * numOfStates);
    }

    private double getDistance(double[][] m1, double[][] m2) {
        // Symmetric Kullback–Leibler divergence between matching rows, halved, then averaged over
        // all rows; identical matrices give 0.
        double dist = 0;
        double rowDist;
        for (int i = 0; i < numOfStates; ++i) {
            rowDist = 0;
            for (int j = 0; j < numOfStates; ++j) {
                rowDist += m1[i][j] * Math.log(m1[i][j] / m2[i][j]);
                rowDist += m2[i][j] * Math.log(m2[i][j] / m1[i][j]);
            }
            rowDist = Math.abs(rowDist) / 2;
            dist += rowDist;
        }
        return dist / numOfStates;
    }

    public void reset() {

    }
}
