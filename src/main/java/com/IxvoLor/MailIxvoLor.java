/*
 * Shows a mail-settings form that, when its button is pressed, reads the sender, two receivers,
 * server and port fields and encodes each with FTPIxvoLor.encodeParam. It then passes one
 * set_mail.cgi URL, together with the login and password from the launching intent, to a
 * MouvementClavierPan helper's GetHTML. The options menu matches the image-settings screen's menu,
 * except that 1002 opens ImageIxvoLor and 1003 only shows a toast.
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
import android.widget.EditText;
import android.widget.Toast;

import com.quanorix.R;

import de.selvanor.ChoiceCamera;
import de.selvanor.SelvaNorFos;
import de.selvanor.MouvementClavierPan;
import de.selvanor.ScreenshotFos;
import de.selvanor.ViewPicFos;

public class MailIxvoLor extends Activity {


	private Button button;
	
	EditText mEditText1;
	EditText mEditText2;
	EditText mEditText3;
	EditText mEditText4;
	EditText mEditText5;
	EditText mEditText6;

	/**
	 * These five are static, so they belong to the class rather than to one activity; every
	 * onCreate and every click overwrites them.
	 */
	static String sender;
	static String mail1;
	static String mail2;
	static String port;
	static String svr;
	
	String url;
	String login;
	String pwd;
	
	MouvementClavierPan movementController = new MouvementClavierPan();
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mail);


		Intent thisIntent = this.getIntent();
		 
		 // As on the other screens, getExtras() returns null without extras and these calls then
		 // throw, so the caller must pass url, login and pwd.
		 url = thisIntent.getExtras().getString("url");
		 login = thisIntent.getExtras().getString("login");
		 pwd = thisIntent.getExtras().getString("pwd");
		 
		// The fields pair up as editText1 sender, editText2 receiver1, editText3 receiver2,
		// editText5 server and editText6 port.
		mEditText1 = (EditText) findViewById(R.id.editText1);
		
		mEditText2 = (EditText) findViewById(R.id.editText2);
		mEditText3 = (EditText) findViewById(R.id.editText3);
		mEditText5 = (EditText) findViewById(R.id.editText5);
		mEditText6 = (EditText) findViewById(R.id.editText6);
		
		button = (Button) findViewById(R.id.button1);
		
		 // Read right after the layout is inflated, so these values are only what the layout shows
		 // before the user types anything.
		 sender = mEditText1.getText().toString();
		 
		 mail1 = mEditText2.getText().toString();
		 mail2 = mEditText3.getText().toString();
		 port = mEditText6.getText().toString();
		 svr = mEditText5.getText().toString();
		
		button.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v) {
				
				// Read the fields again so the values the user typed are sent
				sender = mEditText1.getText().toString();
				mail1 = mEditText2.getText().toString();
				mail2 = mEditText3.getText().toString();
				port = mEditText6.getText().toString();
				svr = mEditText5.getText().toString();

 // Only the five typed values go through encodeParam; login and pwd are inserted unchanged, and
 // mail_inet_ip is fixed at 1.
 movementController.GetHTML("http://" + url+ "/set_mail.cgi?svr="+FTPIxvoLor.encodeParam(svr)+"&port="+FTPIxvoLor.encodeParam(port)+"&user="+login+"&pwd="+pwd+"&sender="+FTPIxvoLor.encodeParam(sender)+"&receiver1="+FTPIxvoLor.encodeParam(mail1)+"&receiver2="+FTPIxvoLor.encodeParam(mail2)+"&mail_inet_ip=1",null);
 				
 				Toast.makeText(getApplicationContext(), "Settings saved", Toast.LENGTH_LONG).show();
				
			}
		});

	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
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

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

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
				
				// Image settings opens ImageIxvoLor with the same three extras, which its onCreate
				// requires.
				Intent i2 = new Intent(this, ImageIxvoLor.class);
				i2.putExtra("url", url);
				i2.putExtra("login",login);
				i2.putExtra("pwd", pwd);
				
				startActivity(i2);
				
				break;
			case 1003:
				// 1003 stands for this screen here, so it only shows a toast.
				Toast.makeText(this, "Mail settings",
							1000).show();
				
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

				// Reboot passes the same reboot URL as the image-settings screen.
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

				// ChoiceCamera is started with no extras, unlike every other target.
				Intent i01 = new Intent(this, ChoiceCamera.class);
				
				startActivity(i01);
				
				break;
			}
		
		// Logs each selection by title, then returns the superclass result.
		Log.i("", "" + item.getTitle());
		return super.onOptionsItemSelected(item);
	}
	
}
