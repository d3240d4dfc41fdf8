/*
 * Pins reshape's output code point by code point. It covers joining by neighbour, right-joining
 * letters, the lam-alef ligature, the Persian letters and text left unchanged.
 */
package ir.telneno.emam.ali;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PersianReshapeTest {

	@Test
	public void formDependsOnJoiningNeighbours() {
		// beh alone, then initial + final, then initial + medial + final
		assertEquals("\uFE8F", PersianReshape.reshape("ب"));
		// Both behs are DUAL index 1. The first has only a joining letter after it (2, U+FE91) and
		// the second only one before it (1, U+FE90).
		assertEquals("\uFE91\uFE90", PersianReshape.reshape("بب"));
		assertEquals("\uFE91\uFE92\uFE90", PersianReshape.reshape("ببب"));
		// a vowel mark between two letters neither breaks the join nor changes
		assertEquals("\uFE91\u064E\uFE90", PersianReshape.reshape("بَب"));
		// a space or a non-Arabic character ends the word
		assertEquals("\uFE8F \uFE8F", PersianReshape.reshape("ب ب"));
	}

	@Test
	public void rightJoiningLettersBreakTheJoinAfterThem() {
		// beh initial, dal final, beh isolated: dal does not join to what follows
		assertEquals("\uFE91\uFEAA\uFE8F", PersianReshape.reshape("بدب"));
		// alef, reh, zain, jeh and waw at the start stand alone
		assertEquals("\uFE8D\uFEAD\uFEAF\uFB8A\uFEED", PersianReshape.reshape("ارزژو"));
		// meem initial, then final jeh: "مژ"
		assertEquals("\uFEE3\uFB8B", PersianReshape.reshape("مژ"));
	}

	@Test
	public void lamAlefBecomesOneLigature() {
		// Lam at the start followed by plain alef, ALEFS index 3, gives the isolated ligature
		// U+FEFB.
		assertEquals("\uFEFB", PersianReshape.reshape("لا"));
		assertEquals("\uFE91\uFEFC", PersianReshape.reshape("بلا"));
		// Alef with madda is ALEFS index 0, so the isolated ligature is U+FEF5.
		assertEquals("\uFEF5", PersianReshape.reshape("لآ"));
		// lam before another letter keeps its own form
		assertEquals("\uFEDF\uFE90", PersianReshape.reshape("لب"));
	}

	@Test
	public void persianLettersAreShaped() {
		// peh initial, tcheh medial, keheh medial, gaf medial, farsi yeh final
		assertEquals("\uFB58\uFB7D\uFB91\uFB95\uFBFD", PersianReshape.reshape("پچکگی"));
		// A lone farsi yeh keeps its DUAL_FORMS entry with offset 0.
		assertEquals("\uFBFC", PersianReshape.reshape("ی"));
	}

	@Test
	public void textOutsideArabicScriptIsLeftAlone() {
		assertEquals("Hello, 42! (x)", PersianReshape.reshape("Hello, 42! (x)"));
		// Empty input returns an empty string.
		assertEquals("", PersianReshape.reshape(""));
	}
}
