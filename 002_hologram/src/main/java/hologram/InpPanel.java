package hologram;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * Panel with input data and "Go!" button
 */
public class InpPanel extends JPanel {
     
     /**
      * Column A inputs, one per Geometry *_A value. Because they are public and static, each
      * InpPanel construction replaces them in initComponents, and the Go! listener of any panel
      * reads whichever instances were created last. Each one is null until the first panel is
      * built.
      */
     public static JTextField srednee;
     public static JTextField otklonenie;
     public static JTextField porog;
     public static JTextField sdvig;
     public static JTextField nc;
     public static JTextField kolc;
     /**
      * The Go! button is per instance, unlike the text fields. It carries two listeners: the
      * delegating one added in initComponents and the parsing one added in the constructor.
      */
     private JButton jButton;
     private JLabel jLabel6;
     /**
      * More column A inputs: ppg for NumberOfCells_A, sdb for wDEGRAD_A, ssb for wSINTEZ_A and
      * endc for wLAST_A.
      */
     public static JTextField ppg;
     public static JTextField sdb;
     public static JTextField ssb;
     public static JTextField endc;
     /**
      * Captions for the headers and rows; only the vertical layout groups in initComponents decide
      * which caption sits beside which row of fields.
      */
     private JLabel jLabel12;
     private JLabel jLabel24;
     private JLabel jLabel19;
     private JLabel jLabel20;
     private JLabel jLabel25;
     private JLabel jLabel26;
     private JLabel jLabel28;
     private JLabel jLabel29;
     private JLabel jLabel30;
     private JLabel jLabel31;
     
     /**
      * jLabel33 is the "Gland C" column header and jLabel36 captions the porfer row.
      */
     private JLabel jLabel33;
     private JLabel jLabel36;

