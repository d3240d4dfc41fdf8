/*
 * Builds the main menu screen. It gives every button one asset typeface and shapes its Persian
 * label. Each button then starts the activity at the same index in SECTIONS.
 */
package ir.telneno.emam.ali;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * Launcher: the main menu, one button for each section of the app.
 */
public class Main extends SherlockActivity {
	/**
	 * BUTTONS and SECTIONS are parallel arrays: the button at index i opens the section at index
	 * i, so both must keep the same length and order.
	 */
	private static final int[] BUTTONS = { R.id.btnm_zen, R.id.btnm_faz, R.id.btnm_hads,
			R.id.btnm_zia, R.id.btnm_set, R.id.btnm_lista };
	private static final Class<?>[] SECTIONS = { Zen.class, Faz.class, Hads.class,
			Zia.class, Set.class, Lista.class };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_n);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		// The typeface is loaded once and shared by all six buttons.
		Typeface typeFace = Typeface.createFromAsset(getAssets(), "FAC.TTF");
		for (int i = 0; i < BUTTONS.length; i++) {
			Button button = (Button) findViewById(BUTTONS[i]);
			button.setTypeface(typeFace);
			// The label from the layout is replaced by its shaped form.
			button.setText(PersianReshape.reshape(button.getText().toString()));
			// A fresh final local is taken on each pass so that every listener captures its own
			// section, not the loop index.
			final Class<?> section = SECTIONS[i];
			button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					startActivity(new Intent(Main.this, section));
				}
			});
		}
	}
}
