/*
 * Declares the two custom permission names, READ and WRITE, as string constants.
 */
package com.fenbebex.zyw;

public final class Manifest {
	public static final class permission {
		public static final java.lang.String READ="com.netease.apper.permission.READ";
		public static final java.lang.String WRITE="com.netease.apper.permission.WRITE";
	}
}
