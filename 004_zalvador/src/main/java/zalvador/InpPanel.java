/*
 * Input form for the model parameters: eight text fields, each beside a label, start filled from
 * Geometry's current values. Pressing Start parses each field in turn into the matching Geometry
 * static, then opens a new SecondDialog. A field that fails to parse keeps the old Geometry value,
 * and its text is put back to that value. The eight parses are independent of each other. The text
 * fields are public static, so each new InpPanel replaces the fields that every other reference
 * sees.
 */
package zalvador;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;

public class InpPanel extends javax.swing.JPanel {

    /**
     * endc is the field beside "Final cycle" and feeds Geometry.wLAST.
     */
    public static javax.swing.JTextField endc;
    private javax.swing.JButton jButton;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    /**
     * kolc (Number of cycles) feeds wCYCLE, nc (Starting cycle) feeds wFIRST, and ppg
     * (Physiological threshold) feeds wLethal.
     */
    public static javax.swing.JTextField kolc;
    public static javax.swing.JTextField nc;
    /**
     * otklonenie (Deviation) feeds wSIGMA, porog (Threshold) feeds wPOROG, sdvig (Shift) feeds
     * wSDVIG, and srednee (Average) feeds wMU.
     */
    public static javax.swing.JTextField otklonenie;
    public static javax.swing.JTextField porog;
    public static javax.swing.JTextField ppg;
    public static javax.swing.JTextField sdvig;
    public static javax.swing.JTextField srednee;

