package MelneLia;

import java.util.Random;
import java.util.Vector;

import javax.swing.JOptionPane;

// Геометрия лесной поляны. Параметры
//

class Geometry { //Глобальные параметры модели
    //Начальные параметры
   static int FoxNumber= 500;//Количество лис, используется в Environment
   static int grassNumber=500;//Количество травы
   static  double FoxVisionDistance=50; // Дальность поиска травы
   static  double FoxEarnDistance=5;// Дальность, на которой лиса "замечает" траву
   static  double FoxLifeTime=55; // Возраст старости лисы, в годах
   static  double FoxLifeTime1=40;//Возраст, после которого скорость лисы снижается, в годах
   static  double EndPart=3;
   static  double Tetka=30;
   static  double kkalTrava=10;// На сколько калорий увеличивается энергия при съеденной траве
      
   
   static  double FoxDensity=70;
   static  double GlobalCycleEnable=0;
   // Далее идут геометрические параметры поля
   static final double maxX=400;//Макс координата по Х
   static final double maxY=400; //Макс координата по У
   
   /* Далее обозначены эпизодические параметры, определяющие условия эксперимента
    * при параметре "истина" -- условие соблюдается
    */
   static  double endTrava=0;
   static  double FoxFission=0;
   static  boolean  hstar=true;
   static  boolean  stress=false;//Определяет наличие стресса
   static  boolean  cannibal=true;
   
   //параметры индивидуальной изменчивости лис
   static  double phi=0;
   static  double phi1;
   static  double middleAgeH;
   static  double middleAgeF;
   static  boolean hstar1=true;//Определяет снижение скорости с возрастом
   static  boolean dead3=true;
  //Далее идет геометрия самого алгоритма
     
    static double GlobalCycle=0;//Счетчик глобального времени
    /**
     * One iteration adds 0.01, so 100 iterations advance GlobalCycle by 1.
     */
    static double OneStep=0.010;//Сколько одна итерация продвигает цикл для глобального времени
    static int Multiplier; //Множитель глобального/суточного времени
    static int TimerTime=10; //Задержка таймера
    static int LisEst=0; //Для учета количества съеденного
     /**
      * Cells are 40 units wide on a 400-unit field, so in-field coordinates use only indices 0..9
      * of each 40x40 grid.
      */
     static int grass[][]=new int[40][40]; //Сетка для приближенного подсчета площади травы
     static int fo[][]=new int[40][40]; //Сетка для подсчета лис по ячейкам
     static Grafik GA[]=new Grafik[1000];
     static int GlobalID =0;    //Параметр для задания глобального идентификатора
     static  boolean ForRun=true;
    //Параметры, задаваемые в условии эксперимента для графика
      static int UH=0;
      static int GH=0;
      static int OH=0;
      static int OL=0;
      static int UH1=0;
      static int GH1=0;
      static int OH1=0;
      static int OL1=0;
      static int MH1=0;
      static int SH1=0;
      static int NH1=0;
      static double SRVH =0;
      static double SRVF=0;
      static double SRVH2=0;
      static double SRVF2=0;
      
     //Контроль поведения лис
      static double PART=0;
      static double PART1=0;
    //МАССИВ ЛИС И ТРАВЫ
      static Vector <Fox> FoxArray=new Vector <Fox>();
      static Vector <Trava> GrassArray=new Vector <Trava>();
      static Vector <Grafik> GArray=new Vector <Grafik>();
     
      /*Метод добавления значения в графическую таблицу
       */
      
      static void DobavlenieGrafika(){
            // One plot point: OL1 and SRVF2 at the current GlobalCycle.
            Grafik Gr1=new Grafik();
            Gr1.put(OL1,0,GlobalCycle,0,SRVF2);
            GArray.add(Gr1);
      }
   //Обнуление сетки лис
      
      static void ObnulenieHaFo(){
          
           
    for (int i=0; i<40;i++)
        for (int j=0; j<40;j++)  fo[i][j]=0;    
      }
    
       /**
        * Resets the run. GlobalID starts again at 0, so ids repeat across runs. The fo grid is
        * cleared so counts from new foxes start at zero. A failure while clearing is shown in a
        * dialog and is not thrown.
        */
       static void ObnulenieVsego(){
     //Nullification of everything
    for (Fox f:FoxArray) {
        f=null;       
    }

    FoxArray.clear();
    ObnulenieHaFo();
    GlobalCycle=0;
    GlobalID=0;
    ForRun=true;
     UH1=0;
     GH1=0;
      OH1 = 0;
      OL1 = 0;
      PART=0;
      PART1=0;
      UH=0;
     GH=0;
    try {
    FoxArray.clear();
    GrassArray.clear();
    GArray.clear();
    }catch (Exception ex1){
    JOptionPane.showMessageDialog(null,"<html>Аварийная остановка<br>"+ex1,"Предупреждение",JOptionPane.INFORMATION_MESSAGE);
    }
    }
    
      /**
       * Polar method for a normal draw. Points outside the unit circle, or at its centre where
       * log(0) would fail, are redrawn. Arguments are (deviation, mean), in that order. A new
       * Random is made on each call.
       */
      static double Gauss(double sigma,double b){
        double a, re=0;
        Random rand=new Random();
            do {
                re = 2*rand.nextDouble() - 1;
                double im = 2*rand.nextDouble() - 1;
                a=re*re+im*im;
            } while (a>=1 || a==0);
        //    "b" это среднее, "sigma" это стандартное отклонение
        return b+sigma*re*Math.sqrt(-2*Math.log(a)/a);
    }
    /*Метод проверки расстояния между лисицами
*/
     static double calcDist1(Fox a,Fox b){
               double dx=b.x-a.x;
               double dy=b.y-a.y;
               return Math.sqrt(dx*dx+dy*dy);
    }
          /*Метод определения скорости животного
*/
   static double v(Animal px){
         return Math.sqrt(px.vx*px.vx+px.vy*px.vy);
    }

}
