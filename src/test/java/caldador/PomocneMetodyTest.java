/*
 * Checks the power set builder. Subsets come ordered by size and then by element index. In the
 * numeric form of a four-element set, rows i and 15 - i are complements.
 */
package caldador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class PomocneMetodyTest {

	@Test
	public void powerSetIsOrderedBySizeAndIndexWithComplementsMirrored() {
		PomocneMetody pm = new PomocneMetody();
		String[][] troj = pm.vyrobPotencnuMnozinuMnoziny(new String[] { "1", "2", "3" });
		assertEquals("[{}, {1}, {2}, {3}, {1,2}, {1,3}, {2,3}, {1,2,3}]",
				Arrays.toString(pm.vyrobNazvyPodmnozinPreLabel(troj)));

		String[][] styri = pm.vyrobPotencnuMnozinuMnoziny(new String[] { "a", "b", "c", "d" });
		int[][] ciselne = pm.prevedPotencnuMnozinuNaCiselnu(styri, styri[15]);
		assertEquals("[0, 1, 2, 3]", Arrays.toString(ciselne[15]));
		// A row and its mirror must cover all four indices while their lengths sum to 4, so they
		// are disjoint. Sizes must never fall from one row to the next.
		for (int i = 0; i < 16; i++) {
			Set<Integer> spolu = new HashSet<>();
			for (int k : ciselne[i])
				spolu.add(k);
			for (int k : ciselne[15 - i])
				spolu.add(k);
			assertEquals("row " + i, 4, spolu.size());
			assertEquals("row " + i, 4, ciselne[i].length + ciselne[15 - i].length);
			if (i > 0)
				assertTrue("row " + i, ciselne[i - 1].length <= ciselne[i].length);
		}
	}
}
