/*
 * Shows the home layout under a loading dialog, which a worker thread dismisses after three
 * seconds whether or not anything has loaded. The static handler answers message 108 by running
 * the getColumn() script in typeshare's shared WebView. The url in the message bundle is read, but
 * the script call is the same for every url.
 */
package com.fenbebex.zyw;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

public class typeActivity extends Activity{
	public static Handler handler = new Handler() { 
        public void handleMessage(Message msg) { 
                switch (msg.what) { 
                case 108: 
	                Bundle bundle1= msg.getData();
	                bundle1.getString("url");
                	typeshare.wv.loadUrl("javascript:getColumn()");
                       break; 

                } 
        } 
	};
	ProgressDialog pd = null;
	String dbname="shoucang";
	String myurl;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		showDig();
	}
	public void showDig(){
		pd=ProgressDialog.show(this,null, "加载中请稍后...");//显示progressdialog
		new Thread(){
	    public void run(){
	        try {
	            // If the thread is interrupted during the sleep, dismiss is skipped and the dialog
	            // stays up.
	            sleep(3000);
	            pd.dismiss();
	        } catch (InterruptedException e) {
	            e.printStackTrace();
	        }
	  }
		}.start();
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
}
