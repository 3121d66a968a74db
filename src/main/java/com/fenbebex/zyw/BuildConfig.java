package com.fenbebex.zyw;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
