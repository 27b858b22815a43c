/*
 * Draws a Gaussian velocity for one cell, clamps negatives to zero and marks the cell dead when
 * the velocity exceeds the given threshold; the counts A, B and C are copied from Geometry.
 */
package monstr;

class Cell {

    double x, y, z;
    boolean isDied = false;
    double velX = 0;
    int A;
    int B;
    int C;

    public Cell() {
        A = Geometry.NumberOfCells_A;
        B = Geometry.NumberOfCells_B;
        C = Geometry.NumberOfCells_C;
    }

    public void ForPorog(double sigma1, double mu1, double porog) {
        velX = Geometry.Gauss(sigma1, mu1);
        if (velX < 0) {
            velX = 0;
        }
        if (velX > porog) {
            isDied = true;
        }

    }

    @Override
    public String toString() {
        return "velX" + velX;
    }
}
