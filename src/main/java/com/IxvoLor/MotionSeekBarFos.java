/*
 * Lets the user pick a motion-detection sensitivity with a seek bar and pushes each chosen level
 * to the camera at once, as a set_alarm.cgi URL built from the address, login and password
 * received as intent extras. onCreate must read those three extras into fields first, because
 * every later step uses them. The seek bar listener and the reboot menu item put them into URLs
 * passed to the shared MouvementClavierPan. The options menu forwards them as extras to the other
 * screens it starts.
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
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.quanorix.R;

import de.selvanor.ChoiceCamera;
import de.selvanor.SelvaNorFos;
import de.selvanor.MouvementClavierPan;
import de.selvanor.ScreenshotFos;
import de.selvanor.ViewPicFos;

public class MotionSeekBarFos extends Activity{
	
	/**
	 * One controller instance is shared by the seek bar listener and the reboot item; every
	 * request goes through its GetHTML with a built URL and null.
	 */
	MouvementClavierPan movementController = new MouvementClavierPan();
	String url;
	String login;
	String pwd;
	private Button mButton;
	

	 public void onCreate(Bundle savedInstanceState) {
		    super.onCreate(savedInstanceState);
		    setContentView(R.layout.seekbar);
		    Intent thisIntent = getIntent();
		    // The launching intent must carry extras, since getExtras() returns null otherwise and
		    // this line throws; a missing key leaves the field null, which then appears as the
		    // text null inside every built URL.
		    url=thisIntent.getExtras().getString("url");
		    login=thisIntent.getExtras().getString("login");
		    pwd=thisIntent.getExtras().getString("pwd");
		    
		    mButton = (Button)findViewById(R.id.button);
			mButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The check reads the mButton field at click time, so the toast shows only for
					// the view currently stored there.
					if (v == mButton) {
						Toast.makeText(getApplicationContext(), "settings saved", Toast.LENGTH_LONG).show();
					}
				}
			});
		    
		    
			SeekBar bar = (SeekBar)findViewById(R.id.seekbar);
			final TextView text = (TextView)findViewById(R.id.seekbarvalue);
			
			bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				
				public void onStopTrackingTouch(SeekBar seekBar) {
				}
				
				public void onStartTrackingTouch(SeekBar seekBar) {
				}
				
				// Runs on every progress change, whatever fromUser says, so each step of a drag
				// sends its own request; the label is set before the switch, so it shows any
				// value, even one the switch skips.
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					text.setText(String.valueOf(progress));
					// Higher bar position means lower camera sensitivity value
					switch (seekBar.getProgress()) {
					case 0:
						
						movementController.GetHTML("http://"+url+"/set_alarm.cgi?user="+login+"&pwd="+pwd+"&motion_armed=1&motion_sensitivity=3&input_armed=1&iolinkage=0&mail=1&upload_interval=0",null);
						
						break;
						
					case 1:
						
						movementController.GetHTML("http://"+url+"/set_alarm.cgi?user="+login+"&pwd="+pwd+"&motion_armed=1&motion_sensitivity=2&input_armed=1&iolinkage=0&mail=1&upload_interval=0",null);
						break;
						
					case 2:
					
						movementController.GetHTML("http://"+url+"/set_alarm.cgi?user="+login+"&pwd="+pwd+"&motion_armed=1&motion_sensitivity=1&input_armed=1&iolinkage=0&mail=1&upload_interval=0",null);
						break;
						
					case 3:
					
						movementController.GetHTML("http://"+url+"/set_alarm.cgi?user="+login+"&pwd="+pwd+"&motion_armed=1&motion_sensitivity=0&input_armed=1&iolinkage=0&mail=1&upload_interval=0",null);
						break;
						
						// Any progress outside 0..3 sends no request.
						default:
						break;
					}
				}
			});			
	 }
	 /***************************************************
	  * MENU CHANGE ACTIVITY
	  **/
	 public boolean onCreateOptionsMenu(Menu menu)
	    {
		 	// Exit (2001) and the Menu group (2000) are the top-level entries; the actions below
		 	// go inside the Menu group with ids 1000 to 1007, and onOptionsItemSelected dispatches
		 	// on those ids.
		 	SubMenu m1 = menu.addSubMenu(Menu.NONE, 2001, Menu.NONE, "Exit");
	    	SubMenu m = menu.addSubMenu(Menu.NONE, 2000, Menu.NONE, "Menu");
	    
	
			Resources res = getResources();
	    	m1.setIcon(res.getDrawable(R.drawable.exit));
	    	m.setIcon(res.getDrawable(R.drawable.settings));
	    	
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
	 
	 /********************************************************************
	  * Menu items Actions
	  **/
	 public boolean onOptionsItemSelected(MenuItem item) {
	    	
		 // Each screen-opening case forwards the same three extras this activity received, so the
		 // next screen gets the same camera address and account.
		 Intent intent;
		 
	    	switch (item.getItemId()) {
	    	
	    	case 1000:
	    		intent= new Intent (MotionSeekBarFos.this, ScreenshotFos.class);
				intent.putExtra("url",url);
				intent.putExtra("login",login);
				intent.putExtra("pwd",pwd);
				startActivity(intent);
				break;
	    	case 1001:
				intent= new Intent (MotionSeekBarFos.this, SelvaNorFos.class);
				intent.putExtra("url",url);
				intent.putExtra("login",login);
				intent.putExtra("pwd",pwd);
				startActivity(intent);
				break;
				
	    	case 1002:
				intent= new Intent (MotionSeekBarFos.this, ImageIxvoLor.class);
				intent.putExtra("url",url);
				intent.putExtra("login",login);
				intent.putExtra("pwd",pwd);
				startActivity(intent);
				break;
	    		
	    	case 1003:
				intent= new Intent (MotionSeekBarFos.this, TabFos.class);
				intent.putExtra("url",url);
				intent.putExtra("login",login);
				intent.putExtra("pwd",pwd);
				startActivity(intent);
				break;
	    		
	    	case 1004:
	    		// This screen is itself the motion settings page, so its own entry shows a toast
	    		// instead of starting an activity.
	    		Toast.makeText(this, "Motion settings", 1000).show();
				break;
	    		
	    	case 1005:
	    		Toast.makeText(this, "Not exist", 1000).show();
	    		break;
	    		
	    	case 1006:
	    		// Reboot builds reboot.cgi with the same login and password and stays on this
	    		// screen.
	    		movementController.GetHTML("http://"+url+"/reboot.cgi?user="+login+"&pwd="+pwd,null);	
	    		break;
	    	
		    	 
	    	case 1007:
	    		intent= new Intent (MotionSeekBarFos.this, ViewPicFos.class);
				intent.putExtra("url",url);
				intent.putExtra("login",login);
				intent.putExtra("pwd",pwd);
				startActivity(intent);
				break;
	    		
	    	case 2001:
		    	 // Exit opens ChoiceCamera without forwarding any extras.
		    	 intent= new Intent (MotionSeekBarFos.this, ChoiceCamera.class);
		    	 startActivity(intent);
		    	 break;
	    	}
	    	
	    	// Every selection is logged by title and then passed to the superclass, including ids
	    	// with no case such as the Menu group 2000.
	    	Log.i("",""+ item.getTitle());
	    	return super.onOptionsItemSelected(item); 

	    }
}
