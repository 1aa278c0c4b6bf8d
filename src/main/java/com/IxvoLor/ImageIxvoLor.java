/*
 * Shows a camera image-settings screen whose three spinners and one seek bar each turn a choice
 * into a camera_control.cgi URL and pass it to a MouvementClavierPan helper's GetHTML. Each URL
 * carries the device address, login and password read from the launching intent. onCreate reads
 * those three values once, and every listener and the options menu then share them, so onCreate
 * must run before any of them. The options menu passes the same three extras on to other camera
 * screens, builds a reboot URL, or opens ChoiceCamera with no extras.
 */
package com.IxvoLor;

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
import de.selvanor.SelvaNorFos;
import de.selvanor.MouvementClavierPan;
import de.selvanor.ScreenshotFos;
import de.selvanor.ViewPicFos;

public class ImageIxvoLor extends Activity {
	private Button button1;
	Spinner sp1;
	
	Spinner sp2;
	Spinner sp3;
	
	String url;
	String login;
	String pwd;

	/**
	 * Used by the spinners and the reboot entry; brightnessController is a separate instance that
	 * only the seek bar uses.
	 */
	MouvementClavierPan movementController = new MouvementClavierPan();
	MouvementClavierPan brightnessController = new MouvementClavierPan();
	
	/**
	 * These are display labels only: the listeners switch on position, so reordering entries
	 * changes which value each label sends without any change to the switches.
	 */
	private static final String[] RESOLUTIONS = { "640*480","320*240" };
	private static final String[] FREQUENCIES = { "50Hz","60Hz" };
	private static final String[] CONTRASTS = { "0","1","2","3","4","5","6" };
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imageset);
		 
		Intent thisIntent = this.getIntent();
		 
		 // getExtras() returns null when the launching intent has no extras, and these calls then
		 // throw, so every caller must supply url, login and pwd.
		 url = thisIntent.getExtras().getString("url");
		 login = thisIntent.getExtras().getString("login");
		 pwd = thisIntent.getExtras().getString("pwd");
		
		sp1 = (Spinner) this.findViewById(R.id.Spinner01);
		ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(ImageIxvoLor.this, android.R.layout.simple_spinner_item, RESOLUTIONS);
	    adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
			sp1.setAdapter(adapter1);
			// Passing false skips the selection animation; position 0 is the starting choice.
			sp1.setSelection(0, false);

			sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

				// Position 0 ("640*480") sends param=0 value=32, and position 1 ("320*240") sends
				// value=8 and also shows a toast.
				switch (sp1.getSelectedItemPosition()) {
				
				case 0:	
					
					movementController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=0&value=32",null);

					break;
				case 1:
					Toast.makeText(getApplicationContext(), "settings changed",
							Toast.LENGTH_LONG).show();
					movementController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=0&value=8",null);

					break;				
				}
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		sp2 = (Spinner) this.findViewById(R.id.Spinner02);
		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(ImageIxvoLor.this, android.R.layout.simple_spinner_item, FREQUENCIES);
	    adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
			sp2.setAdapter(adapter2);
			sp2.setSelection(0, false);

			sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

				// Position 0 ("50Hz") sends param=3 value=0, and position 1 ("60Hz") sends value=1
				// and also shows a toast.
				switch (sp2.getSelectedItemPosition()) {
				
				case 0:	
					
					movementController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=3&value=0",null);

					break;
				case 1:
					Toast.makeText(getApplicationContext(), "Resolution changed",
							Toast.LENGTH_LONG).show();
					movementController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=3&value=1",null);

					break;				
				}
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		sp3 = (Spinner) this.findViewById(R.id.Spinner03);
		ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(ImageIxvoLor.this, android.R.layout.simple_spinner_item, CONTRASTS);
	    adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	  
	    sp3.setAdapter(adapter3);

	    // Starts on "5", the sixth entry, not on the first as the other two spinners do.
	    sp3.setSelection(5, false);

		sp3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

			// For every position the value sent equals the position, e.g. position 3 ("3") sends
			// param=2&value=3; every position except 0 also shows a toast.
			switch (sp3.getSelectedItemPosition()) {
			
			case 0:	

				movementController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=2&value=0",null);
				break;
			case 1:
				Toast.makeText(getApplicationContext(), "settings changed",
						Toast.LENGTH_LONG).show();
				movementController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=2&value=1",null);

				break;				
								
			case 2:
				Toast.makeText(getApplicationContext(), "settings changed",
						Toast.LENGTH_LONG).show();
				movementController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=2&value=2",null);

				break;			
			case 3:
				Toast.makeText(getApplicationContext(), "settings changed",
						Toast.LENGTH_LONG).show();
				movementController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=2&value=3",null);

				break;	
			case 4:
				Toast.makeText(getApplicationContext(), "settings changed",
						Toast.LENGTH_LONG).show();
				movementController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=2&value=4",null);

				break;	
			case 5:
				Toast.makeText(getApplicationContext(), "settings changed",
						Toast.LENGTH_LONG).show();
				movementController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=2&value=5",null);

				break;	
			case 6:
				Toast.makeText(getApplicationContext(), "settings changed",
						Toast.LENGTH_LONG).show();
				movementController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=2&value=6",null);

				break;	
			}
		}

		public void onNothingSelected(AdapterView<?> arg0) {
		}
	});
		
		final SeekBar seekBar = (SeekBar) findViewById(R.id.seekbar2);
		 
		final TextView seekBarValue = (TextView) findViewById(R.id.seekbarvalue2);
 
		seekBar.setOnSeekBarChangeListener (new SeekBar.OnSeekBarChangeListener() {

			// Maps the seek bar steps 0..20 onto camera parameter 1 values 0..255
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
				// Shows the raw step number 0..20, not the value passed to the camera.
				seekBarValue.setText(String.valueOf(progress));

				// Each step adds about 12.5, truncated: step 3 gives 37.5 → 37 and step 7 gives
				// 87.5 → 87, but step 20 sends 255 rather than 250 so the top of the range is
				// reached. This callback runs on every change, including each step of a drag, so
				// dragging from 0 to 20 passes one URL per step crossed.
				switch (seekBar.getProgress()) {
				case 0:
					
					brightnessController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=1&value=0",null);
					break;

				case 1:
					
					brightnessController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=1&value=12",null);
					break;
				case 2:
					
					brightnessController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=1&value=25",null);
					break;
				case 3:
					
					brightnessController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=1&value=37",null);
					break;
				case 4:
					
					brightnessController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=1&value=50",null);
					break;
				case 5:
					
					brightnessController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=1&value=62",null);
					break;
				case 6:
					
					brightnessController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=1&value=75",null);
					break;
				case 7:
					
					brightnessController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=1&value=87",null);
					break;
				case 8:
						
						brightnessController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=1&value=100",null);
						break;

				case 9:
					
					brightnessController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=1&value=112",null);
					break;
				case 10:
					
					brightnessController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=1&value=125",null);
					break;
				case 11:
					
					brightnessController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=1&value=137",null);
					break;
				case 12:
					
					brightnessController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=1&value=150",null);
					break;
				case 13:
					
					brightnessController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=1&value=162",null);
					break;
				case 14:
					
					brightnessController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=1&value=175",null);
					break;
				case 15:
						
						brightnessController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=1&value=187",null);
						break;

				case 16:
					
					brightnessController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=1&value=200",null);
					break;
				case 17:
					
					brightnessController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=1&value=212",null);
					break;
				case 18:
					
					brightnessController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=1&value=225",null);
					break;
				case 19:
					
					brightnessController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=1&value=237",null);
					break;
				case 20:
					
					brightnessController.GetHTML("http://" + url + "/camera_control.cgi?user="+login+"&pwd="+pwd+"&param=1&value=255",null);
					break;
				// Progress outside 0..20, if the layout's maximum allows it, passes no URL.
				default:
					break;
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});
		
		// This button only confirms: the spinners and seek bar already passed their URLs when they
		// changed, so a click sends nothing.
		button1 = (Button) findViewById(R.id.button);

		button1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					Toast.makeText(getApplicationContext(), "Settings saved",
							Toast.LENGTH_LONG).show();
				}
			});

	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		// Exit is added before Menu, so it is listed first; both are submenus, and
		// onOptionsItemSelected matches 2001 but has no case for 2000.
		SubMenu m1 = menu.addSubMenu(Menu.NONE, 2001, Menu.NONE, "Exit");

		SubMenu m = menu.addSubMenu(Menu.NONE, 2000, Menu.NONE, "Menu");
		Resources res = getResources();
		
		m1.setIcon(res.getDrawable(R.drawable.exit));
		m.setIcon(res.getDrawable(R.drawable.settings));
		// Ids 1000..1007 are the keys onOptionsItemSelected switches on, so changing an id here
		// requires the same change there.
		m.add(Menu.NONE, 1000, Menu.NONE, "Take picture");
		m.add(Menu.NONE, 1001, Menu.NONE, "Live video");
		m.add(Menu.NONE, 1002, Menu.NONE, "Image settings");
		m.add(Menu.NONE, 1003, Menu.NONE, "General settings");
		m.add(Menu.NONE, 1004, Menu.NONE, "Motion settings");
		m.add(Menu.NONE, 1005, Menu.NONE, "Device status");
		m.add(Menu.NONE, 1006, Menu.NONE, "Reboot device");
		m.add(Menu.NONE, 1007, Menu.NONE, "View pictures");

		return super.onCreateOptionsMenu(menu);
	}

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Each navigation case copies url, login and pwd into the new intent because the target
		// reads them from its extras, as this screen's onCreate does.
		switch (item.getItemId()) {
			case 1000:

				Intent i1 = new Intent(this, ScreenshotFos.class);
				i1.putExtra("url", url);
				i1.putExtra("login",login);
				i1.putExtra("pwd", pwd);
				startActivity(i1);
				break;
				
			case 1001:

				Intent i3 = new Intent(this, SelvaNorFos.class);
				i3.putExtra("url", url);
				i3.putExtra("login",login);
				i3.putExtra("pwd", pwd);
				startActivity(i3);
				
				break;
				
			case 1002:

				// 1002 is this screen itself, so it only shows a toast instead of opening
				// anything.
				Toast.makeText(this, "Image settings",
						1000).show();

				break;
			case 1003:

				Intent i2 = new Intent(this, TabFos.class);
				i2.putExtra("url", url);
				i2.putExtra("login",login);
				i2.putExtra("pwd", pwd);
				startActivity(i2);
				break;
				
			case 1004:

				Intent i4 = new Intent(this, MotionSeekBarFos.class);
				i4.putExtra("url", url);
				i4.putExtra("login",login);
				i4.putExtra("pwd", pwd);
				startActivity(i4);
				
				break;
			case 1005:

				Toast.makeText(this, "Not exist",
						1000).show();

				break;
			case 1006:			

				// Reboot reuses movementController, with the same credentials in the query string.
				movementController.GetHTML("http://" + url + "/reboot.cgi?user="+login+"&pwd="+pwd,null); 

				break;
				
			case 1007:

				Intent i7 = new Intent(this, ViewPicFos.class);
				i7.putExtra("url", url);
				i7.putExtra("login",login);
				i7.putExtra("pwd", pwd);
				startActivity(i7);
				break;
				
			case 2001:

				// Unlike the other targets, ChoiceCamera is started with no extras.
				Intent i01 = new Intent(this, ChoiceCamera.class);
				
				startActivity(i01);
				
				break;
			}
		
		// Every selection, including ids with no case such as 2000, is logged by title under an
		// empty tag and then passed to the superclass, whose result is returned.
		Log.i("", "" + item.getTitle());
		return super.onOptionsItemSelected(item);
	}
	
	}
