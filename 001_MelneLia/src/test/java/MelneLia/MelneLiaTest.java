/*
 * Drives the MelneLia input form through Swing. The class setup opens the program on the event
 * thread and finds the Go! button in the window titled "Input". Each test sets small values in the
 * shared static boxes and clicks Go! with invokeAndWait, so the glade is built before any
 * assertion runs.
 */
package MelneLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class MelneLiaTest {

    static AbstractButton go;

    @BeforeClass
    public static void start() throws Exception {
        // Swing windows must be created on the event thread, and invokeAndWait returns only after
        // main has built them.
        SwingUtilities.invokeAndWait(() -> Main.main(new String[0]));
        for (Frame f : Frame.getFrames()) {
            if ("Input".equals(f.getTitle())) {
                go = find(f);
            }
        }
    }

    /**
     * Depth-first search over the component tree; it returns the first button labelled "Go!", or
     * null when there is none.
     */
    static AbstractButton find(Container c) {
        for (Component k : c.getComponents()) {
            if (k instanceof AbstractButton && "Go!".equals(((AbstractButton) k).getText())) {
                return (AbstractButton) k;
            }
            // Recurses into panels and content panes, because the button is nested inside the
            // frame.
            AbstractButton b = k instanceof Container ? find((Container) k) : null;
            if (b != null) {
                return b;
            }
        }
        return null;
    }

    @Before
    public void smallGlade() {
        InpPanel.lisy.setText("30");
        InpPanel.trava.setText("20");
        InpPanel.starost.setText("55");
        InpPanel.starost1.setText("40");
    }

    /**
     * Counts the foxes flagged old, so the test can check that MH1 agrees.
     */
    static int old() {
        int n = 0;
        for (Fox f : Geometry.FoxArray) {
            if (f.old) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void goGeneratesTheGladeAfresh() throws Exception {
        double food = Geometry.Tetka;
        // "abc" cannot be parsed, so Tetka must stay unchanged and the box must be rewritten with
        // it.
        InpPanel.eda.setText("abc");
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Captures standard output; the finally block restores it even if a click throws.
        System.setOut(new PrintStream(printed, true));
        try {
            SwingUtilities.invokeAndWait(go::doClick);
            // A second press must rebuild the glade, not add to it.
            SwingUtilities.invokeAndWait(go::doClick);
        } finally {
            System.setOut(out);
        }
        assertEquals("" + food, InpPanel.eda.getText());
        assertEquals(30, Geometry.FoxArray.size());
        assertEquals(20, Geometry.GrassArray.size());
        assertEquals(old(), Geometry.MH1);
        // 30 foxes plus 20 grass gives 50, so the identifiers restart on each press.
        assertEquals(50, Geometry.GlobalID);
        // The check uses endsWith because the first click printed a line as well.
        assertTrue(printed.toString(), printed.toString().endsWith(
                "Foxes 30, old " + Geometry.MH1 + ", grass 20" + System.lineSeparator()));
    }

    @Test
    public void oldFoxesAreTenTimesSlower() throws Exception {
        // An old age of 10 years is below the smallest age Vozrast gives, 3650 days, so all 30
        // foxes count as old.
        InpPanel.starost.setText("10");
        SwingUtilities.invokeAndWait(go::doClick);
        assertEquals(30, Geometry.MH1);
        for (Fox f : Geometry.FoxArray) {
            assertTrue(f.age >= 365 * 10 && Geometry.v(f) < 1);
        }
        // At 100 years both thresholds lie above the largest age of 77 years, so no fox is old and
        // every speed is above 1.
        InpPanel.starost.setText("100");
        InpPanel.starost1.setText("100");
        SwingUtilities.invokeAndWait(go::doClick);
        assertEquals(0, Geometry.MH1);
        for (Fox f : Geometry.FoxArray) {
            assertTrue(Geometry.v(f) > 1);
        }
    }

    @Test
    public void vozrastGivesTenToSeventySevenYearsInDays() {
        Animal a = new Animal();
        // Two thousand samples must all fall between 3650 and 28105 days.
        for (int i = 0; i < 2000; i++) {
            double age = a.Vozrast();
            assertTrue("" + age, age >= 365 * 10 && age <= 365 * 77);
        }
    }
}
