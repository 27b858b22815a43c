/*
 * Holds the state every creature on the 400 by 400 field carries: position, velocity and a second
 * velocity pair, birth time, age in days, a grid cell and an id taken from the global counter in
 * Geometry. Constructors place the animal and stamp it with the current Geometry.GlobalCycle.
 * border() detects an animal at an edge moving outward, and velo() then reflects the matching
 * velocity component. The rest draw random values: a death age and a speed from Geometry.Gauss,
 * and two age samplers that map a uniform draw to days through a table.
 */
package MelneLia;

import java.awt.Color;

//Животное вообще, предок

class Animal {
 double x;
 double y;
 double vx;
 double vy;
 double vx1;
 double vy1;
 /**
  * Value of Geometry.GlobalCycle at creation, not a wall-clock time.
  */
 double born;
 double age;
 double ageFission=5;
 double died;
 int CellX;
 int CellY;
 int id;
 boolean ForDelete=false;
 Color col;

 public Animal(){
     // Uniform in [6, 394), inside the 5-unit margins that border() checks.
     x=6+388*Math.random();
     y=6+388*Math.random();
     born=Geometry.GlobalCycle;
     // The cast applies to x before the integer division, so x = 123.7 gives 123/40 = 3; here the
     // cell is always 0 to 9.
     CellX=(int)x/40; //Координата ячейки
     CellY=(int)y/40;
     // The id is read before the shared counter is incremented, so the first animal after GlobalID
     // is reset to 0 gets id 0.
     id=Geometry.GlobalID;
     Geometry.GlobalID++; //Глобальный идентификатор животного
 }

 /**
  * No range check on the given point; the cell is derived the same way as above.
  */
 public Animal(double x1,double y1){
     x=x1;
     y=y1;
     born=Geometry.GlobalCycle;
     CellX=(int)x/40; //Координата ячейки
     CellY=(int)y/40;
     id=Geometry.GlobalID;
     Geometry.GlobalID++; //Глобальный идентификатор животного
 }

     /**
      * Meant to follow a true border(): if the x test holds vx is negated, otherwise the edge must
      * be at y and vy is negated. Without a border hit it still flips vy.
      */
     void velo(){
        if ((x < 5 && vx < 0)||(x>395 && vx>0)) vx=-vx;
        else {
            vy=-vy;
        }
    }
    
        /**
         * Only x and y change; CellX and CellY keep their old values unless the caller updates
         * them.
         */
        void IzmenenieCoord (double a, double b){//Изменение координат
        x=a;
        y=b;
    }
        
        /**
         * True only within 5 units of an edge with velocity pointing outward, so an animal already
         * heading back is not reflected again.
         */
        boolean border (){//Выход за границу поля
        return ((x < 5 && vx < 0)||(x>395 && vx>0)||(y < 5 && vy < 0)||(y>395 && vy>0));	
	}

     /**
      * Mean Tetka1, standard deviation Tetka1/10: 30 gives mean 30, deviation 3. Negative draws
      * are clamped to 0.
      */
     double VozrastSmerti(double Tetka1){
        double b=Geometry.Gauss(Tetka1/10,Tetka1);
                if (b<0) b=0;
                return (b);
    }

          /**
           * Deviation Sigma/5: Fox passes 4, so speeds centre on 4 with deviation 0.8; a negative
           * draw becomes 0.
           */
          double Velocity(double Sigma){
        double b=Geometry.Gauss(Sigma/5,Sigma);
                if (b<0) b=0;
                return (b);
    }
           
