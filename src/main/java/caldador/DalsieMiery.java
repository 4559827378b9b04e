/*
 * Modal dialog where the user types one monotone-measure value per set, four fields per row, or
 * fills them from the default-measure dialog VyberMiery. OK parses every field into vyslednaMiera
 * and rejects non-numeric or negative input and any subset valued above its superset. On success
 * it keeps the chosen default-measure button, sets ciOdkliknut to false and closes. Cancel writes
 * the last accepted measure back into the fields.
 */
package caldador;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

public class DalsieMiery extends JDialog {

	private final JPanel contentPanel = new JPanel();
	/**
	 * Last accepted measure, indexed like tfMiery and potencnaMnozinaString; all zeros until OK
	 * succeeds or setVyslednaMiera is called.
	 */
	private double[] vyslednaMiera;
	private JTextField[] tfMiery;
	private JLabel[] lbMiery;
	private String[][] potencnaMnozinaString;
	private boolean ciOdkliknut = true;
	/**
	 * Set by the validation methods and cleared by the OK handler before it returns.
	 */
	private boolean naslaSaChyba = false;
	private KontrolaVstupu kv = new KontrolaVstupu();
	private VyberMiery vm;
	private JRadioButton rdbtnButtonKtory = null;
	/**
	 * Which default-measure radio button (1 to 4) is preselected when VyberMiery opens; OK copies
	 * the value back from vm.
	 */
	private int preUlozenieKtoryButton = 1;

