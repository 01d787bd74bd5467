// Stand-in for the obfuscated zoomable image view library (image view a.a.a.a.d), called members only:
// pinch and double-tap zoom, drag when zoomed, photo and view tap listeners.
package a.a.a.a;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class d extends ImageView {
	private static final float MAX_SCALE = 3f;
	private final Matrix baseMatrix = new Matrix();
	private final Matrix zoomMatrix = new Matrix();
	private final Matrix drawMatrix = new Matrix();
	private boolean zoomable = true;
	private a.a.a.a.e.d photoTapListener;
	private a.a.a.a.e.e_2 viewTapListener;
	private final ScaleGestureDetector scaleDetector;
	private final GestureDetector gestureDetector;

	public d(Context context) {
		super(context);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
				return true;
			}
		});
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
				if (zoomable && getScale() > 1f) {
					zoomMatrix.postTranslate(-dx, -dy);
					apply();
				}
				return true;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				zoomBy(getScale() > 1f ? 1f / getScale() : 2f, e.getX(), e.getY());
				return true;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				RectF rect = getDisplayRect();
				if (rect != null && rect.contains(e.getX(), e.getY())) {
					if (photoTapListener != null) {
						photoTapListener.a(d.this, (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
					}
				} else if (viewTapListener != null) {
					viewTapListener.a(d.this, e.getX(), e.getY());
				}
				return true;
			}
		});
	}

	public void setOnPhotoTapListener(a.a.a.a.e.d listener) {
		this.photoTapListener = listener;
	}

	public void setOnViewTapListener(a.a.a.a.e.e_2 listener) {
		this.viewTapListener = listener;
	}

	/** Turning zoom off also returns the picture to its fitted size. */
	public void setZoomable(boolean zoomable) {
		this.zoomable = zoomable;
		if (!zoomable) {
			zoomMatrix.reset();
			apply();
		}
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		zoomMatrix.reset();
		fitBase();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitBase();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		return true;
	}

	private void zoomBy(float factor, float x, float y) {
		if (!zoomable) {
			return;
		}
		float target = Math.max(1f, Math.min(MAX_SCALE, getScale() * factor));
		float f = target / getScale();
		zoomMatrix.postScale(f, f, x, y);
		if (target == 1f) {
			zoomMatrix.reset();
		}
		apply();
	}

	private float getScale() {
		float[] values = new float[9];
		zoomMatrix.getValues(values);
		return values[Matrix.MSCALE_X];
	}

	private void fitBase() {
		Drawable drawable = getDrawable();
		baseMatrix.reset();
		if (drawable != null && getWidth() > 0 && getHeight() > 0
				&& drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
			baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
					new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		}
		apply();
	}

	private void apply() {
		drawMatrix.set(baseMatrix);
		drawMatrix.postConcat(zoomMatrix);
		setImageMatrix(drawMatrix);
	}

	private RectF getDisplayRect() {
		Drawable drawable = getDrawable();
		if (drawable == null) {
			return null;
		}
		RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		drawMatrix.mapRect(rect);
		return rect;
	}
}
