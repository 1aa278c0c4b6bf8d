/*
 * Shows a live camera stream-control screen with four image buttons, each sending one HTTP
 * movement request to a network camera. Each listener builds a decoder_control.cgi URL from the
 * address field and a command number, then calls GetHTML. GetHTML sends a GET, or a form-encoded
 * POST when parameters are given, adds a no-cache header and discards the response. The SelvaNor
 * activities also create this class directly and use only GetHTML for their own camera requests.
 */
package de.selvanor;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.quanorix.R;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

public class MouvementClavierPan extends Activity {
	 /**
	  * Host and port come from the "camera.address" system property, or the default shown when it
	  * is unset; the value is read once, when the instance is created.
	  */
	 private String address = System.getProperty("camera.address", "192.168.1.50:8090");
	 /**
	  * The four listeners differ only in the command value of the query string, and each asks for
	  * a single step (onestep=1).
	  */
	 private View.OnClickListener mimageButton1 = new View.OnClickListener() {
		 public void onClick(View v){
			 GetHTML("http://" + address + "/decoder_control.cgi?user=camera_user&pwd=CAMERA_PASSWORD&command=6&onestep=1", null);	//move to right 
		 }	 
	 }; 
	 private View.OnClickListener mimageButton2 = new View.OnClickListener() {
		 public void onClick(View v){
			 GetHTML("http://" + address + "/decoder_control.cgi?user=camera_user&pwd=CAMERA_PASSWORD&command=0&onestep=1",null);	//move to up
		 }	 
	 }; 
	 private View.OnClickListener mimageButton3 = new View.OnClickListener() {
		 public void onClick(View v){
			 GetHTML("http://" + address + "/decoder_control.cgi?user=camera_user&pwd=CAMERA_PASSWORD&command=2&onestep=1",null);	//move to down
		 }	 
	 }; 
	 private View.OnClickListener mimageButton4 = new View.OnClickListener() {
		 public void onClick(View v){
			 GetHTML("http://" + address + "/decoder_control.cgi?user=camera_user&pwd=CAMERA_PASSWORD&command=4&onestep=1",null);	//move to left
		 }	 
	 }; 
 
	/**
	 * Binds each of the four image buttons in the mouve layout to one listener; if an id were
	 * missing from the layout, findViewById would return null and setOnClickListener would throw.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.mouve);
	    
	    ImageButton onClickHaut = (ImageButton)findViewById(R.id.imageButton1);
    	onClickHaut.setOnClickListener(mimageButton1);

    	ImageButton onClickBas = (ImageButton)findViewById(R.id.imageButton2);
    	onClickBas.setOnClickListener(mimageButton2);
    	
    	ImageButton onClickDroite = (ImageButton)findViewById(R.id.imageButton3);
    	onClickDroite.setOnClickListener(mimageButton3);
     
    	ImageButton onClickGauche= (ImageButton)findViewById(R.id.imageButton4);
    	onClickGauche.setOnClickListener(mimageButton4);
   }
   
	/**
	 * Picks the HTTP method from nvps: null sends a GET with the parameters already in the URL,
	 * non-null sends a POST whose body is nvps URL-encoded as UTF-8. A new client is made per
	 * call, the response is never read or returned, and URI or network errors are printed and
	 * swallowed, so callers get no result either way.
	 */
	public void GetHTML(String url, List<NameValuePair> nvps) {
		DefaultHttpClient httpClient = new DefaultHttpClient();
		try {
			URI uri = new URI(url);
			if (nvps != null) {
				HttpPost methodpost = new HttpPost(uri);
				methodpost.addHeader("pragma", "no-cache");
				methodpost.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));
				httpClient.execute(methodpost);
			} else {
				HttpGet methodget = new HttpGet(uri);
				methodget.addHeader("pragma", "no-cache");
				httpClient.execute(methodget);
			}
		} catch (URISyntaxException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
    }

}
