/*
 * An Application object whose static fields are shared state that other screens read and change
 * directly: the view flipper and its views, the top bar, the WebViews, the category lists and the
 * cache directory. onCreate prepares the three category lists, a non-clearable notification that
 * reopens mainActivity, a WebView and the cache directory. When boToprun is false, myinit fetches
 * category and topic lists over HTTP into maplist1 to maplist3, on the calling thread. Static
 * helpers delete a file, add a launcher shortcut and record the current page from a script bridge.
 */
package com.fenbebex.zyw;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class typeshare extends Application{
	public static SQLiteHelperShoucang dbHelper;
	public static String nowUrl;
	public static String nowTitle;
	public static String nowUrl2;
	public static String nowTitle2;
	public static String myurl;
	public static List<Map<String,Object>> maplist1;
	public static List<Map<String,Object>> maplist2;
	public static List<Map<String,Object>> maplist3;
	public static List<Map<String,Object>> maplistfire=new ArrayList<Map<String,Object>>(); 
	public static Boolean boToprun=true;
	public static GridView menuGridView;
	public static TableLayout top1;
	/**
	 * The base address for both requests in startUrlCheck.
	 */
	public static String mainUrl="http://a.appsite.example";
	public static NotificationManager manager;
	public static List<ProgressBar> listPb=new ArrayList<ProgressBar>();
	public static List<TextView> listdowntxt=new ArrayList<TextView>();
	public static Notification notif;
	/**
	 * Values are weak references, so a cached bitmap can be collected, and get() then returns
	 * null. Callers must handle that case.
	 */
	public static Map<String, WeakReference<Bitmap>> imageCache =new HashMap<String, WeakReference<Bitmap>>();
	public static List<Map<String,Object>> pagetoplist=new ArrayList<Map<String,Object>>();
	public static ViewFlipper mViewFlipper; 
	public static View menu1;
    public static View menu2;
    public static View menu3;
    public static View menu4;
    public static View menu5;
    public static WebView wv,wv2;
	public static boolean bononet=false;
	/**
	 * Starts at -1. setupActivity sets it to 7 each time it swaps the flipper to one of its views.
	 */
	public static int selecttab=-1;
	public static View yijianView;
	public static View guanyuView;
	public static View moreView;

	public static File cache;
	
	@Override
	public void onCreate() {
		super.onCreate();
		Log.e("int2 typeshare ooooo","--------------------------");
		maplist1= new ArrayList<Map<String,Object>>();
		maplist2= new ArrayList<Map<String,Object>>();
		maplist3= new ArrayList<Map<String,Object>>();
		Intent notificationIntent = new Intent(this, mainActivity.class); 
		notificationIntent.putExtra("tz", "apklist");
		// REORDER_TO_FRONT brings an existing mainActivity forward instead of starting a new one.
		// FLAG_UPDATE_CURRENT makes a later PendingIntent with the same request code replace this
		// one's extras.
		notificationIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT); 
		PendingIntent pIntent = PendingIntent.getActivity(this, 0, notificationIntent,
		PendingIntent.FLAG_UPDATE_CURRENT);
				manager = ((NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE));
				notif = new Notification();
				// FLAG_NO_CLEAR keeps a clear-all from removing the notification. onTerminate
				// cancels notification id 0.
				notif.flags = Notification.FLAG_NO_CLEAR;
				notif.contentIntent = pIntent;
				
		wv = new WebView(this);
		cache = getCacheDir();
	}
	public void myinit()
	{
		// boToprun starts true, so the fetch runs only after it has been set to false.
		// startUrlCheck makes blocking network calls, so on Android it must not run on the main
		// thread.
		if(!boToprun){
			startUrlCheck();
			String cards = Environment.getExternalStorageDirectory().getPath();
		}
	}
	private void startUrlCheck(){
		       try {  
                   HttpClient httpclient = new DefaultHttpClient();  
                   HttpGet request = new HttpGet(typeshare.mainUrl+"/gettype1.ashx");  
                   // 使用BasicResponseHandler实现ResponseHandler接口，最简单常用  
                   ResponseHandler<String> responseHandler = new BasicResponseHandler();  
                   String response;  
                   // 受保护的操作需要捕获异常  
                   response = httpclient.execute(request,  
                                                   responseHandler);  
                   Log.v("response text", response);
                   //json 数据
                   JSONObject jsonobj = new JSONObject(response);
                   JSONObject jsonobj_1 =jsonobj.getJSONObject("all"); 
                   JSONArray array = jsonobj_1.getJSONArray("alllist"); 
                   String re_apkIdx;
                   String re_apkName;
                   String re_title;
                   // The lists are cleared only after the first response parses. A failed first
                   // request therefore leaves the previous data intact, while a later failure
                   // leaves them partly filled.
                   maplist1.clear();
                   maplist2.clear();
                   maplist3.clear();
                   for (int i = 0; i < array.length(); i++) {
                   	            JSONObject tem = (JSONObject) array.opt(i);    // 每个row转换成JONSNobj  
                   	            re_apkIdx = tem.getString("FTypeID");
                   	            re_apkName = tem.getString("FProTypeName");
                   	            re_title= tem.getString("Titles");
                   	            Map<String,Object> mymap=new HashMap<String,Object>();
                   	            mymap.put("apkIdx",re_apkIdx);
                 	            // The keys are crossed: apkName holds the Titles field and title
                 	            // holds FProTypeName.
                 	            mymap.put("apkName",re_title);
                 	            mymap.put("title",re_apkName);
                   	            // IDs 81 and 78, and any ID containing a non-digit, are skipped.
                   	            // The rest are split at 91, so "95" goes to maplist1, "12" goes to
                   	            // maplist2 and "7a" goes to neither.
                   	            if(!re_apkIdx.equals("81")&&!re_apkIdx.equals("78")&&re_apkIdx.matches("\\d*")){
                 	            if(Integer.parseInt(re_apkIdx)>=91){
                 	                     maplist1.add(mymap);//添加分组
                 	            }
                 	            else{
                 	            	maplist2.add(mymap);
                   	            }
                   	            }
                	   }


                   // The second request reuses the same client. Its topics go into maplist3, which
                   // was emptied above.
                   request = new HttpGet(typeshare.mainUrl+"/get1.ashx?idx=999999&qtype=pagetop2");  
                   // 使用BasicResponseHandler实现ResponseHandler接口，最简单常用  
                   responseHandler = new BasicResponseHandler();  
                   
                   // 受保护的操作需要捕获异常  
                   response = httpclient.execute(request,  
                                                   responseHandler);  
                   Log.v("response3 text", response);
                   //json 数据
                   JSONObject jsonobj3 = new JSONObject(response);
                   JSONObject jsonobj_1_3 =jsonobj3.getJSONObject("all"); 
                   JSONArray array2 = jsonobj_1_3.getJSONArray("alllist"); 
                   for (int i = 0; i < array2.length(); i++) {
                	   
	            	    JSONObject tem = (JSONObject) array2.opt(i);    // 每个row转换成JONSNobj  
	            	    String sName=tem.getString("TopicName");
	            	    String sImgUrl=tem.getString("TopicImg");
	            	    String sKey = tem.getString("ProductID");
	            	    Map<String,Object> mymap=new HashMap<String,Object>();
	            	    // Image paths longer than one character pass through strLib1.replace with
	            	    // "../.." and an empty string, then get a fixed host prefix. Shorter
	            	    // values are stored unchanged.
	            	    if(sImgUrl.length()>1){
	            	    sImgUrl=strLib1.replace("../..","",sImgUrl);
	            	    sImgUrl="http://www.appsite.example"+sImgUrl;
	            	    }
	            	    mymap.put("topName",sName);
	            	    mymap.put("topImg",sImgUrl);
	            	    mymap.put("topKey",sKey);
	            	    maplist3.add(mymap);
                   }


                
               } catch (ClientProtocolException e) {  
                   e.printStackTrace();  
               } catch (IOException e) {  
                   e.printStackTrace();  
               }
		       catch (JSONException e) {
                 e.printStackTrace();
               } 
		    }
	/**
	 * True means the path existed and delete() was called. The return value of delete() itself is
	 * not consulted.
	 */
	public static boolean delfile(String path){
		        boolean bolsucc=false;  
				File apkFile=new File(path);
				if(!apkFile.exists())
				{
				   bolsucc=false;
				}
				else{
					apkFile.delete();
				   bolsucc=true;
				}
			return bolsucc;
		}
	@Override
	public void onTerminate() {
		Log.v("ApplicationActivity", "onTerminate");
		// Cancels the notification that was posted with id 0.
		manager.cancel(0);
		super.onTerminate();
	}
	/* 
	* 添加快捷方式 
	* @param cx 
	*/
	public static void addShortcut(Context cx)
	{
	    // Builds the launcher's install-shortcut broadcast around this package's launch intent,
	    // with the duplicate extra set to false.
	    Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
	    Intent shortcutIntent = cx.getPackageManager()
	    .getLaunchIntentForPackage(cx.getPackageName());
	    shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
	    String title = null;
	    // If the label lookup fails, the exception is swallowed and the shortcut name extra is
	    // sent as null.
	    try {
	        final PackageManager pm = cx.getPackageManager();
	        title = pm
	        .getApplicationLabel(
	        pm.getApplicationInfo(cx.getPackageName(),
	        PackageManager.GET_META_DATA)).toString();
	        } catch (Exception e) {
	        }
	        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
	        shortcut.putExtra("duplicate", false); // 不允许重复创建
	        Parcelable icon = Intent.ShortcutIconResource.fromContext(cx,
	        R.drawable.ic_launcher);
	        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
	        cx.sendBroadcast(shortcut);
	    }
	//webview相关
	public static final class saveJavaScriptInterface {
		saveJavaScriptInterface() {
		}
		/**
		 * Each call overwrites the shared nowTitle and nowUrl, so only the most recent page is
		 * kept.
		 */
		public static void putFavorites(String title,String url) {
			nowTitle=title;			
			nowUrl=url;
			Log.e("当前url：typeshare", nowTitle+"  "+nowUrl);
		}
	}


}
