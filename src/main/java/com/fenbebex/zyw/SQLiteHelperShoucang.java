package com.fenbebex.zyw;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens myshoucang.db. Table DBshoucang keeps its columns in the order idx, title, url, which
 * setupAdapter reads by index.
 */
public class SQLiteHelperShoucang extends SQLiteOpenHelper {
	public SQLiteHelperShoucang(Context context, String name, CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table DBshoucang(idx integer primary key autoincrement, title text, url text)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
