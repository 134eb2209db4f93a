package com.bravitra.agplove53.y2014.hampyeongbus.util;

import android.util.Log;

public class AppLog {

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}
}
