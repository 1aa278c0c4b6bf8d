/*
 * Motion sensitivity screen. It reads the camera address from the "url" extra and maps seek bar
 * positions 0 to 3 onto four sensitivity requests passed to GetHTML on movementController. The
 * current position is echoed in a text view. The save button only confirms with a toast. The
 * shared options menu starts the other screens with the same address, and item 1004 names this
 * screen.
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
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.quanorix.R;

import de.selvanor.ChoiceCamera;
import de.selvanor.SelvaNorPan;
import de.selvanor.MouvementClavierPan;
import de.selvanor.Screenshot;
import de.selvanor.ViewPicPan;

public class MotionSeekBarPan extends Activity {

	private Button mButton;
	String url;
	/**
	 * The only instance here; every seek bar request goes through it.
	 */
	MouvementClavierPan movementController = new MouvementClavierPan();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.seekbar);

		// Get the intent that started this activity
		Intent intent = getIntent();

		// get the url
		Bundle bd = intent.getExtras();
		// Requires a "url" extra. A launch with no extras gives a null bundle and throws here.
		String url = bd.getString("url");
		this.url = url;
		mButton = (Button) findViewById(R.id.button);
		mButton.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Always true, because this listener is attached only to mButton.
				if (v == mButton) {
					Toast.makeText(getApplicationContext(), "settings saved",
							Toast.LENGTH_LONG).show();

				}
			}
		});
		// --------------------------------------------------------------------------------------------------------------------------------------

		SeekBar skbar = (SeekBar) findViewById(R.id.seekbar);
		// Declared final so the anonymous listener can update it.
		final TextView seekBarValue = (TextView) findViewById(R.id.seekbarvalue);
		skbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {

				seekBarValue.setText(String.valueOf(progress));
				switch (seekBar.getProgress()) {

				case 0:
					movementController
							.GetHTML("http://" + url
									+ "/Set?Func=SSensitivity&Kind=1&Data=1",
									null);
					break;
				case 1:
					movementController
							.GetHTML("http://" + url
									+ "/Set?Func=SSensitivity&Kind=1&Data=2",
									null);
					break;
				case 2:
					movementController
							.GetHTML("http://" + url
									+ "/Set?Func=SSensitivity&Kind=1&Data=3",
									null);
					break;
				case 3:
					movementController
							.GetHTML("http://" + url
									+ "/Set?Func=SSensitivity&Kind=1&Data=4",
									null);
					break;

				}

			}
		});
	}

	// -------------------------------------------------------------------------------------------------------------------------------

	public boolean onCreateOptionsMenu(Menu menu) {
		// Create and add new menu items.
		SubMenu item01 = menu.addSubMenu(Menu.NONE, 2001, Menu.NONE, "Exit");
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

		// Each navigation case forwards url so the started screen can read its extra.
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
			Intent i1 = new Intent(this, ImageQuadeBex.class);
			i1.putExtra("url", url);
			startActivity(i1);
			break;

		case 1003:
			// General settings opens the tab host, which passes url on to its three tabs.
			Intent i3 = new Intent(this, Tab.class);
			i3.putExtra("url", url);
			startActivity(i3);
			break;

		case 1004:

			// 1004 is this screen, so the case only shows a toast.
			Toast.makeText(this, "Motion Settings", 1000).show();
			break;

		case 1005:
			 Intent i5 = new Intent(this, ViewPicPan.class);
			 i5.putExtra("url", url);
			 startActivity(i5);

			break;
		case 2001:
			// Exit returns to ChoiceCamera without a url extra.
			Intent in1 = new Intent(this, ChoiceCamera.class);
			startActivity(in1);
			break;
		}

		/*
		 * Logs the title of the clicked menu item
		 */
		Log.i("", item.getTitle() + "");
		// The default handler's result is returned for every id.
		return super.onOptionsItemSelected(item);

	}
}
