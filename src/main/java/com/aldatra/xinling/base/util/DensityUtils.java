/*
 * Converts dp to pixels using the display density, rounding to nearest by adding 0.5 before
 * truncating; for example 3dp at density 1.5 gives 5px. The other two methods delegate to dip2px.
 */
package com.aldatra.xinling.base.util;

import android.content.Context;

/**
 * dp与px转换
 */
public class DensityUtils {

	public static int dip2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int dipToPx(Context context, float dp) {
		return dip2px(context, dp);
	}

	public static int dpToPx(Context context, float dp) {
		return dip2px(context, dp);
	}
}
