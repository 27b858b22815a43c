package MelneLia;

/**
 * This class generates environment with foxes and grass. It contains only constructors
 */
class Environment {
    /**
     * Read once when the class loads, so later changes to FoxNumber do not reach this field.
     */
    static int FoxKol=Geometry.FoxNumber; //Изначальное количество лисиц
    
        /** Creates a new instance of ENVIRONMENT */
    public  Environment(){
      //Генерация лисиц
      Geometry.MH1=0;
    // MH1 is reset above so it counts only the old foxes made here. eda is drawn again here,
    // replacing the value set by the Fox constructor.
    for (int jt=0; jt<Geometry.FoxNumber; jt++) {
       Fox fox1=new Fox();
       fox1.eda=Geometry.Tetka*Math.random();
       Geometry.FoxArray.add(fox1);
       if (fox1.old) Geometry.MH1++;
      }
    
    //Генерация травы
         for (int jt=0; jt<Geometry.grassNumber; jt++) {
            Trava grass1=new Trava();
            Geometry.GrassArray.add(grass1);
         }
        
}
    
}
