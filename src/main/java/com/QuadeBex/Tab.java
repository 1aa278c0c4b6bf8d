/*
 * Tab host for the alarm, mail and FTP settings screens. It reads the camera address from the
 * "url" extra, forwards it in each tab's own intent, and opens on the alarm tab.
 */
package com.QuadeBex;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TabHost;

import com.quanorix.R;

public class Tab extends TabActivity {
	String url;

	/** Called when the activity is first created. */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab);

		Intent intent = getIntent();

		// get the url
		Bundle bd = intent.getExtras();
		// Requires a "url" extra. A launch with no extras gives a null bundle and throws here.
		String url = bd.getString("url");
		this.url = url;
		Resources res = getResources(); // Resource object to get Drawables
		TabHost tabHost = getTabHost(); // The activity TabHost
		TabHost.TabSpec spec; // Reusable TabSpec for each tab
		Intent intent1; // Intent for the mail tab

		// Create an Intent to launch an Activity for the tab (to be reused)
		intent = new Intent().setClass(this,
				com.QuadeBex.AlarmQuadeBex.class);
		// Each tab activity receives its own intent, so the address must be copied into every one.
		intent.putExtra("url", url);

		// Initialize a TabSpec for each tab and add it to the TabHost
		spec = tabHost.newTabSpec("Alarm").setIndicator("",res.getDrawable(R.drawable.alerte))
					  .setContent(intent);
		tabHost.addTab(spec);
		
		// Create an Intent to launch an Activity for the tab
		intent1 = new Intent().setClass(this,
				com.QuadeBex.MailQuadeBex.class);
		intent1.putExtra("url", url);

		// Initialize a TabSpec for each tab and add it to the TabHost
		spec = tabHost.newTabSpec("Mail").setIndicator("",res
						.getDrawable(R.drawable.email)).setContent(intent1);
		tabHost.addTab(spec);

		
		// Create an Intent to launch an Activity for the tab (to be reused)
		intent = new Intent().setClass(this,
				com.QuadeBex.FTPQuadeBex.class);
		// The reused local now points to a fresh Intent, so the Alarm tab keeps the intent it was
		// created with.
		intent.putExtra("url", url);
		
		// Initialize a TabSpec for each tab and add it to the TabHost
		spec = tabHost.newTabSpec("Ftp").setIndicator("",res.getDrawable(R.drawable.ftpf))
					  .setContent(intent);
		tabHost.addTab(spec);

		
		// Indexes follow addTab order: 0 is Alarm, 1 is Mail and 2 is Ftp.
		tabHost.setCurrentTab(0);
	}
}
