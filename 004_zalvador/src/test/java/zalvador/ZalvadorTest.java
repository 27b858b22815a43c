package zalvador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class ZalvadorTest {

    static JDialog calc;

    @BeforeClass
    public static void start() throws Exception {
        SwingUtilities.invokeAndWait(() -> Main.main(new String[0]));
    }

    /** Presses Start as a person would: the modal Calculation blocks, so the press is queued. */
    static void start(String cycles, String threshold, String lethal) throws Exception {
        InpPanel.kolc.setText(cycles);
        InpPanel.porog.setText(threshold);
        InpPanel.ppg.setText(lethal);
        calc = null;
        SwingUtilities.invokeLater(() -> {
            for (Component k : FirstDialog.ip.getComponents()) {
                if (k instanceof AbstractButton && "Start".equals(((AbstractButton) k).getText())) {
                    ((AbstractButton) k).doClick();
                }
            }
        });
        for (int i = 0; i < 600 && calc == null; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && "Calculation".equals(((JDialog) w).getTitle())) {
                    calc = (JDialog) w;
                }
            }
        }
        assertTrue("Calculation opens", calc != null);
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement e : t.getStackTrace()) {
                if (e.getClassName().equals("zalvador.SecondDialog") && e.getMethodName().equals("run")) {
                    t.join(60000);
                }
            }
        }
    }

    @After
    public void close() throws Exception {
        SwingUtilities.invokeAndWait(() -> calc.dispatchEvent(new WindowEvent(calc, WindowEvent.WINDOW_CLOSING)));
        for (int i = 0; i < 100 && calc.isShowing(); i++) {
            Thread.sleep(50);
        }
        assertEquals("", Geometry.sk);
    }

    @Test
    public void startRunsControlAndExperiment() throws Exception {
        start("20", "158", "0");
        Matcher m = Pattern.compile("Control group: (\\d+) of survived cells from 1000").matcher(Geometry.sk);
        assertTrue(Geometry.sk, m.matches());
        assertTrue(Integer.parseInt(m.group(1)) > 900);
        assertTrue(Geometry.se, Geometry.se.matches("Experimental group: \\d+ of survived cells from 1000"));
        assertEquals(10 + 500.0 / 20 * 19, Geometry.togra_e[19].x, 1e-9);
    }

    @Test
    public void reachedThresholdStopsTheRunEarly() throws Exception {
        start("200", "130", "50");
        Matcher m = Pattern.compile("Control group: (\\d+) of survived cells from 1000 on cycle (\\d+)").matcher(Geometry.sk);
        assertTrue(Geometry.sk, m.matches());
        assertTrue(Integer.parseInt(m.group(1)) <= 500);
        int cycle = Integer.parseInt(m.group(2));
        assertTrue(cycle > 0 && cycle < 199);
        assertTrue(Geometry.togra[cycle].x > 0);
        assertEquals(0, Geometry.togra[cycle + 1].x, 0);
        assertTrue(Geometry.se, Geometry.se.startsWith("Experimental group: "));
    }
}
