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

public class NazvyAlternativAKriterii extends JDialog {

	private final JPanel contentPanel = new JPanel();
	private JTextField tfNazvyAlternativ[];
	private JTextField tfNazvyKriterii[];
	private String nazvyAlternativ[];
	private String nazvyKriterii[];
	/**
	 * Nine defaults, so pocetAlternativ above 9 would overrun this array when the fields are
	 * prefilled.
	 */
	private String predvoleneNazvyAlternativ[] = {"A", "B", "C", "D", "E", "F", "G", "H", "I"};
	private boolean ciSkoncitAplikaciu = true;	// ak uzivatel klikne na tlacidlo Cancel, aplikacia sa ukonci
	private KontrolaVstupu kv = new KontrolaVstupu();
	
	
	public NazvyAlternativAKriterii(Frame okno, int pocetAlternativ, int pocetKriterii) {
		setResizable(false);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);		
		setModalityType(ModalityType.APPLICATION_MODAL);
		// Example: 5 alternatives give 540 pixels, while 3 give 410, which is raised to 475.
		int sirkaOkna = Math.max(215 + 65*pocetAlternativ, 475);		// Ak je sirka okna mensia ako 475, tak jej nastavim sirku na 475.
		setSize(sirkaOkna, 175);
		setLocationRelativeTo(null);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(null);
		
		JLabel lblText1 = new JLabel("Enter the names of the alternatives and the criteria (max. 2 characters).");
		lblText1.setBounds(15, 11, 449, 14);
		contentPanel.add(lblText1);
		
		tfNazvyAlternativ = new JTextField[pocetAlternativ];
		tfNazvyKriterii = new JTextField[pocetKriterii];
		
		for(int i = 0; i < pocetAlternativ; i++) {
			tfNazvyAlternativ[i] = new JTextField();
			// Each field takes 65 pixels. The last of n fields ends at 185 + 65n, inside the
			// window width of 215 + 65n.
			tfNazvyAlternativ[i].setBounds(200 + 65*i, 40, 50, 20);
			tfNazvyAlternativ[i].setColumns(10);
			tfNazvyAlternativ[i].setText(predvoleneNazvyAlternativ[i]);
			contentPanel.add(tfNazvyAlternativ[i]);	
		}
		
		for(int i = 0; i < pocetKriterii; i++) {
			tfNazvyKriterii[i] = new JTextField();
			tfNazvyKriterii[i].setBounds(175 + 65*i, 70, 50, 20);
			tfNazvyKriterii[i].setColumns(10);
			tfNazvyKriterii[i].setText(String.valueOf(i+1));
			contentPanel.add(tfNazvyKriterii[i]);	
		}
		
		JLabel lblText2 = new JLabel("- names of the alternatives:");
		lblText2.setBounds(34, 41, 154, 14);
		contentPanel.add(lblText2);
		
		JLabel lblText3 = new JLabel("- names of the criteria:");
		lblText3.setBounds(34, 73, 129, 14);
		contentPanel.add(lblText3);
		
		
		JPanel buttonPane = new JPanel();
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		getContentPane().add(buttonPane, BorderLayout.SOUTH);
		JButton okButton = new JButton("OK");
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// kontrola vstupu
				try {
					// Fresh arrays are made on each press. After a rejected attempt they keep the
					// rejected text, and the criteria array stays all null if the alternatives
					// fail.
					nazvyAlternativ = new String[pocetAlternativ];
					nazvyKriterii = new String[pocetKriterii];
					
					// kontrola vstupu pre nazvy alternativ
					for(int i = 0; i < pocetAlternativ; i++) {
						nazvyAlternativ[i] = tfNazvyAlternativ[i].getText();
					}
					
					if (kv.ciJeNejakeSlovoPrazdneAleboDlhsieAkoDva(nazvyAlternativ)) {
						// An empty or too-long name is routed to the catch block, so it gets the
						// general message. Duplicates get their own message instead.
						throw new Exception();	// Tu skocim do catch blok-u, v ktorom vypise informacny dialog
					}
					
					if (kv.ciSuDuplicitne(nazvyAlternativ)) {
						JOptionPane.showMessageDialog(NazvyAlternativAKriterii.this, 
								"The names of the alternatives must not be repeated.", "Error",
								JOptionPane.ERROR_MESSAGE);
						
						return;
					}
					
					// kontrola vstupu pre nazvy kriterii
					for(int i = 0; i < pocetKriterii; i++) {
						nazvyKriterii[i] = tfNazvyKriterii[i].getText();
					}
					
					if (kv.ciJeNejakeSlovoPrazdneAleboDlhsieAkoDva(nazvyKriterii)) {
						throw new Exception();	// Tu skocim do catch blok-u, v ktorom vypise informacny dialog
					}
					
					if (kv.ciSuDuplicitne(nazvyKriterii)) {
						JOptionPane.showMessageDialog(NazvyAlternativAKriterii.this, 
								"The names of the criteria must not be repeated.", "Error",
								JOptionPane.ERROR_MESSAGE);
						
						return;
					}
					
				} catch(Exception ex) {
					JOptionPane.showMessageDialog(NazvyAlternativAKriterii.this, 
							"Input does not meet the requirements.", "Error",
							JOptionPane.ERROR_MESSAGE);
					
					// Returning here keeps the dialog open with ciSkoncitAplikaciu still true, so
					// the user can correct the input.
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
			public void actionPerformed(ActionEvent e) {
				System.exit(0);	// Tymto sa okamzite ukoncuje aplikacia.
			}
		});
		cancelButton.setActionCommand("Cancel");
		buttonPane.add(cancelButton);	
	}
	
	// Navratove metody
	public String[] getNazvyAlternativ() {
		// Null if OK never succeeded, for example when the window was closed with its title-bar
		// button.
		return this.nazvyAlternativ;
	}
	
	public String[] getNazvyKriterii() {
		return this.nazvyKriterii;
	}
	
	public boolean getCiSkoncitAplikaciu() {
		return this.ciSkoncitAplikaciu;
	}

}
