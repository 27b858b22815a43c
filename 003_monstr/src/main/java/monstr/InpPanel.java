/*
 * Builds the input form for glands A, B and C. The form is a four-column grid with one box per
 * gland in each labelled row, preset from the static settings in Geometry, plus a single
 * cycle-count box and a Go! button. Go! parses the cycle count first, then every A box, then B,
 * then C, and stores each value in Geometry. It then sets the plotted range from 0 to the cycle
 * count and stores a new SecondDialog in Geometry.sd. The boxes are static, so all instances share
 * one set, and other classes and tests reach them directly.
 */
package monstr;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Panel with input data for glands A, B and C and the "Go!" button
 */
class InpPanel extends JPanel {

     /**
      * Each line declares three boxes, one per gland, for the row whose label is passed to row in
      * the constructor. Suffixes _A, _B and _C always map to the matching gland's Geometry field.
      */
     public static JTextField srednee_A = new JTextField(), srednee_B = new JTextField(), srednee_C = new JTextField();
     public static JTextField otklonenie_A = new JTextField(), otklonenie_B = new JTextField(), otklonenie_C = new JTextField();
     public static JTextField porog_A = new JTextField(), porog_B = new JTextField(), porog_C = new JTextField();
     public static JTextField sdvig_A = new JTextField(), sdvig_B = new JTextField(), sdvig_C = new JTextField();
     public static JTextField nc_A = new JTextField(), nc_B = new JTextField(), nc_C = new JTextField();
     public static JTextField endc_A = new JTextField(), endc_B = new JTextField(), endc_C = new JTextField();
     public static JTextField ppg_A = new JTextField(), ppg_B = new JTextField(), ppg_C = new JTextField();
     public static JTextField ssb_A = new JTextField(), ssb_B = new JTextField(), ssb_C = new JTextField();
     public static JTextField sdb_A = new JTextField(), sdb_B = new JTextField(), sdb_C = new JTextField();
     public static JTextField porfer_A = new JTextField(), porfer_B = new JTextField(), porfer_C = new JTextField();
     /**
      * The only box without B and C partners; it feeds wCYCLE_A alone.
      */
     public static JTextField kolc = new JTextField();
     /**
      * Private, unlike the boxes, so outside code cannot press it through the field, only by
      * searching the panel's components.
      */
     private JButton jButton = new JButton("Go!");

