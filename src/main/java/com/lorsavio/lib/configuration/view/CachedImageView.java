/*
 * Shows an image in an ImageView, either from a URL loaded on a background AsyncTask through a
 * shared memory ImageCache and an optional disk cache, or from a local file decoded on the calling
 * thread. The view's tag holds the source currently wanted, and a finished task displays only if
 * the tag still matches, so a newer request wins over a slower earlier one. Circular mode masks
 * the drawable with an oval in onDraw, and chat mode resizes the layout params to the local
 * image's aspect ratio.
 */
package com.lorsavio.lib.configuration.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorsavio.lib.cache.ImageCache;
import com.lorsavio.lib.cache.ImageCacheUtils;
import com.lorsavio.lib.cache.ImageDiskCache;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.util.ImageHelper;
import com.aldatra.xinling.base.util.StringUtils;

import java.io.File;

public class CachedImageView extends ImageView{
	private static final String LOG_TAG = "CommonImageView";
	/**
	 * DST_IN keeps destination pixels only where the mask is opaque, which clips the image to the
	 * oval.
	 */
	private static final Xfermode DST_IN_XFERMODE = new PorterDuffXfermode(
			PorterDuff.Mode.DST_IN);
	private Context context;
	private String cacheKey;
	private ImageCache imageCache;
	private ImageDiskCache diskLruCache;
	/**
	 * When true, background loads pass a null disk cache, and setDiskLruCache refuses
	 * replacements.
	 */
	private boolean diskCacheDisabled = false;
	private int defaultImageResId;
	/**
	 * Only the latest task is kept for cancelLoading; earlier tasks rely on the tag check instead.
	 */
	private ImageLoadTask loadTask;
	private boolean circular = false;
	private Paint maskPaint;
	private Bitmap roundMask;
	private boolean chatMode = false;  //是否用于im的聊天图片显示
	/**
	 * Chat-mode size bounds in pixels; setImgMaxSideLength keeps the minimum at half the maximum.
	 */
	private int maxSideLength = 150;
	private int minSideLength = 75;
	public CachedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init(context);
	}

	public CachedImageView(Context context) {
		this(context, null);
		this.init(context);
	}

	private void init(Context context) {
		this.context = context;
		this.imageCache = ImageCache.getInstance();
		this.diskLruCache = ImageCacheUtils.openDiskCache(context,LOG_TAG, 10485760L);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The drawable is drawn into an offscreen layer, the mask is composited over it, and
		// restoring the layer merges the clipped result, so DST_IN affects only this image.
		if(circular){
			Drawable drawable = getDrawable();
			if(drawable==null){ return;}
			try{
				if (maskPaint == null) {
					maskPaint = new Paint();
					maskPaint.setFilterBitmap(false);
					maskPaint.setXfermode(DST_IN_XFERMODE);
				}
				final int w = getWidth();
				final int h = getHeight();
				int saved = canvas.saveLayer(0,0,w,h,null,Canvas.ALL_SAVE_FLAG);
				// Bounds are forced to the full view, so the image is stretched rather than
				// following scaleType.
				drawable.setBounds(0, 0, w, h);
				drawable.draw(canvas);

				// The mask is built at the current view size and reused until recycled.
				if (roundMask == null || roundMask.isRecycled()){
					roundMask = createCircleBitmap();
				}
				canvas.drawBitmap(roundMask, 0, 0, maskPaint);
				canvas.restoreToCount(saved);
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}else{
			super.onDraw(canvas);
		}

	}

	/**
	 * 圆形图片mask
	 */
	private Bitmap createCircleBitmap(){
		// A filled anti-aliased oval on a transparent bitmap; a non-square view gives an ellipse.
		Bitmap bitmap = Bitmap.createBitmap(getWidth(),getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		float w = getWidth();
		float h = getHeight();
		RectF rectF = new RectF(0,0,w,h);
		canvas.drawOval(rectF,paint);
		return bitmap;
	}

	public void setCustomCacheKey(boolean disableDiskCache, String cacheKey) {
		this.diskCacheDisabled = disableDiskCache;
		if (disableDiskCache) {
			this.cacheKey = cacheKey;
		}
	}

	/**
	 * Ignored while the disk cache is disabled or the argument is null, so call
	 * setCustomCacheKey(true, ...) first to block replacement.
	 */
	public void setDiskLruCache(ImageDiskCache diskLruCache) {
		if (!diskCacheDisabled && diskLruCache != null) {
			this.diskLruCache = diskLruCache;
		}
	}

	public void setDefaultImageResId(int defaultImageResId) {
		this.defaultImageResId = defaultImageResId;
	}

	public void setImgMaxSideLength(int maxSideLength){
		this.maxSideLength = maxSideLength;
		this.minSideLength = this.maxSideLength/2;
	}

	public void clearCache(){
		ImageCacheUtils.clearDiskCache(this.diskLruCache);
	}

	/**
	 * A memory hit is shown at once; a miss starts a task whose result is shown only if the tag
	 * still equals imageUrl.
	 */
	public void loadImage(String imageUrl) {
		if (StringUtils.isBlank(imageUrl)) {
			// Clearing the tag makes any pending task discard its result.
			this.setTag(null);
			if (defaultImageResId > 0) {
				this.setImageResource(defaultImageResId);
			}
			return;
		}
		this.setTag(imageUrl);
		Bitmap bitmap = this.imageCache.get(imageUrl);
		if (bitmap == null) {
			loadTask = new ImageLoadTask();
			loadTask.execute(new String[] { imageUrl });
		} else {
			this.setImageBitmap(bitmap);
		}
	}

	/**
	 * 加载本地图片
	 * @param localImgName
	 */
	public int loadLocalImage(String localImgName) {
		// Returns 0 unless chat mode applies, then the computed width. Clearing the tag stops an
		// in-flight URL task from overwriting this image.
		int ret = 0;
		this.setTag(null);
		if (StringUtils.isBlank(localImgName)) {
			if (defaultImageResId > 0) {
				this.setImageResource(defaultImageResId);
			}
			return ret;
		}
		File imgFile = new File(localImgName);
		if(!imgFile.exists()){
			if (defaultImageResId > 0) {
				this.setImageResource(defaultImageResId);
			}
			return ret;
		}
		Bitmap bitmap = this.imageCache.get(localImgName);
		if(bitmap==null){
			Logger.debug(LOG_TAG,"bitmap == null:"+localImgName );
			bitmap = ImageHelper.decodeSampledFile(localImgName, -1, 480000);
			if (bitmap == null) {
				if (defaultImageResId > 0) {
					this.setImageResource(defaultImageResId);
				}
				return ret;
			}
			// Cached under the file path, so a later call with the same path skips decoding.
			this.imageCache.put(localImgName, bitmap);
		}else{
			Logger.debug(LOG_TAG,"bitmap != null:"+localImgName );
		}
		this.setImageBitmap(bitmap);
		if(chatMode==true){
			int tmpW = bitmap.getWidth();
			int tmpH = bitmap.getHeight();
			int targetW;
			int targetH;
			// The longer side becomes maxSideLength, then both sides are clamped into
			// [minSideLength, maxSideLength]. A 300x100 bitmap with defaults gives 150x50, raised
			// to 150x75, returning 150.
			if(tmpW>tmpH){
				targetW = maxSideLength;
				targetH = (targetW*tmpH)/tmpW;
			}else{
				targetH = maxSideLength;
				targetW = (targetH*tmpW)/tmpH;
			}
			if(targetW>maxSideLength){
				targetW = maxSideLength;
			}
			if(targetH>maxSideLength){
				targetH = maxSideLength;
			}
			if(targetW<minSideLength){
				targetW = minSideLength;
			}
			if(targetH<minSideLength){
				targetH = minSideLength;
			}
			// getLayoutParams returns null for a view with no params, so they must already exist.
			ViewGroup.LayoutParams layoutParams = getLayoutParams();
			layoutParams.width = targetW;
			layoutParams.height = targetH;
			this.setLayoutParams(layoutParams);
			ret = targetW;
		}

		return ret;
	}


	/**
	 * cancel(false) does not interrupt the load, but a cancelled AsyncTask skips onPostExecute, so
	 * nothing is displayed.
	 */
	public void cancelLoading() {
		if (this.loadTask != null) {
			this.loadTask.cancel(false);
		}
	}

	public void setChatMode(boolean val){
		this.chatMode = val;
	}

	public void setCircularImage(boolean isCircular){
		this.circular = isCircular;
	}

	private class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
		private String imageUrl;

		@Override
		protected Bitmap doInBackground(String... params) {
			return loadBitmap(params);
		}
		@Override
		protected void onPostExecute(Bitmap bitmap) {
			displayBitmap(bitmap);
		}
		protected Bitmap loadBitmap(String... params) {
			Bitmap bitmap = null;
			this.imageUrl = params[0];
			Logger.debug(LOG_TAG, "image is going to load:" + imageUrl);
			try {
				if (diskCacheDisabled) {
					bitmap = ImageCacheUtils.loadBitmap(imageUrl, null, imageCache);
				} else {
					bitmap = ImageCacheUtils.loadBitmap(imageUrl, diskLruCache, imageCache);
				}
			} catch (Exception e) {
				// Failures yield a null bitmap, which displayBitmap turns into the default image.
				Logger.debug(LOG_TAG, "Exception:"+e.toString());
				e.printStackTrace();
			} finally {
				Logger.debug(LOG_TAG, "image is loaded:" + imageUrl);
			}
			return bitmap;
		}
		protected void displayBitmap(Bitmap bitmap) {
			// A different tag means a newer request owns the view, so this result is dropped.
			if (this.imageUrl != null  && imageUrl.equals(getTag())) {
				if (bitmap == null) {
					Logger.debug(LOG_TAG, "bitmap == null");
					if (defaultImageResId > 0) {
						setImageResource(defaultImageResId);
					}
				} else {
					setImageBitmap(bitmap);
				}
			}
		}

	}

}
