/*
 * Progress bar that draws its current percentage centered on top of itself. setProgress recomputes
 * the text, and onDraw paints it over the bar.
 */
package com.lorsavio.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class TextProgressBar extends ProgressBar {

    private Paint textPaint;
    private String progressText;

    public TextProgressBar(Context context) {
        super(context);
        initPaint();
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        setTextProgress(progress);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect bounds = new Rect();
        textPaint.getTextBounds(progressText, 0, progressText.length(), bounds);
        // Centers the measured text bounds on the view's center; y is a baseline, offset so that
        // the middle of the glyphs lands at mid-height.
        int x = getWidth() / 2 - bounds.centerX();
        int y = getHeight() / 2 - bounds.centerY();
        canvas.drawText(progressText, x, y, textPaint);
    }

    private void initPaint() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLACK);
        // Paint text size is in raw pixels, not scaled pixels.
        textPaint.setTextSize(25);
    }

    private void setTextProgress(int progress) {
        // The ratio is truncated, not rounded: progress 37 of max 200 gives 0.185, which shows as
        // 18%. A max of 0 makes the ratio infinite or NaN before the int cast.
        float p = 1.0f * progress / getMax();
        int precent = (int) (p * 100f);
        progressText = String.valueOf(precent) + "%";
    }
}
