/*
 * Hands out one ReentrantLock per image path from a single shared instance; getLock is
 * synchronized, so concurrent callers asking for the same path always receive the same lock
 * object.
 */
package com.lorsavio.lib.cache;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 每个图片路径一把锁,同一图片同时只加载一次
 */
public class ImageLockManager {

	private static final ImageLockManager instance = new ImageLockManager();

	private final Map<String, ReentrantLock> locks = new HashMap<String, ReentrantLock>();

	public static ImageLockManager getInstance() {
		return instance;
	}

	public synchronized ReentrantLock getLock(String path) {
		ReentrantLock lock = locks.get(path);
		if (lock == null) {
			lock = new ReentrantLock();
			locks.put(path, lock);
		}
		return lock;
	}
}
