/*
 * Loads a bitmap for a URL or local path through up to three tiers: the shared memory cache, an
 * optional ImageDiskCache under the app cache directory, and an HTTP download. Every decoded
 * bitmap is stored in the memory cache under the original url, and when a disk cache is given,
 * downloads are written to disk before decoding.
 */
package com.lorsavio.lib.cache;

import android.content.Context;
import android.graphics.Bitmap;

import com.aldatra.xinling.base.util.ImageHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片缓存工具: 先查内存缓存,再查磁盘缓存,最后下载(本地路径直接读取)
 */
public class ImageCacheUtils {

	private static final int MAX_PIXELS = 480000;

	public static ImageDiskCache openDiskCache(Context context, String name, long maxBytes) {
		return new ImageDiskCache(new File(context.getCacheDir(), name), maxBytes);
	}

	public static void clearDiskCache(ImageDiskCache diskCache) {
		if (diskCache != null) {
			diskCache.clear();
		}
	}

	/**
	 * 磁盘缓存写入即落盘,无需再刷新
	 */
	public static void flush(ImageDiskCache diskCache) {
	}

	public static Bitmap loadBitmap(String url, ImageDiskCache diskCache, ImageCache memoryCache) throws IOException {
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null) {
			return bitmap;
		}
		String path;
		// Any string that does not start with "http" (a prefix "https" also has) is taken as a
		// local file path and decoded directly; a null url throws NullPointerException here.
		if (!url.startsWith("http")) {
			path = url;
		} else if (diskCache != null && diskCache.getFile(url).exists()) {
			path = diskCache.getFile(url).getAbsolutePath();
		} else {
			byte[] data = download(url);
			// Without a disk cache, the downloaded bytes are decoded in full, not through the
			// MAX_PIXELS sampling used below.
			if (diskCache == null) {
				bitmap = ImageHelper.bytesToBitmap(data);
				memoryCache.put(url, bitmap);
				return bitmap;
			}
			path = diskCache.put(url, data).getAbsolutePath();
		}
		bitmap = ImageHelper.decodeSampledFile(path, -1, MAX_PIXELS);
		memoryCache.put(url, bitmap);
		return bitmap;
	}

	private static byte[] download(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			// Reads the whole body into memory in 8 KB chunks until read returns -1 at the end of
			// the stream.
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			in.close();
			return out.toByteArray();
		} finally {
			conn.disconnect();
		}
	}
}
