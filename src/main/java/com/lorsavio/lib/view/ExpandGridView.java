package com.lorsavio.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

public class ExpandGridView extends GridView {

    public ExpandGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandGridView(Context context) {
        super(context);
    }

    // Measure with an unbounded height so every row is laid out inside a scrolling parent
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec's size bits. AT_MOST lets
        // the grid report its full content height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    // Swallow move events so the grid itself never scrolls
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only MOVE is swallowed, so taps on items still get through.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
