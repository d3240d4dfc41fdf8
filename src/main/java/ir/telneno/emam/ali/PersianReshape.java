/*
 * reshape makes one left-to-right pass over the text in logical order. For each letter it uses
 * neighbour to find the nearest characters on either side, skipping vowel marks. It decides which
 * sides join, then adds an offset to the isolated form looked up in the parallel tables. Index k
 * of DUAL pairs with index k of DUAL_FORMS, and the same holds for RIGHT with RIGHT_FORMS and
 * ALEFS with LAM_ALEFS, so a letter must be added at the same index in both strings. The class
 * keeps no state.
 */
package ir.telneno.emam.ali;

/**
 * Turns Arabic-script letters into their joined presentation forms (isolated, final, initial or
 * medial, by whether the neighbours join), so that fonts and views that do no shaping of their own
 * show connected Persian text. Lam followed by alef becomes one ligature. The logical order is
 * kept, and every other character is left as it is.
 */
public class PersianReshape {

	/** Letters that join on both sides; DUAL_FORMS holds each one's isolated form, and its final,
	 * initial and medial forms follow that code point in a row. */
	private static final String DUAL = "\u0626\u0628\u062A\u062B\u062C\u062D\u062E\u0633\u0634\u0635\u0636\u0637\u0638\u0639\u063A\u0641\u0642\u0643\u0644\u0645\u0646\u0647\u064A\u067E\u0686\u06AF\u06A9\u06CC";
	/**
	 * The offset added to an entry is the form value computed in reshape: 0 isolated, 1 final, 2
	 * initial, 3 medial. For example, beh is at index 1, so it maps to U+FE8F alone and U+FE91
	 * initial.
	 */
	private static final String DUAL_FORMS = "\uFE89\uFE8F\uFE95\uFE99\uFE9D\uFEA1\uFEA5\uFEB1\uFEB5\uFEB9\uFEBD\uFEC1\uFEC5\uFEC9\uFECD\uFED1\uFED5\uFED9\uFEDD\uFEE1\uFEE5\uFEE9\uFEF1\uFB56\uFB7A\uFB92\uFB8E\uFBFC";
	/** Letters that join only to the letter before them; RIGHT_FORMS holds each one's isolated form,
	 * and its final form is the next code point. */
	private static final String RIGHT = "\u0622\u0623\u0624\u0625\u0627\u0629\u062F\u0630\u0631\u0632\u0648\u0698";
	private static final String RIGHT_FORMS = "\uFE81\uFE83\uFE85\uFE87\uFE8D\uFE93\uFEA9\uFEAB\uFEAD\uFEAF\uFEED\uFB8A";
	/** Alefs that form a ligature after lam, and the isolated form of each ligature. */
	private static final String ALEFS = "\u0622\u0623\u0625\u0627";
	/**
	 * Adding 1 to a ligature gives its final form, used when the lam is joined by the letter
	 * before it.
	 */
	private static final String LAM_ALEFS = "\uFEF5\uFEF7\uFEF9\uFEFB";
	private static final char LAM = '\u0644';
	/**
	 * Tatweel counts as joining on both sides, so a letter next to it takes a joined form.
	 */
	private static final char TATWEEL = '\u0640';

	/**
	 * text must not be null, since text.length() is read at once; "" returns "". The result is
	 * never longer than the input: each letter maps to one character, and lam plus alef maps to
	 * one.
	 */
	public static String reshape(String text) {
		StringBuilder out = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			int dual = DUAL.indexOf(c);
			int right = RIGHT.indexOf(c);
			// Characters in neither table are copied unchanged: spaces, digits, Latin, vowel marks
			// and presentation forms. Reshaping text that is already shaped therefore changes
			// nothing.
			if (dual < 0 && right < 0) {
				out.append(c);
				continue;
			}
			// The previous letter joins to this one only if it is dual-joining or tatweel. A
			// right-joining letter before this one breaks the join, and so does the 0 returned at
			// the start of the text.
			boolean joinsBefore = joinsForward(neighbour(text, i, -1));
			char next = neighbour(text, i, 1);
			// The alef must be the very next char; marks are not skipped here, so lam, a vowel
			// mark and then alef stays two letters.
			int alef = i + 1 < text.length() ? ALEFS.indexOf(text.charAt(i + 1)) : -1;
			if (c == LAM && alef >= 0) {
				// For "بلا" the lam follows beh, which joins forward. The alef is ALEFS index 3,
				// giving U+FEFB + 1 = U+FEFC, the final ligature.
				out.append((char) (LAM_ALEFS.charAt(alef) + (joinsBefore ? 1 : 0)));
				// Skips the alef, which the ligature has consumed.
				i++;
			} else if (dual >= 0) {
				// Any letter of either table, or tatweel, accepts a join from the letter before
				// it. A space, a non-Arabic character or the 0 returned at the end does not.
				boolean joinsAfter = next == TATWEEL || DUAL.indexOf(next) >= 0 || RIGHT.indexOf(next) >= 0;
				// For "بدب" the first beh has nothing before it and dal after it, so form 2 gives
				// U+FE8F + 2 = U+FE91, initial.
				int form = joinsBefore ? (joinsAfter ? 3 : 1) : (joinsAfter ? 2 : 0);
				out.append((char) (DUAL_FORMS.charAt(dual) + form));
			} else {
				// A right-joining letter has only isolated (+0) and final (+1) forms. For "بد" the
				// dal is RIGHT index 6 and follows a beh, so U+FEA9 + 1 = U+FEAA.
				out.append((char) (RIGHT_FORMS.charAt(right) + (joinsBefore ? 1 : 0)));
			}
		}
		return out.toString();
	}

	/** A letter before this one joins to it when it joins on both sides. */
	private static boolean joinsForward(char c) {
		return c == TATWEEL || DUAL.indexOf(c) >= 0;
	}

	/** The nearest character in the given direction, passing over vowel marks; 0 at either end. */
	private static char neighbour(String text, int i, int step) {
		// Moves one step at a time by step (-1 or +1) and stops at either end of the text.
		for (i += step; i >= 0 && i < text.length(); i += step) {
			char c = text.charAt(i);
			// The combining marks U+064B–U+065F and U+0670 are passed over, so a vowel between two
			// letters does not break their join.
			if (!(c >= '\u064B' && c <= '\u065F') && c != '\u0670') {
				return c;
			}
		}
		return 0;
	}
}
