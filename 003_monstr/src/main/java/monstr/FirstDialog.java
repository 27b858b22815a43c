/*
 * Opens the exit-on-close input window showing the shared static InpPanel, and starts a Swing
 * timer that repaints SecondDialog.gp every 10 ms once that panel exists.
 */
package monstr;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.Timer;

class FirstDialog extends JFrame {

    static int w = 400, h = 300;
    static InpPanel ip = new InpPanel();
    private Timer tim;

    FirstDialog() {
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        ImageIcon icon = ImageLoader.createImageIcon("MYICON.GIF");
        setIconImage(icon.getImage());
        // tim has no initializer, so it is still null here and a fresh timer is created.
        if (tim != null) {
            tim.restart();
            tim.stop();

        } else {
            tim = new Timer(10, updateDialogAction);
        }
        tim.start();
        setTitle("Input");
        setBounds(0, 0, w, h);
        add(ip);
        pack();
        setVisible(true);

    }

    /**
     * Field initializers run before the constructor body, so this action already exists when the
     * timer is built.
     */
    Action updateDialogAction = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
            if (SecondDialog.gp != null) {
                SecondDialog.gp.repaint();

            }

        }
    };
}
