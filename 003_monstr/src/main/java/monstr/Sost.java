/*
 * Holds one cycle's logged cell counts, enzyme amounts and time, plus plot constants.
 */
package monstr;

class Sost {
	Cell Kl = new Cell();
	Ferment Fer = new Ferment();
	double locTime; // константы для блока графика
	static double okno = 3e3, h = 680, l = 300, w = 500;
	double x = 0, yka = 0, ykb = 0, ykc = 0, yfa = 0, yfb = 0, yfc = 0;
}
