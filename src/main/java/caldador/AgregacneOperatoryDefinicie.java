/*
 * Computes aggregation operators over the entries of vektor picked by the index set mnozina: sum,
 * maximum, p-mean, and the Choquet, Sugeno and Shilkret integrals with respect to a monotone
 * measure. The three integrals share one pipeline. Entries outside mnozina are zeroed, and the
 * vector is bubble-sorted ascending while indexacia tracks the original positions. Each suffix of
 * indexacia becomes a set, whose measure is read from the row of potencnaMnozinaCiselne that
 * kv.ciSuRovnake matches, at the same index in the measure array. Only the final combining step
 * differs between the three.
 */
package caldador;

public class AgregacneOperatoryDefinicie {
	private KontrolaVstupu kv = new KontrolaVstupu();

	public AgregacneOperatoryDefinicie() {

	}

	// definicie agregacnych operatorov

	public double sumaAO(double[] vektor, int[] mnozina) {
		double vysledok = 0;

		// Each index in mnozina adds its vektor entry, so an empty set gives 0 and a repeated
		// index is added once per occurrence.
		for (int i = 0; i < mnozina.length; i++) {
			vysledok += vektor[mnozina[i]];
		}

		return vysledok;
	}

	public double maximumAO(double[] vektor, int[] mnozina) {
		// Starting at 0 rather than at the first selected value means the result is never
		// negative: it is 0 if mnozina is empty or every selected value is below 0.
		double vysledok = 0;

		for (int i = 0; i < mnozina.length; i++) {
			if (vysledok < vektor[mnozina[i]])
				vysledok = vektor[mnozina[i]];
		}

		return vysledok;
	}

	public double pPriemerAO(double[] vektor, int[] mnozina, double parameterP) {
		// The early return for an empty set also keeps the division below from dividing by zero.
		if (mnozina.length == 0)
			return 0;

		double vysledok = 0;

		for (int i = 0; i < mnozina.length; i++) {
			vysledok += Math.pow(vektor[mnozina[i]], parameterP);
		}

		vysledok /= mnozina.length;

		// Example with p = 2 and selected values 1 and 3: (1 + 9) / 2 = 5, and 5 raised to 1/2
		// gives about 2.236.
		vysledok = Math.pow(vysledok, 1 / parameterP);

		return vysledok;
	}

