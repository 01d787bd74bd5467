/*
 * Lets callers set a title and fetch the top-right image button.
 */
package com.aldatra.xinling.base.view;

import android.widget.ImageView;

public interface TitleBarHost {
	void setTitle(String title);
	ImageView getRightTopBtn();
}
