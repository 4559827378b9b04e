/*
 * Holds the six aggregation operator names, once in upper case and once as display labels (one
 * with HTML italics), together with a radio-button array and a selection-flag array of the same
 * length; ciJeAsponJedenVybranyAO returns true at the first set flag.
 */
package caldador;

import javax.swing.JRadioButton;

public class AgregacneOperatoryZoznam {
	private String[] nazvyAO = { "SUM", "MAXIMUM", "p-MEAN",
			"CHOQUET INTEGRAL", "SUGENO INTEGRAL", "SHILKRET INTEGRAL" };
	private String[] nazvyAOMalymPismom = { "Sum", "Max",
			"<html><i>p</i>-mean</html>", "Choquet integral",
			"Sugeno integral", "Shilkret integral" };
	/**
	 * Entries start null; only the array's length is fixed here.
	 */
	private JRadioButton[] rdbtnAO = new JRadioButton[nazvyAO.length];
	private boolean[] ktoreAOSuVybrane = new boolean[nazvyAO.length];

	public AgregacneOperatoryZoznam() {

	}

	public boolean ciJeAsponJedenVybranyAO() {
		for (int i = 0; i < ktoreAOSuVybrane.length; i++)
			if (ktoreAOSuVybrane[i])
				return true;
		return false;
	}

	// get/Set
	public void setKtoreAOSuVybrane(boolean[] ktoreAOSuVybrane) {
		// Keeps the caller's array itself, so later edits to it change the selection.
		this.ktoreAOSuVybrane = ktoreAOSuVybrane;
	}

	public String[] getNazvyAO() {
		return this.nazvyAO;
	}

	public String[] getNazvyAOMalymPismom() {
		return nazvyAOMalymPismom;
	}

	public JRadioButton[] getRdbtnAO() {
		return rdbtnAO;
	}

	public boolean[] getKtoreAOSuVybrane() {
		return ktoreAOSuVybrane;
	}

}
