/*
 * Runs the program from Spustac.main and works it through its own windows with the Ovladac
 * helpers. Each test starts the program, either directly or through priklad, and goes from the
 * start dialog through the count, names and collection dialogs to the main window. It then works
 * the main window and its measure dialogs and reads the fields, labels and result text. The After
 * method disposes the windows only once the program thread has ended.
 */
package caldador;

import static caldador.Ovladac.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * One test for each job of the program, started from Spustac.main and driven through its own
 * windows.
 */
public class PraceTest {

	/** The task file of the worked example, as Save writes it. */
	static final String PRIKLAD = "3 3 \nA B C \n1 2 3 \n0.2 0.5 0.9 \n0.7 0.1 0.4 \n0.3 0.3 0.8 \n"
			+ "true false false false false true \n1.0 0.0 0.0 0.0 0.0 2.0 3.0 \n"
			+ "true true true true false false \n2.0 \n1.0 1.0 1.0 2.0 2.0 2.0 3.0 1 ";

	/**
	 * TemporaryFolder gives each test a fresh folder for the task files it writes and reads.
	 */
	@Rule
	public TemporaryFolder priecinok = new TemporaryFolder();

	@After
	public void zatvor() {
		zatvorVsetko();
	}

	@Test
	public void startShowsTheStartDialog() {
		spusti();
		Zaciatok zaciatok = okno(Zaciatok.class);
		for (String text : new String[] { "Load input", "New input", "Cancel" })
			assertTrue(text, tlacidlo(zaciatok, text).isShowing());
		// With one alternative and one criterion, the collection holds {} and {1} without any set
		// being pressed.
		assertEquals("Set(s) of the collection: {}, {1}", kolekcia(noveZadanie("A", "1")));
	}

	@Test
	public void newInputOpensTheMainWindow() {
		spusti();
		stlac(okno(Zaciatok.class), "New input");
		PocetAlternativAKriterii pocet = okno(PocetAlternativAKriterii.class);
		// Five criteria are refused with a message, and the same dialog stays open, so its fields
		// are filled again.
		vypln(pocet, "3", "5");
		stlac(pocet, "OK");
		assertEquals("The number of the criteria is not from the specified interval.", sprava());
		vypln(pocet, "3", "3");
		stlac(pocet, "OK");
		NazvyAlternativAKriterii nazvy = okno(NazvyAlternativAKriterii.class);
		vypln(nazvy, "A", "A");
		stlac(nazvy, "OK");
		assertEquals("The names of the alternatives must not be repeated.", sprava());
		vypln(nazvy, "A", "B");
		stlac(nazvy, "OK");
		Kolekcia kolekcia = okno(Kolekcia.class);
		assertTrue(tlacidlo(kolekcia, "Select all").isShowing());
		// Pressing a set's button adds it to the collection, while {} and {1,2,3} are in it
		// without being pressed, as the label at the end shows.
		stlac(kolekcia, "{1}");
		stlac(kolekcia, "{2,3}");
		stlac(kolekcia, "OK");
		HlavneOkno okno = okno(HlavneOkno.class);
		// Fields 0 to 8 are the 3x3 matrix, read row by row, and they start empty.
		assertEquals(Arrays.asList("", "", "", "", "", "", "", "", ""),
				zPoli(okno, 0, 9, JTextField::getText));
		// Fields 9 to 16 hold the measure of the subsets in the order {}, {1}, {2}, {3}, {1,2},
		// {1,3}, {2,3}, {1,2,3}. Only {1}, {2,3} and {1,2,3} are enabled, and {} stays disabled at
		// 0.
		assertEquals(Arrays.asList(false, true, false, false, false, false, true, true),
				zPoli(okno, 9, 17, JTextField::isEnabled));
		assertEquals("0", polia(okno).get(9).getText());
		assertEquals("Set(s) of the collection: {}, {1}, {2,3}, {1,2,3}", kolekcia(okno));
	}

