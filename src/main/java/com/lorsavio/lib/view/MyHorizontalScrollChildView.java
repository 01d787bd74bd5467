/*
 * A horizontal LinearLayout filled from a BaseAdapter. populate removes all current children and
 * adds one view per adapter item. Each item is sized either to the whole display or to a fixed 202
 * by 126 dp card.
 */
package com.lorsavio.lib.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.util.DensityUtils;

public class MyHorizontalScrollChildView extends LinearLayout {
    private BaseAdapter adapter;
    private Context context;
    /**
     * Compared by value in populate; any sizeMode other than MODE_FULL_SCREEN gives the fixed
     * size.
     */
    public static int MODE_FIXED_SIZE = 1;
    public static int MODE_FULL_SCREEN = 2;
    
    public MyHorizontalScrollChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
    
    public void populate(BaseAdapter adapter,int sizeMode) {
        removeAllViews();
        this.adapter = adapter;
        for(int i = 0; i<this.adapter.getCount();i++) {
            // Item views are created with no convertView and no parent, so every populate call
            // rebuilds all of them.
            View v = adapter.getView(i, null, null);
            this.setOrientation(LinearLayout.HORIZONTAL);
            int width;
            int height;
            if(sizeMode == MODE_FULL_SCREEN) {
                // Casts context to Activity and gives each item the display's full width and
                // height in pixels.
                DisplayMetrics metrics = new DisplayMetrics();
                ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                width = metrics.widthPixels;
                height = metrics.heightPixels;
            } else {
                // The fixed size is converted from dp, so it keeps the same physical size on every
                // screen density.
                width = DensityUtils.dpToPx(context, 202);
                height = DensityUtils.dpToPx(context, 126);
            }

            if(Logger.enabled) {
                Logger.print("MyHorizontalScrollChildView","width:" + width);
                Logger.print("MyHorizontalScrollChildView","height:" + height);
            }
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(width,height);
            this.addView(v, p);
        }
    }
}
