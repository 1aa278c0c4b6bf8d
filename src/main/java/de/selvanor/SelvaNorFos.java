/*
 * Plays a full-screen MJPEG stream from a camera that takes a login and password, and lets the
 * D-pad and options menu control it. onCreate reads "url", "login" and "pwd" from the intent
 * extras and builds the videostream.cgi address. onPause stops playback and onResume reopens that
 * same address. D-pad presses and the reboot item send requests through GetHTML of a
 * MouvementClavierPan instance, and the other menu items open snapshot, settings and picture
 * screens, passing all three values on.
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

import com.IxvoLor.ImageIxvoLor;
import com.IxvoLor.MotionSeekBarFos;
import com.IxvoLor.TabFos;
import com.quanorix.R;

import de.selvanor.MjpegView.MjpegInputStream;
import de.selvanor.MjpegView.MjpegView;

public class SelvaNorFos extends Activity {
    private MjpegView mjpegView;
    /**
     * Only GetHTML is called on this instance; its layout and button listeners are never set up.
     */
    MouvementClavierPan movementController=new MouvementClavierPan();
    String url;
    String login;
    String pwd;
    /**
     * Full stream address built in onCreate and reused unchanged by onResume.
     */
    String URL;
    /**
     * Set by onPause so onResume can tell a return from the background from the first start, when
     * onCreate has already set the source.
     */
    boolean paused;
    
    /**
     * Maps each D-pad direction to a decoder_control.cgi command with login and pwd in the query
     * string, one step per press. It returns false for every key, handled or not, so the key is
     * still passed on to the rest of the system, and other keys are ignored here.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (event.getKeyCode()) {
		case KeyEvent.KEYCODE_DPAD_UP:
			 movementController.GetHTML("http://"+this.url+"/decoder_control.cgi?user="+this.login+"&pwd="+this.pwd+"&command=0&onestep=1",null);
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			 movementController.GetHTML("http://"+this.url+"/decoder_control.cgi?user="+this.login+"&pwd="+this.pwd+"&command=2&onestep=1",null);
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			 movementController.GetHTML("http://"+this.url+"/decoder_control.cgi?user="+this.login+"&pwd="+this.pwd+"&command=4&onestep=1",null);
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			 movementController.GetHTML("http://"+this.url+"/decoder_control.cgi?user="+this.login+"&pwd="+this.pwd+"&command=6&onestep=1",null);
			break;
		
		}
		return false;
	}
    
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
          
        Intent thisIntent = getIntent();
        this.url = thisIntent.getExtras().getString("url");
        this.login = thisIntent.getExtras().getString("login");
        this.pwd = thisIntent.getExtras().getString("pwd");
        URL =  "http://"+this.url+"/videostream.cgi?user="+this.login+"&pwd="+this.pwd; 
        // requestWindowFeature must come before setContentView or Android throws, which is why the
        // window is set up before the view is attached.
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
        // Stopping playback here keeps the stream from being read while the screen is hidden;
        // onResume opens a new source rather than restarting this one.
        mjpegView.stopPlayback();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first start paused is still false, so the stream opened in onCreate is not opened
        // a second time.
        if (paused) {
            paused = false;
            mjpegView.setSource(MjpegInputStream.read(URL));
        }
    }
    
    /**
     * Same layout as the Pan screen, plus "Device status" (1005) and "Reboot device" (1006), which
     * moves "View pictures" to 1007.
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
      	m.add(Menu.NONE,1005,Menu.NONE,"Device status");
      	m.add(Menu.NONE,1006,Menu.NONE,"Reboot device");
 		m.add(Menu.NONE,1007,Menu.NONE,"View pictures");
      	return super.onCreateOptionsMenu(menu);  
    }   
    
   
     
    @Override  
    public boolean onOptionsItemSelected(MenuItem item) {  
        // Every item that opens a screen passes url, login and pwd. 1001 and 1005 only show a
        // toast, and Exit opens ChoiceCamera with no extras.
        switch (item.getItemId()) {  
        case 1000:  
         	Intent intent1 = new Intent(this, ScreenshotFos.class);
            intent1.putExtra("url", this.url) ;
            intent1.putExtra("login", this.login);
            intent1.putExtra("pwd", this.pwd);
            startActivity(intent1); 
            break;  
        case 1001:  
           	Toast.makeText(this,"Live video",1000).show(); 
            break;  
        case 1002: 
           	Intent intent2 = new Intent(this, ImageIxvoLor.class);
            intent2.putExtra("url", this.url);
            intent2.putExtra("login", this.login);
            intent2.putExtra("pwd", this.pwd);
            startActivity(intent2);
            break; 
        case 1003:
            Intent intent3 = new Intent(this, TabFos.class);
            intent3.putExtra("url", this.url);
            intent3.putExtra("login", this.login);
            intent3.putExtra("pwd", this.pwd);
            startActivity(intent3);
            break;  
        case 1004:  
            Intent intent4 = new Intent(this, MotionSeekBarFos.class);
            intent4.putExtra("url", this.url);
            intent4.putExtra("login", this.login);
            intent4.putExtra("pwd", this.pwd);
            startActivity(intent4); 
            break;  
        case 1005:
            Toast.makeText(this,"Not exist",1000).show();  
            break;
        case 1006:
			 // The reboot request is sent as soon as the item is chosen, and its response is
			 // ignored.
			 movementController.GetHTML("http://"+this.url+"/reboot.cgi?user="+this.login+"&pwd="+this.pwd,null);	
			 break;
		 case 1007:  
	            Intent intent7 = new Intent(this, ViewPicFos.class);
	            intent7.putExtra("url", this.url);
	            intent7.putExtra("login", this.login);
	            intent7.putExtra("pwd", this.pwd);
	            startActivity(intent7); 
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
