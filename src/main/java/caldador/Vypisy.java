/*
 * Turns names, matrices and value arrays into space-aligned plain-text tables for display. Each
 * table builder fills a grid of strings, header labels included, and passes it to
 * vypisTabulkyZRiadkov, which pads every column to its widest cell. vypisKolekcie instead produces
 * a single comma-separated line. Numbers pass through the pm helper before being turned into text,
 * and the class keeps no state between calls apart from its two helper objects.
 */
package caldador;

public class Vypisy {
  
  private SuperLevelMiera slm;
  private PomocneMetody pm;
  
  public Vypisy() {
    slm = new SuperLevelMiera();
    pm = new PomocneMetody();
  }
  
  /**
   * The grid gets one extra row for criterion headers and one extra column for alternative names,
   * and the empty corner keeps both aligned. With 2 alternatives and 3 criteria the grid is 3 by
   * 4, and matica[1][2] lands in cell [2][3]. matica needs at least that many rows and columns.
   */
  public String vypisAlternativAKriterii(String[] alternativy, String[] kriteria, double[][] matica) {
    double[][] maticaU = pm.zaokruhliNaStyriDesatinneMiestaMaticu(matica);
    String[][] maticaPreVypis = new String[alternativy.length+1][kriteria.length+1];
    maticaPreVypis[0][0] = "";
    for (int j = 0; j < kriteria.length; j++)
      maticaPreVypis[0][j+1] = kriteria[j];
    for (int i = 0; i < alternativy.length; i++)
      maticaPreVypis[i+1][0] = alternativy[i];
    for (int i = 0; i < alternativy.length; i++)
      for (int j = 0; j < kriteria.length; j++)
        maticaPreVypis[i+1][j+1] = String.valueOf(maticaU[i][j]);
    return " ALTERNATIVES AND CRITERIA:\n" + vypisTabulkyZRiadkov(maticaPreVypis);
  }
  
  public String vypisKolekcie(String[] potencnaMnozina, boolean[] ktoreMnozinyDoKolekcie) {
    StringBuilder sb = new StringBuilder();
    sb.append(" COLLECTION: ");
    // This flag is set after the first selected entry, so the separator goes only between names.
    // With nothing selected, the result is just the label.
    boolean ciUzPisatCiarku = false;
    for (int i = 0; i < potencnaMnozina.length; i ++)
      if (ktoreMnozinyDoKolekcie[i]) {
        if (ciUzPisatCiarku)
          sb.append(", ");
        sb.append(potencnaMnozina[i]);
        ciUzPisatCiarku = true;
      }
    return sb.toString();
  }
  
  public String vypisMierPotencnejMnoziny(String[] potencnaMnozina, double[] miery, boolean[] doplnkyKolekcie, String znak) {
    double[] mieryU = pm.zaokruhliNaStyriDesatinneMiestaVektor(miery);
    String[][] vyslednyVypis;
    // Any length other than 2 is laid out four cells per row, so the length must be a multiple of
    // four. For example, 8 values give 2 rows, and index 5 lands in row 1, column 1. A cell whose
    // doplnkyKolekcie flag is false prints a dash instead of its value. The length-2 case ignores
    // the flags and always prints both values.
    if (miery.length != 2) {
      int pocetRiadkov = miery.length/4;
      vyslednyVypis = new String[pocetRiadkov][4];
      int ktoryRiadok = 0;
      for (int i = 0; i < miery.length; i++) {
        if (doplnkyKolekcie[i])
          vyslednyVypis[ktoryRiadok][i % 4] = znak + "(" + potencnaMnozina[i] + ")=" + mieryU[i];
        else
          vyslednyVypis[ktoryRiadok][i % 4] = znak + "(" + potencnaMnozina[i] + ")=-";
        if( (i + 1) % 4 == 0)
          ktoryRiadok += 1;
      }
    }
    else {
      vyslednyVypis = new String[1][2];
      vyslednyVypis[0][0] = znak + "(" + potencnaMnozina[0] + ")=" + mieryU[0];
      vyslednyVypis[0][1] = znak + "(" + potencnaMnozina[1] + ")=" + mieryU[1];
    }
    return vypisTabulkyZRiadkov(vyslednyVypis);
  }
  
  /**
   * The layout matches vypisTabulkyZRiadkov, but the input is indexed [column][row]. The row count
   * comes from stlpce[0], so every column needs at least that many cells, and each column's width
   * is its longest string.
   */
  public String vypisTabulkyZoStlpcov(String[][] stlpce) {
    int[] sirkyStlpcov = new int[stlpce.length];
    int max = 0;
    for (int i = 0; i < stlpce.length; i++) {
      max = 0;
      for (int j = 0; j < stlpce[i].length; j++) {
        if (stlpce[i][j].length() > max)
          max = stlpce[i][j].length();
      }
      sirkyStlpcov[i] = max;
    }
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < stlpce[0].length; i++) {
      if (i != 0)
        sb.append('\n');
      sb.append(" ");
      for (int j = 0; j < stlpce.length; j++) {
        sb.append(stlpce[j][i]);
        for (int l = 0; l < sirkyStlpcov[j] - stlpce[j][i].length(); l++)
          sb.append(" ");
        if (j != stlpce.length - 1)
          sb.append("  ");
      }
    }
    return sb.toString();
  }
  
  /**
   * Each column is padded to its longest cell. Every line starts with one space, and columns are
   * separated by two spaces, with no trailing separator and no final newline. With cells "a" and
   * "bcd" in one column, "a" gets two padding spaces.
   */
  public String vypisTabulkyZRiadkov(String[][] riadky) {
    int[] sirkyStlpcov = new int[riadky[0].length];
    int max = 0;
    for (int i = 0; i < riadky[0].length; i++) {
      max = 0;
      for (int j = 0; j < riadky.length; j++) {
        if (max < riadky[j][i].length())
          max = riadky[j][i].length();
      }
      sirkyStlpcov[i] = max;
    }
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < riadky.length; i++) {
      if (i != 0)
        sb.append('\n');
      sb.append(" ");
      for (int j = 0; j < riadky[0].length; j++) {
        sb.append(riadky[i][j]);
        for (int l = 0; l < sirkyStlpcov[j] - riadky[i][j].length(); l++)
          sb.append(" ");
        if (j != riadky[0].length - 1)
          sb.append("  ");
      }
    }
    return sb.toString();
  }
  
}