	/**
	 * mieryPreChoqueta[j] must be the measure of the set in row j of potencnaMnozinaCiselne; the
	 * result is x(1)·m(A1) + Σ (x(i) − x(i−1))·m(Ai) over the sorted vector.
	 */
	public double ChoquetAO(double[] vektor, int[] mnozina,
			double[] mieryPreChoqueta, int[][] potencnaMnozinaCiselne) {
		double vysledok = 0;
		double pomocnaHodnota;
		double[] novyVektor;
		int pomocnyIndex;
		int[] indexacia;
		boolean ciEste;
		int[][] ktoreMiery;
		double[] ktoreMieryHodnoty;
		int[] pole;
		int pocitadlo;

		// naplnenie noveho vektora x pre agregaciu
		novyVektor = new double[vektor.length];
		// Indices outside mnozina stay 0 and still take part in the sort, so every later array has
		// vektor.length entries.
		for (int i = 0; i < mnozina.length; i++) {
			novyVektor[mnozina[i]] = vektor[mnozina[i]];
		}

		// priprava indexacie
		indexacia = new int[vektor.length];
		for (int i = 0; i < indexacia.length; i++) {
			indexacia[i] = i;
		}
		// na bubble-sort

		ciEste = true;
		// Passes repeat until one makes no swap. The strict > keeps equal values in their original
		// order, and each swap is mirrored in indexacia, so indexacia[k] is the original position
		// of the k-th smallest value.
		while (ciEste) {
			ciEste = false;
			// vzostupne
			for (int i = 1; i < novyVektor.length; i++) {
				if (novyVektor[i - 1] > novyVektor[i]) {
					ciEste = true;
					pomocnaHodnota = novyVektor[i - 1];
					novyVektor[i - 1] = novyVektor[i];
					novyVektor[i] = pomocnaHodnota;

					pomocnyIndex = indexacia[i - 1];
					indexacia[i - 1] = indexacia[i];
					indexacia[i] = pomocnyIndex;

				}
			}
		}

		// agregacia
		// mnoziny pouzite pre choqueta
		ktoreMiery = new int[indexacia.length][];

		// ktoreMiery[i] holds the original indices from sorted position i to the end, i.e. the
		// positions whose value is at least the i-th smallest; ktoreMiery[0] has every index and
		// the last set has one.
		for (int i = 0; i < ktoreMiery.length; i++) {
			pocitadlo = i;
			pole = new int[indexacia.length - i];

			for (int j = 0; j < pole.length; j++) {
				pole[j] = indexacia[pocitadlo];
				pocitadlo++;
			}

			ktoreMiery[i] = pole; // plnenie v cykle...
		}

		// hodnoty merania mnozin
		ktoreMieryHodnoty = new double[ktoreMiery.length];

		// ku kazdej pouzitej mnozine vyhladaj jej mieru v potencnej mnozine
		for (int i = 0; i < ktoreMiery.length; i++) {
			// If no row matches, the measure stays 0; if several rows match, the last one wins
			// because the loop does not stop.
			for (int j = 0; j < potencnaMnozinaCiselne.length; j++) {
				if (kv.ciSuRovnake(ktoreMiery[i], potencnaMnozinaCiselne[j])) {
					ktoreMieryHodnoty[i] = mieryPreChoqueta[j];
				}
			}
		}

		// Example: vektor {0.2, 0.5} with both indices selected stays in order, the sets are {0,1}
		// and {1}, and the result is 0.2·m({0,1}) + 0.3·m({1}).
		vysledok = novyVektor[0] * ktoreMieryHodnoty[0];
		for (int i = 1; i < ktoreMieryHodnoty.length; i++) {
			vysledok += (novyVektor[i] - novyVektor[i - 1])
					* ktoreMieryHodnoty[i];
		}

		return vysledok;
	}

	/**
	 * Same preparation as ChoquetAO; the result is the largest min(sorted value, measure of its
	 * suffix set).
	 */
	public double SugenoAO(double[] vektor, int[] mnozina,
			double[] mieryPreSugena, int[][] potencnaMnozinaCiselne) {
		double vysledok = 0;
		double pomocnaHodnota;
		double[] novyVektor, ktoreMieryHodnoty, minima;
		int pomocnyIndex;
		int[] indexacia;
		boolean ciEste;
		int[][] ktoreMiery;
		int[] pole;
		int pocitadlo;

		// novy vektor pre agregaciu
		novyVektor = new double[vektor.length];
		for (int i = 0; i < mnozina.length; i++) {
			novyVektor[mnozina[i]] = vektor[mnozina[i]];
		}

		// indexacia ...

		indexacia = new int[vektor.length];
		for (int i = 0; i < indexacia.length; i++) {
			indexacia[i] = i;
		}

		// setrid vektor

		ciEste = true;
		while (ciEste) {
			ciEste = false;
			// vzostupne
			for (int i = 1; i < novyVektor.length; i++) {
				if (novyVektor[i - 1] > novyVektor[i]) {
					ciEste = true;
					pomocnaHodnota = novyVektor[i - 1];
					novyVektor[i - 1] = novyVektor[i];
					novyVektor[i] = pomocnaHodnota;

					pomocnyIndex = indexacia[i - 1];
					indexacia[i - 1] = indexacia[i];
					indexacia[i] = pomocnyIndex;

				}
			}
		}

		// mnoziny pouzite
		ktoreMiery = new int[indexacia.length][];
		for (int i = 0; i < ktoreMiery.length; i++) {
			pocitadlo = i;
			pole = new int[indexacia.length - i];

			for (int j = 0; j < pole.length; j++) {
				pole[j] = indexacia[pocitadlo];
				pocitadlo++;
			}

			ktoreMiery[i] = pole; // plnenie v cykle...
		}

		// odpovedajucim mnozinam prirad ich miery
		ktoreMieryHodnoty = new double[ktoreMiery.length];

		for (int i = 0; i < ktoreMiery.length; i++) {
			for (int j = 0; j < potencnaMnozinaCiselne.length; j++) {
				if (kv.ciSuRovnake(ktoreMiery[i], potencnaMnozinaCiselne[j])) {
					ktoreMieryHodnoty[i] = mieryPreSugena[j];
				}
			}
		}

		minima = new double[vektor.length];

		// min z vektora x a z vektora priradenych merani,
		// potom max zo vsetkych miním
		for (int i = 0; i < novyVektor.length; i++) {
			// Example: sorted values 0.2 and 0.5 with measures 1 and 0.4 give minima 0.2 and 0.4,
			// so the result is 0.4.
			minima[i] = Math.min(novyVektor[i], ktoreMieryHodnoty[i]);
		}

		for (int i = 0; i < minima.length; i++) {
			if (vysledok < minima[i])
				vysledok = minima[i];
		}

		return vysledok;
	}

