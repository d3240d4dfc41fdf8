/*
 * Builds a menu screen of 21 buttons and a heading. All of them use a font loaded from assets, and
 * their layout text is passed through PersianReshape.reshape before display; the buttons also take
 * a text size from the default shared preferences. Each button opens Subn with the extra "fal1"
 * set to its own key string, and that key is the only thing that tells the 21 targets apart. The
 * action bar menu adds a search field that starts Search with the typed text, and a share item
 * whose provider gets the plain-text intent from getDefaultShareIntent. setContentView must run
 * before any view lookup, and the share provider field is set only once the options menu has been
 * created.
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
 * Activity whose state is the view references found in onCreate, the shared font and the share
 * provider; nothing here is saved or restored across recreation, so onCreate rebuilds all of it
 * each time.
 */
public class Zen extends SherlockActivity {
	/**
	 * btnz1 to btnz21 match layout ids btnz_zen1 to btnz_zen21 in the same order, and the same
	 * index picks the "fal1" key in the listeners below, so the three numberings must stay
	 * aligned.
	 */
	private Button btnz1;
	private Button btnz2;
	private Button btnz3;
	private Button btnz4;
	private Button btnz5;
	private Button btnz6;
	private Button btnz7;
	private Button btnz8;
	private Button btnz9;
	private Button btnz10;
	private Button btnz11;
	private Button btnz12;
	private Button btnz13;
	private Button btnz14;
	private Button btnz15;
	private Button btnz16;
	private Button btnz17;
	private Button btnz18;
	private Button btnz19;
	private Button btnz20;
	private Button btnz21;
	/**
	 * Heading view found under text_view4; it gets the font and the reshaped text but not the size
	 * preference.
	 */
	private TextView view4;
	/**
	 * Loaded once per onCreate and shared by all 21 buttons and the heading.
	 */
	private Typeface typeFace;
	/**
	 * Stays null until onCreateOptionsMenu runs, so no code may use it earlier.
	 */
	private ShareActionProvider mShareActionProvider;
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // Inflating the layout first is required because every findViewById below searches it.
	    // Each inflation also restores the raw layout text, so the reshape steps always start from
	    // unreshaped text, even after the activity is recreated.
	    setContentView(R.layout.zen_n);
	    getSupportActionBar().setDisplayShowTitleEnabled(false);
	    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Size is stored under the key "UserAge" and falls back to 16 when unset. getInt throws
		// ClassCastException if that key holds a non-int value, and setTextSize(float) reads the
		// number as scaled pixels, so the default gives 16sp.
		int text_size = preferences.getInt("UserAge", 16); 
	   // The asset "FAC.TTF" must exist. If it is missing, createFromAsset throws at runtime and
	   // this screen never opens.
	   typeFace = Typeface.createFromAsset(Zen.this.getAssets(), "FAC.TTF");
	    // Each lookup returns null if zen_n lacks the id, which would then fail with a
	    // NullPointerException at the first setTextSize or setTypeface call on that field.
	    btnz1 = (Button) findViewById(R.id.btnz_zen1);
	    btnz2 = (Button) findViewById(R.id.btnz_zen2);
	    btnz3 = (Button) findViewById(R.id.btnz_zen3);
	    btnz4 = (Button) findViewById(R.id.btnz_zen4);
	    btnz5 = (Button) findViewById(R.id.btnz_zen5);
	    btnz6 = (Button) findViewById(R.id.btnz_zen6);
	    btnz7 = (Button) findViewById(R.id.btnz_zen7);
	    btnz8 = (Button) findViewById(R.id.btnz_zen8);
	    btnz9 = (Button) findViewById(R.id.btnz_zen9);
	    btnz10 = (Button) findViewById(R.id.btnz_zen10);
	    btnz11 = (Button) findViewById(R.id.btnz_zen11);
	    btnz12 = (Button) findViewById(R.id.btnz_zen12);
	    btnz13 = (Button) findViewById(R.id.btnz_zen13);
	    btnz14 = (Button) findViewById(R.id.btnz_zen14);
	    btnz15 = (Button) findViewById(R.id.btnz_zen15);
	    btnz16 = (Button) findViewById(R.id.btnz_zen16);
	    btnz17 = (Button) findViewById(R.id.btnz_zen17);
	    btnz18 = (Button) findViewById(R.id.btnz_zen18);
	    btnz19 = (Button) findViewById(R.id.btnz_zen19);
	    btnz20 = (Button) findViewById(R.id.btnz_zen20);
	    btnz21 = (Button) findViewById(R.id.btnz_zen21);
	    view4 = (TextView) findViewById(R.id.text_view4);
	    // Only the buttons take the user's size; view4 keeps the size set in its layout.
	    btnz1.setTextSize(text_size);
	    btnz2.setTextSize(text_size);
	    btnz3.setTextSize(text_size);
	    btnz4.setTextSize(text_size);
	    btnz5.setTextSize(text_size);
	    btnz6.setTextSize(text_size);
	    btnz7.setTextSize(text_size);
	    btnz8.setTextSize(text_size);
	    btnz9.setTextSize(text_size);
	    btnz10.setTextSize(text_size);
	    btnz11.setTextSize(text_size);
	    btnz12.setTextSize(text_size);
	    btnz13.setTextSize(text_size);
	    btnz14.setTextSize(text_size);
	    btnz15.setTextSize(text_size);
	    btnz16.setTextSize(text_size);
	    btnz17.setTextSize(text_size);
	    btnz18.setTextSize(text_size);
	    btnz19.setTextSize(text_size);
	    btnz20.setTextSize(text_size);
	    btnz21.setTextSize(text_size);
	    btnz1.setTypeface(typeFace);
	    btnz2.setTypeface(typeFace);
	    btnz3.setTypeface(typeFace);
	    btnz4.setTypeface(typeFace);
	    btnz5.setTypeface(typeFace);
	    btnz6.setTypeface(typeFace);
	    btnz7.setTypeface(typeFace);
	    btnz8.setTypeface(typeFace);
	    btnz9.setTypeface(typeFace);
	    btnz10.setTypeface(typeFace);
	    btnz11.setTypeface(typeFace);
	    btnz12.setTypeface(typeFace);
	    btnz13.setTypeface(typeFace);
	    btnz14.setTypeface(typeFace);
	    btnz15.setTypeface(typeFace);
	    btnz16.setTypeface(typeFace);
	    btnz17.setTypeface(typeFace);
	    btnz18.setTypeface(typeFace);
	    btnz19.setTypeface(typeFace);
	    btnz20.setTypeface(typeFace);
	    btnz21.setTypeface(typeFace);
	    view4.setTypeface(typeFace);
	    // Text is read after the font and size are applied but before any setText, so each reshape
	    // call receives the original layout characters.
	    String sire1 = btnz1.getText().toString();
	    String sire2 = btnz2.getText().toString();
	    String sire3 = btnz3.getText().toString();
	    String sire4 = btnz4.getText().toString();
	    String sire5 = btnz5.getText().toString();
	    String sire6 = btnz6.getText().toString();
	    String sire7 = btnz7.getText().toString();
	    String sire8 = btnz8.getText().toString();
	    String sire9 = btnz9.getText().toString();
	    String sire10 = btnz10.getText().toString();
	    String sire11 = btnz11.getText().toString();
	    String sire12 = btnz12.getText().toString();
	    String sire13 = btnz13.getText().toString();
	    String sire14 = btnz14.getText().toString();
	    String sire15 = btnz15.getText().toString();
	    String sire16 = btnz16.getText().toString();
	    String sire17 = btnz17.getText().toString();
	    String sire18 = btnz18.getText().toString();
	    String sire19 = btnz19.getText().toString();
	    String sire20 = btnz20.getText().toString();
	    String sire21 = btnz21.getText().toString();
	    String sire22 = view4.getText().toString();
	    // Each view gets back the reshaped form of its own text; sire22 holds view4's text, not a
	    // 22nd button's.
	    btnz1.setText(PersianReshape.reshape(sire1)); 
	    btnz2.setText(PersianReshape.reshape(sire2));  
	    btnz3.setText(PersianReshape.reshape(sire3));  
	    btnz4.setText(PersianReshape.reshape(sire4));  
	    btnz5.setText(PersianReshape.reshape(sire5));  
	    btnz6.setText(PersianReshape.reshape(sire6));  
	    btnz7.setText(PersianReshape.reshape(sire7)); 
	    btnz8.setText(PersianReshape.reshape(sire8));  
	    btnz9.setText(PersianReshape.reshape(sire9)); 
	    btnz10.setText(PersianReshape.reshape(sire10));  
	    btnz11.setText(PersianReshape.reshape(sire11)); 
	    btnz12.setText(PersianReshape.reshape(sire12)); 
	    btnz13.setText(PersianReshape.reshape(sire13)); 
	    btnz14.setText(PersianReshape.reshape(sire14)); 
	    btnz15.setText(PersianReshape.reshape(sire15)); 
	    btnz16.setText(PersianReshape.reshape(sire16)); 
	    btnz17.setText(PersianReshape.reshape(sire17)); 
	    btnz18.setText(PersianReshape.reshape(sire18)); 
	    btnz19.setText(PersianReshape.reshape(sire19)); 
	    btnz20.setText(PersianReshape.reshape(sire20)); 
	    btnz21.setText(PersianReshape.reshape(sire21)); 
	    view4.setText(PersianReshape.reshape(sire22)); 
	    
