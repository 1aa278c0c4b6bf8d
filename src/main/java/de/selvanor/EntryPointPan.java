/*
 * Follows the same flow as the Fos entry screen but handles only a URL. It saves URLs to the Url1
 * table, lists them in a spinner, and after a confirmation dialog sends the URL field to
 * SelvaNorPan as the url extra. The username and password fields are bound but never read.
 * onCreate builds the dialog, then binds the fields, buttons and spinner; the static url field
 * holds the last value read.
 */
package de.selvanor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.quanorix.R;
import com.sybetra.DatabaseHelper;
import com.sybetra.PersonnePan;

public class EntryPointPan extends Activity {
	EditText mEditTextUs, mEditTextPas,mEditTextURL;
	Button mButton,mButton1;
	Spinner sp1;
	DatabaseHelper dbCon;
	static String url;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.entrypan);

		// Creating the helper opens the database before getPersonnesPan fills the spinner.
		dbCon=new DatabaseHelper(this);

		View alertDialogView = LayoutInflater.from(this).inflate(R.layout.alertdialogperso,null);
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setView(alertDialogView);
		adb.setTitle("Auditing");
		adb.setIcon(android.R.drawable.ic_dialog_alert);
		adb.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				// Reads the field again when YES is pressed, so the extra carries the text present
				// at confirmation.
				url=mEditTextURL.getText().toString();

				// Start the main activity of the application
				Intent intent5 = new Intent(EntryPointPan.this, SelvaNorPan.class);
				intent5.putExtra("url",url);
				startActivity(intent5);
				// Shown every time, right after SelvaNorPan is started.
				Toast.makeText(getApplicationContext(),"Login succesfull",Toast.LENGTH_LONG).show();

			}
		});
		adb.setNegativeButton("NO", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// NO closes this whole activity, not only the dialog.
				finish();
				//Exit or finish on click no.
			}
		});


		mEditTextUs=(EditText) findViewById(R.id.editTextUs);
		mEditTextPas=(EditText) findViewById(R.id.editTextPas);
		mEditTextURL=(EditText) findViewById(R.id.editTextURL);
		mButton=(Button) findViewById(R.id.button);
		mButton1=(Button) findViewById(R.id.save);
		mButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				url=mEditTextURL.getText().toString();
				// Only emptiness is checked; the message asks for an IP address, but any non-empty
				// text, including spaces, passes.
				if(url.length()==0){
					Toast.makeText(getBaseContext(), "An ip adress must be registred", Toast.LENGTH_SHORT).show();	
				}
				else{
					adb.show();
				}

			}
		});
		mButton1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Saves the field text unchecked, so an empty string can be stored; the toast
				// appears before the insert and whatever its result.
				String url=mEditTextURL.getText().toString();
				Toast.makeText(getApplicationContext(), "Url saved", Toast.LENGTH_LONG).show();
				PersonnePan pers=new PersonnePan(url);
				dbCon.insertUser1(pers);

			}
		});
		sp1 = (Spinner) findViewById(R.id.Spinner02);
		// Read once at creation, so newly saved URLs show up only after the activity is created
		// again.
		ArrayAdapter<String> sd1 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,
				dbCon.getPersonnesPan());
		sd1.setDropDownViewResource(android.R.layout.simple_spinner_item);
		sp1.setAdapter(sd1);
		sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {

				// On the Spinner's first layout this also fires, so the first URL of Url1 in
				// ascending order fills the field at start.
				String url=sp1.getSelectedItem().toString();

				mEditTextURL.setText(url);



			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
	}
}