    public InpPanel() {
        // initComponents must run first, because it creates the fields and fills them with
        // placeholder text that the next lines overwrite.
        initComponents();
        // String concatenation shows double defaults with a decimal point, such as "100.0", while
        // wFIRST, wCYCLE and wLAST appear as whole numbers.
        srednee.setText("" + Geometry.wMU);
        otklonenie.setText("" + Geometry.wSIGMA);
        porog.setText("" + Geometry.wPOROG);
        sdvig.setText("" + Geometry.wSDVIG);
        nc.setText("" + Geometry.wFIRST);
        kolc.setText("" + Geometry.wCYCLE);
        endc.setText("" + Geometry.wLAST);
        ppg.setText("" + Geometry.wLethal);

        // This is the second listener on jButton, and it does the real work. The one added in
        // initComponents forwards to an empty method.
        jButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                // Clears the stored SecondDialog reference before any values are read. It is
                // assigned again at the end of this handler.
                if (Geometry.sd != null) {
                    Geometry.sd = null;
                }

                try {
                    // new Integer rejects text such as "1000.5" or "" with a
                    // NumberFormatException. In that case wCYCLE stays unchanged, and the field
                    // again shows the value in use. GrafPanel loops over wCYCLE points.
                    Geometry.wCYCLE = new Integer(kolc.getText());
                } catch (NumberFormatException ex) {
                    kolc.setText("" + Geometry.wCYCLE);
                }

                try {
                    // new Double accepts forms like "50", "5e1" or " 50 ". On failure, the
                    // previous wLethal and its text are restored.
                    Geometry.wLethal = new Double(ppg.getText());
                } catch (NumberFormatException ex) {
                    ppg.setText("" + Geometry.wLethal);
                }

                try {
                    Geometry.wMU = new Double(srednee.getText());
                } catch (NumberFormatException ex) {
                    srednee.setText("" + Geometry.wMU);
                }

                try {
                    Geometry.wSIGMA = new Double(otklonenie.getText());
                } catch (NumberFormatException ex) {
                    otklonenie.setText("" + Geometry.wSIGMA);
                }


                try {
                    Geometry.wPOROG = new Double(porog.getText());
                } catch (NumberFormatException ex) {
                    porog.setText("" + Geometry.wPOROG);
                }

                try {
                    Geometry.wSDVIG = new Double(sdvig.getText());
                } catch (NumberFormatException ex) {
                    sdvig.setText("" + Geometry.wSDVIG);
                }

                try {
                    // The same integer rule applies to wFIRST and wLAST: a decimal entry is
                    // refused and the field is reset.
                    Geometry.wFIRST = new Integer(nc.getText());
                } catch (NumberFormatException ex) {
                    nc.setText("" + Geometry.wFIRST);
                }

                try {
                    Geometry.wLAST = new Integer(endc.getText());
                } catch (NumberFormatException ex) {
                    endc.setText("" + Geometry.wLAST);
                }

                // Runs only after all eight values are written to Geometry, so the new
                // SecondDialog is built after Geometry holds them.
                Geometry.sd = new SecondDialog();
            }
        });
    }

    /**
     * Creates every component, sets placeholder texts and labels, and arranges them with
     * GroupLayout. It only builds the UI and reads no Geometry values.
     */
    private void initComponents() {

        srednee = new javax.swing.JTextField();
        otklonenie = new javax.swing.JTextField();
        porog = new javax.swing.JTextField();
        sdvig = new javax.swing.JTextField();
        nc = new javax.swing.JTextField();
        kolc = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jButton = new javax.swing.JButton();
        jLabel7 = new javax.swing.JLabel();
        endc = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        ppg = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();

        // These placeholder texts are replaced by the constructor straight after this method
        // returns, except that none remain visible.
        srednee.setText("jTextField1");

        otklonenie.setText("jTextField1");

        porog.setText("jTextField1");

        sdvig.setText("jTextField1");

        nc.setText("jTextField1");

        kolc.setText("jTextField1");

        jLabel1.setText("Average");

        jLabel2.setText("Deviation");

        jLabel3.setText("Threshold");

        jLabel4.setText("Shift");

        jLabel5.setText("Starting cycle");

        jLabel6.setText("Number of  cycles");

        jButton.setText("Start");
        // Forwards clicks to jButtonActionPerformed. Parsing and dialog creation happen in the
        // listener the constructor adds.
        jButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonActionPerformed(evt);
            }
        });

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabel7.setText("Input data");

        endc.setText("jTextField1");

        jLabel8.setText("Final  cycle");

        ppg.setText("jTextField1");

        jLabel9.setText("Physiological threshold ");

        // The layout is bound to this panel, so every component must be added through the
        // horizontal and vertical groups below to have a position.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, the text fields form a 93-pixel column 25 pixels from the left edge. The
        // labels sit in a second column 27 pixels to the right, and the heading, Start button and
        // ppg field are on their own rows.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(25, 25, 25).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(ppg, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE).addContainerGap()).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(jButton).addContainerGap()).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(endc, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE).addGap(27, 27, 27).addComponent(jLabel8, GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE)).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(srednee, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE).addComponent(otklonenie, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE).addComponent(porog, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE).addComponent(sdvig, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE).addComponent(nc, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)).addGap(27, 27, 27).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, 74, GroupLayout.PREFERRED_SIZE).addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 74, GroupLayout.PREFERRED_SIZE).addComponent(jLabel5, GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE).addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 102, GroupLayout.PREFERRED_SIZE).addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE))).addComponent(jLabel7, GroupLayout.DEFAULT_SIZE, 254, Short.MAX_VALUE).addGroup(layout.createSequentialGroup().addComponent(kolc, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE).addGap(27, 27, 27).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel9, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE).addComponent(jLabel6, GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE)))).addGap(21, 21, 21))))));
        // Vertically, the heading comes first, then one baseline-aligned row per field and its
        // label. Each row is separated by the related-component gap, and a stretchable gap pushes
        // the Start button down to 24 pixels above the bottom.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addComponent(jLabel7).addGap(18, 18, 18).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(srednee, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel1)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(otklonenie, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(porog, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(sdvig, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(nc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(endc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE)).addGap(8, 8, 8).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE).addComponent(kolc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(ppg, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel9, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 14, Short.MAX_VALUE).addComponent(jButton).addGap(24, 24, 24)));
    }

    private void jButtonActionPerformed(java.awt.event.ActionEvent evt) {
    }
}
