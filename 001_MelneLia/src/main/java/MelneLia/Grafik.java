package MelneLia;

//Точка графика: пять значений одного момента глобального времени
class Grafik {
    double y1;
    double y2;
    double t;
    double y3;
    double y4;

    /**
     * Argument order differs from field order: time is the third argument.
     */
    void put(double a, double b, double time, double c, double d) {
        y1 = a;
        y2 = b;
        t = time;
        y3 = c;
        y4 = d;
    }
}
