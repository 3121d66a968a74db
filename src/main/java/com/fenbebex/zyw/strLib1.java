package com.fenbebex.zyw;

public class strLib1 {
	/** Returns source with every from replaced by to. */
	public static String replace(String from, String to, String source) {
		return source.replace(from, to);
	}
}
