/*
 * Starts mainActivity the way host does and prints the bottom menu's labels, the selected tab's
 * label and the last URL loaded in the web view.
 */
package com.fenbebex.zyw;

import static org.robolectric.Shadows.shadowOf;

import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start: launches mainActivity under Robolectric and prints what its screen holds. */
@RunWith(RobolectricTestRunner.class)
public class start {
	@Test
	public void show() throws Exception {
		host.start();
		ListAdapter menu=typeshare.menuGridView.getAdapter();
		StringBuilder labels=new StringBuilder();
		for(int i=0;i<menu.getCount();i++){
			// The labels are separated by spaces, in menu order.
			labels.append(menu.getItem(i)).append(' ');
		}
		System.out.println("底部菜单: "+labels);
		// selecttab indexes the menu, so this prints the label of the tab on screen.
		System.out.println("当前标签: "+menu.getItem(typeshare.selecttab));
		System.out.println("网页地址: "+shadowOf(typeshare.wv).getLastLoadedUrl());
	}
}
