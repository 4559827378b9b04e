/*
 * Lays out a string table. The header row holds the distinct measure values of the sets flagged in
 * doplnkyKtoreMnozinyDoKolekcie. Each further row belongs, in order, to a true entry of zoznamAO.
 * The constructor fixes the size and labels and blanks the body. Each naplnTabulku call then fills
 * one row with an interval per measure column and sums measure times interval width into integral,
 * which is also stored as text in poleIntegralov. The getters return the live arrays.
 */
package caldador;

public class TabulkaSLM 
{
	private String[][] tabulka;
	private PomocneMetody pm=new PomocneMetody();
	private double integral=0.0;
	private double[] intervalyMiery, intervalyAO;
	private String[][] poleIntegralov;
	
	public TabulkaSLM(boolean[] zoznamAO, double parameterP, String[] zoznamAOString, double[] miery, boolean[] doplnkyKtoreMnozinyDoKolekcie) 
	{
		int pocetAO=0;
		for (int i=0;i<zoznamAO.length;i++)
		{
			if(zoznamAO[i]==true)
			{
				pocetAO++;
			}
		}
		
		// Slots start at -1 as an empty marker; only the first pocitadloDoplnkov slots receive
		// flagged measures.
		double[] zoznamHodnotMier=new double[miery.length];
		for (int i=0;i<zoznamHodnotMier.length;i++)
		{
			zoznamHodnotMier[i]=-1;
		}
		
		int pocitadloDoplnkov=0;
		for (int i=0;i<doplnkyKtoreMnozinyDoKolekcie.length;i++)
		{
			if (doplnkyKtoreMnozinyDoKolekcie[i]==true)
			{
				zoznamHodnotMier[pocitadloDoplnkov]=miery[i];
				pocitadloDoplnkov++;
			}
		}
		
		// Duplicates become -1, so each value gets one column: {0.5, 1, 0.5} turns into {0.5, 1,
		// -1}.
		for (int i=0;i<zoznamHodnotMier.length;i++)
		{
			for (int j=i+1;j<zoznamHodnotMier.length;j++)
			{
				if (zoznamHodnotMier[j]==zoznamHodnotMier[i])
					zoznamHodnotMier[j]=-1;
			}
		}
		
		double[] zoznamHodnotMierZostupne=pm.usporiadajZostupne(zoznamHodnotMier);
		// Everything before the first -1 is kept, so this relies on the markers following all real
		// values in the sorted result; with no marker the whole array stays.
		int indexKdeZacinajuMinusJednotky=zoznamHodnotMierZostupne.length;
		for (int i=0;i<zoznamHodnotMierZostupne.length;i++)
		{
			if (zoznamHodnotMierZostupne[i]==-1)
			{
				indexKdeZacinajuMinusJednotky=i;
				break;
			}
		}
		
		double[] konecnyZoznamMier=new double[indexKdeZacinajuMinusJednotky];
		for (int i=0;i<konecnyZoznamMier.length;i++)
		{
			konecnyZoznamMier[i]=zoznamHodnotMierZostupne[i];
		}
		
		boolean ciUzBolPrvy=false;
		int pocitadloPoli=0;
		poleIntegralov=new String[pocetAO][2];
		for (int i=0;i<zoznamAO.length;i++)
		{
			if (zoznamAO[i]==true)
			{
				if(ciUzBolPrvy==false)
				{
					poleIntegralov[pocitadloPoli][0]="      "+zoznamAOString[i];
					ciUzBolPrvy=true;
				}
				else
				{
					poleIntegralov[pocitadloPoli][0]=zoznamAOString[i];
				}
				pocitadloPoli++;
			}
		}
		
		pocitadloPoli=0;
		tabulka=new String[pocetAO+1][indexKdeZacinajuMinusJednotky+1];
		tabulka[0][0]="      \u03BC";
		for (int i=0;i<konecnyZoznamMier.length;i++)
		{
			tabulka[0][i+1]="      "+String.valueOf(konecnyZoznamMier[i]);
		}
		int pocitadloStlpcov=1;
		for (int i=0;i<zoznamAO.length;i++)
		{
			if(zoznamAO[i]==true)
			{
				// Only the third entry of zoznamAO shows parameterP, rounded to four decimals:
				// 0.123456 becomes 0.1235.
				if(i==2)
				{
					tabulka[pocitadloStlpcov][0]=zoznamAOString[i]+", p="+Math.round(parameterP*10000.0)/10000.0;
				}
				else
				{
					tabulka[pocitadloStlpcov][0]=zoznamAOString[i];
				}
				pocitadloStlpcov++;
			}
		}
		
		zmazTabulku();
	}
	
