/*
 * Hosts three setting screens as tabs: alarm, mail and FTP, each an activity started from its own
 * intent. It reads url, login and pwd from its launching intent. It copies all three onto each tab
 * intent before adding that tab, so every hosted screen receives the same camera address and
 * account.
 */
package com.IxvoLor;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TabHost;

import com.quanorix.R;

public class TabFos extends TabActivity{

	String url;
	String login;
	String pwd;

	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.tab);
	        Intent thisIntent = getIntent();
	        // Requires extras on the launching intent, because getExtras() would otherwise return
	        // null.
	        url=thisIntent.getExtras().getString("url");
	        login=thisIntent.getExtras().getString("login");
	        pwd=thisIntent.getExtras().getString("pwd");
	        
	        Resources res = getResources();
	        TabHost tabHost = getTabHost();

	        // Tab for alarm settings
	        Intent intent = new Intent().setClass(this, AlarmIxvoLor.class);
	        
	        intent.putExtra("url",url);
			intent.putExtra("login",login);
			intent.putExtra("pwd",pwd);
	        
	        // The indicator label is empty, so each tab is recognised only by its drawable; the
	        // tag passed to newTabSpec is what names the tab inside the TabHost.
	        TabHost.TabSpec spec = tabHost.newTabSpec("Alarm").setIndicator("", res.getDrawable(R.drawable.alerte))
	         .setContent(intent);
	        tabHost.addTab(spec);

	        // Tab for mail settings
	        intent = new Intent().setClass(this, MailIxvoLor.class);
	        intent.putExtra("url",url);
			intent.putExtra("login",login);
			intent.putExtra("pwd",pwd);
			
	        spec = tabHost.newTabSpec("Mail").setIndicator("", res.getDrawable(R.drawable.email))
	         .setContent(intent);
	        tabHost.addTab(spec);

	        // Tab for FTP settings
	        intent = new Intent().setClass(this, FTPIxvoLor.class);
	        intent.putExtra("url",url);
			intent.putExtra("login",login);
			intent.putExtra("pwd",pwd);
			
	        spec = tabHost.newTabSpec("Ftp").setIndicator("", res.getDrawable(R.drawable.ftpf))
	         .setContent(intent);
	        tabHost.addTab(spec);

	        // Index 0 is the first tab added, the alarm tab, so it is shown first.
	        tabHost.setCurrentTab(0);
	    }
}
