/*
 * Runs a control and an experimental population of species day by day on a worker thread and shows
 * the outcome in a modal dialog. The constructor fills the shared Geometry arrays, sets ForRun,
 * starts the worker and then shows the dialog. Each day run advances every live cell, marks
 * extinct species, and writes one graph point per group into togra and togra_e. When the run ends
 * it builds the summary strings sk and se. Closing the window clears ForRun, joins the worker, and
 * then resets the shared state.
 */
package zalvador;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Point2D;
import java.util.Formatter;

import javax.swing.ImageIcon;
import javax.swing.JDialog;

class SecondDialog extends JDialog implements Runnable {

    static int w = 550;  //ширина Dialog
    static int h = 450;  //высота
    static GrafPanel gp = new GrafPanel();  //панель графика. Именно в ней производится процедура рисования

    SecondDialog() {

        ImageIcon icon = ImageLoader.createImageIcon("MYICON.GIF");
        setIconImage(icon.getImage());

//Создаем цикл инициализации полей, отвечающих за графическое изображение

        Geometry.togra = new Point2D.Double[Geometry.wCYCLE];
        // Both groups get arrays of the same size, one SingleSpec per species, and each SingleSpec
        // builds its own cells.
        Geometry.nabor = new SingleSpec[Geometry.wNumberOfSpecies];

        Geometry.togra_e = new Point2D.Double[Geometry.wCYCLE];
        Geometry.nabor_e = new SingleSpec[Geometry.wNumberOfSpecies];


        // Points are created here because run only sets x and y on existing points and never
        // allocates them.
        for (int i = 0; i < Geometry.wCYCLE; i++) {
            Geometry.togra[i] = new Point2D.Double(0, 0);
        }
        for (int sp = 0; sp < Geometry.wNumberOfSpecies; sp++) {
            Geometry.nabor[sp] = new SingleSpec(sp);
        }
        for (int sp = 0; sp < Geometry.wNumberOfSpecies; sp++) {
            Geometry.nabor_e[sp] = new SingleSpec(sp);
        }

        for (int i = 0; i < Geometry.wCYCLE; i++) {
            Geometry.togra_e[i] = new Point2D.Double(0, 0);
        }


        // ForRun is set before start, so the worker's outer while sees true on its first check.
        Thread thr = new Thread(this);
        Geometry.ForRun = true;
        thr.start();
        getRootPane().setDoubleBuffered(true);
        setTitle("Calculation");
        setBounds(300, 0, w, h);
        setModal(true);

        // The listener keeps the thread so that windowClosing can join it before clearing the
        // arrays the worker reads.
        addWindowListener(new WindowAdapterImpl(thr));

        add(gp);
        // Because the dialog is modal, this call returns only after the window is closed, while
        // the worker started above keeps calculating.
        setVisible(true);
    }


    /**
     * Stops the worker on close by clearing ForRun and waiting for it; the worker checks that flag
     * between cells and returns early.
     */
    private static class WindowAdapterImpl extends WindowAdapter {

        /**
         * The worker thread; windowClosing joins it after clearing ForRun.
         */
        private Thread thr;

        public WindowAdapterImpl(Thread thr) {
            this.thr = thr;
        }

