/*
 * Counts values into Geometry.interval equal bins covering from max(mu − 3σ, 0) up to, but not
 * including, mu + 3σ, and ignores anything outside that range.
 */
package zalvador;

class Histo {

    int[] vel = new int[Geometry.interval];
    double mu = 0, sigma = 0, niz = 0, verh = 0;

    public Histo(double mu, double sigma) {
        for (int i : vel) {
            i = 0;
        }
        this.mu = mu;
        this.sigma = sigma;
        this.verh = mu + 3 * sigma;
        niz = mu - 3 * sigma > 0 ? mu - 3 * sigma : 0;
    }

    public void postRoenie(double d) {
        if (d >= verh || d < niz);
        else {
            // With mu 100 and sigma 20, the range is 40 to 160, so d 100 falls in bin (60 × 20) /
            // 120 = 10.
            vel[(int) ((d - niz) * Geometry.interval / (this.verh - this.niz))]++;
        }

    }
}
