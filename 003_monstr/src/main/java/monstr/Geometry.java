package monstr;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Random;

class Geometry {

    static double wMAXX = 100, wMAXY = 100, wMAXZ = 100;
    static double wLethal_A = 0, wLethal_B = 0, wLethal_C = 0;
    static double wSINTEZ_A = 1, wSINTEZ_B = 1, wSINTEZ_C = 10;
    static double wDEGRAD_A = 0.95, wDEGRAD_B = 0.85, wDEGRAD_C = 0.85;

    static double wPOROG_A = 165;
    static double wSIGMA_A = 20;
    static double wMU_A = 100;
     static int wCYCLE_A = 3000;
     static int wFIRST_A = 200;
    static int wLAST_A = 1000;
    static int NumberOfCells_A = 5000;
    static double wSDVIG_A = 0;
    static double wPORFER_A = 5000;

    static double wPOROG_B = 165;
    static double wSIGMA_B = 20;
    static double wMU_B = 100;
    static int wFIRST_B = 200;
    static int wLAST_B = 1000;
    static int NumberOfCells_B = 4700;
    static double wSDVIG_B = 0;
    static double wPORFER_B = 5000;

    static double wPOROG_C = 165;
    static double wSIGMA_C = 20;
    static double wMU_C = 100;
    static int wFIRST_C = 200;
    static int wLAST_C = 1000;
    static int NumberOfCells_C = 480;
    static double wSDVIG_C = 0;
    static double wPORFER_C = 4800;

    static SecondDialog sd;
    static FirstDialog fd;
    static boolean ForFD = false;
    static boolean ForSD = false;
    static boolean ForRun = false;

    static boolean bool_A = true;
    static boolean bool_B = true;
    static boolean bool_C = true;

    static int CK = 0, CKLIM = 0, fromOt = 0, toDo = 1000;
     static String sk = "", se = "";

    static Cell[] kontrol_A;
    static Cell[] kontrol_B;
    static Cell[] kontrol_C;
    
    static Point2D.Double[] togra_A;
    static Point2D.Double[] togra_B;
    static Point2D.Double[] togra_C;

    static Cell[] kontrol_e_A;
    static Cell[] kontrol_e_B;
    static Cell[] kontrol_e_C;
    
    static Point2D.Double[] togra_e_A;
    static Point2D.Double[] togra_e_B;
    static Point2D.Double[] togra_e_C;

    static int interval = 20;
    static int allTime = 0;
    public Geometry() {
        
    }

    static ArrayList<Sost> GrafMas = new ArrayList<>();
    static double del = 0;
    
    static void Gra(ArrayList<Sost> G) {
      int q =  G.size();
    double maxk =  toDo -  fromOt;
    double maxf = 0.01;
     for (int i=fromOt; i<q; i++) {
           Sost c = G.get(i);
        if (c.Fer.A > maxf) {
            maxf = c.Fer.A;
        }
        if (c.Fer.B > maxf) {
            maxf = c.Fer.B;
        }
        if (c.Fer.C > maxf) {
            maxf = c.Fer.C;
        }
    }
    for (int i=fromOt; i<q; i++){
        Sost c = G.get(i);
        c.x = 10 + Sost.w/maxk * (c.locTime-fromOt);
        c.yfa = Sost.h - (c.Fer.A / maxf) * Sost.l;
        c.yfb = Sost.h - (c.Fer.B / maxf) * Sost.l;
        c.yfc = Sost.h - (c.Fer.C / maxf) * Sost.l;
    }
}
    /**
     * Polar method: a point uniform in the unit disk, with the origin excluded, gives a*S as a
     * standard normal value, which is then scaled by sigma and shifted by mu. A new Random is
     * created on each call.
     */
    static double Gauss(double sigma, double mu) {
        double a, b, r, S;

        Random rnd = new Random();
        do {
            a = 2 * rnd.nextDouble() - 1;
            b = 2 * rnd.nextDouble() - 1;
            r = a * a + b * b;
        } while (!(r < 1 && r != 0));
        S = Math.sqrt(-2 * Math.log(r) / r);
        return (mu + sigma * a * S);
    }

    static void writePodUglom(Graphics2D g2, double ang, String text, int x1, int y1) {
        AffineTransform at = g2.getTransform();
        g2.transform(AffineTransform.getRotateInstance(Math.toRadians(ang), x1, y1));
        g2.drawString(text, x1, y1);
        g2.setTransform(at);
    }
 public static int minTogra(Point2D.Double[] pd){
     int i;
     double d = 0;
     for(Point2D.Double x1 : pd) { 
         if(d< x1.y) d = x1.y;  
     }
     // The largest y is the lowest point on screen. With the baseline at 330 and 300 px for the
     // full count, y 180 gives 150*5000/300 = 2500 cells.
     i = (int)( (330.0 - d) *  NumberOfCells_A  /  300.0);
     
return i;
}
 public static int maXar(int[] ar){
     int d = 0;
     for(int r: ar){
         if(r> d) d = r;
     }
     return d;
 }
 public static double dist22(double a, double b){
 return Math.sqrt(a*a+b*b);
 }
 }