	@Test
	public void loadInputFillsTheMainWindow() throws Exception {
		// A file holding only a counts line that asks for ten alternatives is refused.
		File zly = subor(priecinok, "10 3 \n");
		File dobry = subor(priecinok, PRIKLAD);
		spusti();
		Zaciatok zaciatok = okno(Zaciatok.class);
		stlac(zaciatok, "Load input");
		vyberSubor(zly);
		assertEquals("This file cannot be used.", sprava());
		stlac(zaciatok, "Load input");
		vyberSubor(null);
		// An empty task run through invokeAndWait returns only after the cancel posted before it
		// has run, so the check below sees the dialog after cancelling.
		naEDT(() -> null);
		assertTrue(naEDT(zaciatok::isShowing));
		stlac(zaciatok, "Load input");
		vyberSubor(dobry);
		HlavneOkno okno = okno(HlavneOkno.class);
		assertEquals(Arrays.asList("0.2", "0.5", "0.9", "0.7", "0.1", "0.4", "0.3", "0.3", "0.8"),
				zPoli(okno, 0, 9, JTextField::getText));
		// Field 17 is p, loaded as 2.0. Measure fields of sets outside the collection stay empty.
		assertEquals(Arrays.asList("0", "1.0", "", "", "", "", "2.0", "3.0", "2.0"),
				zPoli(okno, 9, 18, JTextField::getText));
		assertEquals("Set(s) of the collection: {}, {1}, {2,3}, {1,2,3}", kolekcia(okno));
		for (String ao : new String[] { "Sum", "Max", "-mean", "Choquet integral" })
			assertTrue(ao, tlacidlo(okno, ao).isSelected());
		assertFalse(tlacidlo(okno, "Sugeno integral").isSelected());
	}

	@Test
	public void defaultMeasureFillsTheEnabledFields() {
		spusti();
		HlavneOkno okno = noveZadanie("A B C", "1 2 3", "{1}", "{2,3}");
		vychodziaMiera(okno, "uniform");
		// The uniform measure gives each set in the collection its size over 3: 1/3 for {1}, 2/3
		// for {2,3} and 1 for {1,2,3}.
		assertEquals(Arrays.asList("0", "0.3333333333333333", "", "", "", "", "0.6666666666666666", "1.0"),
				zPoli(okno, 9, 17, JTextField::getText));
	}

	@Test
	public void changeCollectionEnablesTheFieldsAnew() {
		spusti();
		HlavneOkno okno = noveZadanie("A B C", "1 2 3", "{1}", "{2,3}");
		// A value typed for {1} is expected to be cleared once the collection changes.
		napis(polia(okno).get(10), "1");
		stlac(okno, "Change collection");
		Kolekcia kolekcia = okno(Kolekcia.class);
		// Pressing {1} and {2,3} again takes them out and {2} goes in, so the collection becomes
		// {}, {2}, {1,2,3}.
		stlac(kolekcia, "{1}");
		stlac(kolekcia, "{2,3}");
		stlac(kolekcia, "{2}");
		stlac(kolekcia, "OK");
		cakaj(() -> !kolekcia.isShowing());
		assertEquals("Set(s) of the collection: {}, {2}, {1,2,3}", kolekcia(okno));
		assertEquals(Arrays.asList(false, false, false, false, false, true, false, true),
				zPoli(okno, 9, 17, JTextField::isEnabled));
		assertEquals("", polia(okno).get(10).getText());
		stlac(okno, "Change collection");
		okno(Kolekcia.class);
		// The old kolekcia reference is pressed, so this relies on the same dialog being shown
		// again. After Select all and Cancel, the collection and the enabled fields must stay as
		// they were.
		stlac(kolekcia, "Select all");
		stlac(kolekcia, "Cancel");
		cakaj(() -> !kolekcia.isShowing());
		assertEquals("Set(s) of the collection: {}, {2}, {1,2,3}", kolekcia(okno));
		assertEquals(Arrays.asList(false, false, false, false, false, true, false, true),
				zPoli(okno, 9, 17, JTextField::isEnabled));
	}

