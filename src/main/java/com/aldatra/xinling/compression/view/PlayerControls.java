/*
 * Contract for a media-player control bar, letting callers set play state, title, click handling
 * and play-button visibility.
 */
package com.aldatra.xinling.compression.view;

import android.view.View;
import android.widget.ImageView;

public interface PlayerControls {

	void setPlayStatus(boolean isPlaying);
	
	void setPlayListener(View.OnClickListener l);
	
	void setTitle(String title);
	
	void setPlayBtnVisible(int playerVisible);
	ImageView getRightTopBtn();
}
