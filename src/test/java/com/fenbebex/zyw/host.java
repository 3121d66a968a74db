package com.fenbebex.zyw;

import static org.robolectric.Shadows.shadowOf;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.Robolectric;

/**
 * Robolectric is the app's host here, in place of a device. At SDK 35 the platform flag
 * sandbox_activity_sdk_based_context breaks LocalActivityManager, which mainActivity's tabs run
 * through, so it is turned off before mainActivity is built.
 */
class host {
	static mainActivity start() throws Exception {
		FakeFeatureFlagsImpl flags=new FakeFeatureFlagsImpl(new FeatureFlagsImpl());
		flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT,false);
		Field field=Flags.class.getDeclaredField("FEATURE_FLAGS");
		field.setAccessible(true);
		field.set(null,flags);
		return Robolectric.buildActivity(mainActivity.class).setup().get();
	}

	/** What the page does: calls toAndroid1.putFavorites(title, url), the bridge that home registers. */
	static void putFavorites(String title,String url) throws Exception {
		Object bridge=shadowOf(typeshare.wv).getJavascriptInterface("toAndroid1");
		Method put=bridge.getClass().getMethod("putFavorites",String.class,String.class);
		put.setAccessible(true);
		put.invoke(bridge,title,url);
	}
}