	/**
	 * Create the dialog.
	 */
	public DalsieMiery(Frame frame, String[] potencnaMnozinaPreLabel,
			String[] miery, boolean[] doplnkyKtoreMnozinyDoKolekcie,
			String[][] potencnaMnozinaString, int ktoryZnak) {
		setResizable(false);
		int sirka, vyska;
		if (miery.length == 2)
			sirka = 472;
		else
			sirka = 873;

		// Example: 8 measures give 2 rows, 70 pixels, and a window height of 210; fewer than 4
		// give 0, which is raised to 35 below.
		vyska = (miery.length / 4) * 35; // vysunutie labelu a text-boxu v OX
											// (riadkoch)

		if (vyska == 0)
			vyska = 35;

		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		setSize(sirka, vyska + 140);
		setLocationRelativeTo(null);

		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(null);
		{
			JLabel lblText = new JLabel(
					"Enter values of monotone measure.");
			lblText.setBounds(15, 11, 210, 13);
			contentPanel.add(lblText);
		}

		vm = new VyberMiery(frame, potencnaMnozinaString, ktoryZnak);
		{

			JButton btnVyberMiery = new JButton("Default monotone measure");
			btnVyberMiery.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Preselects the button last confirmed with OK, so reopening the default
					// dialog shows the earlier choice.
					if (preUlozenieKtoryButton == 1)
						vm.setRdbtnKtory(vm.getRdbtn_1());
					if (preUlozenieKtoryButton == 2)
						vm.setRdbtnKtory(vm.getRdbtn_2());
					if (preUlozenieKtoryButton == 3)
						vm.setRdbtnKtory(vm.getRdbtn_3());
					if (preUlozenieKtoryButton == 4)
						vm.setRdbtnKtory(vm.getRdbtn_4());

					vm.setPreUlozenieKtoryButton(preUlozenieKtoryButton);

					if (vm.getRdbtnKtory() != null)
						vm.getRdbtnKtory().setSelected(true);

					// Reset before showing, so a choice from an earlier opening is not copied into
					// the fields again.
					vm.setCiSomNiecoVybral(false);
					vm.setVisible(true);

					if (vm.getCiSomNiecoVybral()) {
						for (int j = 0; j < miery.length; j++)
							// napr vyberem miery pre 3 mnoziny ... tak viac
							// vstupnych poloziek nebude
							tfMiery[j].setText(String.valueOf(vm.getMiery()[j]));

					}
				}
			});
			btnVyberMiery.setBounds(15, vyska + 40, 190, 21);
			contentPanel.add(btnVyberMiery);
		}

		ciOdkliknut = true;
		this.potencnaMnozinaString = potencnaMnozinaString;
		{
			JPanel buttonPane = new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				JButton okButton = new JButton("OK");
				okButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// predosla keeps the previous array because validation writes into a fresh
						// one field by field.
						double[] predosla = vyslednaMiera;
						vyslednaMiera = new double[tfMiery.length];
						naplnMieryASkontrolujIch();
						// On a failed check the dialog stays open and the last accepted measure
						// is kept. The flag is cleared for the next attempt.
						if (naslaSaChyba) {
							naslaSaChyba = false;
							vyslednaMiera = predosla;
							return;
						}

						// zapamataj si aj volbu z dialogu predvolenych mier
						ciOdkliknut = false;
						// The VyberMiery choice is kept only here, after validation passes; Cancel
						// leaves the saved button unchanged.
						rdbtnButtonKtory = vm.getRdbtnKtory();
						preUlozenieKtoryButton = vm.getPreUlozenieKtoryButton();

						dispose();
					}
				});
				okButton.setActionCommand("OK");
				buttonPane.add(okButton);
				getRootPane().setDefaultButton(okButton);
			}
			{
				JButton cancelButton = new JButton("Cancel");
				cancelButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// Restores the fields from vyslednaMiera, the last measure accepted or set
						// through setVyslednaMiera.
						naplnTfMiery(vyslednaMiera);
						dispose();
					}
				});
				cancelButton.setActionCommand("Cancel");
				buttonPane.add(cancelButton);
			}
		}

		// naplnovanie labelov
		lbMiery = new JLabel[miery.length];
		tfMiery = new JTextField[miery.length];
		vyslednaMiera = new double[miery.length];

		int ktoryRiadok = 0; // ktory riadok - y-ova suradnica
		for (int i = 0; i < miery.length; i++) {
			lbMiery[i] = new JLabel("<html><i>η</i>("
					+ potencnaMnozinaPreLabel[i] + ") =</html>");
			// A new row starts at every fourth field; e.g. i = 5 is column 1 of row 1, with its
			// label at x 165, y 75 and its text field at x 320.
			if ((i % 4) == 0 && i != 0)
				ktoryRiadok++;

			lbMiery[i].setHorizontalAlignment(SwingConstants.RIGHT);
			lbMiery[i].setBounds(15 + 200 * (i % 4) - 50, 40 + ktoryRiadok * 35, 150, 20);
			contentPanel.add(lbMiery[i]);

			tfMiery[i] = new JTextField();
			tfMiery[i].setBounds(170 + 200 * (i % 4) - 50, 40 + ktoryRiadok * 35, 50, 20);
			// Fields whose flag in doplnkyKtoreMnozinyDoKolekcie is false stay empty, and an empty
			// field fails parsing on OK with "Incorrect input".
			tfMiery[i].setColumns(10);

			// napln TextField
			if (doplnkyKtoreMnozinyDoKolekcie[i])
				tfMiery[i].setText(miery[i]);

			// vloz do
			contentPanel.add(tfMiery[i]);
		}

		// prva miera je vzdy 0 a neda sa menit
		tfMiery[0].setText("0");
		// Disabling only blocks typing; naplnTfMiery and the default-measure button still
		// overwrite this field's text.
		tfMiery[0].setEnabled(false);

	}

	// naplni miery do pola a skontroluje ich na negativnost a
	// monotonnost :)
	private void naplnMieryASkontrolujIch() {
		// ak by sa nepodarilo konvertnut cislo
		try {

			// A NumberFormatException from any field reaches the outer catch, while a negative
			// value shows its own message and returns before the monotony check.
			for (int i = 0; i < tfMiery.length; i++) {
				vyslednaMiera[i] = Double.parseDouble(tfMiery[i].getText());
				try {
					if (vyslednaMiera[i] < 0)
						throw new Exception();

				} catch (Exception e) {
					JOptionPane.showMessageDialog(this,
							"Value(s) must not be negative.", "Error",
							JOptionPane.ERROR_MESSAGE);
					naslaSaChyba = true;
					return;
				}
			}

			skontrolujMonotonnost();

		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, "Incorrect input.", "Error",
					JOptionPane.ERROR_MESSAGE);
			naslaSaChyba = true;
		}
	}

	// SKONTROLUJE, CI JE MNOZINA PODMNOZINOU DRUHEJ A CI JE MERANIE DRUHEJ
	// VACSIE/ROVNE AKO PRI PODMNOZINE
	private void skontrolujMonotonnost() {
		try {

			// Index 0 is skipped because its field is fixed at 0 and every value has already
			// passed the non-negative check. Only pairs where the earlier set is a subset of the
			// later one are tested; e.g. values 0.6 and 0.4 fail.
			for (int i = 1; i < potencnaMnozinaString.length; i++) {
				for (int j = i + 1; j < potencnaMnozinaString.length; j++) {
					// Set indices double as measure indices, so potencnaMnozinaString must list
					// the sets in the same order as the fields.
					if (kv.ciAJePodmnozinouB(potencnaMnozinaString[i],
							potencnaMnozinaString[j])
							&& vyslednaMiera[i] > vyslednaMiera[j]) {
						throw new Exception();
					}
				}
			}
		} catch (Exception e) {
			JOptionPane
					.showMessageDialog(this,
							"The condition of monotony is not satisfied.",
							"Error", JOptionPane.ERROR_MESSAGE);
			naslaSaChyba = true;
		}
	}

	public void naplnTfMiery(double[] miery) {
		// miery needs at least as many entries as there are fields; values appear as double text
		// such as 0.5 or 0.0.
		for (int i = 0; i < tfMiery.length; i++)
			tfMiery[i].setText(String.valueOf(miery[i]));
	}

	// get/Set
	public void setVyslednaMiera(double[] miera) {
		this.vyslednaMiera = miera;
	}

	public void setPreUlozenieKtoryButton(int preUlozenieKtoryButton) {
		this.preUlozenieKtoryButton = preUlozenieKtoryButton;
	}

	public double[] getVyslednaMiera() {
		return vyslednaMiera;
	}

	public boolean getCiOdkliknut() {
		return ciOdkliknut;
	}

	public JRadioButton getRdbtnKtory() {
		return rdbtnButtonKtory;
	}

	public int getPreUlozenieKtoryButton() {
		return preUlozenieKtoryButton;
	}

}
