/*
 * Looks up the ActivityChooserModel stored under the share provider's default history file name
 * and returns the intent that model currently holds.
 */
package com.actionbarsherlock.widget;

import android.content.Context;
import android.content.Intent;

/** Reads the intent that the screens last handed to ActionBarSherlock's ShareActionProvider. */
public class SharedIntent {
	public static Intent of(Context context) {
		return ActivityChooserModel.get(context, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME).getIntent();
	}
}
