/*
 * Lets the user pick a text size from four radio buttons and stores the pick in the default shared
 * preferences for the other screens. Each click writes two keys: "UserAge", which Hads uses for
 * its buttons, and "SizeText", which Subn uses for its body text. The radio labels are reshaped
 * and set in FAC.TTF; the two headings are reshaped but keep the layout font. The screen also
 * carries the shared search and share menu.
 */
package ir.telneno.emam.ali;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.ShareActionProvider;

public class Set extends SherlockActivity {
	private ShareActionProvider mShareActionProvider;

	private Typeface typeFace;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_n);

		typeFace = Typeface.createFromAsset(getAssets(),"FAC.TTF");
		TextView textView2 = (TextView)findViewById(R.id.setting1);
		String seti4 = textView2.getText().toString();
		seti4 = PersianReshape.reshape(seti4);
		textView2.setText(seti4);
		TextView textView3 = (TextView)findViewById(R.id.setting2);
		String seti5 = textView3.getText().toString();
		seti5 = PersianReshape.reshape(seti5);
		textView3.setText(seti5);
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// A single editor is shared by all four listeners. Each click puts both keys and commits,
		// so the values persist at once and the last click wins.
		final SharedPreferences.Editor editor = preferences.edit();
		// This button stores the smallest pair, 14 and 16.
		RadioButton radioButton1 = (RadioButton)findViewById(R.id.textSizeLarge);
		radioButton1.setTypeface(typeFace);
		String set1i = radioButton1.getText().toString();
		set1i = PersianReshape.reshape(set1i);
		radioButton1.setText(set1i);
		radioButton1.setOnClickListener(new RadioButton.OnClickListener() {
		public void onClick(View view) {
			// SizeText is always UserAge plus 2, giving the pairs 14/16, 16/18, 20/22 and 24/26
			// across the four buttons.
			editor.putInt("UserAge", 14);
			editor.putInt("SizeText", 16);

			editor.commit();           
		} 
		});
		RadioButton radioButton2 = (RadioButton)findViewById(R.id.textSizeSmall);
		radioButton2.setTypeface(typeFace);
		String set2i = radioButton2.getText().toString();
		set2i = PersianReshape.reshape(set2i);
		radioButton2.setText(set2i);
		radioButton2.setOnClickListener(new RadioButton.OnClickListener() {
		public void onClick(View view) {
			// This pair equals the defaults Hads (16) and Subn (18) fall back to, so choosing it
			// looks the same as never choosing.
			editor.putInt("UserAge", 16);
			editor.putInt("SizeText", 18);

			editor.commit();           
		} 
		});

		RadioButton radioButton3 = (RadioButton)findViewById(R.id.textSizebistsh);
		radioButton3.setTypeface(typeFace);
		String set3i = radioButton3.getText().toString();
		set3i = PersianReshape.reshape(set3i);
		radioButton3.setText(set3i);
		radioButton3.setOnClickListener(new RadioButton.OnClickListener() {
		public void onClick(View view) {
			// Hads reads UserAge once in onCreate, so a screen already open keeps its old size
			// until it is created again.
			editor.putInt("UserAge", 20);
			editor.putInt("SizeText", 22);

			editor.commit();           
		} 
		});

		RadioButton radioButton4 = (RadioButton)findViewById(R.id.textSizebistha);
		radioButton4.setTypeface(typeFace);
		String set4i = radioButton4.getText().toString();
		set4i = PersianReshape.reshape(set4i);
		radioButton4.setText(set4i);
		radioButton4.setOnClickListener(new RadioButton.OnClickListener() {
		public void onClick(View view) {
			editor.putInt("UserAge", 24);
			editor.putInt("SizeText", 26);

			editor.commit();           
			} 
		});

	}

	 @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        getSupportMenuInflater().inflate(R.menu.items, menu);

	    	MenuItem searchItem = menu.findItem(R.id.search);
	    	EditText txtSearch = (EditText)searchItem.getActionView().findViewById(R.id.txt_search);
	    	// Same wiring as the other screens: each editor action starts Search with the box text
	    	// under "search".
	    	txtSearch.setOnEditorActionListener(new OnEditorActionListener() {        
	    	    @Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	// get the query of editbox and set to String query for searching
	Intent intent = new Intent(Set.this, Search.class);
	String search1 = v.getText().toString();
	intent.putExtra("search", search1);

	startActivity(intent);
	    	  
	    	        return false;
	    	    }

	    	});
	        MenuItem shareItem = menu.findItem(R.id.share);

	        // Fetch and store ShareActionProvider
	        mShareActionProvider = (ShareActionProvider) shareItem.getActionProvider();
	        // A fixed plain-text intent built on each menu creation; it does not depend on the
	        // size chosen here.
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
