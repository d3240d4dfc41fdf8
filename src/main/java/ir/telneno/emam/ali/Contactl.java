/*
 * Shows a feedback form whose labels and send button use the bundled FAC.TTF font, with their
 * layout text passed through PersianReshape before display. When the user sends, the subject and
 * message are checked for blank input. If both are present, an ACTION_SEND email intent is built
 * and handed to a chooser. The options menu wires a search field that opens Search with the typed
 * text, and a share item preloaded with a fixed plain-text intent. onCreate assigns the EditText
 * fields that the click listener reads, so it must run first.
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
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.ShareActionProvider;

public class Contactl extends SherlockActivity {
	
	private Button btnSend;
	private EditText textTo;
	private EditText textSubject;
	private EditText textMessage;
	private Typeface typeFace;
	/**
	 * Label views are restyled and reshaped once in onCreate and not touched again.
	 */
	private TextView view4;
	private TextView view5;
	private TextView view6;
	private TextView view7;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_n);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		
		// createFromAsset throws if FAC.TTF is absent from assets.
		typeFace = Typeface.createFromAsset(getAssets(),"FAC.TTF");
		
		btnSend = (Button)findViewById(R.id.buttonSend);
		textTo = (EditText)findViewById(R.id.editTextTo);
		textSubject = (EditText)findViewById(R.id.editTextSubject);
		textMessage = (EditText)findViewById(R.id.editTextMessage);		
		view4 = (TextView)findViewById(R.id.textViewMessage);
		view5 = (TextView)findViewById(R.id.textViewSubject);
		view6 = (TextView)findViewById(R.id.textViewPhoneNo);
		view7 = (TextView)findViewById(R.id.subje);		

		btnSend.setTypeface(typeFace);		
		view4.setTypeface(typeFace);
		view5.setTypeface(typeFace);
		view6.setTypeface(typeFace);
		view7.setTypeface(typeFace);
		
		
		// Each view's text is read from the layout before anything replaces it, so every reshape
		// call gets the original string.
		final String sire1 = btnSend.getText().toString();
		final String view44 = view4.getText().toString();
		final String view55 = view5.getText().toString();
		final String view66 = view6.getText().toString();
		final String view77 = view7.getText().toString();
		
		btnSend.setText(PersianReshape.reshape (sire1));
		view4.setText(PersianReshape.reshape (view44));
		view5.setText(PersianReshape.reshape (view55));
		view6.setText(PersianReshape.reshape (view66));
		view7.setText(PersianReshape.reshape (view77));
		
		btnSend.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {				
				 // The fields are read at click time, not in onCreate, so the values typed last
				 // are the ones sent.
				 String to = textTo.getText().toString();
				 String subject = textSubject.getText().toString();	
				 String message = textMessage.getText().toString();
				 // The subject is checked before the message, so when both are blank only the
				 // subject prompt appears. trim() makes whitespace-only input count as blank. The
				 // To field is never checked and may be empty, giving a subject such as "Hi - ".
				 if (subject.trim().equals("")) {
					  Toast.makeText(Contactl.this, PersianReshape.reshape ("لطفا  قسمت موضوع را وارد کنيد."), Toast.LENGTH_LONG).show();
				 } else if(message.trim().equals("")) {
					  Toast.makeText(Contactl.this, PersianReshape.reshape ("لطفا قسمت توضيح را وارد کنيد."), Toast.LENGTH_LONG).show();
				 } else {
					  Intent email = new Intent(Intent.ACTION_SEND);	  						  
					  // EXTRA_EMAIL takes a String array of recipients. The address is fixed, and
					  // the user's To text goes into the subject instead.
					  email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
					  // Subject and To text are joined with a separator, so "Hi" and "Ali" give
					  // "Hi - Ali".
					  email.putExtra(Intent.EXTRA_SUBJECT, subject + " - " + to);
					  email.putExtra(Intent.EXTRA_TEXT, message);				   
					  // The message/rfc822 type steers the chooser toward apps that handle email.
					  email.setType("message/rfc822");
					  startActivity(Intent.createChooser(email, PersianReshape.reshape ("لطفا سرويس ايميل ارسالی را انتخاب کنيد :")));
				      }
	            }
			});
		}

	 /**
	  * Set in onCreateOptionsMenu and null until the menu has been created.
	  */
	 private ShareActionProvider mShareActionProvider;
	 @Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		 getSupportMenuInflater().inflate(R.menu.items, menu);
		 // The search action view must contain an EditText with id txt_search, or the lookup or
		 // cast fails.
		 MenuItem searchItem = menu.findItem(R.id.search);
		 View searchTxt = searchItem.getActionView();
		 final EditText txtSearch = (EditText) searchTxt.findViewById(R.id.txt_search);
		 
		 txtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
		 @Override
		 public boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
		      // Whatever text is present when any editor action fires, including an empty string,
		      // goes to Search under the extra key search. Returning false leaves the event
		      // unconsumed.
		      String search = v.getText().toString();
			  Intent intent = new Intent(Contactl.this, Search.class);
			  intent.putExtra("search",search);
		      startActivity(intent);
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
	  * Builds a plain-text share intent with a fixed subject and body; nothing typed into the form
	  * is included.
	  */
	 private Intent getDefaultShareIntent() {
	      Intent intent = new Intent(Intent.ACTION_SEND);
	      intent.setType("text/plain");
	      intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "نرم افزار حضرت علی (ع)");
	      intent.putExtra(android.content.Intent.EXTRA_TEXT, "این برنامه حضرت علی (ع)می باشد که می توانید از لینک زیر دانلود کنید");
	      return intent;
	}
}
