/*
 * Holds amounts A, B, C and AE, BE, CE, all starting at zero, plus per-kind threshold, degradation
 * and synthesis rates copied from the Geometry statics when an instance is created.
 */
package monstr;

class Ferment {

    double A = 0;
    double B = 0;
    double C = 0;
    double AE = 0;
    double BE = 0;
    double CE = 0;
    double porogA = Geometry.wPORFER_A;
    double porogB = Geometry.wPORFER_B;
    double porogC = Geometry.wPORFER_C;
    double degradA = Geometry.wDEGRAD_A;
    double degradB = Geometry.wDEGRAD_B;
    double degradC = Geometry.wDEGRAD_C;
    double sintezA = Geometry.wSINTEZ_A;
    double sintezB = Geometry.wSINTEZ_B;
    double sintezC = Geometry.wSINTEZ_C;
}
