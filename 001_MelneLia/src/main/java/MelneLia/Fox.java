/*
 * Builds one fox with a random speed and direction, an age from Vozrast, a random food store and a
 * count in its grid cell. With Geometry.hstar1 set, older foxes are slowed.
 */
package MelneLia;

import java.awt.Color;

//Лиса. Расширение класса Animal 
//Параметры конкретной лисы
class Fox extends Animal {
    double eda=Geometry.Tetka;
    boolean youth=true;
    boolean old=false;
    
      public Fox(){ //Конструктор лисы
          double middle=4;
         if (Math.random()>0.5) vx=Velocity(middle); else vx=-Velocity(middle);
	 if (Math.random()>0.5) vy=Velocity(middle); else vy=-Velocity(middle);
	 vx1=vx;
	 vy1=vy;
	 
	 Geometry.fo[CellX][CellY]++; //Добавление новой лисы в ячейку
         this.age=Vozrast();
	 int oldX=10;
	 int youthX=4;
         // Overwrites the field default Tetka with a value in [0, Tetka).
         eda=Geometry.Tetka*Math.random(); //Случайное начальное значение еды
         col=Color.RED;
         
                 
         // With FoxLifeTime 55, an age of 20075 days or more marks the fox old and divides both
         // velocity pairs by 10. Otherwise, with FoxLifeTime1 40, above 14600 days they are
         // divided by 4.
         if ((Geometry.hstar1)){
            if (this.age>=365*Geometry.FoxLifeTime) {
                old=true;
                youth=false;
                vx=vx/oldX;
                vy=vy/oldX;
                vx1=vx1/oldX;
                vy1=vy1/oldX;
            }
            if ((this.age>365*Geometry.FoxLifeTime1) && !old) {
                vx=vx/youthX;
                vy=vy/youthX;
                vx1=vx1/youthX;
                vy1=vy1/youthX;
            }
          }
	 

    }
      
    @Override
     public String toString(){
         return "Конь возраста "+age/365+" eda= "+eda+" старость "+old;
       }
     
}
