package hologram;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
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

//Панель графиков выживших клеток и концентрации гормонов
class GrafPanel extends JPanel implements ItemListener, ActionListener
{

    FontMetrics fontMetrics ;
    Font fo;
    

    JTextField TF_OT = new JTextField();
    JTextField TF_DO = new JTextField();
    JButton but = new JButton("Show");
    JCheckBox CB_A = new JCheckBox("Hormone A");
    JCheckBox CB_B = new JCheckBox("Hormone B");
    JCheckBox CB_C = new JCheckBox("Hormone C");
    JLabel jl = new JLabel("Range");

    Color col1 = Color.GRAY;
    
    private Graphics2D g2;
    private int p22 = 80;

    float dashPattern[] =
    {2.0f, 5.0f, };    //настройка функции для создания пунктирных линий

    public GrafPanel()
    {
        this.setLayout(null);
        CB_A.setBounds(560, 400, 100, 20);
        CB_C.setBounds(560, 430, 100, 20);
        jl.setBounds(520, 490, 100, 20);
        TF_OT.setBounds(520, 520, 100, 20);
        TF_DO.setBounds(520, 550, 100, 20);
        but.setBounds(520, 580, 100, 20);
        CB_A.setForeground(Color.WHITE);
        CB_A.setBackground(Color.BLACK);
        /*настроить состояние обеих кнопо на соответсвие нажатие*/
        CB_A.setSelected(Geometry.bool_A);
        add(CB_A);
        

        CB_C.setForeground(Color.WHITE);
        CB_C.setBackground(Color.BLUE);
        
        

        CB_C.setSelected(Geometry.bool_C);
        add(CB_C);
// add Listeners for CheckBoxes
        CB_A.addItemListener(this);
        CB_C.addItemListener(this);
        but.addActionListener(this);


        add(jl);
        add(TF_OT);
        add(TF_DO);
        add(but);

    }//конструктор панельки

    @Override
    public void itemStateChanged(ItemEvent e)
    {
        Object source = e.getItemSelectable();

        // Each selection event flips the matching shared flag, and drawShapes reads these flags to
        // choose which concentration curves to draw.
        if (source == CB_A) {
            Geometry.bool_A = (!Geometry.bool_A);
        }
        if (source == CB_C) {
            Geometry.bool_C = (!Geometry.bool_C);
        }

        repaint();
    }

    public void actionPerformed(ActionEvent e)
    {
        try
        {
            // A number outside 0..wCYCLE_A resets the start to 0; text that is not a number keeps
            // the previous start and writes it back into the field.
            Geometry.fromOt = (new Integer(TF_OT.getText()));
            if ((Geometry.fromOt < 0) || (Geometry.fromOt > Geometry.wCYCLE_A)) {
                Geometry.fromOt = 0;
                TF_OT.setText("0");
            }

        } catch (NumberFormatException ex)
        {
            TF_OT.setText("" + Geometry.fromOt);
        }
        try
        {
            Geometry.toDo = (new Integer(TF_DO.getText()));
            if ((Geometry.toDo < 0) || (Geometry.toDo > Geometry.wCYCLE_A) || (Geometry.toDo <= Geometry.fromOt)) {
                Geometry.toDo = Geometry.wCYCLE_A;
                TF_DO.setText("" + Geometry.wCYCLE_A);
            }

        } catch (NumberFormatException ex)
        {
            TF_DO.setText("" + Geometry.toDo);
        }
        repaint();
    }

    @Override
    public void paintComponent(Graphics g)
    {//самый важнейший элемента СОЗДАНИЯ ГРАФИКА! СОЗДАЕТ ГРАФИКИ!

        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        drawShapes(g2);

    }

