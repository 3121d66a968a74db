/*
 * Checks what mainActivity sets up at start: the five-item menu, the home tab shown with the top
 * bar, the settings tab being the setup activity's window, the three extra views and the first
 * page load. Also checks the launcher shortcut broadcast and typeshare.delfile.
 */
package com.fenbebex.zyw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class mainActivityTest {
	@Test
	public void startOpensOnTheHomeTabWithFiveItems() throws Exception {
		mainActivity main=host.start();
		assertEquals(5,typeshare.menuGridView.getAdapter().getCount());
		assertSame(main.findViewById(R.id.content),typeshare.mViewFlipper);
		assertEquals(View.VISIBLE,typeshare.top1.getVisibility());
		assertEquals(0,typeshare.selecttab);
		assertSame(typeshare.menu1,typeshare.mViewFlipper.getCurrentView());
		// The settings tab is the decor view of the child activity started as "setup".
		assertSame(main.getLocalActivityManager().getActivity("setup").getWindow().getDecorView(),typeshare.menu5);
		assertTrue(typeshare.yijianView!=null&&typeshare.guanyuView!=null&&typeshare.moreView!=null);
		assertEquals("http://web.portal.example",shadowOf(typeshare.wv).getLastLoadedUrl());
	}

	@Test
	public void startAsksForTheLauncherShortcut() throws Exception {
		host.start();
		Intent shortcut=null;
		// Scans every broadcast sent and keeps the last INSTALL_SHORTCUT one.
		for(Intent sent:shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()){
			if(sent.getAction().equals("com.android.launcher.action.INSTALL_SHORTCUT")){
				shortcut=sent;
			}
		}
		assertEquals("掌上门户",shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		Intent launch=shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		// Tapping the shortcut launches mainActivity.
		assertEquals(mainActivity.class.getName(),launch.getComponent().getClassName());
		Intent.ShortcutIconResource icon=shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
		assertEquals("com.fenbebex.zyw:drawable/ic_launcher",icon.resourceName);
	}

	@Test
	public void delfileDeletesAFileAndSaysWhetherItExisted() throws Exception {
		File file=File.createTempFile("zyw",".apk");
		// delfile returns true when the file existed and was deleted.
		assertTrue(typeshare.delfile(file.getPath()));
		assertFalse(file.exists());
		// Called again on a file that no longer exists, it returns false.
		assertFalse(typeshare.delfile(file.getPath()));
	}
}
