/*
 * Checks the main menu: the first label is shaped, and each button starts its section.
 */
package ir.telneno.emam.ali;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Test
	public void eachButtonOpensItsSection() {
		Main main = Robolectric.setupActivity(Main.class);
		// These arrays repeat Main's BUTTONS and SECTIONS in the same order, so index i pairs a
		// button with its section.
		int[] buttons = { R.id.btnm_zen, R.id.btnm_faz, R.id.btnm_hads, R.id.btnm_zia, R.id.btnm_set, R.id.btnm_lista };
		Class<?>[] sections = { Zen.class, Faz.class, Hads.class, Zia.class, Set.class, Lista.class };
		// Only the first label is compared with reshape's output.
		assertEquals(PersianReshape.reshape("زندگی نامه"), ((Button) main.findViewById(R.id.btnm_zen)).getText().toString());
		for (int i = 0; i < buttons.length; i++) {
			main.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// intent from its own click.
			Intent intent = shadowOf(main).getNextStartedActivity();
			assertEquals(sections[i].getName(), intent.getComponent().getClassName());
			// Running the section through setup with that intent checks it can start as the app
			// starts it.
			Robolectric.buildActivity(sections[i].asSubclass(Activity.class), intent).setup();
		}
	}
}