    /**
     * Walks ascending thresholds to pick a whole number of years, then converts to days. For t =
     * 0.05 only the second test holds, so a = 2 and the result is 730. The intervals are disjoint,
     * so at most one assignment fires. t = 0 matches none and keeps the default 1, and the last
     * interval yields 96.
     */
    double Vozrast1(){
             double a=1;
             double t;
             t=Math.random();
             if (t>0 && t<=0.035048466)a=1;
	     if (t>0.035048466 && t<=0.067362728)a=2;
	     if (t>0.067362728 && t<=0.102784049)a=3;
	     if (t>0.102784049 && t<=0.138951082)a=4;
             if (t>0.138951082 && t<=0.175366751)a=5;
	     if (t>0.175366751 && t<=0.211906639)a=6;
             if (t>0.211906639 && t<=0.246458032)a=7;
	     if (t>0.246458032 && t<=0.279393584)a=8;
	     if (t>0.279393584 && t<=0.311956281)a=9;
	     if (t>0.311956281 && t<=0.34116328)a=10;
	     if (t>0.34116328 && t<=0.372358976)a=11;
             if (t>0.372358976 && t<=0.397961842)a=12;
             if (t>0.397961842 && t<=0.427417479)a=13;
             if (t>0.427417479 && t<=0.452523069)a=14;
             if (t>0.452523069 && t<=0.476882949)a=15;
             if (t>0.476882949 && t<=0.499875828)a=16;
             if (t>0.499875828 && t<=0.520755793)a=17;
             if (t>0.520755793 && t<=0.542381468)a=18;
             if (t>0.542381468 && t<=0.564504217)a=19;
             if (t>0.564504217 && t<=0.581407031)a=20;
             if (t>0.581407031 && t<=0.59955269)a=21;
             if (t>0.59955269 && t<=0.613721218)a=22;
             if (t>0.613721218 && t<=0.631494022)a=23;
             if (t>0.631494022 && t<=0.647153972)a=24;
             if (t>0.647153972 && t<=0.661695356)a=25;
             if (t>0.661695356 && t<=0.677976738)a=26;
             if (t>0.677976738 && t<=0.690529547)a=27;
             if (t>0.690529547 && t<=0.702709501)a=28;
             if (t>0.702709501 && t<=0.715883742)a=29;
             if (t>0.715883742 && t<=0.727069428)a=30;
             if (t>0.727069428 && t<=0.743972242)a=31;
             if (t>0.743972242 && t<=0.751180799)a=32;
             if (t>0.751180799 && t<=0.761869331)a=33;
             if (t>0.761869331 && t<=0.771315019)a=34;
             if (t>0.771315019 && t<=0.780014997)a=35;
             if (t>0.780014997 && t<=0.793313536)a=36;
             if (t>0.793313536 && t<=0.802634946)a=37;
             if (t>0.802634946 && t<=0.81083777)a=38;
             if (t>0.81083777 && t<=0.821526302)a=39;
             if (t>0.821526302 && t<=0.830723413)a=40;
             if (t>0.830723413 && t<=0.844643365)a=41;
             if (t>0.844643365 && t<=0.848869059)a=42;
             if (t>0.848869059 && t<=0.857941891)a=43;
             if (t>0.857941891 && t<=0.864280439)a=44;
             if (t>0.864280439 && t<=0.87024613)a=45;
             if (t>0.87024613 && t<=0.880686106)a=46;
             if (t>0.880686106 && t<=0.886403241)a=47;
             if (t>0.886403241 && t<=0.891871799)a=48;
             if (t>0.891871799 && t<=0.899080355)a=49;
             if (t>0.899080355 && t<=0.904548914)a=50;
             if (t>0.904548914 && t<=0.913746025)a=51;
             if (t>0.913746025 && t<=0.916853152)a=52;
             if (t>0.916853152 && t<=0.921700278)a=53;
             if (t>0.921700278 && t<=0.925180261)a=54;
             if (t>0.925180261 && t<=0.928660244)a=55;
             if (t>0.928660244 && t<=0.934625936)a=56;
             if (t>0.934625936 && t<=0.938603073)a=57;
             if (t>0.938603073 && t<=0.941710201)a=58;
             if (t>0.941710201 && t<=0.945811616)a=59;
             if (t>0.945811616 && t<=0.949043042)a=60;
             if (t>0.949043042 && t<=0.957618721)a=61;
             if (t>0.957618721 && t<=0.959234429)a=62;
             if (t>0.959234429 && t<=0.962093)a=63;
             if (t>0.962093 && t<=0.964454417)a=64;
             if (t>0.964454417 && t<=0.966815835)a=65;
             if (t>0.966815835 && t<=0.97166296)a=66;
             if (t>0.97166296 && t<=0.973775811)a=67;
             if (t>0.973775811 && t<=0.97564009)a=68;
             if (t>0.97564009 && t<=0.978001507)a=69;
             if (t>0.978001507 && t<=0.980362924)a=70;
             if (t>0.980362924 && t<=0.985955761)a=71;
             if (t>0.985955761 && t<=0.986701472)a=72;
             if (t>0.986701472 && t<=0.987820041)a=73;
             if (t>0.987820041 && t<=0.988690039)a=74;
             if (t>0.988690039 && t<=0.989560036)a=75;
             if (t>0.989560036 && t<=0.991424316)a=76;
             if (t>0.991424316 && t<=0.992045743)a=77;
             if (t>0.992045743 && t<=0.99266717)a=78;
             if (t>0.99266717 && t<=0.993537168)a=79;
             if (t>0.993537168 && t<=0.994034308)a=80;
             if (t>0.994034308 && t<=0.995650017)a=81;
             if (t>0.995650017 && t<=0.995898587)a=82;
             if (t>0.995898587 && t<=0.996395728)a=83;
             if (t>0.996395728 && t<=0.996644298)a=84;
             if (t>0.996644298 && t<=0.996892869)a=85;
             if (t>0.996892869 && t<=0.997141439)a=86;
             if (t>0.997141439 && t<=0.998135721)a=87;
             if (t>0.998135721 && t<=0.998384292)a=88;
             if (t>0.998384292 && t<=0.998632862)a=89;
             if (t>0.998632862 && t<=0.999005719)a=90;
             if (t>0.999005719 && t<=0.999502859)a=91;
             if (t>0.999502859 && t<=0.99975143)a=92;
             if (t>0.99975143 && t<=1)a=96;
	     a=365*a;
	return (a);
     } 
     
