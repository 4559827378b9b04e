package caldador;

/**
 * Input checks used by the dialogs.
 */
public class KontrolaVstupu {
	
	private PomocneMetody pm = new PomocneMetody();		// pomocna trieda s dodatocnymi metodami
	
	// Metoda zistuje, ci pole nazvov ma opakujuce sa prvky. Ak ano, vraciat bude true, ak nie, vrati false.
	public boolean ciSuDuplicitne(String pole1[]) {
		for(int i = 0; i < pole1.length; i++) {
			// Starting at j = i and skipping i == j compares each pair only once. A null element
			// throws a NullPointerException.
			for(int j = i; j < pole1.length; j++) {
				if ((pole1[i].equals(pole1[j])) && (i != j)) return true;
			}
		}
		return false;
	}
	
	
	// Metoda zistuje, ci pole cisel ma opakujuce sa prvky. Ak ano, vraciat bude true, ak nie, vrati false.
	public boolean ciSuDuplicitne(int pole1[]) {
		for(int i = 0; i < pole1.length; i++) {
			for(int j = i; j < pole1.length; j++) {
				if ((pole1[i] == pole1[j]) && (i != j)) return true; 						
			}
		}
		return false;
	}
	
	
	/** Metoda skontroluje, ci pole obsahuje prvok, ktory je zaporny. Ak ano, metoda vrati true. Ak ani jedno
	číslo nie je zaporne, metoda vrati false. */
	public boolean ciJePrvokPolaZaporny(double pole[]) {
		for (int i=0; i < pole.length; i++) {
			if (pole[i] < 0) return true;
		}
		
		return false;
	}
	
	
	// Metoda kontroluje, ci niektory prvok zo zadanych nazvov je prazdny String alebo ci je dlhsi ako 2. 
	// Ak ano, metoda vrati true. Ak nie, vrati false.
	public boolean ciJeNejakeSlovoPrazdneAleboDlhsieAkoDva(String pole1[]) {
		for(int i = 0; i < pole1.length; i++) {
			// Rejects names that are empty or longer than two characters.
			if ((pole1[i].equals("")) || (pole1[i].length() > 2)) return true; 
		}
		return false;
	}
	
	
	/** Metoda skontroluje, ci je mnozina indexov, tvorenych prvkami pola "mnozinaA", 
	podmnozinou mnoziny indexov, tvorenych prvkami pola "mnozinaB". Ak ano, metoda vrati true. Ak nie, metoda vrati false. */
	public boolean ciAJePodmnozinouB(String[] mnozinaA, String[] mnozinaB) {
		boolean ciMaDanyIndex;
		
		// An empty mnozinaA is a subset of anything and returns true.
		for(int i = 0; i < mnozinaA.length; i++) {
			ciMaDanyIndex = false;
			for (int j = 0; j < mnozinaB.length; j++) {
				if (mnozinaB[j].equals(mnozinaA[i])) {
					ciMaDanyIndex = true;
					break;
				}
			}
			
			if (!ciMaDanyIndex) return false;
		}
		
		return true;
	}
	

	/** Metoda kontroluje, ci 2 mnoziny, ktore su tvorene poliami, sa rovnaju. Ak ano, metoda vrati true. 
	Ak nie, metoda vrati false.
	<br><br>Pr: pole1 = {1 , 1 , 3};
	<br>pole2 = {1 , 2 , 3};
	<br><br>Nadradena metoda vrati: true */
	public boolean ciSuRovnake(int[] pole1, int[] pole2) {
		boolean ciJeZhoda;
		
		// Checks only the length and that each element of pole1 occurs in pole2. This is why
		// duplicates in pole1 can still give true, as in the example above.
		if (pole1.length != pole2.length) return false;
		
		for(int i = 0; i < pole1.length; i++) {
			ciJeZhoda = false;
			for (int j = 0; j < pole2.length; j++) {
				if (pole1[i] == pole2[j]) {
					ciJeZhoda = true;
					break;
				}
			}
			
			if (!ciJeZhoda) return false;
		}
		
		return true;
	}
	
	
	// Metoda skontroluje monotonnost hodnot v poli "pole" na vybranych indexoch (od indexu 1).
	// navrat:	- false, ak pre vybrane indexy i < j je mnozina "nazvy[i]" podmnozinou "nazvy[j]" a zaroven pole[i] > pole[j]
	//			- true, inak
	public boolean ciJeSplnenaMonotonnost(String[][] nazvy, double[] pole, boolean[] naKtorychIndexoch) {
		
		// Index 0 is never checked. nazvy and naKtorychIndexoch need at least pole.length entries.
		for(int i = 1; i < pole.length; i++) {
			for (int j = i + 1; j < pole.length; j++) {
				// Only pairs where both indexes are selected are compared.
				if (naKtorychIndexoch[i] && naKtorychIndexoch[j]) {
					if (ciAJePodmnozinouB(nazvy[i], nazvy[j])) {
						if (pole[i] > pole[j]) {
							return false;
						}	
					}
				}	
			}
		}
		
		return true;
	}

}
