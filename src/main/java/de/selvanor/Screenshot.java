/*
 * Shows a still snapshot from a camera and saves it as a JPEG on external storage. onCreate reads
 * the camera address from the "url" intent extra and builds the snapshot URL once. The "take"
 * button downloads and displays a frame through telechargerImage. The "save1" button makes sure
 * /sdcard/Panasonic exists, then calls enregistrer_image, which downloads a new frame, re-encodes
 * it and writes it under the name typed in the edit field. The options menu passes the same
 * address on to the other camera screens.
 */
package de.selvanor;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.QuadeBex.ImageQuadeBex;
import com.QuadeBex.MotionSeekBarPan;
import com.QuadeBex.Tab;
import com.quanorix.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class Screenshot extends Activity {
	EditText mEdit;
	Button mButton;
	/**
	 * File name typed by the user, without extension; ".jpg" is appended when the picture is
	 * written.
	 */
	String img;
	String cameraAddress;
	String url1;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screenshot);
        
        mEdit   = (EditText)findViewById(R.id.edit);
        mButton = (Button)findViewById(R.id.save1);
        
        Intent thisIntent = getIntent();
        // getExtras() returns null when the starting intent has no extras, which would throw here,
        // so every caller must put a "url" extra.
        cameraAddress = thisIntent.getExtras().getString("url");
        
        // Both buttons use this one URL at a fixed 320x240, so a saved picture is a fresh
        // download, not the frame currently on screen.
        url1 ="http://"+cameraAddress+"/SnapshotJPEG?Resolution=320x240&Quality=Standard";
       
		mButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					boolean repDejaExistant=false;

					File sdcard = new File("/sdcard");
					// Get the files and directories inside the directory
					String[] contenuSdCard = sdcard.list();
					
					// Stops at the first entry named "Panasonic", or at once when list() returned
					// null because the directory is missing or unreadable.
					for(int i=0;contenuSdCard != null && i<contenuSdCard.length && !repDejaExistant; i++){
						if(contenuSdCard[i].compareTo("Panasonic")==0){
							//On a trouvé le rep
							repDejaExistant = true;
						}
					}
					File rep= new File("/sdcard/Panasonic");
					//si le rep n'avais pas existé alors on le créee
					if(!rep.exists()){
						rep.mkdirs();
					}
				    img = mEdit.getText().toString();
				    // An empty name is rejected before any network access; a name of only spaces
				    // passes this test.
				    if(img.equals(""))
				    	Toast.makeText(getBaseContext(),"File's name must be registred", Toast.LENGTH_SHORT).show();

				    else { 
				    	// enregistrer_image returns null on any failure, so null is reported as
				    	// "not saved".
				    	if (enregistrer_image(url1,img) != null)
					    //Donner un message pour indiquer l'enregistrement de l'image
					    Toast.makeText(getApplicationContext(), "Picture saved", Toast.LENGTH_LONG).show();
				    	else Toast.makeText(getApplicationContext(), "Picture not saved", Toast.LENGTH_LONG).show();
				        }
				    }
				});
			
		findViewById(R.id.take).setOnClickListener(new View.OnClickListener() {
							
			public void onClick(View v) {
								ImageView img = (ImageView)findViewById(R.id.Image1);								
								// A failed download gives null, and setImageBitmap(null) leaves
								// the view empty.
								img.setImageBitmap(telechargerImage(url1));								
								}
		});
					
					
		}

	/**
	 * Opens the URL, decodes the whole response as a bitmap and returns it; the result is null
	 * when the connection throws an IOException or when BitmapFactory cannot decode the data. The
	 * streams are closed only when no exception occurs.
	 */
	public static Bitmap telechargerImage(String url){
		Bitmap bm = null;
		try {
			URL aURL = new URL(url);
			URLConnection conn = aURL.openConnection();
			conn.connect();
			InputStream is = conn.getInputStream();
			BufferedInputStream bis = new BufferedInputStream(is);
			bm = BitmapFactory.decodeStream(bis);
			bis.close();
			is.close();
		} catch (IOException e) {
				Log.e("Erreur", "Erreur lors de la récupération de l'image : " + e.getMessage().toString());
			}
		return bm;
	}
	
	/**
	 * Downloads and decodes like telechargerImage, then writes the bitmap as a quality-100 JPEG to
	 * /sdcard/Panasonic/<img>.jpg, e.g. img "front" gives /sdcard/Panasonic/front.jpg, replacing
	 * any file of that name. Returns the bitmap on success and null on any IOException.
	 */
	public static Bitmap enregistrer_image(String url, String img){
		Bitmap bm = null;
		try {
			URL aURL = new URL(url);
			URLConnection conn = aURL.openConnection();
			conn.connect();
			InputStream is = conn.getInputStream();
			BufferedInputStream bis = new BufferedInputStream(is);
			bm = BitmapFactory.decodeStream(bis);
			bis.close();
			is.close();
			// Throwing here sends undecodable data into the same catch as network errors, so the
			// caller gets null and no file is opened.
			if (bm == null) {
				throw new IOException("No picture from " + url);
			}
			
			
			FileOutputStream fileOutputStream =
				new FileOutputStream("/sdcard/Panasonic/"+img+".jpg");          
				BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);
				// The file is re-encoded from the decoded pixels, not a copy of the bytes the
				// camera sent, so its size can differ from the original.
				bm.compress(Bitmap.CompressFormat.JPEG, 100, bos); 
				bos.flush();
				bos.close();
        } catch (IOException e) {
			Log.e("Erreur", "Erreur lors de la récupération de l'image : " + e.getMessage().toString());
			bm = null;
		}

		return bm;
	}
    
    /**
     * "Exit" (2001) sits at the top level and the "Menu" submenu (2000) holds items 1000 to 1005;
     * these ids must match the cases in onOptionsItemSelected.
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
        // "Take picture" only shows a toast because this is already that screen; the other items
        // open a screen with the same "url" extra, and Exit opens ChoiceCamera with none. Ids
        // without a case, such as the submenu header, only reach the logging and the superclass.
        switch (item.getItemId()) {  
        case 1000:  
           	Toast.makeText(this,"Take picture",Toast.LENGTH_SHORT).show(); 
            break;  
        case 1001:  
        	Intent intent1 = new Intent(this, SelvaNorPan.class);
        	intent1.putExtra("url", this.cameraAddress) ;
        	startActivity(intent1);
        	break;  
        case 1002: 
           	Intent intent2 = new Intent(this, ImageQuadeBex.class);
            intent2.putExtra("url", this.cameraAddress) ;
            startActivity(intent2);
            break; 
        case 1003: 
            Intent intent3 = new Intent(this, Tab.class);
            intent3.putExtra("url", this.cameraAddress) ;
            startActivity(intent3);
            break;  
        case 1004:
            Intent intent4 = new Intent(this, MotionSeekBarPan.class);
            intent4.putExtra("url", this.cameraAddress) ;
            startActivity(intent4); 
            break; 
        case 1005:  
           	Intent intent5 = new Intent(this, ViewPicPan.class);
            intent5.putExtra("url", this.cameraAddress) ;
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
