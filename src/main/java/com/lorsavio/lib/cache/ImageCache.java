/*
 * Process-wide bitmap memory cache: getInstance lazily builds one byte-bounded LruCache. get, put
 * and remove skip null keys, and put also skips null bitmaps, both of which LruCache would reject.
 */
package com.lorsavio.lib.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 图片内存缓存(进程内共用一个,按字节数限制大小)
 */
public class ImageCache {

	private static ImageCache instance;

	private final LruCache<String, Bitmap> cache;

	private ImageCache() {
		// 取最大内存的1/8作为缓存
		int maxSize = (int) (Runtime.getRuntime().maxMemory() / 8);
		cache = new LruCache<String, Bitmap>(maxSize) {
			@Override
			protected int sizeOf(String key, Bitmap value) {
				// Counting each entry by getByteCount keeps the unit the same as maxSize; for
				// example, a 256 MB heap limit gives 32 MB of bitmaps.
				return value.getByteCount();
			}
		};
	}

	public static synchronized ImageCache getInstance() {
		if (instance == null) {
			instance = new ImageCache();
		}
		return instance;
	}

	public Bitmap get(String key) {
		return key == null ? null : cache.get(key);
	}

	public void put(String key, Bitmap bitmap) {
		if (key != null && bitmap != null) {
			cache.put(key, bitmap);
		}
	}

	public void remove(String key) {
		if (key != null) {
			cache.remove(key);
		}
	}
}