	@Test
	public void operatorsTakeTheirOwnMeasures() {
		spusti();
		HlavneOkno okno = noveZadanie("A B C", "1 2 3", "{1}", "{2,3}");
		// Field 17 holds p and is expected to become enabled once p-mean is checked.
		JTextField p = polia(okno).get(17);
		stlac(okno, "-mean");
		assertTrue(cakaj(p::isEnabled));
		napis(polia(okno).get(10), "1");
		stlac(okno, "Choquet integral");
		DalsieMiery choquet = okno(DalsieMiery.class);
		// The Choquet dialog starts with 0 for {} and the 1 just typed for {1}, and left that way
		// its OK is refused.
		assertEquals(Arrays.asList("0", "1", "", "", "", "", "", ""),
				zPoli(choquet, 0, 8, JTextField::getText));
		stlac(choquet, "OK");
		assertEquals("Incorrect input.", sprava());
		// The greatest measure fills every field, and lowering {1,2,3} to 0.5, below its subsets,
		// breaks monotony.
		vychodziaMiera(choquet, "greatest");
		napis(polia(choquet).get(7), "0.5");
		stlac(choquet, "OK");
		assertEquals("The condition of monotony is not satisfied.", sprava());
		napis(polia(choquet).get(7), "1");
		stlac(choquet, "OK");
		cakaj(() -> !choquet.isShowing());
		assertTrue(tlacidlo(okno, "Choquet integral").isSelected());
		assertTrue(tlacidla(okno, "Change monotone measure").get(0).isEnabled());
		stlac(okno, "Sugeno integral");
		DalsieMiery sugeno = okno(DalsieMiery.class);
		stlac(sugeno, "Cancel");
		cakaj(() -> !sugeno.isShowing());
		assertFalse(naEDT(tlacidlo(okno, "Sugeno integral")::isSelected));
		// The second Change monotone measure button belongs to Sugeno, and a cancelled Sugeno
		// dialog leaves it disabled.
		assertFalse(tlacidla(okno, "Change monotone measure").get(1).isEnabled());
		stlac(okno, "Change monotone measure");
		// Pressing the first Change monotone measure button brings back the same Choquet dialog
		// object.
		assertSame(choquet, okno(DalsieMiery.class));
		napis(polia(choquet).get(7), "0.5");
		stlac(choquet, "OK");
		assertEquals("The condition of monotony is not satisfied.", sprava());
		stlac(choquet, "Cancel");
		cakaj(() -> !choquet.isShowing());
		// Cancel after a refused change keeps the last accepted measure: 0 on {} and 1 on every
		// other set.
		assertEquals(Arrays.asList("0.0", "1.0", "1.0", "1.0", "1.0", "1.0", "1.0", "1.0"),
				zPoli(choquet, 0, 8, JTextField::getText));
		assertTrue(tlacidlo(okno, "Choquet integral").isSelected());
	}

	@Test
	public void computeGivesTheGeneralizedChoquetIntegrals() {
		HlavneOkno okno = priklad();
		napis(polia(okno).get(17), "");
		stlac(okno, "COMPUTE");
		assertEquals("<html>Incorrect input of parameter <i>p</i></html>", sprava());
		napis(polia(okno).get(17), "2");
		stlac(okno, "COMPUTE");
		// The result text is read once it holds a line of dashes.
		String text = cakaj(() -> text(okno).contains("----") ? text(okno) : null);
		// Three sections follow the heading, one per alternative in the order A, B, C. The second
		// line of each holds the values of Sum, Max, p-mean and Choquet.
		String[] casti = text.split("GENERALIZED CHOQUET INTEGRAL:\n");
		assertEquals(4, casti.length);
		assertEquals(Arrays.asList("3.2", "2.0", "1.4111", "3.2"), slova(casti[1].split("\n")[1]));
		assertEquals(Arrays.asList("2.2", "1.5", "1.0521", "2.2"), slova(casti[2].split("\n")[1]));
		assertEquals(Arrays.asList("2.8", "1.9", "1.3456", "2.8"), slova(casti[3].split("\n")[1]));
		assertTrue(text.contains("[1.6,\u221E)"));
		String[] preferencie = text.split("PREFERENCES:\n")[1].split("\n");
		// Row 4 of the preferences is the ordering row, with one ordering per operator.
		assertEquals(Arrays.asList("A>C>B", "A>C>B", "A>C>B", "A>C>B"), slova(preferencie[4]));
	}

	@Test
	public void standardIntegralsGiveTheirValuesAndOrderings() {
		spusti();
		HlavneOkno okno = noveZadanie("X Y", "a b");
		vypln(okno, "0.4", "0.6", "0.8", "0.1");
		// Standard integrals disable Save, the three aggregation operators, Change collection, the
		// default measure, and every field after the 2x2 matrix.
		stlac(okno, "Standard integral(s)");
		cakaj(() -> !tlacidlo(okno, "Save").isEnabled());
		for (String text : new String[] { "Sum", "Max", "-mean", "Change collection", "Default monotone measure" })
			assertFalse(text, tlacidlo(okno, text).isEnabled());
		assertEquals(Arrays.asList(false, false, false, false, false),
				zPoli(okno, 4, 9, JTextField::isEnabled));
		stlac(okno, "COMPUTE");
		assertEquals("At least one integral must be selected.", sprava());
		// Each integral gets its own measure. Choquet takes the greatest measure, while Sugeno and
		// Shilkret take 0.5, 0.3 and 1 for {a}, {b} and {a,b}.
		mieraIntegralu(okno, "Choquet integral", "greatest");
		mieraIntegralu(okno, "Sugeno integral", "0.5", "0.3", "1");
		mieraIntegralu(okno, "Shilkret integral", "0.5", "0.3", "1");
		stlac(okno, "COMPUTE");
		String text = cakaj(() -> text(okno).contains("----") ? text(okno) : null);
		String[] tabulka = text.split("VALUE\\(S\\) OF INTEGRALS:\n")[1].split("\n");
		assertEquals(Arrays.asList("X", "0.6", "0.4", "0.4"), slova(tabulka[1]));
		// For Y = (0.8, 0.1), Sugeno gives max(min(0.1, 1), min(0.8, 0.5)) = 0.5 and Shilkret
		// gives max(0.1·1, 0.8·0.5) = 0.4. X also gets 0.4 from Shilkret, so that column reads
		// X=Y.
		assertEquals(Arrays.asList("Y", "0.8", "0.5", "0.4"), slova(tabulka[2]));
		assertEquals(Arrays.asList("Y>X", "Y>X", "X=Y"), slova(tabulka[3]));
	}

