/*
 * Paints a filled circle centred behind the normal TextView content, and routes setBackgroundColor
 * to the circle's paint instead of the view background.
 */
package com.lorsavio.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public class CircleTextView extends TextView
{
    /**
     * Shared by all instances; it turns on anti-aliasing and bitmap filtering for everything drawn
     * on the canvas in draw.
     */
    private static final PaintFlagsDrawFilter DRAW_FILTER = new PaintFlagsDrawFilter(0,
            Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    private Paint paint = new Paint();

    public CircleTextView(Context context)
    {
        super(context);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }

    public CircleTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }

    public CircleTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only the circle colour changes; the view's own background is left as it was.
     */
    @Override
    public void setBackgroundColor(int color)
    {
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas)
    {
        canvas.setDrawFilter(DRAW_FILTER);
        // The radius is half the larger side. For a 100x60 view the centre is (50,30) and the
        // radius 50, so the circle runs past the top and bottom edges. Integer division rounds
        // down, so a width of 101 gives a centre x of 50.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, Math.max(getWidth(), getHeight()) / 2,
                paint);
        canvas.save();
        // The circle is painted first, so the text that super draws lands on top of it.
        super.draw(canvas);
    }
}
