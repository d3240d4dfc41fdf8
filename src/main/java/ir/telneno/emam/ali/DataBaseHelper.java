/*
 * Opens the SQLite database contactsManager at version 2 through SQLiteAssetHelper, which ships it
 * from the app's assets.
 */
package ir.telneno.emam.ali;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DataBaseHelper extends SQLiteAssetHelper {
	private static final String DATABASE_NAME = "contactsManager";
	private static final int DATABASE_VERSION = 2;
	public DataBaseHelper(Context context) {
	    super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
}
