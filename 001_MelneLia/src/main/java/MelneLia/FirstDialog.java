/*
 * Opens an input window holding an InpPanel and ends the program when that window is closed.
 */
package MelneLia;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.Timer;

class FirstDialog extends JFrame {
    static  int w=200,h=300;
    InpPanel ip=new InpPanel();
    private Timer tim;
     
Action updateDialogAction=new AbstractAction(){
  
        public void actionPerformed(ActionEvent e) {

        }
    };
            

    
    FirstDialog() { //конструктор
           setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
           tim=new Timer(Geometry.TimerTime, updateDialogAction);
           tim.start();           
           this.setTitle("Input");
           this.setBounds(50, 50, w, h);
           this.add(ip);
           // pack() replaces the 200 by 300 size set above with the panel's preferred size; only
           // the 50,50 position remains.
           this.pack();
           this.setVisible(true);
      }
    
}
