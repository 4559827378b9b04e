/*
 * Shows a modal start dialog where the user starts a new input, loads a saved input from a text
 * file, or quits the whole application with Cancel. Loading runs citajSubor, which reads the file
 * token by token in a fixed order and fills the fields that the getters later hand to the caller.
 * Any parse or validation failure shows an error, sets chyba, and leaves the dialog open for
 * another try. After the dialog closes, the caller reads getCiSkoncitAplikaciu and
 * getCiOtvoritUlozeneZadanie before using the data; the getters return the field arrays
 * themselves, not copies.
 */
package caldador;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Scanner;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileNameExtensionFilter;

public class Zaciatok extends JDialog {
  
  private final JPanel contentPanel = new JPanel();
  private boolean ciOtvoritUlozeneZadanie;
  /**
   * This starts true, so closing the window with its frame button tells the caller to stop. Only
   * the two success paths set it to false.
   */
  private boolean ciSkoncitAplikaciu = true;
  private JFileChooser fileChooser;
  private File vybranySubor = null;
  private boolean chyba = false;
  
  private int pocetAlternativ;
  private int pocetKriterii;
  private String[] nazvyAlternativ;
  private String[] nazvyKriterii;
  private double[][] matica;
  private double[] miery;
  private boolean[] ktoreMnozinyDoKolekcie;
  private boolean[] doplnkyKtoreMnozinyDoKolekcie;
  private String[][] potencnaMnozinaString;
  private boolean[] ktoreAOSuVybrane;
  private AgregacneOperatoryZoznam aoz = new AgregacneOperatoryZoznam();
  
  private double[] mieryPreChoqueta;
  private double[] mieryPreSugena;
  private double[] mieryPreShilkreta;
  private double parameterP;
  private int preUlozenieKtoryButtonChoquet = 0;
  private int preUlozenieKtoryButtonSugeno = 0;
  private int preUlozenieKtoryButtonShilkret = 0;
  
