/*
 * Shows every file stored in /sdcard/FosCam in a horizontal Gallery, one decoded bitmap per entry.
 * onCreate keeps the camera address and credentials from the Intent only so the options menu can
 * pass them to the other camera screens or build the reboot request. ReadSDCard collects the file
 * paths once. The inner ImageAdapter turns each path into an ImageView when the Gallery asks for
 * that position.
 */
package de.selvanor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.IxvoLor.ImageIxvoLor;
import com.IxvoLor.MotionSeekBarFos;
import com.IxvoLor.TabFos;
import com.quanorix.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ViewPicFos extends Activity {

	MouvementClavierPan movementController = new MouvementClavierPan();

	String url;
	String login;
	String pwd;
	 	
	@Override
	public void onCreate(Bundle icicle) 
    {
        super.onCreate(icicle);
        setContentView(R.layout.images);
        Intent thisIntent= getIntent();
        // The launching Intent must carry extras; getExtras() returns null when there are none,
        // and this line would then throw.
        url=thisIntent.getExtras().getString("url");
        login=thisIntent.getExtras().getString("login");
        pwd=thisIntent.getExtras().getString("pwd");

        
        Gallery g = (Gallery) findViewById(R.id.gallery); 
        // The path list is read only here, so pictures saved while this screen stays open do not
        // appear until the activity is created again.
        g.setAdapter(new ImageAdapter(this,ReadSDCard())); 
        // Gallery spacing is given in pixels.
        g.setSpacing(20);      
        
        g.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int index, long id) 
        	{
        	}
        });
    }

    
	/**
	 * Returns the full path of every entry in the folder in the order listFiles yields them, with
	 * no sorting and no type filter, so subfolders and non-image files are listed too; a missing
	 * folder gives an empty list and a gallery with zero items.
	 */
	private List<String> ReadSDCard()
	{
	List<String> tFileList = new ArrayList<String>();
	File f = new File("/sdcard/FosCam"); 
	
	File[] files=f.listFiles();
	// the folder does not exist until a first picture has been saved
	if (files == null)
	{
	return tFileList;
	}
	for(int i=0; i < files.length; i++)
	{
	File file = files[i];
	tFileList.add(file.getPath());
	}
	return tFileList;
	
	}
	
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
    {
    	SubMenu menuExit = menu.addSubMenu(Menu.NONE, 2001 , Menu.NONE, "Exit");
    	SubMenu menu1    = menu.addSubMenu(Menu.NONE, 2000 , Menu.NONE, "Menu");
    	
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
    	// 1000 goes back to ScreenshotFos with all three extras; 1007 names this screen and only
    	// shows a toast, while the rest mirror ScreenshotFos's menu.
    	switch (item.getItemId()) {
    	       				
    	case 1000: 	{					               
    						
    						Intent intent =new Intent(ViewPicFos.this, ScreenshotFos.class);
    						intent.putExtra("url",url);
    						intent.putExtra("login",login);
    						intent.putExtra("pwd",pwd);
    						startActivity(intent);
                      break;
    				}
    	case 1001: {
    						Intent intent3 =new Intent(ViewPicFos.this, SelvaNorFos.class);
    						intent3.putExtra("url",url);
    						intent3.putExtra("login",login);
    						intent3.putExtra("pwd",pwd);
    						startActivity(intent3);
                      break;
    				}
    					
    	case 1002: 	{				
    			        	Intent intent =new Intent(ViewPicFos.this, ImageIxvoLor.class);
    						intent.putExtra("url",url);
    						intent.putExtra("login",login);
    						intent.putExtra("pwd",pwd);
    			        	startActivity(intent);
    			        	break;
    				}
    	case 1003: {					
    			        	Intent intent =new Intent(ViewPicFos.this, TabFos.class);
    						intent.putExtra("url",url);
    						intent.putExtra("login",login);
    						intent.putExtra("pwd",pwd);
    			        	startActivity(intent);
    			        	break;
    				}		
    	case 1004: 	{				
    		            	Intent intent =new Intent(ViewPicFos.this, MotionSeekBarFos.class);
    		            	intent.putExtra("url",url);
    						intent.putExtra("login",login);
    						intent.putExtra("pwd",pwd);
    		            	startActivity(intent);
    			            break;
    				}				
    	case 1005:  					
    						Toast.makeText(this, "Not exist", 1000).show();	
    						break;
    	
    	case 1006: 	
         					        // The url field holds the camera's host address, as in
         					        // ScreenshotFos, so this builds the same reboot.cgi request.
         					        movementController.GetHTML("http://"+url+"/reboot.cgi?user="+login+"&pwd="+pwd,null);
         					         break;
    	
    	case 1007:  					
    						Toast.makeText(this, "View pictures", 1000).show();	
    						break;
    		case 2001:  					
      				{
			            	Intent intent01=new Intent(ViewPicFos.this,ChoiceCamera.class);
			            	startActivity(intent01);
				            break;
      				}
    	
      default:
      break;
    }
      Log.i("", item.getTitle()+"");
      return super.onOptionsItemSelected(item);
    }

	/**
	 * The item count is the number of paths, and getItem and getItemId both return the position
	 * itself, so callers receive an index, not a file.
	 */
	public class ImageAdapter extends BaseAdapter
    { 
   int mGalleryItemBackground;
    private Context myContext;
    private List<String> FileList;
    

    
    public ImageAdapter(Context c, List<String> fList)
    {
    	myContext = c;
    	FileList = fList;
    }

    @Override
    public int getCount() 
    {
    	return FileList.size();
    }

    @Override
    public Object getItem(int position) 
    {
    	return position;
    }

    @Override
    public long getItemId(int position) 
    {
    	return position;
    }

    
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) 
    {
    	// A new ImageView is built and the full file is decoded on every call, with convertView
    	// not reused; decodeFile gives null for a file it cannot decode, which leaves that cell
    	// empty.
    	ImageView iv = new ImageView(myContext); 
    		Bitmap bm = BitmapFactory.decodeFile(FileList.get(position));
    		iv.setImageBitmap(bm);
    		// Each cell is fixed at 300 by 420, and FIT_XY stretches the bitmap to fill it
    		// whatever its aspect ratio.
    		iv.setLayoutParams(new Gallery.LayoutParams(300, 420));
    		iv.setScaleType(ImageView.ScaleType.FIT_XY);
    		iv.setBackgroundResource(mGalleryItemBackground);
    		return iv;
    }
	   
	 public TypedArray obtainStyledAttributes(int gallery) 
	   {
	        {
	       return null;
	     }
	   }

	 // halves the scale for each step away from the centre
	 public float getScale(boolean focused, int offset)
	 {
		 // Offset 0 gives 1.0, offset ±1 gives 0.5 and offset ±3 gives 0.125.
		 return Math.max(0, 1.0f / (float)Math.pow(2, Math.abs(offset)));
		 
	 }

    }
	
}
