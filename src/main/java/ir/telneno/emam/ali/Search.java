/*
 * Lists every tblStudents row whose matn contains the text passed as the "search" extra, showing
 * each row's sar through CustomContactsAdapter. Tapping a row reads that row's subn and opens Subn
 * with it as "fal1", and Subn loads that same row by exact key. The cursor feeds the list for the
 * whole life of the screen and is closed in onDestroy. Submitting a new query from the action bar
 * starts another Search on top of this one.
 */
package ir.telneno.emam.ali;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.ShareActionProvider;

public class Search extends SherlockActivity {
	private ListView entryList;
	private Cursor cursor;
	private TextView joste;
	private ListAdapter adapter;
	private ShareActionProvider mShareActionProvider;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.serach_j);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		joste = ((TextView) findViewById(R.id.jostn));
		String jost1 = joste.getText().toString();
		jost1 = PersianReshape.reshape(jost1);
		joste.setText(jost1);
		// Null when the extra is absent. The concatenation below then turns it into the pattern
		// "%null%", and an empty string gives "%%", which matches every non-null matn.
		String search1 = getIntent().getStringExtra("search");
		entryList = (ListView) findViewById(R.id.list);

		DataBaseHelper myDbHelper = new DataBaseHelper(getApplicationContext());

		SQLiteDatabase db = myDbHelper.getWritableDatabase();
		String table = "tblStudents";
		String[] columns = { "_id", "subn", "sar", "matn" };
		String selection = "matn like ?";
		// Wrapping the text in % makes LIKE a contains test, so "Ali" becomes "%Ali%". The value
		// is bound as an argument, so quotes stay literal, but a % or _ typed by the user still
		// acts as a wildcard. SQLite's LIKE ignores case only for ASCII letters.
		String[] selectionArgs = { "%" + search1 + "%" };
		String groupBy = null;
		String having = null;
		String orderBy = null;
		cursor = db.query(table, columns, selection, selectionArgs, groupBy,
				having, orderBy, null);

		// Only the sar column is mapped, to R.id.firstName in each list row; the other selected
		// columns stay available through the cursor.
		adapter = new CustomContactsAdapter(this, R.layout.employee_list_item,
				cursor, new String[] { "sar" },
				new int[] { R.id.firstName });

		entryList.setAdapter(adapter);
		

		entryList.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> listView, View view,
					int position, long id) {

				// The cast relies on the adapter handing back its cursor moved to the clicked row,
				// so reading subn here gives that row's key.
				Cursor cursor = (Cursor) listView.getItemAtPosition(position);

				String key = cursor.getString(cursor
						.getColumnIndexOrThrow("subn"));
				Intent intent = new Intent(Search.this, Subn.class);
				intent.putExtra("fal1", key);

				startActivity(intent);

			}
		});

		myDbHelper.close();

	}

	// The adapter reads the cursor while the list shows, so it is closed only with the screen.
	@Override
	protected void onDestroy() {
		cursor.close();
		super.onDestroy();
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
	Intent intent = new Intent(Search.this, Search.class);
	String search1 = v.getText().toString();
	intent.putExtra("search", search1);

	startActivity(intent);
	    	  
	    	        return false;
	    	    }

	    	});
	        MenuItem shareItem = menu.findItem(R.id.share);

	        // Fetch and store ShareActionProvider
	        mShareActionProvider = (ShareActionProvider) shareItem.getActionProvider();
	        Intent intent = getDefaultShareIntent(); 

	        // Make sure the provider knows 
	        // it should work with that Intent
	        if (intent != null) {
	            mShareActionProvider.setShareIntent(intent);
	        }
	        return super.onCreateOptionsMenu(menu);
	    }

	    // Builds the default share intent
	    private Intent getDefaultShareIntent() {
	        final Intent intent = new Intent(Intent.ACTION_SEND);
	        intent.setType("text/plain");
	        intent.putExtra(Intent.EXTRA_SUBJECT, "نرم افزار حضرت علی (ع)");
	        intent.putExtra(Intent.EXTRA_TEXT, "این برنامه حضرت علی (ع)می باشد که می توانید از لینک زیر دانلود کنید");
	      return intent;
	    }


}
