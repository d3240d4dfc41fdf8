/*
 * Builds a smaller menu screen of three buttons and a heading, set up the same way as the 21-entry
 * screen. All four views use the asset font, and the buttons take the size stored under "UserAge".
 * The layout text is passed through PersianReshape.reshape, and each button opens Subn with its
 * own "fal1" key. The options menu adds the same search field, which starts Search, and a share
 * item that gets a plain-text send intent.
 */
package ir.telneno.emam.ali;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.ShareActionProvider;

/**
 * Holds the three button references, the heading, the shared font and the share provider; nothing
 * is restored across recreation.
 */
public class Zia extends SherlockActivity {
	private Button btnzi1;
	private Button btnzi2;
	private Button btnzi3;
	/**
	 * Bound to text_view9 in zia_n; it gets the font and reshaped text but keeps its layout size.
	 */
	private TextView viewi4;
	private Typeface typeFace;
	private ShareActionProvider mShareActionProvider;
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.zia_n);
	    getSupportActionBar().setDisplayShowTitleEnabled(false);
	    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Falls back to 16 when "UserAge" is unset; a non-int stored value makes getInt throw
		// ClassCastException.
		int text_size = preferences.getInt("UserAge", 16); 
	    typeFace = Typeface.createFromAsset(Zia.this.getAssets(), "FAC.TTF");
	    btnzi1 = (Button) findViewById(R.id.btnz_zia1);
	    btnzi2 = (Button) findViewById(R.id.btnz_zia2);
	    btnzi3 = (Button) findViewById(R.id.btnz_zia3);
	    btnzi1.setTextSize(text_size);
	    btnzi2.setTextSize(text_size);
	    btnzi3.setTextSize(text_size);
	    // Looked up after the size calls, but before its own font and text are used, so the order
	    // still works.
	    viewi4 = (TextView) findViewById(R.id.text_view9);
	    btnzi1.setTypeface(typeFace);
	    btnzi2.setTypeface(typeFace);
	    btnzi3.setTypeface(typeFace);
	    viewi4.setTypeface(typeFace);
	    // Raw text is read before any setText, so reshape always sees the layout's original
	    // characters.
	    String sire1 = btnzi1.getText().toString();
	    String sire2 = btnzi2.getText().toString();
	    String sire3 = btnzi3.getText().toString();
	    String sire4 = viewi4.getText().toString();
	    btnzi1.setText(PersianReshape.reshape(sire1)); 
	    btnzi2.setText(PersianReshape.reshape(sire2));  
	    btnzi3.setText(PersianReshape.reshape(sire3));  
	    viewi4.setText(PersianReshape.reshape(sire4)); 
	    
	    // Tapping btnzi1, btnzi2 or btnzi3 sends "doa1", "doa2" or "nad" under "fal1" to Subn.
	    btnzi1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(Zia.this, Subn.class);
				intent.putExtra("fal1", "doa1");
				Zia.this.startActivity(intent);
			}
	    });
	    btnzi2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(Zia.this, Subn.class);
				intent.putExtra("fal1", "doa2");
				Zia.this.startActivity(intent);
			}
	    });
	    btnzi3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(Zia.this, Subn.class);
				intent.putExtra("fal1", "nad");
				Zia.this.startActivity(intent);
			}
	    });
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Needs the search and share items in R.menu.items; if either is missing, findItem returns
		// null and the lookups that follow throw.
		getSupportMenuInflater().inflate(R.menu.items, menu);
		EditText txtSearch = (EditText) menu.findItem(R.id.search).getActionView().findViewById(R.id.txt_search);
		txtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				String searchStr;
				searchStr = v.getText().toString();
				Intent i = new Intent(Zia.this, Search.class);
				i.putExtra("search", searchStr);
	            startActivity(i);
				return false;
			}
		});
		
		// Locate MenuItem with ShareActionProvider
		MenuItem item = menu.findItem(R.id.share);

		// Fetch and store ShareActionProvider
		mShareActionProvider = (ShareActionProvider) item.getActionProvider();

		// getDefaultShareIntent always returns a new Intent, so the provider is given one on each
		// menu creation.
		Intent shareIntent = getDefaultShareIntent();
		if (shareIntent != null) {
			mShareActionProvider.setShareIntent(shareIntent);
		}

		return super.onCreateOptionsMenu(menu);
	}
	
	/**
	 * Fixed plain-text ACTION_SEND with a constant subject and body, independent of which screen
	 * it comes from.
	 */
	private Intent getDefaultShareIntent() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, "نرم افزار حضرت علی (ع)");
		intent.putExtra(Intent.EXTRA_TEXT,
				"این برنامه حضرت علی (ع)می باشد که می توانید از لینک زیر دانلود کنید");
		return intent;
	}
}
