/*
 * Shows two image buttons and an AdMob banner. Tapping a button shows a horizontal progress dialog
 * that fills over about 3.5 seconds, then opens the matching entry screen. onCreate must run
 * first, because it creates the shared ProgressDialog and registers this activity as the click
 * listener for both buttons. Each button path sets up that dialog, shows it, and starts a
 * background thread. The thread advances the dialog ten steps, dismisses it, and starts
 * EntryPointPan or EntryPointFos.
 */
package de.selvanor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.quanorix.R;

public class ChoiceCamera extends Activity implements View.OnClickListener{

	private ImageButton mImageButtonFos;
	private ImageButton mImageButtonPan;
	/**
	 * Shared by both loading paths; each path sets its title, message, style and max again before
	 * showing it.
	 */
	private ProgressDialog progressDialog;
	/**
	 * AdMob ad unit id
	 */
	private static final String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	public void onCreate(Bundle savedInstanceState){

		super.onCreate(savedInstanceState);
		setContentView(R.layout.choice);

		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayoutspe);

		// The banner is built in code and added to linearLayoutspe, using MY_AD_UNIT_ID, rather
		// than declared in the layout.
		AdView adView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);
		layout.addView(adView);
		adView.loadAd(new AdRequest());


		progressDialog = new ProgressDialog(this);
		mImageButtonFos=(ImageButton)findViewById(R.id.imageButtonF);
		mImageButtonFos.setOnClickListener (this);
		mImageButtonPan=(ImageButton)findViewById(R.id.imageButtonP);
		mImageButtonPan.setOnClickListener (this);
	}
	private void traitementDesDonneesAvecPourcentage() {
		progressDialog.setMessage("Starting application ");
		// titre de la boite de dialogue
		progressDialog.setTitle("loading");
		// on utilise une barre de progression horizontale
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		// Max 10 matches the ten loop passes below, so the last setProgress(10) fills the bar; ten
		// sleeps of 350 ms give roughly 3.5 seconds.
		progressDialog.setMax(10);
		progressDialog.show();
		new Thread(new Runnable() {

			public void run() {
				int compteur = 0;
				while (compteur < 10) {
					try {
						// If the sleep is interrupted, that step's setProgress is skipped but the
						// counter still advances, so the loop ends after ten passes.
						Thread.sleep(350);
						progressDialog.setProgress(compteur + 1);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					compteur++;
				}
				// The next screen is started from this worker thread once the bar has filled.
				progressDialog.dismiss();
				Intent i = new Intent(ChoiceCamera.this,EntryPointPan.class);
				startActivity(i);
			}
		}).start(); // fin du processus
	}
	private void traitementDesDonneesAvecPourcentageFos() {
		progressDialog.setMessage("Starting application ");
		// titre de la boite de dialogue
		progressDialog.setTitle("loading");
		// on utilise une barre de progression horizontale
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		// Same timing as the Pan path: ten 350 ms steps, after which EntryPointFos opens instead
		// of EntryPointPan.
		progressDialog.setMax(10);
		progressDialog.show();
		new Thread(new Runnable() {

			public void run() {
				int compteur = 0;
				while (compteur < 10) {
					try {
						Thread.sleep(350);
						progressDialog.setProgress(compteur + 1);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					compteur++;
				}
				progressDialog.dismiss();
				Intent i = new Intent(ChoiceCamera.this,EntryPointFos.class);
				startActivity(i);
			}
		}).start(); // fin du processus
	}
	/**
	 * Buttons are matched by reference to the stored fields; both checks run, but a view can match
	 * at most one.
	 */
	public void onClick(View v) {
		if (v == mImageButtonPan) { // on traite les données
			traitementDesDonneesAvecPourcentage(); 
		}
		if (v == mImageButtonFos) { // on traite les données
			traitementDesDonneesAvecPourcentageFos(); 
		}

	}
}
