/*
 * Shows a menu screen whose four buttons and heading are set in the FAC.TTF asset font and have
 * their layout text passed through PersianReshape.reshape before display; only the buttons are
 * sized from the "UserAge" preference. A button click starts Subn with a "fal1" extra. The action
 * bar menu adds a search box, which starts Search with the typed text under "search", and a share
 * item with a fixed plain-text subject and body. The size preference is written by Set, so a
 * change shows the next time this screen is created.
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
import android.widget.TextView.OnEditorActionListener;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.ShareActionProvider;

/**
 * Menu screen of four buttons. Each button opens Subn with a key under "fal1", and Subn shows the
 * row whose subn column is that key.
 */
public class Hads extends SherlockActivity {
	private ShareActionProvider mShareActionProvider;
	private TextView viewh4;
	private Button btnha1;
	private Button btnha2;
	private Button btnha3;
	private Button btnha4;

	/**
	 * Loaded once per onCreate and reused for all five views.
	 */
	private Typeface typeFace;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hads_n);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

    	SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Size in sp from the "UserAge" key. Set stores 14, 16, 20 or 24 there, and 16 is used
		// before any choice is saved. Only the buttons get this size; the heading keeps its layout
		// size.
		int textSize = preferences.getInt("UserAge", 16);
		typeFace = Typeface.createFromAsset(getAssets(),"FAC.TTF"); 
		btnha1=(Button)findViewById(R.id.btnh_had1);		
		btnha2=(Button)findViewById(R.id.btnh_had2);			
		btnha3=(Button)findViewById(R.id.btnh_had3);			
		btnha4=(Button)findViewById(R.id.btnh_had4);	
		btnha1.setTextSize(textSize);
		btnha2.setTextSize(textSize);
		btnha3.setTextSize(textSize);
		btnha4.setTextSize(textSize);
		viewh4=(TextView)findViewById(R.id.hads_1);	
		btnha1.setTypeface(typeFace);
		btnha2.setTypeface(typeFace);
		btnha3.setTypeface(typeFace);
		btnha4.setTypeface(typeFace);
		viewh4.setTypeface(typeFace);		
		
		// Each text is read from the layout, passed through PersianReshape.reshape and written
		// back over the original, once per creation of the screen.
		String hadsa1 = btnha1.getText().toString();
		String hadsa2 = btnha2.getText().toString();
		String hadsa3 = btnha3.getText().toString();
		String hadsa4 = btnha4.getText().toString();	
		String viewha = viewh4.getText().toString();
		hadsa1 = PersianReshape.reshape(hadsa1);
		hadsa2 = PersianReshape.reshape(hadsa2);
		hadsa3 = PersianReshape.reshape(hadsa3);
		hadsa4 = PersianReshape.reshape(hadsa4);			
		viewha = PersianReshape.reshape(viewha);
		btnha1.setText(hadsa1);
		btnha2.setText(hadsa2);
		btnha3.setText(hadsa3);
		btnha4.setText(hadsa4);	
		viewh4.setText(viewha);
		// The keys do not follow button order: the first button sends "hads2", the second "hads1",
		// the third "hads4" and the fourth "hads3". Subn then loads the row whose subn equals the
		// key.
		btnha1.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				Intent intent = new Intent(Hads.this, Subn.class);
				intent.putExtra("fal1", "hads2");

				startActivity(intent);

			}
		});
		btnha2.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				Intent intent = new Intent(Hads.this, Subn.class);
				intent.putExtra("fal1", "hads1");

				startActivity(intent);

			}
		});
		btnha3.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				Intent intent = new Intent(Hads.this, Subn.class);
				intent.putExtra("fal1", "hads4");

				startActivity(intent);

			}
		});
		btnha4.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				Intent intent = new Intent(Hads.this, Subn.class);
				intent.putExtra("fal1", "hads3");

				startActivity(intent);

			}
		});
	}

	 @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        getSupportMenuInflater().inflate(R.menu.items, menu);

	    	MenuItem searchItem = menu.findItem(R.id.search);
	    	EditText txtSearch = (EditText)searchItem.getActionView().findViewById(R.id.txt_search);
	    	// Fires on the keyboard's editor action. The typed text is sent as the "search" extra
	    	// even when it is empty, and Search then runs a contains match on it. Returning false
	    	// leaves the default handling of the action in place.
	    	txtSearch.setOnEditorActionListener(new OnEditorActionListener() {        
	    	    @Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	// get the query of editbox and set to String query for searching
	Intent intent = new Intent(Hads.this, Search.class);
	String search1 = v.getText().toString();
	intent.putExtra("search", search1);

	startActivity(intent);
	    	  
	    	        return false;
	    	    }

	    	});
	        MenuItem shareItem = menu.findItem(R.id.share);

	        // Fetch and store ShareActionProvider
	        mShareActionProvider = (ShareActionProvider) shareItem.getActionProvider();
	        // Built fresh each time the menu is created and never null, so the provider always
	        // gets the fixed subject and body.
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