    double Vozrast() {               
             double a=0;
             double t;
/* Возраст (в годах) выбирается по таблице доли доживших p[k]:
   случайное значение t ищется между p[k] и p[k+1] с линейной интерполяцией
*/
 t=Math.random();
 double p[];
 p=new double[78];
p[0]=1;
p[1]=0.874826;
p[2]=0.840056;
p[3]=0.81363;
p[4]=0.794159;
p[5]=0.777469;
p[6]=0.76217;
p[7]=0.742698;
p[8]=0.723227;
p[9]=0.706537;
p[10]=0.694019;
p[11]=0.681502;
p[12]=0.674548;
p[13]=0.667594;
p[14]=0.66064;
p[15]=0.655076;
p[16]=0.649513;
p[17]=0.645341;
p[18]=0.635605;
p[19]=0.623088;
p[20]=0.611961;
p[21]=0.602225;
p[22]=0.595271;
p[23]=0.588317;
p[24]=0.578581;
p[25]=0.570236;
p[26]=0.563282;
p[27]=0.55911;
p[28]=0.556328;
p[29]=0.553547;
p[30]=0.549374;
p[31]=0.543811;
p[32]=0.536857;
p[33]=0.528512;
p[34]=0.518776;
p[35]=0.510431;
p[36]=0.50765;
p[37]=0.503477;
p[38]=0.497914;
p[39]=0.49235;
p[40]=0.49096;
p[41]=0.488178;
p[42]=0.482615;
p[43]=0.478442;
p[44]=0.470097;
p[45]=0.460362;
p[46]=0.452017;
p[47]=0.44089;
p[48]=0.425591;
p[49]=0.417246;
p[50]=0.411683;
p[51]=0.394993;
p[52]=0.382476;
p[53]=0.375522;
p[54]=0.368567;
p[55]=0.35605;
p[56]=0.340751;
p[57]=0.328234;
p[58]=0.317107;
p[59]=0.311544;
p[60]=0.299026;
p[61]=0.289291;
p[62]=0.262865;
p[63]=0.240612;
p[64]=0.232267;
p[65]=0.228095;
p[66]=0.223922;
p[67]=0.211405;
p[68]=0.200278;
p[69]=0.189152;
p[70]=0.179416;
p[71]=0.168289;
p[72]=0.162726;
p[73]=0.148818;
p[74]=0.111266;
p[75]=0.0625869;
p[76]=0.0250348;
p[77]=0;
while (t > p[10]) t=Math.random();
// Takes the first k with p[k] >= t >= p[k+1] and adds the fraction of the way between them. For t
// = 0.69, k = 10 and (0.694019-0.69)/(0.694019-0.681502) ≈ 0.321, so a ≈ 10.321 years, about 3767
// days.
for (int k=0; k<(p.length-1); k++){
    if (t<=p[k] && t>=p[k+1]){
        a=k+((p[k]-t)/(p[k]-p[k+1]));
        break;
    }
}
  
	a=365*a;
        return (a);
    }

}
