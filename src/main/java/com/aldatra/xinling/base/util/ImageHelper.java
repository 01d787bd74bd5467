/*
 * Bitmap helpers: decode from bytes, or from a file with a computed sample size; rotate; draw a
 * text watermark; save as JPEG; and build an image download URL from the application's baseUrl.
 */
package com.aldatra.xinling.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.aldatra.xinling.base.app.XinlingApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片处理
 */
public class ImageHelper {

	public static Bitmap bytesToBitmap(byte[] data) {
		return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
	}

	public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		// filter true smooths the rotated pixels; a new bitmap is returned.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	public static void saveJpegToFile(Bitmap bitmap, File file, int quality) {
		file.getParentFile().mkdirs();
		try {
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
			out.close();
		} catch (IOException e) {
			// An IOException is only printed, so the caller gets no sign that the save failed.
			e.printStackTrace();
		}
	}

	/**
	 * 按最短边与最大像素数采样读取图片
	 *
	 * @param minSideLength 最短边,-1不限
	 * @param maxNumOfPixels 最大像素数,-1不限
	 */
	public static Bitmap decodeSampledFile(String path, int minSideLength, int maxNumOfPixels) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// This first pass reads only outWidth and outHeight, without allocating pixels.
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		long pixels = (long) options.outWidth * options.outHeight;
		// Doubles the sample while the sampled pixel count is still over the limit. For example,
		// 4000x3000 (12,000,000 px) with a 2,000,000 limit: 12M/4 = 3M is still over, 12M/16 =
		// 750k fits, so sample becomes 4.
		while (maxNumOfPixels > 0 && pixels / ((long) sample * sample) > maxNumOfPixels) {
			sample *= 2;
		}
		// Keeps doubling while the next halving would still leave the short side at or above
		// minSideLength. For example, short side 3000 and min 600 go 1→2→4, then stop because
		// 3000/8 = 375 is under 600.
		while (minSideLength > 0 && Math.min(options.outWidth, options.outHeight) / (sample * 2) >= minSideLength) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * 右下角加文字水印
	 */
	public static Bitmap addWatermark(Bitmap src, String text) {
		// Draws on a mutable ARGB_8888 copy, so the source bitmap is not changed.
		Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.YELLOW);
		// The text size is one twentieth of the width, and the text is drawn 10px in from the
		// right edge with its baseline 10px above the bottom.
		paint.setTextSize(result.getWidth() / 20f);
		canvas.drawText(text, result.getWidth() - paint.measureText(text) - 10, result.getHeight() - 10, paint);
		return result;
	}

	/**
	 * 图片下载地址
	 */
	public static String getImagePath(Context context, String imgKey) {
		String baseUrl = XinlingApplication.instance.baseUrl;
		// Returns null when baseUrl is unset or blank; otherwise the result is baseUrl + "/" +
		// imgKey + ".jpg", for example key "abc" gives ".../abc.jpg".
		return StringUtils.isBlank(baseUrl) ? null : baseUrl + "/" + imgKey + ".jpg";
	}
}