    /**
     * Create a new panel: a row of fields for glands A, B and C under each label, filled from
     * Geometry
     */
    public InpPanel() {
        // Zero rows lets the grid add rows as needed. Each row must supply exactly four cells, or
        // every later box would shift into the wrong column.
        setLayout(new GridLayout(0, 4));
        // A blank corner cell, so that the three gland headings sit above the three box columns.
        add(new JLabel(""));
        add(new JLabel("Gland A"));
        add(new JLabel("Gland B"));
        add(new JLabel("Gland C"));
        // The order of these calls fixes the order of rows from top to bottom; it need not match
        // the order of parsing in the listener.
        row("Average", srednee_A, srednee_B, srednee_C);
        row("Deviation", otklonenie_A, otklonenie_B, otklonenie_C);
        row("Threshold", porog_A, porog_B, porog_C);
        row("Shift", sdvig_A, sdvig_B, sdvig_C);
        row("The start of processing", nc_A, nc_B, nc_C);
        row("The end of processing", endc_A, endc_B, endc_C);
        row("Number of cells", ppg_A, ppg_B, ppg_C);
        row("Synthesis value", ssb_A, ssb_B, ssb_C);
        row("Degradation value", sdb_A, sdb_B, sdb_C);
        row("Threshold value", porfer_A, porfer_B, porfer_C);
        // Passing null for B and C makes row fill those cells with blank labels, so the grid stays
        // four wide.
        row("Number of cycles", kolc, null, null);
        // Go! starts a new row in its first cell, below the cycle-count label.
        add(jButton);

        // Concatenating with "" turns each setting into text; the Double settings show a decimal
        // point, for example "1.0".
        srednee_A.setText(""+Geometry.wMU_A);
        srednee_B.setText(""+Geometry.wMU_B);
        srednee_C.setText(""+Geometry.wMU_C);
        otklonenie_A.setText(""+Geometry.wSIGMA_A);
        otklonenie_B.setText(""+Geometry.wSIGMA_B);
        otklonenie_C.setText(""+Geometry.wSIGMA_C);
        porog_A.setText(""+Geometry.wPOROG_A);
        porog_B.setText(""+Geometry.wPOROG_B);
        porog_C.setText(""+Geometry.wPOROG_C);
        sdvig_A.setText(""+Geometry.wSDVIG_A);
        sdvig_B.setText(""+Geometry.wSDVIG_B);
        sdvig_C.setText(""+Geometry.wSDVIG_C);
        // Start and end of processing and the cell counts are filled from integer settings, and
        // the listener parses them back with Integer.
        nc_A.setText(""+Geometry.wFIRST_A);
        nc_B.setText(""+Geometry.wFIRST_B);
        nc_C.setText(""+Geometry.wFIRST_C);
        endc_A.setText(""+Geometry.wLAST_A);
        endc_B.setText(""+Geometry.wLAST_B);
        endc_C.setText(""+Geometry.wLAST_C);
        // Cell counts come from the NumberOfCells fields, not from a w-prefixed one.
        ppg_A.setText(""+Geometry.NumberOfCells_A);
        ppg_B.setText(""+Geometry.NumberOfCells_B);
        ppg_C.setText(""+Geometry.NumberOfCells_C);
        ssb_A.setText(""+Geometry.wSINTEZ_A);
        ssb_B.setText(""+Geometry.wSINTEZ_B);
        ssb_C.setText(""+Geometry.wSINTEZ_C);
        sdb_A.setText(""+Geometry.wDEGRAD_A);
        sdb_B.setText(""+Geometry.wDEGRAD_B);
        sdb_C.setText(""+Geometry.wDEGRAD_C);
        porfer_A.setText(""+Geometry.wPORFER_A);
        porfer_B.setText(""+Geometry.wPORFER_B);
        porfer_C.setText(""+Geometry.wPORFER_C);
        // The single cycle box shows wCYCLE_A, which becomes the length of the run.
        kolc.setText(""+Geometry.wCYCLE_A);

        jButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Drops the reference to the previous dialog before the new one is made at the
                // end.
                if (Geometry.sd!=null) Geometry.sd = null;
                // Each field is parsed in its own try block: a bad entry keeps the old value and
                // writes it back into the box.
                try {
                    // The cycle count is parsed first. Integer rejects blank text and "20.0", so
                    // either keeps the previous count.
                    Geometry.wCYCLE_A=new Integer(kolc.getText());
                } catch (NumberFormatException exception){
                    kolc.setText(""+Geometry.wCYCLE_A);
                }
                try {
                    // The A block runs through average, deviation, threshold, shift, start, end,
                    // cell count, synthesis, degradation and threshold value, in that order.
                    Geometry.wMU_A = new Double(srednee_A.getText());
                } catch (NumberFormatException exception){
                    srednee_A.setText(""+Geometry.wMU_A);
                }
                try {
                    Geometry.wSIGMA_A = new Double(otklonenie_A.getText());
                } catch (NumberFormatException exception){
                    otklonenie_A.setText(""+Geometry.wSIGMA_A);
                }
                try {
                    Geometry.wPOROG_A = new Double(porog_A.getText());
                } catch (NumberFormatException exception){
                    porog_A.setText(""+Geometry.wPOROG_A);
                }
                try {
                    Geometry.wSDVIG_A = new Double(sdvig_A.getText());
                } catch (NumberFormatException exception){
                    sdvig_A.setText(""+Geometry.wSDVIG_A);
                }
                try {
                    // An integer box, so text such as "3.0" is rejected and the previous start
                    // cycle is written back.
                    Geometry.wFIRST_A = new Integer(nc_A.getText());
                } catch (NumberFormatException exception){
                    nc_A.setText(""+Geometry.wFIRST_A);
                }
                try {
                    Geometry.wLAST_A = new Integer(endc_A.getText());
                } catch (NumberFormatException exception){
                    endc_A.setText(""+Geometry.wLAST_A);
                }
                try {
                    // Cell counts also parse as Integer; a negative number is accepted here as it
                    // stands.
                    Geometry.NumberOfCells_A = new Integer(ppg_A.getText());
                } catch (NumberFormatException exception){
                    ppg_A.setText(""+Geometry.NumberOfCells_A);
                }
                try {
                    Geometry.wSINTEZ_A = new Double(ssb_A.getText());
                } catch (NumberFormatException exception){
                    ssb_A.setText(""+Geometry.wSINTEZ_A);
                }
                try {
                    Geometry.wDEGRAD_A = new Double(sdb_A.getText());
                } catch (NumberFormatException exception){
                    sdb_A.setText(""+Geometry.wDEGRAD_A);
                }
                try {
                    Geometry.wPORFER_A = new Double(porfer_A.getText());
                } catch (NumberFormatException exception){
                    porfer_A.setText(""+Geometry.wPORFER_A);
                }
                // The B block repeats the A block field for field. A failure in one box never
                // stops the boxes after it.
                try {
                    Geometry.wMU_B = new Double(srednee_B.getText());
                } catch (NumberFormatException exception){
                    srednee_B.setText(""+Geometry.wMU_B);
                }
                try {
                    Geometry.wSIGMA_B = new Double(otklonenie_B.getText());
                } catch (NumberFormatException exception){
                    otklonenie_B.setText(""+Geometry.wSIGMA_B);
                }
                try {
                    Geometry.wPOROG_B = new Double(porog_B.getText());
                } catch (NumberFormatException exception){
                    porog_B.setText(""+Geometry.wPOROG_B);
                }
                try {
                    Geometry.wSDVIG_B = new Double(sdvig_B.getText());
                } catch (NumberFormatException exception){
                    sdvig_B.setText(""+Geometry.wSDVIG_B);
                }
                try {
                    Geometry.wFIRST_B = new Integer(nc_B.getText());
                } catch (NumberFormatException exception){
                    nc_B.setText(""+Geometry.wFIRST_B);
                }
                try {
                    Geometry.wLAST_B = new Integer(endc_B.getText());
                } catch (NumberFormatException exception){
                    endc_B.setText(""+Geometry.wLAST_B);
                }
                try {
                    Geometry.NumberOfCells_B = new Integer(ppg_B.getText());
                } catch (NumberFormatException exception){
                    ppg_B.setText(""+Geometry.NumberOfCells_B);
                }
                try {
                    Geometry.wSINTEZ_B = new Double(ssb_B.getText());
                } catch (NumberFormatException exception){
                    ssb_B.setText(""+Geometry.wSINTEZ_B);
                }
                try {
                    Geometry.wDEGRAD_B = new Double(sdb_B.getText());
                } catch (NumberFormatException exception){
                    sdb_B.setText(""+Geometry.wDEGRAD_B);
                }
                try {
                    Geometry.wPORFER_B = new Double(porfer_B.getText());
                } catch (NumberFormatException exception){
                    porfer_B.setText(""+Geometry.wPORFER_B);
                }
                // The C block repeats the same order for gland C.
                try {
                    Geometry.wMU_C = new Double(srednee_C.getText());
                } catch (NumberFormatException exception){
                    srednee_C.setText(""+Geometry.wMU_C);
                }
                try {
                    Geometry.wSIGMA_C = new Double(otklonenie_C.getText());
                } catch (NumberFormatException exception){
                    otklonenie_C.setText(""+Geometry.wSIGMA_C);
                }
                try {
                    Geometry.wPOROG_C = new Double(porog_C.getText());
                } catch (NumberFormatException exception){
                    porog_C.setText(""+Geometry.wPOROG_C);
                }
                try {
                    Geometry.wSDVIG_C = new Double(sdvig_C.getText());
                } catch (NumberFormatException exception){
                    sdvig_C.setText(""+Geometry.wSDVIG_C);
                }
                try {
                    Geometry.wFIRST_C = new Integer(nc_C.getText());
                } catch (NumberFormatException exception){
                    nc_C.setText(""+Geometry.wFIRST_C);
                }
                try {
                    Geometry.wLAST_C = new Integer(endc_C.getText());
                } catch (NumberFormatException exception){
                    endc_C.setText(""+Geometry.wLAST_C);
                }
                try {
                    Geometry.NumberOfCells_C = new Integer(ppg_C.getText());
                } catch (NumberFormatException exception){
                    ppg_C.setText(""+Geometry.NumberOfCells_C);
                }
                try {
                    Geometry.wSINTEZ_C = new Double(ssb_C.getText());
                } catch (NumberFormatException exception){
                    ssb_C.setText(""+Geometry.wSINTEZ_C);
                }
                try {
                    Geometry.wDEGRAD_C = new Double(sdb_C.getText());
                } catch (NumberFormatException exception){
                    sdb_C.setText(""+Geometry.wDEGRAD_C);
                }
                try {
                    Geometry.wPORFER_C = new Double(porfer_C.getText());
                } catch (NumberFormatException exception){
                    porfer_C.setText(""+Geometry.wPORFER_C);
                }
                // The range is set after the parse, so it always covers the count just stored. For
                // example, entering 20 cycles plots 0 to 20.
                Geometry.toDo = Geometry.wCYCLE_A;
                Geometry.fromOt = 0;
                // Created last, so every parsed setting and the range are already in Geometry when
                // the SecondDialog constructor runs.
                Geometry.sd = new SecondDialog();
            }
        });
    }

    //строка формы: подпись и поля для желез A, B и C
    private void row(String label, JTextField a, JTextField b, JTextField c) {
        // Adds exactly four cells per call, which keeps the four-column grid aligned.
        add(new JLabel(label));
        add(a);
        // A null box becomes an empty label, so short rows still fill their cells.
        add(b != null ? b : new JLabel(""));
        add(c != null ? c : new JLabel(""));
    }
}
