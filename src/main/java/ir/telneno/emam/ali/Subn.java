package ir.telneno.emam.ali;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.ShareActionProvider;

/**
 * Shows one entry chosen by the "fal1" extra: the title in view2 and the text in view. The share
 * action sends those two texts.
 */
public class Subn extends SherlockActivity {
	private TextView view;
	private TextView view2;

	private ShareActionProvider mShareActionProvider;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_n);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

    	SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Only the body view takes the "SizeText" size, with a default of 18; the title keeps the
		// layout size.
		int textSize = preferences.getInt("SizeText", 18);
		view = ((TextView) findViewById(R.id.text_view2));
		view2 = ((TextView) findViewById(R.id.text_view3));
		view.setTextSize(textSize);
		
		String name = getIntent().getStringExtra("fal1");
		DataBaseHelper myDbHelper = new DataBaseHelper(
				getApplicationContext());

		SQLiteDatabase db = myDbHelper.getWritableDatabase();
		String table = "tblStudents";
		String[] columns = { "_id", "subn", "sar", "matn" };
		// Exact match, so a key like "jang" does not also match "jang2" or "jang3".
		String selection = "subn = ?";
		String[] selectionArgs = { name };
		String groupBy = null;
		String having = null;
		String orderBy = null;
		Cursor cur = db.query(table, columns, selection, selectionArgs,
				groupBy, having, orderBy, null);

		// On an empty result, moveToFirst() returns false and isAfterLast() is already true, so
		// the loop is skipped and the layout text stays.
		cur.moveToFirst();
		while (cur.isAfterLast() == false) {
			// Indices follow the columns array: 3 is matn (body) and 2 is sar (title).
			String text = PersianReshape.reshape(cur.getString(3));
			String title = PersianReshape.reshape(cur.getString(2));
			view.setText(text);
			view2.setText(title);
			cur.moveToNext();
		}
		cur.close();
		myDbHelper.close();

	}

	 @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        getSupportMenuInflater().inflate(R.menu.items, menu);

	    	MenuItem searchItem = menu.findItem(R.id.search);
	    	EditText txtSearch = (EditText)searchItem.getActionView().findViewById(R.id.txt_search);
	    	txtSearch.setOnEditorActionListener(new OnEditorActionListener() {        
	    	    @Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	// get the query of editbox and set to String query for searching
	Intent intent = new Intent(Subn.this, Search.class);
	String search1 = v.getText().toString();
	intent.putExtra("search", search1);

	startActivity(intent);
	    	  
	    	        return false;
	    	    }

	    	});
	        MenuItem shareItem = menu.findItem(R.id.share);

	        // Fetch and store ShareActionProvider
	        mShareActionProvider = (ShareActionProvider) shareItem.getActionProvider();
	        // The share intent is built from the view texts at menu creation, so it carries what
	        // onCreate placed in the views.
	        Intent intent = getDefaultShareIntent(); 

	        // Make sure the provider knows 
	        // it should work with that Intent
	        if (intent != null) {
	            mShareActionProvider.setShareIntent(intent);
	        }
	        return super.onCreateOptionsMenu(menu);
	    }

	    // Builds the share intent from the displayed title and text
	    private Intent getDefaultShareIntent() {
	        final Intent intent = new Intent(Intent.ACTION_SEND);
	        intent.setType("text/plain");
	        intent.putExtra(Intent.EXTRA_SUBJECT, view2.getText().toString());
	        intent.putExtra(Intent.EXTRA_TEXT, view.getText().toString());
	      return intent;
	    }



}
