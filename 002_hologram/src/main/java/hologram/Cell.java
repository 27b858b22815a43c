/*
 * Holds one cell's coordinates, a sampled value velX and a death flag.
 */
package hologram;

//Класс для проверки осн. параметров гормонота и раскладки массивов
class Cell {

    double x;
    double y;
    double z;
    boolean isDied = false;
    double velX = 0.0;
    
    
    int A=Geometry.NumberOfCells_A;
    int C=Geometry.NumberOfCells_C;

    /**
     * Draws velX from Geometry.Gauss, clamps negative values to zero, and marks the cell dead only
     * when velX exceeds porog.
     */
    public void ForPorog(double sigma1, double mu1, double porog) {
        velX = Geometry.Gauss(sigma1, mu1);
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
