/*
 * Shows a web portal in one WebView and stores that view in the static typeshare.wv, so other code
 * can drive it through the static handler's message codes or through a "reload" extra sent to
 * onNewIntent. The current page title and URL reach typeshare.nowTitle and typeshare.nowUrl from
 * two places: the JavaScript bridge putFavorites and onPageFinished. Each load started here shows
 * a progress dialog through showDig.
 */
package com.fenbebex.zyw;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

public class home extends Activity {

	String myurl;
	/**
	 * Holds only the most recently shown dialog, so onPageFinished can close only that one;
	 * earlier dialogs rely on their own three-second timer.
	 */
	ProgressDialog pd=null;//延时动画
	
	String dbname="shoucang";
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		Log.e("savehot2",",,,,,,,,,,,,,,,,,,,,,,,,");
		// Any non-null "reload" value reloads the home page; the value itself is never read.
		String qtype = intent.getStringExtra("reload");
		if(qtype!=null){
			typeshare.wv.loadUrl("http://web.portal.example");//重新加载首页
		}

	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.home);


		typeshare.wv=(WebView)findViewById(R.id.webView1);//加载webview
		
		typeshare.wv.getSettings().setJavaScriptEnabled(true);		
				
		typeshare.wv.getSettings().setSupportZoom(true);// 设置是否支持缩放
		typeshare.wv.getSettings().setAllowFileAccess(true);
	
		// Page scripts call toAndroid1.putFavorites(title, url); this can overwrite what
		// onPageFinished last stored.
		typeshare.wv.addJavascriptInterface(new Object(){
			public void putFavorites(String title,String url){
				typeshare.nowTitle= title;
				typeshare.nowUrl=url;
				Log.e("当前url：typeshare",typeshare.nowTitle+"  "+typeshare.nowUrl);

			}

		}, "toAndroid1");//接口方法，注意，括号里的第一个参数是对象，第二个参数是在js中调用接口方法的标识
		
	


		typeshare.wv.setWebViewClient(new WebViewClient(){//加载
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				// A link to another host is handed to an ACTION_VIEW activity, and returning true
				// keeps it out of the WebView; if no app can open it, the link is dropped.
				if(!"web.portal.example".equals(Uri.parse(url).getHost())){//站外链接交给浏览器打开，站外页面碰不到toAndroid1
					try{ startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(url))); }catch(ActivityNotFoundException e){ e.printStackTrace(); }
					return true;
				}
				// Loading by hand and returning true sends every in-portal link through here, so
				// each one gets a dialog.
				view.loadUrl(url);
				showDig();//显示动画
				Log.e("网页标题：home2",typeshare.wv.getTitle());
				

				return true;
			}


			
			public void onPageFinished(WebView view, String url) {

				// pd is already set here, because onCreate calls showDig before the first page can
				// finish.
				pd.dismiss();//隐藏动画

				typeshare.nowUrl=url;//当前页面的url
				typeshare.nowTitle=typeshare.wv.getTitle();
				
				Log.e("网页标题：home2",typeshare.wv.getTitle()+"---"+typeshare.nowUrl);


			}

		});


				// With myurl unset, the home page is loaded instead.
				if(myurl!=null){
					typeshare.wv.loadUrl(myurl);
			}else 
		typeshare.wv.loadUrl("http://web.portal.example");
		showDig();//显示动画
		
		setwebsize();//根据手机分辨率改变webview大小
	}//end oncreate

	
	 /**
	  * Forces the WebView to the full display size in pixels; a 720x1280 display gives width 720
	  * and height 1280. The cast requires the WebView's parent to be a LinearLayout.
	  */
	 public void setwebsize(){
		 DisplayMetrics dm = new DisplayMetrics();//获取屏幕信息
			  getWindowManager().getDefaultDisplay().getMetrics(dm);
			  int width = dm.widthPixels;
			  int height = dm.heightPixels;
			  
			  LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) typeshare.wv.getLayoutParams(); //取控件当前的布局参数 
			  linearParams.height = height;// 控件的高强制设成
			  linearParams.width=width;//控件的宽强制设成
			  typeshare.wv.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
			  
	 }//end setwebsize()

	/**
	 * 从网上下载数据的时候通常都要耗费很长一段时间，我们希望这段时间里让程序显示一个等待界面
	 */
	
	public void showDig(){

		//显示加载中的进度条，需要等待加载中的动画
		 final ProgressDialog mypd=pd =
				ProgressDialog.show(home.this, null, "加载中请稍后...");
      
        // The timer closes the captured mypd rather than pd, so it never closes a dialog shown
        // later.
        new Thread(new Runnable() {               
            @Override
            public void run() {
            	try {
    				Thread.sleep(3000);//3秒后自动隐藏这次显示的进度条
    				mypd.dismiss();
    			} catch (InterruptedException e) {
    				e.printStackTrace();
    			}
            }                   
        }).start();
	}//end showDig

	protected void onDestroy() {

		super.onDestroy();

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}//end onkeydown


	/**
	 * //通过消息句柄的方式
	 */

	public static Handler handler = new Handler() {
		public void handleMessage(Message msg) {

			// The handler only reaches typeshare.wv, so messages must arrive after onCreate has
			// set it. Code 110 opens the column page, 111 runs the page's setFavorites(), and 108
			// loads a given URL.
			switch (msg.what) {

			case 110:

				typeshare.wv.loadUrl("http://web.portal.example/column.html");//加载页面

				break;
			case 111://调用页面中的setFavorites()
				typeshare.wv.loadUrl("javascript:setFavorites()");

				break;

			case 108://加载消息中传来的url
				// The sender must put the target under the "url" key of the message data.
				Bundle b=msg.getData();
				String url=b.getString("url");
				typeshare.wv.loadUrl(url);

			break;
			default:
				break;

			}

		}

	};

}//end allClass
