/*
 * Main window of a decision tool that gathers alternatives, criteria, a matrix of values and a
 * monotone measure over every subset of the criteria, then computes aggregation results per
 * alternative. The constructor either runs a chain of setup dialogs, reading each result right
 * after its setVisible call returns, or takes everything from a saved task in the start dialog. It
 * then lays out all widgets by absolute coordinates. Compute and Save parse the text fields back
 * into the shared fields through validation helpers, which report a failure only by setting
 * naslaSaChyba. The "Standard integral(s)" toggle switches to Choquet, Sugeno and Shilkret
 * integrals with their own measures.
 */
package caldador;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * All input state lives in fields shared by the constructor and the button listeners, and each
 * parse helper rewrites those fields from the widgets before a computation or save uses them.
 */
public class HlavneOkno extends JFrame {
	
	// pridane premenne
	private JTextArea textArea;
	
	// base premenne
	private JPanel contentPane;

	private Zaciatok dlZaciatok;
	private PocetAlternativAKriterii dlPocetAlternativAKriterii;
	/**
	 * Number of rows of matica and tfMatica, one per alternative.
	 */
	private int pocetAlternativ;
	/**
	 * Number of columns of matica; the subset arrays have (int)Math.pow(2, pocetKriterii) entries
	 * when built by pm, which the layout arithmetic below assumes.
	 */
	private int pocetKriterii;
	private NazvyAlternativAKriterii dlNazvyAlternativAKriterii;
	private String[] nazvyAlternativ;
	private String[] nazvyKriterii;
	/**
	 * One entry per subset of the criteria; entry 0 always has its measure fixed at 0, and the
	 * last entry is passed as the full set when the subsets are turned into index arrays.
	 */
	private String[][] potencnaMnozinaString;
	private String [] potencnaMnozinaPreLabel;
	private Kolekcia dlKolekcia;
	/**
	 * Flags, indexed like potencnaMnozinaPreLabel, for the subsets chosen into the collection;
	 * they drive the collection label, the printout and the super level measure.
	 */
	private boolean[] ktoreMnozinyDoKolekcie;
	/**
	 * Flags for the subsets whose measure field is editable and parsed; every other measure field
	 * is cleared, disabled and its miery entry zeroed by skryt.
	 */
	private boolean[] doplnkyktoreMnozinyDoKolekcie;
	private JTextField[][] tfMatica;
	private double[][] matica;
	private JTextField[] tfMiery;
	private JLabel[] lbMiery;
	/**
	 * Measure values parsed from tfMiery; only flagged entries are read, the rest stay 0.
	 */
	private double[] miery;
	private AgregacneOperatoryZoznam ao = new AgregacneOperatoryZoznam();
	private String[] nazvyAO = ao.getNazvyAO();
	private String[] nazvyAOMalymPismom = ao.getNazvyAOMalymPismom();
	/**
	 * Radio buttons are created later in the constructor into this array; index 2 controls the
	 * parameter p field, and indices 3, 4 and 5 are the Choquet, Sugeno and Shilkret integrals,
	 * each with its own measure dialog.
	 */
	private JRadioButton[] rdbtnAO = ao.getRdbtnAO();
	private boolean[] ktoreAOSuVybrane = ao.getKtoreAOSuVybrane();
	private KontrolaVstupu kv = new KontrolaVstupu();
	/**
	 * Set to true by any helper that shows an error dialog; every caller checks it right after the
	 * call and resets it to false before returning, so one failure never blocks the next click.
	 */
	private boolean naslaSaChyba=false;

	private SuperLevelMiera slm = new SuperLevelMiera();
	private Vypisy vypisy = new Vypisy();
	private JRadioButton rdbtnIbaIntegraly;
	private VyberMiery vm;
	/**
	 * Measure dialogs for the three integrals; each is created when its radio button is selected
	 * or when a saved task has that operator, and stays null until then.
	 */
	private DalsieMiery dmChoquet;
	private DalsieMiery dmSugeno;
	private DalsieMiery dmShilkret;
	/**
	 * Measures returned by the DalsieMiery dialogs, used both for printing and by the integral
	 * computations.
	 */
	private double[] mieryPreChoqueta;
	private double[] mieryPreSugena;
	private double[] mieryPreShilkreta;
	private String[] pomocne;
	/**
	 * Used as a layout step and also as the divisor that sets the length of the dashed separator
	 * after each result.
	 */
	private int malaMedzera = 6; // kvoli layoutu
	private JTextField tfParameterP = new JTextField();
	private double parameterP;
	/**
	 * Snapshot of the measure field texts taken when standard mode is switched on, restored to the
	 * flagged fields when it is switched off.
	 */
	private String[] mieryDoTextFielduHistoria;
	private AgregacneOperatoryDefinicie agrop = new AgregacneOperatoryDefinicie();
	private PomocneMetody pm = new PomocneMetody();
	/**
	 * All-true flags, so printing the integral-specific measures lists every subset rather than
	 * only the collection.
	 */
	private boolean[] vsetky;
	private TabulkaHodnotyOperatorov tho;
	private TabulkaSLM tab;
	private TabulkaPreferencii tp;
	private UlozitZadanie dlUlozitZadanie;
	private boolean ciVstupZoSuboru;
    private String vypisKolekcie;
	JLabel lblKolekcia = new JLabel();
	JLabel lblKolekciaPokracovanie = new JLabel();
	/**
	 * Error text shown by naplnZoznamAO when no operator is selected; the standard-mode toggle
	 * swaps it together with the compute button caption.
	 */
	String vetaCompute = "At least one aggregation operator must be selected.";
	String tlacidloCompute = "COMPUTE  THE GENERALIZED CHOQUET INTEGRAL";
	