    /**
     * Create a new panel; initialize components
     */
    public InpPanel() {
        // Must run first: every field is null until initComponents assigns it, so the setText
        // calls below would otherwise throw NullPointerException.
        initComponents();
        // Overwrites the "jTextField1" placeholders with the current column A values. String
        // concatenation writes, for example, a double 0.5 as "0.5" and an int 3 as "3", which are
        // the same forms the listener parses back.
        srednee.setText(""+Geometry.wMU_A);
        otklonenie.setText(""+Geometry.wSIGMA_A);
        porog.setText(""+Geometry.wPOROG_A);
        sdvig.setText(""+Geometry.wSDVIG_A);
        nc.setText(""+Geometry.wFIRST_A);
        kolc.setText(""+Geometry.wCYCLE_A);
        endc.setText(""+Geometry.wLAST_A);
        ppg.setText(""+Geometry.NumberOfCells_A);
        ssb.setText(""+Geometry.wSINTEZ_A);
        sdb.setText(""+Geometry.wDEGRAD_A);
        porfer.setText(""+Geometry.wPORFER_A);
        // Column C values go to the fields with the 2 suffix; there is no C cycle field, since
        // only kolc carries a cycle count.
        srednee2.setText(""+Geometry.wMU_C);
        otklonenie2.setText(""+Geometry.wSIGMA_C);
        porog2.setText(""+Geometry.wPOROG_C);
        sdvig2.setText(""+Geometry.wSDVIG_C);
        nc2.setText(""+Geometry.wFIRST_C);
        endc2.setText(""+Geometry.wLAST_C);
        ppg2.setText(""+Geometry.NumberOfCells_C);
        ssb2.setText(""+Geometry.wSINTEZ_C);
        sdb2.setText(""+Geometry.wDEGRAD_C);
        porfer2.setText(""+Geometry.wPORFER_C);

        // Parses all inputs into Geometry on each click, then creates a new SecondDialog. Like any
        // button listener, it runs on the Swing event thread.
        jButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Drops the reference to any earlier dialog before the new one is built. This only
                // clears Geometry.sd and does not itself close or dispose that dialog.
                if (Geometry.sd!=null) Geometry.sd = null;      
                // Each field has its own try block, so one bad entry does not stop the rest. For
                // example, with kolc "abc" and ppg "40", wCYCLE_A keeps its old value, kolc shows
                // that value again, and NumberOfCells_A still becomes 40.
                try {
                    // new Integer accepts only an optional sign followed by decimal digits. "12"
                    // parses, but "12.0", " 12" with a leading space, or an empty field throws
                    // NumberFormatException.
                    Geometry.wCYCLE_A=new Integer(kolc.getText());   
                } catch (NumberFormatException exception){
                    // Restores the field to the value that stayed in Geometry, so the form shows
                    // the value actually kept.
                    kolc.setText(""+Geometry.wCYCLE_A);
                }
                try {
                    Geometry.NumberOfCells_A=new Integer(ppg.getText());
                } catch (NumberFormatException exception){
                    ppg.setText(""+Geometry.NumberOfCells_A);
                }
                try {
                    // new Double is more lenient than new Integer: it trims surrounding whitespace
                    // and accepts forms such as "1e-3" or "2.". An empty field still throws and
                    // keeps the old value.
                    Geometry.wMU_A = new Double(srednee.getText());
                } catch (NumberFormatException exception){
                    srednee.setText(""+Geometry.wMU_A);
                }
                try {
                    Geometry.wSIGMA_A = new Double(otklonenie.getText());
                } catch (NumberFormatException exception){
                    otklonenie.setText(""+Geometry.wSIGMA_A);
                }
                try {
                    Geometry.wPOROG_A = new Double(porog.getText());
                } catch (NumberFormatException exception){
                    porog.setText(""+Geometry.wPOROG_A);
                }
                try {
                    Geometry.wSDVIG_A = new Double(sdvig.getText());
                } catch (NumberFormatException exception){
                    sdvig.setText(""+Geometry.wSDVIG_A);
                }
                // nc and endc, like nc2 and endc2, are parsed as integers. This listener does not
                // check them against each other, so a start larger than the end is stored as
                // entered.
                try {
                    Geometry.wFIRST_A = new Integer(nc.getText());
                } catch (NumberFormatException exception){
                    nc.setText(""+Geometry.wFIRST_A);
                }
                try {
                    Geometry.wLAST_A = new Integer(endc.getText());
                } catch (NumberFormatException exception){
                    endc.setText(""+Geometry.wLAST_A);
                }
                try {
                    Geometry.wSINTEZ_A = new Double(ssb.getText());
                } catch (NumberFormatException exception){
                    ssb.setText(""+Geometry.wSINTEZ_A);
                }
                try {
                    Geometry.wDEGRAD_A = new Double(sdb.getText());
                } catch (NumberFormatException exception){
                    sdb.setText(""+Geometry.wDEGRAD_A);
                }
                try {
                    Geometry.wPORFER_A = new Double(porfer.getText());
                } catch (NumberFormatException exception){
                    porfer.setText(""+Geometry.wPORFER_A);
                }
                // From here the same parse-or-restore step repeats for column C, in the same order
                // as column A but without the cycle count.
                try {
                    Geometry.NumberOfCells_C = new Integer(ppg2.getText());
                } catch (NumberFormatException exception){
                    ppg2.setText(""+Geometry.NumberOfCells_C);
                }
                try {
                    Geometry.wMU_C = new Double(srednee2.getText());
                } catch (NumberFormatException exception){
                    srednee2.setText(""+Geometry.wMU_C);
                }
                try {
                    Geometry.wSIGMA_C = new Double(otklonenie2.getText());
                } catch (NumberFormatException exception){
                    otklonenie2.setText(""+Geometry.wSIGMA_C);
                }
                try {
                    Geometry.wPOROG_C = new Double(porog2.getText());
                } catch (NumberFormatException exception){
                    porog2.setText(""+Geometry.wPOROG_C);
                }
                try {
                    Geometry.wSDVIG_C = new Double(sdvig2.getText());
                } catch (NumberFormatException exception){
                    sdvig2.setText(""+Geometry.wSDVIG_C);
                }
                try {
                    Geometry.wFIRST_C = new Integer(nc2.getText());
                } catch (NumberFormatException exception){
                    nc2.setText(""+Geometry.wFIRST_C);
                }
                try {
                    Geometry.wLAST_C = new Integer(endc2.getText());
                } catch (NumberFormatException exception){
                    endc2.setText(""+Geometry.wLAST_C);
                }
                try {
                    Geometry.wSINTEZ_C = new Double(ssb2.getText());
                } catch (NumberFormatException exception){
                    ssb2.setText(""+Geometry.wSINTEZ_C);
                }
                try {
                    Geometry.wDEGRAD_C = new Double(sdb2.getText());
                } catch (NumberFormatException exception){
                    sdb2.setText(""+Geometry.wDEGRAD_C);
                }
                try {
                    // porfer2 is the last field parsed; the listener sets the run counters only
                    // after every field has been handled.
                    Geometry.wPORFER_C = new Double(porfer2.getText());
                } catch (NumberFormatException exception){
                    porfer2.setText(""+Geometry.wPORFER_C);
                }
                Geometry.toDo = Geometry.wCYCLE_A;
                Geometry.fromOt = 0;
                
                // Created last, after every Geometry value and both counters are set, so anything
                // read from Geometry while the dialog is being constructed reflects this click's
                // inputs.
                Geometry.sd = new SecondDialog();
            }
                
        });   
    }
                         
    /**
     * Creates all components with placeholder text, adds the delegating Go! listener and arranges
     * everything in a GroupLayout. It reassigns the static text fields, which is why the
     * constructor must call it before using them.
     */
    private void initComponents() {

        srednee = new JTextField();
        otklonenie = new JTextField();
        porog = new JTextField();
        sdvig = new JTextField();
        nc = new JTextField();
        kolc = new JTextField();
        jLabel6 = new JLabel();
        jButton = new JButton();
        endc = new JTextField();
        ppg = new JTextField();
        ssb = new JTextField();
        sdb = new JTextField();
        jLabel12 = new JLabel();
        ppg2 = new JTextField();
        endc2 = new JTextField();
        ssb2 = new JTextField();
        sdb2 = new JTextField();
        otklonenie2 = new JTextField();
        srednee2 = new JTextField();
        nc2 = new JTextField();
        sdvig2 = new JTextField();
        porog2 = new JTextField();
        jLabel33 = new JLabel();
        porfer = new JTextField();
        porfer2 = new JTextField();
        jLabel31 = new JLabel();
        jLabel30 = new JLabel();
        jLabel29 = new JLabel();
        jLabel25 = new JLabel();
        jLabel26 = new JLabel();
        jLabel24 = new JLabel();
        jLabel19 = new JLabel();
        jLabel20 = new JLabel();
        jLabel28 = new JLabel();
        jLabel36 = new JLabel();

        // The "jTextField1" texts are placeholders; the constructor overwrites each one with a
        // Geometry value once this method returns.
        srednee.setText("jTextField1");

        otklonenie.setText("jTextField1");

        porog.setText("jTextField1");

        sdvig.setText("jTextField1");

        nc.setText("jTextField1");

        kolc.setText("jTextField1");

        // Captions the kolc field, which sits with this label on its own row above the Go! button.
        jLabel6.setText("Number of cycles");

        jButton.setText("Go!");
        // Forwards clicks to jButtonActionPerformed. The constructor later adds a second listener
        // to the same button, and both run on every click.
        jButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButtonActionPerformed(evt);
            }
        });

        endc.setText("jTextField1");

        ppg.setText("jTextField1");

        ssb.setText("jTextField1");

        sdb.setText("jTextField1");

        // Header above column A. jLabel33 heads column C, and both share one baseline row in the
        // vertical layout.
        jLabel12.setText("Gland A");

        ppg2.setText("jTextField1");

        endc2.setText("jTextField1");

        ssb2.setText("jTextField1");

        sdb2.setText("jTextField1");

        otklonenie2.setText("jTextField1");

        srednee2.setText("jTextField1");

        nc2.setText("jTextField1");

        sdvig2.setText("jTextField1");

        porog2.setText("jTextField1");

        jLabel33.setText("Gland C");

        porfer.setText("jTextField1");

        porfer2.setText("jTextField1");

        // Row captions on the right-hand side; each one describes the A field and the C field on
        // its row, as paired in the vertical groups below.
        jLabel31.setText("Average");

        jLabel30.setText("Deviation");

        jLabel29.setText("Treshold");

        jLabel25.setText("Shift");

        jLabel26.setText("The start of processing");

        jLabel24.setText("The end of processing");

        jLabel19.setText("Number of cells");

        jLabel20.setText("Synthesis value");

        jLabel28.setText("Degradation value");

        jLabel36.setText("Threshold value ");

        // GroupLayout needs every component in both the horizontal and the vertical group; a
        // component missing from either makes layout fail with IllegalStateException.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally: a 54 px left margin, then column A (93 px fields and the "Gland A"
        // header), then column C, then a stretchable gap that pushes the captions to the right
        // edge. In column C, nc2 through porfer2 are right-aligned after a related gap, while
        // srednee2, otklonenie2, porog2 and sdvig2 start after a 33 px gap. The caption group is
        // not resizable, so its stretchable labels share the widest width. Below the columns, the
        // Go! button and kolc (with a 17 px gap and its 127 px caption) are left-aligned, followed
        // by a trailing gap of at least 207 px.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(54, 54, 54)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(endc, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                            .addComponent(srednee, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                            .addComponent(otklonenie, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                            .addComponent(porog, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                            .addComponent(sdvig, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                            .addComponent(nc, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                            .addComponent(ppg, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                            .addComponent(sdb, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                            .addComponent(ssb, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                            .addComponent(porfer, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel12))
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                            .addComponent(nc2, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                                            .addComponent(endc2, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                                            .addComponent(ppg2, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                                            .addComponent(ssb2, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                                            .addComponent(sdb2, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                                            .addComponent(porfer2, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)))
                                    .addGroup(layout.createSequentialGroup()
                                        .addGap(33, 33, 33)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                            .addComponent(otklonenie2, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                                            .addComponent(srednee2, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                                            .addComponent(porog2, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                                            .addComponent(sdvig2, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE))))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel36)
                                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addComponent(jLabel28, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(jLabel25, GroupLayout.PREFERRED_SIZE, 74, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel29, GroupLayout.PREFERRED_SIZE, 74, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel30, GroupLayout.PREFERRED_SIZE, 102, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel31, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel26, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(jLabel24, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(jLabel20, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(jLabel19, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                .addContainerGap())
                            .addGroup(layout.createSequentialGroup()
                                .addGap(61, 61, 61)
                                .addComponent(jLabel33)
                                .addContainerGap())))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jButton)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(kolc, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                                .addGap(17, 17, 17)
                                .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 127, GroupLayout.PREFERRED_SIZE)))
                        .addContainerGap(207, Short.MAX_VALUE))))
        );
        // Vertically: the headers come first, then one baseline-aligned row per parameter, pairing
        // the A field, the C field and a caption, from Average down to Threshold value. Two
        // captions sit apart. "Average" is placed in a trailing group beside the header and first
        // field rows. "Treshold" is offset 38 px in its own group rather than joined to the porog
        // row. An unrelated gap, the kolc row, 18 px and the Go! button complete the layout.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(9, 9, 9)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel12)
                            .addComponent(jLabel33))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(srednee, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(srednee2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jLabel31)))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(7, 7, 7)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(otklonenie, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(otklonenie2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel30))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(porog, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(porog2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(sdvig, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(sdvig2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel25, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(nc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(nc2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel26, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(endc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(endc2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel24, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(ppg, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(ppg2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel19, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(ssb, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(ssb2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel20, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(sdb, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(sdb2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel28, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(porfer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(porfer2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel36, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(38, 38, 38)
                        .addComponent(jLabel29, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(kolc, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jButton)
                .addContainerGap())
        );
    }

    /**
     * Receives each click through the listener added in initComponents. Its body is empty, so all
     * parsing and the dialog creation come from the constructor's listener.
     */
    private void jButtonActionPerformed(ActionEvent evt) {
        
    }

    /**
     * Column C inputs, mirroring the column A fields with a 2 suffix; like those, they are static
     * and reassigned by every InpPanel construction.
     */
    public static JTextField endc2;
    public static JTextField ppg2;
    public static JTextField sdb2;
    public static JTextField ssb2;
    public static JTextField otklonenie2;
    public static JTextField srednee2;
    public static JTextField nc2;
    public static JTextField sdvig2;
    public static JTextField porog2;
    
    /**
     * porfer and porfer2 feed wPORFER_A and wPORFER_C and sit on the last parameter row, captioned
     * "Threshold value".
     */
    public static JTextField porfer;
    public static JTextField porfer2;
}
