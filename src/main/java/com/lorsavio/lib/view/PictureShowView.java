/*
 * Shows a caption and a horizontal strip of images fetched by key, reusing local JPEG copies and
 * downloading missing ones. setData sets the caption, the modified flag and the download
 * directory. loadImages then shows the progress layout and starts LoadImagesThread, which resolves
 * every key off the UI thread and posts the outcome back through the view's Handler. On success
 * setImageAdapter fills the strip through ImageAdapter, and tapping an image opens
 * ZoomableImageGalleryActivity over the whole set. Call setData before loadImages whenever a file
 * may need downloading, because the download step reads saveDir.
 */
package com.lorsavio.lib.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.activity.ZoomableImageGalleryActivity;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.ImgsShowViewCell;
import com.aldatra.xinling.base.app.XinlingApplication;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.model.DataInfo;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.util.FileDownloader;
import com.aldatra.xinling.base.util.ImageHelper;
import com.aldatra.xinling.base.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class PictureShowView extends LinearLayout{
	private final String LOG_TAG = "MyPictureShowView";
	private Context context;
	/**
	 * Created with the view, so it posts to the looper of the thread that constructs it, normally
	 * the UI thread; the worker thread uses it for every view change.
	 */
	private Handler handler = new Handler();
	
	private MyHorizontalScrollChildView imageContainer;
	private HorizontalScrollView scrollView;
	private LinearLayout progressLayout;
	private TextView captionView;
	
	private String value;
	private boolean modified;
	private File saveDir;
	/**
	 * Written by loadImages on the calling thread and read by the worker thread it starts.
	 */
	private String[] imageNames;
	
	public static final String PHOTO_SAVE_DIR = "photos/localsave/";
	
	public PictureShowView(Context context) {
		super(context);
		this.context = context;
		initViews();
	}
	
	public PictureShowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}

	private void initViews() {
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.config_pictureshow_frame, this);
		
		imageContainer = (MyHorizontalScrollChildView) findViewById(R.id.form_imgs);
		scrollView = (HorizontalScrollView)findViewById(R.id.struct_imgs);
		progressLayout = (LinearLayout)findViewById(R.id.progress_bar);
		captionView = (TextView)findViewById(R.id.struct_caption);
	}
	
	public void loadImages(String[] imageNames) {
		progressLayout.setVisibility(View.VISIBLE);
		scrollView.setVisibility(View.GONE);
		this.imageNames = imageNames; 
		new LoadImagesThread().start();
	}
	
	public void hideView() {
		this.setVisibility(View.GONE);
	}
	
	public void setData(ImgsShowViewCell data) {
		value = data.getValue();
		modified = data.isModified();

		
		// Built from the same prefix as the cached-file path that ensureImagesDownloaded checks.
		saveDir = new File(XinlingApplication.instance.channelId + PHOTO_SAVE_DIR);

		captionView.setText(value);
		
	}
	
	private class LoadImagesThread extends Thread {
		@Override
		public void run() {
			final List<File> files = new ArrayList<File>();
			// files collects one File per key, in key order; a single failure discards the whole
			// batch, and only the error toast is shown.
			if (ensureImagesDownloaded(imageNames, files)) {
				handler.post(new Runnable() {
					public void run() {
						setImageAdapter(files);
					}
				});
			} else {
				handler.post(new Runnable() {
					@Override
					public void run() {
						CommonUtils.showShortToast(context, "程序异常，请联系管理员！", 2);
					}
				});
			}
		}
	}
	
	/**
	 * Resolves each key to a local file named after the key with .jpg added. An existing file is
	 * taken as is; otherwise ImageHelper supplies a download URL and the file is fetched into
	 * saveDir. Returns true only when every key produced a file, and stops at the first blank URL,
	 * null download result or exception. An empty key array returns true with files left empty.
	 */
	private boolean ensureImagesDownloaded(String[] imgKeys, List<File> files) {
		try {
			File imgPath;
			for(String imgKey:imgKeys){
				imgPath = new File(XinlingApplication.instance.channelId + PHOTO_SAVE_DIR + imgKey+".jpg");
				if (imgPath.exists()) {
					files.add(imgPath);
					if (Logger.enabled) {
						Logger.print(LOG_TAG, "imgPath:"+imgPath.getAbsolutePath());
					}
				} else {
					String name = imgKey+".jpg";

					String downloadUrlStr = ImageHelper.getImagePath(context, imgKey);
					if (StringUtils.isBlank(downloadUrlStr)) {
						if (Logger.enabled) {
							Logger.print(LOG_TAG, "请求图片下载地址出错："+imgKey);
						}
						return false;
					}

					String dir = saveDir.getAbsolutePath();

					Logger.print(LOG_TAG, "downloadPath:"+downloadUrlStr);
					Logger.print(LOG_TAG, "outputPath:"+dir);

					// A null path counts as a failed download and ends the loop.
					String filePath = FileDownloader.downloadToFile(Uri.parse(downloadUrlStr), dir, name);
					if (filePath == null) {
						return false;
					}
					files.add(new File(filePath));
					if (Logger.enabled) {
						Logger.print(LOG_TAG, "imgPath:"+filePath);
					}
				}
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	private void setImageAdapter(List<File> files) {
		// An empty list, as from an empty key array, leaves the progress layout showing and the
		// strip hidden, and only shows a toast.
		if(files!=null && !files.isEmpty()){
			File[] arrFiles = files.toArray(new File[0]);
			ImageAdapter adapter = new ImageAdapter(context, PictureShowView.this, arrFiles);
			imageContainer.populate(adapter, MyHorizontalScrollChildView.MODE_FIXED_SIZE);
			
			progressLayout.setVisibility(View.GONE);
			scrollView.setVisibility(View.VISIBLE);
		}else{
			CommonUtils.showShortToast(context, "无图片信息", 2);
		}
		
	}
	
	/**
	 * Binds one image row per file; getItem and getItemId both return the position itself.
	 */
	private static class ImageAdapter extends BaseAdapter {
		private Context context;
		private File[] files;
		private PictureShowView pictureView;
		private LayoutInflater inflater = null;
		
		public ImageAdapter(Context context, PictureShowView pictureView, File[] files) {
			this.files = files;
			this.pictureView = pictureView;
			this.context = context;
			this.inflater = LayoutInflater.from(context);
			
		}
		
		@Override
		public int getCount() {
			return files.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View view, ViewGroup parent) {
			ImageHolder holder = null;
			// A row is inflated only when no recycled view is passed in; the holder stored in the
			// tag spares repeated findViewById calls.
			if (view == null) {
				holder = new ImageHolder();
				view = inflater.inflate(R.layout.form_style_imageview, null);
				holder.imageView = (ImageView)view.findViewById(R.id.struct_imageview);
				
				view.setTag(holder);
			} else {
				holder = (ImageHolder)view.getTag();
			}
			
			// The image is decoded straight from the file URI on the UI thread and stretched to
			// the view with FIT_XY.
			final Uri file_uri = Uri.fromFile(files[position]);
			
			holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			holder.imageView.setImageURI(file_uri);
			// A fresh listener is set on every bind, so the captured position always matches the
			// file now shown.
			holder.imageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent i = new Intent(context, ZoomableImageGalleryActivity.class);
					
					List<String> imgPaths = new ArrayList<String>();
					// The gallery gets every path, not just the tapped one, and defaultShowNum
					// gives the tapped index; for example, tapping the third of five images passes
					// five paths and 2.
					for(File file : files){
						imgPaths.add(file.getAbsolutePath());
					}
					DataInfo imgsDataInfo = new DataInfo();
					imgsDataInfo.setList(imgPaths);
					i.putExtra("imgpaths",imgsDataInfo);
					
					i.putExtra("defaultShowNum",position);
					context.startActivity(i);
				}
			});
			if (pictureView.modified) {
				holder.imageView.setOnLongClickListener(new OnLongClickListener() {
					@Override
					public boolean onLongClick(View view) {
						return false;
					}
				});
			}
			
			return view;
		}
		
		private class ImageHolder {
			public ImageView imageView;
		}
	}
	
	
	public JSONArray getImgJsonArray(){
		JSONArray result;
		
		result = new JSONArray();
		
		return result;
	}
	
}
