/*
 * Measures a ListView with a near-unbounded AT_MOST height so it takes the height of all its rows.
 */
package com.lorsavio.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**可滚动的listview，可嵌入scrollview中
 */
public class ScrollListView extends ListView {
    public ScrollListView(Context context) {
        super(context);
    }

    public ScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The size is shifted right by 2 because MeasureSpec keeps the mode in the top two bits,
     * leaving 30 bits for the height limit.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpec = widthMeasureSpec;
        // 以最大高度测量，使列表展开显示全部条目
        int heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        super.onMeasure(widthSpec, heightSpec);
    }
}