	    // Every listener follows one pattern: a new explicit Intent to Subn carrying a single
	    // string under "fal1". Tapping btnz1 sends "sirekhol" and btnz21 sends "shahadat". A new
	    // entry needs a layout id, a field, size, font and reshape lines, and a listener with its
	    // own key.
	    btnz1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(Zen.this, Subn.class);
				intent.putExtra("fal1", "sirekhol");
				Zen.this.startActivity(intent);
			}
	    });
	    btnz2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(Zen.this, Subn.class);
				intent.putExtra("fal1", "tarbiat");
				Zen.this.startActivity(intent);
			}
	    });
	    btnz3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(Zen.this, Subn.class);
				intent.putExtra("fal1", "besat");
				Zen.this.startActivity(intent);
			}
	    });
	    btnz4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(Zen.this, Subn.class);
				intent.putExtra("fal1", "naghsh");
				Zen.this.startActivity(intent);
			}
	    });
	    btnz5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(Zen.this, Subn.class);
				intent.putExtra("fal1", "khad");
				Zen.this.startActivity(intent);
			}
	    });
	    btnz6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(Zen.this, Subn.class);
				intent.putExtra("fal1", "ghazve");
				Zen.this.startActivity(intent);
			}
	    });
	    btnz7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(Zen.this, Subn.class);
				intent.putExtra("fal1", "fath");
				Zen.this.startActivity(intent);
			}
	    });
	    btnz8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(Zen.this, Subn.class);
				intent.putExtra("fal1", "nas");
				Zen.this.startActivity(intent);
			}
	    });
	    btnz9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(Zen.this, Subn.class);
				intent.putExtra("fal1", "rehlat");
				Zen.this.startActivity(intent);
			}
	    });
	    btnz10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(Zen.this, Subn.class);
				intent.putExtra("fal1", "ghogha");
				Zen.this.startActivity(intent);
			}
	    });
	    btnz11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(Zen.this, Subn.class);
				intent.putExtra("fal1", "khelafat");
				Zen.this.startActivity(intent);
			}
	    });
	    btnz12.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(Zen.this, Subn.class);
				intent.putExtra("fal1", "shora");
				Zen.this.startActivity(intent);
			}
	    });
	    btnz13.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(Zen.this, Subn.class);
				intent.putExtra("fal1", "niaz");
				Zen.this.startActivity(intent);
			}
	    });
	    btnz14.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(Zen.this, Subn.class);
				intent.putExtra("fal1", "elal");
				Zen.this.startActivity(intent);
			}
	    });
	    btnz15.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(Zen.this, Subn.class);
				intent.putExtra("fal1", "entekhab");
				Zen.this.startActivity(intent);
			}
	    });
	    btnz16.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(Zen.this, Subn.class);
				intent.putExtra("fal1", "jang");
				Zen.this.startActivity(intent);
			}
	    });
	    btnz17.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(Zen.this, Subn.class);
				// Keys do not follow button order: "jang" is on btnz16, "jang2" on btnz17 and
				// "jang3" on btnz20, with two other keys between.
				intent.putExtra("fal1", "jang2");
				Zen.this.startActivity(intent);
			}
	    });
	    btnz18.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(Zen.this, Subn.class);
				intent.putExtra("fal1", "moeavi");
				Zen.this.startActivity(intent);
			}
	    });
	    btnz19.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(Zen.this, Subn.class);
				intent.putExtra("fal1", "hokmiyat");
				Zen.this.startActivity(intent);
			}
	    });
	    btnz20.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(Zen.this, Subn.class);
				intent.putExtra("fal1", "jang3");
				Zen.this.startActivity(intent);
			}
	    });
	    btnz21.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(Zen.this, Subn.class);
				intent.putExtra("fal1", "shahadat");
				Zen.this.startActivity(intent);
			}
	    });
	}
	 
		/**
		 * R.menu.items must contain a search item whose action view holds txt_search, and a share
		 * item backed by a ShareActionProvider. If either is missing, findItem returns null and
		 * this method throws.
		 */
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			getSupportMenuInflater().inflate(R.menu.items, menu);
			EditText txtSearch = (EditText) menu.findItem(R.id.search).getActionView().findViewById(R.id.txt_search);
			txtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					String searchStr;
					searchStr = v.getText().toString();
					Intent i = new Intent(Zen.this, Search.class);
					i.putExtra("search", searchStr);
		            startActivity(i);
					// Returning false reports the action as unhandled, so the field's default
					// handling still runs after Search has been started.
					return false;
				}
			});
			
			// Locate MenuItem with ShareActionProvider
			MenuItem item = menu.findItem(R.id.share);

			// Fetch and store ShareActionProvider
			mShareActionProvider = (ShareActionProvider) item.getActionProvider();

			// getDefaultShareIntent builds a new Intent on each call, so the check passes and the
			// provider gets a fresh intent each time the menu is created.
			Intent shareIntent = getDefaultShareIntent();
			if (shareIntent != null) {
				mShareActionProvider.setShareIntent(shareIntent);
			}

			// Whether the menu is shown depends on the value the superclass returns here.
			return super.onCreateOptionsMenu(menu);
		}
		
		/**
		 * Builds an ACTION_SEND intent of type text/plain with a fixed subject and body. The
		 * provider can then list the targets that accept plain text; nothing from the screen's
		 * state is included.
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
