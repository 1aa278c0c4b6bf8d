/*
 * Shows an alarm settings screen for a networked camera whose address and credentials arrive as
 * the url, login and pwd intent extras read in onCreate. Four checkboxes become 0/1 flags, and the
 * spinner choice becomes a reversed motion sensitivity kept in a static field. The save button
 * folds these and the interval text into one set_alarm.cgi query handed to GetHTML. The options
 * menu opens sibling screens with the same three extras, sends a reboot.cgi query, or returns to
 * camera choice. onCreate must run first, since both the button and the menu read the fields it
 * fills.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.quanorix.R;

import de.selvanor.ChoiceCamera;
import de.selvanor.SelvaNorFos;
import de.selvanor.MouvementClavierPan;
import de.selvanor.ScreenshotFos;
import de.selvanor.ViewPicFos;

public class AlarmIxvoLor extends Activity {

	private Button button1;
	/**
	 * Shared by the save button and the reboot menu item; both pass a full URL and null as the
	 * second argument.
	 */
	MouvementClavierPan httpClient = new MouvementClavierPan();
	Spinner sp;
	EditText mEditText1;
	/**
	 * These settings are static, so every instance of this screen shares them and they keep their
	 * last values. sensitivity stays null until the spinner listener has run, and string
	 * concatenation would then put the text "null" into the query.
	 */
	static String interval;
	/**
	 * Spinner labels in ascending order; the listener sends 10 minus the chosen position, so label
	 * "1" yields sensitivity "10".
	 */
	private static final String[] array = {	"1","2","3","4","5","6","7","8","9","10"};
	static String sensitivity;
	static String detec_armed;
	static String input_armed;
	static String io_armed;
	static String mail_armed;
	CheckBox detecCheckBox;
	CheckBox inputCheckBox;
	CheckBox ioCheckBox;
	CheckBox mailCheckBox;
	String url;
	String login;
	String pwd;
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarm);

		Intent thisIntent = getIntent();
		// getExtras() returns null for an intent started without extras, so callers must supply
		// url, login and pwd or this line throws.
		url = thisIntent.getExtras().getString("url");
		login = thisIntent.getExtras().getString("login");
		pwd = thisIntent.getExtras().getString("pwd");
			
		detecCheckBox = (CheckBox) findViewById(R.id.checkbox1);
		inputCheckBox = (CheckBox) findViewById(R.id.checkbox2);
		ioCheckBox = (CheckBox) findViewById(R.id.checkbox3);
		mailCheckBox = (CheckBox) findViewById(R.id.checkbox4);
	
		mEditText1=(EditText)findViewById(R.id.editText1);
		interval = mEditText1.getText().toString();
		
		button1 = (Button) findViewById(R.id.button1);
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Each checkbox becomes the string "1" when checked and "0" otherwise, and that
				// digit goes into the query unencoded.
				if(detecCheckBox.isChecked()){
					
					detec_armed="1";
				}else{
					
					detec_armed="0";
				}
					
				if(inputCheckBox.isChecked()){
					
					input_armed="1";
				}else{
					
					input_armed="0";
				}
				
				if(ioCheckBox.isChecked()){
					
					io_armed="1";
				}else{
					
					io_armed="0";
				}
				
				if(mailCheckBox.isChecked()){
					
					mail_armed="1";
				}else{
					
					mail_armed="0";
				}

				// Read again at click time, so the request carries the field's current text rather
				// than the value read in onCreate.
				interval = mEditText1.getText().toString();
			
				// Only login, pwd and interval are URL-encoded; the flags and sensitivity are
				// fixed digits. The schedule is always sent disabled with all 21 day slots at 0.
				// For example, with only the motion box checked, spinner label "10" and interval
				// "5", the query holds
				// motion_armed=1&input_armed=0&motion_sensitivity=1&iolinkage=0&mail=0&upload_interval=5.
				httpClient.GetHTML("http://"+url+"/set_alarm.cgi?user="+encodeParam(login)+"&pwd="+encodeParam(pwd)+"&motion_armed="+detec_armed+"&input_armed="+input_armed+"&motion_sensitivity="+sensitivity+"&iolinkage="+io_armed+"&mail="+mail_armed+"&upload_interval="+encodeParam(interval)+"&schedule_enable=0&schedule_sun_0=0&schedule_sun_1=0&schedule_sun_2=0&schedule_mon_0=0&schedule_mon_1=0&schedule_mon_2=0&schedule_tue_0=0&schedule_tue_1=0&schedule_tue_2=0&schedule_wed_0=0&schedule_wed_1=0&schedule_wed_2=0&schedule_thu_0=0&schedule_thu_1=0&schedule_thu_2=0&schedule_fri_0=0&schedule_fri_1=0&schedule_fri_2=0&schedule_sat_0=0&schedule_sat_1=0&schedule_sat_2=0", null);
				
				// The confirmation appears as soon as GetHTML returns; nothing here inspects a
				// response.
				Toast.makeText(getApplicationContext(), "Settings saved",Toast.LENGTH_LONG).show();
				
			}

		});

		sp =  (Spinner) findViewById(R.id.Spinner01);

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, array); 
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp.setAdapter(adapter);

		// Par défaut, lors du démarrage de l'activity, le dernier élément
		// ("10") sera sélectionné.
		sp.setSelection(9);

		// Nous ajoutons à nos spinner un écouteur d'évènement, pour répondre
		// aux
		// actions de sélection d'un élément.
		sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			// La méthode onItemSelected(AdapterView<?>, view, int, long) :
			// Est appelée lorsqu'un élément a été sélectionné.
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
				// La sensibilité envoyée est l'inverse de la position
				// sélectionnée.
				
				switch (sp.getSelectedItemPosition()) {
				
				// Branches on the spinner's current position, which equals the position argument
				// here. Positions 0 to 8 map to "10" down to "2" and show a toast; for instance
				// position 3, label "4", gives "7".
				case 0:	sensitivity="10";	
				    Toast.makeText(getApplicationContext(), "Settings changed",Toast.LENGTH_LONG).show(); 
				break;
				
				case 1:	sensitivity="9";	
				    Toast.makeText(getApplicationContext(), "Settings changed",Toast.LENGTH_LONG).show(); 
				break;
				
				case 2:	sensitivity="8";	
				    Toast.makeText(getApplicationContext(), "Settings changed",Toast.LENGTH_LONG).show(); 
				break;
			
				case 3:	sensitivity="7";	
				    Toast.makeText(getApplicationContext(), "Settings changed",Toast.LENGTH_LONG).show(); 
				break;
				
				case 4:	sensitivity="6";	
				    Toast.makeText(getApplicationContext(), "Settings changed",Toast.LENGTH_LONG).show(); 
				break;
				
				case 5:	sensitivity="5";	
				    Toast.makeText(getApplicationContext(), "Settings changed",Toast.LENGTH_LONG).show(); 
				break;
						
				case 6:	sensitivity="4";
				    Toast.makeText(getApplicationContext(), "Settings changed",Toast.LENGTH_LONG).show(); 
				break;
				
				case 7:	sensitivity="3";
				    Toast.makeText(getApplicationContext(), "Settings changed",Toast.LENGTH_LONG).show(); 
				break;
				
				case 8:	sensitivity="2";
				    Toast.makeText(getApplicationContext(), "Settings changed",Toast.LENGTH_LONG).show(); 
				break;
				
				// The last position, which onCreate selects by default, maps to "1" and shows no
				// toast.
				case 9:	sensitivity="1";
				break;
			
				}
				
			}

			// La méthode onNothingSelected(AdapterView<?>) :
			// Est appelée lorsque la sélection disparait.
			public void onNothingSelected(AdapterView<?> parentView) {
			}

		});
		
	}
	
	/**
	 * Builds an Exit submenu (id 2001) and a Menu submenu (id 2000) holding items 1000 to 1007;
	 * onOptionsItemSelected switches on these same ids, so a change here needs the matching change
	 * there.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// exit to the camera choice
		SubMenu item1 = menu.addSubMenu(Menu.NONE,2001,Menu.NONE, "Exit"); 
							   
		// main menu                  
		SubMenu item2 = menu.addSubMenu(Menu.NONE,2000,Menu.NONE, "Menu"); 
		
		Resources lResources = getResources();
		item1.setIcon(lResources.getDrawable(R.drawable.exit)); 
		item2.setIcon(lResources.getDrawable(R.drawable.settings)); 
       
		item2.add(Menu.NONE,1000,Menu.NONE, "Take picture"); // 1-Capture Mouvement
		item2.add(Menu.NONE,1001,Menu.NONE, "Live video"); // 2-Videosurveillance Mouvement
		item2.add(Menu.NONE,1002,Menu.NONE, "Image settings");     // 3-Parametre illumination Mouvement
		item2.add(Menu.NONE,1003,Menu.NONE, "General settings");    	// 4-Parametre reseaux Mouvement
		item2.add(Menu.NONE,1004,Menu.NONE, "Motion settings");    	// 5-Parametre mouvement detection Mouvement
		item2.add(Menu.NONE,1005,Menu.NONE, "Device status");    	// 6-Etat du dispositif Mouvement
		item2.add(Menu.NONE,1006,Menu.NONE, "Reboot device");    	// 7-Redemarrer le dispositif Mouvement
		item2.add(Menu.NONE,1007,Menu.NONE, "View pictures");		// 8-Voir les photos mises en memoire Mouvement
											   			     
		return super.onCreateOptionsMenu(menu);
	}
	
	/**
	 * Each case opens another screen, shows a toast or sends a reboot query; every path then logs
	 * the title and returns the superclass result.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{ 
		switch(item.getItemId()) 
       { 
           case 1000: 
           {    //You can open a new activity
    	   	// Forwards the same camera address and credentials so the next screen can reach the
    	   	// same device.
    	   	Intent intent = new Intent(this, ScreenshotFos.class);
        	intent.putExtra("url", url);
        	intent.putExtra("login", login);
        	intent.putExtra("pwd", pwd);
            startActivity(intent);
            break; 
           } 
           
           case 1001: 
           {
        	//You can open a new activity
           	Intent intent = new Intent(this, SelvaNorFos.class);
           	intent.putExtra("url", url);
        	intent.putExtra("login", login);
        	intent.putExtra("pwd", pwd);
           	startActivity(intent);
           break; 
           } 
           
           case 1002: 
           { //You can open a new activity
           
           	Intent intent = new Intent(this, ImageIxvoLor.class);
           	intent.putExtra("url", url);
        	intent.putExtra("login", login);
        	intent.putExtra("pwd", pwd);
           	startActivity(intent);
           break; 
           } 
           
           case 1003: 
           { 
           	Toast.makeText(this, "Alarm settings", 1000).show();
           break; 
           } 
           
           case 1004: 
           { //You can open a new activity
               Intent intent = new Intent(this, MotionSeekBarFos.class);
               intent.putExtra("url", url);
        	   intent.putExtra("login", login);
        	   intent.putExtra("pwd", pwd);
               startActivity(intent);
           break; 
           } 
           
           case 1005: 
           { 
           	Toast.makeText(this, "Not exist", 1000).show();
           break; 
           } 
           
           case 1006: 
           { 
               
           	// Sends reboot.cgi with encoded credentials through the shared httpClient; the screen
           	// stays open.
           	httpClient.GetHTML("http://"+url+"/reboot.cgi?user="+encodeParam(login)+"&pwd="+encodeParam(pwd), null);
               
           break; 
           } 
           
           		
           case 1007: 
           { //You can open a new activity
             
           	Intent intent = new Intent(this, ViewPicFos.class);
           	intent.putExtra("url", url);
        	intent.putExtra("login", login);
        	intent.putExtra("pwd", pwd);
           	startActivity(intent);
           break; 
           }
           
           case 2001: 
           { //You can open a new activity
             
        	   // Unlike the other screen changes, this one passes no extras.
        	   Intent intent = new Intent(this, ChoiceCamera.class);
               startActivity(intent);
           break; 
           }
           
           default: break;
      
       } 
       
       // Runs for every item, including ids that reach the default branch.
       Log.i("",item.getTitle()+"");
       return super.onOptionsItemSelected(item); 
   } 

	/**
	 * Form-encodes one query value as UTF-8, so spaces become "+" and reserved characters become
	 * %XX escapes; "a b&c" becomes "a+b%26c". String.valueOf turns a null into the text "null"
	 * before encoding. The catch returns the raw text, but Java requires UTF-8 support, so it is
	 * not reached in practice.
	 */
	private static String encodeParam(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return String.valueOf(value);
		}
	}
	

}
