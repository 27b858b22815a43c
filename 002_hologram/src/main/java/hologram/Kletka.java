/*
 * Records cell counts A and C copied from Geometry at construction.
 */
package hologram;

/**
 * Class of cell
 */
class Kletka {
    int A;
    int C;
    Kletka(){
        A = Geometry.NumberOfCells_A; 
        C = Geometry.NumberOfCells_C; 
    }
}
