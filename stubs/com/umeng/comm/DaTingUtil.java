// Stand-in for the outside SDK that takes the game's requests from 2000 up: it logs each request.
package com.umeng.comm;

import android.app.Activity;
import android.util.Log;

public class DaTingUtil {

	public static void info(Activity act, int parm) {
		Log.i("DaTingUtil", "info " + parm);
	}
}
