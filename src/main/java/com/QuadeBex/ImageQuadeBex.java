/*
 * Camera image settings screen. It reads the camera address from the "url" extra and wires three
 * spinners and a seek bar so that every selection builds a camera URL at once and passes it to
 * GetHTML. The resolution, 50Hz/60Hz and contrast spinners use movementController; the
 * brightness seek bar uses brightnessController. The options menu is the same on every settings
 * screen: it starts the other screens and forwards the same address, so each of them also needs
 * that extra. The save button only shows a toast.
 */
package com.QuadeBex;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.quanorix.R;

import de.selvanor.ChoiceCamera;
import de.selvanor.SelvaNorPan;
import de.selvanor.MouvementClavierPan;
import de.selvanor.Screenshot;
import de.selvanor.ViewPicPan;

public class ImageQuadeBex extends Activity {

	private Button button;
	Spinner spinner;
	Spinner spinner2;
	Spinner spinner3;
	/**
	 * Entries for the resolution spinner, in order. An entry's position is the case number in its
	 * listener, so reordering these strings changes which URL is sent.
	 */
	private static final String[] RESOLUTIONS = { "640*480", "320*240" };
	/**
	 * Entries for the second spinner. Position 0 is "50Hz" and position 1 is "60Hz", matching
	 * cases 0 and 1 below.
	 */
	private static final String[] FREQUENCIES = { "50Hz", "60Hz" };
	/**
	 * Entries for the contrast spinner. Positions 0 to 2 select the three MMode requests in its
	 * listener.
	 */
	private static final String[] CONTRASTS = { "0", "1", "2" };
	String url;
	/**
	 * Shared by the three spinners. brightnessController below is a separate instance used only
	 * by the brightness seek bar.
	 */
	MouvementClavierPan movementController = new MouvementClavierPan();
	MouvementClavierPan brightnessController = new MouvementClavierPan();

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imageset);

		// Get the intent that started this activity
		Intent intent = getIntent();

		// get the url
		Bundle bd = intent.getExtras();
		// Every launcher must put a "url" extra. getExtras returns null for an intent with no
		// extras, and this call would then throw before any control is wired.
		String url = bd.getString("url");
		// The anonymous listeners capture the local url, while the options menu reads this field.
		// Both hold the same string.
		this.url = url;
		spinner = (Spinner) findViewById(R.id.Spinner01);

		// Adapter du Spinner
		ArrayAdapter<String> aa = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, RESOLUTIONS);
		aa
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(aa);
		spinner.setSelection(0, false);

		// Choix des valeurs dans le Spinner
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// Reads the spinner's current position, which equals arg2 here. The initial
				// selection is set without notice, so only a user's pick sends a request.
				switch (spinner.getSelectedItemPosition()) {
				case 0:
					// Position 0 ("640*480") sends Resolution=640x480 with no toast. Only position
					// 1 confirms with a toast.
					movementController
							.GetHTML("http://" + url
									+ "/ImageViewer?Resolution=640x480"
									+ "&Quality=Standard&Mode=Motion", null);

					break;
				case 1:
					movementController
							.GetHTML("http://" + url
									+ "/ImageViewer?Resolution=320x240"
									+ "&Quality=Standard&Mode=Motion", null);
					Toast.makeText(getApplicationContext(),
							"Resolution changed", Toast.LENGTH_LONG).show();
					break;

				}
			}

			public void onNothingSelected(AdapterView<?> arg0) {
				// No Item was selected
			}
		});

		spinner2 = (Spinner) findViewById(R.id.Spinner02);

		// Adapter du Spinner
		ArrayAdapter<String> aa2 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, FREQUENCIES);
		aa2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner2.setAdapter(aa2);
		spinner2.setSelection(0, false);

		// Choix des valeurs dans le Spinner2
		spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {

				// Position 0 ("50Hz") sends MMode=128 silently. Position 1 ("60Hz") sends MMode=64
				// and shows a toast.
				switch (spinner2.getSelectedItemPosition()) {
				case 0:
					movementController.GetHTML("http://" + url
							+ "/ImageViewer?Quality=Standard&MMode=128", null);
					break;
				case 1:
					movementController.GetHTML("http://" + url
							+ "/ImageViewer?Quality=Standard&MMode=64", null);
					Toast.makeText(getApplicationContext(), "Mode Changed",
							Toast.LENGTH_LONG).show();
					break;
				}
			}

			public void onNothingSelected(AdapterView<?> arg0) {
				// No Item was selected
			}
		});

		// III contrast
		// Spinner
		spinner3 = (Spinner) findViewById(R.id.Spinner03);
		ArrayAdapter<String> aa4 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, CONTRASTS);
		aa4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner3.setAdapter(aa4);

		// Preselects the entry "2" without notice before the listener is attached, so opening the
		// screen sends nothing.
		spinner3.setSelection(2, false);
		// Choix des valeurs dans le Spinner3
		spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {

				// Entries "0", "1" and "2" map to MMode=256, 512 and 1024. Only the first two show
				// the "contrast changed" toast.
				switch (spinner3.getSelectedItemPosition()) {
				case 0:
					movementController.GetHTML("http://" + url
							+ "/ImageViewer?Quality=Standard&MMode=256", null);
					Toast.makeText(getApplicationContext(),
							"contrast changed", Toast.LENGTH_LONG).show();

					break;
				case 1:
					movementController.GetHTML("http://" + url
							+ "/ImageViewer?Quality=Standard&MMode=512", null);
					Toast.makeText(getApplicationContext(),
							"contrast changed", Toast.LENGTH_LONG).show();

					break;
				case 2:
					movementController.GetHTML("http://" + url
							+ "/ImageViewer?Quality=Standard&MMode=1024", null);
					break;

				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}

		});

		// II Luminosity
		// Seekbar
		SeekBar skbar = (SeekBar) findViewById(R.id.seekbar2);
		// Declared final so the anonymous seek bar listener can read it.
		final TextView seekBarValue = (TextView) findViewById(R.id.seekbarvalue2);
		skbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {

				// The label follows every progress value, including values that match no case
				// below.
				seekBarValue.setText(String.valueOf(progress));
				switch (seekBar.getProgress()) {

				case 0:
					brightnessController.GetHTML("http://" + url
							+ "/Set?Func=Bright&Kind=1&Data=0&Save=OK", null);
					break;
				case 1:
					brightnessController.GetHTML("http://" + url
							+ "/Set?Func=Bright&Kind=1&Data=+1&Save=OK", null);
					break;
				case 2:
					brightnessController.GetHTML("http://" + url
							+ "/Set?Func=Bright&Kind=1&Data=+2&Save=OK", null);
					break;
				case 3:
					brightnessController.GetHTML("http://" + url
							+ "/Set?Func=Bright&Kind=1&Data=+3&Save=OK", null);
					break;
				case 4:
					brightnessController.GetHTML("http://" + url
							+ "/Set?Func=Bright&Kind=1&Data=+4&Save=OK", null);
					break;

				}

			}
		});

		// Button
		button = (Button) findViewById(R.id.button);
		// Only confirms with a toast. Each control has already sent its value when it changed, and
		// this handler sends nothing.
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Toast.makeText(getApplicationContext(), "Settings saved",
						Toast.LENGTH_LONG).show();

			}
		});

	} // onCreate()

	// -------------------------------------------------------------------------------------------------------------------------------

	public boolean onCreateOptionsMenu(Menu menu) {
		// Create and add new menu items.
		SubMenu item01 = menu.addSubMenu(Menu.NONE, 2001, Menu.NONE, "Exit");
		// Id 2000 is the submenu holding items 1000 to 1005. Selecting the submenu itself matches
		// no case and only reaches the log line. Exit (2001) is a separate top-level entry.
		SubMenu item00 = menu.addSubMenu(Menu.NONE, 2000, Menu.NONE, "Menu");

		Resources r = getResources();
		item01.setIcon(r.getDrawable(R.drawable.exit));
		item00.setIcon(r.getDrawable(R.drawable.settings));
		item00.add(Menu.NONE, 1000, Menu.NONE, "Take picture");
		item00.add(Menu.NONE, 1001, Menu.NONE, "Live video");
		item00.add(Menu.NONE, 1002, Menu.NONE, "Image settings");
		item00.add(Menu.NONE, 1003, Menu.NONE, "General settings");
		item00.add(Menu.NONE, 1004, Menu.NONE, "Motion settings");
		item00.add(Menu.NONE, 1005, Menu.NONE, "View pictures");

		return super.onCreateOptionsMenu(menu);
	}

	// Function used for menu item click
	public boolean onOptionsItemSelected(MenuItem item) {

		// Every navigation case copies url into the new intent so the started screen can read its
		// extra. Case 1002 is this screen, so it only shows a toast.
		switch (item.getItemId()) {
		case 1000:
			Intent i = new Intent(this, Screenshot.class);
			i.putExtra("url", url);
			startActivity(i);
			break;

		case 1001:
			Intent i2 = new Intent(this, SelvaNorPan.class);
			i2.putExtra("url", url);
			startActivity(i2);
			break;

		case 1002:
			Toast.makeText(this, "Image settings", 1000).show();
			break;

		case 1003:

			// General settings opens the tab host, which forwards url to each of its tab
			// activities.
			Intent i3 = new Intent(this, Tab.class);
			i3.putExtra("url", url);

			startActivity(i3);
			break;

		case 1004:

			Intent i4 = new Intent(this, MotionSeekBarPan.class);
			i4.putExtra("url", url);
			startActivity(i4);
			break;

		case 1005:
			Intent i5 = new Intent(this, ViewPicPan.class);
			i5.putExtra("url", url);
			startActivity(i5);

			break;
		case 2001:
			// Exit returns to ChoiceCamera without a url extra, unlike the other entries.
			Intent in1 = new Intent(this, ChoiceCamera.class);
			startActivity(in1);
			break;
		}

		/*
		 * Logs the title of the clicked menu item
		 */
		Log.i("", item.getTitle() + "");
		// The default Activity handler returns false. Its result is returned for every id,
		// including the ones handled above.
		return super.onOptionsItemSelected(item);

	}

}
