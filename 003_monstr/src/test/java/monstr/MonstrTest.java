/*
 * Runs the monstr program end to end. Before each test, go sets small cycle and cell counts and an
 * unparsable B average, presses Go!, and waits for the modal Calculation dialog and for the
 * SecondDialog.run thread to finish. After each test, close sends a window-closing event and
 * checks that GrafMas is emptied. The tests read the stored states and plot arrays in Geometry and
 * press GrafPanel's controls.
 */
package monstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class MonstrTest {

    /**
     * Holds the dialog that go found, so that close can dispose of it.
     */
    static JDialog calc;

    @BeforeClass
    public static void start() throws Exception {
        SwingUtilities.invokeAndWait(() -> Main.main(new String[0]));
    }

    /** Presses Go! with small values: the modal Calculation blocks, so the press is queued. */
    @Before
    public void go() throws Exception {
        InpPanel.kolc.setText("20");
        InpPanel.ppg_A.setText("40");
        InpPanel.ppg_B.setText("30");
        InpPanel.ppg_C.setText("20");
        // Unparsable, so wMU_B must stay and its text must be restored.
        InpPanel.srednee_B.setText("abc");
        calc = null;
        // Queued with invokeLater, because the modal dialog would block an invokeAndWait call.
        SwingUtilities.invokeLater(() -> {
            // Searches only the panel's direct children for the Go! button.
            for (Component k : FirstDialog.ip.getComponents()) {
                if (k instanceof AbstractButton && "Go!".equals(((AbstractButton) k).getText())) {
                    ((AbstractButton) k).doClick();
                }
            }
        });
        // Polls every 50 ms, at most 600 times, about 30 seconds, for a showing dialog titled
        // "Calculation".
        for (int i = 0; i < 600 && calc == null; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && "Calculation".equals(((JDialog) w).getTitle())) {
                    calc = (JDialog) w;
                }
            }
        }
        assertTrue("Calculation opens", calc != null);
        // Joins the thread inside SecondDialog.run, for up to 60 seconds, so the results are
        // complete.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement e : t.getStackTrace()) {
                if (e.getClassName().equals("monstr.SecondDialog") && e.getMethodName().equals("run")) {
                    t.join(60000);
                }
            }
        }
    }

    @After
    public void close() throws Exception {
        SwingUtilities.invokeAndWait(() -> calc.dispatchEvent(new WindowEvent(calc, WindowEvent.WINDOW_CLOSING)));
        // Waits at most 5 seconds for the dialog to hide.
        for (int i = 0; i < 100 && calc.isShowing(); i++) {
            Thread.sleep(50);
        }
        // Closing the dialog must clear the stored states.
        assertEquals(0, Geometry.GrafMas.size());
    }

    @Test
    public void goRunsAllThreeGlands() throws Exception {
        assertEquals("" + Geometry.wMU_B, InpPanel.srednee_B.getText());
        assertEquals(30, Geometry.NumberOfCells_B);
        assertEquals(20, Geometry.GrafMas.size());
        // The live B count in the last state must lie between 1 and the 30 cells entered.
        int liveB = Geometry.GrafMas.get(19).Kl.B;
        assertTrue(liveB > 0 && liveB <= 30);
        assertTrue(Geometry.GrafMas.get(19).Fer.A > 0);
        assertEquals(20, Geometry.togra_B.length);
        // The x coordinate is 10 + 500 / 20 × 19 = 485 for the last of the 20 points.
        assertEquals(10 + 500.0 / 20 * 19, Geometry.togra_B[19].x, 1e-9);
        // The y coordinate is 330 − liveB / 40 × 300; for example, 30 live cells give 330 − 225 =
        // 105.
        assertEquals(330 - liveB / 40.0 * 300, Geometry.togra_e_B[19].y, 1e-9);
    }

    @Test
    public void lethalShareOfFewerThanHundredCellsStopsTheRun() throws Exception {
        // Closes the run made before this test, then runs again with wLethal_A at 100, and the
        // finally block puts back 0 for the tests that follow.
        close();
        Geometry.wLethal_A = 100;
        try {
            go();
        } finally {
            Geometry.wLethal_A = 0;
        }
        // The run stops after its first state.
        assertEquals(1, Geometry.GrafMas.size());
    }

    @Test
    public void hormoneBoxAndShowSetWhatIsPlotted() throws Exception {
        GrafPanel gp = SecondDialog.gp;
        // Each click toggles bool_B, so two clicks go off and then back on.
        SwingUtilities.invokeAndWait(gp.CB_B::doClick);
        assertFalse(Geometry.bool_B);
        SwingUtilities.invokeAndWait(gp.CB_B::doClick);
        assertTrue(Geometry.bool_B);
        gp.TF_OT.setText("5");
        gp.TF_DO.setText("15");
        SwingUtilities.invokeAndWait(gp.but::doClick);
        assertEquals(5, Geometry.fromOt);
        assertEquals(15, Geometry.toDo);
        gp.TF_DO.setText("21");
        SwingUtilities.invokeAndWait(gp.but::doClick);
        assertEquals(20, Geometry.toDo);
        assertEquals("20", gp.TF_DO.getText());
    }
}
