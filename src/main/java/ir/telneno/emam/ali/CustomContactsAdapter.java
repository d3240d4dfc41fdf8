/*
 * Shows cursor rows as list items the way SimpleCursorAdapter does, except that every string bound
 * to a TextView is first passed through PersianReshape.reshape.
 */
package ir.telneno.emam.ali;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

/**
 * Cursor adapter for the search results: binds each column to its view, like SimpleCursorAdapter,
 * with the text passed through PersianReshape as on every other screen.
 */
public class CustomContactsAdapter extends SimpleCursorAdapter {

	/**
	 * Each column named in from is bound to the view id at the same position in to, inside each
	 * row inflated from layout.
	 */
	public CustomContactsAdapter(Context context, int layout, Cursor c, String[] from, int[] to) {
		super(context, layout, c, from, to);
	}

	/**
	 * SimpleCursorAdapter calls this for each TextView it binds, so reshaping here covers every
	 * text column without touching the binding itself.
	 */
	@Override
	public void setViewText(TextView v, String text) {
		super.setViewText(v, PersianReshape.reshape(text));
	}
}
