/*
 * Builds the foxes-and-grass input form, which has five boxes filled from the static settings in
 * Geometry and a Go! button. Go! copies each box back into Geometry, then calls ObnulenieVsego,
 * builds a new Environment and prints the fox, old-fox and grass counts. The boxes are static, so
 * other code and tests reach them without an instance.
 */
package MelneLia;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Panel with input data and "Go!" button, which generates the glade
 */
class InpPanel extends JPanel {

    /**
     * Static, so every InpPanel shares these five boxes; each constructor call re-adds them and
     * rewrites their text.
     */
    public static JTextField lisy = new JTextField();
    public static JTextField trava = new JTextField();
    public static JTextField eda = new JTextField();
    public static JTextField starost = new JTextField();
    public static JTextField starost1 = new JTextField();
    private JButton jButton = new JButton("Go!");

    public InpPanel() {
        // Zero rows lets the grid grow as needed, and two columns put each label to the left of
        // its box; the button starts a sixth row.
        setLayout(new GridLayout(0, 2));
        add(new JLabel("Number of foxes"));
        add(lisy);
        add(new JLabel("Amount of grass"));
        add(trava);
        add(new JLabel("Initial food"));
        add(eda);
        add(new JLabel("Old age, years"));
        add(starost);
        add(new JLabel("Slow-down age, years"));
        add(starost1);
        add(jButton);

        // Concatenating with "" turns the number into text; the Double settings show with a
        // decimal point, for example "55.0".
        lisy.setText("" + Geometry.FoxNumber);
        trava.setText("" + Geometry.grassNumber);
        eda.setText("" + Geometry.Tetka);
        starost.setText("" + Geometry.FoxLifeTime);
        starost1.setText("" + Geometry.FoxLifeTime1);

        jButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Each field is parsed in its own try block: a bad entry keeps the old value and
                // writes it back into the box.
                try {
                    // Integer parsing rejects blank text and decimals such as "3.5", so either
                    // keeps the previous fox count.
                    Geometry.FoxNumber = new Integer(lisy.getText());
                } catch (NumberFormatException exception) {
                    lisy.setText("" + Geometry.FoxNumber);
                }
                try {
                    Geometry.grassNumber = new Integer(trava.getText());
                } catch (NumberFormatException exception) {
                    trava.setText("" + Geometry.grassNumber);
                }
                try {
                    Geometry.Tetka = new Double(eda.getText());
                } catch (NumberFormatException exception) {
                    eda.setText("" + Geometry.Tetka);
                }
                try {
                    Geometry.FoxLifeTime = new Double(starost.getText());
                } catch (NumberFormatException exception) {
                    starost.setText("" + Geometry.FoxLifeTime);
                }
                try {
                    Geometry.FoxLifeTime1 = new Double(starost1.getText());
                } catch (NumberFormatException exception) {
                    starost1.setText("" + Geometry.FoxLifeTime1);
                }
                // The reset runs before the new Environment, so a second press gives the entered
                // counts again rather than adding to the last glade.
                Geometry.ObnulenieVsego();
                new Environment();
                // MH1 is printed as the old-fox count once the new glade exists.
                System.out.println("Foxes " + Geometry.FoxArray.size() + ", old " + Geometry.MH1
                        + ", grass " + Geometry.GrassArray.size());
            }
        });
    }
}
