/*
 * Single-line text view that scrolls its text as an endlessly repeating marquee. Every constructor
 * sets it up the same way, and it keeps running because the view always reports focus.
 */
package com.lorsavio.lib.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeTextView extends TextView{

    public MarqueeTextView(Context context,AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);
        initMarquee();
    }

    public MarqueeTextView(Context context,AttributeSet attrs) {
        super(context, attrs);
        initMarquee();
    }

    public MarqueeTextView(Context context) {
        super(context);
        initMarquee();
    }



   /**
    * Each constructor calls this after the superclass has applied any XML attributes, so these
    * settings override the same ones given in a layout.
    */
   void initMarquee(){

        setHorizontallyScrolling(true);
        setSingleLine(true);
        // -1 repeats the marquee without limit.
        setMarqueeRepeatLimit(-1);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
    }

    // 始终视为获得焦点，使跑马灯持续滚动
    @Override
    public boolean isFocused() {
        return true;
    }

}
