/*
 * Lets the user pick an avatar from local images or the camera, has the system crop activity cut
 * it to a 320 by 320 square, saves the crop as a JPEG in savePath and passes the bitmap to
 * onImageSelected. Each step is started with startActivityForResult on the context cast to
 * Activity, so the host Activity must forward its results to onActivityResult. photoFile links the
 * steps: it is named before capture or crop and written when the crop returns.
 */
package com.lorsavio.lib.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lorsavio.lib.view.listener.AvatarPickListener;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.util.FileUtil;
import com.aldatra.xinling.base.util.ImageHelper;
import com.aldatra.xinling.base.util.StringUtils;

import java.io.File;

/**
 * 头像选择控件
 */
public abstract class AvatarPickView extends LinearLayout implements AvatarPickListener {
	/**
	 * 从本地选取头像的请求码
	 */
	private static final int REQUEST_PICK = 0;

	/**
	 * 使用相机拍摄的请求码
	 */
	private static final int REQUEST_CAMERA = 1;

	/**
	 * 截取图片的请求码
	 */
	private static final int REQUEST_CROP = 3;

	/**
	 * 显示选择方式的对话框中的选项
	 */
	private static final String[] PICK_OPTIONS = { "选择本地图片", "拍照" };

	/**
	 * 存放头像的文件
	 */
	protected File photoFile;


	/**
	 * 存储头像的文件夹路径
	 */
	protected String savePath;

	/**
	 * 用于启动图库、拍照及裁剪的Activity上下文
	 */
	protected Context context;


	public AvatarPickView(Context context) {
		this(context, null);
	}

	public AvatarPickView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	/**
	 * 将图片裁减成正方形
	 *
	 * @param uri
	 *            要裁剪的图片的地址
	 */
	private void cropImage(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 320);
		intent.putExtra("outputY", 320);
		// return-data asks the crop activity to put the result bitmap in the returned extras under
		// data, which handleCropResult reads.
		intent.putExtra("return-data", true);
		((Activity) context).startActivityForResult(intent, REQUEST_CROP);
	}

	/**
	 * 处理截取之后的结果
	 *
	 * @param intent
	 *            Activity返回结果Intent对象
	 */
	private void handleCropResult(Intent intent) {
		try {
			Bundle extras = intent.getExtras();
			Bitmap bitmap;
			if (extras == null) {
				// No extras means no bitmap came back; onImageSelected gets null and nothing is
				// saved.
				onImageSelected((Bitmap) null);
			} else {
				bitmap = (Bitmap) extras.getParcelable("data");
				if (photoFile != null) {
					// On the camera path this is the full-size photo, which the cropped square
					// then replaces under the same name, saved at JPEG quality 90.
					FileUtil.deleteFile(photoFile);
				}
				ImageHelper.saveJpegToFile(bitmap, photoFile, 90);
				onImageSelected(bitmap);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void showPickDialog() {
		new AlertDialog.Builder(context).setTitle("设置头像")
				.setItems(PICK_OPTIONS, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
							// The switch compares the clicked option index with the request codes,
							// so REQUEST_PICK and REQUEST_CAMERA must stay equal to the positions
							// of their entries in PICK_OPTIONS, 0 and 1.
							case REQUEST_PICK:
								Intent intent;
								// Below API 19 a generic openable image picker is used; from 19
								// on, the media store image picker.
								if (Build.VERSION.SDK_INT < 19) {
									intent = new Intent(Intent.ACTION_GET_CONTENT);
									intent.addCategory(Intent.CATEGORY_OPENABLE);
									intent.setType("image/*");
								} else {
									intent = new Intent(Intent.ACTION_PICK,
											MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
								}
								((Activity) context).startActivityForResult(intent, REQUEST_PICK);
								break;
							case REQUEST_CAMERA:
								intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
								if (CommonUtils.isExternalStorageMounted()) {
									photoFile = new File(savePath, StringUtils.randomUuid() + ".jpg");
									intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
								}
								((Activity) context).startActivityForResult(intent, REQUEST_CAMERA);
								break;
						}
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}).show();
	}

	/**
	 * 将选择图片或拍照的结果传递给支持类来处理
	 *
	 * @param requestCode
	 *            请求码
	 * @param resultCode
	 *            结果码
	 * @param intent
	 *            Activity返回结果Intent对象
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Any result other than RESULT_CANCELED moves the flow on, including custom result codes.
		if (resultCode != Activity.RESULT_CANCELED) {
			switch (requestCode) {
				case REQUEST_PICK:
					photoFile = new File(savePath, StringUtils.randomUuid() + ".jpg");
					cropImage(intent.getData());
					break;
				case REQUEST_CAMERA:
					if (CommonUtils.isExternalStorageMounted() && photoFile != null) {
						cropImage(Uri.fromFile(photoFile));
					} else {
						CommonUtils.showShortToast(context, "未找到存储卡，无法存储照片！", 2);
					}
					break;
				case REQUEST_CROP:
					if(intent!=null)
						handleCropResult(intent);
					break;
			}
		}
	}

	public void setSavePath(String savePath) {
		// A null path is ignored and the previous one kept; savePath must be set before the dialog
		// is used, since both the camera and pick paths build files in it.
		if(savePath!=null) {
			this.savePath = savePath;
		}
	}


	public File getFile() {
		return photoFile;
	}
}
