/*
 * Modal dialog that offers four default monotone measures over a power set and computes the chosen
 * one on OK. Each potencnaMnozinaString[i] is treated as the elements of the i-th subset. Index 0
 * is never written, so it stays 0, and the last entry serves as the whole set X. The caller reads
 * getMiery, getCiSomNiecoVybral and getPreUlozenieKtoryButton after the dialog closes, and the
 * setters let it restore an earlier choice.
 */
package caldador;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;

public class VyberMiery extends JDialog 
{

	private final JPanel contentPanel = new JPanel();
	private double[] miery;
	/**
	 * Becomes true after an OK and stays true until reset through setCiSomNiecoVybral.
	 */
	private boolean ciSomNiecoVybral=false;
	/**
	 * Radio button confirmed by the last OK; Cancel reselects it so the dialog shows the kept
	 * choice when reopened.
	 */
	private JRadioButton rdbtnButtonKtory;
	/**
	 * Number 1 to 4 of the confirmed option, in the order of the buttons below.
	 */
	private int preUlozenieKtoryButton=1;
	private JRadioButton rdbtn_1, rdbtn_2, rdbtn_3, rdbtn_4;

	public VyberMiery(Frame frame, String[][] potencnaMnozinaString, int ktoryZnak) 
	{		
		this.setResizable(false);
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// Application-modal, so setVisible blocks the caller until dispose runs.
		this.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		this.setSize(500, 300);
		this.setLocationRelativeTo(null);
		
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(null);
		
		JLabel lblText1 = new JLabel("You can choose one of the following default monotone measures:");
		lblText1.setBounds(15, 11, 389, 21);
		contentPanel.add(lblText1);
		
		String znak;
		
		// A ktoryZnak of 1 labels the measure μ; any other value labels it η.
		if (ktoryZnak==1)
		{
			znak="\u03BC";
		}
		else
		{
			znak="\u03B7";
		}
		
		rdbtn_1 = new JRadioButton("<html>The counting monotone measure: <i>"+znak+"</i>("+"A"+")=|A|</html>");
		rdbtn_1.setBounds(15, 41, 350, 21);
		contentPanel.add(rdbtn_1);
		rdbtn_1.setSelected(true);
		
		rdbtn_2 = new JRadioButton("<html>The greatest monotone measure: <i>"+znak+"</i>("+"{}"+")=0;"+" <i>"+znak+"</i>("+"A"+")=1,"+" if A\u2260"+"{}</html>");
		rdbtn_2.setBounds(15, 71, 350, 21);
		contentPanel.add(rdbtn_2);
		
		rdbtn_3 = new JRadioButton("<html>The weakest monotone measure: <i>"+znak+"</i>("+"X"+")=1;"+" <i>"+znak+"</i>("+"A"+")=0,"+" if A\u2260"+"X</html>");
		rdbtn_3.setBounds(15, 101, 350, 21);
		contentPanel.add(rdbtn_3);
		
		rdbtn_4 = new JRadioButton("<html>The uniform monotone measure: <i>"+znak+"</i>("+"A"+")=|A|/|X|</html>");
		rdbtn_4.setBounds(15, 131, 350, 21);
		contentPanel.add(rdbtn_4);
		
		ButtonGroup bg=new ButtonGroup();
		bg.add(rdbtn_1);
		bg.add(rdbtn_2);
		bg.add(rdbtn_3);
		bg.add(rdbtn_4);
		
		{
			JPanel buttonPane=new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				JButton okButton = new JButton("OK");
				okButton.addActionListener(new ActionListener() 
				{	
					@Override
					public void actionPerformed(ActionEvent e) 
					{
						// A new array is built on each OK, so an earlier result handed out by
						// getMiery is not overwritten.
						miery=new double[potencnaMnozinaString.length];
						if(rdbtn_1.isSelected()==true)
						{
							rdbtnButtonKtory=rdbtn_1;
							preUlozenieKtoryButton=1;
							for(int i=1;i<miery.length;i++)
							{
								// Counting measure: the subset's size, for example 2 for a
								// two-element subset.
								miery[i]=potencnaMnozinaString[i].length;
							}
						}
						if(rdbtn_2.isSelected()==true)
						{
							rdbtnButtonKtory=rdbtn_2;
							preUlozenieKtoryButton=2;
							for (int i=1;i<potencnaMnozinaString.length;i++)
							{
								miery[i]=1;
							}
						}
						if(rdbtn_3.isSelected()==true)
						{
							rdbtnButtonKtory=rdbtn_3;
							preUlozenieKtoryButton=3;
							// Only the last entry, taken as X, gets 1; all others keep the default
							// 0.
							miery[miery.length-1]=1;
						}
						if(rdbtn_4.isSelected()==true)
						{
							rdbtnButtonKtory=rdbtn_4;
							preUlozenieKtoryButton=4;
							for(int i=1;i<potencnaMnozinaString.length;i++)
							{
								// Divides by the size of the last entry: a two-element subset of a
								// three-element X gets 2/3 ≈ 0.667. The cast prevents integer
								// division.
								miery[i]=(double)potencnaMnozinaString[i].length/potencnaMnozinaString[potencnaMnozinaString.length-1].length;
							}
						}
						ciSomNiecoVybral=true;
						dispose();
					}
				});
				okButton.setActionCommand("OK");
				buttonPane.add(okButton);
				getRootPane().setDefaultButton(okButton);
			}
			{
				JButton cancelButton = new JButton("Cancel");
				cancelButton.addActionListener(new ActionListener() 
				{
					@Override
					public void actionPerformed(ActionEvent e) 
					{
						// Null before the first OK, in which case the current selection is left as
						// it is.
						if (rdbtnButtonKtory!=null)
							rdbtnButtonKtory.setSelected(true);
						dispose();
					}
				});
				cancelButton.setActionCommand("Cancel");
				buttonPane.add(cancelButton);
			}
		}
	}
	
	public void setCiSomNiecoVybral(boolean hodnota)
	{
		ciSomNiecoVybral=hodnota;
	}
	
	public void setRdbtnKtory(JRadioButton rdbtnKtory)
	{
		rdbtnButtonKtory=rdbtnKtory;
	}
	
	public void setPreUlozenieKtoryButton(int hodnota)
	{
		preUlozenieKtoryButton=hodnota;
	}
	
	public boolean getCiSomNiecoVybral()
	{
		return ciSomNiecoVybral;
	}
	
	public double[] getMiery()
	{
		return miery;
	}
	
	public JRadioButton getRdbtnKtory()
	{
		return rdbtnButtonKtory;
	}
	
	public int getPreUlozenieKtoryButton()
	{
		return preUlozenieKtoryButton;
	}
	
	public JRadioButton getRdbtn_1()
	{
		return rdbtn_1;
	}
	
	public JRadioButton getRdbtn_2()
	{
		return rdbtn_2;
	}
	
	public JRadioButton getRdbtn_3()
	{
		return rdbtn_3;
	}
	
	public JRadioButton getRdbtn_4()
	{
		return rdbtn_4;
	}

}
