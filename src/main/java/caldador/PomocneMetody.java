package caldador;

/**
 * Trieda, ktora v sebe obsahuje viacero metod, ktore uz
 * nepatria konkretne do nejakeho modulu aplikacie.
 */
public class PomocneMetody {
	
	// ZACIATOK DEKLARACIE PREMENNYCH
	private String[] zakladnaMnozina; // zakladna mnozina alternativ
	private String[][] podmnozinyZakladnejMnoziny; // pole podmnozin zakladnej mnoziny, co je vlastne potencna mnozina		
	private String[] pomocnePole; // priebezne vypocitavane podmnoziny zakladnej mnoziny
	/**
	 * Next free row in podmnozinyZakladnejMnoziny. It is set to 0 at the start of each power set,
	 * so one instance can build several power sets of 2^n rows.
	 */
	private int pocitadlo = 0; // indexovanie podmnozin v poli 'podmnozinyZakladnejMnoziny'
	// KONIEC DEKLARACIE PREMENNYCH
	
	
	
	/**
	 * Vytvorenie potencnej mnoziny mnoziny na zaklade mnoziny alternativ.
	 * Prazdna mnozina je reprezentovana polom s jednym prvkom null,
	 * potom nasleduju podmnoziny usporiadane podla poctu prvkov a indexov elementov.
	 * @param X mnozina alternativ
	 * @return potencna mnozina mnoziny na zaklade vstupnej mnoziny
	 */
	public String[][] vyrobPotencnuMnozinuMnoziny(String[] X) {
		
		zakladnaMnozina = X;	// tuto zakladna_mnozina je globalny premenny string atribut pre trieu 'PomocneMetody'
		pocitadlo = 0;
		// There is one row per subset: 1 empty row plus C(n,1)+...+C(n,n) combinations makes
		// exactly 2^n. For X = {a,b,c} the rows are {null}, {a}, {b}, {c}, {a,b}, {a,c}, {b,c},
		// {a,b,c}. The full set is last, and the complement of row i is row 2^n-1-i (row 1 {a} and
		// row 6 {b,c}).
		podmnozinyZakladnejMnoziny = new String[(int) Math.pow(2,X.length)][]; // vytvorenie MATICE, co obsahuje potencnu mnozinu mnoziny alternativ
		
		for (int i=0; i<=X.length; i++) {
			if (i == 0) { // tu je specialny pripad
				// new String[1] holds a single null. That null is what the other methods read as
				// the empty set.
				pomocnePole = new String[1]; // pole obsahujuce priebezne podmnoziny zakladnej mnoziny
				spracuj(); // urobenie prvej podmnoziny
			} else {				
				pomocnePole = new String[i]; // pole obsahujuce priebezne podmnoziny zakladnej mnoziny			
				// Fills positions 0..i-1 with every i-element subset, in increasing index order.
				urobKombinacieBezOpakovania(0, i-1, 0); // urobenie zbytku potencnej mnoziny, podmnoziny s 'i' prvkami
			}
		} // for-cyklus		
		
		return podmnozinyZakladnejMnoziny;
		
	} // vyrobPotencnuMnozinuMnoziny
	
	
	/**
	 * Metoda, ktora vytvori vsetky kombinacie bez opakovania na zaklade
	 * zakladnej mnoziny 'zakladnaMnozina', ktore su ukladane do pola 'pomocnePole'.
	 * Zaroven metoda rekurzivne vola sama seba.
	 * @param od je hranica riadkov pomocneho pola, kam ide priradit nejaky element
	 * @param po je hranica riadkov pomocneho pola, dokedy ide priradovat nejaky element
	 * @param l je index elementu v 'zakladnaMnozina', podla ktoreho sa budu regulovat cykly
	 */
	public void urobKombinacieBezOpakovania(int od, int po, int l) {
		
		// Position od takes each element from index l on. The next position starts after the
		// chosen index, so indices strictly increase and no element repeats. For n = 3 and size 2
		// this gives (0,1), (0,2), (1,2).
		for(int i=l; i<zakladnaMnozina.length; i++) {
			pomocnePole[od] = zakladnaMnozina[i];	// globalna premenna 'zakladnaMnozina' typu String
			// The last position is filled, so the combination is complete and is copied out.
			if(od==po) {
				spracuj();
		    } else {
		    	urobKombinacieBezOpakovania(od+1, po, i+1);
		    }
		}		
		
	}// urobKombinacieBezOpakovania
	
	
	/**
	 * Metoda sluzi na pridanie vytvoreneho pomocneho pola do matice, ktora
	 * nesie vo svojich riadkoch prvky potencnej mnoziny mnoziny 'X'.
	 * Pouziva na to vsak pomocnu premennu 'pocitadlo'.
	 */
	public void spracuj() {
		podmnozinyZakladnejMnoziny[pocitadlo] = new String[pomocnePole.length];
		for(int i=0; i<podmnozinyZakladnejMnoziny[pocitadlo].length; i++) {			
			// Hore napisany riadok je dolezity, pretoze inak by sa v cykle menil obsah
			// prave vytvoreneho pola 'podmnozinyZakladnejMnoziny'
			// na poslednu hodnotu, ktora by bola do 'podmnozinyZakladnejMnoziny' pridana
			podmnozinyZakladnejMnoziny[pocitadlo][i] = pomocnePole[i];
		} // for	

		// Moves to the next free row. Within one pass the rows written add up to exactly 2^n, so
		// the index stays inside the matrix.
		pocitadlo++;
		
	} // spracuj
	
	
	
	
	/**
	 * Metoda, ktora vytvori pole textovych nazvov podmnozin potencnej mnoziny.
	 * @param mnozina zoznam podmnozin zakladnej mnoziny
	 * @return pole nazvov podmnozin potencnej mnoziny pre label
	 */
	public String[] vyrobNazvyPodmnozinPreLabel(String[][] mnozina) {
		
		String[] vysledok = new String[mnozina.length];
		StringBuilder sb = null;
		
		for(int i=0; i<mnozina.length; i++) {
			sb = new StringBuilder();
			sb.append("{"); // pridanie znaku '{' na zaciatok stringu
			for(int j=0; j<mnozina[i].length; j++) {
				// null entries are skipped, so the empty-set row {null} becomes "{}".
				if(mnozina[i][j]!=null) {
					if(j==mnozina[i].length-1) {
						sb.append(mnozina[i][j]); 
						/* 
						 * Pridanie elementov zo vstupneho pola 'mnozina',
						 * ale iba v pripade ak je nejaky element rozny od null.
						 * Oddelovanie sa robi ciarkou. Ak je to posledny element, tak sa pridavanie konci.
						 */
					} // if
					else {
						sb.append(mnozina[i][j] + ",");
					}
						
				} // if			
				
			} // for - cyklus hlavna cast
			sb.append("}"); // pridanie znaku '}' na koniec stringu
			vysledok[i] = sb.toString();
		} // for - cyklus dekoracna
		
		return vysledok;
	} // vyrobNazvyPodmnozinPreLabel
	
	
	/**
	 * Metoda, ktora prevedie potencnu mnozinu zapisanu pre uzivatela
	 * na potencnu mnozinu reprezentovanu indexmi uzivatelom zadanych alternativ.
	 * @param mnozina pole podmnozin v reprezentacii pre uzivatela
	 * @param zakladnaMnozina pole alternativ
	 * @return ciselne vyjadrene pole podmnozin potencnej mnoziny
	 */
	public int[][] prevedPotencnuMnozinuNaCiselnu(String[][] mnozina, String[] zakladnaMnozina) {
		
		int[][] vysledok = new int[mnozina.length][];
		
		for(int i=0; i<mnozina.length; i++) {
			vysledok[i] = new int[mnozina[i].length];
			for(int j=0; j<mnozina[i].length; j++) {				
				// A null entry marks the empty set. The row is replaced by an empty array and the
				// rest of that row is ignored.
				if(mnozina[i][j]==null) { // kontrola na to, ci pridavany element je prazdny 
					vysledok[i] = new int[0];
					break;
				}
				// Each name becomes its 0-based position in zakladnaMnozina, and the first match
				// wins. With base {a,b,c} the row {b,c} becomes [1,2]. A name that is not found
				// keeps the default 0.
				for(int k=0; k<zakladnaMnozina.length; k++) {
					if(mnozina[i][j].equals(zakladnaMnozina[k])) {
						vysledok[i][j]=k;
						break;
					}					
				}				
			}				
		} // for
		
		return vysledok;
		
	} // prevedPotencnuMnozinuNaCiselnu
	
	
	/**
	 * Metoda realizuje koncepciu indikatorovej funkcie: vo vystupe ostanu
	 * len hodnoty na poziciach danych indikatormi, ostatne su nulove.
	 * @param vektor vstupny vektor, co sa upravuje 
	 * @param indikatory pole s indexami (od 1), na ktorych poziciach sa hodnota zachova
	 * @return upraveny vektor
	 */
	public double[] indikatorovaFunkcia(double[] vektor, int[] indikatory) {
		
		double[] doplnok = new double[vektor.length]; // pole so 0 na poziciach indikatorov
		System.arraycopy(vektor, 0, doplnok, 0, vektor.length); // skopirovanie originalneho vektora do doplnkoveho		
		for(int i=0; i<indikatory.length; i++) {
			// Indicators are 1-based. An index of 0 or above vektor.length throws
			// ArrayIndexOutOfBoundsException.
			doplnok[indikatory[i]-1]=0;
		}
		
		double[] vystup = new double[vektor.length]; // vstupny vektor upraveny funkciou indikatorova funkcia
		for(int i=0; i<vystup.length; i++) {
			// Subtracting the complement keeps vektor at the indicated positions and puts 0
			// elsewhere. For vektor [3,5,7] and indikatory [2], doplnok is [3,0,7] and the output
			// is [0,5,0].
			vystup[i]=vektor[i] - doplnok[i];
		}

		return vystup;
		
	} // indikatorovaFunkcia	
	
	
	/**
	 * Metoda na vytvorenie doplnku kazdej podmnoziny.
	 * @param zakladnaMnozina pole ciselne vyjadrujuce zakladnu mnozinu
	 * @param mnozinaPodmnozin vypocitane podmnoziny zakladnej mnoziny
	 * @return pole vsetkych doplnkov podmnozin 
	 */
	public int[][] doplnkyPodmnozin(int[] zakladnaMnozina, int[][] mnozinaPodmnozin) {
		
		int[][] vystup = new int[mnozinaPodmnozin.length][];
		for(int i=0; i<mnozinaPodmnozin.length; i++) {
			// The row length is n minus the subset size. This matches the number of values written
			// below only when each subset holds distinct values that all occur in zakladnaMnozina.
			vystup[i] = new int[zakladnaMnozina.length-mnozinaPodmnozin[i].length];
			int pocitadlo=0;
			for(int k=0; k<zakladnaMnozina.length; k++) {
				boolean ciSaNachadza = false;
				for(int j=0; j<mnozinaPodmnozin[i].length; j++) {
					if(zakladnaMnozina[k]==mnozinaPodmnozin[i][j])
						ciSaNachadza = true;						
				} // for					
				if(!ciSaNachadza) {
					// Complements keep the order of zakladnaMnozina.
					vystup[i][pocitadlo] = zakladnaMnozina[k];
					pocitadlo++;
				}
			} // for - cyklus, ktory prechadza cele pole 'zakladnaMnozina'
		} // for - cyklus, ktory prechadza vsetky podmnoziny potencnej mnoziny
		
		return vystup;
		
		
	} // doplnkyPodmnozin
	
	
	
	
	/**
	 * Doplnok mnoziny je vypocitany iba pre mnozinu, co je vyjadrena cislami.
	 * Teda musime mat na zaciatku vytvorenu ciselnu potencnu mnozinu.
	 * Zaroven podotykam, ze prazdna vstupna mnozina 'mnozina' je
	 * rozoznavatelna touto metodou !!!
	 * Poznamka: mnoziny su vzdy ciselne povazovane, pretoze pracujem s
	 * ich indexami a neodvolavam sa na zapisane stringy.
	 * @param mnozina vstupna mnozina, pre ktoru sa hlada doplnok
	 * @param zakladnaMnozina je ciselna reprezentacia zakladnej mnoziny 'X'
	 * @return doplnok vstupnej mnoziny
	 */
	public int[] urobDoplnokMnoziny(int[] mnozina, int[] zakladnaMnozina) {
		
		// With zakladnaMnozina [0,1,2] and mnozina [1] the result is [0,2]. An empty mnozina gives
		// a copy of the base.
		int[] vysledok = new int[zakladnaMnozina.length-mnozina.length];
		int pocitadlo=0;
		boolean ciSaNachadza = false;
		
		for(int i=0; i<zakladnaMnozina.length; i++) {
			for(int j=0; j<mnozina.length; j++) {
				if(zakladnaMnozina[i]==mnozina[j]) {
					ciSaNachadza = true;
					break;
				}
			}
			if(!ciSaNachadza) {
				vysledok[pocitadlo] = zakladnaMnozina[i];
				pocitadlo++;
			}					
			// The flag is reset for each base element. Without the reset, every element after the
			// first match would count as present and be left out.
			ciSaNachadza = false;
		}
		
		return vysledok;
		
	} // urobDoplnokMnoziny
	
	
	/**
	 * Metoda najde najmensiu hodnotu spomedzi tych prvkov vektora,
	 * ktore splnaju podmienku.
	 * @param mnozina zoznam hodnot, ktore su aj podla indexu
	 * pripisane prislusnym alternativam
	 * @param podmienky pole, ktore urcuje, ktore elementy z vektora sa berú do uvahy
	 * pri hladani minima (hodnota 1) a ktore nie.
	 * @return najmensiu hodnotu v danom vektore za danych podmienok (Double.MAX_VALUE, ak ziadna nevyhovuje)
	 */
	public double najdiMinimumZaPodmienky(double[] mnozina, int[] podmienky) {
		
		double min = Double.MAX_VALUE;
		
		for(int i=0; i<mnozina.length; i++) {
			// Only positions whose condition is exactly 1 count. podmienky must be at least as
			// long as mnozina.
			if(mnozina[i]<min && podmienky[i]==1)
				min = mnozina[i];
		} // for
		
		return min;
		
	} // najdiMinimumZaPodmienky	
	
	
	/**
	 * Metoda usporiada plne naplneny vektor 'pole' zostupne
	 * a vrati z neho novo vytvoreny vektor.
	 * @param pole vektor, ktory sa ma usporiadat
	 * @return vektor usporiadanych hodnot zostupne 
	 */
	public double[] usporiadajZostupne(double[] pole) {
		
		// Working on a copy leaves the caller's array unchanged.
		double[] vysledok = new double[pole.length];
		for(int i=0; i<vysledok.length; i++) {
			vysledok[i] = pole[i];
		}
		
		double pomocna;
		boolean ciEste_usporiadavaj = true;
		// Bubble passes repeat until a pass makes no swap. Because the test is strict <, equal
		// values are never swapped and ties keep their order.
		while(ciEste_usporiadavaj) {
			ciEste_usporiadavaj = false;
			for(int i=1; i<vysledok.length; i++) {
				if(vysledok[i-1]<vysledok[i]) {
					ciEste_usporiadavaj = true;
					pomocna = vysledok[i-1];
					vysledok[i-1] = vysledok[i];
					vysledok[i] = pomocna;
				}
			}
		} // while			
		
		return vysledok;
		
	} // usporiadajZostupne
	
	
	/**
	 * Metoda sluzi na to, aby zaokruhlila jednotlive hodnoty
	 * matice 'matica' na 4 desatinne miesta.
	 * @param matica vstupna matica, u ktorej to chceme spravit
	 * @return matica s jednotlivymi polozkami uz zaokruhlenymi na 4 desatinne miesta
	 */
	public double[][] zaokruhliNaStyriDesatinneMiestaMaticu(double[][] matica) {
		
		// Every row is allocated with the length of row 0, so the input must be rectangular and
		// have at least one row.
		double[][] vysledok = new double[matica.length][matica[0].length];
		for(int i=0; i<matica.length; i++) {
			for(int j=0; j<matica[i].length; j++) {
				// Scale, round to a long, then scale back: 1.23456 becomes 12345.6, then 12346,
				// then 1.2346.
				vysledok[i][j] = Math.round(10000*matica[i][j])/10000.0;
			}
		} // for
		
		return vysledok;
		
	} // zaokruhliNaStyriDesatinneMiestaMaticu
	
	
	/**
	 * Analogicka metoda ako zaokruhliNaStyriDesatinneMiestaMaticu,
	 * ale v tejto metode sa pracuje len s vektorom, a nie s maticou.
	 * @param vektor vstupny vektor, ktory sa ma zaokruhlit
	 * @return vektor s hodnotami zaokruhlenymi na 4 desatinne miesta
	 */
	public double[] zaokruhliNaStyriDesatinneMiestaVektor(double[] vektor) {
		
		double[] vysledok = new double[vektor.length];
		for(int i=0; i<vektor.length; i++) {
			vysledok[i] = Math.round(10000*vektor[i])/10000.0;
		} // for
		
		return vysledok;
		
	} // zaokruhliNaStyriDesatinneMiestaVektor

	
} // PomocneMetody