        @Override
        public void windowClosing(WindowEvent we) {
            // The worker is stopped and waited for first, so it never meets a nulled cell.
            Geometry.ForRun = false;
            try {
                thr.join();
            } catch (InterruptedException e) {
            }
            // Assigning null to the loop variable leaves the togra elements untouched.
            for (Point2D.Double t : Geometry.togra) {
                t = null;
            }
            // Only the cells are nulled; the SingleSpec objects stay in nabor_e and nabor with
            // DeadYear back at -1.
            for (int sp = 0; sp < Geometry.wNumberOfSpecies; sp++) {
                for (int ci = 0; ci < Geometry.wNumberOfActiveCells; ci++) {
                    Geometry.nabor_e[sp].cells[ci] = null;
                    Geometry.nabor_e[sp].DeadYear = -1;
                }
            }
            for (Point2D.Double t : Geometry.togra_e) {
                t = null;
            }
            for (int sp = 0; sp < Geometry.wNumberOfSpecies; sp++) {
                for (int ci = 0; ci < Geometry.wNumberOfActiveCells; ci++) {
                    Geometry.nabor[sp].cells[ci] = null;
                    Geometry.nabor[sp].DeadYear = -1;
                }
            }

            // sk and se go back to empty because run tests sk for emptiness to decide whether the
            // partial-survival summary is still needed.
            Geometry.CKLIM = 0;
            Geometry.CKLIM1 = 0;
            Geometry.sk = "";
            Geometry.se = "";
            thr=null;
        }
    }



// Помещаем все процедуры счета в параллельный поток.
    public void run() {

        // The buffer is recreated on each outer pass, and the Formatter below appends every
        // formatted average into it.
        StringBuffer buffer=null;
        int iiS, jjS, ii, jj, oso, osop;

        // The outer loop makes one pass, since ForRun is cleared at the end of the pass or the
        // worker returns early.
        while (Geometry.ForRun == true) {
            buffer=new StringBuffer();
               Formatter formatter = new Formatter(buffer);
            Geometry.CK = 0;
  // One iteration per day, with CK running from 0 to wCYCLE - 1.
  while (Geometry.CK < Geometry.wCYCLE) {
                ii = 0;
                jj = 0;
                iiS = 0;
                jjS = 0;
 // Джойстик для срочного останова при отсутствии синхронизации потоков
                if (Geometry.ForRun == false) return;

                for (int sp = 0; sp < Geometry.wNumberOfSpecies; sp++) {
                    for (int ci = 0; ci < Geometry.wNumberOfActiveCells; ci++) {
                        Cell c = Geometry.nabor[sp].cells[ci];
                        if (c.isDied == false) {
 // Джойстик для срочного останова при отсутствии синхронизации потоков
              if (Geometry.ForRun == false) return;
                            c.ForPorog(false);
                            ii++;
                        }
                    }
                    // Only the side effect is used: CellLife sets bExtinct and kills all cells
                    // once the dead share reaches the threshold.
                    Geometry.nabor[sp].CellLife();
                }
                for (int sp = 0; sp < Geometry.wNumberOfSpecies; sp++) {
                    if (Geometry.nabor[sp].bExtinct == false) iiS++;
                    // DeadYear is set once, on the first day extinction is seen, to the day
                    // before. Detected at CK = 5, it becomes 4. Detected at CK = 0, it becomes -1,
                    // so it is set again to 0 on the next day.
                    if (Geometry.nabor[sp].bExtinct == true && Geometry.nabor[sp].DeadYear < 0) {
                        Geometry.nabor[sp].DeadYear = Geometry.CK - 1;
                    }
                }

                for (int sp = 0; sp < Geometry.wNumberOfSpecies; sp++) {
                    for (int ci = 0; ci < Geometry.wNumberOfActiveCells; ci++) {
                        Cell c = Geometry.nabor_e[sp].cells[ci];
                        if (c.isDied == false) {
 // Джойстик для срочного останова при отсутствии синхронизации потоков
              if (Geometry.ForRun == false) return;

                            // The experiment differs from the control only for days in the
                            // inclusive range wFIRST to wLAST. Outside it, both groups call
                            // ForPorog(false).
                            if (Geometry.CK >= Geometry.wFIRST && Geometry.CK <= Geometry.wLAST) {
                                c.ForPorog(true);
                            } else {
                                c.ForPorog(false);
                            }
                            jj++;
                        }
                    }
                    Geometry.nabor_e[sp].CellLife();
                }

                for (int sp = 0; sp < Geometry.wNumberOfSpecies; sp++) {
                    if (Geometry.nabor_e[sp].bExtinct == false) jjS++;
                    if (Geometry.nabor_e[sp].bExtinct == true && Geometry.nabor_e[sp].DeadYear < 0) {
                        Geometry.nabor_e[sp].DeadYear = Geometry.CK - 1;
                    }
                }

// Начало построения графика
                Geometry.togra[Geometry.CK].y = 330 - (iiS * 1.0 / Geometry.wNumberOfSpecies) * 300;
                // Days are spread over 500 pixels starting at x = 10; with wCYCLE = 100, day 50
                // lands at 10 + 5 * 50 = 260. The y above maps the surviving share from 30 (all
                // alive) down to 330 (none).
                Geometry.togra[Geometry.CK].x = 10 + (500.0 / Geometry.wCYCLE) * Geometry.CK;

                Geometry.togra_e[Geometry.CK].y = 330 - (jjS * 1.0 / Geometry.wNumberOfSpecies) * 300;
                // The experiment reuses the control's x so that both curves share the day axis.
                Geometry.togra_e[Geometry.CK].x = Geometry.togra[Geometry.CK].x;
// Конец построения графика


                if (iiS > 0) {
                    // CKLIM1 and CKLIM end up holding the last day each group still had a living
                    // species, which is reported as its extinction day.
                    Geometry.CKLIM1 = Geometry.CK;
                }
                if (jjS > 0) {
                    Geometry.CKLIM = Geometry.CK;
                }

                // Both sums are rebuilt from zero every day. Only DeadYear > 0 counts, so species
                // still alive (-1) and those with DeadYear 0 add nothing.
                Geometry.SumGO = 0;
                Geometry.SumGK = 0;
                for (int sp = 0; sp < Geometry.wNumberOfSpecies; sp++) {
                    if (Geometry.nabor_e[sp].DeadYear > 0) {
                        Geometry.SumGO += Geometry.nabor_e[sp].DeadYear;
                    }
                    if (Geometry.nabor[sp].DeadYear > 0){
                        Geometry.SumGK += Geometry.nabor[sp].DeadYear;
                }
                }
// Проверка вымирания в обеих группах
                if (jjS == 0 && iiS == 0) {
                    Geometry.ForRun = false;
                    formatter.format(" Average life expectancy  %5.1f days",Geometry.SumGK * 1.0 / Geometry.wNumberOfSpecies);
                    Geometry.sk = "Control: 0 survivors of " + Geometry.wNumberOfSpecies + " on " + Geometry.CKLIM1 + " day. " + buffer.toString();
                    // Clearing between formats keeps the control's average out of the experiment
                    // message.
                    buffer.setLength(0);

                    formatter.format(" Average life expectancy  %5.1f days",Geometry.SumGO * 1.0 / Geometry.wNumberOfSpecies);
                    Geometry.se = "Experiment: 0 survivors of " + Geometry.wNumberOfSpecies + " on " + Geometry.CKLIM + " day." + buffer.toString();
                }

                Geometry.CK++;
            }
// Анализ результата, если вымирания обеих групп не было
            if (Geometry.sk.equalsIgnoreCase("")) {
                // oso and osop are used below as each group's survivor count.
                oso = Geometry.minTogra(Geometry.togra);
                osop = Geometry.minTogra(Geometry.togra_e);
                buffer.setLength(0);

// Проверка вымирания в контрольной группе
                if (oso == 0) {

                   // Every species is extinct here, so the sum is averaged over all of them.
                   formatter.format(" Average life expectancy  %5.1f days",Geometry.SumGK * 1.0 / Geometry.wNumberOfSpecies);
                    Geometry.sk = "Control: 0 survivors of " + Geometry.wNumberOfSpecies + " on " + Geometry.CKLIM1 + " day " + buffer.toString();
                }
                else {
                     // The sum is divided by the number of extinct species. With 10 species, oso =
                     // 4 and SumGK = 60, that gives 60 / 6 = 10.0. When oso equals
                     // wNumberOfSpecies, nothing is formatted and the message carries no average.
                     if (oso < Geometry.wNumberOfSpecies) formatter.format(" Average life expectancy  %5.1f days",Geometry.SumGK * 1.0 / (Geometry.wNumberOfSpecies - oso));
                    // The day reported is wCYCLE because the run lasted all its days.
                    Geometry.sk = "Control: " + oso + " survivors of " + Geometry.wNumberOfSpecies + " on " + Geometry.wCYCLE + " day " + buffer.toString();
                 }
                // The buffer is cleared again so the experiment line gets only its own average.
                buffer.setLength(0);

// Проверка вымирания при экспериментальном воздействии
                if (osop == 0) {
                   formatter.format(" Average life expectancy  %5.1f days",Geometry.SumGO * 1.0 / Geometry.wNumberOfSpecies);
                    Geometry.se = "Experiment: 0 survivors of " + Geometry.wNumberOfSpecies + " on " + Geometry.CKLIM + " day " + buffer.toString();
                }
                else {
                    // Same rule as the control: the average covers only the wNumberOfSpecies -
                    // osop extinct species, and it is skipped when none died.
                    if (osop < Geometry.wNumberOfSpecies) formatter.format(" Average life expectancy  %5.1f days",Geometry.SumGO * 1.0 / (Geometry.wNumberOfSpecies - osop));
                    Geometry.se = "Experiment: " + osop + " survivors of " + Geometry.wNumberOfSpecies + " on " + Geometry.wCYCLE + " day" + buffer.toString();
                 }

            }
// Конец анализа

            Geometry.ForRun = false;
        }
    }

}