  public Zaciatok(Frame frame) {
    setSize(401, 204);
    setLocationRelativeTo(null);
    setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    // The dialog is application-modal, so setVisible(true) blocks the caller until a handler calls
    // dispose.
    setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
    getContentPane().setLayout(new BorderLayout());
    contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
    getContentPane().add(contentPanel, BorderLayout.CENTER);
    contentPanel.setLayout(null);
    fileChooser = new JFileChooser();
    FileNameExtensionFilter filter = new FileNameExtensionFilter("Text file", "txt");
    fileChooser.setFileFilter(filter);
    JButton btnOtvoritUlozeneZadanie = new JButton("Load input");
    btnOtvoritUlozeneZadanie.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        int moznost = fileChooser.showOpenDialog(Zaciatok.this);
        // Dismissing the chooser skips loading; vybranySubor is then still null, so the handler
        // returns below with the dialog open.
        if (moznost == JFileChooser.APPROVE_OPTION) {
          // Choose.
          File subor = fileChooser.getSelectedFile();
          // A missing, non-regular or unreadable file is refused before parsing. subor becomes
          // null, so the checks below return without closing the dialog.
          if (!(subor.isFile() && subor.canRead())) {
            // File cannot be opened.
            JOptionPane.showMessageDialog(Zaciatok.this, "This file cannot be used.",
                "File error", JOptionPane.ERROR_MESSAGE);
            subor = null;
            ciSkoncitAplikaciu = true;
          }
          vybranySubor = subor;
          if (vybranySubor != null) citajSubor(vybranySubor);
        }
        // chyba and the refused file are reset so a later attempt starts fresh, and the dialog
        // stays open for another choice.
        if (chyba) {
          ciSkoncitAplikaciu = true;
          chyba = false;
          vybranySubor = null;
          return;
        }
        if (vybranySubor == null) {
          ciSkoncitAplikaciu = true;
          return;
        }
        ciOtvoritUlozeneZadanie = true;
        ciSkoncitAplikaciu = false;
        dispose();
      }
    });
    btnOtvoritUlozeneZadanie.setBounds(10, 47, 173, 42);
    contentPanel.add(btnOtvoritUlozeneZadanie);
    JButton btnNovaUloha = new JButton("New input");
    btnNovaUloha.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        ciOtvoritUlozeneZadanie = false;
        ciSkoncitAplikaciu = false;
        dispose(); // Hides and also destroys
      }
    });
    btnNovaUloha.setBounds(202, 47, 173, 42);
    contentPanel.add(btnNovaUloha);
    JPanel buttonPane = new JPanel();
    buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
    getContentPane().add(buttonPane, BorderLayout.SOUTH);
    JButton cancelButton = new JButton("Cancel");
    cancelButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        System.exit(0); // Terminate app normally, non zero code is abnormal exit
      }
    });
    cancelButton.setActionCommand("Cancel");
    buttonPane.add(cancelButton);
  }
  
  private void citajSubor(File subor) { 
    KontrolaVstupu kv = new KontrolaVstupu();
    PomocneMetody pm = new PomocneMetody();
    Scanner citac = null;
    try {
      citac = new Scanner(subor);
      // The first line holds the alternative count (1 to 9) and the criterion count (1 to 4). Each
      // failed check throws a bare Exception to reach the shared handler below.
      pocetAlternativ = citac.nextInt();
      if (!(pocetAlternativ <= 9 && pocetAlternativ >= 1))
        throw new Exception();
      pocetKriterii = citac.nextInt();
      if (!(pocetKriterii <= 4 && pocetKriterii >= 1))
        throw new Exception();
      // Each nextLine after reading tokens discards the rest of the current line. Extra tokens
      // there are ignored, and the next read starts on the following line.
      citac.nextLine();
      nazvyAlternativ = new String[pocetAlternativ];
      for (int i = 0; i < pocetAlternativ; i++)
        nazvyAlternativ[i] = citac.next();      
      // A names line is rejected when either kv check on it returns true.
      if (kv.ciJeNejakeSlovoPrazdneAleboDlhsieAkoDva(nazvyAlternativ))
        throw new Exception();
      if (kv.ciSuDuplicitne(nazvyAlternativ))
        throw new Exception();
      citac.nextLine();
      nazvyKriterii = new String[pocetKriterii];
      for(int i = 0; i < pocetKriterii; i++)
        nazvyKriterii[i] = citac.next();       
      if (kv.ciJeNejakeSlovoPrazdneAleboDlhsieAkoDva(nazvyKriterii))
        throw new Exception();
      if (kv.ciSuDuplicitne(nazvyKriterii))
        throw new Exception();
      citac.nextLine();
      matica = new double[pocetAlternativ][pocetKriterii];
      // There is one line per alternative, each holding pocetKriterii numbers. Double.parseDouble
      // expects a dot as the decimal separator regardless of locale, and its NumberFormatException
      // is caught below.
      for(int i = 0; i < pocetAlternativ; i++) {
        for (int j = 0; j < pocetKriterii; j++) {          
          matica[i][j] = Double.parseDouble(citac.next());
        }
        citac.nextLine();
      }
      for (int i = 0; i < matica.length; i++)
        if (kv.ciJePrvokPolaZaporny(matica[i]))
          throw new Exception();
      
      // There is one flag per subset of the criteria. With 3 criteria there are 8 flags: the first
      // and last are forced true and the inner 6 are read. Boolean.parseBoolean never throws, and
      // any token other than true, in any letter case, counts as false.
      ktoreMnozinyDoKolekcie = new boolean[(int)Math.pow(2, pocetKriterii)];
      ktoreMnozinyDoKolekcie[0] = true;
      ktoreMnozinyDoKolekcie[ktoreMnozinyDoKolekcie.length - 1] = true;      
      for (int i = 1; i < ktoreMnozinyDoKolekcie.length - 1; i++)
        ktoreMnozinyDoKolekcie[i] = Boolean.parseBoolean(citac.next());      
      citac.nextLine();
      
      // Index 0 is never read and stays 0.0, so the file supplies 2^k - 1 values, for example 3
      // for two criteria.
      miery = new double[(int)Math.pow(2, pocetKriterii)];
      for (int i = 1; i < miery.length; i++)
        miery[i] = Double.parseDouble(citac.next());
      if (kv.ciJePrvokPolaZaporny(miery))
        throw new Exception();
      
      // This must be built before the monotonicity check, which takes it as its first argument.
      potencnaMnozinaString = pm.vyrobPotencnuMnozinuMnoziny(nazvyKriterii);
      // The complement of the set at index i lies at the mirrored index
      doplnkyKtoreMnozinyDoKolekcie = new boolean[ktoreMnozinyDoKolekcie.length];
      // With four entries, a flag at index 1 sets index 2. The always-set ends, 0 and 3, mark each
      // other, so both ends are set here too.
      for (int i = 0; i < doplnkyKtoreMnozinyDoKolekcie.length; i++)
        if (ktoreMnozinyDoKolekcie[i])
          doplnkyKtoreMnozinyDoKolekcie[doplnkyKtoreMnozinyDoKolekcie.length - 1 - i] = true;
      // Only the sets marked in doplnkyKtoreMnozinyDoKolekcie are passed as the mask for this
      // check.
      if (!kv.ciJeSplnenaMonotonnost(potencnaMnozinaString, miery, doplnkyKtoreMnozinyDoKolekcie))
        throw new Exception();
      
      citac.nextLine();
      // The flag array comes from aoz and is filled in place, one token per element. Indexes 2 to
      // 5 then decide which optional sections follow, each starting on a new line and in that
      // order.
      ktoreAOSuVybrane = aoz.getKtoreAOSuVybrane();
      for (int i = 0; i < ktoreAOSuVybrane.length; i++)
        ktoreAOSuVybrane[i] = Boolean.parseBoolean(citac.next());
      if (ktoreAOSuVybrane[2]) {
        citac.nextLine();
        parameterP = Double.parseDouble(citac.next());
        // The parameter must be strictly positive, so zero is refused.
        if (parameterP <= 0)
          throw new Exception();
      }
      
      // With this all-true mask, the three extra measure sets are checked over every subset,
      // unlike miery.
      boolean[] vsetky = new boolean[miery.length];
      for (int i = 0; i < vsetky.length; i++)
        vsetky[i] = true;
      // Each optional block repeats the miery layout: index 0 stays 0.0 and 2^k - 1 values are
      // read. It is followed by an integer from 0 to 4, read by nextInt, which may sit on the same
      // line.
      if (ktoreAOSuVybrane[3]) {
        citac.nextLine();
        mieryPreChoqueta = new double[miery.length];
        for (int i = 1; i < mieryPreChoqueta.length; i++)
          mieryPreChoqueta[i] = Double.parseDouble(citac.next());
        if (kv.ciJePrvokPolaZaporny(mieryPreChoqueta))
          throw new Exception();
        if (!kv.ciJeSplnenaMonotonnost(potencnaMnozinaString, mieryPreChoqueta, vsetky))
          throw new Exception();
        preUlozenieKtoryButtonChoquet = citac.nextInt();
        if (!(preUlozenieKtoryButtonChoquet >= 0 && preUlozenieKtoryButtonChoquet <= 4))
          throw new Exception();
      }
      // This block has the same shape as the one above and is stored in mieryPreSugena and
      // preUlozenieKtoryButtonSugeno.
      if (ktoreAOSuVybrane[4]) {
        citac.nextLine();
        mieryPreSugena = new double[miery.length];
        for (int i = 1; i < mieryPreSugena.length; i++)
          mieryPreSugena[i] = Double.parseDouble(citac.next());
        if (kv.ciJePrvokPolaZaporny(mieryPreSugena))
          throw new Exception();
        if (!kv.ciJeSplnenaMonotonnost(potencnaMnozinaString, mieryPreSugena, vsetky))
          throw new Exception();
        preUlozenieKtoryButtonSugeno = citac.nextInt();
        if (!(preUlozenieKtoryButtonSugeno >= 0 && preUlozenieKtoryButtonSugeno <= 4))
          throw new Exception();
      }
      // Same shape again, stored in the Shilkret fields.
      if (ktoreAOSuVybrane[5]) {
        citac.nextLine();
        mieryPreShilkreta = new double[miery.length];
        for (int i = 1; i < mieryPreShilkreta.length; i++)
          mieryPreShilkreta[i] = Double.parseDouble(citac.next());
        if (kv.ciJePrvokPolaZaporny(mieryPreShilkreta))
          throw new Exception();
        if (!kv.ciJeSplnenaMonotonnost(potencnaMnozinaString, mieryPreShilkreta, vsetky))
          throw new Exception();
        preUlozenieKtoryButtonShilkret = citac.nextInt();
        if (!(preUlozenieKtoryButtonShilkret >= 0 && preUlozenieKtoryButtonShilkret <= 4))
          throw new Exception();
      }
      
    } catch (Exception e) {
      // Every failure lands here, including Scanner's NoSuchElementException and
      // InputMismatchException on a short or malformed file. Fields assigned before the failure
      // keep their values, and chyba tells the button handler to keep the dialog open.
      JOptionPane.showMessageDialog(this, "This file cannot be used.", "File error",
          JOptionPane.ERROR_MESSAGE);
      chyba = true;
    }
    finally {
      // citac is still null when the Scanner constructor itself failed, for example on a missing
      // file.
      if (citac != null)
        citac.close();
    }
  }
  
  /**
   * This is meaningful only when getCiSkoncitAplikaciu is false: it is true for a loaded file and
   * false for a new input.
   */
  public boolean getCiOtvoritUlozeneZadanie() {
    return ciOtvoritUlozeneZadanie;
  }
  
  public boolean getCiSkoncitAplikaciu() {
    return ciSkoncitAplikaciu;
  }
  
  /**
   * This and the following getters return what citajSubor stored, so they are set only after a
   * file was chosen.
   */
  public int getPocetAlternativ() {
    return pocetAlternativ;
  }
  
  public int getPocetKriterii() {
    return pocetKriterii;
  }
  
  public String[] getNazvyAlternativ() {
    return nazvyAlternativ;
  }
  
  public String[] getNazvyKriterii() {
    return nazvyKriterii;
  }
  
  public double[][] getMatica() {
    return matica;
  }
  
  public double[] getMiery() {
    return miery;
  }
  
  public boolean[] getKtoreMnozinyDoKolekcie() {
    return ktoreMnozinyDoKolekcie;
  }
  
  public String[][] getPotencnaMnozinaString() {
    return potencnaMnozinaString;
  }
  
  public boolean[] getDoplnkyKtoreMnozinyDoKolekcie() {
    return doplnkyKtoreMnozinyDoKolekcie;
  }
  
  public boolean[] getKtoreAOSuVybrane() {
    return ktoreAOSuVybrane;
  }
  
  /**
   * This is filled only when ktoreAOSuVybrane[3] was true in a loaded file; the same holds for
   * index 4 (Sugeno) and index 5 (Shilkret) below.
   */
  public double[] getmieryPreChoqueta() {
    return mieryPreChoqueta;
  }
  
  public double[] getmieryPreSugena() {
    return mieryPreSugena;
  }
  
  public double[] getmieryPreShilkreta() {
    return mieryPreShilkreta;
  }
  
  /**
   * This is read only when ktoreAOSuVybrane[2] is true. Otherwise the field keeps its earlier
   * value, which is 0.0 by default.
   */
  public double getParameterP() {
    return parameterP;
  }
  
  /**
   * The value is from 0 to 4 when read from a file, and 0 by default.
   */
  public int getPreUlozenieKtoryButtonChoquet() {
    return preUlozenieKtoryButtonChoquet;
  }
  
  public int getPreUlozenieKtoryButtonSugeno() {
    return preUlozenieKtoryButtonSugeno;
  }
  
  public int getPreUlozenieKtoryButtonShilkret() {
    return preUlozenieKtoryButtonShilkret;
  }
  
}
