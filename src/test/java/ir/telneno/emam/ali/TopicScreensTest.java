/*
 * For each topic screen, clicks its numbered buttons in order. It checks that each click starts
 * Subn with the expected key and that the opened entry's title matches the button label. It also
 * checks that labels and bodies hold no unshaped letter. text and assertReshaped are shared with
 * SubnTest.
 */
package ir.telneno.emam.ali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every topic button opens Subn with its key, and Subn shows that key's own entry. */
@RunWith(RobolectricTestRunner.class)
public class TopicScreensTest {

	@Test
	public void lifeStoryButtonsOpenTheirEntries() {
		// Keys are listed in button order: the first goes with btnz_zen1, the second with
		// btnz_zen2, and so on.
		assertButtonsOpenTheirEntries(Zen.class, "btnz_zen", "sirekhol", "tarbiat", "besat", "naghsh", "khad",
				"ghazve", "fath", "nas", "rehlat", "ghogha", "khelafat", "shora", "niaz", "elal", "entekhab", "jang",
				"jang2", "moeavi", "hokmiyat", "jang3", "shahadat");
	}

	@Test
	public void virtuesButtonsOpenTheirEntries() {
		assertButtonsOpenTheirEntries(Faz.class, "btnf_zen", "mafhom", "iman", "ellm", "shojaeat", "sabr", "sekha",
				"fesah", "khora", "edalat", "avatef", "bahsi", "ayat", "ahadis", "radd", "doda", "sokhani", "olad",
				"ashab", "azsokh");
	}

	@Test
	public void sayingsButtonsOpenTheirEntries() {
		assertButtonsOpenTheirEntries(Hads.class, "btnh_had", "hads2", "hads1", "hads4", "hads3");
	}

	@Test
	public void prayersButtonsOpenTheirEntries() {
		assertButtonsOpenTheirEntries(Zia.class, "btnz_zia", "doa1", "doa2", "nad");
	}

	private static void assertButtonsOpenTheirEntries(Class<? extends Activity> screen, String idPrefix, String... keys) {
		Activity activity = Robolectric.setupActivity(screen);
		for (int i = 0; i < keys.length; i++) {
			// Builds the id from its resource name, so a missing button gives id 0, a null view
			// and a failure at the cast's first use.
			int id = activity.getResources().getIdentifier(idPrefix + (i + 1), "id", activity.getPackageName());
			Button button = (Button) activity.findViewById(id);
			assertReshaped(button.getText());
			button.performClick();
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Subn.class.getName(), intent.getComponent().getClassName());
			// The key passes from the button's intent to Subn under "fal1".
			assertEquals(keys[i], intent.getStringExtra("fal1"));

			// Subn is started with the exact intent the click produced.
			Subn subn = Robolectric.buildActivity(Subn.class, intent).setup().get();
			// The entry's title is the label of the button that opens it.
			assertEquals(keys[i], button.getText().toString(), text(subn, R.id.text_view3));
			assertReshaped(text(subn, R.id.text_view2));
		}
	}

	/**
	 * Reads a TextView's current text as a String.
	 */
	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Reshaped text is non-empty and holds no unjoined Arabic-script letter. */
	static void assertReshaped(CharSequence text) {
		assertFalse(text.length() == 0);
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// U+0622–U+064A covers the base Arabic letters and tatweel, and the quoted string adds
			// the six Persian letters. Presentation forms and vowel marks fall outside both, so
			// they pass.
			assertFalse(text.toString(), c >= '\u0622' && c <= '\u064A' || "پچژکگی".indexOf(c) >= 0);
		}
	}
}
