/*
 * A settings screen built from the setup_ini preference XML, with four keyed entries that all use
 * this activity as their click listener. Tapping the cache entry asks for confirmation, then
 * deletes old files from the cache directory held in typeshare. Each of the other three entries
 * swaps typeshare's shared view flipper to a matching view and hides the top bar. All of this goes
 * through static fields of typeshare, so they must be set before any click arrives.
 */
package com.fenbebex.zyw;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;

public class setupActivity extends PreferenceActivity  implements Preference.OnPreferenceChangeListener,Preference.OnPreferenceClickListener{
	ArrayAdapter<String> listItemAdapter;
	ListView mylist;
	Preference clearPreference;
	Preference yijianPreference;
	Preference guanyuPreference;
	Preference morePreference;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setup_layout);
		addPreferencesFromResource(R.xml.setup_ini); 
		
		// These lookups must come after addPreferencesFromResource. A key missing from the XML
		// gives null, and the listener call below then throws.
		clearPreference=findPreference("clear");
		yijianPreference=findPreference("yijian");
		guanyuPreference=findPreference("guanyu");
		morePreference=findPreference("more");
		
		clearPreference.setOnPreferenceClickListener(this);
		yijianPreference.setOnPreferenceClickListener(this);
		guanyuPreference.setOnPreferenceClickListener(this);
		morePreference.setOnPreferenceClickListener(this);
	}
	/**
	 * Keys are compared one after another, and only the four registered entries reach this method.
	 * Returning false tells the framework the click was not consumed, so its default handling
	 * still runs.
	 */
	public boolean onPreferenceClick(Preference preference) {
		if(preference.getKey().equals("clear")){
        	 Log.e("SystemSetting1","checkbox preference is changed");
        	 AlertDialog alertDialog = new AlertDialog.Builder(this)
       		  .setTitle("确定要清除嗎?")  
       		  .setMessage("您确定清除緩存嗎？")  
       		  .setIcon(R.drawable.ic_launcher)  
       		  .setPositiveButton("确定", new DialogInterface.OnClickListener() {  
       		    public void onClick(DialogInterface dialog, int which) {   
       		    	// The cutoff is the current time, so every file last modified before this tap
       		    	// qualifies. The second argument is an absolute time in milliseconds.
       		    	clearCacheFolder(typeshare.cache,System.currentTimeMillis());
       		    }  
       		  })  
       		  .setNegativeButton("取消", new DialogInterface.OnClickListener() {  
       		    public void onClick(DialogInterface dialog, int which) {   
       		    }  
       		  })  
       		  .create();  
       		alertDialog.show();
        }
        if(preference.getKey().equals("yijian")){
			 // Each navigation branch marks tab 7, empties the flipper, adds one view and shows
			 // it. Because the flipper holds a single child, showNext wraps back to that same
			 // view.
			 typeshare.selecttab=7;
        	Log.e("SystemSetting2","checkbox preference is changed");
        	typeshare.mViewFlipper.removeAllViews();				  	
  			typeshare.mViewFlipper.addView(typeshare.yijianView);   
 	    	typeshare.mViewFlipper.showNext(); 
 	    	typeshare.top1.setVisibility(View.GONE); 
        }
        if(preference.getKey().equals("guanyu")){
        	 typeshare.selecttab=7;
        	 Log.e("SystemSetting3","checkbox preference is changed");
        	typeshare.mViewFlipper.removeAllViews();				  	
  			typeshare.mViewFlipper.addView(typeshare.guanyuView);   
 	    	typeshare.mViewFlipper.showNext();
 	    	typeshare.top1.setVisibility(View.GONE);
        }
        if(preference.getKey().equals("more")){
     		typeshare.selecttab=7;
        	Log.e("SystemSetting3","checkbox preference is changed");
        	typeshare.mViewFlipper.removeAllViews();				  	
  			typeshare.mViewFlipper.addView(typeshare.moreView);   
 	    	typeshare.mViewFlipper.showNext();
        	typeshare.top1.setVisibility(View.GONE); 
        }
       return false;
	}
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		 Log.e("SystemSetting3","checkbox preference is changed");
		return false;
	}
	// Recursively deletes files last modified before the given time; returns the number deleted
	private int clearCacheFolder(File dir, long cutoffTime) {
		int deletedFiles = 0;
		// A null or non-directory argument gives 0. If listFiles returns null, the loop throws,
		// the catch logs it, and the count reached so far is returned.
		if (dir!= null && dir.isDirectory()) {
		try {
		   for (File child:dir.listFiles()) {
		      // Subdirectories are emptied first so that delete() can then remove the directory
		      // itself, since delete() fails on a non-empty directory. A removed directory is
		      // counted just like a file.
		      if (child.isDirectory()) {
		         deletedFiles += clearCacheFolder(child, cutoffTime);
		      }
		      if (child.lastModified() < cutoffTime) {
		        if (child.delete()) {
		           deletedFiles++;
		         }
		      }
		   }
		}
		catch(Exception e) {
		   e.printStackTrace();
		}
		}
		return deletedFiles;
	}
	
}
