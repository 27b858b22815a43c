package hologram;

//Класс для основных параметров для фермента
class Ferment {

    double A = 0;
    double C = 0;
    double AE = 0; //неактивная форма 
    double CE = 0;
    double porogA;
    double porogC;
    
    double degradA;
    double degradC;
    double sintezA;
    double sintezC;
    //Конструктор: вызов их настроек главной Geometry
    Ferment()
    {
    // All rates and thresholds are copied from the Geometry statics at construction, so later
    // changes to Geometry do not reach existing instances.
    porogA=Geometry.wPORFER_A;
    porogC=Geometry.wPORFER_C;
    degradA=Geometry.wDEGRAD_A;
    degradC=Geometry.wDEGRAD_C;
    sintezA=Geometry.wSINTEZ_A;
    sintezC=Geometry.wSINTEZ_C;
    
    }
    
}
