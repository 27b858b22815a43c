/*
 * Opens the input window holding the shared InpPanel and starts a Swing timer. Every 10 ms the
 * timer repaints the SecondDialog graph panel once that panel exists, so the plot follows the
 * static model state.
 */
package hologram;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.Timer;

//класс создания первого диалогового окна, конструктор всего окна, создание слушателя
class FirstDialog extends JFrame {

    static int w = 400;
    static int h = 300;
    static InpPanel ip = new InpPanel();

    private Timer tim;
    Action updateDialogAction = new AbstractAction() {

        public void actionPerformed(ActionEvent e) {
            // gp stays null until the second window is created, so ticks before then do nothing.
            if (SecondDialog.gp != null) {
                SecondDialog.gp.repaint();
            }
        }
    };

    FirstDialog() {
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        ImageIcon icon = ImageLoader.createImageIcon("MYICON.GIF");
        this.setIconImage(icon.getImage());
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

}
