/*
 * Shows an FTP setting screen with six text fields, a save button and a spinner that chooses
 * between Port and PASVN; the button and the spinner only produce toasts. onCreate reads the url
 * extra, hands each text field to the private setmEditText, and then wires the button and spinner
 * listeners. The options menu forwards url alone to the screens it opens.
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
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.quanorix.R;

import de.selvanor.ChoiceCamera;
import de.selvanor.SelvaNorPan;
import de.selvanor.MouvementClavierPan;
import de.selvanor.Screenshot;
import de.selvanor.ViewPicPan;

public class FTPQuadeBex extends Activity{

	 private Button mButton;
	 /**
	  * The numbered fields are written only by their public setters; onCreate does not assign
	  * them, so each getter returns null until its setter is called.
	  */
	 private EditText mEditText1;
	 private EditText mEditText2;
	 private EditText mEditText3;
	 private EditText mEditText4;
	 private EditText mEditText5;
	 private EditText mEditText6;
	 Spinner sp;
	 String url;
	 MouvementClavierPan movementController = new MouvementClavierPan();
	 private static final String[] array = { "Port", "PASVN" };

	 public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.ftp);
	        Intent thisIntent = getIntent();
	        // Requires the launching intent to carry extras, because getExtras() otherwise returns
	        // null.
	        url=thisIntent.getExtras().getString("url");
	        
		    // Each call goes to the private one-argument method below, not to the numbered
		    // setters, so none of the six views found here ends up in a field.
		    setmEditText((EditText) findViewById(R.id.editText1));
		    setmEditText((EditText) findViewById(R.id.editText2));
		    setmEditText((EditText) findViewById(R.id.editText3));
		    setmEditText((EditText) findViewById(R.id.editText4));
		    setmEditText((EditText) findViewById(R.id.editText5));
		    setmEditText((EditText) findViewById(R.id.editText6));
		    
		    mButton = (Button)findViewById(R.id.button);
		    mButton.setOnClickListener(new View.OnClickListener(){
		    	
		    	public void onClick(View v) {
		    		// The comparison reads mButton at click time, so after setmButton stores a
		    		// different button, clicks on this original button no longer match and show
		    		// nothing.
		    		if (v == mButton)
					{
						Toast.makeText(getApplicationContext(), "settings saved", Toast.LENGTH_LONG).show();
					}
				 }});
		    
		    sp = (Spinner)findViewById(R.id.Spinner01);
			
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, array);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			sp.setAdapter(adapter);
			sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							
							// Position 0 (Port) has no case, and neither does the initial
							// selection Android reports when the adapter is set; only position 1,
							// PASVN, shows a toast.
							switch(sp.getSelectedItemPosition())
							{	
							
								case 1:
									Toast.makeText(getApplicationContext(),"Port changed" , Toast.LENGTH_LONG).show();
								    break;
							}
						}
						
					public void onNothingSelected(AdapterView<?> arg0) {
					}
					});				   
	   }

	 
		// Does nothing; the edit texts are not stored.
		private void setmEditText(EditText findViewById) {
			
		}

		/**
		 * Replacing the field does not move the click listener, which stays attached to the button
		 * found in onCreate.
		 */
		public void setmButton(Button mButton) {
			this.mButton = mButton;
		}

		public Button getmButton() {
			return mButton;
		}

		public void setmEditText1(EditText mEditText1) {
			this.mEditText1 = mEditText1;
		}

		public EditText getmEditText1() {
			return mEditText1;
		}

		public void setmEditText2(EditText mEditText2) {
			this.mEditText2 = mEditText2;
		}

		public EditText getmEditText2() {
			return mEditText2;
		}
		
		public void setmEditText3(EditText mEditText3) {
			this.mEditText3 = mEditText3;
		}

		public EditText getmEditText3() {
			return mEditText3;
		}
		
		public void setmEditText4(EditText mEditText4) {
			this.mEditText4 = mEditText4;
		}

		public EditText getmEditText4() {
			return mEditText4;
		}
		
		public void setmEditText5(EditText mEditText5) {
			this.mEditText5 = mEditText5;
		}

		public EditText getmEditText5() {
			return mEditText5;
		}
		
		public void setmEditText6(EditText mEditText6) {
			this.mEditText6 = mEditText6;
		}

		public EditText getmEditText6() {
			return mEditText6;
		}
		
		/***************************************************
		 * 
		 * Activity for menu selections
		 *
		 */
		 public boolean onCreateOptionsMenu(Menu menu)
		    {
			 	SubMenu m1 = menu.addSubMenu(Menu.NONE, 2001, Menu.NONE, "Exit");
		    	SubMenu m = menu.addSubMenu(Menu.NONE, 2000, Menu.NONE, "Menu");
		    
		
				Resources res = getResources();
		    	m1.setIcon(res.getDrawable(R.drawable.exit));
		    	m.setIcon(res.getDrawable(R.drawable.settings));
		    	
		    	// The menu entries and ids 1000 to 1005 are the same as on the alarm screen.
		    	m.add(Menu.NONE, 1000, Menu.NONE, "Take picture");
		    	m.add(Menu.NONE, 1001, Menu.NONE, "Live video");
				m.add(Menu.NONE, 1002, Menu.NONE, "Image settings");
				m.add(Menu.NONE, 1003, Menu.NONE, "General settings");
				m.add(Menu.NONE, 1004, Menu.NONE, "Motion settings");
		    	m.add(Menu.NONE, 1005, Menu.NONE, "View pictures");
		       
		        return super.onCreateOptionsMenu(menu);
		    }
		 /***************************************************
		  * 
		  * Items Actions for Menu
		  *
		  */
		 public boolean onOptionsItemSelected(MenuItem item)
		 {
		    	
			 Intent intent;
		    	
			 switch (item.getItemId())
			 {
			 
		    	case 1000:
		    		intent= new Intent (FTPQuadeBex.this, Screenshot.class);
					intent.putExtra("url",url);
					startActivity(intent);
					break;
		    	
			    case 1001:
		    		intent= new Intent (FTPQuadeBex.this, SelvaNorPan.class);
					intent.putExtra("url",url);
					startActivity(intent);
					break;
					
			    case 1002:
		    		intent= new Intent (FTPQuadeBex.this, ImageQuadeBex.class);
					intent.putExtra("url",url);
					startActivity(intent);
					break;
		    		
			    case 1003:
		    		// General settings shows a toast on this screen rather than opening another
		    		// activity.
		    		Toast.makeText(this, "FTP Settings", 1000).show();
					break;
		    		
			    case 1004:
		    		intent= new Intent (FTPQuadeBex.this, MotionSeekBarPan.class);
					intent.putExtra("url",url);
					startActivity(intent);
					break;
					
			    case 1005:
		    		intent= new Intent (FTPQuadeBex.this, ViewPicPan.class);
					intent.putExtra("url",url);
					startActivity(intent);
		    		break;
			    		
			    case 2001:
			    	 // Exit starts ChoiceCamera without forwarding url.
			    	 intent= new Intent (FTPQuadeBex.this, ChoiceCamera.class);
			    	 startActivity(intent);
			    	 break;
		    	}
		    	
		    	// Logs the title of every chosen item, whether a case handled it or not, and then
		    	// defers to the superclass.
		    	Log.i("",""+ item.getTitle());
		    	return super.onOptionsItemSelected(item); 

		    }
	
}
