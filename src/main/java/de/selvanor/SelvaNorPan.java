/*
 * Plays a full-screen MJPEG stream from a camera reached by address only, and lets the D-pad and
 * options menu control it. onCreate reads the "url" extra and builds the nphMotionJpeg address.
 * onPause stops playback and onResume reopens that address. D-pad presses send Pan and Tilt
 * requests through GetHTML of a MouvementClavierPan instance, and menu items open the snapshot,
 * settings and picture screens with the same address.
 */
package de.selvanor;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.QuadeBex.ImageQuadeBex;
import com.QuadeBex.MotionSeekBarPan;
import com.QuadeBex.Tab;
import com.quanorix.R;

import de.selvanor.MjpegView.MjpegInputStream;
import de.selvanor.MjpegView.MjpegView;

public class SelvaNorPan extends Activity {
    private MjpegView mjpegView;
    /**
     * Only GetHTML is called on this instance; its layout and button listeners are never set up.
     */
    MouvementClavierPan movementController=new MouvementClavierPan();
    String url;
    String URL;
    /**
     * Set by onPause so onResume reopens the stream only after a real pause, not on the first
     * start.
     */
    boolean paused;
    
    /**
     * Up and Down send Tilt requests and Left and Right send Pan requests, differing only in
     * DegMode. It returns false for every key, so the key is still passed on to the rest of the
     * system.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (event.getKeyCode()) {
		case KeyEvent.KEYCODE_DPAD_UP:
			 movementController.GetHTML("http://"+this.url+"/Set?Func=Tilt&Kind=0&DegMode=8", null);
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			 movementController.GetHTML("http://"+this.url+"/Set?Func=Tilt&Kind=0&DegMode=2", null);
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			 movementController.GetHTML("http://"+this.url+"/Set?Func=Pan&Kind=0&DegMode=4", null);
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			 movementController.GetHTML("http://"+this.url+"/Set?Func=Pan&Kind=0&DegMode=6", null);
			break;
		
		}
		return false;
	}
    
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
          
        Intent thisIntent = getIntent();
        this.url = thisIntent.getExtras().getString("url");

        // The stream is fixed at 640x480, while the snapshot screen opened from the menu uses
        // 320x240.
        URL =  "http://"+this.url+"/nphMotionJpeg?Resolution=640x480&Quality=Standard"; 
        // Must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                             WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mjpegView = new MjpegView (this);
        setContentView(mjpegView);
        mjpegView.setSource(MjpegInputStream.read(URL));
        mjpegView.setDisplayMode(MjpegView.SIZE_FULLSCREEN);
        mjpegView.showFps(true);
    }
    
    public void onPause() {
        super.onPause();
        // Stopping here keeps the stream from being read while the screen is hidden.
        mjpegView.stopPlayback();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first start skips this branch because onCreate has already set the source.
        if (paused) {
            paused = false;
            mjpegView.setSource(MjpegInputStream.read(URL));
        }
    }
    
    /**
     * "Exit" (2001) sits at the top level and the "Menu" submenu (2000) holds items 1000 to 1005,
     * which must match the cases below.
     */
    @Override  
    public boolean onCreateOptionsMenu(Menu menu){
      	SubMenu m1 = menu.addSubMenu(Menu.NONE,2001,Menu.NONE, "Exit");
      	SubMenu m = menu.addSubMenu(Menu.NONE,2000,Menu.NONE, "Menu"); 

      	Resources res = getResources();
      	m1.setIcon(res.getDrawable(R.drawable.exit));
      	m.setIcon(res.getDrawable(R.drawable.settings));
   
      	m.add(Menu.NONE,1000,Menu.NONE,"Take picture");  
      	m.add(Menu.NONE,1001,Menu.NONE,"Live video");
      	m.add(Menu.NONE,1002,Menu.NONE,"Image settings");
      	m.add(Menu.NONE,1003,Menu.NONE,"General settings");
      	m.add(Menu.NONE,1004,Menu.NONE,"Motion settings");
      	m.add(Menu.NONE,1005,Menu.NONE,"View pictures");
      	return super.onCreateOptionsMenu(menu);  
    }   
    
   
     
    @Override  
    public boolean onOptionsItemSelected(MenuItem item) {  
        // Every item that opens a screen passes only "url"; "Live video" shows a toast since this
        // is that screen, and Exit opens ChoiceCamera with no extras.
        switch (item.getItemId()) {  
        case 1000:  
         	Intent intent1 = new Intent(this, Screenshot.class);
            intent1.putExtra("url", this.url) ;
            startActivity(intent1); 
            break;  
        case 1001:  
           	Toast.makeText(this,"Live video",1000).show(); 
            break;  
        case 1002: 
           	Intent intent2 = new Intent(this, ImageQuadeBex.class);
            intent2.putExtra("url", this.url) ;
            startActivity(intent2);
            break; 
        case 1003:
            Intent intent3 = new Intent(this, Tab.class);
            intent3.putExtra("url", this.url) ;
            startActivity(intent3);
            break;  
        case 1004:  
            Intent intent4 = new Intent(this, MotionSeekBarPan.class);
            intent4.putExtra("url", this.url) ;
            startActivity(intent4); 
            break; 
        case 1005: 
           	Intent intent5 = new Intent(this, ViewPicPan.class);
            intent5.putExtra("url", this.url) ;
            startActivity(intent5); 
            break; 
        case 2001:  
            Intent intent01 = new Intent(this, ChoiceCamera.class);
            startActivity(intent01);
            break;  
        }  
          
        Log.i("",item.getTitle()+"");  
        return super.onOptionsItemSelected(item);  
    }   
}
