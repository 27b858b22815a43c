/*
 * Opens a modal dialog around a scrollable panel and, on a background thread, runs a simulation of
 * three cell populations, each with a control group and a shifted group. The simulation writes
 * graph points and one logged state per cycle into static Geometry fields. The constructor must
 * allocate and fill the point and cell arrays before it starts the thread. The thread and the
 * close listener share Geometry.ForRun: the thread polls it, and closing the window clears it,
 * waits for the thread and resets the shared state.
 */
package monstr;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Point2D;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JScrollPane;

class SecondDialog extends JDialog implements Runnable {
	/**
	 * Dialog width and height in pixels, passed to setBounds; they are static, so every dialog
	 * shares them.
	 */
	static int w = 700, h = 750;
	/**
	 * Static, so one panel instance is shared by every dialog and reachable from the static close
	 * listener, which clears its two text fields.
	 */
	static GrafPanel gp = new GrafPanel();//главное окно экрана
	final JScrollPane jspa = new JScrollPane(gp);

	SecondDialog() {
		ImageIcon icon;
		icon = ImageLoader.createImageIcon("MYICON.GIF");
		setIconImage((icon.getImage()));
		// создание массивов точек графика и клеток
		Geometry.togra_A = new Point2D.Double[Geometry.wCYCLE_A];
		Geometry.kontrol_A = new Cell[Geometry.NumberOfCells_A];
		Geometry.togra_e_A = new Point2D.Double[Geometry.wCYCLE_A];
		Geometry.kontrol_e_A = new Cell[Geometry.NumberOfCells_A];

		Geometry.togra_B = new Point2D.Double[Geometry.wCYCLE_A];
		Geometry.kontrol_B = new Cell[Geometry.NumberOfCells_B];
		Geometry.togra_e_B = new Point2D.Double[Geometry.wCYCLE_A];
		Geometry.kontrol_e_B = new Cell[Geometry.NumberOfCells_B];

		Geometry.togra_C = new Point2D.Double[Geometry.wCYCLE_A];
		Geometry.kontrol_C = new Cell[Geometry.NumberOfCells_C];
		Geometry.togra_e_C = new Point2D.Double[Geometry.wCYCLE_A];
		Geometry.kontrol_e_C = new Cell[Geometry.NumberOfCells_C];

		// Each point starts at (0,0) and is overwritten once per cycle; slots for cycles the run
		// never reaches keep (0,0).
		for (int i = 0; i < Geometry.wCYCLE_A; i++) {
			Geometry.togra_A[i] = new Point2D.Double(0, 0);
			Geometry.togra_e_A[i] = new Point2D.Double(0, 0);

			Geometry.togra_B[i] = new Point2D.Double(0, 0);
			Geometry.togra_e_B[i] = new Point2D.Double(0, 0);

			Geometry.togra_C[i] = new Point2D.Double(0, 0);
			Geometry.togra_e_C[i] = new Point2D.Double(0, 0);
		}

		for (int i = 0; i < Geometry.NumberOfCells_A; i++) {
			Geometry.kontrol_A[i] = new Cell();
		}
		for (int i = 0; i < Geometry.NumberOfCells_A; i++) {
			Geometry.kontrol_e_A[i] = new Cell();
		}

		for (int i = 0; i < Geometry.NumberOfCells_B; i++) {
			Geometry.kontrol_B[i] = new Cell();
		}
		for (int i = 0; i < Geometry.NumberOfCells_B; i++) {
			Geometry.kontrol_e_B[i] = new Cell();
		}

		for (int i = 0; i < Geometry.NumberOfCells_C; i++) {
			Geometry.kontrol_C[i] = new Cell();
		}
		for (int i = 0; i < Geometry.NumberOfCells_C; i++) {
			Geometry.kontrol_e_C[i] = new Cell();
		}

		// ForRun is set before start so the loop condition in run() holds. The thread starts
		// before setVisible because a modal dialog's setVisible(true) blocks until the dialog
		// closes.
		Thread thr = new Thread(this);
		Geometry.ForRun = true;
		thr.start();
		getRootPane().setDoubleBuffered(true);// двойная буферизация экрана
		setTitle("Calculation");
		setBounds(300, 0, w, h);
		setModal(true);// modal
		addWindowListener(new WindowAdapterImpl(thr));
		add(jspa);
		setVisible(true);
	}

