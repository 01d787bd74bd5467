/*
 * Keeps downloaded images as files in one directory, each named by the hash of its key. put writes
 * a file and then trims the directory, deleting the least recently modified files until the total
 * size is within maxBytes.
 */
package com.lorsavio.lib.cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * 图片磁盘缓存: 一个目录,每个图片一个文件,超过大小时先删最旧的
 */
public class ImageDiskCache {

	private final File dir;
	private final long maxBytes;

	public ImageDiskCache(File dir, long maxBytes) {
		this.dir = dir;
		this.maxBytes = maxBytes;
		dir.mkdirs();
	}

	public File getFile(String key) {
		return new File(dir, String.valueOf(key.hashCode()));
	}

	public File put(String key, byte[] data) throws IOException {
		File file = getFile(key);
		FileOutputStream out = new FileOutputStream(file);
		try {
			out.write(data);
		} finally {
			out.close();
		}
		trim();
		return file;
	}

	private void trim() {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		long total = 0;
		for (File f : files) {
			total += f.length();
		}
		Arrays.sort(files, new Comparator<File>() {
			@Override
			public int compare(File a, File b) {
				return Long.compare(a.lastModified(), b.lastModified());
			}
		});
		// For example, with maxBytes 100 and files of 40, 50 and 30 bytes, oldest first, the total
		// is 120; deleting the 40-byte file leaves 80 and stops the loop.
		for (int i = 0; i < files.length && total > maxBytes; i++) {
			total -= files[i].length();
			files[i].delete();
		}
	}

	public void clear() {
		File[] files = dir.listFiles();
		if (files != null) {
			for (File f : files) {
				f.delete();
			}
		}
	}
}
