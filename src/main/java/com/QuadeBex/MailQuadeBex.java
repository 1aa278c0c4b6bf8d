/*
 * Mail settings screen. It is shown as one tab of the settings tab host, or started from another
 * screen, and in both cases it receives the camera address in the "url" extra. onCreate inflates
 * the mail layout, attaches a save button that only shows a toast, and stores six text fields
 * through their setters. Matching getters return those fields. The options menu matches the other
 * settings screens, except that item 1003 only shows a toast here. Every menu route forwards url,
 * so the started screens receive the same camera address.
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
import android.widget.EditText;
import android.widget.Toast;

import com.quanorix.R;

import de.selvanor.ChoiceCamera;
import de.selvanor.SelvaNorPan;
import de.selvanor.MouvementClavierPan;
import de.selvanor.Screenshot;
import de.selvanor.ViewPicPan;

public class MailQuadeBex extends Activity {

	private Button button;
	private EditText mEditText1;
	private EditText mEditText2;
	private EditText mEditText3;
	private EditText mEditText4;
	private EditText mEditText5;
	private EditText mEditText6;

	/**
	 * Camera address, without a scheme, copied from the launching intent. The menu forwards it to
	 * the screens it starts.
	 */
	String url;
	MouvementClavierPan movementController = new MouvementClavierPan();

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.mail);

		// Get the intent that started this activity
		Intent intent = getIntent();

		Bundle bd = intent.getExtras();
		// The tab host and the menus of the other screens always put this extra. A launch with no
		// extras at all gives a null bundle and throws here.
		String url = bd.getString("url");
		this.url = url;

		// The button in the mail layout is button1, not button as on the other settings screens.
		button = (Button) findViewById(R.id.button1);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Toast.makeText(getApplicationContext(), "Settings saved",
						Toast.LENGTH_LONG).show();
			}
		});

		// These lookups must follow setContentView; before the layout is set, findViewById returns
		// null and every stored field would stay null.
		setmEditText1((EditText) findViewById(R.id.editText1));

		setmEditText2((EditText) findViewById(R.id.editText2));
		setmEditText3((EditText) findViewById(R.id.editText3));
		setmEditText4((EditText) findViewById(R.id.editText4));
		setmEditText5((EditText) findViewById(R.id.editText5));
		setmEditText6((EditText) findViewById(R.id.editText6));
	}

	// ------------------------------------------------------------------------------------------------------------------------------------------------------
	public void setmEditText1(EditText mEditText1) {
		// Stores the view without checks. A null argument makes getmEditText1 return null.
		this.mEditText1 = mEditText1;

	}

	// ------------------------------------------------------------------------------------------------------------------------------------------------------

	/**
	 * @return the mEditText1
	 */
	public EditText getmEditText1() {
		return mEditText1;
	}

	// ------------------------------------------------------------------------------------------------------------------------------------------------------
	public void setmEditText2(EditText mEditText2) {
		// Called once from onCreate with the view inflated from editText2.
		this.mEditText2 = mEditText2;

	}

	// ------------------------------------------------------------------------------------------------------------------------------------------------------

	/**
	 * @return the mEditText2
	 */
	public EditText getmEditText2() {
		return mEditText2;
	}

	// ------------------------------------------------------------------------------------------------------------------------------------------------------
	public void setmEditText3(EditText mEditText3) {
		// Called once from onCreate with the view inflated from editText3.
		this.mEditText3 = mEditText3;

	}

	// ------------------------------------------------------------------------------------------------------------------------------------------------------

	/**
	 * @return the mEditText3
	 */
	public EditText getmEditText3() {
		return mEditText3;
	}

	// ------------------------------------------------------------------------------------------------------------------------------------------------------
	public void setmEditText4(EditText mEditText4) {
		// Called once from onCreate with the view inflated from editText4.
		this.mEditText4 = mEditText4;

	}

	// ------------------------------------------------------------------------------------------------------------------------------------------------------

	/**
	 * @return the mEditText4
	 */
	public EditText getmEditText4() {
		return mEditText4;
	}

	// ------------------------------------------------------------------------------------------------------------------------------------------------------
	public void setmEditText5(EditText mEditText5) {
		// Called once from onCreate with the view inflated from editText5.
		this.mEditText5 = mEditText5;

	}

	// ------------------------------------------------------------------------------------------------------------------------------------------------------

	/**
	 * @return the mEditText5
	 */
	public EditText getmEditText5() {
		return mEditText5;
	}

	// ------------------------------------------------------------------------------------------------------------------------------------------------------
	public void setmEditText6(EditText mEditText6) {
		// Called once from onCreate with the view inflated from editText6. The last stored value
		// wins if called again.
		this.mEditText6 = mEditText6;

	}

	// ------------------------------------------------------------------------------------------------------------------------------------------------------

	/**
	 * @return the mEditText6
	 */

	public EditText getmEditText6() {
		return mEditText6;
	}

	// ------------------------------------------------------------------------------------------------------------------------------------------------------

	public boolean onCreateOptionsMenu(Menu menu) {
		// Create and add new menu items.
		SubMenu item01 = menu.addSubMenu(Menu.NONE, 2001, Menu.NONE, "Exit");
		// The same menu layout as the other settings screens: 2000 holds items 1000 to 1005, and
		// 2001 is Exit.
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

		// Each navigation case copies url into the new intent so the started screen can read its
		// extra.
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
			// Image settings is started as a new activity carrying the same camera address.
			Intent i1 = new Intent(this, ImageQuadeBex.class);
			i1.putExtra("url", url);
			startActivity(i1);
			break;

		case 1003:
			// Item 1003, labelled "General settings", only shows a toast here instead of starting
			// Tab.
			Toast.makeText(this, "Mail Settings", 1000).show();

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
			// Exit goes to ChoiceCamera without a url extra.
			Intent in1 = new Intent(this, ChoiceCamera.class);
			startActivity(in1);
			break;
		}

		/*
		 * Logs the title of the clicked menu item
		 */
		Log.i("", item.getTitle() + "");
		// Returns the default handler's result, which is false for these ids.
		return super.onOptionsItemSelected(item);

	}
}
