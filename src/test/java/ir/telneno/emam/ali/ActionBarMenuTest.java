/*
 * Opens each screen in Robolectric and runs its options menu through a plain MenuBuilder. It then
 * checks what the search field and the share provider hand on.
 */
package ir.telneno.emam.ali;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.actionbarsherlock.widget.SharedIntent;
import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shared action-bar menu: its search field opens Search, its share item the app text. */
@RunWith(RobolectricTestRunner.class)
public class ActionBarMenuTest {
	/**
	 * The order matters: Subn must stay last, because the share test skips the final entry.
	 */
	private static final Class<?>[] SCREENS = { Zen.class, Faz.class, Hads.class, Zia.class, Set.class,
			Lista.class, Contactl.class, Search.class, Subn.class };

	@Test
	public void searchFieldOnEveryScreenOpensSearch() {
		for (Class<?> screen : SCREENS) {
			// Started as the app starts them; Subn always gets the key of an entry.
			Intent start = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("fal1", "sabr");
			Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), start).setup().get();
			// A MenuBuilder filled by onCreateOptionsMenu runs the screen's own menu inflation and
			// listener wiring without a real action bar.
			MenuBuilder menu = new MenuBuilder(activity);
			activity.onCreateOptionsMenu(menu);
			EditText field = (EditText) menu.findItem(R.id.search).getActionView().findViewById(R.id.txt_search);
			field.setText("علی");
			// This acts as the keyboard's search key. The screen must then start Search with the
			// typed text under the "search" extra.
			field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

			Intent intent = shadowOf(activity).getNextStartedActivity();
			// The screen's class name is the failure message, so a failure names the screen that
			// broke.
			assertEquals(screen.getName(), Search.class.getName(), intent.getComponent().getClassName());
			assertEquals("علی", intent.getStringExtra("search"));
		}
	}

	@Test
	public void shareOnEveryScreenButSubnCarriesTheAppText() {
		// Stops before the last entry, Subn, which shares the text of its entry instead, as
		// SubnTest checks.
		for (int i = 0; i < SCREENS.length - 1; i++) {
			// Started with no intent extras, which these screens do not need.
			Activity activity = Robolectric.setupActivity(SCREENS[i].asSubclass(Activity.class));
			// Reads the intent the screen set on the share provider while it was being set up.
			Intent share = SharedIntent.of(activity);
			assertEquals(Intent.ACTION_SEND, share.getAction());
			assertEquals("نرم افزار حضرت علی (ع)", share.getStringExtra(Intent.EXTRA_SUBJECT));
			assertEquals("این برنامه حضرت علی (ع)می باشد که می توانید از لینک زیر دانلود کنید",
					share.getStringExtra(Intent.EXTRA_TEXT));
		}
	}
}
