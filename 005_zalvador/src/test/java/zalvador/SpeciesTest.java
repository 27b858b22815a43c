/*
 * Tests a species simulation through its static state: the Swing application is launched once,
 * then each run is started, its two text reports are read from Geometry and the run is closed
 * again. The remaining test builds one species directly and kills its cells by hand to check when
 * it counts as extinct.
 */
package zalvador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

public class SpeciesTest {

    /**
     * Control and experiment report texts of the latest run.
     */
    static String sk, se;

    @BeforeClass
    public static void start() throws Exception {
        // Blocks until Main.main has finished on the Swing event thread, so no test runs before
        // it.
        SwingUtilities.invokeAndWait(() -> Main.main(new String[0]));
    }

    /** Starts a run and keeps its report, which closing Calculation clears. */
    static void start(String cycles, String threshold) throws Exception {
        Calculation.start(cycles, threshold, "0");
        sk = Geometry.sk;
        se = Geometry.se;
        Calculation.close();
    }

    @Test
    public void startReportsSurvivingSpeciesOfBothGroups() throws Exception {
        start("20", "158");
        Matcher m = Pattern.compile("Control: (\\d+) survivors of (\\d+) on 20 day .*").matcher(sk);
        assertTrue(sk, m.matches());
        // Group 2 is the total, which must equal the configured species count.
        assertEquals(Geometry.wNumberOfSpecies, Integer.parseInt(m.group(2)));
        assertTrue(Integer.parseInt(m.group(1)) <= Integer.parseInt(m.group(2)));
        assertTrue(se, se.matches("Experiment: \\d+ survivors of \\d+ on 20 day.*"));
    }

    @Test
    public void thresholdThatKillsEveryCellEndsBothGroups() throws Exception {
        start("20", "0");
        assertTrue(sk, sk.startsWith("Control: 0 survivors"));
        assertTrue(sk, sk.contains("Average life expectancy"));
        assertTrue(se, se.startsWith("Experiment: 0 survivors"));
    }

    @Test
    public void speciesLivesUntilItsDeadShareReachesTheLethalLine() {
        // Geometry is shared static state, so the old value is put back at the end.
        double lethal = Geometry.wLethal;
        Geometry.wLethal = 50;
        SingleSpec s = new SingleSpec(0);
        for (int ci = 0; ci < Geometry.wNumberOfActiveCells / 2 - 1; ci++) {
            s.cells[ci].isDied = true;
        }
        // With 10 active cells, 4 dead cells give 0 and no extinction.
        assertEquals(0, s.CellLife());
        assertFalse(s.bExtinct);
        s.cells[Geometry.wNumberOfActiveCells / 2 - 1].isDied = true;
        // Killing the fifth cell makes it extinct and returns 10 - 5 = 5, with the last cell
        // marked dead as well.
        assertEquals(Geometry.wNumberOfActiveCells - Geometry.wNumberOfActiveCells / 2, s.CellLife());
        assertTrue(s.bExtinct);
        assertTrue(s.cells[Geometry.wNumberOfActiveCells - 1].isDied);
        Geometry.wLethal = lethal;
    }
}
