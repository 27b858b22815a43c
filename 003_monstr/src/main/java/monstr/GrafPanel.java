package monstr;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.geom.Line2D;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Scrollable;

class GrafPanel extends JPanel implements ItemListener, ActionListener, Scrollable {

    FontMetrics fontMetrics;
    JTextField TF_OT = new JTextField();
    JTextField TF_DO = new JTextField();
    JButton but = new JButton("Show");
    Font fo;
    JCheckBox CB_A = new JCheckBox("Hormone A");
    JCheckBox CB_B = new JCheckBox("Hormone B");
    JCheckBox CB_C = new JCheckBox("Hormone C");
    JLabel jl = new JLabel("Range");

    Color col1 = Color.GRAY;
    private Graphics2D g2;

    private int p22 = 80, p23 = 40;
    float[] dashPattern1 = {5, 2, 1, 2};
    float[] dashPattern = {2, 5};
    float[] dashPattern2 = {2, 10};

    public GrafPanel() {
        // With no layout manager, the setBounds calls fix each control's position to the right of
        // the plots, which end at x 512.
        setLayout(null);

        CB_A.setBounds(560, 400, 100, 20);
        CB_B.setBounds(560, 430, 100, 20);
        CB_C.setBounds(560, 460, 100, 20);
jl.setBounds(520, 490, 100, 20);
        TF_OT.setBounds(520, 520, 100, 20);
        TF_DO.setBounds(520, 550, 100, 20);
        but.setBounds(520, 580, 100, 20);

        CB_A.setForeground(Color.WHITE);
        CB_A.setBackground(Color.BLACK);

        // Each box starts out matching its flag; itemStateChanged flips the flag instead of
        // reading the box, so this initial sync is what keeps the two equal.
        CB_A.setSelected(Geometry.bool_A);
        add(CB_A);
        CB_B.setForeground(Color.WHITE);
        CB_B.setBackground(Color.RED);
        CB_B.setSelected(Geometry.bool_B);
        add(CB_B);
        CB_C.setForeground(Color.WHITE);
        CB_C.setBackground(Color.BLUE);
        CB_C.setSelected(Geometry.bool_C);
        add(CB_C);

        CB_A.addItemListener(this);
        CB_B.addItemListener(this);
        CB_C.addItemListener(this);

        but.addActionListener(this);
        add(jl);
        add(TF_OT);
        add(TF_DO);
        add(but);

    }

    @Override
    public Dimension getPreferredSize() {
        // 650 by 750 covers both plots, whose labels reach y 695, and the controls at x 520 to
        // 660.
        return new Dimension(650, 750);
    }

    @Override
    public Dimension getPreferredScrollableViewportSize() {
        return getPreferredSize();
    }

    @Override
    public int getScrollableUnitIncrement(Rectangle visible,
            int orientation,
            int direction) {
        return 10;
    }

    @Override
    public int getScrollableBlockIncrement(Rectangle visible,
            int orientation,
            int direction) {
        return 50;
    }

    @Override
    public boolean getScrollableTracksViewportWidth() {
        // Returning false keeps the panel at its preferred size, so an enclosing scroll pane
        // scrolls instead of squeezing the drawing.
        return false;
    }

    @Override
    public boolean getScrollableTracksViewportHeight() {
        return false;
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        // Only one box fires per event, and each selection change fires once, so toggling keeps
        // the flag in step with its box.
        Object source = e.getItemSelectable();
        if (source == CB_A) {
            Geometry.bool_A = !Geometry.bool_A;
        }
        if (source == CB_B) {
            Geometry.bool_B = !Geometry.bool_B;
        }
        if (source == CB_C) {
            Geometry.bool_C = !Geometry.bool_C;
        }

        repaint();

    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The start is checked first so that the end check compares against the new start. Text
        // that is not an integer, including empty text, throws NumberFormatException and the field
        // is reset to the current value; a start outside 0..wCYCLE_A becomes 0.
        try {
            Geometry.fromOt = new Integer(TF_OT.getText());
            if (Geometry.fromOt < 0 || Geometry.fromOt > Geometry.wCYCLE_A ) {
                Geometry.fromOt = 0;
                TF_OT.setText("" + 0);
            }
            
        } catch (NumberFormatException ex) {
            
            TF_OT.setText("" + Geometry.fromOt);
        }
        try {
            Geometry.toDo = new Integer(TF_DO.getText());
            // An end outside 0..wCYCLE_A, or not past the start, becomes wCYCLE_A; for example,
            // start 500 with end 300 gives end 3000 when wCYCLE_A is 3000.
            if (Geometry.toDo < 0 || Geometry.toDo > Geometry.wCYCLE_A || Geometry.toDo <= Geometry.fromOt) {
                Geometry.toDo = Geometry.wCYCLE_A;
               TF_DO.setText("" + Geometry.wCYCLE_A);
            }
            
        } catch (NumberFormatException ex) {
            
            TF_DO.setText("" + Geometry.toDo);
        }

        
            repaint();
            
    
    }

    @Override
    public void paintComponent(Graphics g) {
        // Painting the parent first clears the previous frame before the plots are redrawn.
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        drawShapes(g2);

    }

    public void drawShapes(Graphics2D g2) {
        g2.setBackground(Color.WHITE);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);