	/**
	 * Runs at most one pass of wCYCLE_A cycles, because ForRun is cleared after the for loop and
	 * the while body cannot repeat. Each cycle updates all six groups, plots their live counts,
	 * updates the enzyme model and appends one Sost to GrafMas.
	 */
	public void run() {
		// The largest population size is the common scale, so all six curves are drawn against the
		// same 300-pixel height.
		int numberCellsAll = Math
				.max(Geometry.NumberOfCells_A, Geometry.NumberOfCells_B);
		numberCellsAll = Math.max(numberCellsAll, Geometry.NumberOfCells_C);

		while (Geometry.ForRun) {
			// These holders persist across cycles. Each cycle's synthesis gates read AE, BE and CE
			// from the end of the previous cycle; in the first cycle they hold whatever Ferment's
			// constructor sets.
			Ferment Ferment1 = new Ferment();
			Cell Kletka1 = new Cell();

			for (Geometry.CK = 0; Geometry.CK < Geometry.wCYCLE_A; Geometry.CK++) {
				Geometry.CKLIM = 0;
				int ii_A = 0;
				int jj_A = 0;
				Histo h_A = new Histo(Geometry.wMU_A, Geometry.wSIGMA_A);// гистограмма
				Histo h1_A;
				// Within the inclusive window wFIRST_A..wLAST_A the second histogram is centred on
				// wMU_A minus wSDVIG_A; outside it both histograms use wMU_A. B and C follow the
				// same rule.
				if (Geometry.CK >= Geometry.wFIRST_A
						&& Geometry.CK <= Geometry.wLAST_A) {
					h1_A = new Histo(Geometry.wMU_A - Geometry.wSDVIG_A,
							Geometry.wSIGMA_A);// гистограмма
				} else {
					h1_A = new Histo(Geometry.wMU_A, Geometry.wSIGMA_A);// гистограмма
				}

				int ii_B = 0;
				int jj_B = 0;
				Histo h_B = new Histo(Geometry.wMU_B, Geometry.wSIGMA_B);// гистограмма
				Histo h1_B;
				if (Geometry.CK >= Geometry.wFIRST_B
						&& Geometry.CK <= Geometry.wLAST_B) {
					h1_B = new Histo(Geometry.wMU_B - Geometry.wSDVIG_B,
							Geometry.wSIGMA_B);// гистограмма
				} else {
					h1_B = new Histo(Geometry.wMU_B, Geometry.wSIGMA_B);// гистограмма
				}

				int ii_C = 0;
				int jj_C = 0;
				Histo h_C = new Histo(Geometry.wMU_C, Geometry.wSIGMA_C);// гистограмма
				Histo h1_C;
				if (Geometry.CK >= Geometry.wFIRST_C
						&& Geometry.CK <= Geometry.wLAST_C) {
					h1_C = new Histo(Geometry.wMU_C - Geometry.wSDVIG_C,
							Geometry.wSIGMA_C);// гистограмма
				} else {
					h1_C = new Histo(Geometry.wMU_C, Geometry.wSIGMA_C);// гистограмма
				}

				// ForRun is checked here and before every live cell. Closing the window therefore
				// ends the run within one cell's update, and a lethal stop set in the previous
				// cycle returns before any cell is touched.
				if (!Geometry.ForRun)
					return;
				// Only cells not marked dead are updated and counted, so ii_A is this cycle's
				// number of live control cells.
				for (Cell c : Geometry.kontrol_A) {
					if (!c.isDied) {
						if (!Geometry.ForRun)
							return;
						c.ForPorog(Geometry.wSIGMA_A, Geometry.wMU_A,
								Geometry.wPOROG_A);
						h_A.postRoenie(c.velX);
						ii_A++;
					}
				}

				for (Cell c : Geometry.kontrol_e_A) {
					if (!c.isDied) {
						if (!Geometry.ForRun)
							return;
						// The shifted group gets the lowered mean only inside the window, the same
						// rule that chose h1_A's centre.
						if (Geometry.CK >= Geometry.wFIRST_A
								&& Geometry.CK <= Geometry.wLAST_A) {
							c.ForPorog(Geometry.wSIGMA_A, Geometry.wMU_A
									- Geometry.wSDVIG_A, Geometry.wPOROG_A);
						} else {
							c.ForPorog(Geometry.wSIGMA_A, Geometry.wMU_A,
									Geometry.wPOROG_A);
						}

						h1_A.postRoenie(c.velX);
						jj_A++;
					}
				}

				for (Cell c : Geometry.kontrol_B) {
					if (!c.isDied) {
						if (!Geometry.ForRun)
							return;
						c.ForPorog(Geometry.wSIGMA_B, Geometry.wMU_B,
								Geometry.wPOROG_B);
						h_B.postRoenie(c.velX);
						ii_B++;
					}
				}

				for (Cell c : Geometry.kontrol_e_B) {
					if (!c.isDied) {
						if (!Geometry.ForRun)
							return;

						if (Geometry.CK >= Geometry.wFIRST_B
								&& Geometry.CK <= Geometry.wLAST_B) {
							c.ForPorog(Geometry.wSIGMA_B, Geometry.wMU_B
									- Geometry.wSDVIG_B, Geometry.wPOROG_B);
						} else {
							c.ForPorog(Geometry.wSIGMA_B, Geometry.wMU_B,
									Geometry.wPOROG_B);
						}

						h1_B.postRoenie(c.velX);
						jj_B++;
					}
				}

				for (Cell c : Geometry.kontrol_C) {
					if (!c.isDied) {
						if (!Geometry.ForRun)
							return;
						c.ForPorog(Geometry.wSIGMA_C, Geometry.wMU_C,
								Geometry.wPOROG_C);
						h_C.postRoenie(c.velX);
						ii_C++;
					}
				}

				for (Cell c : Geometry.kontrol_e_C) {
					if (!c.isDied) {
						if (!Geometry.ForRun)
							return;
						if (Geometry.CK >= Geometry.wFIRST_C
								&& Geometry.CK <= Geometry.wLAST_C) {
							c.ForPorog(Geometry.wSIGMA_C, Geometry.wMU_C
									- Geometry.wSDVIG_C, Geometry.wPOROG_C);
						} else {
							c.ForPorog(Geometry.wSIGMA_C, Geometry.wMU_C,
									Geometry.wPOROG_C);
						}

						h1_C.postRoenie(c.velX);
						jj_C++;
					}
				}

				// точки графика численности живых клеток по циклам
				Geometry.togra_A[Geometry.CK].y = (330. - (ii_A * (1.)
						/ numberCellsAll * 300.));
				Geometry.togra_A[Geometry.CK].x = (10 + ((500. / Geometry.wCYCLE_A) * Geometry.CK));

				Geometry.togra_e_A[Geometry.CK].y = (330. - (jj_A * (1.)
						/ numberCellsAll * 300.));
				Geometry.togra_e_A[Geometry.CK].x = Geometry.togra_A[Geometry.CK].x;

				Geometry.togra_B[Geometry.CK].y = (330. - (ii_B * (1.)
						/ numberCellsAll * 300.));
				Geometry.togra_B[Geometry.CK].x = (10 + ((500. / Geometry.wCYCLE_A) * Geometry.CK));

				Geometry.togra_e_B[Geometry.CK].y = (330. - (jj_B * (1.)
						/ numberCellsAll * 300.));
				Geometry.togra_e_B[Geometry.CK].x = Geometry.togra_B[Geometry.CK].x;

				Geometry.togra_C[Geometry.CK].y = (330. - (ii_C * (1.)
						/ numberCellsAll * 300.));
				Geometry.togra_C[Geometry.CK].x = (10 + ((500. / Geometry.wCYCLE_A) * Geometry.CK));

				Geometry.togra_e_C[Geometry.CK].y = (330. - (jj_C * (1.)
						/ numberCellsAll * 300.));
				Geometry.togra_e_C[Geometry.CK].x = Geometry.togra_C[Geometry.CK].x;

				// Only the shifted groups' counts feed the enzyme model; the control counts serve
				// only the plot and the lethal checks.
				Kletka1.A = jj_A;
				Kletka1.B = jj_B;
				Kletka1.C = jj_C;
				Geometry.allTime++;

				Sost s = new Sost();// новое состояние лога кинетики

				s.locTime = Geometry.allTime;

				// делаем пересчет Ферментов от накопившихся Белков:
				for (int i = 0; i < Kletka1.A; i++) {
					if (Ferment1.CE < Ferment1.porogC) {
						Ferment1.A += Math.abs(Geometry.Gauss(
								Ferment1.sintezA, Ferment1.sintezA / 3.0));
					}
				}
				for (int i = 0; i < Kletka1.B; i++) {
					if (Ferment1.AE > Ferment1.porogA) {
						Ferment1.B += Math.abs(Geometry.Gauss(
								Ferment1.sintezB, Ferment1.sintezB / 3.0));
					}
				}
				for (int i = 0; i < Kletka1.C; i++) {
					if (Ferment1.BE > Ferment1.porogB) {
						Ferment1.C += Math.abs(Geometry.Gauss(
								Ferment1.sintezC, Ferment1.sintezC / 3.0));
					}
				}

				// Each amount is scaled by its factor after synthesis, so the amount still changes
				// in a cycle with no synthesis.
				Ferment1.A = Ferment1.degradA * Ferment1.A; // деградация
				Ferment1.B = Ferment1.degradB * Ferment1.B;
				Ferment1.C = Ferment1.degradC * Ferment1.C;
				if (Kletka1.A < 0)
					Kletka1.A = 0;
				if (Kletka1.B < 0)
					Kletka1.B = 0;
				if (Kletka1.C < 0)
					Kletka1.C = 0;

				// Copied after degradation so the next cycle's gates see this cycle's final
				// amounts.
				Ferment1.AE = Ferment1.A;
				Ferment1.BE = Ferment1.B;
				Ferment1.CE = Ferment1.C;

				s.Fer.A = Ferment1.A;
				s.Fer.B = Ferment1.B;
				s.Fer.C = Ferment1.C;

				s.Kl.A = Kletka1.A;
				s.Kl.B = Kletka1.B;
				s.Kl.C = Kletka1.C;
				Geometry.GrafMas.add(s);// добавление очередного состояния

				// если любая популяция опустилась до летального порога = конец
				if ((ii_A <= (int) ((Geometry.NumberOfCells_A / 100.0) * Geometry.wLethal_A))) {
					Geometry.ForRun = false;
				}
				if ((ii_B <= (int) ((Geometry.NumberOfCells_B / 100.0) * Geometry.wLethal_B))) {
					Geometry.ForRun = false;
				}
				if ((ii_C <= (int) ((Geometry.NumberOfCells_C / 100.0) * Geometry.wLethal_C))) {
					Geometry.ForRun = false;
				}

				if ((jj_A <= (int) ((Geometry.NumberOfCells_A / 100.0) * Geometry.wLethal_A))) {
					Geometry.ForRun = false;
				}
				if ((jj_B <= (int) ((Geometry.NumberOfCells_B / 100.0) * Geometry.wLethal_B))) {
					Geometry.ForRun = false;
				}
				if ((jj_C <= (int) ((Geometry.NumberOfCells_C / 100.0) * Geometry.wLethal_C))) {
					Geometry.ForRun = false;
				}
			}
			Geometry.ForRun = false;
		}
	}

