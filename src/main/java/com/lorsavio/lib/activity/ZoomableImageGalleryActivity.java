/*
 * Shows a swipeable gallery of images with one indicator dot per image, opening on the page given
 * by KEY_DEFAULT_SHOW_NUM. Paths arrive as a DataInfo list under KEY_IMG_PATHS. With
 * PATH_TYPE_LOCAL, the default, files are decoded on the UI thread. With PATH_TYPE_URL, a
 * BitmapLoadTask loads each image through ImageCacheUtils using the shared memory cache and a disk
 * cache opened in onCreate. ImagePagerAdapter builds pages lazily into photoViews, and
 * onPageSelected switches zoom off on the page left and on for the page shown. A tap on an image
 * closes the activity.
 */
package com.lorsavio.lib.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.cache.ImageDiskCache;
import com.lorsavio.lib.cache.ImageCache;
import com.lorsavio.lib.cache.ImageCacheUtils;
import com.lorsavio.lib.view.zoomimage.HackyViewPager;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.model.DataInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 可缩放的图片展示画面
 *
 */
public class ZoomableImageGalleryActivity extends Activity implements ViewPager.OnPageChangeListener{

	public static final String TAG = "ZoomableImgShowActivity";

	/**
	 * 图片从URL获取
	 */
	public static final int PATH_TYPE_URL = 1; 

	/**
	 * 图片从本地获取
	 */
	public static final int PATH_TYPE_LOCAL = 2;

	/**
	 * 图片路径获取类型
	 */
	public static final String KEY_PATH_TYPE = "pathType"; 

	public static final String KEY_IMG_PATHS = "imgpaths";

	public static final String KEY_DEFAULT_SHOW_NUM = "defaultShowNum";

	private ZoomableImageGalleryActivity self = this;

	//显示图片
	private HackyViewPager viewPager;

	//圆点
	private ImageView[] dotViews;

	/**
	 * One entry per image, filled as the pager instantiates each page and null until then.
	 * onPageSelected and destroyItem both index it by page position.
	 */
	private a.a.a.a.d[] photoViews;

	//图片路径
	private List<String> imagePaths = new ArrayList<String>();

	/**
	 * 获取图片的方式
	 */
	private int pathType;

	//当前页面
	private int currentPage = 0;

	private ImageCache bitmapCache;

