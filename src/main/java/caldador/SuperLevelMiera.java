package caldador;

public class SuperLevelMiera {
	
	/**
	 * Tato trieda sluzi na to, aby vypocitala hodnotu super level miery.
	 * To znamena, ze na zaciatku vychadza z potencnej mnoziny a z nej uz spravi kolekciu.
	 * Trieda dostane vstupny vektor a zvoleny agregacny operator.
	 */
	
	private PomocneMetody pm = new PomocneMetody(); // objekt triedy s pomocnymi metodami
	private AgregacneOperatoryDefinicie ao = new AgregacneOperatoryDefinicie(); // objekt triedy s definiciami agregacnych operatorov
	private int[][] potencnaMnozinaCiselne; // ciselna reprezentacia potencnej mnoziny
	private int[][] kolekcia; // ciselna reprezentacia kolekcie
	private double[] hodnotyOperatora; // hodnoty agregacneho operatora pre jednotlive podmnoziny kolekcie
	private int[][] doplnokKolekcie; // obsahuje doplnky jednotlivych podmnozin zaradenych do kolekcie
	// boolean pole, ktore poukazuje na to, ktore uz boli pouzite a ktore nie
	private boolean[] ktoreUzBoliPouzite; // urcuje, ktore podmnoziny v kolekcii uz boli spracovane
	private double[] mieryKuDoplnkuKolekcie; // hodnoty miery ku doplnkom podmnozin
	// vysledne intervaly, ktore sa brali do uvahy pri super level miere
	private double[] intervalyAO; // hranice intervalov pre hodnoty agregacneho operatora
	private double[] intervalyMiery; // hodnoty miery prisluchajuce k intervalom
	
	
	/**
	 * Metoda sluzi na vypocitanie super level miery pri danom vektore 
	 * 'vektor' a pri danom agregacnom operatore 'ktoryAgregacnyOperator'.
	 * @param ktoryAgregacnyOperator vyjadruje, o ktory agregacny operator sa jedna
	 * @param potencnaMnozinaString potencna mnozina ako pole podmnozin, kde kazda podmnozina je vyjadrena pomocou stringov
	 * @param ktoreMnozinyDoKolekcie boolean pole, ktore vyjadruje, ktore podmnoziny sa pouziju do kolekcie
	 * @param vektor vstupny vektor
	 * @param miery miera prisluchajuca k podmnozinam potencnej mnoziny
	 * @param mieryPreChoqueta hodnoty miery pre Choquetov integral
	 * @param mieryPreSugena hodnoty miery pre Sugenov integral 
	 * @param mieryPreShilkreta hodnoty miery pre Shilkretov integral
	 * @param parameterP parameter p pre p-priemer
	 */
	public void vypocitajSuperLevelMieru(int ktoryAgregacnyOperator, String[][] potencnaMnozinaString, boolean[] ktoreMnozinyDoKolekcie, double[] vektor, double[] miery, double[] mieryPreChoqueta, double[] mieryPreSugena, double[] mieryPreShilkreta, double parameterP) {
		
		
		// The last power-set row is the full set in index order. It therefore serves as the base
		// for turning names into indices: alternative k becomes index k.
		potencnaMnozinaCiselne = pm.prevedPotencnuMnozinuNaCiselnu(potencnaMnozinaString, potencnaMnozinaString[potencnaMnozinaString.length-1]);
		// Must run before the operator loop, which reads kolekcia.
		vyrobKolekciuJejDoplnokAMieryKNej(ktoreMnozinyDoKolekcie, miery); /* Poznamka: vo vektore 'miery' je hodnota miery pre danu mnozinu,
		 																	 ktora je na rovnakom indexe v potencnej mnozine
		 																	 v premennej 'potencnaMnozinaCiselne' */
		
		hodnotyOperatora = new double[kolekcia.length];
		// Codes 0 to 5 select sumaAO, maximumAO, pPriemerAO, ChoquetAO, SugenoAO and ShilkretAO.
		// Any other code leaves every value at 0.0.
		for(int i=0; i<kolekcia.length; i++) {
			if(ktoryAgregacnyOperator==0)
				hodnotyOperatora[i] = ao.sumaAO(vektor, kolekcia[i]);
			if(ktoryAgregacnyOperator==1)
				hodnotyOperatora[i] = ao.maximumAO(vektor, kolekcia[i]);
			if(ktoryAgregacnyOperator==2)
				hodnotyOperatora[i] = ao.pPriemerAO(vektor, kolekcia[i], parameterP);
			if(ktoryAgregacnyOperator==3)
				hodnotyOperatora[i] = ao.ChoquetAO(vektor, kolekcia[i], mieryPreChoqueta, potencnaMnozinaCiselne);
			if(ktoryAgregacnyOperator==4)
				hodnotyOperatora[i] = ao.SugenoAO(vektor, kolekcia[i], mieryPreSugena, potencnaMnozinaCiselne);
			if(ktoryAgregacnyOperator==5)
				hodnotyOperatora[i] = ao.ShilkretAO(vektor, kolekcia[i], mieryPreShilkreta, potencnaMnozinaCiselne);
		}
		
		
		ktoreUzBoliPouzite = new boolean[kolekcia.length];
		// Sized for the worst case. Slots past the last interval are never written and stay 0.0,
		// and the getters return these same arrays.
		intervalyAO = new double[kolekcia.length];
		intervalyMiery = new double[kolekcia.length];
		 // priebezne intervaly
		int pocitadloIntervalov = 0;
		// Each pass takes the smallest unused operator value and marks every set that has it, so
		// ties are handled together. The loop ends only if every pass marks something, which needs
		// finite, non-NaN values. An empty collection skips the loop.
		while(esteNieSuVsetkyPouzite()) {
			double min = Double.MAX_VALUE;
			for(int i=0;i<hodnotyOperatora.length;i++) {
				if(min>hodnotyOperatora[i] && !ktoreUzBoliPouzite[i]) {
					min = hodnotyOperatora[i];
				}
			}
			/* po najdeni minimalnej hodnoty agregacneho operatora oznac vsetky indexy
			 * (podmnoziny kolekcie), ktore maju tuto hodnotu agregacneho operatora  */
			for(int i=0;i<hodnotyOperatora.length;i++) {
				if(hodnotyOperatora[i]==min) {
					ktoreUzBoliPouzite[i] = true;
				}
			}
			/*
			 * Spomedzi podmnozin, ktorych hodnota agregacneho operatora je mensia ako 'min',
			 * sa hlada najmensia hodnota miery ich doplnku.
			 */
			double minMieraDoplnku = Double.MAX_VALUE;
			for(int i=0; i<hodnotyOperatora.length; i++) {				
				// In the first pass no set lies below the minimum, so no interval is added.
				// Example: values [2,5,5] with complement measures [0.7,0.4,0.1]. Pass one marks
				// index 0 and adds nothing. Pass two has min 5, index 0 lies below it, and the
				// interval (5, 0.7) is added.
				if(hodnotyOperatora[i]<min) {
					if(minMieraDoplnku>mieryKuDoplnkuKolekcie[i])
						minMieraDoplnku = mieryKuDoplnkuKolekcie[i];
				}
			}
			if(minMieraDoplnku<Double.MAX_VALUE) {
				intervalyAO[pocitadloIntervalov] = min;
				intervalyMiery[pocitadloIntervalov] = minMieraDoplnku;
				pocitadloIntervalov++;
			} // if
		} // while			
		
		// odstranenie po sebe iducich rovnakych hodnot miery, uvolnene miesto na konci sa vynuluje
		for(int i=0; i<intervalyMiery.length-1; i++) {
			// Of two neighbours with equal measure, the earlier one is removed, so the larger
			// operator bound stays.
			if(intervalyMiery[i]==intervalyMiery[i+1]) {
				// vyskratim zoznam tak, ze kazdu polozku zoznamu posuniem o jedno dalej
				for(int j=i; j<intervalyMiery.length-1; j++) {					
					intervalyMiery[j] = intervalyMiery[j+1];
					intervalyAO[j] = intervalyAO[j+1];
				} // for
				intervalyMiery[intervalyMiery.length-1] = 0; // posledna hodnota v zozname je 0
				intervalyAO[intervalyAO.length-1] = 0; // posledna hodnota v zozname je 0
				// The value moved to i may equal its new neighbour as well, so i is checked again;
				// equal zeros are the tail and are not.
				if(intervalyMiery[i]!=0) i--;
			} // if			
		} // for
		
	} // vypocitajSuperLevelMieru
	
	
	/**
	 * Vytvorenie kolekcie 'kolekcia' a jej doplnku 'doplnokKolekcie' na zaklade boolean pola 'ktoreMnozinyDoKolekcie'.
	 * Zaroven sa vytvori aj nove pole, ktore obsahuje hodnoty miery
	 * ku doplnkovym mnozinam vytvorenej kolekcie.
	 */
	private void vyrobKolekciuJejDoplnokAMieryKNej(boolean[] ktoreMnozinyDoKolekcie, double[] miery) {
		
		int pocetMnozinVKolekcii = 0; // potrebujeme spocitat vsetky podmnoziny v kolekcii
		for(int i=0; i<ktoreMnozinyDoKolekcie.length; i++) {
			if(ktoreMnozinyDoKolekcie[i])
				pocetMnozinVKolekcii++;
		} // for
		kolekcia = new int[pocetMnozinVKolekcii][]; // vytvorenie matice, ktora reprezentuje kolekciu
		doplnokKolekcie = new int[pocetMnozinVKolekcii][];
		mieryKuDoplnkuKolekcie = new double[pocetMnozinVKolekcii];
		int pocitadlo = 0;
		for(int i=0; i<ktoreMnozinyDoKolekcie.length; i++) {
			if(ktoreMnozinyDoKolekcie[i]) {
				// Index i is a power-set row. Its complement and the complement's measure are read
				// from row length-1-i, which holds for the order built by
				// vyrobPotencnuMnozinuMnoziny. miery must be indexed like the power set.
				kolekcia[pocitadlo] = potencnaMnozinaCiselne[i]; /* POZOR !!!
				 * Tu uz chceme ciselnu reprezentaciu, pretoze sa hlada zoznam alternativ,
				 * s ktorymi agregacne operatory pracuju */
				
				// doplnok podmnoziny lezi v potencnej mnozine na zrkadlovom indexe
				doplnokKolekcie[pocitadlo] = potencnaMnozinaCiselne[potencnaMnozinaCiselne.length-1-i];
				
				/* Dolezite je, aby okrem pola obsahujuceho jednotlive doplnky
				 * bolo aj pole, ktore obsahuje k doplnkom prislusne hodnoty miery
				 * a hodnota miery sa tam vlozi na takom indexe,
				 * aby reflektovala prisluchajucu podmnozinu, ktoru reprezentuje
				 * doplnok */
				mieryKuDoplnkuKolekcie[pocitadlo] = miery[potencnaMnozinaCiselne.length-1-i]; 
				
				pocitadlo++;
			} // if
		} // for
		
	} // vyrobKolekciuJejDoplnokAMieryKNej
	
	
	/**
	 * Metoda vracia logicku hodnotu 'true', pokial sa vo vektore ktoreUzBoliPouzite
	 * nachadza este prvok s hodnotou 'false'.
	 * @return logicku hodnotu, ktora sa bude pouzivat ako riadiaca v cykle, ktorym sa
	 * bude regulovat prechadzanie vektorom ktoreUzBoliPouzite
	 */
	private boolean esteNieSuVsetkyPouzite() {
		
		// An empty array returns false, so the interval loop does not run.
		int pocitadlo = 0;
		for(int i=0; i<ktoreUzBoliPouzite.length; i++) {
			if(ktoreUzBoliPouzite[i])
				pocitadlo++;
		} // for
		if(pocitadlo==ktoreUzBoliPouzite.length)
			return false;
		return true;
		
	} // esteNieSuVsetkyPouzite
	
	
	public double[] getHodnotyOperatora() {
		return hodnotyOperatora;
	} // getHodnotyOperatora
	
	public double[] getIntervalyAO() {
		return intervalyAO;
	} // getIntervalyAO
	
	public double[] getIntervalyMiery() {
		return intervalyMiery;
	} // getIntervalyMiery
	
} // SuperLevelMiera
