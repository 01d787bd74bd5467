/*
 * Shows images from a path using a shared memory cache, a disk cache and background loading, and
 * can clip its drawing to an oval. loadImage shows a memory-cache hit at once or starts an
 * ImageLoadTask. That task loads on a worker thread under a per-path lock and shows its result
 * only if the view's tag still equals the requested path. loadLocalImage decodes a file on the
 * calling thread and, in chat mode, resizes the view to the image's proportions. The task reads
 * the cache settings when it runs, so the setters should be called before loading.
 */
package com.aldatra.xinling.compression.view;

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
import com.lorsavio.lib.cache.ImageLockManager;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.util.ImageHelper;
import com.aldatra.xinling.base.util.StringUtils;
import com.aldatra.xinling.compression.base.AppConstants;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

public class CommonImageView extends ImageView
{

	private static final String TAG = "CommonImageView";

	/**
	 * DST_IN keeps the pixels already drawn only where the mask has alpha and scales them by that
	 * alpha, so everything outside the mask's oval becomes transparent.
	 */
	private static final Xfermode DST_IN_XFERMODE = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

	private Context context;

	private int defaultImageResId;

	private String photoDir;

	private ImageLoadTask loadTask;

	private boolean useDiskCache = false;

	private ImageDiskCache diskCache;

	private ImageDiskCache photoDiskCache;

	private boolean circular = false;

	private ImageCache memoryCache;

	private boolean chatMode = false;
	/**
	 * Bounds for chat-mode sizing in loadLocalImage; setImgMaxSideLength keeps halfSideLength at
	 * half of maxSideLength.
	 */
	private int maxSideLength = 150;
	private int halfSideLength = 75;

	private ImageLockManager lockManager;
	private Paint maskPaint;
	/**
	 * Built at the view's size on the first circular draw and reused until it is recycled.
	 */
	private Bitmap circleMask;

	public CommonImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	public CommonImageView(Context context)
	{
		this(context, null);
		init(context);
	}

