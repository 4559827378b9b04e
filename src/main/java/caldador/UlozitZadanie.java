/*
 * Saves a task to a text file. The constructor stores references to the input, measure and
 * operator data. FileSavePath asks where to write, and uloz prints everything as space-separated
 * tokens, one group per line. Which trailing lines exist depends on the flags in ktoreAOSuVybrane,
 * so the number of lines in the file varies with them.
 */
package caldador;

import java.awt.Frame;
import java.io.File;
import java.io.PrintWriter;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Asks for a target file as soon as it is built and writes the task there unless the dialog is
 * cancelled. A file that cannot be written is reported.
 */
public class UlozitZadanie {

	private int pocetAlternativ, pocetKriterii;
	private String[] nazvyAlternativ, nazvyKriterii;
	private double[][] matica;
	private double[] miery;
	private boolean[] ktoreMnozinyDoKolekcie, ktoreAOSuVybrane;
	private DalsieMiery dmChoquet, dmSugeno, dmShilkret;
	private double parameterP;
	private JFileChooser fileChooser;
	
	public UlozitZadanie(Frame frame, int pocetAlternativ, int pocetKriterii, String[] nazvyAlternativ, String[] nazvyKriterii,
			double[][] matica, double[] mieryPodmnozin, boolean[] ktoreMnozinyDoKolekcie, boolean[] ktoreAOSuVybrane,
			DalsieMiery dmChoquet, DalsieMiery dmSugeno, DalsieMiery dmShilkret, double parameterP) {
		this.pocetAlternativ = pocetAlternativ;
		this.pocetKriterii = pocetKriterii;
		this.nazvyAlternativ = nazvyAlternativ;
		this.nazvyKriterii = nazvyKriterii;
		this.matica = matica;
		this.miery = mieryPodmnozin;
		this.ktoreMnozinyDoKolekcie = ktoreMnozinyDoKolekcie;
		this.ktoreAOSuVybrane = ktoreAOSuVybrane;
		this.dmChoquet = dmChoquet;
		this.dmSugeno = dmSugeno;
		this.dmShilkret = dmShilkret;
		this.parameterP = parameterP;
		String cesta=FileSavePath();
		if (cesta!=null)
		{
			uloz(new File(cesta));
		}
	}
	
	public String FileSavePath() throws NullPointerException
	{
		// The dialog reopens until the user approves a new name, agrees to replace an existing
		// file, or cancels. Cancelling leaves theFilepath null, which the constructor treats as no
		// save.
		boolean acceptable = false;
		String theFilepath = null;
		do {
			theFilepath = null;
			File f=null;
			JFileChooser FileChooser = new JFileChooser();
			FileNameExtensionFilter filter = new FileNameExtensionFilter("Text files",  "txt");
			FileChooser.setFileFilter(filter);

			if (FileChooser.showSaveDialog(null) == JFileChooser.APPROVE_OPTION) 
			{
				theFilepath = FileChooser.getSelectedFile().getAbsolutePath();
				f=FileChooser.getSelectedFile();
				String nazov=f.toString();
				File suborTxt=null;
				// The existence check uses the name with ".txt" added when missing, the same name
				// that is returned. The overwrite question therefore concerns the file actually
				// written.
				if(!(nazov.substring(nazov.length()-4, nazov.length()).equals(".txt")))
				{
					suborTxt=new File(f.toString()+".txt");
				}
				else
				{
					suborTxt=f;
				}
				if(suborTxt.exists())
				{
					int result = JOptionPane.showConfirmDialog(FileChooser, "Do you want to replace the existing file?", "The file already exists",JOptionPane.YES_NO_CANCEL_OPTION);
					// Both No and Cancel in this prompt show the chooser again rather than abort.
					if (result==JOptionPane.YES_OPTION)
					{
						acceptable=true;
					}
					else
					{
						acceptable=false;
					}
				}
				else
				{
					acceptable=true;
				}
			}
			else
			{
				acceptable=true;
			}
		}while (!acceptable);
		
		// Choosing a path ending in "task" returns it with ".txt" appended; one already ending in
		// ".txt" is returned unchanged.
		if (theFilepath!=null && !(theFilepath.substring(theFilepath.length()-4, theFilepath.length()).equals(".txt")))
		{
			theFilepath=theFilepath+".txt";
		}
		
		return theFilepath;
	}
	
