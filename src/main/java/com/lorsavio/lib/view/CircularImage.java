/*
 * Supplies the masked image view with a mask the size of the view. The mask is an opaque black
 * oval inscribed in the view's bounds, so a square view gets a circle and a wider one an ellipse.
 * Everything outside the oval stays transparent.
 */
package com.lorsavio.lib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class CircularImage extends MaskedImageView {
    public CircularImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImage(Context context) {
        super(context);
    }

    @Override
    protected Bitmap createMask() {
        // The view must already be laid out, because Bitmap.createBitmap rejects a width or height
        // of zero, which getWidth and getHeight return before layout.
        Bitmap mask = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xff000000);

        float width = getWidth();
        float height = getHeight();

        RectF oval = new RectF(0,0,width,height);
        canvas.drawOval(oval,paint);
        return mask;
    }
}