	private void init(Context context)
	{
		this.context = context;
		memoryCache = ImageCache.getInstance();
		this.lockManager = ImageLockManager.getInstance();
		// Per-view disk cache of 10L * 1024 * 1024 = 10,485,760 bytes, which setDiskLruCache can
		// replace.
		diskCache = ImageCacheUtils.openDiskCache(this.context, TAG, 10L * 1024L * 1024L);
		photoDir = CommonUtils.getStoragePath(context) + "photo/";
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		if (circular)
		{
			// 用圆形遮罩裁剪图片
			final Drawable drawable = getDrawable();
			if (drawable != null)
			{
				try
				{
					if (maskPaint == null)
					{
						maskPaint = new Paint();
						maskPaint.setFilterBitmap(false);
						maskPaint.setXfermode(DST_IN_XFERMODE);
					}
					int width = getWidth();
					int height = getHeight();
					// The offscreen layer limits the DST_IN mask to the image just drawn; drawing
					// straight onto the canvas would also erase what the parent painted behind the
					// view.
					final int saveCount = canvas.saveLayer(0, 0, width, height, null, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
							| Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
					// The drawable is stretched to the full view bounds, ignoring the scale type,
					// so the oval covers the whole image.
					drawable.setBounds(0, 0, width, height);
					drawable.draw(canvas);
					if (circleMask == null || circleMask.isRecycled())
					{
						circleMask = createCircleMask();
					}
					canvas.drawBitmap(circleMask, 0, 0, maskPaint);
					canvas.restoreToCount(saveCount);
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}
			}
		}
		else
		{
			super.onDraw(canvas);
		}
	}

	private Bitmap createCircleMask()
	{
		Bitmap mask = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas maskCanvas = new Canvas(mask);
		Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// Only alpha matters under DST_IN; 0xf1 gives the oval near-full alpha, and the
		// transparent rest of the bitmap erases everything outside it.
		maskPaint.setColor(0xf1000000);
		int width = getWidth();
		int height = getHeight();
		RectF oval = new RectF(0, 0, width, height);
		maskCanvas.drawOval(oval, maskPaint);
		return mask;
	}

	/**
	 * Passing false keeps the earlier photoDir and photoDiskCache but switches loads back to
	 * diskCache.
	 */
	public void setUseDiskCache(boolean useDiskCache, String photoDir)
	{
		this.useDiskCache = useDiskCache;
		if (useDiskCache)
		{
			this.photoDir = photoDir;
			this.photoDiskCache = new ImageDiskCache(new File(photoDir), 10L * 1024L * 1024L);
		}
	}

	public void setDiskLruCache(ImageDiskCache diskLruCache)
	{
		// Ignored while the photo cache is active or when the argument is null, so it cannot
		// replace the cache that loads are actually using.
		if (!this.useDiskCache && diskLruCache != null)
		{
			this.diskCache = diskLruCache;
		}
	}

	public void setDefaultImageResId(int defaultImageResId)
	{
		this.defaultImageResId = defaultImageResId;
	}

	public void setImgMaxSideLength(int sideLength)
	{
		this.maxSideLength = sideLength;
		// Integer division, so 301 gives a half of 150.
		this.halfSideLength = this.maxSideLength / 2;
	}

	public void clearCache()
	{
		ImageCacheUtils.clearDiskCache(this.diskCache);
	}

	/**
	 * The tag records which path the view should show, so a late background result is dropped if
	 * the view has been given another path in the meantime.
	 */
	public void loadImage(String path)
	{
		if (StringUtils.isBlank(path))
		{
			// Clearing the tag makes any pending task skip its result, so it can't overwrite the
			// default image.
			this.setTag(null);
			if (defaultImageResId > 0)
			{
				this.setImageResource(defaultImageResId);
			}
		}
		else
		{
			this.setTag(path);
			Bitmap bitmap = this.memoryCache.get(path);
			if (bitmap == null)
			{
				loadTask = new ImageLoadTask();
				loadTask.execute(path);
			}
			else
			{
				this.setImageBitmap(bitmap);
			}
		}
	}

	/**
	 * Blocks the caller while decoding. Returns the chat-mode width, or 0 when chat mode is off,
	 * the file is missing or the bitmap is null.
	 */
	public int loadLocalImage(String path)
	{
		int w = 0;
		// A null tag stops any pending async load from replacing this image.
		this.setTag(null);
		if (StringUtils.isBlank(path) || !new File(path).exists())
		{
			if (defaultImageResId > 0)
			{
				this.setImageResource(defaultImageResId);
			}
		}
		else
		{
			Bitmap bitmap = this.memoryCache.get(path);
			if (bitmap == null)
			{
				Logger.log(TAG, "bitmap == null:" + path);
				bitmap = ImageHelper.decodeSampledFile(path, -1, AppConstants.MAX_IMAGE_PIXELS);
				this.memoryCache.put(path, bitmap);
			}
			else
			{
				Logger.log(TAG, "bitmap != null:" + path);
			}
			this.setImageBitmap(bitmap);
			if (this.chatMode && bitmap != null)
			{
				// 按图片比例计算显示尺寸，限制在[halfSideLength, maxSideLength]之间
				int bw = bitmap.getWidth();
				int bh = bitmap.getHeight();
				int h;
				// With maxSideLength 150: a 400x200 bitmap gives w 150 and h 200*150/400 = 75. A
				// 1000x100 bitmap gives h 15, which the clamp below raises to 75. A square bitmap
				// takes the else branch and gets 150x150.
				if (bw > bh)
				{
					w = maxSideLength;
					h = (bh * w) / bw;
				}
				else
				{
					h = maxSideLength;
					w = (bw * h) / bh;
				}
				w = (w > maxSideLength) ? maxSideLength : w;
				h = (h > maxSideLength) ? maxSideLength : h;
				w = (w < halfSideLength) ? halfSideLength : w;
				h = (h < halfSideLength) ? halfSideLength : h;


				// Requires the view to already have layout params, that is, to have been added to
				// a parent.
				ViewGroup.LayoutParams lps = this.getLayoutParams();
				lps.width = w;
				lps.height = h;
				this.setLayoutParams(lps);
			}
		}
		return w;
	}

	/**
	 * Only the latest task is referenced. With cancel(false) the running load still finishes, but
	 * AsyncTask skips onPostExecute for a cancelled task, so nothing is shown.
	 */
	public void cancelLoading()
	{
		if (loadTask != null)
		{
			loadTask.cancel(false);
		}
	}

	private class ImageLoadTask extends AsyncTask<String, String, Bitmap>
	{
		private String currentPath;

		@Override
		protected Bitmap doInBackground(String... params)
		{
			return loadBitmap(params);
		}

		@Override
		protected void onPostExecute(Bitmap result)
		{
			showBitmap(result);
		}

		protected Bitmap loadBitmap(String... params)
		{
			Bitmap bitmap = null;
			currentPath = params[0];
			// lockManager hands out one lock per path, so concurrent loads of the same path run
			// one at a time; isLocked only decides whether to log.
			ReentrantLock lock = lockManager.getLock(currentPath);
			if (lock.isLocked())
			{
				Logger.log(TAG, "image is loading:" + currentPath);
			}
			lock.lock();
			Logger.log(TAG, "image is going to load:" + currentPath);
			try
			{
				bitmap = ImageCacheUtils.loadBitmap(currentPath, (useDiskCache) ? photoDiskCache : diskCache, memoryCache);
			}
			catch (Exception e)
			{
				Logger.log(TAG, "Exception:" + e.toString());
				e.printStackTrace();
			}
			finally
			{
				// Unlocking in finally frees the path even when loading throws; after an exception
				// bitmap stays null, so the default image is shown.
				lock.unlock();
				Logger.log(TAG, "image is loaded:" + currentPath);
			}
			return bitmap;
		}

		protected void showBitmap(Bitmap bitmap)
		{
			// Runs on the UI thread and drops the result if the tag now holds a different path or
			// null.
			if (currentPath != null && currentPath.equals(CommonImageView.this.getTag()))
			{
				if (bitmap == null)
				{
					Logger.log(TAG, "bitmap == null");
					if (defaultImageResId > 0)
					{
						CommonImageView.this.setImageResource(defaultImageResId);
					}
				}
				else
				{
					CommonImageView.this.setImageBitmap(bitmap);
				}
			}
		}
	}

	public void setChatMode(boolean chatMode)
	{
		this.chatMode = chatMode;
	}

	public void setCircularImage(boolean circular)
	{
		this.circular = circular;
	}

}
