/*
 * Opens Search with a query in its "search" extra and checks the rows listed, their shaped titles
 * and the entry a tap opens.
 */
package ir.telneno.emam.ali;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	/**
	 * Passes the query under "search", as the action-bar search field does.
	 */
	private static Search search(String text) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Search.class).putExtra("search", text);
		return Robolectric.buildActivity(Search.class, intent).setup().get();
	}

	@Test
	public void listsTitlesOfMatchingRowsAndOpensTheTappedOne() {
		Search search = search("صفین");
		ListView list = (ListView) search.findViewById(R.id.list);
		// populateItems makes the ListView create its child views so that getChildAt returns the
		// rows.
		shadowOf(list).populateItems();
		// Exactly two rows match this query.
		assertEquals(2, list.getCount());
		TextView first = (TextView) list.getChildAt(0).findViewById(R.id.firstName);
		// Titles pass through CustomContactsAdapter, so they are compared with reshape's output.
		assertEquals(PersianReshape.reshape("جنگ صفین"), first.getText().toString());
		assertEquals(PersianReshape.reshape("ماجرای حکمیت"),
				((TextView) list.getChildAt(1).findViewById(R.id.firstName)).getText().toString());

		// Tapping the second row must open Subn with that row's key under "fal1".
		shadowOf(list).performItemClick(1);
		Intent intent = shadowOf(search).getNextStartedActivity();
		assertEquals(Subn.class.getName(), intent.getComponent().getClassName());
		assertEquals("hokmiyat", intent.getStringExtra("fal1"));
	}

	@Test
	public void wordInNoRowListsNothing() {
		// getCount reads the adapter, so no rows need to be built to see that nothing matched.
		assertEquals(0, ((ListView) search("کهکشان").findViewById(R.id.list)).getCount());
	}
}