	private ImageDiskCache diskCache;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zoomable_gallary_layout);
		bitmapCache = ImageCache.getInstance();
		// Disk cache under "zoomableImg" with a size of 10*1024*1024 = 10485760 bytes; it is
		// flushed in onPause.
		diskCache = ImageCacheUtils.openDiskCache(this,"zoomableImg",10*1024*1024);
		DataInfo dataInfo =  (DataInfo) getIntent().getParcelableExtra(KEY_IMG_PATHS);
		pathType = getIntent().getIntExtra(KEY_PATH_TYPE, PATH_TYPE_LOCAL);
		if (dataInfo != null) {
			// Without this extra imagePaths stays empty, so the pager has zero pages and no dots
			// are made.
			imagePaths = (List<String>) dataInfo.getList();
		}
		setupViews();
	}

	@Override
	protected void onPause() {
		super.onPause();
		ImageCacheUtils.flush(diskCache);
	}

	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Pending loads are cancelled without interrupting them. Under AsyncTask rules a task
		// cancelled before it completes gets onCancelled instead of onPostExecute, so its result
		// is not applied to this activity's views.
		if(loadTasks!=null){
			Iterator<BitmapLoadTask> iterator = loadTasks.iterator();
			while(iterator.hasNext()){
				BitmapLoadTask task = iterator.next();
				task.cancel(false);
			}
		}
	}

	private void setupViews(){
		ViewGroup group = (ViewGroup)findViewById(R.id.viewGroup);    
		viewPager =(HackyViewPager) findViewById(R.id.viewPager); 
		dotViews = new ImageView[imagePaths.size()];
		for (int i = 0; i < dotViews.length; i++) {
			ImageView imageView = new ImageView(this);    
			imageView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
			dotViews[i] = imageView;    

			if (i == 0) {
				dotViews[i].setBackgroundResource(R.drawable.dot_selected);
			} else {
				dotViews[i].setBackgroundResource(R.drawable.dot_unselected);
			}
			// Dots are hidden when there is only one image.
			if (dotViews.length < 2) {
				dotViews[i].setVisibility(View.GONE); 
			} else {
				dotViews[i].setVisibility(View.VISIBLE);
			}
			group.addView(imageView); 
		}
		photoViews = new a.a.a.a.d[imagePaths.size()];
		viewPager.setAdapter(new ImagePagerAdapter());    
		viewPager.setOnPageChangeListener(self);
		int defaultShowNum = getIntent().getIntExtra(KEY_DEFAULT_SHOW_NUM, 0);
		// smoothScroll false jumps straight to the requested page; ViewPager clamps an index past
		// the last page.
		viewPager.setCurrentItem(defaultShowNum,false);
	}

	a.a.a.a.e.d photoTapeListener = new a.a.a.a.e.d() {

		@Override
		public void a(View view, float x, float y) {
			if(Logger.DEBUG){
				Logger.debug(TAG, "onPhotoTap:" + x +"-"+ y);
			}
			finish();
		}
	};

	a.a.a.a.e.e_2 viewTapListener = new a.a.a.a.e.e_2() {

		@Override
		public void a(View view, float x, float y) {
			if(Logger.DEBUG){
				Logger.debug(TAG, "onViewTap:" + x + "-" + y);
			}
			finish();
		}
	};

	private void loadImage(a.a.a.a.d photo,String imagepath){
		// The memory cache is checked first for both path types, keyed by the path string.
		Bitmap bitmap = bitmapCache.get(imagepath);
		if(pathType == PATH_TYPE_LOCAL){
			if(bitmap == null){
				// Local files are decoded synchronously and the result is put in the cache. A
				// failed decode gives null, which is passed to both the cache and the view.
				bitmap = BitmapFactory.decodeFile(imagepath);
				bitmapCache.put(imagepath, bitmap);
			}
			photo.setImageBitmap(bitmap);
		}else{
			if(bitmap == null){
				// The path is set as the view's tag so the finished BitmapLoadTask can find this
				// view again with findViewWithTag; a placeholder is shown in the meantime.
				photo.setTag(imagepath);
				photo.setImageResource(R.drawable.empty_photo);
				BitmapLoadTask bitmapLoadTask = new BitmapLoadTask();
				// Recorded so onDestroy can cancel it; showBitmap removes it once it completes.
				loadTasks.add(bitmapLoadTask);
				bitmapLoadTask.execute(imagepath);
			}else{
				photo.setImageBitmap(bitmap);
			}
		}
	
		photo.setOnPhotoTapListener(photoTapeListener);
		photo.setOnViewTapListener(viewTapListener);
	}



	private void updateDots(int current){
		for (int i = 0; i < dotViews.length; i++) {
			if (i == current) {
				dotViews[i].setBackgroundResource(R.drawable.dot_selected);
			} else {
				dotViews[i].setBackgroundResource(R.drawable.dot_unselected);
			}
		}
	}


	private class ImagePagerAdapter extends PagerAdapter{

		@Override
		public int getCount() {
			return photoViews.length;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		/**
		 * Removes the page's view from the pager but leaves it in photoViews, so onPageSelected
		 * can still reach it.
		 */
		@Override
		public void destroyItem(View container, int position, Object object) {  
			((ViewPager)container).removeView(photoViews[position]);  
		}

		@Override
		public Object instantiateItem(View container, int position) {  
			try {
				// A new view is built each time a page is instantiated, and it replaces any older
				// entry at that position. If anything throws, the slot keeps its previous value,
				// possibly null, and that value is returned.
				a.a.a.a.d imageView = new a.a.a.a.d(self);
				loadImage(imageView, imagePaths.get(position));
				photoViews[position] = imageView;
				((ViewPager)container).addView(photoViews[position]);  
			} catch (Exception e) {
				e.printStackTrace();
			}
			return photoViews[position];
		} 

	}

	/**
	 * 读取图片的任务
	 */
	private Set<BitmapLoadTask> loadTasks = new HashSet<BitmapLoadTask>();

	private class BitmapLoadTask extends AsyncTask<String, Object, Bitmap> {

        private String path;

        @Override
        protected Bitmap doInBackground(String... params) {
            return decodeBitmap(params);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            showBitmap(result);
        }

        protected Bitmap decodeBitmap(String...params){
            // Stored so that showBitmap can look up the view tagged with the same path.
            path = params[0];
            try {
                return ImageCacheUtils.loadBitmap(params[0], diskCache,bitmapCache);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        protected void showBitmap(Bitmap result){
            super.onPostExecute(result);
            // When no view carries this tag, because the page has been removed from the pager, the
            // bitmap is not shown and the task is only dropped from loadTasks.
            a.a.a.a.d photoView = (a.a.a.a.d)viewPager.findViewWithTag(path);
            if(photoView != null && result!=null){
                photoView.setImageBitmap(result);
            }
            loadTasks.remove(this);
        }
    }

	/* overide methods for  pager change listener*/
	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		Logger.info(TAG, "onPageSelected:"+ arg0);
		updateDots(arg0);
		//处理上一个View
		if(currentPage >= 0 && photoViews[currentPage] != null){
			photoViews[currentPage].setZoomable(false);
		}
		currentPage = arg0;
		//处理现在的页面
		if(photoViews[currentPage] != null){
			photoViews[currentPage].setZoomable(true);
		}
	}



}
