/*
 * Main input window: it shows the shared InpPanel and starts a one-second Swing timer that
 * repaints SecondDialog's graph panel whenever that panel exists.
 */
package zalvador;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.Timer;

class FirstDialog extends JFrame {

    static int w = 400;
    static int h = 300;
    static InpPanel ip = new InpPanel();
    private Timer tim;

    FirstDialog() {

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        ImageIcon icon = ImageLoader.createImageIcon("MYICON.GIF");
        setIconImage(icon.getImage());
        if (tim != null) {
            tim.restart();
            tim.stop();
        } else {
            // A one-second timer, so the graph is redrawn about once a second.
            tim = new Timer(1000, updateDialogAction);
        }
        tim.start();
        setTitle("Input data");
        setBounds(0, 0, w, h);
        add(ip);
        pack();


        setVisible(true);

    }
    /**
     * The null check lets the timer tick harmlessly before any SecondDialog panel has been
     * created.
     */
    Action updateDialogAction = new AbstractAction() {

        public void actionPerformed(ActionEvent e) {
            if (SecondDialog.gp != null) {
                SecondDialog.gp.repaint();

            }
        }
    };
}
