/*
 * Runs a modal Swing dialog whose worker thread steps four Cell populations, two in each of the A
 * and C groups, for up to wCYCLE_A cycles, keeping all state in static Geometry fields. The
 * constructor allocates and fills the Geometry arrays before it starts the thread, then blocks in
 * setVisible until the dialog closes. In each cycle the thread steps every living cell, stores one
 * plot point per population, feeds the counts of the two _e populations into a Ferment model and
 * appends a Sost to GrafMas. After the cycles it bins the Fer.A values in GrafMas and prints their
 * entropy. Closing the window stops and joins the thread, then resets the shared counters.
 */
package hologram;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Point2D;

import javax.swing.ImageIcon;
import javax.swing.JDialog;

class SecondDialog extends JDialog implements Runnable {

    /**
     * Width and height of the dialog in pixels, passed to setBounds.
     */
    static int w = 700;
    static int h = 750;
    /**
     * Static, so one panel outlives every dialog; windowClosing clears the text of its TF_DO and
     * TF_OT fields.
     */
    static GrafPanel gp = new GrafPanel();

    SecondDialog() {
        ImageIcon icon = ImageLoader.createImageIcon("MYICON.GIF");
        setIconImage(icon.getImage());

        // The arrays must exist and be filled before the worker starts, because run indexes them
        // by CK and reads each Cell without a null check.
        Geometry.togra_A = new Point2D.Double[Geometry.wCYCLE_A];
        Geometry.kontrol_A = new Cell[Geometry.NumberOfCells_A];
        Geometry.togra_e_A = new Point2D.Double[Geometry.wCYCLE_A];
        Geometry.kontrol_e_A = new Cell[Geometry.NumberOfCells_A];
        Geometry.togra_C = new Point2D.Double[Geometry.wCYCLE_A];
        Geometry.kontrol_C = new Cell[Geometry.NumberOfCells_C];
        Geometry.togra_e_C = new Point2D.Double[Geometry.wCYCLE_A];
        Geometry.kontrol_e_C = new Cell[Geometry.NumberOfCells_C];

        for (int i = 0; i < Geometry.wCYCLE_A; i++) {
            Geometry.togra_A[i] = new Point2D.Double(0, 0);
            Geometry.togra_e_A[i] = new Point2D.Double(0, 0);
            Geometry.togra_C[i] = new Point2D.Double(0, 0);
            Geometry.togra_e_C[i] = new Point2D.Double(0, 0);
        }

      
        for (int i = 0; i < Geometry.NumberOfCells_A; i++) {
            Geometry.kontrol_A[i] = new Cell();
        }
        for (int i = 0; i < Geometry.NumberOfCells_A; i++) {
            Geometry.kontrol_e_A[i] = new Cell();
        }
        for (int i = 0; i < Geometry.NumberOfCells_C; i++) {
            Geometry.kontrol_C[i] = new Cell();
        }
        for (int i = 0; i < Geometry.NumberOfCells_C; i++) {
            Geometry.kontrol_e_C[i] = new Cell();
        }

        Thread thr = new Thread(this);
        // ForRun is set true before start so the worker's outer check does not end it at once; a
        // finished run or a closed window leaves it false.
        Geometry.ForRun = true;
        thr.start();
        getRootPane().setDoubleBuffered(true);
        setTitle("Calculation");
        setBounds(300, 0, w, h);

        // With modality on, setVisible(true) below does not return until the dialog is closed,
        // while the worker already started keeps running.
        setModal(true);
        addWindowListener(new WindowAdapterImpl(thr));
        add(gp);
        setVisible(true);

    }

