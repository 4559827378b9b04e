package caldador;

public class TabulkaPreferencii {
	private String[][] tabulka;
	private int ktoryStlpec = 1;
	private String[] nazvyAlternativ;
	private double[] vektor; // kvoli sortovaniu
	private String[] nazvyAlternativ_copy; // kvoli sortovaniu
	
	public TabulkaPreferencii(boolean ibaIntegraly, double parameterP, String[] nazvyAlternativ, boolean[] zoznamAO, String[] zoznamAOString) {
		this.nazvyAlternativ = nazvyAlternativ;
		
		// zistim pocet agregacnych operatorov
		int pocetAO = 0;
		// With ibaIntegraly only codes 3 to 5 are counted, so zoznamAO needs at least six entries.
		if(!ibaIntegraly) {
			for(int i=0; i<zoznamAO.length; i++) {
				if(zoznamAO[i])
					pocetAO++;
			} // for - aplikacia je volana pre vsetky agregacne operatory
		} // if
		else {
			for(int i=3; i<=5; i++) {
				if(zoznamAO[i])
					pocetAO++;
			} // for - aplikacia je volana pre integraly
		} // else
		
		
		// Here the first index is the row: a header, one row per alternative, then the ordering
		// row.
		tabulka = new String[nazvyAlternativ.length+2][pocetAO+1]; // prva kolonka je pre vypis typu agregacneho operatora
		vektor = new double[tabulka.length - 2]; // bez riadku hlavicky a posledneho riadku s usporiadanim
		nazvyAlternativ_copy = new String[nazvyAlternativ.length];
		
		/* Alternativy sa zobrazia v zadanom poradi,
		 * v poslednom riadku tabulky je porovnanie
		 * typu "alternativa_a=alternativa_b>alternativa_c" */	
		tabulka[0][0] = "      alternative";
		for(int i=0; i<nazvyAlternativ.length; i++) {
			tabulka[i+1][0] = "      " + nazvyAlternativ[i];
		}
		tabulka[tabulka.length-1][0] = ""; // riadok vyjadrujuci preferencie
		
		
		int pocitadloStlpcov = 1;
		if(!ibaIntegraly) {
			for(int i=0; i<zoznamAO.length; i++) {
				if(zoznamAO[i]) {
					if(i==2) { // ide o vypis pre p-priemer, preto je potrebne uviest aj parameter p
						tabulka[0][pocitadloStlpcov] = zoznamAOString[i] + ", p=" + (Math.round(10000*parameterP)/10000.0);
					} // if
					else {
						tabulka[0][pocitadloStlpcov] = zoznamAOString[i];
					} // else
					pocitadloStlpcov++;
				} // if
			} // for
		} // if
		else {
			// zobrazujme si iba informaciu pre integraly
			for(int i=3; i<=5; i++) {
				if(zoznamAO[i]) {
					tabulka[0][pocitadloStlpcov] = zoznamAOString[i];
					pocitadloStlpcov++;
				} // if
			} // for
		} // else
	} // konstruktor
	
	public void naplnTabulku(int ktoryRiadok, double hodnota) {
		// The column advances on every call and wraps to 1 after the last one, so each row must be
		// filled in column order. Values are stored rounded to 4 decimals.
		tabulka[ktoryRiadok][ktoryStlpec] = String.valueOf(Math.round(10000*hodnota)/10000.0);
		
		ktoryStlpec++;
		if(ktoryStlpec==tabulka[0].length) { // ak sa uz stlpec nastavil za poslednu hodnotu, nastavi sa na prvu
			ktoryStlpec = 1;
		} // if
	} // naplnTabulku
	
	
	public void urcUsporiadanie() {
		
		// Cells are parsed back from text, so every value cell must be filled. Ties are judged on
		// the rounded values: 0.12341 and 0.12344 both read as 0.1234 and are printed with "=".
		for(int i=1; i<tabulka[0].length; i++) {
			// v kazdom stlpci hladam usporiadanie podla zostupnych hodnot, riadky stlpca uvazujem ako vektor
			
			for(int j=0; j<vektor.length; j++) {				
				vektor[j] = Double.parseDouble(tabulka[j+1][i]);
			} // for
			
			// Names restart from the given order for each column. The sort never swaps equal
			// values, so tied alternatives keep that order.
			for(int l=0; l<nazvyAlternativ_copy.length; l++) {
				nazvyAlternativ_copy[l] = nazvyAlternativ[l];
			}
			usporiadajZostupneVektorAjNazvy(); // usporiadam vektor tak,aby bol zostupny
			
			StringBuilder sb = new StringBuilder();
			for(int j=0; j<nazvyAlternativ_copy.length; j++) {
				sb.append(nazvyAlternativ_copy[j]);
				if(j!=nazvyAlternativ_copy.length-1) {
					if(vektor[j+1]==vektor[j]) // rovnake hodnoty susednych alternativ
						sb.append("=");
					else
						sb.append(">");
				}
			} // for
			// Writes to column ktoryStlpec, which equals i only if the counter was back at 1 when
			// this method started. Afterwards the counter is left one past the last column.
			tabulka[tabulka.length-1][ktoryStlpec] = sb.toString();
			
			
			ktoryStlpec++;
		} // for
		
	} // urcUsporiadanie
	
	
	public void usporiadajZostupneVektorAjNazvy() {
		double pomocna;
		String pomocnyNazov;		
		boolean ciEste_usporiadavaj = true;
		while(ciEste_usporiadavaj) {
			ciEste_usporiadavaj = false;
			for(int i=1; i<vektor.length; i++) {
				if(vektor[i-1]<vektor[i]) {
					ciEste_usporiadavaj = true;
					// sortuj hodnoty
					pomocna = vektor[i-1];
					vektor[i-1] = vektor[i];
					vektor[i] = pomocna;
					// sortuj aj prisluchajuce nazvy alternativ
					pomocnyNazov = nazvyAlternativ_copy[i-1];
					nazvyAlternativ_copy[i-1] = nazvyAlternativ_copy[i];
					nazvyAlternativ_copy[i] = pomocnyNazov;
				}
			}
		} // while
	} // usporiadajZostupneVektorAjNazvy
	
	
	public void zmazPoslednyRiadokTabulky() {
		// vytvori kopiu tabulky bez posledneho riadku, ktory sa tyka usporiadania alternativ
		
		String[][] kopiaTabulky = new String[tabulka.length-1][tabulka[0].length];
		
		for(int i=0; i<kopiaTabulky.length; i++) {
			for(int j=0; j<kopiaTabulky[0].length; j++) {
				kopiaTabulky[i][j] = tabulka[i][j];
			}
		} // for - kopirovanie tabulky
		tabulka = kopiaTabulky;
		
	} // zmazPoslednyRiadokTabulky
	
	
	public String[][] getTabulka() {
		return tabulka;
	} // getTabulka
	
	
} // TabulkaPreferencii
