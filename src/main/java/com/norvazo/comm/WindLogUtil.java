/*
 * Writes Android info and error logs under one shared tag, but only after setIsdebug(true) turns
 * on the static switch, which starts off.
 */
package com.norvazo.comm;

import android.util.Log;

public class WindLogUtil {

	private static final String TAG = "WindLogUtil";

	private static boolean isdebug = false;

	public static void setIsdebug(boolean isdebug) {
		WindLogUtil.isdebug = isdebug;
	}

	public static void i(String msg) {
		if (isdebug)
			Log.i(TAG, msg);
	}

	public static void e(String msg) {
		if (isdebug)
			Log.e(TAG, msg);
	}
}
