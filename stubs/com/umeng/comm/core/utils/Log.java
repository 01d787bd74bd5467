// Stand-in for the Umeng community SDK's log helper: writes to logcat.
package com.umeng.comm.core.utils;

public class Log {
	public static void d(String tag, String msg) {
		android.util.Log.d(tag, msg);
	}
}
