/*
 * Simulates one cell: each ForPorog call draws velX from a normal distribution, with its mean
 * lowered by sdvig1 when the flag is true, and marks the cell dead once velX exceeds porog.
 */
package zalvador;

import java.util.Random;

class Cell {

    double x, y, z;
    boolean isDied = false;
    int SpeciesNumber;
    double velX = 0;
    /**
     * These four values are copied from Geometry when the object is created, so later changes to
     * Geometry do not reach cells that already exist.
     */
    double porog = Geometry.wPOROG;
    double sigma1 = Geometry.wSIGMA;
    double mu1 = Geometry.wMU;
    double sdvig1 = Geometry.wSDVIG;
    java.util.Random r;

    Cell() {
    }

    Cell(double s) {
        sigma1 = s;

    }

    public void ForPorog(boolean e) {



        if (!e) {
            velX = Geometry.Gauss(sigma1, mu1);

        } else {

            velX = Geometry.Gauss(sigma1, mu1 - sdvig1);
        }



        // A negative draw is clamped to 0. With the defaults (mu 100, sigma 20, threshold 158), a
        // cell dies only on a draw about 2.9 sigma above the mean, and isDied is never reset here.
        if (velX < 0) {
            velX = 0;
        }


        if (velX > porog) {
            isDied = true;

        }

    }



    public String toString() {
        return "velX" + velX;
    }
}
