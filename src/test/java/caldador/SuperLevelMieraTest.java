package caldador;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * The generalized survival function and integral as the main window computes them: criteria 1,
 * 2, 3, the collection {}, {1}, {2,3}, {1,2,3} and the uniform measure on the complements.
 */
public class SuperLevelMieraTest {

	private String[][] mnoziny = new PomocneMetody()
			.vyrobPotencnuMnozinuMnoziny(new String[] { "1", "2", "3" });
	private boolean[] kolekcia = { true, true, false, false, false, false, true, true };
	private boolean[] doplnky = { true, true, false, false, false, false, true, true };
	private double[] miery = { 0, 1.0 / 3, 0, 0, 0, 0, 2.0 / 3, 1 };
	private boolean[] sumMaxPMean = { true, true, true, false, false, false };
	private SuperLevelMiera slm = new SuperLevelMiera();
	private TabulkaSLM tab = new TabulkaSLM(sumMaxPMean, 2, new AgregacneOperatoryZoznam().getNazvyAO(), miery, doplnky);

	private double integral(int stlpec, int operator, double... vektor) {
		slm.vypocitajSuperLevelMieru(operator, mnoziny, kolekcia, vektor, miery, null, null, null, 2);
		tab.naplnTabulku(stlpec, slm.getIntervalyAO(), slm.getIntervalyMiery());
		return tab.getIntegral();
	}

	@Test
	public void tiesAndAFullSetBelowASubset() {
		// Sum: values 0, 0.2, 1.4, 1.6 on {}, {1}, {2,3}, {1,2,3}
		assertEquals(0.2 + 1.2 * 2 / 3 + 0.2 / 3, integral(1, 0, 0.2, 0.5, 0.9), 1e-9);
		// Max: {2,3} and {1,2,3} tie at 0.9
		assertEquals(0.2 + 0.7 * 2 / 3, integral(2, 1, 0.2, 0.5, 0.9), 1e-9);
		// p-mean: {1,2,3} gives 0.6055, below the 0.728 of {2,3}, so the measure drops to 0 there
		double cela = Math.sqrt((0.04 + 0.25 + 0.81) / 3);
		assertEquals(0.2 + (cela - 0.2) * 2 / 3, integral(3, 2, 0.2, 0.5, 0.9), 1e-9);
		assertEquals("[      \u03BC,       1.0,       0.6666666666666666,       0.3333333333333333,       0.0]",
				Arrays.toString(tab.getTabulka()[0]));
		assertEquals("[SUM, [0,0.2), [0.2,1.4), [1.4,1.6), [1.6,\u221E)]", Arrays.toString(tab.getTabulka()[1]));
		assertEquals("[MAXIMUM, [0,0.2), [0.2,0.9), -, [0.9,\u221E)]", Arrays.toString(tab.getTabulka()[2]));
		assertEquals("[p-MEAN, p=2.0, [0,0.2), [0.2,0.6055), -, [0.6055,\u221E)]",
				Arrays.toString(tab.getTabulka()[3]));
		assertEquals("1.0667", tab.getPoleIntegralov()[0][1].trim());
	}

	@Test
	public void neighbouringEqualMeasuresJoin() {
		// Sum: values 0, 0.7, 0.5, 1.2; the measure stays 1/3 from 0.5 to 1.2
		assertEquals(0.5 + 0.7 / 3, integral(1, 0, 0.7, 0.1, 0.4), 1e-9);
		assertEquals("[SUM, [0,0.5), -, [0.5,1.2), [1.2,\u221E)]", Arrays.toString(tab.getTabulka()[1]));
		// Sum: values 0, 0.2, 1.4, 1.6 with the measure 1 on {1}, {2,3} and {1,2,3}: three
		// neighbours of measure 1 become one interval up to 1.6
		double[] jednotky = { 0, 1, 0, 0, 0, 0, 1, 1 };
		slm.vypocitajSuperLevelMieru(0, mnoziny, kolekcia, new double[] { 0.2, 0.5, 0.9 }, jednotky, null, null, null, 2);
		assertEquals("[1.6, 0.0, 0.0, 0.0]", Arrays.toString(slm.getIntervalyAO()));
		assertEquals("[1.0, 0.0, 0.0, 0.0]", Arrays.toString(slm.getIntervalyMiery()));
	}
}
