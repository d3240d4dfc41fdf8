/*
 * Checks three screens. Set stores the chosen text size, and Zen sizes its buttons from it.
 * Lista's about button opens Contactl, which validates the feedback form and then offers an email
 * chooser.
 */
package ir.telneno.emam.ali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndFeedbackTest {

	@Test
	public void eachSizeIsStoredAndSizesTheMenuButtons() {
		Set set = Robolectric.setupActivity(Set.class);
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(set);
		// radios and userAge are parallel: the radio at index i must store userAge[i].
		int[] radios = { R.id.textSizeLarge, R.id.textSizeSmall, R.id.textSizebistsh, R.id.textSizebistha };
		int[] userAge = { 14, 16, 20, 24 };
		for (int i = 0; i < radios.length; i++) {
			set.findViewById(radios[i]).performClick();
			assertEquals(userAge[i], preferences.getInt("UserAge", 0));
			// Each choice stores the size under "UserAge" and that size plus 2 under "SizeText".
			// For example, the 14 choice stores 16.
			assertEquals(userAge[i] + 2, preferences.getInt("SizeText", 0));

			// A new Zen is created after each click, since the stored size is read when the screen
			// is built.
			Zen zen = Robolectric.setupActivity(Zen.class);
			Button button = (Button) zen.findViewById(R.id.btnz_zen1);
			// getTextSize is in pixels; dividing by scaledDensity turns it back into sp, compared
			// within 0.01.
			assertEquals(userAge[i], button.getTextSize() / zen.getResources().getDisplayMetrics().scaledDensity, 0.01f);
		}
	}

	@Test
	public void aboutButtonOpensFeedback() {
		Lista lista = Robolectric.setupActivity(Lista.class);
		lista.findViewById(R.id.buttoncon).performClick();
		assertEquals(Contactl.class.getName(), shadowOf(lista).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void feedbackNeedsSubjectAndMessageThenOffersEmail() {
		Contactl contact = Robolectric.setupActivity(Contactl.class);
		Button send = (Button) contact.findViewById(R.id.buttonSend);
		((EditText) contact.findViewById(R.id.editTextTo)).setText("reza@mail.example");

		// With the subject empty, sending shows the subject toast.
		send.performClick();
		assertEquals(PersianReshape.reshape("لطفا  قسمت موضوع را وارد کنيد."), ShadowToast.getTextOfLatestToast());
		((EditText) contact.findViewById(R.id.editTextSubject)).setText("Hi");
		// With a subject but no message, sending shows the message toast instead.
		send.performClick();
		assertEquals(PersianReshape.reshape("لطفا قسمت توضيح را وارد کنيد."), ShadowToast.getTextOfLatestToast());
		// No intent is started while either field is empty.
		assertNull(shadowOf(contact).getNextStartedActivity());

		((EditText) contact.findViewById(R.id.editTextMessage)).setText("Salam");
		send.performClick();
		// Once both fields are filled, the send intent is wrapped in a chooser.
		Intent chooser = shadowOf(contact).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		// The subject sent is the subject field, " - ", then the text of editTextTo.
		assertEquals("Hi - reza@mail.example", email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Salam", email.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("feedback@mail.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}
}
