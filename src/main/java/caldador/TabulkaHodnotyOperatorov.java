package caldador;

public class TabulkaHodnotyOperatorov {
	private String[][] tabulka;
	private PomocneMetody pm = new PomocneMetody();
	
	public TabulkaHodnotyOperatorov(String[] potencnaMnozinaPreLabel,
			boolean[] ktoreMnozinyDoKolekcie, double[] miery, boolean[] zoznamAO, String[] zoznamAOString, double parameterP) {
		
		
		// vypocet poctu mnozin v kolekcii
		int pocetMnozinVKolekcii = 0; // potrebujeme spocitat vsetky podmnoziny v kolekcii
		for(int i=0; i<ktoreMnozinyDoKolekcie.length; i++) {
			if(ktoreMnozinyDoKolekcie[i])
				pocetMnozinVKolekcii++;
		} // for
		
		// zistim pocet agregacnych operatorov
		int pocetOperatorov = 0;
		for(int i=0; i<zoznamAO.length; i++) {
			if(zoznamAO[i])
				pocetOperatorov++;
		} // for
		
		// The first index is the column. Columns 0 to 2 hold μ(E^c), E^c and E, followed by one
		// column per selected operator. Within a column, index 0 is the header and each following
		// index is one collection set.
		tabulka = new String[pocetOperatorov+3][pocetMnozinVKolekcii+1];
		tabulka[0][0] = "      \u03BC(E^c)";
		tabulka[1][0] = "E^c";
		tabulka[2][0] = "E";
		
		
		int pocitadloStlpcov = 3;
		for(int i=0; i<zoznamAO.length; i++) {
			if(zoznamAO[i]) {
				if(i==2) { // ide o vypis pre p-priemer, preto je potrebne uviest aj parameter p
					tabulka[pocitadloStlpcov][0] = zoznamAOString[i] + ", p=" + (Math.round(10000*parameterP)/10000.0);
				} // if
				else {
					tabulka[pocitadloStlpcov][0] = zoznamAOString[i];
				} // else
				pocitadloStlpcov++;
			} // if
		} // for - prechod popri stlpci
		
		int pocitadloRiadkov = 1;
		for(int i=0; i<ktoreMnozinyDoKolekcie.length; i++) {
			if(ktoreMnozinyDoKolekcie[i]) {
				tabulka[2][pocitadloRiadkov] = potencnaMnozinaPreLabel[i];
				// The complement label and its measure come from the mirror row length-1-i of the
				// power set.
				tabulka[1][pocitadloRiadkov] = potencnaMnozinaPreLabel[potencnaMnozinaPreLabel.length-1-i];
				tabulka[0][pocitadloRiadkov] = "      " + miery[potencnaMnozinaPreLabel.length-1-i];
				pocitadloRiadkov++;
			} // if
		} // for
	} // konstruktor
	
	public void naplnTabulku(int ktoryStlpec, double[] hodnotyOperatora) {
		
		double[] hodnotyOperatora_U = pm.zaokruhliNaStyriDesatinneMiestaVektor(hodnotyOperatora);
		
		for(int i=0; i<hodnotyOperatora_U.length; i++) {
			// ktoryStlpec counts operator columns from 1, so 1 writes to column 3. Values must
			// arrive in collection order.
			tabulka[ktoryStlpec+2][i+1] = String.valueOf(hodnotyOperatora_U[i]);
		}
		
	} // naplnTabulku
	
	public String[][] getTabulka() {
		return tabulka;
	} // getTabulka
	
} // TabulkaHodnotyOperatorov
