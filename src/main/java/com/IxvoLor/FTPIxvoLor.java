/*
 * Shows an FTP upload settings screen for the camera whose address and credentials come from the
 * url, login and pwd intent extras. The save button rereads the server, port, directory and upload
 * interval fields. It sends them, with the credentials and the transfer mode chosen on the
 * spinner, in one set_ftp.cgi query handed to GetHTML. The spinner listener stores that mode in a
 * static field as "1" or "0". The options menu uses the same ids and routing as the alarm screen,
 * differing only in its toast texts.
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

public class FTPIxvoLor extends Activity {

	Button mButton;
	EditText mEditText1;
	EditText mEditText2;
	EditText mEditText3;
	EditText mEditText4;
	EditText mEditText5;
	/**
	 * Static, so shared by every instance and kept between visits. ftp_mode stays null until the
	 * spinner listener runs, and concatenation would then send the text "null".
	 */
	static String ftp_svr;
	static String ftp_port;
	static String ftp_dir;
	static String ftp_pwd;
	static String ftp_mode;
	static String ftp_upload_interval;
	
	String url;
	String login;
	String pwd;
	
	/**
	 * Used both for saving and for the reboot menu item.
	 */
	MouvementClavierPan httpClient = new MouvementClavierPan();
	
	Spinner sp;
	/**
	 * Position 0 ("Port") maps to mode "1" and position 1 ("PASVN") to mode "0".
	 */
	private static final String[] array = {	"Port", "PASVN"};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ftp);

		
		Intent thisIntent = getIntent();
		// Throws if the launching intent carries no extras, since getExtras() then returns null.
		url = thisIntent.getExtras().getString("url");
		login = thisIntent.getExtras().getString("login");
		pwd = thisIntent.getExtras().getString("pwd");
		
		mEditText1=(EditText)findViewById(R.id.editText1);
		mEditText2=(EditText)findViewById(R.id.editText2);
		mEditText3=(EditText)findViewById(R.id.editText3);
		mEditText4=(EditText)findViewById(R.id.editText4);
		mEditText5=(EditText)findViewById(R.id.editText5);
		
		// These first reads are replaced by the click handler, which reads the fields again just
		// before sending.
		ftp_svr = mEditText1.getText().toString();
		ftp_port = mEditText2.getText().toString();
		ftp_dir = mEditText3.getText().toString();
		ftp_upload_interval = mEditText5.getText().toString();
			
		mButton=(Button)findViewById(R.id.button);
		mButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) { 
				if (v==mButton){
					ftp_svr = mEditText1.getText().toString();
					ftp_port = mEditText2.getText().toString();
					ftp_dir = mEditText3.getText().toString();
					ftp_upload_interval = mEditText5.getText().toString();
					
					// The credentials and every free-text value pass through encodeParam; ftp_mode
					// is a fixed digit and goes in raw. For example, server "files", port "21",
					// dir "/up", interval "0" and the "Port" choice give
					// svr=files&port=21&...&mode=1&dir=%2Fup&upload_interval=0.
					httpClient.GetHTML("http://"+url+"/set_ftp.cgi?svr="+encodeParam(ftp_svr)+"&port="+encodeParam(ftp_port)+"&user="+encodeParam(login)+"&pwd="+encodeParam(pwd)+"&mode="+ftp_mode+"&dir="+encodeParam(ftp_dir)+"&upload_interval="+encodeParam(ftp_upload_interval), null);
					
					Toast.makeText(getApplicationContext(), "Settings saved",Toast.LENGTH_LONG).show();
				}	
			}});

		sp =  (Spinner) findViewById(R.id.Spinner01);  

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, array); 
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);  
		sp.setAdapter(adapter);

		// Nous ajoutons à notre spinner un écouteur d'évènement, pour répondre
		// aux
		// actions de sélection d'un élément.
		sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			// La méthode onItemSelected(AdapterView<?>, view, int, long) :
			// Est appelée lorsqu'un élément a été sélectionné.
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
				// Le mode FTP est choisi selon l'élément sélectionné.
				
				switch (sp.getSelectedItemPosition()) {
				
				// Selecting "Port" sets mode "1" silently; only the PASVN choice confirms with a
				// toast.
				case 0:	ftp_mode="1";	
				break;
				
				
				case 1:	ftp_mode="0";	
						Toast.makeText(getApplicationContext(), "Port changed",Toast.LENGTH_LONG).show(); 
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
	 * Uses the same submenu and item ids that onOptionsItemSelected below switches on; the two
	 * must stay in step.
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
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{ 
		// Dispatches on the ids from onCreateOptionsMenu. Screen-opening cases forward url, login
		// and pwd, and every case ends at the log and the superclass call.
		switch(item.getItemId()) 
       { 
           case 1000: 
           {    //Ouvrir une nouvelle activité
    	   	Intent intent = new Intent(this, ScreenshotFos.class);
        	intent.putExtra("url", url);
        	intent.putExtra("login", login);
        	intent.putExtra("pwd", pwd);
            startActivity(intent);
            break; 
           } 
           
           case 1001: 
           {
        	//Ouvrir une nouvelle activité
           	Intent intent = new Intent(this, SelvaNorFos.class);
           	intent.putExtra("url", url);
        	intent.putExtra("login", login);
        	intent.putExtra("pwd", pwd);
           	startActivity(intent);
           break; 
           } 
           
           case 1002: 
           {
        	   //Ouvrir une nouvelle activité
               Intent intent = new Intent(this, ImageIxvoLor.class);
           	intent.putExtra("url", url);
        	intent.putExtra("login", login);
        	intent.putExtra("pwd", pwd);
           	startActivity(intent);
           break; 
           } 
           
           case 1003: 
           { 
           	// Only a toast here; this entry opens no screen.
           	Toast.makeText(this, "FTP settings", 1000).show();
           break; 
           } 
           
           case 1004: 
           { //You can open a new activity
        	   //Ouvrir une nouvelle activité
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
               
           	// Sends the reboot query with encoded credentials; the screen stays open.
           	httpClient.GetHTML("http://"+url+"/reboot.cgi?user="+encodeParam(login)+"&pwd="+encodeParam(pwd), null);
               
           break; 
           } 
           
           		
           case 1007: 
           { //You can open a new activity
        	   //Ouvrir une nouvelle activité
           	Intent intent = new Intent(this, ViewPicFos.class);	
           	intent.putExtra("url", url);
        	intent.putExtra("login", login);
        	intent.putExtra("pwd", pwd);
           	startActivity(intent);
           break; 
           }
           
           case 2001: 
           { //You can open a new activity
             
        	   // Returns to camera choice without forwarding any extras.
        	   Intent intent = new Intent(this, ChoiceCamera.class);
               startActivity(intent);
           break; 
           }
           
           default: break;
      
       } 
       
       // Logs the selected title with an empty tag for every item.
       Log.i("",item.getTitle()+"");
       return super.onOptionsItemSelected(item); 
   } 

	/**
	 * Package-private counterpart of the encoder in AlarmIxvoLor, with the same behaviour: UTF-8
	 * form encoding, a null becomes "null", and the raw value would be returned only if UTF-8 were
	 * unsupported.
	 */
	static String encodeParam(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return String.valueOf(value);
		}
	}

}