	// konstruktor
	public HlavneOkno() {
		// The start dialog decides between ending the app, entering a new task or opening a saved
		// one; each later dialog also offers an exit flag that ends the process with
		// System.exit(0).
		dlZaciatok = new Zaciatok(this);	
		dlZaciatok.setVisible(true);
		
		// skoncenie aplikacie
		if(dlZaciatok.getCiSkoncitAplikaciu()) System.exit(0);
		
		// vstup je novou volbou
		if(!dlZaciatok.getCiOtvoritUlozeneZadanie()){
			// New task path: counts, then names, then collection, each dialog read right after it
			// is shown.
			dlPocetAlternativAKriterii = new PocetAlternativAKriterii(this);
			dlPocetAlternativAKriterii.setVisible(true);
			
			// vstupne premenne
			pocetAlternativ = dlPocetAlternativAKriterii.getPocetAlternativ();
			pocetKriterii = dlPocetAlternativAKriterii.getPocetKriterii();
			
			// skoncenie aplikacie
			if(dlPocetAlternativAKriterii.getCiSkoncitAplikaciu()) System.exit(0);
			
			
			dlNazvyAlternativAKriterii = new NazvyAlternativAKriterii(this, pocetAlternativ, pocetKriterii);
			dlNazvyAlternativAKriterii.setVisible(true);
			
			// mena alternativ a kriterii
			nazvyAlternativ = dlNazvyAlternativAKriterii.getNazvyAlternativ();
			nazvyKriterii = dlNazvyAlternativAKriterii.getNazvyKriterii();
			
			// skoncenie aplikacie
			if(dlNazvyAlternativAKriterii.getCiSkoncitAplikaciu()) System.exit(0);
			
			// potencna mnozina
			potencnaMnozinaString = pm.vyrobPotencnuMnozinuMnoziny(nazvyKriterii);
			potencnaMnozinaPreLabel = pm.vyrobNazvyPodmnozinPreLabel(potencnaMnozinaString);
			
			// matica alternativ a kriterii
			matica = new double[pocetAlternativ][pocetKriterii];
			// miery pre mnoziny
			miery = new double[potencnaMnozinaPreLabel.length];
			
			// The collection dialog is kept in a field so "Change collection" can reopen it with
			// its current marks.
			dlKolekcia = new Kolekcia(this, potencnaMnozinaPreLabel);	
			dlKolekcia.setVisible(true);
			ktoreMnozinyDoKolekcie = dlKolekcia.getKtoreMnozinyDoKolekcie();
			doplnkyktoreMnozinyDoKolekcie = dlKolekcia.getDoplnkyKtoreMnozinyDoKolekcie();
			
			// Fills the collection labels now; they are placed on the panel later, and the text is
			// rebuilt again after layout.
			aktualizujVypisKtoreMnozinyDoKolekcie();
			
			// skoncenie aplikacie
			if(dlKolekcia.getCiSkoncitAplikaciu()) System.exit(0);
		}
		// vstup je z ulozeneho dokumentu
		else {
			// Loaded path: every value comes from the start dialog, and this flag later prefills
			// the matrix, the measures, p and the integral dialogs.
			ciVstupZoSuboru = true;
			
			pocetAlternativ = dlZaciatok.getPocetAlternativ();
			pocetKriterii = dlZaciatok.getPocetKriterii();
			
			nazvyAlternativ = dlZaciatok.getNazvyAlternativ();
			nazvyKriterii = dlZaciatok.getNazvyKriterii();
			
			matica = dlZaciatok.getMatica();
			
			potencnaMnozinaString = dlZaciatok.getPotencnaMnozinaString(); 
			potencnaMnozinaPreLabel = pm.vyrobNazvyPodmnozinPreLabel(potencnaMnozinaString);
			
			miery = dlZaciatok.getMiery();
			
			ktoreMnozinyDoKolekcie = dlZaciatok.getKtoreMnozinyDoKolekcie();
			doplnkyktoreMnozinyDoKolekcie = dlZaciatok.getDoplnkyKtoreMnozinyDoKolekcie();
			
			// The collection dialog is built but not shown; it is pre-marked with the stored
			// choices so reopening it shows them.
			dlKolekcia = new Kolekcia(this, potencnaMnozinaPreLabel);
			dlKolekcia.setKtoreMnozinyDoKolekcie(ktoreMnozinyDoKolekcie);
			dlKolekcia.setDoplnkyKtoreMnozinyDoKolekcie(doplnkyktoreMnozinyDoKolekcie);
			dlKolekcia.oznacMnoziny();
			dlKolekcia.setNezavri(true);	
			
			// The stored operator choice is pushed into ao and the field is read back from ao, so
			// this field and ao refer to the stored selection.
			ao.setKtoreAOSuVybrane(dlZaciatok.getKtoreAOSuVybrane());
			ktoreAOSuVybrane = ao.getKtoreAOSuVybrane();
			
			aktualizujVypisKtoreMnozinyDoKolekcie();
		}

		// system mier
		vsetky = new boolean[potencnaMnozinaString.length];
		for(int i=0; i<vsetky.length; i++) vsetky[i] = true;
		
		// vypocitanie velkosti comunikacneho okna podla poctu alternativ a kriterii
		int vyskaTextArea = 312;
		// Gap between the matrix rows and the output area, sized so the output starts below the
		// measure grid, which has four fields per 35 px row. The cast applies to Math.pow before
		// the integer division by 4. Example with 3 criteria and 2 alternatives: 8/4*35 = 70, plus
		// 95 is 165, minus 70 gives 95. With 5 alternatives the value is -10, so Math.max raises
		// it to 15.
		int pomocnaVyska = (int)Math.pow(2, pocetKriterii)/4*35 + 95 - pocetAlternativ*35;
		int medzera = Math.max(15, pomocnaVyska);

		setResizable(false);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Height is the 55 px header, one 35 px row per alternative, the gap, the 312 px output
		// area and 63 px for the rounding note and frame border.
		setSize(1112, 55 + 35*pocetAlternativ + medzera + vyskaTextArea + 63);
		setLocationRelativeTo(null);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With a null layout every component below must be placed with setBounds, and all vertical
		// positions derive from pocetAlternativ, medzera and the row count of the measure grid.
		contentPane.setLayout(null);
		
		JLabel lblPoznamka = new JLabel("(note: all the results are rounded to four decimal places)");
		lblPoznamka.setFont(new Font("Tahoma", Font.PLAIN, 9));
		lblPoznamka.setBounds(15, 55 + 35*pocetAlternativ + medzera + vyskaTextArea + 5, 336, 13);
		contentPane.add(lblPoznamka);	
		
		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPane.setBounds(15, 55 + 35*pocetAlternativ + medzera, 700, vyskaTextArea);
		contentPane.add(scrollPane);
		
		textArea = new JTextArea();
		scrollPane.setViewportView(textArea);
		textArea.setFont(new Font("Consolas", Font.PLAIN, 11)); // alebo napr. Courier New
		// The output area only ever receives appended text; results from earlier clicks stay above
		// the new ones.
		textArea.setEditable(false);
	
		
		JLabel lblText1 = new JLabel("Alternatives and criteria:");
		lblText1.setBounds(15, 11, 143, 13);	
		contentPane.add(lblText1);
		
		
		// Matrix fields sit in 65 px columns starting at x 40 and 35 px rows starting at y 55,
		// matching the criterion labels above and the alternative labels to the left.
		tfMatica = new JTextField[pocetAlternativ][pocetKriterii];
		JLabel[] lbNazvyAlternativ = new JLabel[pocetAlternativ];
		for(int i = 0; i < pocetAlternativ; i++){
			lbNazvyAlternativ[i] = new JLabel(nazvyAlternativ[i]);
			lbNazvyAlternativ[i].setBounds(15, 55 + i*35, 50, 20);
			contentPane.add(lbNazvyAlternativ[i]);
		}
		JLabel[] lbNazvyKriterii = new JLabel[pocetKriterii];
		for(int i = 0; i < pocetKriterii; i++){
			lbNazvyKriterii[i] = new JLabel(nazvyKriterii[i]);
			lbNazvyKriterii[i].setBounds(40 + i*65, 30, 50, 20);
			contentPane.add(lbNazvyKriterii[i]);
		}
		for(int i = 0; i < pocetAlternativ; i++){
			for(int j = 0; j < pocetKriterii; j++){
				tfMatica[i][j] = new JTextField();
				tfMatica[i][j].setBounds(40 + j*65, 55 + i*35, 50, 20);
				tfMatica[i][j].setColumns(10);
				contentPane.add(tfMatica[i][j]);
				// Loaded tasks show the saved value in each cell; new tasks start with empty
				// cells, which fail parsing until filled.
				if(ciVstupZoSuboru) tfMatica[i][j].setText(String.valueOf(matica[i][j]));
			}
		}
		
		JLabel lblText2 = new JLabel("Monotone measure - set the complement values of the collection sets - fill the white box(es):");
		lblText2.setBounds(369, 11, 525, 13);	
		contentPane.add(lblText2);
		
		// Measure labels and fields are laid out four per row. Example: entry 5 goes to row 1,
		// column 1, so its label is at x 475 and its field at x 630. After the loop ktoryRiadok
		// holds the index of the last row, which positions the buttons and collection labels below
		// the grid.
		int ktoryRiadok=0;	
		lbMiery = new JLabel[potencnaMnozinaPreLabel.length];
		tfMiery = new JTextField[potencnaMnozinaPreLabel.length];
		for(int i = 0; i < potencnaMnozinaPreLabel.length; i++){
			lbMiery[i] = new JLabel("<html><i>\u03bc</i>(" + potencnaMnozinaPreLabel[i] + ") =</html>");
			if(i % 4 == 0 && i != 0) ktoryRiadok++;
			lbMiery[i].setHorizontalAlignment(SwingConstants.RIGHT);
			lbMiery[i].setBounds(275+(200*(i%4)), 55 + ktoryRiadok*35, 150, 20);
			contentPane.add(lbMiery[i]);
			
			tfMiery[i] = new JTextField();
			tfMiery[i].setBounds(430+(200*(i%4)), 55 + ktoryRiadok*35, 50, 20);
			tfMiery[i].setColumns(10);
			contentPane.add(tfMiery[i]);	
		}
		
		// Must run after tfMiery exists; it starts at index 1, so the fixed entry set next is
		// never re-enabled by it.
		skryt();
		tfMiery[0].setText("0");
		tfMiery[0].setEnabled(false);
		// Only flagged fields get their saved values back, because skryt has just cleared and
		// disabled the others.
		if(ciVstupZoSuboru){ 	// ulozene miery
			for(int i=1; i<tfMiery.length; i++){
				if(doplnkyktoreMnozinyDoKolekcie[i]){
					tfMiery[i].setText(String.valueOf(miery[i]));
				}
			}
		}
		
		// Refreshes the collection text again after the measure grid, whose row count places these
		// labels.
		aktualizujVypisKtoreMnozinyDoKolekcie();
		
		// The first collection line sits two rows below the last measure row; the continuation
		// line sits 20 px lower and starts further right.
		lblKolekcia.setBounds(369, 55 + (ktoryRiadok+2)*35 - 5, 701, 20);
		contentPane.add(lblKolekcia);
		
		lblKolekciaPokracovanie.setBounds(505, (55 + (ktoryRiadok+2)*35) - 5 + 20, 650, 20);
		contentPane.add(lblKolekciaPokracovanie);
		
		
		JButton btnUlozit = new JButton("Save");
		btnUlozit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Order of checks: matrix, measures (including monotonicity), operators and p. The
				// first failure stops the save.
				naplnMaticuASkontrolujJu();
				if(naslaSaChyba){
					naslaSaChyba = false;
					return;
				}
				naplnMieryASkontrolujIch();
				if(naslaSaChyba){
					naslaSaChyba = false;
					return;
				}
				naplnZoznamAO();
				// p is parsed only when operator 2 is selected; otherwise parameterP keeps
				// whatever value it last held, and that is what gets saved.
				if(ktoreAOSuVybrane[2]) zistiParameterP();
				if(naslaSaChyba){
					naslaSaChyba = false;
					return;
				}
				// The integral dialogs are passed as they stand, which is null for any operator
				// not selected in this session and not loaded.
				dlUlozitZadanie = new UlozitZadanie(HlavneOkno.this, pocetAlternativ,
						pocetKriterii, nazvyAlternativ, nazvyKriterii, matica,
						miery, ktoreMnozinyDoKolekcie, ktoreAOSuVybrane, dmChoquet, dmSugeno, dmShilkret, parameterP);
			}
		});
		// The Save button sits just above the "Standard integral(s)" toggle in the operator
		// column.
		btnUlozit.setBounds(725, 55 + 35*pocetAlternativ + medzera + 219 + 4*malaMedzera - 21, 85, 21);
		contentPane.add(btnUlozit);
		
		JButton btnZmenaKolekcie = new JButton("Change collection");
		btnZmenaKolekcie.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Reopens the same dialog, then rereads both flag arrays and reruns skryt so
				// fields of subsets that left the editable set are cleared and their measures
				// zeroed.
				dlKolekcia.setVisible(true);
				dlKolekcia.setNezavri(true);
				ktoreMnozinyDoKolekcie = dlKolekcia.getKtoreMnozinyDoKolekcie();
				doplnkyktoreMnozinyDoKolekcie = dlKolekcia.getDoplnkyKtoreMnozinyDoKolekcie();
				aktualizujVypisKtoreMnozinyDoKolekcie();
				skryt();
			}
		});
		btnZmenaKolekcie.setBounds(579, 55 + ktoryRiadok*35 + 35, 190, 21);
		contentPane.add(btnZmenaKolekcie);

		// A single measure chooser is built once and reused on every click of the default measure
		// button.
		vm = new VyberMiery(this, potencnaMnozinaString, 1);	
		JButton btnVyberMiery = new JButton("Default monotone measure");
		btnVyberMiery.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The selection flag is reset before showing, so a choice from an earlier opening
				// cannot overwrite the fields when the dialog is closed without choosing.
				vm.setCiSomNiecoVybral(false);
				vm.setVisible(true);	
				if(vm.getCiSomNiecoVybral()){
					for(int j = 0; j < doplnkyktoreMnozinyDoKolekcie.length; j++){
						// Only editable fields are overwritten, and entry 0 is skipped so it keeps
						// its fixed 0.
						if(doplnkyktoreMnozinyDoKolekcie[j] && j!=0){
							tfMiery[j].setText(String.valueOf(vm.getMiery()[j]));
						}
					}
				}
			}
		});
		btnVyberMiery.setBounds(369, 55 + ktoryRiadok*35 + 35, 190, 21);
		contentPane.add(btnVyberMiery);
		
		
		JButton btnVypocet = new JButton(tlacidloCompute);
		btnVypocet.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// Compute validates in this order: matrix, operator selection, then, outside
				// standard mode, measures with monotonicity and p; the first failure stops the run
				// before anything is printed.
				naplnMaticuASkontrolujJu();
				if(naslaSaChyba){
					naslaSaChyba = false;
					return;
				}
				naplnZoznamAO();
				if(naslaSaChyba){
					naslaSaChyba = false;
					return;
				}
				
				if(!rdbtnIbaIntegraly.isSelected()){
					naplnMieryASkontrolujIch();
					if(naslaSaChyba){
						naslaSaChyba = false;
						return;
					}
					if(ktoreAOSuVybrane[2]) zistiParameterP();
					else parameterP = 0; 
					if(naslaSaChyba){
						naslaSaChyba = false;
						return;
					}

					// Inputs are echoed before the results so each run in the output area is
					// self-contained.
					textArea.append(vypisy.vypisAlternativAKriterii(nazvyAlternativ, nazvyKriterii, matica) + '\n' + '\n');	
					textArea.append(vypisy.vypisKolekcie(potencnaMnozinaPreLabel, ktoreMnozinyDoKolekcie) + '\n' + '\n');
					
					textArea.append(" MONOTONE MEASURE:\n");
					textArea.append(vypisy.vypisMierPotencnejMnoziny(potencnaMnozinaPreLabel, miery, doplnkyktoreMnozinyDoKolekcie, "\u03bc") + '\n' + '\n');
					// Integral-specific measures are printed over all subsets, because vsetky
					// flags every entry.
					if(ktoreAOSuVybrane[3]){
						textArea.append(" The monotone measure for Choquet integral:\n");
						textArea.append(vypisy.vypisMierPotencnejMnoziny(potencnaMnozinaPreLabel, mieryPreChoqueta, vsetky, "\u03b7") + '\n' + '\n');
					}
					if(ktoreAOSuVybrane[4]){
						textArea.append(" The monotone measure for Sugeno integral:\n");
						textArea.append(vypisy.vypisMierPotencnejMnoziny(potencnaMnozinaPreLabel, mieryPreSugena, vsetky, "\u03b7") + '\n' + '\n');
					}
					if(ktoreAOSuVybrane[5]){
						textArea.append(" The monotone measure for Shilkret integral:\n");
						textArea.append(vypisy.vypisMierPotencnejMnoziny(potencnaMnozinaPreLabel, mieryPreShilkreta, vsetky, "\u03b7") + '\n' + '\n');
					}
					
					
					// The tables are rebuilt on every click; the preference table exists only with
					// more than one alternative, and every later use of tp in this branch is
					// guarded by the same test.
					tab = new TabulkaSLM(ktoreAOSuVybrane, parameterP, nazvyAO, miery, doplnkyktoreMnozinyDoKolekcie);
					tho = new TabulkaHodnotyOperatorov(potencnaMnozinaPreLabel, ktoreMnozinyDoKolekcie, miery, ktoreAOSuVybrane, nazvyAO, parameterP);
					
					if(pocetAlternativ>1) tp = new TabulkaPreferencii(false, parameterP, nazvyAlternativ, ktoreAOSuVybrane, nazvyAO);
					
					// vypocet superLevelMiery pre kazdu alternativu
					for(int i=0; i<pocetAlternativ; i++){
						// The survival-function table is cleared per alternative so each block of
						// output shows only that alternative's columns.
						tab.zmazTabulku();
						textArea.append(" NAME OF ALTERNATIVE: " + nazvyAlternativ[i] + '\n');
						// Columns count selected operators only. Example: with operators 0 and 3
						// selected, operator 0 fills column 1 and operator 3 fills column 2.
						int pocitadloStlpcov = 1;
						for(int j=0; j<ktoreAOSuVybrane.length; j++){
							if(ktoreAOSuVybrane[j]){	
								// The super level measure is computed for operator j on this
								// alternative's row, and its results are read back through getters
								// before the next operator overwrites them.
								slm.vypocitajSuperLevelMieru(
									j, potencnaMnozinaString, ktoreMnozinyDoKolekcie, matica[i],
									miery, mieryPreChoqueta, mieryPreSugena, mieryPreShilkreta, parameterP);
								tho.naplnTabulku(pocitadloStlpcov, slm.getHodnotyOperatora());
								tab.naplnTabulku(pocitadloStlpcov, slm.getIntervalyAO(), slm.getIntervalyMiery());
								
								if(pocetAlternativ>1){
									// Each selected operator adds this alternative's integral to
									// row i+1 of the preference table.
									tp.naplnTabulku(i+1, tab.getIntegral());
								}
								pocitadloStlpcov++;
							}
						}
						textArea.append("   VALUES OF CONDITIONAL AGREGATION OPERATOR:\n" + vypisy.vypisTabulkyZoStlpcov(tho.getTabulka()) + '\n' + '\n');
						textArea.append("   GENERALIZED SURVIVAL FUNCTION:\n" + vypisy.vypisTabulkyZoStlpcov(tab.getTabulka()) + '\n' + '\n');
						textArea.append("   GENERALIZED CHOQUET INTEGRAL:\n" + vypisy.vypisTabulkyZoStlpcov(tab.getPoleIntegralov()) + '\n' + '\n');
					}
					
					if(pocetAlternativ>1){
						// The ordering of alternatives is computed only after every alternative
						// has been entered.
						tp.urcUsporiadanie();
						textArea.append(" PREFERENCES:\n" + vypisy.vypisTabulkyZRiadkov(tp.getTabulka()) + '\n' + '\n');
					}
				}
				else{
					vypocitajIbaIntegraly();
					if(naslaSaChyba){
						naslaSaChyba = false;
						return;
					}					
				}
				
				// Dash count is the output area width divided by malaMedzera, minus 7. Example: a
				// width of 690 gives 115 - 7 = 108 dashes, printed on two lines followed by a
				// blank line.
				StringBuilder sb = new StringBuilder();
				for(int i=0; i<textArea.getWidth()/malaMedzera-7; i++){
					sb.append("-");
				}
				textArea.append(sb.toString() + '\n' + sb.toString() + '\n' + '\n');
			}
		});
		btnVypocet.setBounds(725, 55 + 35*pocetAlternativ + medzera + vyskaTextArea - 21, 362, 21);
		contentPane.add(btnVypocet);
		
		// The p label and field start greyed and disabled; the listener on operator 2 and the
		// loaded-task branch enable them.
		final JLabel lblText4 = new JLabel("<html><i>p</i> =</html>");
		lblText4.setBounds(850, 55 + 35*pocetAlternativ + medzera + 2*malaMedzera + 25 + 53, 20, 21);
		contentPane.add(lblText4);
		lblText4.setForeground(new Color(195,195,195));

		tfParameterP.setBounds(873, 55 + 35*pocetAlternativ + medzera + 2*malaMedzera + 25 + 53, 50, 20);
		tfParameterP.setColumns(10);
		contentPane.add(tfParameterP);
		tfParameterP.setBackground(new Color(215,215,215));
		tfParameterP.setEnabled(false);
		
	
		// Each "Change monotone measure" button reopens the existing dialog for its integral and
		// rereads its result. It starts disabled and is enabled only once that dialog has been
		// created.
		final JButton btnZmenaMieryChoquet = new JButton("Change monotone measure");
		btnZmenaMieryChoquet.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dmChoquet.setVisible(true);
				mieryPreChoqueta = dmChoquet.getVyslednaMiera();
			}
		});
		btnZmenaMieryChoquet.setBounds(850, 55 + 35*pocetAlternativ + medzera + 2*malaMedzera + 25 + 79, 190, 20);
		contentPane.add(btnZmenaMieryChoquet);
		btnZmenaMieryChoquet.setEnabled(false);		
		
		final JButton btnZmenaMierySugeno = new JButton("Change monotone measure");
		btnZmenaMierySugeno.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dmSugeno.setVisible(true);
				mieryPreSugena = dmSugeno.getVyslednaMiera();
			}
		});
		btnZmenaMierySugeno.setBounds(850, 55 + 35*pocetAlternativ + medzera + 2*malaMedzera + 25 + 105, 190, 20);
		contentPane.add(btnZmenaMierySugeno);
		btnZmenaMierySugeno.setEnabled(false);	
		
		final JButton btnZmenaMieryShilkret = new JButton("Change monotone measure");
		btnZmenaMieryShilkret.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dmShilkret.setVisible(true);
				mieryPreShilkreta = dmShilkret.getVyslednaMiera();
			}
		});
		btnZmenaMieryShilkret.setBounds(850, 55 + 35*pocetAlternativ + medzera + 2*malaMedzera + 25 + 131, 190, 20);
		contentPane.add(btnZmenaMieryShilkret);
		btnZmenaMieryShilkret.setEnabled(false);	

		JSeparator separator = new JSeparator();
		separator.setBounds(750, 55 + 35*pocetAlternativ + medzera, 312, 5);
		contentPane.add(separator);
		
		final JLabel lblText3 = new JLabel("Select the agregation operator:");
		lblText3.setBounds(725, 55 + 35*pocetAlternativ + medzera + 2*malaMedzera, 204, 15);	
		contentPane.add(lblText3);
		
		// The radio buttons are created into the array obtained from ao and preset from
		// ktoreAOSuVybrane, so a loaded task shows its chosen operators.
		for(int i = 0; i < rdbtnAO.length; i++){
			rdbtnAO[i] = new JRadioButton(nazvyAOMalymPismom[i]);
			rdbtnAO[i].setBounds(725, 55 + 35*pocetAlternativ + medzera + 26 + i*26 + 2*malaMedzera, 120, 21);
			contentPane.add(rdbtnAO[i]);
			rdbtnAO[i].setSelected(ktoreAOSuVybrane[i]);
		}
		
		JSeparator separator2 = new JSeparator();
		separator2.setBounds(750, 55 + 35*pocetAlternativ + medzera + 4*malaMedzera + 157 + 25, 312, 5);
		contentPane.add(separator2);		
		
		rdbtnAO[2].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				if(rdbtnAO[2].isSelected()){
					tfParameterP.setEnabled(true);
					tfParameterP.setBackground(Color.WHITE);
					lblText4.setForeground(Color.BLACK);
				}
				else{
					// Deselecting operator 2 clears the p text, so a later parse of p requires a
					// new entry.
					tfParameterP.setText("");
					tfParameterP.setEnabled(false);
					tfParameterP.setBackground(new Color(215,215,215));
					lblText4.setForeground(new Color(195,195,195));	
				}
			}
		});
		// For a loaded task with operator 2 the field is enabled and shows the saved p from the
		// start dialog.
		if(ciVstupZoSuboru && ktoreAOSuVybrane[2]){	//vstup z ulozeneho dokumentu
			tfParameterP.setEnabled(true);
			tfParameterP.setText(String.valueOf(dlZaciatok.getParameterP()));
			tfParameterP.setBackground(Color.WHITE);
			lblText4.setForeground(Color.BLACK);
		}
		
		rdbtnAO[3].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				if(rdbtnAO[3].isSelected()){
					btnZmenaMieryChoquet.setEnabled(true);
					
					// On selection a fresh dialog is built each time, seeded with the current text
					// of every measure field; its result becomes the Choquet measure.
					pomocne = new String[miery.length];
					for(int i = 0; i<tfMiery.length; i++){
						pomocne[i] = tfMiery[i].getText();
					}
					dmChoquet = new DalsieMiery(HlavneOkno.this, potencnaMnozinaPreLabel, pomocne, doplnkyktoreMnozinyDoKolekcie, potencnaMnozinaString, 2);	
					dmChoquet.setVisible(true);
					mieryPreChoqueta = dmChoquet.getVyslednaMiera();
				}
				// If the dialog reports it was dismissed, the operator is unselected again and its
				// change button disabled, so the operator stays selected only with a measure
				// behind it.
				if(!rdbtnAO[3].isSelected()) btnZmenaMieryChoquet.setEnabled(false);
				if(dmChoquet.getCiOdkliknut()){
					rdbtnAO[3].setSelected(false);
					btnZmenaMieryChoquet.setEnabled(false);
				}
			}
		});
		// Loaded Choquet measure: the dialog is seeded with the saved values for all subsets and
		// not shown, and its result is set directly.
		if(ciVstupZoSuboru && ktoreAOSuVybrane[3]){	// vstup z ulozeneho dokumentu
			btnZmenaMieryChoquet.setEnabled(true);
			pomocne = new String[miery.length];
			for(int i=0; i<miery.length; i++){
				pomocne[i] = String.valueOf(dlZaciatok.getmieryPreChoqueta()[i]);
			}
			dmChoquet = new DalsieMiery(this, potencnaMnozinaPreLabel, pomocne, vsetky, potencnaMnozinaString, 2);
			dmChoquet.setVyslednaMiera(dlZaciatok.getmieryPreChoqueta());
			mieryPreChoqueta = dmChoquet.getVyslednaMiera();
			dmChoquet.setPreUlozenieKtoryButton(dlZaciatok.getPreUlozenieKtoryButtonChoquet());
		}

		rdbtnAO[4].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				if(rdbtnAO[4].isSelected()){
					btnZmenaMierySugeno.setEnabled(true);
					
					// Same steps as for Choquet, producing the Sugeno measure.
					pomocne = new String[miery.length];
					for(int i = 0; i<tfMiery.length; i++){
						pomocne[i] = tfMiery[i].getText();
					}
					dmSugeno = new DalsieMiery(HlavneOkno.this, potencnaMnozinaPreLabel, pomocne, doplnkyktoreMnozinyDoKolekcie, potencnaMnozinaString, 2);
					dmSugeno.setVisible(true);
					mieryPreSugena = dmSugeno.getVyslednaMiera();
				}
				if(!rdbtnAO[4].isSelected()) btnZmenaMierySugeno.setEnabled(false);
				if(dmSugeno.getCiOdkliknut()){
					rdbtnAO[4].setSelected(false);
					btnZmenaMierySugeno.setEnabled(false);
				}
			}
		});
		// Loaded Sugeno measure, restored without showing the dialog.
		if(ciVstupZoSuboru && ktoreAOSuVybrane[4]){	// vstup z ulozeneho dokumentu
			btnZmenaMierySugeno.setEnabled(true);
			pomocne = new String[miery.length];
			for(int i=0; i<miery.length; i++){
				pomocne[i] = String.valueOf(dlZaciatok.getmieryPreSugena()[i]);
			}		
			dmSugeno = new DalsieMiery(this, potencnaMnozinaPreLabel, pomocne, vsetky, potencnaMnozinaString, 2);
			dmSugeno.setVyslednaMiera(dlZaciatok.getmieryPreSugena());
			mieryPreSugena = dmSugeno.getVyslednaMiera();
			dmSugeno.setPreUlozenieKtoryButton(dlZaciatok.getPreUlozenieKtoryButtonSugeno());
		}
		
		rdbtnAO[5].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				if(rdbtnAO[5].isSelected()){
					btnZmenaMieryShilkret.setEnabled(true);
					
					// Same steps as for Choquet, producing the Shilkret measure.
					pomocne = new String[miery.length];
					for(int i = 0; i<tfMiery.length; i++){
						pomocne[i] = tfMiery[i].getText();
					}
					dmShilkret = new DalsieMiery(HlavneOkno.this, potencnaMnozinaPreLabel, pomocne, doplnkyktoreMnozinyDoKolekcie, potencnaMnozinaString, 2);
					dmShilkret.setVisible(true);
					mieryPreShilkreta = dmShilkret.getVyslednaMiera();
				}
				if(!rdbtnAO[5].isSelected()) btnZmenaMieryShilkret.setEnabled(false);
				if(dmShilkret.getCiOdkliknut()){
					rdbtnAO[5].setSelected(false);
					btnZmenaMieryShilkret.setEnabled(false);
				}
			}
		});
		// Loaded Shilkret measure, restored without showing the dialog.
		if(ciVstupZoSuboru && ktoreAOSuVybrane[5]){	// vstup z ulozeneho dokumentu
			btnZmenaMieryShilkret.setEnabled(true);
			pomocne = new String[miery.length];
			for(int i=0; i<miery.length; i++){
				pomocne[i] = String.valueOf(dlZaciatok.getmieryPreShilkreta()[i]);
			}
			dmShilkret = new DalsieMiery(this, potencnaMnozinaPreLabel, pomocne, vsetky, potencnaMnozinaString, 2);
			dmShilkret.setVyslednaMiera(dlZaciatok.getmieryPreShilkreta());
			mieryPreShilkreta = dmShilkret.getVyslednaMiera();
			dmShilkret.setPreUlozenieKtoryButton(dlZaciatok.getPreUlozenieKtoryButtonShilkret());
		}
		
		// Toggles between the generalized computation and plain Choquet, Sugeno and Shilkret
		// integrals of the matrix rows.
		rdbtnIbaIntegraly = new JRadioButton("Standard integral(s)");
		rdbtnIbaIntegraly.setBounds(725, 55 + 35*pocetAlternativ + medzera + 219 + 4*malaMedzera + 13, 150, 21);
		contentPane.add(rdbtnIbaIntegraly);
		rdbtnIbaIntegraly.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				if(rdbtnIbaIntegraly.isSelected()){
					vetaCompute = "At least one integral must be selected.";
					btnVypocet.setText("COMPUTE THE STANDARD INTEGRAL(S)"); 
					
					// Field texts are saved before clearing so that switching back restores what
					// the user typed.
					mieryDoTextFielduHistoria = new String[lbMiery.length];
					for(int i=0; i<mieryDoTextFielduHistoria.length; i++){
						mieryDoTextFielduHistoria[i] = tfMiery[i].getText();
					}
					for(int i=0; i<lbMiery.length; i++){
						lbMiery[i].setForeground(new Color(195,195,195));
						tfMiery[i].setText("");
						tfMiery[i].setEnabled(false);
						tfMiery[i].setBackground(new Color(215,215,215));
					}
					// Operators 0 to 2 are unselected and disabled, leaving only the three
					// integrals selectable.
					for(int i=0; i<=2; i++){
						rdbtnAO[i].setSelected(false);
						rdbtnAO[i].setEnabled(false);
					}
					tfParameterP.setText("");
					tfParameterP.setEnabled(false);
					tfParameterP.setBackground(new Color(215,215,215));
					lblText4.setForeground(new Color(195,195,195));
					
					btnVyberMiery.setEnabled(false);
					btnZmenaKolekcie.setEnabled(false);
					lblText3.setForeground(new Color(195,195,195));
					lblText2.setForeground(new Color(195,195,195));
					// Saving is disabled in standard mode.
					btnUlozit.setEnabled(false);
					
					lblKolekcia.setForeground(new Color(195,195,195));
					lblKolekciaPokracovanie.setForeground(new Color(195,195,195));
				}
				else{
					vetaCompute = "At least one aggregation operator must be selected.";
					btnVypocet.setText("COMPUTE THE GENERALIZED CHOQUET INTEGRAL"); 	
					
					btnVyberMiery.setEnabled(true);
					btnZmenaKolekcie.setEnabled(true);
					// Entry 0 gets its fixed 0 back, and skryt re-enables only the editable
					// subsets before the saved texts are restored into them.
					tfMiery[0].setText("0");
					tfMiery[0].setEnabled(false);
					tfMiery[0].setBackground(Color.WHITE);
					lbMiery[0].setForeground(Color.BLACK);
					skryt();
					// The snapshot exists here because the toggle can only be turned off after it
					// has been turned on.
					for(int i=1; i<mieryDoTextFielduHistoria.length; i++){
						if(doplnkyktoreMnozinyDoKolekcie[i]){
							tfMiery[i].setText(mieryDoTextFielduHistoria[i]);
						}
					}
					// Operators 0 to 2 are re-enabled but not reselected; the user must pick them
					// again.
					for(int i=0; i<=2; i++){
						rdbtnAO[i].setEnabled(true);
					}
					
					lblText3.setForeground(Color.BLACK);
					lblText2.setForeground(Color.BLACK);
					btnUlozit.setEnabled(true);
					
					lblKolekcia.setForeground(Color.BLACK);
					lblKolekciaPokracovanie.setForeground(Color.BLACK);
				}
			}						
		});
		
	}
	
	/**
	 * Index 0 is skipped so its fixed field is left alone. Zeroing miery for non-editable subsets
	 * means later computations and printouts see 0 there, never an old value.
	 */
	private void skryt(){
		for(int i = 1; i < doplnkyktoreMnozinyDoKolekcie.length; i++){
			if(doplnkyktoreMnozinyDoKolekcie[i]){
				lbMiery[i].setForeground(Color.black);
				tfMiery[i].setEnabled(true);
				tfMiery[i].setBackground(Color.WHITE);
			}
			else{
				lbMiery[i].setForeground(new Color(195,195,195));
				tfMiery[i].setText("");
				tfMiery[i].setEnabled(false);
				tfMiery[i].setBackground(new Color(215,215,215));
				miery[i] = 0;
			}
		}
	}
	
	/**
	 * Any cell that fails to parse, an empty one included, falls to the outer catch with
	 * "Incorrect input."; a negative value hits the inner catch. Zero is accepted. Cells parsed
	 * before a failure keep their new values in matica.
	 */
	private void naplnMaticuASkontrolujJu(){
		try{
			for(int i=0; i<tfMatica.length; i++){ //tfMatica.length = pocet alternativ
				for(int j=0; j<tfMatica[i].length; j++){ // tfMatica[i].length = pocet kriterii
					matica[i][j] = Double.parseDouble(tfMatica[i][j].getText());
					try{
						if(matica[i][j]<0) throw new Exception();
					}
					catch(Exception e){
						JOptionPane.showMessageDialog(this, 
								"Value(s) must not be negative.", 
								"Error - alternatives and criteria", JOptionPane.ERROR_MESSAGE);
						naslaSaChyba=true;
						return;
					}
				}
			}
		}
		catch(Exception e){
			JOptionPane.showMessageDialog(this, 
					"Incorrect input.", 
					"Error - alternatives and criteria", JOptionPane.ERROR_MESSAGE);
			naslaSaChyba=true;
			return;
		}
	}
	
	
	
	/**
	 * Only editable entries are parsed; entry 0 holds "0", so it parses to 0 whenever it is
	 * flagged. A negative value returns before the monotonicity check, and an unparsable one
	 * reaches the outer catch.
	 */
	private void naplnMieryASkontrolujIch(){
		try{
			for(int i = 0; i<tfMiery.length; i++){
				if(doplnkyktoreMnozinyDoKolekcie[i]){
					miery[i] = Double.parseDouble(tfMiery[i].getText());
					
					try{
						if(miery[i]<0){ 
							throw new Exception();
						}
					}
					catch(Exception e){
						JOptionPane.showMessageDialog(this, 
								"Value(s) must not be negative.", 
								"Error - collection", JOptionPane.ERROR_MESSAGE);
						naslaSaChyba=true;
						return;
					}
				}			
			}
			
			// Runs only after every editable value parsed and is non-negative; it reports its own
			// failure and sets the flag itself.
			skontrolujMonotonnost();
		}
		
		catch(Exception e){
			JOptionPane.showMessageDialog(this, 
					"Incorrect input.", 
					"Error - collection", JOptionPane.ERROR_MESSAGE);
			naslaSaChyba=true;
			return;
		}
		
	}
	
	/**
	 * For every pair of editable subsets with i < j where kv finds subset i inside subset j, the
	 * measure of i must not exceed that of j. Example: 0.6 on i and 0.4 on j fails, while equal
	 * values pass.
	 */
	private void skontrolujMonotonnost(){
		try{	
			for(int i=1; i<potencnaMnozinaString.length; i++){
				for(int j=i+1; j<potencnaMnozinaString.length; j++){
					if(doplnkyktoreMnozinyDoKolekcie[i] && doplnkyktoreMnozinyDoKolekcie[j] && kv.ciAJePodmnozinouB(potencnaMnozinaString[i], potencnaMnozinaString[j])){
						if(miery[i] > miery[j]) throw new Exception();
					}
				}
			}
		}
		catch(Exception e){
			JOptionPane.showMessageDialog(this, 
					"The condition of monotony is not satisfied.", 
					"Error - collection", JOptionPane.ERROR_MESSAGE);
			naslaSaChyba=true;
			return;
		}
	}
	
	private void naplnZoznamAO(){	
		try{	
			// The selection array is overwritten from the radio buttons on every call, so it
			// always reflects the current widgets.
			for(int i = 0; i < rdbtnAO.length; i++){
				if(rdbtnAO[i].isSelected()) ktoreAOSuVybrane[i] = true;
				else ktoreAOSuVybrane[i] = false;
			}
			// The message shown depends on the mode, through vetaCompute.
			if(!ao.ciJeAsponJedenVybranyAO()) throw new Exception();
		}
		catch(Exception e2){
			JOptionPane.showMessageDialog(this, 
					vetaCompute, 
					"Error", JOptionPane.ERROR_MESSAGE);
			naslaSaChyba=true;
			return;
		}
	}
	
	/**
	 * p must parse and be strictly positive; 0 and negative values get the "must be positive"
	 * message, while an empty or non-numeric field gets the input error.
	 */
	private void zistiParameterP(){
		try{
			parameterP = Double.parseDouble(tfParameterP.getText());
			try{
				if(parameterP<=0) throw new Exception();
			}
			catch(Exception e){
				JOptionPane.showMessageDialog(this, 
						"<html><i>p</i> must be positive </html>", 
						"Error", JOptionPane.ERROR_MESSAGE);
				naslaSaChyba=true;
				return;
			}
		}
		catch(Exception e){
			JOptionPane.showMessageDialog(this, 
					"<html>Incorrect input of parameter <i>p</i></html>", 
					"Error", JOptionPane.ERROR_MESSAGE);
			naslaSaChyba=true;
			return;
		}
	}
	
	private void vypocitajIbaIntegraly(){	
		
		try{
			// In standard mode at least one of the three integrals must be selected; other
			// operators are disabled there.
			if(!(rdbtnAO[3].isSelected() || rdbtnAO[4].isSelected() || rdbtnAO[5].isSelected())) throw new Exception();
		}
		catch(Exception e3){								
			JOptionPane.showMessageDialog(this, 
					"At least one integral must be selected.", 
					"Error", JOptionPane.ERROR_MESSAGE);	
			naslaSaChyba=true;
			return;
		}
		// The preference table is built in standard mode with p passed as 0.
		tp = new TabulkaPreferencii(true, 0, nazvyAlternativ, ktoreAOSuVybrane, nazvyAO);
		textArea.append(vypisy.vypisAlternativAKriterii(nazvyAlternativ, nazvyKriterii, matica) + '\n' + '\n');	
		if(rdbtnAO[3].isSelected()){
			textArea.append(" Monotone measure for Choquet integral:\n");
			textArea.append(vypisy.vypisMierPotencnejMnoziny(potencnaMnozinaPreLabel, mieryPreChoqueta, vsetky, "\u03b7") + '\n' + '\n');
		}
		if(rdbtnAO[4].isSelected()){
			textArea.append(" Monotone measure for Sugeno integral:\n");
			textArea.append(vypisy.vypisMierPotencnejMnoziny(potencnaMnozinaPreLabel, mieryPreSugena, vsetky, "\u03b7") + '\n' + '\n');
		}
		if(rdbtnAO[5].isSelected()){
			textArea.append(" Monotone measure for Shilkret integral:\n");
			textArea.append(vypisy.vypisMierPotencnejMnoziny(potencnaMnozinaPreLabel, mieryPreShilkreta, vsetky, "\u03b7") + '\n' + '\n');
		}
	
		double integral = 0.0;
		// The integrals are taken over all criteria, given as indices 0 to pocetKriterii - 1, with
		// the subsets converted to index arrays against the last subset entry.
		int[] mnozina = new int[pocetKriterii];
		for(int i=0; i<mnozina.length; i++) mnozina[i] = i;
		int[][] potencnaMnozinaCiselne = pm.prevedPotencnuMnozinuNaCiselnu(potencnaMnozinaString, potencnaMnozinaString[potencnaMnozinaString.length-1]);
		
		for(int i=0; i<pocetAlternativ; i++){
			if(rdbtnAO[3].isSelected()){
				// Each integral is rounded to four decimals. Example: 0.123456 times 10000 is
				// 1234.56, which rounds to 1235 and gives 0.1235. Each selected integral is
				// written to row i+1 in the order Choquet, Sugeno, Shilkret.
				integral = (double)Math.round(agrop.ChoquetAO(matica[i], mnozina, mieryPreChoqueta, potencnaMnozinaCiselne)*10000)/ 10000;
				tp.naplnTabulku(i+1, integral);
			}
			if(rdbtnAO[4].isSelected()){
				integral = (double)Math.round(agrop.SugenoAO(matica[i], mnozina, mieryPreSugena, potencnaMnozinaCiselne)*10000)/ 10000;
				tp.naplnTabulku(i+1, integral);
			}
			if(rdbtnAO[5].isSelected()){
				integral = (double)Math.round(agrop.ShilkretAO(matica[i], mnozina, mieryPreShilkreta, potencnaMnozinaCiselne)*10000)/ 10000;
				tp.naplnTabulku(i+1, integral);
			}
		}
		// With one alternative there is nothing to rank, so the table's last row is dropped
		// instead of computing the ordering.
		if(pocetAlternativ==1){
			tp.zmazPoslednyRiadokTabulky();
		}
		else{
			tp.urcUsporiadanie();
		}
		textArea.append(" VALUE(S) OF INTEGRALS:\n" + vypisy.vypisTabulkyZRiadkov(tp.getTabulka()) + '\n' + '\n');
	}
	
	 // aktualizuje popis zacinajuci slovami "Set(s) of the collection:" so vsetkymi mnozinami kolekcie
    private void aktualizujVypisKtoreMnozinyDoKolekcie(){	
		// Both labels are cleared first so text from an earlier collection cannot remain on the
		// second line.
		lblKolekcia.setText("");
		lblKolekciaPokracovanie.setText("");
	    vypisKolekcie = "Set(s) of the collection: ";
	    boolean ciPokracovanie = false; // ak True, tak jeden riadok nestacil, a budeme pokracovat na druhom riadku
	    
        for(int i = 0; i < ktoreMnozinyDoKolekcie.length; i++){
			if(ktoreMnozinyDoKolekcie[i]){				
				vypisKolekcie += potencnaMnozinaPreLabel[i] + ", ";
				// Once the accumulated text passes 110 characters it moves to the first label and
				// accumulation restarts for the continuation line.
				if(vypisKolekcie.length() > 110){
					ciPokracovanie = true;
					lblKolekcia.setText(vypisKolekcie);
					vypisKolekcie = "";
				}
			}
		}
		// odstranenie poslednej ciarky a medzery
		if(ciPokracovanie && !vypisKolekcie.equals("")) lblKolekciaPokracovanie.setText(vypisKolekcie.substring(0, vypisKolekcie.length()-2));
		// When the split happened on the very last set, nothing is left for the second line, so
		// the trailing comma is trimmed from the first label.
		if(ciPokracovanie && vypisKolekcie.equals("")){
        	lblKolekcia.setText(lblKolekcia.getText().substring(0, lblKolekcia.getText().length()-2));
		}
		// Without a split the whole text goes to the first label. If no set is selected, only the
		// prefix remains, and trimming its last two characters leaves "Set(s) of the collection".
		if(!ciPokracovanie){
        	lblKolekcia.setText(vypisKolekcie.substring(0, vypisKolekcie.length()-2));
		}
    }
}