        g2.setPaint(Color.BLACK);
        // Recomputed on every paint so the pixel coordinates follow the current window and any
        // entries added to GrafMas.
        Geometry.Gra(Geometry.GrafMas);
        // Axes: the upper plot has its baseline at y 330 and the lower one at y 680, both 500 px
        // wide starting at x 10.
        g2.draw(new Line2D.Double(10, 330, 510, 330));
        g2.draw(new Line2D.Double(10, 680, 510, 680));
        g2.draw(new Line2D.Double(10, 330, 10, 10));
        g2.draw(new Line2D.Double(10, 680, 10, 360));

        
        FontMetrics hb = g2.getFontMetrics();
        String st = "Surviving cells as a function of time";
        String st1 = "Normalized concentration of hormones as a function of time";
        // Centers each title over the 500 px plot width.
        g2.drawString(st, (500 - hb.stringWidth(st)) / 2, 20);
        g2.drawString(st1, (500 - hb.stringWidth(st1)) / 2, 370);
         // Legend strokes beside the checkboxes: black for A, red for B, blue for C.
         g2.draw(new Line2D.Double(525, 410, 550, 410));
        g2.setPaint(Color.RED);
        g2.draw(new Line2D.Double(525, 440, 550, 440));
        g2.setPaint(Color.BLUE);
        g2.draw(new Line2D.Double(525, 470, 550, 470));
         
        g2.setPaint(Color.LIGHT_GRAY);
            for (int i = 1; i <= 10; i++) {
                g2.draw(new Line2D.Double(10, 330 - 30 * i, 512, 330 - 30 * i));
                g2.draw(new Line2D.Double(10, 680 - 30 * i, 512, 680 - 30 * i));

            }
            g2.setPaint(Color.BLACK);
                for (int i = 1; i <= 10; i++) {
                    g2.drawString("" + 10 * i, 14, 329 - 30 * i);
                    g2.drawString("" + 10 * i, 14, 679 - 30 * i);
                    
                }
                 g2.drawString("%", 15, 14);
                 g2.drawString("%", 15, 366);
                 
                // Marks wLethal_A percent at 3 px per percent, truncated to an int; for example,
                // 50 gives y 180.
                g2.draw(new Line2D.Double(10, 330 - 3 * (int)Geometry.wLethal_A, 510, 330-3*(int)Geometry.wLethal_A));
        g2.setPaint(Color.LIGHT_GRAY);
        // Vertical grid every 50 px, giving ten divisions across the 500 px width.
        for (int i = 1; i <= 10; i++) {
            g2.draw(new Line2D.Double(10 + 50 * i, 27, 10 + 50 * i, 330));

        }
        for (int i = 1; i <= 10; i++) {
            g2.draw(new Line2D.Double(10 + 50 * i, 377, 10 + 50 * i, 680));

        }

        g2.setPaint(Color.BLACK);
        int maxk =  Geometry.toDo -  Geometry.fromOt;
        for (int i = 0; i <= 10; i++) {

            g2.drawString("" + i * (Geometry.wCYCLE_A / 10), 10 + 50 * i, 345);
            g2.drawString("" + (Geometry.fromOt + i * (maxk/ 10)), 10 + 50 * i, 695);
           
        }

        g2.drawString("Num of cycle", 508 - hb.stringWidth("Num of cycle"), 326);
        g2.drawString("Num of cycle", 508 - hb.stringWidth("Num of cycle"), 676);
        
        // Plots one short diagonal stroke per cycle for each kind, regardless of the checkboxes;
        // each togra array must hold at least wCYCLE_A non-null points before the first paint.
        for (int i2 = 0; i2 < Geometry.wCYCLE_A; i2++) {
            g2.setPaint(Color.BLACK);
            g2.draw(new Line2D.Double(Geometry.togra_A[i2].x, Geometry.togra_A[i2].y, Geometry.togra_A[i2].x +1, Geometry.togra_A[i2].y + 1));
            g2.setPaint(Color.RED);
            g2.draw(new Line2D.Double(Geometry.togra_B[i2].x, Geometry.togra_B[i2].y, Geometry.togra_B[i2].x + 1, Geometry.togra_B[i2].y + 1));
            g2.setPaint(Color.BLUE);
            g2.draw(new Line2D.Double(Geometry.togra_C[i2].x, Geometry.togra_C[i2].y, Geometry.togra_C[i2].x + 1, Geometry.togra_C[i2].y + 1));
        }
                     
        g2.setPaint(Color.BLACK);
        int cc = 0;
        cc = Geometry.GrafMas.size() <  Geometry.toDo ? Geometry.GrafMas.size() :  Geometry.toDo;
        for (int i = Geometry.fromOt +1; i < cc; i++) {
            g2.setPaint(Color.BLACK);
            if (Geometry.bool_A ==true){g2.draw(new Line2D.Double((int) Geometry.GrafMas.get(i-1).x, (int) Geometry.GrafMas.get(i-1).yfa,
                    (int) Geometry.GrafMas.get(i).x, (int) Geometry.GrafMas.get(i).yfa));
        }
            g2.setPaint(Color.RED);
            if (Geometry.bool_B ==true){g2.draw(new Line2D.Double((int) Geometry.GrafMas.get(i-1).x, (int) Geometry.GrafMas.get(i-1).yfb,
                    (int) Geometry.GrafMas.get(i).x, (int) Geometry.GrafMas.get(i).yfb));
            }
            g2.setPaint(Color.BLUE);
            if (Geometry.bool_C == true){g2.draw(new Line2D.Double((int) Geometry.GrafMas.get(i-1).x, (int) Geometry.GrafMas.get(i-1).yfc,
                    (int) Geometry.GrafMas.get(i).x, (int) Geometry.GrafMas.get(i).yfc));
           }

        }


    }
}
