/*
 * Loads variants of the worked example through the start dialog, which is shown on a thread of its
 * own because setVisible on it blocks. Each of four changed files must be refused. A minimal file
 * with one alternative and one criterion must close the dialog with its matrix, collection and
 * measure read.
 */
package caldador;

import static caldador.Ovladac.*;
import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Reading a task file through the start dialog's Load input. */
public class ZaciatokTest {

	@Rule
	public TemporaryFolder priecinok = new TemporaryFolder();

	@After
	public void zatvor() {
		zatvorVsetko();
	}

	@Test
	public void badFilesAreRefusedAndOneCriterionIsRead() throws Exception {
		Zaciatok zaciatok = new Zaciatok(null);
		new Thread(() -> zaciatok.setVisible(true)).start();
		okno(Zaciatok.class);
		// the worked example with 5 criteria, a negative value, a measure of {2,3} above that of
		// {1,2,3}, and p = 0
		String[][] zmeny = { { "3 3 ", "3 5 " }, { "0.2 0.5", "-0.2 0.5" }, { "2.0 3.0 \n", "2.0 0.5 \n" },
				{ "\n2.0 \n", "\n0 \n" } };
		// Each pair is an original piece of the worked example and its replacement, and the
		// replacement is also the assertion's message.
		for (String[] zmena : zmeny) {
			stlac(zaciatok, "Load input");
			vyberSubor(subor(priecinok, PraceTest.PRIKLAD.replace(zmena[0], zmena[1])));
			assertEquals(zmena[1], "This file cannot be used.", sprava());
		}
		stlac(zaciatok, "Load input");
		vyberSubor(subor(priecinok, "1 1 \nX \na \n0.4 \n\n1.0 \ntrue false false false false false "));
		cakaj(() -> !zaciatok.isShowing());
		// The loaded dialog must not ask to end the application. The collection is {} and {1},
		// with measures 0 and 1.
		assertFalse(zaciatok.getCiSkoncitAplikaciu());
		assertArrayEquals(new boolean[] { true, true }, zaciatok.getKtoreMnozinyDoKolekcie());
		assertArrayEquals(new double[] { 0, 1 }, zaciatok.getMiery(), 0);
		assertEquals(0.4, zaciatok.getMatica()[0][0], 0);
	}
}
