package caldador;

/**
 * Hlavna trieda, cez ktoru sa pusti cela aplikacia.
 */
public class Spustac {
	
	/**
	 * Hlavna metoda, cez ktoru sa spusti cela aplikacia.
	 * @param args
	 */
	public static void main(String[] args) {
		
		// Builds the main window and makes it visible; main does nothing else.
		HlavneOkno frame = new HlavneOkno();
		frame.setVisible(true);
		
	} // main
	
} // Spustac