	@Test
	public void saveWritesTheTaskFile() throws Exception {
		HlavneOkno okno = priklad();
		// The chooser is given a name without an extension, and the file is expected under that
		// name with .txt added.
		File subor = new File(priecinok.getRoot(), "zadanie.txt");
		stlac(okno, "Save");
		vyberSubor(new File(priecinok.getRoot(), "zadanie"));
		cakaj(subor::exists);
		assertEquals(PRIKLAD, obsah(subor));
		stlac(okno, "Save");
		// A path into a folder that does not exist gives an error message.
		vyberSubor(new File(priecinok.getRoot(), "chyba/zadanie"));
		assertEquals("The task could not be saved.", sprava());
		napis(polia(okno).get(17), "3");
		stlac(okno, "Save");
		vyberSubor(subor);
		// Saving over an existing file asks first. sprava presses the dialog's first button, after
		// which the file must hold the new p of 3.0.
		assertEquals("Do you want to replace the existing file?", sprava());
		cakaj(() -> obsah(subor).contains("\n3.0 \n"));
	}

	/**
	 * The worked example: counting measure on the collection {}, {1}, {2,3}, {1,2,3}, with Sum,
	 * Max, p-mean for p=2 and Choquet with the counting measure.
	 */
	private static HlavneOkno priklad() {
		spusti();
		HlavneOkno okno = noveZadanie("A B C", "1 2 3", "{1}", "{2,3}");
		vypln(okno, "0.2", "0.5", "0.9", "0.7", "0.1", "0.4", "0.3", "0.3", "0.8");
		vychodziaMiera(okno, "counting");
		stlac(okno, "Sum");
		stlac(okno, "Max");
		stlac(okno, "-mean");
		napis(polia(okno).get(17), "2");
		mieraIntegralu(okno, "Choquet integral", "counting");
		return okno;
	}

	/**
	 * Checks the integral and gives its measure: a default one by its name, or the values from the
	 * set at index 1 on.
	 */
	private static void mieraIntegralu(HlavneOkno okno, String integral, String... hodnoty) {
		stlac(okno, integral);
		DalsieMiery dm = okno(DalsieMiery.class);
		if (hodnoty.length == 1)
			vychodziaMiera(dm, hodnoty[0]);
		else
			for (int i = 0; i < hodnoty.length; i++)
				napis(polia(dm).get(i + 1), hodnoty[i]);
		stlac(dm, "OK");
		// Waiting for the dialog to close keeps the next window lookup from finding it while it is
		// still showing.
		cakaj(() -> !dm.isShowing());
	}

	/** Presses "Default monotone measure" in the window and chooses the measure by its name. */
	private static void vychodziaMiera(java.awt.Container okno, String ktora) {
		stlac(okno, "Default monotone measure");
		VyberMiery vm = okno(VyberMiery.class);
		stlac(vm, ktora);
		stlac(vm, "OK");
		cakaj(() -> !vm.isShowing());
	}

	private static String obsah(File f) throws Exception {
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
	}

	private static List<String> slova(String riadok) {
		// Trims and splits on runs of whitespace, so padded table columns give clean words.
		return Arrays.asList(riadok.trim().split("\\s+"));
	}

	/**
	 * Reads fields od inclusive to po exclusive, as subList does, on the event thread.
	 */
	private static <T> List<T> zPoli(java.awt.Container c, int od, int po, Function<JTextField, T> co) {
		return naEDT(() -> {
			List<T> hodnoty = new ArrayList<>();
			for (JTextField pole : polia(c).subList(od, po))
				hodnoty.add(co.apply(pole));
			return hodnoty;
		});
	}

	private static String kolekcia(HlavneOkno okno) {
		return naEDT(() -> {
			for (JLabel l : najdi(okno, JLabel.class))
				if (l.getText().startsWith("Set(s)"))
					return l.getText();
			// Gives null when no label starts with "Set(s)".
			return null;
		});
	}
}
