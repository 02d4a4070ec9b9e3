/*
 * Tests the Bayesian clusterer on gene series and checks its residual sum of squares helper. The
 * grouping test mixes three series that switch level every step with three that hold each level
 * for 8 to 10 steps. It expects two clusters of three that never mix the two kinds. The RSS test
 * uses a column of ones as the design matrix, so the fitted value is the plain mean.
 */
package backend.algorithm.bayesian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Jama.Matrix;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.junit.Test;

public class BayesianTest {

    // a series that starts at a third level, which it never returns to, then
    // changes between two levels every `run` steps: only the transitions
    // between the two levels tell the kinds apart
    ArrayList series(String name, int run, double shift) {
        ArrayList s = new ArrayList();
        s.add(new Gene(name, shift + 2.5));
        for (int t = 0; t < 40; t++) {
            // For run 1, t / run % 2 gives 0, 1, 0, 1, so the level alternates every step. For run
            // 8, steps 0 to 7 sit at 0.5 and steps 8 to 15 at 1.5.
            s.add(new Gene(name + t, shift + (t / run % 2 == 0 ? 0.5 : 1.5)));
        }
        return s;
    }

    @Test
    public void groupsSeriesByTheirDynamics() {
        Collection all = new ArrayList();
        ArrayList alternating = new ArrayList();
        for (int i = 0; i < 3; i++) {
            // Each pair of series shares the shift 0.1 * i, so the level alone cannot separate the
            // two kinds.
            alternating.add(series("alt", 1, 0.1 * i));
            all.add(alternating.get(i));
            all.add(series("long", 8 + i, 0.1 * i));
        }
        Collection clustering = new Bayesian().getClustering(2, all);

        assertEquals(2, clustering.size());
        for (Iterator i = clustering.iterator(); i.hasNext();) {
            Collection cluster = (Collection) i.next();
            assertEquals(3, cluster.size());
            // The kind of a cluster's first series fixes the kind that every other member must
            // have.
            boolean first = alternating.contains(cluster.iterator().next());
            for (Iterator j = cluster.iterator(); j.hasNext();) {
                Object s = j.next();
                assertTrue(all.contains(s));
                assertEquals(first, alternating.contains(s));
            }
        }
    }

    @Test
    public void rssIsTheSumOfSquaresAboutTheMean() {
        Matrix x = new Matrix(new double[][] { { 1 }, { 2 }, { 4 } });
        Matrix ones = new Matrix(3, 1, 1.0);
        // The mean of 1, 2 and 4 is 7/3, and the squared deviations are 16/9 + 1/9 + 25/9 = 42/9,
        // which is 14/3.
        assertEquals(14.0 / 3, new Bayesian().RSS(x, ones), 1e-9);
    }
}
