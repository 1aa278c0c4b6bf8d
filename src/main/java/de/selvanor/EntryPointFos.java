/*
 * Collects a login, password and URL, and lets the user save the URL to the Url table or pick a
 * saved one from a spinner. After a confirmation dialog, it passes all three values to SelvaNorFos
 * as intent extras. onCreate builds the dialog before looking up the fields, but the YES handler
 * runs only later, when the fields already exist. The submit button checks for empty fields before
 * showing the dialog, the save button inserts through DatabaseHelper, and picking a spinner entry
 * copies it into the URL field. The last values read are also kept in the static fields login, pwd
 * and url.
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
import com.sybetra.Personne;

public class EntryPointFos extends Activity {
	EditText mEditTextUs, mEditTextPas,mEditTextURL;
	Button mButton,mButton1;
	Spinner sp1;
	DatabaseHelper dbCon;
	static String login;
	static String pwd;
	static String url;


	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.entry);

		// Creating the helper opens the database, so the spinner query further down sees the rows
		// saved earlier.
		dbCon=new DatabaseHelper(this);


		View alertDialogView = LayoutInflater.from(this).inflate(R.layout.alertdialogperso,null);
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setView(alertDialogView);
		adb.setTitle("Auditing");
		adb.setIcon(android.R.drawable.ic_dialog_alert);
		adb.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				login=mEditTextUs.getText().toString();
				pwd=mEditTextPas.getText().toString();
				url=mEditTextURL.getText().toString();

				// Start the main activity of the application
				Intent intent5 = new Intent(EntryPointFos.this, SelvaNorFos.class);
				// The values are sent under the keys login, pwd and url.
				intent5.putExtra("login",login);
				intent5.putExtra("pwd",pwd);
				intent5.putExtra("url",url);
				startActivity(intent5);

				// Shown every time, right after SelvaNorFos is started.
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
				login=mEditTextUs.getText().toString();
				pwd=mEditTextPas.getText().toString();
				url=mEditTextURL.getText().toString();
				// All three fields must be non-empty; text made only of spaces passes, because
				// equals compares the untrimmed text.
				if(login.equals("") || pwd.equals("") || url.equals("")){
					Toast.makeText(getBaseContext(), "Login,Password and URL must be registred", Toast.LENGTH_SHORT).show();

				}
				else{
					adb.show();
				}

			}
		});
		mButton1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Saves whatever is in the URL field, even an empty string; the toast is shown
				// before the insert and whatever its result.
				String url=mEditTextURL.getText().toString();
				Toast.makeText(getApplicationContext(), "Url saved", Toast.LENGTH_LONG).show();
				Personne pers=new Personne(url);
				dbCon.insertUser(pers);

			}
		});
		sp1 = (Spinner) findViewById(R.id.Spinner02);
		// The list is read once here, so URLs saved with the save button do not appear until the
		// activity is created again.
		ArrayAdapter<String> sd1 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item,dbCon.getPersonnes());
		sd1.setDropDownViewResource(android.R.layout.simple_spinner_item);
		sp1.setAdapter(sd1);
		sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {

				// Selection copies the URL into the text field; a Spinner with items also fires
				// this on first layout, so the first URL in ascending order fills the field at
				// start.
				String url=sp1.getSelectedItem().toString();

				mEditTextURL.setText(url);



			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
	}
}
