/*
 * Opens Subn with an entry key in "fal1" and checks the entry's title and body text size. It also
 * checks that the share intent carries the title and body.
 */
package ir.telneno.emam.ali;

import static ir.telneno.emam.ali.TopicScreensTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.actionbarsherlock.widget.SharedIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubnTest {

	private static Subn open(String key) {
		// Starts Subn the way topic and search screens do, with the key under "fal1".
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Subn.class).putExtra("fal1", key);
		return Robolectric.buildActivity(Subn.class, intent).setup().get();
	}

	@Test
	public void showsEntryInSizeTextAndSharesIt() {
		// The size is committed before Subn is built, because Subn reads "SizeText" while it is
		// created.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putInt("SizeText", 26).commit();
		Subn subn = open("sabr");

		assertEquals(PersianReshape.reshape("صبر و بردباری"), text(subn, R.id.text_view3));
		TextView body = (TextView) subn.findViewById(R.id.text_view2);
		// Converts pixels back to sp, so the stored 26 must appear as 26 sp within 0.01.
		assertEquals(26f, body.getTextSize() / subn.getResources().getDisplayMetrics().scaledDensity, 0.01f);

		Intent share = SharedIntent.of(subn);
		// The share subject is the shown title, and the share text is the shown body.
		assertEquals(text(subn, R.id.text_view3), share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(body.getText().toString(), share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void keyContainedInOtherKeysShowsItsOwnEntry() {
		// "jang" is also contained in "jang2" and "jang3".
		assertEquals(PersianReshape.reshape("جنگ جمل"), text(open("jang"), R.id.text_view3));
	}
}
