/*
 * A helper shared by the zalvador tests. start fills the kolc, porog and ppg boxes, queues a click
 * on Start, polls for the Calculation dialog and joins the thread in SecondDialog.run. close sends
 * a window-closing event and waits for the dialog to hide. calc carries the dialog from start to
 * close, so close needs a start before it.
 */
package zalvador;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/** Drives the Input form as a person would: Start, wait for the run, close Calculation. */
class Calculation {

    static JDialog calc;

    /** The modal Calculation blocks the press, so it is queued. */
    static void start(String cycles, String threshold, String lethal) throws Exception {
        InpPanel.kolc.setText(cycles);
        InpPanel.porog.setText(threshold);
        InpPanel.ppg.setText(lethal);
        calc = null;
        // Queued, because the modal dialog keeps the event thread busy until it closes.
        SwingUtilities.invokeLater(() -> {
            for (Component k : FirstDialog.ip.getComponents()) {
                if (k instanceof AbstractButton && "Start".equals(((AbstractButton) k).getText())) {
                    ((AbstractButton) k).doClick();
                }
            }
        });
        // Polls every 50 ms for at most 30 seconds.
        for (int i = 0; i < 600 && calc == null; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && "Calculation".equals(((JDialog) w).getTitle())) {
                    calc = (JDialog) w;
                }
            }
        }
        assertTrue("Calculation opens", calc != null);
        // Waits up to 60 seconds for the calculation thread, so the results are complete when
        // start returns.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement e : t.getStackTrace()) {
                if (e.getClassName().equals("zalvador.SecondDialog") && e.getMethodName().equals("run")) {
                    t.join(60000);
                }
            }
        }
    }

    static void close() throws Exception {
        SwingUtilities.invokeAndWait(() -> calc.dispatchEvent(new WindowEvent(calc, WindowEvent.WINDOW_CLOSING)));
        // Waits at most 100 × 50 ms for the dialog to hide.
        for (int i = 0; i < 100 && calc.isShowing(); i++) {
            Thread.sleep(50);
        }
    }
}
