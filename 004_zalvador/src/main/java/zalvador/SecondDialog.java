/*
 * Runs a two-group cell simulation on a background thread behind a modal dialog that holds a
 * graphics panel. The constructor allocates fresh arrays in Geometry for a control group and an
 * experimental group, starts the worker and then shows the dialog. For each cycle the worker
 * advances living cells, collects their velX into histograms and stores survivor points,
 * normalized histograms and the difference of means in Geometry. The static Geometry.ForRun flag
 * is shared by the worker and the close handler, which clears it and joins the worker before
 * resetting the summary strings.
 */
package zalvador;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Point2D;

import javax.swing.ImageIcon;
import javax.swing.JDialog;

class SecondDialog extends JDialog implements Runnable
{
	static int w = 700, h = 450;
	/**
	 * Static, so every dialog adds the same panel instance.
	 */
	static GrafPanel gp = new GrafPanel();

	SecondDialog()
	{
		ImageIcon icon = ImageLoader.createImageIcon("MYICON.GIF");
		setIconImage(icon.getImage());
		
		// Both groups get one point per cycle and one Cell per cell, so their counts match.
		Geometry.togra = new Point2D.Double[Geometry.wCYCLE];
		Geometry.kontrol = new Cell[Geometry.NumberOfCells];
		Geometry.togra_e = new Point2D.Double[Geometry.wCYCLE];
		Geometry.kontrol_e = new Cell[Geometry.NumberOfCells];
		for (int i = 0; i < Geometry.wCYCLE; i++)
			Geometry.togra[i] = new Point2D.Double(0, 0);
		for (int i = 0; i < Geometry.NumberOfCells; i++)
			Geometry.kontrol[i] = new Cell();
		for (int i = 0; i < Geometry.wCYCLE; i++)
			Geometry.togra_e[i] = new Point2D.Double(0, 0);
		for (int i = 0; i < Geometry.NumberOfCells; i++)
			Geometry.kontrol_e[i] = new Cell();

		// The worker must start before setVisible, because setVisible on a modal dialog blocks the
		// constructor until the window closes.
		Thread thr = new Thread(this);
		Geometry.ForRun = true;
        thr.start();		
	
		getRootPane().setDoubleBuffered(true);
		setTitle("Calculation");
		setBounds(300, 0, w, h);
		setModal(true);
		
		addWindowListener(new WindowAdapterImpl(thr));
		
		add(gp);
		setVisible(true);
	}

	public void run()
	{
		while (Geometry.ForRun)
		{
			for (Geometry.CK = 0; Geometry.CK < Geometry.wCYCLE; Geometry.CK++)
			{
				Geometry.CKLIM = 0;
				int ii = 0, jj = 0;
				// Experimental cells get a mean lowered by wSDVIG only in cycles wFIRST through
				// wLAST inclusive.
				Histo h = new Histo(Geometry.wMU, Geometry.wSIGMA);
				Histo h1;
				if (Geometry.CK >= Geometry.wFIRST && Geometry.CK <= Geometry.wLAST)
					h1 = new Histo(Geometry.wMU-Geometry.wSDVIG, Geometry.wSIGMA);
				else
					h1 = new Histo(Geometry.wMU, Geometry.wSIGMA);
				// These checks let a closing window end the run mid-cycle.
				if (Geometry.ForRun == false)
					return;
				for (Cell c:Geometry.kontrol)
					if (c.isDied == false)
					{
						if (Geometry.ForRun == false)
							return;					
						c.ForPorog(false);
						h.postRoenie(c.velX);
						ii++;
					}
				for (Cell c:Geometry.kontrol_e)
					if (c.isDied == false)
					{
						if (Geometry.ForRun == false)
							return;
						
						if (Geometry.CK >= Geometry.wFIRST && Geometry.CK <=Geometry.wLAST)
							c.ForPorog(true);
						else
							c.ForPorog(false);
						h1.postRoenie(c.velX);
						jj++;
					}
				// Survivor fraction maps onto y from 330 down to 30: 500 of 1000 alive gives 180.
				// Cycles spread over x 10 to 510: with wCYCLE 100, CK 50 gives 260.
				Geometry.togra[Geometry.CK].y = 330-ii*1.0/Geometry.NumberOfCells*300;
				Geometry.togra[Geometry.CK].x = 10 + 500.0/Geometry.wCYCLE*Geometry.CK;
				Geometry.togra_e[Geometry.CK].y = 330-jj*1.0/Geometry.NumberOfCells*300;
				Geometry.togra_e[Geometry.CK].x = Geometry.togra[Geometry.CK].x;
				// Each bin is divided by the histogram's largest bin, so the tallest bin becomes
				// 1.0.
				for (int i = 0; i < Geometry.interval; i++)
					Geometry.ForHisto[i] = h.vel[i]*1.0/Geometry.maXar(h.vel);
				for (int i = 0; i < Geometry.interval; i++)
					Geometry.ForHisto_e[i] = h1.vel[i]*1.0/Geometry.maXar(h1.vel);
				Geometry.del = h.mu-h1.mu;
				// wLethal acts as a percentage: with 1000 cells and wLethal 10, the run stops once
				// 100 or fewer control cells survive.
				if (ii <= (int) (Geometry.NumberOfCells/100*Geometry.wLethal))
				{
					// The inner loop keeps going, and the ForRun check at the start of the next
					// cycle returns.
					Geometry.ForRun = false;
					Geometry.CKLIM = Geometry.CK;
					Geometry.sk = "Control group: " + ii+" of survived cells from "+ Geometry.NumberOfCells+" on cycle "+Geometry.CKLIM;
					Geometry.se = "Experimental group: " + jj+" of survived cells from "+ Geometry.NumberOfCells+" on cycle "+Geometry.CKLIM;
				}
			}
			
			// Summary used when no early stop occurred, built from each group's point array.
			if (Geometry.sk == "")
			{
				Geometry.sk = "Control group: "+Geometry.minTogra(Geometry.togra)+" of survived cells from " + Geometry.NumberOfCells;
				Geometry.se = "Experimental group: "+Geometry.minTogra(Geometry.togra_e)+" of survived cells from " + Geometry.NumberOfCells;			
			}
			// All cycles run in a single pass of the while loop.
			Geometry.ForRun = false;
		}
	}

	private static class WindowAdapterImpl extends WindowAdapter
	{
		private Thread thr;
		
		public WindowAdapterImpl(Thread thr)
		{
			this.thr = thr;
		}
		
		@Override
		public void windowClosing(WindowEvent e)
		{
			// The worker is stopped and waited for first, so no report it writes survives the
			// reset below into the next run.
			Geometry.ForRun = false;
			try
			{
				// The worker finishes its current step before returning. An interrupt during the
				// wait is ignored.
				thr.join();
			}
			catch (InterruptedException ie)
			{
			}
			for (Point2D.Double t:Geometry.togra)
				t = null;
			for (Cell c:Geometry.kontrol)
				c = null;
			for (Point2D.Double t:Geometry.togra_e)
				t = null;
			for (Cell c:Geometry.kontrol_e)
				c = null;
			Geometry.CKLIM = 0;
			Geometry.sk = "";
			Geometry.se = "";
			thr = null;
		}
	}
	
}
