// Stand-in for the Umeng SDK's log helper: writes to logcat.
package com.umeng.common;

import android.util.Log;

public class UmLog {
	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}
}
