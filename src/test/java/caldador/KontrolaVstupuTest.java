/*
 * Checks the input checks: names that are empty or too long, repeated names, negative values,
 * subsets and set equality. It also checks monotony of a measure over the power set, where a flag
 * array picks which sets take part.
 */
package caldador;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KontrolaVstupuTest {

	private KontrolaVstupu kv = new KontrolaVstupu();

	@Test
	public void namesMustBeShortFilledAndDistinct() {
		assertTrue(kv.ciJeNejakeSlovoPrazdneAleboDlhsieAkoDva(new String[] { "A", "" }));
		assertTrue(kv.ciJeNejakeSlovoPrazdneAleboDlhsieAkoDva(new String[] { "ABC", "B" }));
		assertFalse(kv.ciJeNejakeSlovoPrazdneAleboDlhsieAkoDva(new String[] { "A", "AB" }));
		assertTrue(kv.ciSuDuplicitne(new String[] { "A", "B", "A" }));
		assertFalse(kv.ciSuDuplicitne(new String[] { "A", "B", "C" }));
	}

	@Test
	public void negativeValuesAreFound() {
		assertTrue(kv.ciJePrvokPolaZaporny(new double[] { 0, 1, -0.1 }));
		assertFalse(kv.ciJePrvokPolaZaporny(new double[] { 0, 1 }));
	}

	@Test
	public void subsetsEqualSetsAndMonotonyOnTheFlaggedSets() {
		assertTrue(kv.ciAJePodmnozinouB(new String[] { "b" }, new String[] { "a", "b" }));
		assertFalse(kv.ciAJePodmnozinouB(new String[] { "a", "b" }, new String[] { "b" }));
		// Equality ignores the order of the elements, and an array with fewer elements is not
		// equal, as {0} against {0, 1} shows.
		assertTrue(kv.ciSuRovnake(new int[] { 2, 0 }, new int[] { 0, 2 }));
		assertFalse(kv.ciSuRovnake(new int[] { 0, 1 }, new int[] { 0, 2 }));
		assertFalse(kv.ciSuRovnake(new int[] { 0 }, new int[] { 0, 1 }));

		String[][] mnoziny = new PomocneMetody().vyrobPotencnuMnozinuMnoziny(new String[] { "a", "b" });
		// {a} has a larger measure than {a,b}
		double[] miery = { 0, 0.7, 0.2, 0.5 };
		assertFalse(kv.ciJeSplnenaMonotonnost(mnoziny, miery, new boolean[] { true, true, true, true }));
		// With the flag of {a} off, its 0.7 is no longer compared with the 0.5 of {a,b}, so the
		// check passes. The sets come in the order {}, {a}, {b}, {a,b}.
		assertTrue(kv.ciJeSplnenaMonotonnost(mnoziny, miery, new boolean[] { true, false, true, true }));
	}
}
