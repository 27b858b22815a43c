/*
 * Runs the zalvador program through the Calculation helper. Each test starts a run with given
 * cycle, threshold and ppg values, then checks the control and experimental result texts sk and se
 * in Geometry along with the plot points. After each test, closing the run must leave sk empty.
 */
package zalvador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class ZalvadorTest {

    @BeforeClass
    public static void start() throws Exception {
        SwingUtilities.invokeAndWait(() -> Main.main(new String[0]));
    }

    @After
    public void close() throws Exception {
        Calculation.close();
        // Closing must reset the control text to empty.
        assertEquals("", Geometry.sk);
    }

    @Test
    public void startRunsControlAndExperiment() throws Exception {
        // With 20 cycles, threshold 158 and ppg 0, more than 900 of the 1000 control cells
        // survive, and the text names no cycle.
        Calculation.start("20", "158", "0");
        Matcher m = Pattern.compile("Control group: (\\d+) of survived cells from 1000").matcher(Geometry.sk);
        assertTrue(Geometry.sk, m.matches());
        assertTrue(Integer.parseInt(m.group(1)) > 900);
        assertTrue(Geometry.se, Geometry.se.matches("Experimental group: \\d+ of survived cells from 1000"));
        // The last of the 20 points sits at x = 10 + 500 / 20 × 19 = 485.
        assertEquals(10 + 500.0 / 20 * 19, Geometry.togra_e[19].x, 1e-9);
    }

    @Test
    public void reachedThresholdStopsTheRunEarly() throws Exception {
        // A run of 200 cycles with threshold 130 and ppg 50 must stop early, at a cycle from 1 to
        // 198.
        Calculation.start("200", "130", "50");
        Matcher m = Pattern.compile("Control group: (\\d+) of survived cells from 1000 on cycle (\\d+)").matcher(Geometry.sk);
        assertTrue(Geometry.sk, m.matches());
        assertTrue(Integer.parseInt(m.group(1)) <= 500);
        int cycle = Integer.parseInt(m.group(2));
        assertTrue(cycle > 0 && cycle < 199);
        assertTrue(Geometry.togra[cycle].x > 0);
        // No point is drawn after the stopping cycle, so the next x stays 0.
        assertEquals(0, Geometry.togra[cycle + 1].x, 0);
        assertTrue(Geometry.se, Geometry.se.startsWith("Experimental group: "));
    }
}