	/**
	 * ktoryStlpec is the tabulka row (1 for the first selected entry) and, minus one, the
	 * poleIntegralov row. Every rounded measure must equal a header value, or najdiIndexMiery
	 * returns -1 and the cell write throws.
	 */
	public void naplnTabulku(int ktoryStlpec, double[] intervalyAO, double[] intervalyMiery)
	{
		integral=0.0;
		// Copied because upravIntervaly shifts entries in place.
		this.intervalyMiery=new double[intervalyMiery.length];
		for (int i=0;i<intervalyMiery.length;i++)
		{
			this.intervalyMiery[i]=intervalyMiery[i];
		}
		
		this.intervalyAO=new double[intervalyAO.length];
		for (int i=0;i<intervalyAO.length;i++)
		{
			this.intervalyAO[i]=intervalyAO[i];
		}
		
		upravIntervaly();
		
		double[] intervalyAO_U=pm.zaokruhliNaStyriDesatinneMiestaVektor(this.intervalyAO);
		double[] intervalyMiery_U=pm.zaokruhliNaStyriDesatinneMiestaVektor(this.intervalyMiery);

		// Entry i spans [intervalyAO[i-1], intervalyAO[i]), with 0 opening the first; a later zero
		// measure marks the open-ended last interval and ends the loop. Measures {1, 0.5, 0} with
		// bounds {2, 5, 9} give "[0,2.0)", "[2.0,5.0)", "[5.0,∞)" and integral 1·2 + 0.5·3 = 3.5.
		for (int i=0;i<intervalyMiery_U.length;i++)
		{
			int index=najdiIndexMiery(intervalyMiery_U[i]);
			if (i==0)
			{
				tabulka[ktoryStlpec][index]="[0,"+intervalyAO_U[0]+")";
				// The sum uses the unrounded copies; only the text is rounded.
				integral+=this.intervalyMiery[i]*(this.intervalyAO[0]);
			}
			else if (intervalyMiery_U[i]==0)
			{
				tabulka[ktoryStlpec][index]="["+intervalyAO_U[i-1]+",\u221E)";
				break;
			}
			else
			{
				tabulka[ktoryStlpec][index]="["+intervalyAO_U[i-1]+","+intervalyAO_U[i]+")";
				integral+=this.intervalyMiery[i]*(this.intervalyAO[i]-this.intervalyAO[i-1]);
			}
		}
		
		if(ktoryStlpec==1)
			poleIntegralov[0][1]="      "+String.valueOf(Math.round(integral*10000.0)/10000.0);
		else
			poleIntegralov[ktoryStlpec-1][1]=String.valueOf(Math.round(integral*10000.0)/10000.0);
	}
	
	/**
	 * Merges neighbours with an equal nonzero measure by shifting left over entry i-1, so the run
	 * keeps its later bound and a zero pads the end; i-- re-checks the new neighbour. For example,
	 * measures {1, 1, 0.5, 0} with bounds {2, 3, 6, 8} become {1, 0.5, 0, 0} and {3, 6, 8, 0}.
	 */
	private void upravIntervaly()
	{
		for (int i=1;i<intervalyMiery.length;i++)
		{
			if (this.intervalyMiery[i]==this.intervalyMiery[i-1] && this.intervalyMiery[i]!=0)
			{
				for(int j=i-1;j<this.intervalyMiery.length-1;j++)
				{
					this.intervalyMiery[j]=this.intervalyMiery[j+1];
					this.intervalyAO[j]=this.intervalyAO[j+1];
				}
				
				this.intervalyMiery[this.intervalyMiery.length-1]=0;
				this.intervalyAO[this.intervalyAO.length-1]=0;
				
				i--;
			}
		}
	}
	
	/**
	 * Compares the rounded measure with the headers rounded the same way, to four decimals;
	 * parseDouble ignores their leading spaces. Returns -1 when nothing matches.
	 */
	private int najdiIndexMiery(double miera)
	{
		for (int i=1;i<tabulka[0].length;i++)
		{
			if (Math.round(10000*Double.parseDouble(tabulka[0][i]))/10000.0==miera)
			{
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * Keeps the header row and the label column.
	 */
	public void zmazTabulku()
	{
		for(int i=1;i<tabulka.length;i++)
		{
			for (int j=1;j<tabulka[i].length;j++)
			{
				tabulka[i][j]="-";
			}
		}
	}
	
	public String[][] getTabulka()
	{
		return tabulka;
	}
	
	public String[][] getPoleIntegralov()
	{
		return poleIntegralov;
	}
	
	public double getIntegral()
	{
		return integral;
	}
}