	/**
	 * Same preparation as ChoquetAO; the result is the largest product of a sorted value and its
	 * suffix measure, e.g. 0.2·1 and 0.5·0.4 give 0.2.
	 */
	public double ShilkretAO(double[] vektor, int[] mnozina,
			double[] mieryPreShilkreta, int[][] potencnaMnozinaCiselne) {
		double vysledok = 0;
		double pomocnaHodnota;
		double[] novyVektor, ktoreMieryHodnoty, suciny;
		int pomocnyIndex;
		int[] indexacia;
		boolean ciEste;
		int[][] ktoreMiery;
		int[] pole;
		int pocitadlo;

		// novy vektor pre agregaciu
		novyVektor = new double[vektor.length];
		for (int i = 0; i < mnozina.length; i++) {
			novyVektor[mnozina[i]] = vektor[mnozina[i]];
		}

		// indexacia ...
		indexacia = new int[vektor.length];
		for (int i = 0; i < indexacia.length; i++) {
			indexacia[i] = i;
		}

		// setrid vektor

		ciEste = true;
		while (ciEste) {
			ciEste = false;
			// vzostupne
			for (int i = 1; i < novyVektor.length; i++) {
				if (novyVektor[i - 1] > novyVektor[i]) {
					ciEste = true;
					pomocnaHodnota = novyVektor[i - 1];
					novyVektor[i - 1] = novyVektor[i];
					novyVektor[i] = pomocnaHodnota;

					pomocnyIndex = indexacia[i - 1];
					indexacia[i - 1] = indexacia[i];
					indexacia[i] = pomocnyIndex;

				}
			}
		}

		// mnoziny pouzite
		ktoreMiery = new int[indexacia.length][];
		for (int i = 0; i < ktoreMiery.length; i++) {
			pocitadlo = i;
			pole = new int[indexacia.length - i];

			for (int j = 0; j < pole.length; j++) {
				pole[j] = indexacia[pocitadlo];
				pocitadlo++;
			}

			ktoreMiery[i] = pole; // plnenie v cykle...
		}

		// odpovedajucim mnozinam prirad ich miery
		ktoreMieryHodnoty = new double[ktoreMiery.length];

		for (int i = 0; i < ktoreMiery.length; i++) {
			for (int j = 0; j < potencnaMnozinaCiselne.length; j++) {
				if (kv.ciSuRovnake(ktoreMiery[i], potencnaMnozinaCiselne[j])) {
					ktoreMieryHodnoty[i] = mieryPreShilkreta[j];
				}
			}
		}

		// sucin hodnoty vektora a miery, potom max
		suciny = new double[vektor.length];

		for (int i = 0; i < novyVektor.length; i++) {
			// Product instead of minimum.
			suciny[i] = novyVektor[i] * ktoreMieryHodnoty[i];
		}

		for (int i = 0; i < suciny.length; i++) {
			if (vysledok < suciny[i])
				vysledok = suciny[i];
		}

		return vysledok;

	}

}
