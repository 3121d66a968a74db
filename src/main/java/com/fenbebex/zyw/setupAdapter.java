/*
 * A list adapter for saved favorites in the SQLite table DBshoucang. getdbdata copies rows into
 * maplist as idx, name and url maps, and getView shows each name with a delete button. Tapping a
 * row highlights it, calls mainActivity.go1(0) and posts message 108 with the row's url to
 * home.handler. Deleting asks for confirmation, then removes rows from both the table and maplist.
 * Loading and deleting share the cursor field and close it after each use.
 */
package com.fenbebex.zyw;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class setupAdapter extends BaseAdapter {
	private int[] ListRes=null;
	public List<Map<String, Object>> maplist=new ArrayList<Map<String, Object>>(); 
	private SQLiteDatabase db;
	private SQLiteHelperShoucang dbHelper  ;
	private String DB_NAME="myshoucang.db" ;
    private int DB_VERSION = 1;
	public int idx;
	private LayoutInflater mInflater;
	private Context myContext;	
	private ListView mListView;
	
	public setupAdapter(Context context,ListView listview) { 
		myContext=context;
		mListView=listview;
		mInflater = LayoutInflater.from(context);
		dbHelper = new SQLiteHelperShoucang(myContext,DB_NAME,null, DB_VERSION) ;
		db = dbHelper.getWritableDatabase( );
		mListView.setBackgroundColor(Color.WHITE);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {  
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {  
			// Only one row is highlighted at a time. The previous selection is kept as the
			// ListView's tag, so it is read back and cleared before the tapped view takes its
			// place.
			if(mListView.getTag() != null){
				View v = (View) mListView.getTag();
				v.setBackgroundDrawable(null);
			}
			mListView.setTag(view);
			view.setBackgroundResource(android.R.drawable.bottom_bar);  
			Map<String,Object> mymap=maplist.get(position);
			Log.e("sssssss", mymap.get("url").toString());
			mainActivity.go1(0);
			
			Message msg1 = new Message();
			msg1.what = 108;
			Bundle bundle=new Bundle();
			bundle.putString("url", mymap.get("url").toString());
			msg1.setData(bundle);
        home.handler.sendMessage(msg1);
		}});   
		
		getdbdata();
	}
	public void getdbdata(){
		maplist.clear();
		// Columns are read by position, so columns 0, 1 and 2 become idx, name and url. SQLite
		// sorts NULL lowest, so with title DESC the null titles come last and the loop stops only
		// on them. For example, titles b, null and a load as b then a.
		cursor = db.query("DBshoucang", null, null,null,null, null, "title DESC");
		if (cursor.getCount()>0) {
        	cursor.moveToFirst();
			while (!cursor.isAfterLast()&&cursor.getString(1)!=null) {	
				Map<String,Object> mymap=new HashMap<String,Object>();
				mymap.put("idx",cursor.getString(0));
				mymap.put("name",cursor.getString(1));
				mymap.put("url",cursor.getString(2));
				maplist.add(mymap);
				Log.e("savehot99", ",,,,,++++"+ cursor.getString(1));
				cursor.moveToNext();
			}
		}
		cursor.close();
				
		// ListRes is reallocated to the new row count on every reload. notifyDataSetChanged then
		// makes the ListView call getCount and getView again.
		ListRes=new int[maplist.size()];
		Log.e("savehot99", ",,,,,++++"+ ListRes.length);
		this.notifyDataSetChanged();
	}
	
	/**
	 * Created during construction, so it runs on the Looper of the constructing thread. A message
	 * with what 1 reloads from the database, what -1 shows a download-error toast, and any other
	 * value is ignored.
	 */
	private Handler handler = new Handler() { 
		public void handleMessage(Message msg) { 
			switch (msg.what) { 
			case 1: 
				getdbdata();
				notifyDataSetChanged();
				break; 
			case -1: 
				Toast.makeText(myContext, "文件下载出错!", Toast.LENGTH_LONG).show();
				break; 
			} 
        } 
   }; 
	@Override
	public int getCount() {	
		return maplist.size();
	}
	@Override		
	public Object getItem(int position) {
		// Positions at or past the end give null instead of throwing. A negative position still
		// reaches ArrayList.get and throws.
		return (position >= getCount()) ? null : maplist.get(position);
	}

	@Override	
	public long getItemId(int position) {
		return position;
	}
	
	@Override		
	public View getView(int position, View convertView, ViewGroup parent) { 
	
		String title;
		Map<String,Object> mymap=maplist.get(position);
		Log.e("save getview", position+"");
		final String url=mymap.get("url").toString();
		final String idx=mymap.get("idx").toString();
		title=mymap.get("name").toString();
		ListViewHolder holder = null;
		
		// A new row is inflated only when no recycled view is offered. Its holder is kept under
		// the tag_i key and is reused along with the view. Of the holder's fields, only appName
		// and buttonDel are ever filled.
		if (convertView==null) {
			
			convertView=mInflater.inflate(R.layout.listview1, null);
			holder=new ListViewHolder();
			holder.appName=(TextView)convertView.findViewById(R.id.text1);
			holder.buttonDel=(ImageButton)convertView.findViewById(R.id.button1);			
			
			
			convertView.setTag(R.id.tag_i,holder);
		}
		else {
			holder=(ListViewHolder)convertView.getTag(R.id.tag_i);
			if(convertView==mListView.getTag()) convertView.setBackgroundDrawable(null);//复用的视图换了一行，不再显示选中
		}

		holder.appName.setText(title);
		// A new listener is set on every bind and replaces the one left from the view's earlier
		// row. This way title and position always refer to the row now shown.
		holder.buttonDel.setOnClickListener(new ImageButton.OnClickListener(){

		public void onClick(View v) {
			
			AlertDialog.Builder builder=new AlertDialog.Builder(myContext);
			builder.setMessage("确定要删除收藏吗?");
			builder.setTitle("提示");
			builder.setPositiveButton("删除",new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					// Titles of two characters or fewer are never deleted. The delete matches on
					// title, so every row sharing it is removed, from maplist too.
					if (title.length()>2) {
				        // This query only checks that a row with this title exists before
				        // deleting. The cursor is closed whether or not a row was found.
				        cursor = db.query("DBshoucang", null, "title = ?",new String[] { title }, null, null, "title DESC");
				        if (cursor.getCount()>0) {
							try {
								Log.e("删除db", " "+title +" idx="+position);
								db.delete("DBshoucang","title = ?", new String[] { title });
								// Walking backward keeps indices valid while removing. For [A, X,
								// A] it removes index 2, keeps 1 and removes 0, leaving [X]. A
								// forward walk would skip the element that shifts into a removed
								// slot.
								for (int i=maplist.size()-1;i>=0;i--) if (title.equals(maplist.get(i).get("name"))) maplist.remove(i);
							    notifyDataSetChanged();
							} catch (Exception e2) {
								e2.printStackTrace();
							}

						}
						
						cursor.close();
					}
					
				}
				});			
			builder.setNegativeButton("取消",new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog, int which)
				{
					dialog.dismiss();
				}
			});
			builder.create().show();
			
		}
		
		
		
		});		

		return convertView;   
	} 
	private Cursor cursor;
	private final class ListViewHolder
	{     
        public TextView appName;
        public TextView appSize;
        public RatingBar appHot;
        public TextView appDoc;
        public TextView downTxt;
         public ImageButton buttonDel;
        public ProgressBar probar;
        public ImageView imageViewIcon;
        public Integer probarIdx;
	}
	

}
