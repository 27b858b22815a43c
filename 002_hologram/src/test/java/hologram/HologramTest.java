/*
 * Drives the hologram program end to end. Each test fills the static boxes for a short 20-cycle
 * run, presses Go!, and waits for the modal Calculation dialog and the thread running
 * SecondDialog.run. Only then does it read the results in Geometry. The dialog is closed after
 * each test by a window-closing event, so the next run starts afresh.
 */
package hologram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class HologramTest {

    /**
     * Set by go and read by close and by the after-test hook.
     */
    static JDialog calc;

    @BeforeClass
    public static void start() throws Exception {
        SwingUtilities.invokeAndWait(() -> Main.main(new String[0]));
    }

    @Before
    public void smallRun() {
        InpPanel.kolc.setText("20");
        InpPanel.ppg.setText("50");
        InpPanel.ppg2.setText("30");
        InpPanel.porog.setText("165");
        InpPanel.porfer.setText("5000");
        InpPanel.porfer2.setText("4800");
    }

    @After
    public void closeCalculation() throws Exception {
        if (calc != null && calc.isShowing()) {
            close();
        }
    }

    /**
     * Searches only the direct children of c. A missing button throws an AssertionError naming the
     * label, so the test fails clearly.
     */
    static AbstractButton button(Container c, String text) {
        for (Component k : c.getComponents()) {
            if (k instanceof AbstractButton && text.equals(((AbstractButton) k).getText())) {
                return (AbstractButton) k;
            }
        }
        throw new AssertionError("no button " + text);
    }

    static void press(AbstractButton b) throws Exception {
        SwingUtilities.invokeAndWait(b::doClick);
    }

    /** Presses Go! as a person would: the modal Calculation blocks, so the press is queued. */
    static void go() throws Exception {
        calc = null;
        // invokeLater, not invokeAndWait: the click opens a modal dialog that keeps the event
        // thread busy until it closes, so waiting for it would hang.
        SwingUtilities.invokeLater(() -> button(FirstDialog.ip, "Go!").doClick());
        // Polls at most 600 times every 50 ms, which is about 30 seconds, for a showing dialog
        // titled "Calculation".
        for (int i = 0; i < 600 && calc == null; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && "Calculation".equals(((JDialog) w).getTitle())) {
                    calc = (JDialog) w;
                }
            }
        }
        assertTrue("Calculation opens", calc != null);
        // Joins any thread whose stack is currently inside SecondDialog.run, waiting up to 60
        // seconds, so the results are complete before they are read.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement e : t.getStackTrace()) {
                if (e.getClassName().equals("hologram.SecondDialog") && e.getMethodName().equals("run")) {
                    t.join(60000);
                }
            }
        }
    }

    static void close() throws Exception {
        // Sends WINDOW_CLOSING on the event thread, as the title-bar close button would, so the
        // dialog's own close handling runs.
        SwingUtilities.invokeAndWait(() -> calc.dispatchEvent(new WindowEvent(calc, WindowEvent.WINDOW_CLOSING)));
        // Waits at most 100 × 50 ms, about 5 seconds, for the dialog to hide.
        for (int i = 0; i < 100 && calc.isShowing(); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void goRunsOneStatePerCycleAndComputesEntropy() throws Exception {
        double mu = Geometry.wMU_A;
        // Unparsable text, so wMU_A must stay the same and the box must be restored.
        InpPanel.srednee.setText("abc");
        // Set to zero first, so a positive value proves this run computed it.
        Geometry.Entropy = 0;
        go();
        assertEquals("" + mu, InpPanel.srednee.getText());
        assertEquals(20, Geometry.wCYCLE_A);
        assertEquals(50, Geometry.NumberOfCells_A);
        assertEquals(20, Geometry.GrafMas.size());
        // The twentieth state has locTime 20.0, so local time counts from 1.
        assertEquals(20.0, Geometry.GrafMas.get(19).locTime, 0);
        assertTrue(Geometry.GrafMas.get(19).Fer.A > 0);
        assertTrue(Geometry.Entropy > 0);
    }

    /**
     * The histogram bins add up to the number of states that were binned.
     */
    static int binned() {
        int n = 0;
        for (int k : Geometry.MaxHistoR) {
            n += k;
        }
        return n;
    }

    @Test
    public void enzymeAPeakInTheFirstTwoStatesIsBinned() throws Exception {
        // Low gates: A is made in cycles 0 and 1 only, then C shuts it off and A decays.
        InpPanel.porfer.setText("1");
        InpPanel.porfer2.setText("1");
        go();
        // State 1 must exceed state 2 by more than 1.5, which shows A falling after its peak.
        assertTrue(Geometry.GrafMas.get(1).Fer.A > Geometry.GrafMas.get(2).Fer.A + 1.5);
        assertEquals(Geometry.GrafMas.get(1).Fer.A, Geometry.maxFerA, 0);
        // All 20 states land in a bin.
        assertEquals(20, binned());
    }

    @Test
    public void populationDyingOutEndsTheRunWithItsEntropy() throws Exception {
        // A threshold of 0 ends the run after two states, and the entropy placeholder of -1 must
        // be replaced by 1.0.
        InpPanel.porog.setText("0");
        Geometry.Entropy = -1;
        go();
        assertEquals(2, Geometry.GrafMas.size());
        assertEquals(2, binned());
        assertEquals(1.0, Geometry.Entropy, 1e-9);
    }

    @Test
    public void showSetsTheRangeAndFallsBack() throws Exception {
        go();
        GrafPanel gp = SecondDialog.gp;
        // The range 5 to 15 lies inside the 20 cycles, so Show accepts both ends.
        gp.TF_OT.setText("5");
        gp.TF_DO.setText("15");
        press(gp.but);
        assertEquals(5, Geometry.fromOt);
        assertEquals(15, Geometry.toDo);
        // "21" is past the 20 cycles, so fromOt falls back to 0; "x" cannot be parsed, so the box
        // shows the previous 15 again.
        gp.TF_OT.setText("21");
        gp.TF_DO.setText("x");
        press(gp.but);
        assertEquals(0, Geometry.fromOt);
        assertEquals("0", gp.TF_OT.getText());
        assertEquals("15", gp.TF_DO.getText());
    }

    @Test
    public void closingStartsTheNextRunFromCycleZero() throws Exception {
        go();
        SecondDialog.gp.TF_OT.setText("5");
        // Closing must empty GrafMas, clear the from box and reset allTime to 0.
        close();
        assertEquals(0, Geometry.GrafMas.size());
        assertEquals("", SecondDialog.gp.TF_OT.getText());
        assertEquals(0, Geometry.allTime);
        go();
        assertEquals(20, Geometry.GrafMas.size());
        // After the reset the first state again has locTime 1.0.
        assertEquals(1.0, Geometry.GrafMas.get(0).locTime, 0);
    }
}
