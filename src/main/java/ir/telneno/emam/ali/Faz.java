/*
 * Shows a menu of nineteen topic buttons and one label, all drawn in the bundled FAC.TTF font with
 * their layout text passed through PersianReshape. Button text size comes from the default shared
 * preferences under the key UserAge, falling back to 16. Each button opens Subn with a single
 * string extra named fal1 whose value names the topic, so the buttons differ only in that value.
 * The options menu adds a search field that opens Search with the typed text, and a share item
 * preloaded with a fixed plain-text intent.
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

public class Faz extends SherlockActivity {	
	
	/**
	 * Topic buttons looked up by the btnf_zen ids in faz_n. Each reference is used only during
	 * onCreate to set size, font, text and listener.
	 */
	private Button btnf1;
	private Button btnf2;
	private Button btnf3;
	private Button btnf4;
	private Button btnf5;
	
	private Button btnf6;
	private Button btnf7;
	private Button btnf8;
	private Button btnf9;
	private Button btnf10;
	
	private Button btnf11;
	private Button btnf12;
	private Button btnf13;
	private Button btnf14;
	private Button btnf15;
	
	private Button btnf16;
	private Button btnf17;
	private Button btnf18;
	private Button btnf19;
	
	/**
	 * The only label on the screen. It gets the same font and reshaping as the buttons but is not
	 * resized.
	 */
	private TextView view4;
	
	/**
	 * Loaded once per onCreate and shared by every button and the label.
	 */
	private Typeface typeFace;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must run before any findViewById below, or every lookup returns null.
		setContentView(R.layout.faz_n);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		
		SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		// A missing key yields 16. A value stored under UserAge as a type other than int makes
		// getInt throw ClassCastException.
		int textSize = mPrefs.getInt("UserAge", 16);
		
		// createFromAsset throws if FAC.TTF is missing from assets.
		typeFace = Typeface.createFromAsset(getAssets(),"FAC.TTF");
		
		// Every id must exist in faz_n and name a Button, or the cast throws or a later call hits
		// null.
		btnf1 = (Button)findViewById(R.id.btnf_zen1);		
		btnf2 = (Button)findViewById(R.id.btnf_zen2);		
		btnf3 = (Button)findViewById(R.id.btnf_zen3);		
		btnf4 = (Button)findViewById(R.id.btnf_zen4);		
		btnf5 = (Button)findViewById(R.id.btnf_zen5);		
		
		btnf6 = (Button)findViewById(R.id.btnf_zen6);		
		btnf7 = (Button)findViewById(R.id.btnf_zen7);		
		btnf8 = (Button)findViewById(R.id.btnf_zen8);		
		btnf9 = (Button)findViewById(R.id.btnf_zen9);		
		btnf10 = (Button)findViewById(R.id.btnf_zen10);
		
		btnf11 = (Button)findViewById(R.id.btnf_zen11);		
		btnf12 = (Button)findViewById(R.id.btnf_zen12);		
		btnf13 = (Button)findViewById(R.id.btnf_zen13);		
		btnf14 = (Button)findViewById(R.id.btnf_zen14);		
		btnf15 = (Button)findViewById(R.id.btnf_zen15);
		
		btnf16 = (Button)findViewById(R.id.btnf_zen16);
		btnf17 = (Button)findViewById(R.id.btnf_zen17);
		btnf18 = (Button)findViewById(R.id.btnf_zen18);
		btnf19 = (Button)findViewById(R.id.btnf_zen19);
		
		view4 = (TextView)findViewById(R.id.text_view4);
		
		// setTextSize with a single number uses scaled pixels, so a stored 16 shows as 16sp and
		// grows with the system font scale. The label view4 keeps its layout size.
		btnf1.setTextSize(textSize);
		btnf2.setTextSize(textSize);
		btnf3.setTextSize(textSize);
		btnf4.setTextSize(textSize);
		btnf5.setTextSize(textSize);
		
		btnf6.setTextSize(textSize);
		btnf7.setTextSize(textSize);
		btnf8.setTextSize(textSize);
		btnf9.setTextSize(textSize);
		btnf10.setTextSize(textSize);
		
		btnf11.setTextSize(textSize);
		btnf12.setTextSize(textSize);
		btnf13.setTextSize(textSize);
		btnf14.setTextSize(textSize);
		btnf15.setTextSize(textSize);
		
		btnf16.setTextSize(textSize);
		btnf17.setTextSize(textSize);
		btnf18.setTextSize(textSize);
		btnf19.setTextSize(textSize);
		
		// The font is set on all nineteen buttons and the label, so the reshaped text renders with
		// the bundled face.
		btnf1.setTypeface(typeFace);
		btnf2.setTypeface(typeFace);
		btnf3.setTypeface(typeFace);
		btnf4.setTypeface(typeFace);
		btnf5.setTypeface(typeFace);
		
		btnf6.setTypeface(typeFace);
		btnf7.setTypeface(typeFace);
		btnf8.setTypeface(typeFace);
		btnf9.setTypeface(typeFace);
		btnf10.setTypeface(typeFace);
		
		btnf11.setTypeface(typeFace);
		btnf12.setTypeface(typeFace);
		btnf13.setTypeface(typeFace);
		btnf14.setTypeface(typeFace);
		btnf15.setTypeface(typeFace);
		
		btnf16.setTypeface(typeFace);
		btnf17.setTypeface(typeFace);
		btnf18.setTypeface(typeFace);
		btnf19.setTypeface(typeFace);	
		
		view4.setTypeface(typeFace);
		
		// The raw layout text of each view is captured before any setText, so every reshape call
		// gets the original string from faz_n.
		final String sire1 = btnf1.getText().toString();
		final String sire2 = btnf2.getText().toString();
		final String sire3 = btnf3.getText().toString();
		final String sire4 = btnf4.getText().toString();
		final String sire5 = btnf5.getText().toString();
		
		final String sire6 = btnf6.getText().toString();
		final String sire7 = btnf7.getText().toString();
		final String sire8 = btnf8.getText().toString();
		final String sire9 = btnf9.getText().toString();
		final String sire10 = btnf10.getText().toString();
		
		final String sire11 = btnf11.getText().toString();
		final String sire12 = btnf12.getText().toString();
		final String sire13 = btnf13.getText().toString();
		final String sire14 = btnf14.getText().toString();
		final String sire15 = btnf15.getText().toString();
		
		final String sire16 = btnf16.getText().toString();
		final String sire17 = btnf17.getText().toString();
		final String sire18 = btnf18.getText().toString();
		final String sire19 = btnf19.getText().toString();
		
		final String view44 = view4.getText().toString();		
		
		// Reshaped text replaces the layout text in place; the raw strings are not kept after
		// onCreate returns.
		btnf1.setText(PersianReshape.reshape (sire1));
		btnf2.setText(PersianReshape.reshape (sire2));
		btnf3.setText(PersianReshape.reshape (sire3));
		btnf4.setText(PersianReshape.reshape (sire4));
		btnf5.setText(PersianReshape.reshape (sire5));
		
		btnf6.setText(PersianReshape.reshape (sire6));
		btnf7.setText(PersianReshape.reshape (sire7));
		btnf8.setText(PersianReshape.reshape (sire8));
		btnf9.setText(PersianReshape.reshape (sire9));
		btnf10.setText(PersianReshape.reshape (sire10));
		
		btnf11.setText(PersianReshape.reshape (sire11));
		btnf12.setText(PersianReshape.reshape (sire12));
		btnf13.setText(PersianReshape.reshape (sire13));
		btnf14.setText(PersianReshape.reshape (sire14));
		btnf15.setText(PersianReshape.reshape (sire15));
		
		btnf16.setText(PersianReshape.reshape (sire16));
		btnf17.setText(PersianReshape.reshape (sire17));
		btnf18.setText(PersianReshape.reshape (sire18));
		btnf19.setText(PersianReshape.reshape (sire19));
		
		view4.setText(PersianReshape.reshape (view44));
	
		// Every listener follows one pattern: a new explicit intent for Subn carrying only fal1,
		// started on top of this activity so Back returns here. Here the value is mafhom.
		btnf1.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			   Intent mafhom = new Intent(Faz.this,Subn.class);
			   mafhom.putExtra("fal1","mafhom");
			   startActivity(mafhom);
			}
		});
		
		// The local name eman differs from the value sent, iman; only the value travels with the
		// intent.
		btnf2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				   Intent eman = new Intent(Faz.this,Subn.class);
				   eman.putExtra("fal1","iman");
				   startActivity(eman);
				}
			});
		
		// The value is spelled ellm with a double l, and Subn receives exactly this string.
		btnf3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
			   Intent elm = new Intent(Faz.this,Subn.class);
			   elm.putExtra("fal1","ellm");
			   startActivity(elm);
				}
			});
		
		btnf4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
			   Intent shoja = new Intent(Faz.this,Subn.class);
			   shoja.putExtra("fal1","shojaeat");
			   startActivity(shoja);
				}
			});
		
		// Each value is a lowercase ASCII key separate from the reshaped button label, so changing
		// a label in the layout leaves the key the same.
		btnf5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
			   Intent sabr = new Intent(Faz.this,Subn.class);
			   sabr.putExtra("fal1","sabr");
			   startActivity(sabr);
				}
			});
		
		btnf6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
			   Intent sekha = new Intent(Faz.this,Subn.class);
			   sekha.putExtra("fal1","sekha");
			   startActivity(sekha);
				}
			});
		
		btnf7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
			   Intent fesah = new Intent(Faz.this,Subn.class);
			   fesah.putExtra("fal1","fesah");
			   startActivity(fesah);
				}
			});
		
		btnf8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
			   Intent khora = new Intent(Faz.this,Subn.class);
			   khora.putExtra("fal1","khora");
			   startActivity(khora);
				}
			});
		
		btnf9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
			   Intent edalat = new Intent(Faz.this,Subn.class);
			   edalat.putExtra("fal1","edalat");
			   startActivity(edalat);
				}
			});
		
		btnf10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
			   Intent avatef = new Intent(Faz.this,Subn.class);
			   avatef.putExtra("fal1","avatef");
			   startActivity(avatef);
				}
			});
		
		btnf11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				   Intent bahsi = new Intent(Faz.this,Subn.class);
				   bahsi.putExtra("fal1","bahsi");
				   startActivity(bahsi);
	          }
			});
		
		btnf12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
			   Intent ayat = new Intent(Faz.this,Subn.class);
			   ayat.putExtra("fal1","ayat");
			   startActivity(ayat);
				}
			});
		
		// The local is named hadis, but the value sent is ahadis.
		btnf13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
			   Intent hadis = new Intent(Faz.this,Subn.class);
			   hadis.putExtra("fal1","ahadis");
			   startActivity(hadis);
				}
			});
		
		btnf14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
			   Intent radd = new Intent(Faz.this,Subn.class);
			   radd.putExtra("fal1","radd");
			   startActivity(radd);
				}
			});
		
		btnf15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
			   Intent doda = new Intent(Faz.this,Subn.class);
			   doda.putExtra("fal1","doda");
			   startActivity(doda);
				}
			});
		
		// This listener reuses the local name mafhom from the first button yet sends sokhani, so
		// two buttons share a variable name but open different topics.
		btnf16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
			   Intent mafhom = new Intent(Faz.this,Subn.class);
			   mafhom.putExtra("fal1","sokhani");
			   startActivity(mafhom);
				}
			});
		
		btnf17.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				   Intent olad = new Intent(Faz.this,Subn.class);
				   olad.putExtra("fal1","olad");
				   startActivity(olad);
				}
			});
		
		btnf18.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
			   Intent ashab = new Intent(Faz.this,Subn.class);
			   ashab.putExtra("fal1","ashab");
			   startActivity(ashab);
				}
			});
		    
		// The last button sends azsokh. Adding a topic takes a new button id, field, lookup, size,
		// font, text capture, reshape and listener block.
		btnf19.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
			   Intent azsokh = new Intent(Faz.this,Subn.class);
			   azsokh.putExtra("fal1","azsokh");
			   startActivity(azsokh);
				}
			});
	 }
	
	    /**
	     * Set in onCreateOptionsMenu so the share intent is held by the provider; null before the
	     * menu exists.
	     */
	    private ShareActionProvider mShareActionProvider;
	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	    	getSupportMenuInflater().inflate(R.menu.items, menu);

		    // R.menu.items must define a search item with an action view and a share item with a
		    // ShareActionProvider, since neither lookup is checked for null.
		    MenuItem searchItem = menu.findItem(R.id.search);
			View searchTxt = searchItem.getActionView();
			final EditText txtSearch = (EditText) searchTxt.findViewById(R.id.txt_search);
			
			txtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener()
			   {
				@Override
			        public boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
			        	// The text present at the moment of the editor action is sent as is, empty
			        	// or not, under the key search.
			        	String search = v.getText().toString();
						Intent intent = new Intent(Faz.this, Search.class);
						intent.putExtra("search", search);
			            startActivity(intent);
					    // Returning false marks the action as not consumed, so the editor's
					    // default handling still runs.
					    return false;
			        }
				});

	        MenuItem item = menu.findItem(R.id.share);
	        mShareActionProvider = (ShareActionProvider) item.getActionProvider();
	        Intent intent = getDefaultShareIntent();
	        if (intent != null) {
	        mShareActionProvider.setShareIntent(intent);
	        }
	        return super.onCreateOptionsMenu(menu);
	    }
	 
	    /**
	     * Both extras are fixed strings, so the shared content never depends on which topic was
	     * opened.
	     */
	    private Intent getDefaultShareIntent() {
	        Intent intent = new Intent(Intent.ACTION_SEND);
	        intent.setType("text/plain");
	        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "نرم افزار حضرت علی (ع)");
	        intent.putExtra(android.content.Intent.EXTRA_TEXT, "این برنامه حضرت علی (ع)می باشد که می توانید از لینک زیر دانلود کنید");
	        return intent;
	    }
}