    @Override
    public void run() {
        int y0 = 330;

        // All four plot heights share this divisor, so only a population as large as the bigger
        // group can reach the full 300-pixel span.
        int NumberOfCells = Math.max(Geometry.NumberOfCells_A, Geometry.NumberOfCells_C);

        // Runs one full pass and then ends, since ForRun is set false after the cycle loop;
        // closing the window also stops it via ForRun. A population at its lethal level ends the
        // cycle loop early, and the results below are still computed.
        while (true) {
            if (!Geometry.ForRun) {
                break;
            } else {
              
                Ferment Ferment1 = new Ferment(); // Nachalnie znachenia debagi
                Kletka Kletka1 = new Kletka();

                Geometry.CK = 0;
                while (Geometry.ForRun && Geometry.CK < Geometry.wCYCLE_A) {
                    Geometry.CKLIM = 0;
                    int ii_A = 0;
                    int jj_A = 0;
                    Histo h_A = new Histo(Geometry.wMU_A, Geometry.wSIGMA_A); // Histogramma dla   nenagruzennih
                    Histo h1_A;
                    // Inside the inclusive window from wFIRST_A to wLAST_A, the _e population's
                    // Histo uses a mean lowered by wSDVIG_A, matching the shifted ForPorog call
                    // below; outside it both Histo objects use wMU_A.
                    if (Geometry.CK >= Geometry.wFIRST_A && Geometry.CK <= Geometry.wLAST_A) {
                        h1_A = new Histo(Geometry.wMU_A - Geometry.wSDVIG_A, Geometry.wSIGMA_A); // Histogramma dla nagruzki
                    } else {
                        h1_A = new Histo(Geometry.wMU_A, Geometry.wSIGMA_A); // Histogramma dla nagruzki
                    }
                    int ii_C = 0;
                    int jj_C = 0;
                    Histo h_C = new Histo(Geometry.wMU_C, Geometry.wSIGMA_C); // Histogramma dla   nenagruzennih
                    Histo h1_C;
                    if (Geometry.CK >= Geometry.wFIRST_C && Geometry.CK <= Geometry.wLAST_C) {
                        h1_C = new Histo(Geometry.wMU_C - Geometry.wSDVIG_C, Geometry.wSIGMA_C); // Histogramma dla nagruzki
                    } else {
                        h1_C = new Histo(Geometry.wMU_C, Geometry.wSIGMA_C); // Histogramma dla nagruzki
                    }
                    // A stop seen here or inside the scans returns from run at once, so this cycle
                    // gets no plot point or Sost and the entropy pass after the loop is skipped.
                    if (!Geometry.ForRun) {
                        return;
                    }

                    // ii_A counts cells that were alive when reached, including any that ForPorog
                    // marks dead in this call; cells already dead are skipped without counting.
                    for (Cell c : Geometry.kontrol_A) {
                        if (!c.isDied) {
                            if (!Geometry.ForRun) {
                                return;
                            }
                            c.ForPorog(Geometry.wSIGMA_A, Geometry.wMU_A, Geometry.wPOROG_A);
                            h_A.postRoenie(c.velX);
                            ii_A++;
                        }
                    }
                    for (Cell c : Geometry.kontrol_e_A) {
                        if (!c.isDied) {
                            if (!Geometry.ForRun) {
                                return;
                            }
                            if (Geometry.CK >= Geometry.wFIRST_A && Geometry.CK <= Geometry.wLAST_A) {
                                c.ForPorog(Geometry.wSIGMA_A, Geometry.wMU_A - Geometry.wSDVIG_A, Geometry.wPOROG_A);
                            } else {
                                c.ForPorog(Geometry.wSIGMA_A, Geometry.wMU_A, Geometry.wPOROG_A);
                            }
                            h1_A.postRoenie(c.velX);
                            jj_A++;
                        }
                    }
                    for (Cell c : Geometry.kontrol_C) {
                        if (!c.isDied) {
                            if (!Geometry.ForRun) {
                                return;
                            }
                            c.ForPorog(Geometry.wSIGMA_C, Geometry.wMU_C, Geometry.wPOROG_C);
                            h_C.postRoenie(c.velX);
                            ii_C++;
                        }
                    }
                    for (Cell c : Geometry.kontrol_e_C) {
                        if (!c.isDied) {
                            if (!Geometry.ForRun) {
                                return;
                            }
                            if (Geometry.CK >= Geometry.wFIRST_C && Geometry.CK <= Geometry.wLAST_C) {
                                c.ForPorog(Geometry.wSIGMA_C, Geometry.wMU_C - Geometry.wSDVIG_C, Geometry.wPOROG_C);
                            } else {
                                c.ForPorog(Geometry.wSIGMA_C, Geometry.wMU_C, Geometry.wPOROG_C);
                            }
                            h1_C.postRoenie(c.velX);
                            jj_C++;
                        }
                    }
                    // y runs from 330 with no survivors up to 30 when the count equals
                    // NumberOfCells, so 500 of 1000 gives 330 - 150 = 180; x spreads cycles over
                    // 500 pixels from 10, so with wCYCLE_A 100 cycle 50 lands at 260.
                    Geometry.togra_A[Geometry.CK].y = y0 - (ii_A * 1.0 / NumberOfCells) * 300.0;
                    Geometry.togra_A[Geometry.CK].x = 10.0 + (500.0 / Geometry.wCYCLE_A) * Geometry.CK;

                    Geometry.togra_e_A[Geometry.CK].y = y0 - (jj_A * 1.0 / NumberOfCells) * 300.0;
                    Geometry.togra_e_A[Geometry.CK].x = Geometry.togra_A[Geometry.CK].x;

                    Geometry.togra_C[Geometry.CK].y = y0 - (ii_C * 1.0 / NumberOfCells) * 300.0;
                    // The C group also divides by wCYCLE_A, so both groups share one time axis.
                    Geometry.togra_C[Geometry.CK].x = 10.0 + (500.0 / Geometry.wCYCLE_A) * Geometry.CK;

                    Geometry.togra_e_C[Geometry.CK].y = y0 - (jj_C * 1.0 / NumberOfCells) * 300.0;
                    Geometry.togra_e_C[Geometry.CK].x = Geometry.togra_C[Geometry.CK].x;

                    // Only the _e counts jj_A and jj_C drive the Ferment update.
                    Kletka1.A = jj_A;
                    Kletka1.C = jj_C;
                    // allTime keeps growing across runs until windowClosing resets it, so it
                    // stamps each Sost with a running cycle count.
                    Geometry.allTime++;
                    Sost s = new Sost();
                    s.locTime = Geometry.allTime;
                    for (int i = 0; i < Kletka1.A; i++) // Potreblenie splitnyh kletok fermentov i sintez
                    {
                        // The gate reads CE, last set after the previous cycle's decay, so within
                        // one cycle either all jj_A cells add a draw or none does; A grows only
                        // while CE is below porogC, and C below grows only while AE is above
                        // porogA.
                        if (Ferment1.CE < Ferment1.porogC) {
                            Ferment1.A += Math.abs(Geometry.Gauss(Ferment1.sintezA, (Ferment1.sintezA) / 3)); // Sintez fermenta A
                        }
                    }
                    for (int i = 0; i < Kletka1.C; i++) {
                        if (Ferment1.AE > Ferment1.porogA) {
                            Ferment1.C += Math.abs(Geometry.Gauss(Ferment1.sintezC, (Ferment1.sintezC) / 3)); // Sintez fermenta C
                        }
                    }
                    // Decay is applied once per cycle after synthesis, so the Sost stores the
                    // post-decay level.
                    Ferment1.A = Ferment1.degradA * Ferment1.A; // Uchet degradacii fermenta A po zakonu eksp. raspada
                    Ferment1.C = Ferment1.degradC * Ferment1.C; // Uchet degradacii fermenta C po zakonu eksp. raspada
                    if (Kletka1.A < 0) {
                        Kletka1.A = 0;
                    }
                    if (Kletka1.C < 0) {
                        Kletka1.C = 0;
                    }

                    // AE and CE take the decayed levels; the next cycle's synthesis gates read
                    // them.
                    Ferment1.AE = Ferment1.A;
                    Ferment1.CE = Ferment1.C;
                    s.Fer.A = Ferment1.A;
                    s.Fer.C = Ferment1.C;
                    s.Kl.A = Kletka1.A;
                    s.Kl.C = Kletka1.C;

                    Geometry.GrafMas.add(s);

                    // usloviya smerti pri nagruzke 
                    if (ii_A <= (int) (Geometry.NumberOfCells_A / 100.0 * Geometry.wLethal_A)) {
                        Geometry.ForRun = false;
                    }
                    if (ii_C <= (int) (Geometry.NumberOfCells_C / 100.0 * Geometry.wLethal_C)) {
                        Geometry.ForRun = false;
                    }
                    if (jj_A <= (int) (Geometry.NumberOfCells_A / 100.0 * Geometry.wLethal_A)) {
                        Geometry.ForRun = false;
                    }
                    if (jj_C <= (int) (Geometry.NumberOfCells_C / 100.0 * Geometry.wLethal_C)) {
                        Geometry.ForRun = false;
                    }
                    Geometry.CK++;
                 
                }

                // dlya vseh fermentov poschitaem otobrazhenie
                Geometry.ForRun = false;
                
                // maxFerA starts at 1.0, so the bin arrays below have at least three entries even
                // when every Fer.A is smaller; minFerA starts high and only positive values
                // replace it.
                Geometry.maxFerA = 1.0;
                Geometry.minFerA = 100000.0;

                int dl_GrafMas = Geometry.GrafMas.size();

                // The first two recorded states are left out of the min scan only: every state is
                // binned below, so the max must cover them all.
                for (int CK = 0; CK < dl_GrafMas; CK++) {
                    if (Geometry.GrafMas.get(CK).Fer.A > Geometry.maxFerA) {
                        Geometry.maxFerA = Geometry.GrafMas.get(CK).Fer.A;
                    }
                    if (CK >= 2 && Geometry.GrafMas.get(CK).Fer.A < Geometry.minFerA && Geometry.GrafMas.get(CK).Fer.A > 0) {
                        Geometry.minFerA = Geometry.GrafMas.get(CK).Fer.A;
                    }
                }

                // Two spare bins cover rounding up of the maximum.
                int ii = (int) Geometry.maxFerA + 2;
                
                Geometry.MaxHisto = new int[ii];
                Geometry.MaxHistoR = new int[ii];
                for (int i = 0; i < ii; i++) {
                    Geometry.MaxHisto[i] = 0;
                    Geometry.MaxHistoR[i] = 0;
                }

                // Math.round of a value no larger than maxFerA is at most (int)maxFerA + 1, the
                // last index of the arrays; MaxHisto stays all zeros here.
                for (int CK = 0; CK < dl_GrafMas; CK++) {
                    Geometry.MaxHistoR[(int) Math.round(Geometry.GrafMas.get(CK).Fer.A)]++;
                }

                Geometry.Entropy = 0;
                // Sums -p log p over occupied bins, with p the share of recorded states in a bin;
                // empty bins are skipped because the log of zero is undefined. Two states in
                // different bins give p = 0.5 twice and a raw sum of about 0.301.
                for (int i = 0; i < Geometry.MaxHistoR.length; i++) {
                    if (Geometry.MaxHistoR[i] >= 1) {
                        Geometry.Entropy -= (Geometry.MaxHistoR[i] * 1.0 / dl_GrafMas) * (Math.log10(Geometry.MaxHistoR[i] * 1.0 / dl_GrafMas));
                    }
                }

                // Dividing by log10(2) turns the sum into base-2 units, so the two-bin example
                // above becomes exactly 1.
                Geometry.Entropy /= Math.log10(2.0);

                
                // wCYCLE_A is printed as the time even when a lethal stop ended the cycles
                // earlier.
                System.out.println("time " + Geometry.wCYCLE_A + " Entropy  " + Geometry.Entropy + " maxFerA " + Geometry.maxFerA + " minFerA " + Geometry.minFerA);
                
            }
        }

       
    }

    /**
     * Holds the worker thread so the close handler can wait for it to end.
     */
    private static class WindowAdapterImpl extends WindowAdapter {

        private Thread thr;

        public WindowAdapterImpl(Thread thr) {
            this.thr = thr;
        }

        @Override
        public void windowClosing(WindowEvent we) {
            // Stops the worker and waits for it to end, so nothing it appends after the reset
            // below survives into the next run.
            Geometry.ForRun = false;
            try {
                // An interrupt while waiting is swallowed and the reset goes ahead.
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

            // Counters, text fields and GrafMas go back to their start values, so the next dialog
            // begins at allTime 0 with an empty record list.
            Geometry.CKLIM = 0;
            Geometry.sk = "";
            Geometry.se = "";
            Geometry.fromOt = 0;
            Geometry.toDo = 1000;
            Geometry.allTime = 0;

            Geometry.GrafMas.clear();

            gp.TF_DO.setText("");
            gp.TF_OT.setText("");
            // Nulling thr only drops this listener's reference.
            thr = null;
        }
    }

}
