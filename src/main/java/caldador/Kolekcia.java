/*
 * Shows a modal dialog with one radio button per label, where the caller picks which sets go into
 * a collection. When OK is pressed, the choice is written into two boolean arrays that the caller
 * reads back through the getters: one by the button's index and one by the mirrored index. The
 * first and last buttons are always selected and locked. Cancel before any OK exits the
 * application. Cancel after an OK (nezavri true) puts the buttons back to the last confirmed
 * choice and closes the dialog. The caller can push arrays in with the setters and then call
 * oznacMnoziny to show them.
 */
package caldador;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;

public class Kolekcia extends JDialog {

	private final JPanel contentPanel = new JPanel();
	/**
	 * Stays true until OK is pressed, and nothing in this class sets it back to true.
	 */
	private boolean ciSkoncitAplikaciu = true;
	private JRadioButton rdbtnMnoziny[];
	private boolean ktoreMnozinyDoKolekcie[];
	private boolean doplnkyKtoreMnozinyDoKolekcie[];
	/**
	 * Set true by OK or by setNezavri; it decides whether Cancel only closes the dialog or exits
	 * the application.
	 */
	private boolean nezavri = false;
	
	public Kolekcia(Frame frame, String potencnaMnozinaPreLabel[]) {
		
		setResizable(false);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setModalityType(ModalityType.APPLICATION_MODAL);
		int pocetStlpcov = 0;
		if (potencnaMnozinaPreLabel.length==2) {
			pocetStlpcov = 2;
		} else {
			pocetStlpcov = 4;
		}
		// With 16 labels the size is 815 by 310 (150 + 640/4). The multiplication comes before the
		// integer division, so 2 labels give a height of 150 + 80/4 = 170.
		setSize(15 + pocetStlpcov*200, 150 + (40*potencnaMnozinaPreLabel.length/4));
		setLocationRelativeTo(null);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(null);
				
		// Both arrays start all false, so the setSelected call in the button loop below selects
		// nothing until the first and last buttons are forced on.
		ktoreMnozinyDoKolekcie = new boolean[potencnaMnozinaPreLabel.length];
		doplnkyKtoreMnozinyDoKolekcie = new boolean[ktoreMnozinyDoKolekcie.length];
		
		JLabel lblText = new JLabel("Select the sets of the collection:");
		lblText.setBounds(15, 11, 190, 13);
		contentPanel.add(lblText);

		JPanel buttonPane = new JPanel();
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		getContentPane().add(buttonPane, BorderLayout.SOUTH);
		JButton okButton = new JButton("OK");
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ciSkoncitAplikaciu = false;
				// The arrays are cleared in place before being refilled, so a caller that still
				// holds them from a getter or setter sees the new choice.
				zmazKolekciu();
				zmazDoplnky();
				for(int i = 0; i < rdbtnMnoziny.length; i++) {
					if (rdbtnMnoziny[i].isSelected()) {
						ktoreMnozinyDoKolekcie[i] = true;
						// Mirrored index: with 8 buttons, selecting button 1 sets index 6 and
						// selecting button 0 sets index 7.
						doplnkyKtoreMnozinyDoKolekcie[(doplnkyKtoreMnozinyDoKolekcie.length-1)-i] = true;
					}
				}
				nezavri = true;
				dispose();
			}
		});
		okButton.setActionCommand("OK");
		buttonPane.add(okButton);
		getRootPane().setDefaultButton(okButton);
		
		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (nezavri) {
					for(int i = 0; i < rdbtnMnoziny.length; i++) {
						// Restores the last confirmed selection, which drops any clicks made since
						// that OK.
						if (ktoreMnozinyDoKolekcie[i]) {
							rdbtnMnoziny[i].setSelected(true);
						} else {
							rdbtnMnoziny[i].setSelected(false);
						}
					}
				
					dispose();					
				} else {
					System.exit(0);
				}
			}
		});
		cancelButton.setActionCommand("Cancel");
		buttonPane.add(cancelButton);
		
		rdbtnMnoziny = new JRadioButton[potencnaMnozinaPreLabel.length];
		int ktoryRiadok = 0;
		
		for(int i = 0; i < rdbtnMnoziny.length; i++) {
			rdbtnMnoziny[i] = new JRadioButton(potencnaMnozinaPreLabel[i]);
			// Moves to a new row every fourth button. For example, i = 5 is on row 1 at x = 215
			// and y = 65.
			if ((i%4 == 0) && (i != 0)) ktoryRiadok++;
			rdbtnMnoziny[i].setBounds(15 + 200*(i%4), 30 + 35*ktoryRiadok, 150, 20);
			contentPanel.add(rdbtnMnoziny[i]);
			rdbtnMnoziny[i].setSelected(ktoreMnozinyDoKolekcie[i]);
		}
		
		// These buttons are forced on after the loop, so the first and last sets stay in every
		// collection whatever the arrays hold.
		rdbtnMnoziny[0].setSelected(true);
		rdbtnMnoziny[0].setEnabled(false);
		rdbtnMnoziny[rdbtnMnoziny.length-1].setSelected(true);
		rdbtnMnoziny[rdbtnMnoziny.length-1].setEnabled(false);
		
		
		// Toto tlacidlo sa zobrazi len vtedy, ak je dlzka kolekcie vacsia ako 2
		if (potencnaMnozinaPreLabel.length > 2) {
			// rozmiestnenie tlacidla "Vybrat vsetko" v zavislosti od toho, ako dlho je zoznam jednotlivych vyhotoveni
			final JRadioButton rdbtnVybratVsetko = new JRadioButton("Select all");
			// The vertical position grows by 10 pixels per label. With 8 labels it is 130.
			rdbtnVybratVsetko.setBounds(15, 30 + rdbtnMnoziny.length*10 + 20, 103, 21);
			contentPanel.add(rdbtnVybratVsetko);
			rdbtnVybratVsetko.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					if (rdbtnVybratVsetko.isSelected()) {
						for(int i = 0; i < rdbtnMnoziny.length; i++) {
							rdbtnMnoziny[i].setSelected(true);
							rdbtnMnoziny[i].setEnabled(false);
						}
					} else {
						// Unchecking "Select all" clears and re-enables only the inner buttons, so
						// the first and last stay selected and disabled.
						for(int i = 1; i < rdbtnMnoziny.length-1; i++) {
							rdbtnMnoziny[i].setSelected(false);
							rdbtnMnoziny[i].setEnabled(true);
						}
					}
				}
			});
		}
	}
	
	
	// Tato metoda nastavi vsetky zlozky pola "ktoreMnozinyDoKolekcie" na hodnotu false, cim sa vlastne "zmaze" obsah pola.
	private void zmazKolekciu() {
		for(int i = 0; i < ktoreMnozinyDoKolekcie.length; i++) ktoreMnozinyDoKolekcie[i] = false;
	}
	
	
	// Tato metoda nastavi vsetky zlozky pola "doplnkyKtoreMnozinyDoKolekcie" na hodnotu false, cim sa vlastne "zmaze" obsah pola.
	private void zmazDoplnky() {
		for(int i = 0; i < doplnkyKtoreMnozinyDoKolekcie.length; i++) doplnkyKtoreMnozinyDoKolekcie[i] = false;
	}
	
	
	// Metoda nastavi prislusnym tlacidlam vybrat == true alebo false, a to v zavislosti od toho, ci hodnota v prislusnej
	// zlozke pola "ktoreMnozinyDoKolekcie" je true / false.
	public void oznacMnoziny() {
		// Copies the array into the buttons, for example after setKtoreMnozinyDoKolekcie. The
		// array must be at least as long as the button list.
		for(int i = 0; i < rdbtnMnoziny.length; i++) {
			rdbtnMnoziny[i].setSelected(ktoreMnozinyDoKolekcie[i]);
		}
	}
	
	
	// Nastavovacie metody
	public void setNezavri(boolean hodnota) {
		this.nezavri = hodnota;
	}
	
	public void setKtoreMnozinyDoKolekcie(boolean hodnoty[]) {
		// Stores the given array itself, so later OK presses clear and refill the caller's array.
		this.ktoreMnozinyDoKolekcie = hodnoty;
	}
	
	public void setDoplnkyKtoreMnozinyDoKolekcie(boolean hodnoty[]) {
		this.doplnkyKtoreMnozinyDoKolekcie = hodnoty;
	}
	
	
	// Navratove metody
	public boolean getCiSkoncitAplikaciu() {
		return ciSkoncitAplikaciu;
	}
	
	public boolean[] getKtoreMnozinyDoKolekcie() {
		return ktoreMnozinyDoKolekcie;
	}
	
	public boolean[] getDoplnkyKtoreMnozinyDoKolekcie() {
		return doplnkyKtoreMnozinyDoKolekcie;
	}
		
}