    public void drawShapes(Graphics2D g2)
    {
         g2.setBackground( Color.WHITE ); 

        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setPaint(Color.BLACK);
        // Recomputes x, yfa and yfc of the GrafMas entries from fromOt on before they are drawn
        // below, so a range change takes effect on this paint.
        Geometry.Gra(Geometry.GrafMas);

        // The upper plot spans y 330 up to 10 and the lower plot y 680 up to 360; both start at x
        // 10 and are 500 pixels wide.
        g2.draw(new Line2D.Double(10, 330, 510, 330));
        g2.draw(new Line2D.Double(10, 680, 510, 680));
        g2.draw(new Line2D.Double(10, 330, 10, 10));
        g2.draw(new Line2D.Double(10, 680, 10, 360));

//отрисовка основной информации
        
        Font font = g2.getFont();
        int y = font.getSize();
        String name = font.getName();
        int style = font.getStyle();

        // Titles use the current font enlarged by 3 points; that font is put back at the end of
        // drawShapes.
        g2.setFont(new Font(name, style, y +3));
        
        
        FontMetrics hb =g2.getFontMetrics();
        
        String st = "Surviving cells as a function of time";
        String st1 = "Normalized concentration of hormones as a function of time";
        g2.drawString(st, (500-hb.stringWidth(st))/2, 20);
        g2.drawString(st1, (500-hb.stringWidth(st1))/2, 370);
        
        g2.setPaint(Color.LIGHT_GRAY);
        // The horizontal grid has ten steps 30 pixels apart, so each step is 10 percent of a
        // 300-pixel height; the labels sit one pixel above each line.
        for (int i = 1; i <= 10; i++) {
            g2.draw(new Line2D.Double(10, 330 - 30 * i, 512, 330 - 30 * i));
            g2.draw(new Line2D.Double(10, 680 - 30 * i, 512, 680 - 30 * i));
        }
        
        g2.setPaint(Color.BLACK);
        for (int i = 1; i <= 10; i++) {
            g2.drawString("" + 10 * i, 14, 330 - 1 - 30 * i);
            g2.drawString("" + 10 * i, 14, 680 - 1 - 30 * i);
        }
        g2.draw(new Line2D.Double(525, 410, 550, 410));
        g2.setPaint(Color.BLUE);
        g2.draw(new Line2D.Double(525, 410 + 30, 550, 410 + 30));
        
        g2.drawString( "%", 15,14);
        g2.drawString("%", 15,330+36);
        
        
        // Marks wLethal_A as a percent at 3 pixels per percent, e.g. 50 draws at y 180. The line
        // is blue because the paint is still set from the legend line.
        g2.draw(new Line2D.Double(10,330-3*(int)Geometry.wLethal_A, 510, 330-3*(int)Geometry.wLethal_A) ); 

        g2.setPaint(Color.LIGHT_GRAY);
        for (int i = 1; i <= 10; i++) {
            g2.draw(new Line2D.Double(10 + 50 * i, 30 - 3, 10 + 50 * i, 330));
        }

        for (int i = 1; i <= 10; i++) {
            g2.draw(new Line2D.Double(10 + 50 * i, 330 + 47, 10 + 50 * i, 680));
        }
        

        g2.setPaint(Color.BLACK);
        int maxk=Geometry.toDo-Geometry.fromOt;
        
        for (int i = 0; i <= 10; i++) {
            g2.drawString("" + i * (Geometry.wCYCLE_A / 10), 10 + 50 * i, 330 + 15);
            g2.drawString("" + (Geometry.fromOt + i*(maxk/10)), 10 + 50 * i, 680 + 15);
        }
        
        g2.drawString("Num of cycle", 508-hb.stringWidth("Num of cycle"), 330-4);
        g2.drawString("Num of cycle", 508-hb.stringWidth("Num of cycle"), 680-4);
        

        // Draws one short diagonal stroke per cycle, so togra_A and togra_C must hold at least
        // wCYCLE_A points before the first paint.
        for (int i = 0; i < Geometry.wCYCLE_A; i++) {

            g2.setPaint(Color.BLACK);
            g2.draw(new Line2D.Double(Geometry.togra_A[i].x, Geometry.togra_A[i].y, Geometry.togra_A[i].x + 1, Geometry.togra_A[i].y + 1));
            g2.setPaint(Color.BLUE);
            g2.draw(new Line2D.Double(Geometry.togra_C[i].x, Geometry.togra_C[i].y, Geometry.togra_C[i].x + 1, Geometry.togra_C[i].y + 1));
        }

        g2.setPaint(Color.BLACK);
        int cc = 0;
        if (Geometry.GrafMas.size() < Geometry.toDo) {
            cc = Geometry.GrafMas.size();
        } else {
            cc = Geometry.toDo;
        }
// Segments join entry i-1 to entry i, so the first point drawn is fromOt; coordinates are
// truncated to whole pixels.
for (int i = Geometry.fromOt+1; i < cc ; i++) {
            g2.setPaint(Color.BLACK);
            if (Geometry.bool_A) {
                g2.draw(new Line2D.Double((int) Geometry.GrafMas.get(i - 1).x, (int) Geometry.GrafMas.get(i - 1).yfa, (int) Geometry.GrafMas.get(i).x, (int) Geometry.GrafMas.get(i).yfa));
            }
            g2.setPaint(Color.BLUE);
            if (Geometry.bool_C) {
                g2.draw(new Line2D.Double((int) Geometry.GrafMas.get(i - 1).x, (int) Geometry.GrafMas.get(i - 1).yfc, (int) Geometry.GrafMas.get(i).x, (int) Geometry.GrafMas.get(i).yfc));
            }
        }
        g2.setFont(font);

    }//drawElements
    
}//end class
