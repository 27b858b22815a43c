/*
 * Counts values into Geometry.interval equal bins over mu±3·sigma, with the lower edge clamped at
 * 0.
 */
package hologram;

class Histo {//гистограмма! 

    int[] vel = new int[Geometry.interval];
    double mu = 0;//среднес значение
    double sigma = 0;
    double niz = 0;
    double verh = 0;

    public Histo(double mu, double sigma) {
        for (int i : vel) {
            i = 0;
        }
        this.mu = mu;
        this.sigma = sigma;
        this.verh = mu + 3 * sigma;
        this.niz = (mu - 3 * sigma) > 0 ? (mu - 3 * sigma) : 0;

    }

    
    //в какую ячейку массива вносить новое значение
    public void postRoenie(double d) {
        if ((d >= verh) || (d < niz)) {
            return;
        }

        // E.g. mu 100, sigma 20 and 20 bins give the range 40..160, so 100 lands in bin 10.
        vel[(int) ((d - niz) * Geometry.interval / (verh - niz))]++;
    }
}
