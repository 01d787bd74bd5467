package com.lorsavio.lib.view.listener;

import android.graphics.Bitmap;

/**
 * 头像选择结果回调
 */
public interface AvatarPickListener {
	/**
	 * 选好的头像；裁剪结果没有数据时为null
	 */
	void onImageSelected(Bitmap bitmap);
}
