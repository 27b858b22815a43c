/*
 * Counts values into Geometry.interval equal bins spanning mu ± 3 sigma, with the lower edge
 * floored at zero.
 */
package monstr;

class Histo {
    int [] vel = new int [Geometry.interval];
    double mu = 0.0, sigma = 0.0,  niz = 0.0, verh = 0.0;
    public Histo(double mu,double sigma){
        for( int i : vel) {i = 0;
        }
        this.mu = mu;
        this.sigma = sigma;
        this.verh = mu + 3*sigma;
        this.niz = (mu-3*sigma) >0.0 ?  mu-3*sigma : 0 ;
    }
public void postRoenie(double d){
    // Example: mu 100 and sigma 20 give bins 6 wide over 40..160, so a value of 100 lands in bin
    // 10.
    if(d>= verh ||d<niz){
        // values outside [niz, verh) are not counted
    }
    else vel [(int)((d-niz)*Geometry.interval/(verh - niz))] += 1;

}
    
}
