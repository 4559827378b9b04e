package caldador;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.fail;

/**
 * Drives the program's windows as a person would: finds the showing windows, their buttons and
 * fields by their text, and presses the buttons on the event thread.
 */
public class Ovladac {

	private static Thread program;

	/**
	 * The constructor of HlavneOkno waits on one modal dialog after another, so the program runs
	 * on a thread of its own.
	 */
	public static void spusti() {
		program = new Thread(() -> Spustac.main(new String[0]));
		program.setDaemon(true);
		program.start();
	}

	/**
	 * Closes every window once the program has reached its main window; a test that failed
	 * earlier leaves them, since closing a dialog of the chain ends the whole program.
	 */
	public static void zatvorVsetko() {
		if (program != null && program.isAlive())
			return;
		naEDT(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
			return null;
		});
	}

	public static <T> T naEDT(Callable<T> c) {
		FutureTask<T> uloha = new FutureTask<>(c);
		try {
			if (SwingUtilities.isEventDispatchThread())
				return c.call();
			SwingUtilities.invokeAndWait(uloha);
			return uloha.get();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Polls on the event thread until the answer is neither null nor false. */
	public static <T> T cakaj(Callable<T> c) {
		long koniec = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < koniec) {
			T t = naEDT(c);
			if (t != null && !Boolean.FALSE.equals(t))
				return t;
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		fail("Nothing came in time.");
		return null;
	}

	public static <T extends Window> T okno(Class<T> trieda) {
		return cakaj(() -> {
			for (Window w : Window.getWindows())
				if (trieda.isInstance(w) && w.isShowing())
					return trieda.cast(w);
			return null;
		});
	}

	/** Waits for a showing window that holds a component of the class, and gives that component. */
	public static <T extends Component> T ukazany(Class<T> trieda) {
		return cakaj(() -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && !najdi(w, trieda).isEmpty())
					return najdi(w, trieda).get(0);
			return null;
		});
	}

	public static <T extends Component> List<T> najdi(Container c, Class<T> trieda) {
		List<T> vysledok = new ArrayList<>();
		for (Component k : c.getComponents()) {
			if (trieda.isInstance(k))
				vysledok.add(trieda.cast(k));
			if (k instanceof Container)
				vysledok.addAll(najdi((Container) k, trieda));
		}
		return vysledok;
	}

	/** The buttons whose text holds the given text, in the order they were added. */
	public static List<AbstractButton> tlacidla(Container c, String text) {
		List<AbstractButton> vysledok = new ArrayList<>();
		for (AbstractButton b : najdi(c, AbstractButton.class))
			if (b.getText() != null && b.getText().contains(text))
				vysledok.add(b);
		return vysledok;
	}

	public static AbstractButton tlacidlo(Container c, String text) {
		List<AbstractButton> vysledok = tlacidla(c, text);
		if (vysledok.isEmpty())
			fail("No button " + text);
		return vysledok.get(0);
	}

	/** Presses the button without waiting, since a press may open a modal dialog. */
	public static void stlac(Container c, String text) {
		AbstractButton b = tlacidlo(c, text);
		SwingUtilities.invokeLater(b::doClick);
	}

	public static List<JTextField> polia(Container c) {
		return najdi(c, JTextField.class);
	}

	public static void napis(JTextField pole, String text) {
		naEDT(() -> {
			pole.setText(text);
			return null;
		});
	}

	/** Reads the message of the showing message dialog, presses its first button and waits until it closes. */
	public static String sprava() {
		JOptionPane pane = ukazany(JOptionPane.class);
		Window w = SwingUtilities.getWindowAncestor(pane);
		String sprava = String.valueOf(pane.getMessage());
		SwingUtilities.invokeLater(najdi(pane, AbstractButton.class).get(0)::doClick);
		cakaj(() -> !w.isShowing());
		return sprava;
	}

	/** Chooses the file in the showing file chooser, or cancels it when the file is null. */
	public static void vyberSubor(File subor) {
		JFileChooser fc = ukazany(JFileChooser.class);
		SwingUtilities.invokeLater(() -> {
			if (subor == null) {
				fc.cancelSelection();
				return;
			}
			fc.setSelectedFile(subor);
			fc.approveSelection();
		});
	}

	public static File subor(TemporaryFolder priecinok, String obsah) throws Exception {
		File f = priecinok.newFile();
		Files.write(f.toPath(), obsah.getBytes(StandardCharsets.UTF_8));
		return f;
	}

	public static String text(HlavneOkno okno) {
		return naEDT(() -> najdi(okno, JTextArea.class).get(0).getText());
	}

	/**
	 * New input from the start dialog up to the main window: the names are given apart by
	 * spaces, and the collection gets the sets whose labels are given.
	 */
	public static HlavneOkno noveZadanie(String alternativy, String kriteria, String... mnoziny) {
		stlac(okno(Zaciatok.class), "New input");
		PocetAlternativAKriterii pocet = okno(PocetAlternativAKriterii.class);
		vypln(pocet, String.valueOf(alternativy.split(" ").length),
				String.valueOf(kriteria.split(" ").length));
		stlac(pocet, "OK");
		NazvyAlternativAKriterii nazvy = okno(NazvyAlternativAKriterii.class);
		vypln(nazvy, (alternativy + " " + kriteria).split(" "));
		stlac(nazvy, "OK");
		Kolekcia kolekcia = okno(Kolekcia.class);
		for (String m : mnoziny)
			stlac(kolekcia, m);
		stlac(kolekcia, "OK");
		return okno(HlavneOkno.class);
	}

	/** Fills the fields from the first on, the matrix of the main window row by row. */
	public static void vypln(Container c, String... hodnoty) {
		for (int i = 0; i < hodnoty.length; i++)
			napis(polia(c).get(i), hodnoty[i]);
	}
}