	// создаем слушателя событий соответствующего типа
	private static class WindowAdapterImpl extends WindowAdapter {
		private Thread thr;

		public WindowAdapterImpl(Thread thr) {
			this.thr = thr;
		}

		/**
		 * On close, sets ForRun false so the thread stops at its next check, waits for it, then
		 * resets the shared state and clears the log and fields.
		 */
		public void windowClosing(WindowEvent we) {
			// Stops the thread and waits for it to end, so no state it logs after the reset below
			// survives into the next run.
			Geometry.ForRun = false;
			try {
				thr.join();
			} catch (InterruptedException e) {
			}
			for (Point2D.Double t : Geometry.togra_A) {
				t = null;
			}
			for (Cell c : Geometry.kontrol_A) {
				c = null;
			}

			for (Point2D.Double t : Geometry.togra_e_A) {
				t = null;
			}
			for (Cell c : Geometry.kontrol_e_A) {
				c = null;
			}

			for (Point2D.Double t : Geometry.togra_B) {
				t = null;
			}
			for (Cell c : Geometry.kontrol_B) {
				c = null;
			}

			for (Point2D.Double t : Geometry.togra_e_B) {
				t = null;
			}
			for (Cell c : Geometry.kontrol_e_B) {
				c = null;
			}

			for (Point2D.Double t : Geometry.togra_C) {
				t = null;
			}
			for (Cell c : Geometry.kontrol_C) {
				c = null;
			}

			for (Point2D.Double t : Geometry.togra_e_C) {
				t = null;
			}
			for (Cell c : Geometry.kontrol_e_C) {
				c = null;
			}

			Geometry.CKLIM = 0;
			Geometry.sk = "";
			Geometry.se = "";
			Geometry.fromOt = 0;
			Geometry.toDo = 1000;
			Geometry.allTime = 0;

			Geometry.GrafMas.clear();
			gp.TF_DO.setText("");
			gp.TF_OT.setText("");
			thr = null;
		}
	}
}
