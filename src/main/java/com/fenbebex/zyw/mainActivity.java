/*
 * Builds the tab host once. onCreate stores the top bar, flipper, menu grid and database helper in
 * typeshare's static fields, builds the five tab views, and wires the menu so each tap does its
 * tab's extra work before go1 swaps the view. go1 and onBackPressed both use typeshare.selecttab
 * to keep the shown view and the index in step. The favourites tab saves the current page with
 * saveNowPage, then has its adapter reread the table.
 */
package com.fenbebex.zyw;

import android.app.ActivityGroup;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.ViewFlipper;

/**
 * The app's start: the top bar, the ViewFlipper that shows one tab at a time and the bottom menu of
 * five tabs. home, fenxiang and setupActivity run inside it as child activities.
 */
public class mainActivity extends ActivityGroup {
	/**
	 * Reads the DBshoucang rows; the favourites tap calls getdbdata on it so a new row shows at
	 * once.
	 */
	setupAdapter saveAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// These statics must be set before go1(0) below, which reads top1 and mViewFlipper.
		typeshare.top1=(TableLayout)findViewById(R.id.tLayout);
		typeshare.mViewFlipper=(ViewFlipper)findViewById(R.id.content);
		typeshare.menuGridView=(GridView)findViewById(R.id.gridview);
		typeshare.dbHelper=new SQLiteHelperShoucang(this,"myshoucang.db",null,1);

		LayoutInflater inflater=LayoutInflater.from(this);
		// The child activity's decor view becomes the tab's view, so tab 0 shows home's window.
		typeshare.menu1=getLocalActivityManager().startActivity("home",new Intent(this,home.class)).getDecorView();
		typeshare.menu2=typeshare.menu1;//分类也显示首页的webview
		typeshare.menu3=inflater.inflate(R.layout.save_hot,null);
		ListView listView=(ListView)typeshare.menu3.findViewById(R.id.listView1);
		saveAdapter=new setupAdapter(this,listView);
		listView.setAdapter(saveAdapter);
		typeshare.menu4=getLocalActivityManager().startActivity("fenxiang",new Intent(this,fenxiang.class)).getDecorView();
		typeshare.menu5=getLocalActivityManager().startActivity("setup",new Intent(this,setupActivity.class)).getDecorView();
		typeshare.yijianView=inflater.inflate(R.layout.yijian,null);
		typeshare.guanyuView=inflater.inflate(R.layout.guanyu,null);
		typeshare.moreView=inflater.inflate(R.layout.more,null);

		// The five labels are positions 0 to 4, which go1 maps to menu1 to menu5 in that order.
		typeshare.menuGridView.setAdapter(new ArrayAdapter<String>(this,R.layout.item_tab,R.id.text_item,
				new String[]{"首页","分类","收藏","分享","设置"}));
		typeshare.menuGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if(position==0){//重新加载首页
					// SINGLE_TOP hands the reload extra to the home activity already running under
					// "home".
					getLocalActivityManager().startActivity("home",new Intent(mainActivity.this,home.class)
							.putExtra("reload","1").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
				}
				if(position==1){//加载栏目页，再取栏目
					// The home message is queued first, so its work runs before the message to
					// typeActivity.
					home.handler.sendEmptyMessage(110);
					typeActivity.handler.sendEmptyMessage(108);
				}
				if(position==2){//收藏当前页面，再从数据库重新加载列表
					// The row is saved before the reread so the list includes it; a URL already
					// stored adds nothing.
					saveNowPage();
					saveAdapter.getdbdata();
				}
				// Runs for every position, after any extra work above.
				go1(position);
			}
		});
		go1(0);

		new Thread(new Runnable() {
			public void run() {
				((typeshare)getApplication()).myinit();//联网取数据，不能在主线程
			}
		}).start();
		// Sends the launcher's INSTALL_SHORTCUT broadcast, as mainActivityTest checks.
		typeshare.addShortcut(this);
	}

	/** Saves the page now shown, unless no page has loaded or its URL is saved already. */
	void saveNowPage(){
		if(typeshare.nowUrl==null){
			return;
		}
		SQLiteDatabase db=typeshare.dbHelper.getWritableDatabase();
		// Only the URL is matched, so saving a page twice keeps one row even if the title differs.
		Cursor cursor=db.query("DBshoucang",null,"url = ?",new String[]{typeshare.nowUrl},null,null,null);
		if(cursor.getCount()==0){
			ContentValues values=new ContentValues();
			values.put("title",typeshare.nowTitle);
			values.put("url",typeshare.nowUrl);
			db.insert("DBshoucang",null,values);
		}
		cursor.close();
	}

	/** Shows tab i (0 home … 4 settings) in the flipper, with the top bar. */
	public static void go1(int i){
		// i must be 0 to 4; any other index throws ArrayIndexOutOfBoundsException.
		View[] tabs={typeshare.menu1,typeshare.menu2,typeshare.menu3,typeshare.menu4,typeshare.menu5};
		typeshare.mViewFlipper.removeAllViews();
		typeshare.mViewFlipper.addView(tabs[i]);
		// With a single child, showNext wraps round to that child, so tabs[i] is the view shown.
		typeshare.mViewFlipper.showNext();
		typeshare.selecttab=i;
		// Restores the top bar, which the feedback, about and more screens hide.
		typeshare.top1.setVisibility(View.VISIBLE);
	}

	@Override
	public void onBackPressed() {
		if(typeshare.selecttab==7){//从意见反馈、关于、更多回到设置
			go1(4);
		}else{
			// Any other tab gets the platform's default back handling.
			super.onBackPressed();
		}
	}
}
