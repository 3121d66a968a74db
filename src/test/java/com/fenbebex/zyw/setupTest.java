/*
 * Drives the settings and share tabs. tapSetting opens the settings tab, then taps a preference in
 * setupActivity's list. Position 0 asks to clear the cache, and positions 1 to 3 open the
 * feedback, about and more views. Back from those views must return to settings without finishing
 * mainActivity.
 */
package com.fenbebex.zyw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class setupTest {
	/**
	 * Set by each test, and read by tapSetting.
	 */
	mainActivity main;

	/** Taps the settings item, then the preference at position i of its list. */
	void tapSetting(int i){
		// The settings item comes first, so the setup activity is the tab on screen.
		typeshare.menuGridView.performItemClick(null,4,4);
		ListView list=((setupActivity)main.getLocalActivityManager().getActivity("setup")).getListView();
		list.performItemClick(null,i,i);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void shareTabShowsFenxiang() throws Exception {
		main=host.start();
		typeshare.menuGridView.performItemClick(null,3,3);
		View shown=typeshare.mViewFlipper.getCurrentView();
		assertSame(main.getLocalActivityManager().getActivity("fenxiang").getWindow().getDecorView(),shown);
		// The share activity's content holds a TextView with some text.
		TextView text=(TextView)((android.view.ViewGroup)shown.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(text.getText().length()>0);
	}

	@Test
	public void clearEmptiesTheCacheOnlyWhenConfirmed() throws Exception {
		main=host.start();
		// One file sits in the cache root and one in a subfolder, to show the delete reaches
		// nested files.
		File old=new File(typeshare.cache,"page.html");
		File inner=new File(typeshare.cache,"img/1.jpg");
		inner.getParentFile().mkdirs();
		assertTrue(old.createNewFile()&&inner.createNewFile());
		for(File f:new File[]{old,inner}){
			// Both are dated a minute back, so they are older than the tap.
			f.setLastModified(System.currentTimeMillis()-60000);
		}
		tapSetting(0);
		// The negative button leaves both files.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(old.exists()&&inner.exists());
		tapSetting(0);
		// The positive button deletes both, the nested one too.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(old.exists()||inner.exists());
	}

	@Test
	public void feedbackAboutAndMoreHideTheTopBarAndBackReturnsToSettings() throws Exception {
		main=host.start();
		View[] views={typeshare.yijianView,typeshare.guanyuView,typeshare.moreView};
		// Preferences 1, 2 and 3 open yijianView, guanyuView and moreView in that order.
		for(int i=0;i<3;i++){
			tapSetting(i+1);
			assertSame(views[i],typeshare.mViewFlipper.getCurrentView());
			assertEquals(View.GONE,typeshare.top1.getVisibility());
			// A down and up pair of back key events reaches onBackPressed, which sees selecttab 7
			// and calls go1(4).
			main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK));
			main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,KeyEvent.KEYCODE_BACK));
			assertEquals(4,typeshare.selecttab);
			assertSame(typeshare.menu5,typeshare.mViewFlipper.getCurrentView());
			assertEquals(View.VISIBLE,typeshare.top1.getVisibility());
		}
		// Back never fell through to the default handling, so the activity is still open.
		assertFalse(main.isFinishing());
	}
}
