package hologram;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Random;

/*Геометрические и модельные параметры системы, в том числе основные классы (массивы) для работы 
 * Классов Cell (показатель наличия клетки), Ferment (содержание гормонов в каждом конкретном шаге)
 * */
class Geometry {
//ГЛАВНЫЙ КЛАСС. ГЕОМЕТРИЯ!

    //Глобальные параметры! Осн. для гормона А
    static double wMAXX = 100;
    static double wMAXY = 100;//заглоблена вглубь эпителиального слоя. 
    static double wMAXZ = 100;//для поверности
    static double wLethal_A=0;//летальная концентрация фермента(насыщение)?!
    static double wLethal_C=0;//летальная концентрация фермента(насыщение)?!
    
    
    static double wSINTEZ_A = 1;//доза синтеза гормона (А), увеличение происходит в маленьком объектеъме 1/ШАГ.
    static double wSINTEZ_C = 10;//доза синтеза фермента (эколог.сцеп), увеличение происходит в маленьком объектеъме 1/ШАГ.
    static double wDEGRAD_A = 0.95;//не в %, а 0<x<1, 
    static double wDEGRAD_C = 0.85;//не в %, а 0<x<1,
    static double wPOROG_A = 165;//пороговое значение клетки для определения ее участи ,
    static double wSIGMA_A = 20;//среднеквадратичное отклонение для гормона (А)
    static double wMU_A = 100;//Matozhidanie для гормона (А)
    static int wCYCLE_A = 3000;//колличество шагов моделирования при данном ходе выполнения 
    static int wFIRST_A = 200;//номер шага с которого надо записать в файл, например, соответсвующий* вычислениям WF_A
    static int wLAST_A = 1000;//номер шага по который надо записать в файл, соответсвующий* вычислению WL_A
    static int NumberOfCells_A = 5000;//зависит от масштабов моделирования

    static double wSDVIG_A = 0;//средняя координата А (центр тяжести)

    static double wPORFER_A = 5000;//порог перехода из неактивной формы в активную. Насыщение!
    
    
    
    static double wPOROG_C = 165;//пороговое значение клетки для определения ее участи ,
    static double wSIGMA_C = 20;//среднеквадратичное отклонение для гормона (C)
    static double wMU_C = 100;//Matozhidanie для гормона (C)
    static int wFIRST_C = 200;//номер шага с которого надо записать в файл, например, соответсвующий* вычислениям WF_C
    static int wLAST_C = 1000;//номер шага по который надо записать в файл, соответсвующий* вычислению WL_C
    static int NumberOfCells_C = 480;//зависит от масштабов моделирования
    
    static double wSDVIG_C = 0;//средняя координата C (центр тяжести)
    static double wPORFER_C = 4800;//порог перехода из неактивной формы в активную. Насыщение!

    static SecondDialog sd;
    static FirstDialog fd;
    static boolean ForFD = false;
    static boolean ForSD = false;
    static boolean ForRun = false;
    static boolean bool_A = true;
    static boolean bool_C = true;

    static int CK = 0;// modeling for ploting and recording happen in 'CycleKol' time.
    static int CKLIM = 0;// modeling for ploting and recording happen in CFullTime range.

    //Свойства для графика панели с степенью концентрации гормонов
    static int fromOt = 0;
    static int toDo = 1000;

    static String sk = "";//сколько клеток было засеяно

    static String se = "";//сколько ошибочно клеток было засеяно

    static Cell kontrol_A[];//класс 'клетка' - определение параметров кажд. клет.
    static Cell kontrol_C[];//класс 'клетка' - определение параметров кажд. клет.

    static Point2D.Double[] togra_A;//массив для отображения
    static Point2D.Double[] togra_C;//массив для отображения
    static Cell[] kontrol_e_A;//класс 'клетка' - определение параметров кажд. клет,неактивных.
    static Cell[] kontrol_e_C;//класс 'клетка' - определение параметров кажд. клет,неактивных.

    static Point2D.Double[] togra_e_A;//массив для отображения(эктивных)
    static Point2D.Double[] togra_e_C;//массив для отображения(эктивных)

    static int interval = 20;//колличесвто интервалов на промежуток для гистограммы
    static int allTime = 0;//колличество проведенных циклов для построения графика ТОЛЬКО, а не для насыщения клетки!

    static ArrayList<Sost> GrafMas = new ArrayList<Sost>();

    static double del = 0;//Физический сдвиг гормонов относительно общего центра тяжести
    static double Entropy = 0;//энтропия на данной итерации, мкмоколи
    static double maxFerA = 0;//для позиции на графике максимального значения
    static double minFerA = 0;//для позиции на графике минимального значения

    static int[] MaxHisto;//массив для хисторгаммы для выбора максимальной cell
    static int[] MaxHistoR;//массив для хисторгаммы для выбора максимальной cell для нитей

    public Geometry() {
    }

//анализ архива и построение графика исходя из: 1. высоты панели; 2. максимального значения для Ferment, а так же: от какого значения (масштаб)к какому (масштаб)
    static void Gra(ArrayList<Sost> G)
    {
        int q = G.size();
        double maxk = toDo-fromOt;
        // Starting at 0.01 keeps the divisor nonzero when every Fer.A and Fer.C is 0 or the range
        // is empty.
        double maxf = 0.01;//чтобы не было деления на 0

        for (int i = fromOt; i < q; i++) {//шаг вогда обязан быть 1, ИНАЧЕ Х ИЗМЕНИТСЯ!
            Sost c = G.get(i);
            if (c.Fer.A > maxf) {
                maxf = c.Fer.A;
            }
            if (c.Fer.C > maxf) {
                maxf = c.Fer.C;
            }
        }
//системный расчет для определения Y, а точнее, 
//типа для координаты y однго объекта таблицы

        for (int i = fromOt; i < q; i++) {
            Sost c = G.get(i);

            c.x = 10 + (Sost.w / maxk) * (c.locTime-fromOt);//x 
            // The largest of A and C maps to the top (h - l), and 0 maps to h, so both curves
            // share one scale.
            c.yfa = Sost.h - (c.Fer.A / maxf) * Sost.l;
            c.yfc = Sost.h - (c.Fer.C / maxf) * Sost.l;

        }
    }

//нормальное === гаусса распределение!
    static double Gauss(double sigma, double mu) {

        double a;
        double b;
        double S;
        double r;
        // A fresh Random is created on every call.
        Random rnd = new Random();

        do {
            a = 2 * rnd.nextDouble() - 1;
            b = 2 * rnd.nextDouble() - 1;
            r = a * a + b * b;
        } while (r >= 1 || r == 0);

        S = Math.sqrt(-2 * Math.log(r) / r);
        return mu + sigma * a * S;
    }

    /**
     * Finds the largest y in pd, starting from 0, and maps it back to a cell count on the
     * 330-pixel baseline, 300-pixel-tall plot. Example: y=180 gives (330-180)*5000/300 = 2500.
     */
    public static int minTogra(Point2D.Double[] pd) {
        double d = 0;
        int i = 0;
        
        for (Point2D.Double x : pd) {
            if (d < x.y) {
                d = x.y;
            }
        }
        i = (int) ((330.0 - d) * NumberOfCells_A / 300.0);

        return i;
    }

    /**
     * Returns the largest element, or 0 for an empty array or one with all values at or below 0.
     */
    public static int maXar(int[] ar) {
        int d = 0;
        for (int r : ar) {
            if (r > d) {
                d = r;
            }
        }
        return d;
    }

//длина вектора (a, b)
    public static double dist22(double a, double b) {
        return (Math.sqrt(a * a + b * b));
    }

}
