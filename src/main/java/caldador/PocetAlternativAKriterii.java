/*
 * Shows a modal dialog that asks for the number of alternatives (1 to 9) and criteria (1 to 4). OK
 * parses both fields and checks them, showing an error and keeping the dialog open on bad input.
 * Only when both values are valid is ciSkoncitAplikaciu cleared and the dialog closed, after which
 * the caller reads the counts through the getters. Cancel ends the application immediately.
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class PocetAlternativAKriterii extends JDialog {

	private final JPanel contentPanel = new JPanel();
	private JTextField tfPocetAlternativ;
	private JTextField tfPocetKriterii;
	private int pocetAlternativ;
	private int pocetKriterii;
	private boolean ciSkoncitAplikaciu = true;	// ak uzivatel klikne na tlacidlo Cancel, aplikacia sa ukonci
	
	
	public PocetAlternativAKriterii(Frame okno) {
		setResizable(false);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setModalityType(ModalityType.APPLICATION_MODAL);
		setSize(390, 230);
		setLocationRelativeTo(null);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		
		JLabel lblText = new JLabel("Enter the values of the following parameters.");
		lblText.setBounds(15, 11, 359, 14);
		
		JLabel lblText2 = new JLabel("- number of the alternatives (1 - 9):");
		lblText2.setBounds(58, 41, 229, 14);
		
		tfPocetAlternativ = new JTextField();
		tfPocetAlternativ.setBounds(58, 61, 86, 20);
		tfPocetAlternativ.setColumns(10);
		
		JLabel lblText3 = new JLabel("- number of the criteria (1 - 4):");
		lblText3.setBounds(58, 92, 205, 14);
		
		tfPocetKriterii = new JTextField();
		tfPocetKriterii.setBounds(58, 112, 86, 20);
		tfPocetKriterii.setColumns(10);
		// A null layout makes the panel keep the bounds set on each component above.
		contentPanel.setLayout(null);
		
		contentPanel.add(lblText);
		contentPanel.add(lblText2);
		contentPanel.add(tfPocetAlternativ);
		contentPanel.add(lblText3);
		contentPanel.add(tfPocetKriterii);
		
		JPanel buttonPane = new JPanel();
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		getContentPane().add(buttonPane, BorderLayout.SOUTH);
		JButton okButton = new JButton("OK");
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// kontrola zadanych vstupov
				try {
					// Text that is not a number, such as "3 " with a trailing space, makes
					// parseInt throw, and the catch block shows the general message.
					pocetAlternativ = Integer.parseInt(tfPocetAlternativ.getText());
					// The limit of 9 matches the nine default alternative names in
					// NazvyAlternativAKriterii. The value is stored before this check, so an entry
					// of 12 stays in the field after it is rejected.
					if ((pocetAlternativ <= 0) || (pocetAlternativ >= 10)) {
						JOptionPane.showMessageDialog(PocetAlternativAKriterii.this, 
								"The number of the alternatives is not from the specified interval.", "Error",
								JOptionPane.ERROR_MESSAGE);
					
						return;
					}
					
					// The criteria field is read only after the alternatives pass their check.
					pocetKriterii = Integer.parseInt(tfPocetKriterii.getText());
					if ((pocetKriterii <= 0) || (pocetKriterii >= 5)) {
						JOptionPane.showMessageDialog(PocetAlternativAKriterii.this, 
								"The number of the criteria is not from the specified interval.", "Error",
								JOptionPane.ERROR_MESSAGE);
								
						return;
					}
				} catch(Exception e) {
					JOptionPane.showMessageDialog(PocetAlternativAKriterii.this, 
							"Input does not meet the requirements.", "Error",
							JOptionPane.ERROR_MESSAGE);
					
					return;
				}
				
				// Vstup sa podarilo korektne nacitat. Metoda bude pokracovat.
				ciSkoncitAplikaciu = false;
				dispose();
			}
		});
		okButton.setActionCommand("OK");
		buttonPane.add(okButton);
		getRootPane().setDefaultButton(okButton);
		
		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				System.exit(0);	// Tymto sa okamzite ukoncuje aplikacia.
			}
		});
		cancelButton.setActionCommand("Cancel");
		buttonPane.add(cancelButton);
	}
	
	
	// Navratove metody
	public int getPocetAlternativ() {
		// Zero if OK never succeeded.
		return pocetAlternativ;
	}
	
	public int getPocetKriterii() {
		return pocetKriterii;
	}
	
	public boolean getCiSkoncitAplikaciu() {
		return ciSkoncitAplikaciu;
	}

}
