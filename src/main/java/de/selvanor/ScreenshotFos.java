/*
 * Fetches a still image from a network camera over HTTP and either shows it on screen or saves it
 * as a JPEG under /sdcard/FosCam. onCreate reads the camera address, login and password from the
 * launching Intent and builds one snapshot URL that both button handlers reuse. The "take" button
 * passes that URL to telechargerImage and shows the decoded bitmap. The save button makes sure the
 * folder exists, then calls enregistrer_image, which fetches the image again, checks the chosen
 * name and writes the file. The options menu forwards the same three values to the other camera
 * screens or sends a reboot request through MouvementClavierPan.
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

import com.IxvoLor.ImageIxvoLor;
import com.IxvoLor.MotionSeekBarFos;
import com.IxvoLor.TabFos;
import com.quanorix.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class ScreenshotFos extends Activity{

    
	EditText mEdit;
	Button mButton;
	/**
	 * Snapshot URL built once in onCreate; both click handlers read it, so it is set before any
	 * button can be pressed.
	 */
	String url1;
	String cameraAddress;
	String img;
	String login;
	String pwd;
	
    	/**
    	 * In this class it is used only by the reboot menu item.
    	 */
    	MouvementClavierPan movementController = new MouvementClavierPan();

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.screenshot);
      mEdit   = (EditText)findViewById(R.id.edit);
      mButton = (Button)findViewById(R.id.save1);
      Intent thisIntent= getIntent();
      // The launching Intent must carry extras, with "url", "login" and "pwd" read here;
      // getExtras() returns null when there are none, and this line would then throw.
      cameraAddress=thisIntent.getExtras().getString("url");
      login=thisIntent.getExtras().getString("login");
      pwd=thisIntent.getExtras().getString("pwd");

      url1="http://"+cameraAddress+"/snapshot.cgi?user="+login+"&pwd="+pwd;
      mButton.setOnClickListener(new View.OnClickListener() {

	    @Override
	    public void onClick(View v) 
	    		{	
	    					boolean repDejaExistant=false;
	    					File sdcard = new File("/sdcard"); 
	        				String[] contenuSdCard= sdcard.list();
	        				for (int i = 0; contenuSdCard != null && i<contenuSdCard.length;i++)
	        				{ 	if(repDejaExistant==false)
	        					{	if(contenuSdCard[i].compareTo("FosCam")==0)
	        						{repDejaExistant=true;}
	        					}
	        				}
	        				File rep = new File("/sdcard/FosCam"); 
	        					// mkdirs also creates missing parents; if it fails, the
	        					// FileOutputStream in enregistrer_image throws, and the user sees
	        					// "Picture not saved".
	        					if (!rep.exists())
	        						{
	        						rep.mkdirs();
	        						}
	                
	        				img = mEdit.getText().toString();
	                		// Only the exact empty string is rejected here, before any network
	                		// access; a name of spaces still reaches enregistrer_image.
	                		if(img.equals(""))
	                		{Toast.makeText(getBaseContext(), "File's name must be registred", Toast.LENGTH_SHORT).show();}
	                		else
	                		{
	                			// enregistrer_image returns null both for an undecodable reply and
	                			// for any caught IOException, so this null test alone chooses
	                			// which toast appears.
	                			if (enregistrer_image(url1,img) != null)
	                			Toast.makeText(getApplicationContext(), "Picture saved", Toast.LENGTH_LONG).show(); 
	                			else Toast.makeText(getApplicationContext(), "Picture not saved", Toast.LENGTH_LONG).show();
	                    
	                		}
	    		}
    });
    findViewById(R.id.take).setOnClickListener(new View.OnClickListener() {
        
        @Override
        public void onClick(View view) {

      	ImageView aImage = (ImageView)findViewById(R.id.Image1);
    	// telechargerImage returns null when the download or decoding fails, so the view may be
    	// handed a null bitmap.
    	aImage.setImageBitmap(telechargerImage(url1));

        }
    });

    } 
    
   
    /**
     * Opens the URL, decodes the whole response body with BitmapFactory and closes both streams;
     * the result is null if the data is not a decodable image or if an IOException is caught and
     * logged.
     */
    public static Bitmap telechargerImage(String url)
    {
     Bitmap bm = null;
     try
     {
     URL aURL = new URL(url); 
     URLConnection conn= aURL.openConnection();
     conn.connect();
     InputStream is=conn.getInputStream();
     BufferedInputStream bis = new BufferedInputStream(is);
     bm = BitmapFactory.decodeStream(bis);
     bis.close();
     is.close();
     } catch(IOException e)
     { 
    	Log.e("Erreur", "Erreur lors de la récupération de l'image : "+e.getMessage().toString());
     }
     return bm;
    } 
    
    
    /**
     * Same fetch as telechargerImage, but an undecodable reply is turned into an IOException so
     * that it shares the failure path; on success it writes img + ".jpg" into /sdcard/FosCam and
     * returns the decoded bitmap.
     */
    public static Bitmap enregistrer_image(String url,String img)
    {
 	 Bitmap bm = null;
     
     try
     {
    
     URL aURL = new URL(url); 
     
     URLConnection conn= aURL.openConnection();
     conn.connect();
     InputStream is=conn.getInputStream();
     BufferedInputStream bis = new BufferedInputStream(is);
     bm = BitmapFactory.decodeStream(bis);
     bis.close();
     is.close();
     if (bm == null)
     {
    	 throw new IOException("No picture from "+url);
     }
     
     File dossier = new File("/sdcard/FosCam");
     File fichier = new File(dossier, img+".jpg");
     // Keeps the file inside the folder: img "../x" gives /sdcard/FosCam/../x.jpg, which is
     // canonicalised to /sdcard/x.jpg and lacks the "/sdcard/FosCam/" prefix, so it is refused;
     // the added separator stops a sibling such as /sdcard/FosCamOld from matching.
     if (!fichier.getCanonicalPath().startsWith(dossier.getCanonicalPath() + File.separator))
     {
    	 throw new IOException("Invalid file name: "+img);
     }
     // FileOutputStream opens without append, so an existing picture with the same name is
     // overwritten.
     FileOutputStream fileOutputStream = new FileOutputStream(fichier);
     BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);
       
     bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
      
             
     // Flush before close so that the buffered JPEG bytes reach the file.
     bos.flush();
 	 bos.close();
    	 
     } catch(IOException e)
     { 
    	Log.e("Erreur", "Erreur lors de la récupération de l'image : "+e.getMessage().toString());
    	// Also clears a bitmap that was decoded but not written, so a failed save is reported as
    	// failure.
    	bm = null;
     }
     
     return bm;
    } 
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	// The item ids set here (2000, 2001 and 1000–1007) are the values onOptionsItemSelected
    	// switches on; both methods must change together.
    	SubMenu menuExit = menu.addSubMenu(Menu.NONE, 2001 , Menu.NONE, "Exit");
    	SubMenu menu1    =  menu.addSubMenu(Menu.NONE, 2000 , Menu.NONE, "Menu");
    	
    	Resources res = getResources();
    	 
    	
    	   menuExit.setIcon(res.getDrawable(R.drawable.exit));
    	   menu1.setIcon(res.getDrawable(R.drawable.settings));

    	 menu1.add(Menu.NONE, 1000, Menu.NONE, "Take picture");
    	 menu1.add(Menu.NONE, 1001, Menu.NONE, "Live video");
    	 menu1.add(Menu.NONE, 1002, Menu.NONE, "Image settings");
    	 menu1.add(Menu.NONE, 1003, Menu.NONE, "General settings");
    	 menu1.add(Menu.NONE, 1004, Menu.NONE, "Motion settings");
    	 menu1.add(Menu.NONE, 1005, Menu.NONE, "Device status");
    	 menu1.add(Menu.NONE, 1006, Menu.NONE, "Reboot device");
    	 menu1.add(Menu.NONE, 1007, Menu.NONE, "View pictures");
    	 
    	return super.onCreateOptionsMenu(menu);
    	 	}
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// Items 1001–1004 open another screen, passing on the same three extras this activity
    	// received; 1000 and 1005 only show a toast; 2001 opens ChoiceCamera with no extras.
    	switch (item.getItemId()) {
    		
    	case 1000:  					               
    						Toast.makeText(this, "Take picture", 1000).show();	
                      break;
    	
    	case 1001: {
    						Intent intent1 =new Intent(ScreenshotFos.this, SelvaNorFos.class);
    						intent1.putExtra("url",cameraAddress);
    						intent1.putExtra("login",login);
    						intent1.putExtra("pwd",pwd);
    						startActivity(intent1);
                      break;
    				}
    					
    	case 1002: 	{				
    			        	Intent intent =new Intent(ScreenshotFos.this, ImageIxvoLor.class);
    		        		intent.putExtra("url",cameraAddress);
    						intent.putExtra("login",login);
    						intent.putExtra("pwd",pwd);
    			        	startActivity(intent);
    			        	break;
    	}
    	case 1003: 	{				
    			        	Intent intent =new Intent(ScreenshotFos.this, TabFos.class);
    		        		intent.putExtra("url",cameraAddress);
    						intent.putExtra("login",login);
    						intent.putExtra("pwd",pwd);
    			        	startActivity(intent);
    			        	break;
    	}

    	case 1004: 	{				
    		            	Intent intent =new Intent(ScreenshotFos.this, MotionSeekBarFos.class);
    		            	intent.putExtra("url",cameraAddress);
    						intent.putExtra("login",login);
    						intent.putExtra("pwd",pwd);
    		            	startActivity(intent);
    			            break;
    	}			
    	case 1005:  					
    						Toast.makeText(this, "Not exist", 1000).show();	
    						break;
    	
    	case 1006: 	
         					        // The reboot URL is built like the snapshot URL, with
         					        // reboot.cgi in place of snapshot.cgi.
         					        movementController.GetHTML("http://"+cameraAddress+"/reboot.cgi?user="+login+"&pwd="+pwd,null);
         					         break;
    	
    	case 1007:  
			{
				
				Intent intent7 =new Intent(ScreenshotFos.this, ViewPicFos.class);
				intent7.putExtra("url",cameraAddress);
				intent7.putExtra("login",login);
				intent7.putExtra("pwd",pwd);
		    	startActivity(intent7);
			
 					break;
			}
				
    		
      	  case 2001:  					
      				{
			            	Intent intent01=new Intent(ScreenshotFos.this,ChoiceCamera.class);
			            	startActivity(intent01);
				            break;
      				}
 				
    	
      default:
      break;
    }
      // Runs for every selection, unmatched ids included, before the superclass handles the item.
      Log.i("", item.getTitle()+"");
      return super.onOptionsItemSelected(item);
    }
    
}
