/*
 * Static helpers for the app's storage directory, date formatting and parsing, package version
 * lookup, logging and toasts. Dates use fixed patterns with Locale.CHINA, and each call builds a
 * new SimpleDateFormat.
 */
package com.aldatra.xinling.base.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.widget.Toast;

import com.aldatra.xinling.base.debug.Logger;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 通用工具类
 */
public class CommonUtils {

	private static final String DATE_PATTERN = "yyyy-MM-dd";
	private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

	/**
	 * 应用数据存储目录,以"/"结尾
	 */
	public static String getStoragePath(Context context) {
		// App-specific external storage is used when it is mounted. Internal files dir is the
		// fallback when external storage is not mounted or getExternalFilesDir returns null.
		File dir = isExternalStorageMounted() ? context.getExternalFilesDir(null) : null;
		if (dir == null) {
			dir = context.getFilesDir();
		}
		dir.mkdirs();
		// The trailing "/" lets callers append file names directly, for example dir + "a.jpg".
		return dir.getAbsolutePath() + "/";
	}

	public static boolean isExternalStorageMounted() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static String getCurrentDate() {
		return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(new Date());
	}

	public static String getCurrentDateTime() {
		return formatDateTime(new Date());
	}

	public static String formatDateTime(Date date) {
		// A null date gives "" instead of throwing.
		return date == null ? "" : new SimpleDateFormat(DATE_TIME_PATTERN, Locale.CHINA).format(date);
	}

	public static Date parseDate(String date) {
		try {
			return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).parse(date);
		} catch (ParseException e) {
			// Unparseable text returns null rather than an exception.
			return null;
		}
	}

	private static PackageInfo getPackageInfo(Context context) {
		try {
			// Any failure, including a package that is not found, gives null, which the version
			// getters turn into 0 and "".
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (Exception e) {
			return null;
		}
	}

	public static int getAppVersionCode(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info == null ? 0 : info.versionCode;
	}

	public static String getAppVersionName(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info == null ? "" : info.versionName;
	}

	public static void printObject(Object object) {
		Logger.log("CommonUtils", String.valueOf(object));
	}

	public static void showToast(Context context, String message) {
		// showToast, its typed overload and showErrorToast all end in a short Toast with the given
		// text.
		showShortToast(context, message, 0);
	}

	/**
	 * @param type 1 成功, 2 警告
	 */
	public static void showToast(Context context, String message, int type) {
		showShortToast(context, message, type);
	}

	public static void showShortToast(Context context, String message, int type) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	public static void showLongToast(Context context, String message, int type) {
		// The only difference from showShortToast is LENGTH_LONG.
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}

	public static void showErrorToast(Context context, String message) {
		showShortToast(context, message, 2);
	}
}
