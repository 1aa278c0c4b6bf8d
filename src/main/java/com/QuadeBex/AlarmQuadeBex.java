/*
 * Shows an alarm setting screen with a spinner of the values 0 to 3 and a save button, both of
 * which only show toasts. It reads just the url extra from its launching intent. When the options
 * menu opens another screen, it forwards only that extra. The exit item starts ChoiceCamera with
 * no extras.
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

public class AlarmQuadeBex extends Activity{

	 private Button button1;
	 private EditText mEditText;
	 Spinner sp;
	 String url;
	 MouvementClavierPan movementController = new MouvementClavierPan();
	 /**
	  * These are the spinner items, and a selected position indexes into this array, so position 2
	  * shows the label "2".
	  */
	 private static final String[] array = { "0", "1", "2","3"};

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarm);
		Intent thisIntent = getIntent();
	    // Requires extras on the launching intent; only url is read, so no login or password is
	    // passed on from this screen.
	    url=thisIntent.getExtras().getString("url");
				
		button1 = (Button)findViewById(R.id.button1);
		button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Showing the toast is the button's only effect; nothing is sent or stored.
				Toast.makeText(getApplicationContext(), "Settings saved", Toast.LENGTH_LONG).show();
				
			}
		});
		
		sp = (Spinner)findViewById(R.id.Spinner01);
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, array);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp.setAdapter(adapter);
		sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					
				// Android also calls this when the adapter is first set, with the initial position
				// 0; position 0 has no case, so that call and a later pick of 0 show nothing,
				// while 1, 2 and 3 each show the same toast.
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
						
						switch(sp.getSelectedItemPosition())
						{	
						
							case 1:
								Toast.makeText(getApplicationContext(),"settings changed" , Toast.LENGTH_LONG).show();
							    break;
							case 2:
							   Toast.makeText(getApplicationContext(),"settings changed" , Toast.LENGTH_LONG).show();
							    break;
							case 3:
								Toast.makeText(getApplicationContext(),"settings changed" , Toast.LENGTH_LONG).show();
							    break;
						
						}
					}
					
				public void onNothingSelected(AdapterView<?> arg0) {
				}
				});	
	  }
	   
	     

		/**
		 * mEditText is set only through this setter; onCreate never calls it, so getmEditText
		 * returns null until some caller does.
		 */
		public void setmEditText(EditText mEditText) {
			this.mEditText = mEditText;
		}

		public EditText getmEditText() {
			return mEditText;
		}
	
	    /*************************************************************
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
		    	
		    	// This menu has ids 1000 to 1005 only, so here 1005 means View pictures, not
		    	// Device status as on the motion screen.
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
		    		intent= new Intent (AlarmQuadeBex.this, Screenshot.class);
					intent.putExtra("url",url);
					startActivity(intent);
					break;
		    	
			    case 1001:
		    		intent= new Intent (AlarmQuadeBex.this, SelvaNorPan.class);
					intent.putExtra("url",url);
					startActivity(intent);
					break;
					
			    case 1002:
		    		intent= new Intent (AlarmQuadeBex.this, ImageQuadeBex.class);
					intent.putExtra("url",url);
					startActivity(intent);
					break;
		    		
			    case 1003:
		    		// General settings (1003) shows a toast on this screen instead of opening
		    		// another activity.
		    		Toast.makeText(this, "Alarm Settings", 1000).show();
					break;
		    		
			    case 1004:
		    		// Motion settings opens MotionSeekBarPan and forwards only url.
		    		intent= new Intent (AlarmQuadeBex.this, MotionSeekBarPan.class);
					intent.putExtra("url",url);
					startActivity(intent);
					break;
					
			    case 1005:
		    		intent= new Intent (AlarmQuadeBex.this, ViewPicPan.class);
					intent.putExtra("url",url);
					startActivity(intent);
		    		break;
			    		
		    	case 2001:
			    	 intent= new Intent (AlarmQuadeBex.this, ChoiceCamera.class);
			    	 startActivity(intent);
			    	 break;
		    	}
		    	
		    	// Every selection is logged by title before reaching the superclass, including the
		    	// Menu group entry 2000, which has no case.
		    	Log.i("",""+ item.getTitle());
		    	return super.onOptionsItemSelected(item); 

		    }
}
