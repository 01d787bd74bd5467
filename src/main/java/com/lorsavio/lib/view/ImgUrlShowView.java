/*
 * An ImageView that shows a picture from a URL through the org.xutils image manager. Both
 * constructors set wrap-content layout params and fit-center scaling, and they get the shared
 * manager from x.image(). setUrl passes this view and the address to bind, which loads the image
 * into the view.
 */
package com.lorsavio.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.xutils.ImageManager;

/**
 *
 * 用于显示URL地址图片的自定义控件
 *
 */
public class ImgUrlShowView extends ImageView {
    private final static String TAG = "ImgUrlShowView";
    private ImageManager imageManager;

    /**
     * 初始化图片显示控件
     * @param context
     */
    public ImgUrlShowView(Context context) {
        super(context);
        this.initImageView(context);
    }

    public ImgUrlShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initImageView(context);
    }

    private void initImageView(Context context) {
        // When the view is inflated from XML, the inflater later applies the params from the
        // layout, replacing these.
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.imageManager = org.xutils.x.image();
    }

    /**
     * 设置图片网址并显示图片
     * @param url 图片网址
     */
    public void setUrl(String url){
        this.imageManager.bind(this, url);
    }
}
