/*
 * Checks home's web view under mainActivity: the first load, link handling with its loading
 * dialog, the current title and URL, and the handler's messages. Message 110 loads the column
 * page, 111 runs setFavorites, and 108 loads the URL in its bundle. Also checks the categories
 * item, which queues the column load and then the column request.
 */
package com.fenbebex.zyw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class homeTest {
	/**
	 * Every same-site URL here is built on this base.
	 */
	static final String portal="http://web.portal.example";

	@Test
	public void homeLoadsLinksRecordsPagesAndRunsItsMessages() throws Exception {
		host.start();
		WebView wv=typeshare.wv;
		ShadowWebView web=shadowOf(wv);
		assertEquals(portal,web.getLastLoadedUrl());
		// The first load shows a ProgressDialog.
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);

		// Finishes the first load; the reset makes the next dialog found the one for the following
		// link.
		web.performSuccessfulPageLoadClientCallbacks();
		ShadowDialog.reset();
		// A same-site link returns true and is loaded by home itself, with a new dialog.
		assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(wv,portal+"/news.html"));
		assertEquals(portal+"/news.html",web.getLastLoadedUrl());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		shadowOf(Looper.getMainLooper()).idle();
		// Once the looper drains, the dialog is gone and the current URL and title are recorded.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(portal+"/news.html",typeshare.nowUrl);
		assertEquals(wv.getTitle(),typeshare.nowTitle);

		// The bridge call sets the title and URL directly, without a load.
		host.putFavorites("体育新闻",portal+"/sport.html");
		assertEquals("体育新闻",typeshare.nowTitle);
		assertEquals(portal+"/sport.html",typeshare.nowUrl);

		home.handler.sendEmptyMessage(110);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(portal+"/column.html",web.getLastLoadedUrl());
		home.handler.sendEmptyMessage(111);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("javascript:setFavorites()",web.getLastLoadedUrl());
		// Message 108 carries its target URL in the bundle under "url".
		Message msg=Message.obtain(home.handler,108);
		Bundle bundle=new Bundle();
		bundle.putString("url",portal+"/a.html");
		msg.setData(bundle);
		msg.sendToTarget();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(portal+"/a.html",web.getLastLoadedUrl());

		// the home item reloads the portal through home's onNewIntent
		typeshare.menuGridView.performItemClick(null,0,0);
		assertEquals(portal,web.getLastLoadedUrl());
		assertSame(typeshare.menu1,typeshare.mViewFlipper.getCurrentView());
	}

	@Test
	public void anOutsideLinkOpensInTheBrowserAwayFromTheBridge() throws Exception {
		mainActivity main=host.start();
		WebView wv=typeshare.wv;
		// An outside link also returns true, but the web view stays on the portal.
		assertTrue(shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv,"http://other.example/a.html"));
		assertEquals(portal,shadowOf(wv).getLastLoadedUrl());
		// The link goes to the browser as an ACTION_VIEW intent carrying that URL.
		Intent browser=shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW,browser.getAction());
		assertEquals("http://other.example/a.html",browser.getDataString());
	}

	@Test
	public void twoLoadsInARowLeaveNoLoadingDialogBehind() throws Exception {
		host.start();
		WebView wv=typeshare.wv;
		ShadowWebView web=shadowOf(wv);
		web.performSuccessfulPageLoadClientCallbacks();
		web.getWebViewClient().shouldOverrideUrlLoading(wv,portal+"/a.html");
		Dialog first=ShadowDialog.getLatestDialog();
		// The second load starts before the first one finishes.
		web.getWebViewClient().shouldOverrideUrlLoading(wv,portal+"/b.html");
		shadowOf(Looper.getMainLooper()).idle();
		// Waits 3.5 s in real time, then drains again, so timed work runs before the check.
		Thread.sleep(3500);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(first.isShowing());
	}

	@Test
	public void categoriesLoadTheColumnPageThenAskForItsColumns() throws Exception {
		host.start();
		typeshare.menuGridView.performItemClick(null,1,1);
		assertEquals(1,typeshare.selecttab);
		// Tab 1 shares home's view, so menu1 is shown while selecttab is 1.
		assertSame(typeshare.menu1,typeshare.mViewFlipper.getCurrentView());
		// The first queued task loads the column page; the second asks it for getColumn.
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertEquals(portal+"/column.html",shadowOf(typeshare.wv).getLastLoadedUrl());
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertEquals("javascript:getColumn()",shadowOf(typeshare.wv).getLastLoadedUrl());

		// typeActivity built alone shows its own web view and a loading dialog.
		typeActivity type=Robolectric.buildActivity(typeActivity.class).setup().get();
		assertTrue(type.findViewById(R.id.webView1) instanceof WebView);
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
