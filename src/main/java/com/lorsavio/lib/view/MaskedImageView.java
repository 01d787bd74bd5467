/*
 * Draws the image stretched to the view's full size, then clips it to the alpha of a mask bitmap
 * that subclasses supply through createMask. The mask is built on the first draw and reused until
 * it is recycled.
 */
package com.lorsavio.lib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 集成ImageView的特性，为图片加上蒙板
 */

public abstract class MaskedImageView extends ImageView{

	 /**
	  * DST_IN keeps the image's pixels only where the mask is opaque, scaling their alpha by the
	  * mask's.
	  */
	 private static final Xfermode XFERMODE =
	            new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

	 private Bitmap maskBitmap;
	 private Paint maskPaint;
	
	
	public MaskedImageView(Context context) {
		super(context);
	}
	
	
	public MaskedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
	
	public MaskedImageView(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
    }
	
	@Override
    protected void onDraw(Canvas canvas) {
        final Drawable drawable = getDrawable();
        if (drawable != null) {
			try {
				if (maskPaint == null) {
					maskPaint = new Paint();
					maskPaint.setFilterBitmap(false);
					maskPaint.setXfermode(XFERMODE);
				}
				final int width = getWidth();
				final int height = getHeight();
	            // An offscreen layer confines the masking to this image; without it the mask would
	            // also cut into whatever is already on the canvas.
	            final int sc = canvas.saveLayer(0, 0, width, height, null,
	                    Canvas.MATRIX_SAVE_FLAG |
	                            Canvas.CLIP_SAVE_FLAG |
	                            Canvas.HAS_ALPHA_LAYER_SAVE_FLAG |
	                            Canvas.FULL_COLOR_LAYER_SAVE_FLAG |
	                            Canvas.CLIP_TO_LAYER_SAVE_FLAG);
	            drawable.setBounds(0, 0, width, height);
	            drawable.draw(canvas);
	           
	            if (maskBitmap == null || maskBitmap.isRecycled()) {
	            	maskBitmap = createMask();
				}
	            // The mask is drawn unscaled from the top-left corner; parts of the image it does
	            // not cover are left unmasked.
	            canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
	            canvas.restoreToCount(sc);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	
	protected abstract Bitmap createMask();

}
