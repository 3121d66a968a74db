/*
 * Activity that only shows the fenxiang layout and adds no behaviour of its own.
 */
package com.fenbebex.zyw;

import android.app.Activity;
import android.os.Bundle;

public class fenxiang extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fenxiang);
	}
	protected void onDestroy() {

		super.onDestroy();

	}

}
