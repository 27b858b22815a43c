/*
 * Holds one cycle's record of Kletka and Ferment values with its time stamp, plus static sizes and
 * coordinate fields.
 */
package hologram;

class Sost {

    Kletka Kl = new Kletka();
    Ferment Fer = new Ferment();
    double locTime; // Vremennaya metka momenta

    static double okno = 3000.0; // razmery i polozhenie
    static double h = 680;
    static double l = 300;
    static double w = 500;
    double x = 0.0;
    double yka = 0;
    double ykc = 0;
    double yfa = 0;
    double yfc = 0;

}
