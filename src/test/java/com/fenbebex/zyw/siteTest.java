/*
 * Runs typeshare.myinit against the local test server and checks how it fills maplist1, maplist2
 * and maplist3. A second test points it at an unreachable port. column pulls one key from each map
 * of a list, in order, so each list can be compared with a List.of.
 */
package com.fenbebex.zyw;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appsite.server;

@RunWith(RobolectricTestRunner.class)
public class siteTest {
	@After
	public void stopNetwork(){
		// Each test sets boToprun to false before myinit; this puts it back to true afterwards.
		typeshare.boToprun=true;
	}

	/**
	 * Gives null for a map that lacks the key.
	 */
	List<Object> column(List<Map<String,Object>> list,String key){
		List<Object> values=new ArrayList<Object>();
		for(Map<String,Object> map:list){
			values.add(map.get(key));
		}
		return values;
	}

	@Test
	public void myinitFillsTheListsFromTheSite() throws Exception {
		// Port 0 takes any free port, and mainUrl is pointed at it.
		HttpServer site=server.start(0);
		typeshare.mainUrl="http://localhost:"+site.getAddress().getPort();
		typeshare.boToprun=false;
		try{
			((typeshare)RuntimeEnvironment.getApplication()).myinit();
		}finally{
			// Stops the server even when myinit throws.
			site.stop(0);
		}
		// Of the server's six types, 91, 95, 90, 81, 78 and 12, maplist1 gets 91 and 95 and
		// maplist2 gets 90 and 12.
		assertEquals(List.of("91","95"),column(typeshare.maplist1,"apkIdx"));
		assertEquals(List.of("新闻资讯","精彩视频"),column(typeshare.maplist1,"apkName"));
		assertEquals(List.of("新闻","视频"),column(typeshare.maplist1,"title"));
		assertEquals(List.of("90","12"),column(typeshare.maplist2,"apkIdx"));
		assertEquals(List.of("春节专题","旅游专题"),column(typeshare.maplist3,"topName"));
		// Each relative upload path becomes an absolute image address.
		assertEquals(List.of("http://www.appsite.example/upload/top1.jpg","http://www.appsite.example/upload/top2.jpg"),
				column(typeshare.maplist3,"topImg"));
		assertEquals(List.of("1001","1002"),column(typeshare.maplist3,"topKey"));
	}

	@Test
	public void anUnreachableSiteLeavesTheListsAsTheyWere() throws Exception {
		Map<String,Object> old=new HashMap<String,Object>();
		old.put("apkIdx","95");
		typeshare.maplist1.add(old);
		// Nothing listens on port 1, so every request fails.
		typeshare.mainUrl="http://localhost:1";
		typeshare.boToprun=false;
		((typeshare)RuntimeEnvironment.getApplication()).myinit();
		assertEquals(List.of(old),typeshare.maplist1);
		assertEquals(0,typeshare.maplist2.size()+typeshare.maplist3.size());
	}
}