	/**
	 * Writes, in order: the two counts; the alternative names; the criterion names; one line per
	 * matrix row; the collection flags for indices 1 to length-2; the measures from index 1; and
	 * the operator flags. Then, each on a new line, it writes p if flag 2 is set, and a measure
	 * plus its chosen button number for each of flags 3, 4 and 5. Any exception, including failure
	 * to open the file, shows an error dialog instead.
	 */
	private void uloz(File vystupnySubor) 
	{
		try
		{
			PrintWriter zapisovac = new PrintWriter(vystupnySubor);
			
			// pocet alternativ, pocet kriterii
			zapisovac.print(pocetAlternativ+" ");
			zapisovac.print(pocetKriterii+" ");
			zapisovac.println();
			
			// nazvy alternativ
			for (int i=0;i<nazvyAlternativ.length;i++)
			{
				zapisovac.print(nazvyAlternativ[i]+" ");
			}
			zapisovac.println();
			
			// nazvy kriterii
			for (int i=0;i<nazvyKriterii.length;i++)
			{
				zapisovac.print(nazvyKriterii[i]+" ");
			}
			zapisovac.println();
			
			// hodnoty matice
			for (int i=0;i<pocetAlternativ;i++)
			{
				for (int j=0;j<pocetKriterii;j++)
				{
					zapisovac.print(matica[i][j]+" ");
				}
				zapisovac.println();
			}
			
			// ktore mnoziny tvoria kolekciu
			for (int i=1;i<ktoreMnozinyDoKolekcie.length-1;i++)
			{				
				zapisovac.print(ktoreMnozinyDoKolekcie[i]+" ");
				
			}
			zapisovac.println();
			
			// miera kazdej mnoziny
			for (int i=1;i<miery.length;i++)
			{				
				zapisovac.print(miery[i]+" ");
			}
			zapisovac.println();
			
			// ktore agregacne operatory su vybrane
			for (int i=0;i<ktoreAOSuVybrane.length;i++)
			{
				zapisovac.print(ktoreAOSuVybrane[i]+" ");
			}
			// Indices 2 to 5 of ktoreAOSuVybrane must exist; the optional lines keep this fixed
			// order so their position identifies them.
			if (ktoreAOSuVybrane[2]==true)
			{
				zapisovac.println();
				zapisovac.print(parameterP+" ");
			}
			if (ktoreAOSuVybrane[3]==true)
			{
				zapisovac.println();
				// Entry 0 of each stored measure is skipped, as for miery above.
				for (int i=1;i<dmChoquet.getVyslednaMiera().length;i++)
				{
					zapisovac.print(dmChoquet.getVyslednaMiera()[i]+" ");
				}
				zapisovac.print(dmChoquet.getPreUlozenieKtoryButton()+" ");
			}
			if (ktoreAOSuVybrane[4]==true)
			{
				zapisovac.println();
				for (int i=1;i<dmSugeno.getVyslednaMiera().length;i++)
				{
					zapisovac.print(dmSugeno.getVyslednaMiera()[i]+" ");
				}
				zapisovac.print(dmSugeno.getPreUlozenieKtoryButton()+" ");
			}
			if (ktoreAOSuVybrane[5]==true)
			{
				zapisovac.println();
				for (int i=1;i<dmShilkret.getVyslednaMiera().length;i++)
				{
					zapisovac.print(dmShilkret.getVyslednaMiera()[i]+" ");
				}
				zapisovac.print(dmShilkret.getPreUlozenieKtoryButton()+" ");
			}
			
			if (zapisovac!=null)
			{
				zapisovac.close();
			}
		}
		catch (Exception e)
		{
			JOptionPane.showMessageDialog(null, "The task could not be saved.", "File error",
					JOptionPane.ERROR_MESSAGE);
		}
	}
	
}
