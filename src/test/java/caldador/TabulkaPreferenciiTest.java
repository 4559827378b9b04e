/*
 * Checks the preferences table. The ordering row joins values that agree to four decimals, and a
 * table of standard integrals with one alternative ends with no ordering row.
 */
package caldador;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class TabulkaPreferenciiTest {

	private String[] nazvyAO = new AgregacneOperatoryZoznam().getNazvyAO();

	@Test
	public void orderingRowJoinsValuesEqualToFourDecimals() {
		TabulkaPreferencii tp = new TabulkaPreferencii(false, 0, new String[] { "A", "B", "C" },
				new boolean[] { true, true, false, false, false, false }, nazvyAO);
		// Index i + 1 is the alternative. B's 0.50001 and C's 0.5 agree to four decimals, so the
		// first operator orders them as B=C>A.
		double[][] hodnoty = { { 0.2, 0.5 }, { 0.50001, 0.1 }, { 0.5, 0.3 } };
		for (int i = 0; i < hodnoty.length; i++)
			for (double hodnota : hodnoty[i])
				tp.naplnTabulku(i + 1, hodnota);
		tp.urcUsporiadanie();
		assertEquals("[, B=C>A, A>C>B]", Arrays.toString(tp.getTabulka()[4]));
	}

	@Test
	public void oneAlternativeOfStandardIntegralsHasNoOrderingRow() {
		TabulkaPreferencii tp = new TabulkaPreferencii(true, 0, new String[] { "X" },
				new boolean[] { true, true, true, true, false, true }, nazvyAO);
		tp.naplnTabulku(1, 0.6);
		tp.naplnTabulku(1, 0.4);
		tp.zmazPoslednyRiadokTabulky();
		// For standard integrals, only the flagged integral columns appear, Choquet and Shilkret.
		// After the last row is deleted, just the header and the X row remain.
		assertEquals("[[      alternative, CHOQUET INTEGRAL, SHILKRET INTEGRAL], [      X, 0.6, 0.4]]",
				Arrays.deepToString(tp.getTabulka()));
	}
}
