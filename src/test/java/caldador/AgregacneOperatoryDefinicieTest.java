/*
 * Checks the aggregation operators on the vector (0.9, 0.2). Sum, maximum and p-mean work over
 * chosen indices, while the Choquet, Sugeno and Shilkret integrals also take a measure given per
 * listed set. Every operator is expected to give 0 when no index is chosen.
 */
package caldador;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AgregacneOperatoryDefinicieTest {

	private AgregacneOperatoryDefinicie ao = new AgregacneOperatoryDefinicie();
	private double[] x = { 0.9, 0.2 };
	private int[] obe = { 0, 1 };
	private int[] ziadne = {};

	@Test
	public void sumMaximumAndPMean() {
		assertEquals(1.1, ao.sumaAO(x, obe), 1e-9);
		assertEquals(0.9, ao.maximumAO(x, obe), 1e-9);
		// With p = 2, the p-mean over both indices is the root of the mean of squares: sqrt((0.81
		// + 0.04) / 2) ≈ 0.652.
		assertEquals(Math.sqrt((0.81 + 0.04) / 2), ao.pPriemerAO(x, obe, 2), 1e-9);
		assertEquals(0.2, ao.sumaAO(x, new int[] { 1 }), 1e-9);
		assertEquals(0, ao.sumaAO(x, ziadne), 0);
		assertEquals(0, ao.maximumAO(x, ziadne), 0);
		assertEquals(0, ao.pPriemerAO(x, ziadne, 2), 0);
	}

	@Test
	public void choquetSugenoAndShilkretIntegrals() {
		// the sets {}, {a}, {b}, {a,b} with η({a})=0.6, η({b})=0.5
		int[][] mnoziny = { {}, { 0 }, { 1 }, { 0, 1 } };
		double[] eta = { 0, 0.6, 0.5, 1 };
		// 0.2*1 + (0.9-0.2)*0.6
		assertEquals(0.62, ao.ChoquetAO(x, obe, eta, mnoziny), 1e-9);
		// max(min(0.2,1), min(0.9,0.6))
		assertEquals(0.6, ao.SugenoAO(x, obe, eta, mnoziny), 1e-9);
		// max(0.2*1, 0.9*0.6)
		assertEquals(0.54, ao.ShilkretAO(x, obe, eta, mnoziny), 1e-9);
		// on {a} alone the value of b counts as 0
		assertEquals(0.54, ao.ChoquetAO(x, new int[] { 0 }, eta, mnoziny), 1e-9);
		assertEquals(0, ao.ChoquetAO(x, ziadne, eta, mnoziny), 0);
	}
}
