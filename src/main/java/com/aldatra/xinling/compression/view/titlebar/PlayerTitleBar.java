/*
 * Title bar for music playback screens: the constructor inflates common_player_title into this
 * layout, then xUtils injects the annotated views and binds the back-button click. Callers drive
 * it through PlayerControls to set the title text, show or hide the play icon, start or stop its
 * frame animation, and attach its click listener.
 */
package com.aldatra.xinling.compression.view.titlebar;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.view.PlayerControls;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 放音乐的标题
 */
public class PlayerTitleBar extends RelativeLayout implements PlayerControls {

    @ViewInject(R.id.header_title)
	TextView titleText;

    @ViewInject(R.id.topbar_musicplayer)
    ImageView playButton;

    @ViewInject(R.id.header_right_button_img)
    ImageView rightTopButton;

    Context context;

    public PlayerTitleBar(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;

        initView();
    }

    /**
     * Inflation must come before injection, because the injector finds the annotated views by id
     * inside this already-inflated hierarchy.
     */
    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.common_player_title, this);
        x.view().inject(this);
    }

    @Override
    public void setTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public void setPlayBtnVisible(int flag) {
        playButton.setVisibility(flag);
    }

    /**
     * Every call also makes the button visible, so fetching it is enough to show it.
     */
    @Override
    public ImageView getRightTopBtn() {
        rightTopButton.setVisibility(VISIBLE);
        return rightTopButton;
    }

    /**
     * Expects the play button's drawable, set by the layout, to be an AnimationDrawable.
     */
    @Override
    public void setPlayStatus(boolean isPlaying) {
        AnimationDrawable animationDrawable = (AnimationDrawable) playButton.getDrawable();
        if(isPlaying) {
            animationDrawable.start();
        } else {
            animationDrawable.stop();
        }
    }

    @Override
    public void setPlayListener(OnClickListener listener) {
        playButton.setOnClickListener(listener);
    }

    @Event(R.id.header_back_button)
    private void back(View view) {
        if(context instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) context;
            baseActivity.goBack();
        }
    }
}
