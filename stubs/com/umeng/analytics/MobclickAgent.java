// Stand-in for the Umeng analytics SDK: there is no analytics server in the process, so every call
// records nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	public static void onPageStart(String page) {
	}

	public static void onPageEnd(String page) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void openActivityDurationTrack(boolean track) {
	}

	public static void reportError(Context context, Throwable error) {
	}
}
