/*
 * Draws the whole result view from Geometry's static data: a survival-percentage chart with cycles
 * along x, a lethal-level line, control and experiment histogram curves, two bars showing the
 * minimum survivors of each run, and two text lines. paintComponent turns on anti-aliasing and
 * delegates to drawShapes. drawShapes needs togra and togra_e to be non-null and to hold at least
 * wCYCLE points, because it indexes them up to wCYCLE − 1 and passes them to minTogra. Point
 * coordinates in togra are used directly as screen pixels, so whatever fills them must already use
 * this panel's coordinate layout.
 */
package zalvador;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;

class GrafPanel extends JPanel {

    FontMetrics fontMetrics;
    Font fo;
    Color col1 = Color.GRAY;
    private Graphics2D g2;
    float dashPattern[] = {5, 2, 1, 2};

    public GrafPanel() {
        setSize(200, 400);

    }
    /** rendering anti-aliased */
    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);

        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        drawShapes(g2);
    }

    public void drawShapes(Graphics2D g2) {
        g2.setBackground(Color.WHITE);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setPaint(Color.BLACK);
        // The origin is at (10, 330). Each 10% step is 30 pixels up, so 100% sits at y 30.
        g2.draw(new Line2D.Double(10, 330, 510, 330));//X - ax
        g2.draw(new Line2D.Double(10, 330, 10, 10));//Y - ax
        FontMetrics hb = g2.getFontMetrics();
        String st = "The survived cells percentage depending on time";
        g2.drawString(st, (500 - hb.stringWidth(st)) / 2, 20);
        g2.setPaint(Color.LIGHT_GRAY);
        for (int i = 1; i <= 10; i++) {
            g2.draw(new Line2D.Double(10, 330 - 30 * i, 512, 330 - 30 * i));//Y - ax del lines
        }
        g2.setPaint(Color.BLACK);
        for (int i = 1; i <= 10; i++) {
            g2.drawString("" + 10 * i, 14, 329 - 30 * i);
        }
        g2.drawString("%", 15, 14); 
        // Because 10% equals 30 pixels, each percent is 3 pixels. For example, wLethal 50 draws
        // the line at y 330 − 150 = 180, and the cast drops the fractional part.
        g2.draw(new Line2D.Double(10, 330 - 3 * (int) Geometry.wLethal, 510, 330 - 3 * (int) Geometry.wLethal));
        g2.setPaint(Color.LIGHT_GRAY);
        for (int i = 1; i <= 10; i++) {
            g2.draw(new Line2D.Double(10 + 50 * i, 27, 10 + 50 * i, 330));//X - ax del lines
        }
        //histogramma control
        g2.setPaint(Color.LIGHT_GRAY);
        g2.fill(new Rectangle2D.Double(540, 30, 130, 200));
        g2.setPaint(Color.BLACK);
        g2.draw(new Rectangle2D.Double(540, 30, 130, 200));
        // Uses integer division: 130 / 20 = 6 pixels per bin, so the 20 bins span 114 pixels of
        // the 130-pixel box. A histogram value of 1 reaches the box top at y 30, and a value of 0
        // lies on the bottom at y 230.
        for (int i = 0; i < Geometry.interval - 1; i++) {
            g2.draw(new Line2D.Double(540 + (130 / Geometry.interval) * i, 230 - 200 * Geometry.ForHisto[i],
                    540 + (130 / Geometry.interval) * (i + 1), 230 - 200 * Geometry.ForHisto[i + 1]));
        }
        //histogramma experiment

        g2.setPaint(Color.WHITE);

        g2.setStroke(new BasicStroke(2));
        for (int i = 0; i < Geometry.interval - 1; i++) {
            // The experiment curve is drawn in white with a 2-pixel stroke and moved left by del
            // pixels. The stroke is reset to 1 afterwards so that later lines stay thin.
            g2.draw(new Line2D.Double(540 + (130 / Geometry.interval) * i - Geometry.del, 230 - 200 * Geometry.ForHisto_e[i],
                    540 + (130 / Geometry.interval) * (i + 1) - Geometry.del, 230 - 200 * Geometry.ForHisto_e[i + 1]));
        }

        g2.setStroke(new BasicStroke(1));
        g2.setPaint(Color.BLACK);
        for (int i = 1; i <= 10; i++) {
            // Each label is i × (wCYCLE / 10) with integer division. For example, wCYCLE 1000
            // gives 100, 200, …, 1000 every 50 pixels, and wCYCLE 95 gives 9, 18, … 90.
            g2.drawString("" + i * (Geometry.wCYCLE / 10), 10 + 50 * i, 345);
        }
        g2.drawString("Сycle", 508 - hb.stringWidth("Сycle"), 326);
        g2.drawString("0", 12, 345);
        //рисуем прямоугольники тогра
        g2.draw(new Rectangle2D.Double(560, 250, 30, 100));
        // The bar grows up from the bottom of its 100-pixel frame. For example, with 1000 cells
        // and minTogra 400, the height is 40 and the top is at 250 + 60 = 310.
        g2.fill(new Rectangle2D.Double(560, 250 + ((Geometry.NumberOfCells - Geometry.minTogra(Geometry.togra)) * 100) / Geometry.NumberOfCells,//x, y
                30, ((Geometry.minTogra(Geometry.togra)) * 100) / Geometry.NumberOfCells));//width, height
        g2.draw(new Rectangle2D.Double(630, 250, 30, 100));


        g2.setPaint(col1);

        g2.fill(new Rectangle2D.Double(630, 250 + ((Geometry.NumberOfCells - Geometry.minTogra(Geometry.togra_e)) * 100) / Geometry.NumberOfCells,
                30, (Geometry.minTogra(Geometry.togra_e) * 100) / Geometry.NumberOfCells));

        g2.setPaint(Color.BLACK);
        g2.drawString("Control", 560, 375);
        g2.drawString("" + Geometry.minTogra(Geometry.togra), 560, 400);
        g2.drawString("Experiment", 615, 375);
        g2.drawString("" + Geometry.minTogra(Geometry.togra_e), 630, 400);


        //рисуем кривые сперва черной

        for (int k = 0; k < Geometry.wCYCLE; k++) {
            // Each point is drawn as a 1-pixel diagonal segment, so the curve appears as a dotted
            // trace. The control curve is black, and the experiment curve below is gray.
            g2.draw(new Line2D.Double(Geometry.togra[k].x, Geometry.togra[k].y, Geometry.togra[k].x + 1, Geometry.togra[k].y + 1));
        }
        //после серой
        

        g2.setPaint(col1);
        for (int k = 0; k < Geometry.wCYCLE; k++) {
            g2.draw(new Line2D.Double(Geometry.togra_e[k].x, Geometry.togra_e[k].y, Geometry.togra_e[k].x + 1, Geometry.togra_e[k].y + 1));
        }
        g2.setPaint(Color.BLACK);

        // Text set elsewhere in Geometry.sk and Geometry.se is shown as two lines under the chart.
        g2.drawString(Geometry.sk, 10, 375);
        g2.drawString(Geometry.se, 10, 400);
       
       



    }
}
