/*
 * Shows an about screen. A contact button and one text view keep their layout text after it passes
 * through PersianReshape.reshape, while a second text view gets a fixed reshaped paragraph.
 * Tapping the button starts Contactl with no extras. The action bar menu matches the other
 * screens: a search box that starts Search with the typed text, and a share item with a fixed
 * message.
 */
package ir.telneno.emam.ali;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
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

public class Lista extends SherlockActivity {
	private ShareActionProvider mShareActionProvider;
	private TextView view6;
	private TextView view7;
	private Button btnContact;
	private Typeface typeFace;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutn);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

    		
			// The font is applied only to btnContact; view6 and view7 keep the layout font.
			typeFace = Typeface.createFromAsset(getAssets(),"FAC.TTF");
			btnContact=(Button)findViewById(R.id.buttoncon);		
			view7=(TextView)findViewById(R.id.boutmer);
			view6=(TextView)findViewById(R.id.boutmee);
			// view6's layout text is never read here; it is replaced outright by the fixed
			// paragraph below.
			String sire1 = btnContact.getText().toString();
			String view77=view7.getText().toString();
	
			sire1 = PersianReshape.reshape(sire1);
			btnContact.setText(sire1);		
			btnContact.setTypeface(typeFace);
			// The paragraph uses "\n\n" for blank lines between its sections and is reshaped as
			// one string, line breaks included.
			view6.setText(PersianReshape.reshape("زندگی نامه و فضایل حضرت علی (ع)\n\nطراح و برنامه نویس: رضا کریمی\n\nنسخه 1.0.1\n\nمنبع مطالب ارائه شده در این نرم افزار \n می باشد. emamali.net\n\nلطفا انتقادات و پیشنهادات خود را  از قسمت ارتباط با ما یا با استفاده از ایمیل زیر با ما در میان بگذارید\n\ndeveloper@mail.example"));
			view7.setText(PersianReshape.reshape(view77));
			// The listener captures nothing from this screen, so Contactl opens the same way each
			// time.
			btnContact.setOnClickListener(new View.OnClickListener() {	
				public void onClick(View v) {
					Intent intent = new Intent(Lista.this, Contactl.class);

					startActivity(intent);
					}
			});

			
	}

	 @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        getSupportMenuInflater().inflate(R.menu.items, menu);

	    	MenuItem searchItem = menu.findItem(R.id.search);
	    	EditText txtSearch = (EditText)searchItem.getActionView().findViewById(R.id.txt_search);
	    	// Every editor action starts a new Search with the current box text under "search".
	    	// Returning false keeps the default handling of the action.
	    	txtSearch.setOnEditorActionListener(new OnEditorActionListener() {        
	    	    @Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	// get the query of editbox and set to String query for searching
	Intent intent = new Intent(Lista.this, Search.class);
	String search1 = v.getText().toString();
	intent.putExtra("search", search1);

	startActivity(intent);
	    	  
	    	        return false;
	    	    }

	    	});
	        MenuItem shareItem = menu.findItem(R.id.share);

	        // Fetch and store ShareActionProvider
	        mShareActionProvider = (ShareActionProvider) shareItem.getActionProvider();
	        // The subject and body are constants here, unlike Subn, which shares the title and
	        // text it is showing.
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
