/*
 * Tests the self-organising map on points in three square groups. getProperties exposes
 * ClusteringProperty entries that are told apart by type, and setting them chooses the learning
 * kind and the number of observations. getClustering runs the whole learning process.
 * getSingleClustering takes one step, and its returned observations are fed into the next call.
 * The last test reads the printed step count to check that learning stops early once each sample
 * falls on its winner.
 */
package backend.algorithm.som;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.ClusteringProperty;
import backend.algorithm.DataPoint;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import org.junit.Test;

import util.Keys;

public class SomTest {

    // groups of 50 x 50 around (45, 45), (225, 225) and (425, 425)
    ArrayList groups() {
        ArrayList data = new ArrayList();
        for (int i = 0; i < 900; i++) {
            // For i % 3 equal to 2 the corner is 20 + 360 + 20 = 400, so that group spans 400 to
            // 450 and every point lies within 20 to 450.
            double corner = 20 + 180 * (i % 3) + (i % 3 == 2 ? 20 : 0);
            data.add(new DataPoint(corner + 50 * Math.random(), corner + 50 * Math.random()));
        }
        return data;
    }

    @Test
    public void propertiesSetLearningTypeAndCount() {
        Som s = new Som();
        Vector props = s.getProperties();
        for (int i = 0; i < props.size(); i++) {
            ClusteringProperty p = (ClusteringProperty) props.elementAt(i);
            if (Keys.SELECT_PROPERTY.equals(p.getType())) {
                assertTrue(p.getPossibleValues().contains(Keys.SOM_LINEAR_LEARNING));
                p.setValue(Keys.SOM_LINEAR_LEARNING);
            } else if (Keys.NUMBER_PROPERTY.equals(p.getType())) {
                // The number property is set to 4, so the result has 4 observations even though 6
                // are requested below.
                p.setValue(new Double(4));
            }
        }
        Collection obs = s.getClustering(6, groups());
        assertEquals(4, obs.size());
        for (Iterator i = obs.iterator(); i.hasNext();) {
            DataPoint p = (DataPoint) i.next();
            // Each observation must stay inside the bounding box of the data.
            assertTrue(p.getx() >= 20 && p.getx() <= 450);
            assertTrue(p.gety() >= 20 && p.gety() <= 450);
        }
    }

    @Test
    public void singleStepsOverRisingTimeSettleOnTheGroups() {
        Som s = new Som();
        ArrayList data = groups();
        Collection obs = new ArrayList();
        obs.add(new DataPoint(100, 100));
        obs.add(new DataPoint(300, 300));
        // Each starting point lies nearest to a different group, in the same order as the centres
        // listed below.
        obs.add(new DataPoint(480, 480));
        for (int count = 0; count < 6000; count++) {
            // The step count serves as the rising time argument against a fixed total.
            obs = s.getSingleClustering(count, 64 * 1000, obs, data);
        }
        double[] centres = { 45, 225, 425 };
        Iterator i = obs.iterator();
        // The returned observations keep their order, so the k-th one is matched to the k-th group
        // centre.
        for (int k = 0; k < 3; k++) {
            DataPoint p = (DataPoint) i.next();
            assertTrue(p + " near " + centres[k],
                       DataPoint.distance(p, new DataPoint(centres[k], centres[k])) < 10);
        }
    }

    @Test
    public void learningStopsOnceEverySampleFallsOnItsWinner() {
        // two points and two observations: as soon as each observation sits on a point,
        // the winner of every sample is at distance 0
        ArrayList data = new ArrayList();
        data.add(new DataPoint(0, 0));
        data.add(new DataPoint(300, 400));
        PrintStream out = System.out;
        try {
            // Learning is repeated eight times, and every run must stop well short of 100 steps.
            for (int run = 0; run < 8; run++) {
                ByteArrayOutputStream printed = new ByteArrayOutputStream();
                System.setOut(new PrintStream(printed));
                new Som().getClustering(2, data);
                // The stream is restored before the assertions so that a failure message prints
                // normally; the finally block covers a throw.
                System.setOut(out);
                String text = printed.toString();
                // The number is cut out between "learning in ", which is 12 characters long, and
                // the following " steps".
                String steps = text.substring(text.indexOf("learning in ") + 12, text.indexOf(" steps"));
                assertTrue(steps + " steps", Integer.parseInt(steps) < 100);
            }
        } finally {
            System.setOut(out);
        }
    }
}
