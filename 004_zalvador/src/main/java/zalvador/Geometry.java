/*
 * Holds the program's shared state as static fields: model parameters edited through InpPanel,
 * references to both windows, the control and experiment cell arrays, survival-curve points, and
 * histogram arrays. GrafPanel reads these arrays to draw, and Cell copies the parameter defaults
 * when it is constructed. Gauss supplies Cell's random draws. minTogra turns the lowest point of a
 * curve into a cell count, and maXar returns an array's maximum.
 */
package zalvador;

import java.awt.geom.Point2D;
import java.util.Random;

class Geometry {

    static double wMAXX = 100;
    static double wMAXY = 100;
    static double wMAXZ = 100;
    static double wPOROG = 158;
    static double wSIGMA = 20;
    static double wMU = 100;
    static double wLethal = 0;
    static int wCYCLE = 1000;
    static int wFIRST = 200;
    static int wLAST = 1000;
    static int NumberOfCells = 1000;
    // Species run: minTogra scales by NumberOfCells, so the number of species equals it.
    static int wNumberOfSpecies = NumberOfCells;
    static int wNumberOfActiveCells = 10;
    static double wSDVIG = 5;
    static SecondDialog sd;
    static FirstDialog fd;
    static boolean ForFD = false;
    static boolean ForSD = false;
    static boolean ForRun = false;
    static int CK = 0;
    static int CKLIM = 0;
    static int CKLIM1 = 0;
    static String sk = "";
    static String se = "";
    static Cell[] kontrol;
    static Point2D.Double[] togra;
    static Cell[] kontrol_e;
    static Point2D.Double[] togra_e;
    static SingleSpec[] nabor;
    static SingleSpec[] nabor_e;
    static int SumGK = 0;
    static int SumGO = 0;
    static int interval = 20;
    static double[] ForHisto = new double[interval];
    static double[] ForHisto_e = new double[interval];
    static double del = 0;//horizontal offset of the experiment histogram curve

    public Geometry() {

        for (double i : ForHisto) {
            i = 0;
        }


        for (double i : ForHisto_e) {
            i = 0;
        }

    }

    /**
     * Marsaglia polar method: pairs of points are drawn until one falls strictly inside the unit
     * circle and not at the origin, which keeps log(r) finite. Only the first of the two normal
     * values is used, and a new Random is created on each call.
     */
    static double Gauss(double sigma, double mu) {

        Random rnd = new Random();
        double a, S, b, r;
        do {
            a = 2 * rnd.nextDouble() - 1;
            b = 2 * rnd.nextDouble() - 1;
            r = a * a + b * b;
        } while (r >= 1 || r == 0);

        S = Math.sqrt(-2 * Math.log(r) / r);
        return mu + sigma * a * S;
    }

    public static int minTogra(Point2D.Double[] pd) {
        double d = 0;
        int i = 0;
        for (Point2D.Double x : pd) {
            if (d < x.y) {
                d = x.y;
            }

        }
        // The largest y is the lowest point on screen, where y 330 means 0% and y 30 means 100%.
        // For example, a maximum y of 180 with 1000 cells gives (150 × 1000) / 300 = 500, and an
        // empty array gives 1100.
        i = (int) (((330 - d) * NumberOfCells) / 300);
        return i;
    }

    /**
     * Starts from 0, so an empty or all-negative array yields 0.
     */
    public static int maXar(int[] ar) {
        int d = 0;
        for (int r : ar) {
            if (r > d) {
                d = r;
            }

        }
        return d;
    }
}
