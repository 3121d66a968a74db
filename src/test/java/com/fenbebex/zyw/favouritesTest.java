/*
 * Drives the favourites tab through mainActivity. save sets the current page through the page
 * bridge and taps the favourites item, which stores the page and refreshes the list. The tests
 * then compare the list with the table.
 */
package com.fenbebex.zyw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class favouritesTest {
	/**
	 * Set again by each save, since the list is taken from menu3 after the tap.
	 */
	ListView list;

	/** The page reports itself through the bridge, then the favourites item is tapped. */
	void save(String title,String url) throws Exception {
		host.putFavorites(title,url);
		// Position 2 is the favourites item: it saves, rereads and shows the tab.
		typeshare.menuGridView.performItemClick(null,2,2);
		shadowOf(Looper.getMainLooper()).idle();
		list=(ListView)typeshare.menu3.findViewById(R.id.listView1);
	}

	String row(int i){
		return ((TextView)list.getChildAt(i).findViewById(R.id.text1)).getText().toString();
	}

	void deleteRow(int i){
		list.getChildAt(i).findViewById(R.id.button1).performClick();
		// The row's button opens a confirm dialog; the delete runs only on its positive button.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	long rows(){
		// Counts straight from the table, apart from what the list shows.
		return DatabaseUtils.queryNumEntries(typeshare.dbHelper.getReadableDatabase(),"DBshoucang");
	}

	@Test
	public void savedPagesAreListedOpenedAndDeleted() throws Exception {
		host.start();
		save("体育频道首页","http://web.portal.example/sport.html");
		save("新闻频道首页","http://web.portal.example/news.html");
		assertSame(typeshare.menu3,typeshare.mViewFlipper.getCurrentView());
		assertEquals(2,list.getCount());
		// The newest save is listed first: news was saved second and is row 0.
		assertEquals("新闻频道首页",row(0));
		assertEquals("体育频道首页",row(1));

		// Opening row 1 switches to the home tab and loads the sport URL there.
		list.performItemClick(list.getChildAt(1),1,1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0,typeshare.selecttab);
		assertEquals("http://web.portal.example/sport.html",shadowOf(typeshare.wv).getLastLoadedUrl());

		// Both URLs are stored already, so this tap adds no row before the delete.
		typeshare.menuGridView.performItemClick(null,2,2);
		deleteRow(0);
		assertEquals(1,list.getCount());
		assertEquals("体育频道首页",row(0));
		assertEquals(1,rows());
	}

	@Test
	public void aShortTitleIsKeptAndASavedUrlIsNotSavedTwice() throws Exception {
		host.start();
		save("新闻","http://web.portal.example/news.html");
		// The second save finds the URL already stored, so the table keeps one row.
		save("新闻","http://web.portal.example/news.html");
		assertEquals(1,rows());
		deleteRow(0);
		// After the confirmed delete, the test expects the row with this two-character title to
		// stay in both the list and the table.
		assertEquals(1,list.getCount());
		assertEquals(1,rows());
	}
}
