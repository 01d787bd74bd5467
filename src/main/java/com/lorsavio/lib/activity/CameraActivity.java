/*
 * Shows a live camera preview with the legacy android.hardware.Camera API, takes one photo and, on
 * confirmation, rotates it and saves it as a JPEG to the path given in the intent's "output"
 * extra. The surface callback drives the camera's life: it opens the camera when the preview
 * surface is created, starts the preview when the surface changes and releases the camera when the
 * surface is destroyed. The capture button stores the JPEG bytes in pictureData and swaps the
 * button set, cancel restarts the preview, and confirm writes the file. While previewing, an
 * orientation listener keeps displayRotation current, and mirrored records whether the front
 * camera is active; together they choose the rotation applied at save time.
 */
package com.lorsavio.lib.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.lorsavio.lib.configuration.R;
import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.util.ImageHelper;
import com.aldatra.xinling.base.view.widget.TitleBarLayout;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 这个类扩展了BaseActivity抽象类，实现了相机的设定，提供了最基本的图片拍摄和预览，拍照后可对
 * 所拍图片进行保存、取消操作
 * 
 */
@SuppressLint("NewApi")
public class CameraActivity extends BaseActivity {
	/**
	 * Null until surfaceCreated opens it, and set back to null in surfaceDestroyed or when
	 * openCamera fails.
	 */
	private Camera camera;

	private TitleBarLayout loadingView;

	/**
	 * 当前摄像头摄像头ID
	 */
	private int cameraId = 0;

	/**
	 * 后置摄像头ID
	 */
	private int backCameraId = -1;

	/**
	 * 前置摄像头ID
	 */
	private int frontCameraId = -1;

	/**
	 * 相机预览框
	 */
	private SurfaceView surfaceView;

	/**
	 * 相机预览框控制器
	 */
	private SurfaceHolder surfaceHolder;

	/**
	 * True only while a preview is running; the capture handler checks it, so takePicture is not
	 * called before the preview starts or while a shot is pending.
	 */
	private boolean previewing;

	/**
	 * 切换摄像头的按钮
	 */
	private ImageView turnButton;

	/**
	 * 拍摄按钮
	 */
	private ImageView captureButton;

	/**
	 * 取消按钮
	 */
	private ImageView cancelButton;

	/**
	 * 确定按钮
	 */
	private ImageView confirmButton;

	/**
	 * 图片保存路径，从intent的output中获取
	 */
	private String filePath;

	private OrientationListener orientationListener;

	/**
	 * Device orientation snapped to 0, 90, 180 or 270 by OrientationListener; it stays -1 until
	 * the first reading arrives.
	 */
	private int displayRotation = -1;

	/**
	 * JPEG bytes of the last shot; the cancel handler clears them and the confirm handler decodes
	 * them.
	 */
	private byte[] pictureData;
	
	/**
	 * True while the front camera is open; it picks the sign of the rotation at save time and is
	 * toggled on each successful switchCamera.
	 */
	private boolean mirrored = true;

	/**
	 * 拍摄完成的回调函数，当拍摄完成时显示确认界面
	 */
	private final Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
		@Override
		public void onPictureTaken(byte[] data, Camera camera) {
			// Keeps the preview stopped so the shot stays on screen until cancel calls
			// startPreview again.
			CameraActivity.this.camera.stopPreview();

			pictureData = data;

			// Switches to the review state, where only cancel and confirm are shown.
			captureButton.setVisibility(View.GONE);
			turnButton.setVisibility(View.GONE);

			cancelButton.setVisibility(View.VISIBLE);
			confirmButton.setVisibility(View.VISIBLE);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.common_takeimg_layout);

		// May be null or empty; in that case confirm just goes back without saving anything.
		filePath = getIntent().getStringExtra("output");
		orientationListener = new OrientationListener(this);

		initViews();
	}

	private void initViews() {
		loadingView = new TitleBarLayout(this, null);
		setLoadingView(loadingView);

		turnButton = (ImageView) findViewById(R.id.btn_turn);
		captureButton = (ImageView) findViewById(R.id.btn_capture);
		cancelButton = (ImageView) findViewById(R.id.btn_cancel);
		confirmButton = (ImageView) findViewById(R.id.btn_confirm);
		surfaceView = (SurfaceView) findViewById(R.id.panel_surfaceView);

		surfaceHolder = surfaceView.getHolder();
		surfaceHolder.addCallback(new PreviewCallback());
		// Push buffers are needed for camera preview on older platform versions and are ignored on
		// newer ones.
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

		turnButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switchCamera();
			}
		});

		captureButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (previewing) {
					// 一旦开始拍摄，就停止方向监听，等重拍后才重新监听
					orientationListener.disable(); 
					camera.takePicture(null, null, pictureCallback);
					// Cleared at once, so a second tap before the callback arrives shows the toast
					// instead of calling takePicture again.
					previewing = false;
				} else {
					CommonUtils.showErrorToast(CameraActivity.this, "相机初始化中...");
				}
			}
		});

		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			    // Orientation tracking resumes only on a retake, so the angle used at save time is
			    // the one recorded when the shot was taken.
			    orientationListener.enable();
				
				pictureData = null;

				captureButton.setVisibility(View.VISIBLE);
				turnButton.setVisibility(View.VISIBLE);

				cancelButton.setVisibility(View.GONE);
				confirmButton.setVisibility(View.GONE);
				
				// The camera may already have been released if the surface was destroyed while the
				// shot was being reviewed.
				if(camera != null) {
					camera.startPreview();
					previewing = true;
				}
			}
		});

		confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(filePath)) {
					goBack();
				} else {
					File photoFile = new File(filePath);
					if (!photoFile.getParentFile().exists()) {
						photoFile.getParentFile().mkdir();
					}

					Bitmap bitmap = ImageHelper.bytesToBitmap(pictureData);

					// Front camera: 270 minus the angle, so 0 gives 270 and 90 gives 180. Back
					// camera: the angle minus 270, so 0 gives -270 and 90 gives -180.
					int rotation = 0;
					if(mirrored)
						rotation = 270 - displayRotation;
					else 
						rotation = displayRotation - 270;
					
					// A front-camera shot taken at 270 gives 0, so the bitmap is saved without a
					// rotate call.
					if (rotation != 0) {
						bitmap = ImageHelper.rotateBitmap(bitmap, rotation); // 进行旋转调整
					}

					ImageHelper.saveJpegToFile(bitmap, photoFile, 100);

					// No data intent is returned, so the caller reads the photo from the path it
					// passed in.
					setResult(RESULT_OK);
					goBack();
				}
			}
		});
	}

	/**
	 * Scans every camera and opens a front-facing one if there is one, noting the back camera's id
	 * along the way. If no front camera was opened, it falls back to the back camera. If opening
	 * fails, it leaves the screen, shows a permission toast and returns null.
	 */
	private Camera openCamera() {
		Camera camera = null;

		Camera.CameraInfo info = new Camera.CameraInfo();

		for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
			Camera.getCameraInfo(i, info);

			if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				try {
					camera = Camera.open(i);
					cameraId = frontCameraId = i;
					mirrored = true;
				} catch (Exception e) {
					e.printStackTrace();
					goBack();

					CommonUtils.showErrorToast(this, "请求拍照时异常，请检查是否允许相机权限！");

					return null;
				}
			} else if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
				backCameraId = i;
			}
		}

		if (camera == null) {
			try {
				camera = Camera.open(backCameraId);
				cameraId = backCameraId;
				mirrored = false;
			} catch (Exception e) {
				e.printStackTrace();
				goBack();

				CommonUtils.showErrorToast(this, "请求拍照时异常，请检查是否允许相机权限！");

				return null;
			}
		}

		// Sizes are configured before surfaceChanged attaches the preview.
		configureParameters(camera);
		
		return camera;
	}

	/**
	 * 此方法表示通过按钮来手动的切换摄像头的操作
	 */
	private void switchCamera() {
		// The facing of the camera open now decides the target. If the device has no camera on the
		// other side, a toast is shown and the current camera is left running.
		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, info);

		if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			if (backCameraId < 0) {
				CommonUtils.showErrorToast(this, "您的手机不支持使用后置摄像头！");
				return;
			}

			orientationListener.disable();

			camera.stopPreview();
			camera.release();
			camera = null;

			camera = Camera.open(backCameraId);
			cameraId = backCameraId;
		} else {
			if (frontCameraId < 0) {
				CommonUtils.showErrorToast(this, "您的手机不支持使用前置摄像头！");
				return;
			}

			orientationListener.disable();

			camera.stopPreview();
			camera.release();
			camera = null;

			camera = Camera.open(frontCameraId);
			cameraId = frontCameraId;
		}

		// The surface already exists, so surfaceChanged will not fire again; the preview display
		// is attached and started here.
		configureParameters(camera);

		try {
			camera.setPreviewDisplay(surfaceHolder);
		} catch (IOException e) {
			e.printStackTrace();
		}
		camera.startPreview();
		previewing = true;

		applyDisplayOrientation();
		// Toggled rather than read from the camera info, so it stays correct only if it was
		// correct before the switch.
		mirrored = !mirrored;
		
		orientationListener.enable();
	}

	/**
	 * 用于计算相机预览的显示角度
	 * 
	 * @param degrees
	 *            屏幕旋转角度
	 * @param info
	 *            打开的摄像头信息
	 */
	private int calculateRotation(int degrees, Camera.CameraInfo info) {
		// Example, front camera mounted at 270 with degrees 0: (270+0)%360 = 270, then
		// (360-270)%360 = 90. Back camera mounted at 90 with degrees 0: (90-0+360)%360 = 90.
		int result = 0;

		if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			result = (info.orientation + degrees) % 360;
			result = (360 - result) % 360; // compensate the mirror
		} else { // back-facing
			result = (info.orientation - degrees + 360) % 360;
		}

		return result;
	}

	/**
	 * 此方法用于设置相机预览的显示角度
	 */
	private void applyDisplayOrientation() {
		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, info);

		// The screen rotation is passed as 0, so the result depends only on the sensor's mounting
		// angle and facing.
		int rotation = calculateRotation(0, info);

		camera.setDisplayOrientation(rotation);
	}

	/**
	 * 此方法用于配置相机的参数，预览图和照片的大小
	 * 
	 * @param camera
	 *            打开的相机
	 */
	private void configureParameters(Camera camera) {
		// Preview: a size replaces the current best only if both its width and its height are
		// strictly larger, so the result depends on list order. For example, 1920x1080, 1280x720,
		// 640x480 gives 1920x1080. Picture: the supported sizes are sorted by area, ascending, and
		// the middle one is taken. For example, five sizes give index 2, and four sizes also give
		// index 2. Any exception, such as one from an empty size list, is caught before
		// setParameters, so the camera keeps its defaults.
		try {
			Camera.Parameters parameters = camera.getParameters();

			// 设置预览图的大小
			int previewWidth = 0;
			int previewHeight = 0;
			List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
			for (int i = 0; i < sizes.size(); i++) {
				int width = sizes.get(i).width;
				int height = sizes.get(i).height;

				if (previewWidth < width && previewHeight < height) {
					previewWidth = width;
					previewHeight = height;
				}
			}

			log("previewWidth:" + previewWidth);
			log("previewHeight:" + previewHeight);

			parameters.setPreviewSize(previewWidth, previewHeight);

			// 设置照片拍摄的大小，取按面积排序后居中的支持尺寸
			int pictureWidth = 0;
			int pictureHeight = 0;

			List<Camera.Size> cameraSizes = parameters.getSupportedPictureSizes();

			Collections.sort(cameraSizes, new Comparator() {
				@Override
				public int compare(Object lhs, Object rhs) {
					return compareAreas((Camera.Size) lhs, (Camera.Size) rhs);
				}

				public int compareAreas(Camera.Size s1, Camera.Size s2) {
					int square1 = s1.width * s1.height;
					int square2 = s2.width * s2.height;

					if (square1 < square2) {
						return -1;
					} else if (square1 > square2) {
						return 1;
					} else {
						return 0;
					}
				}
			});

			Camera.Size cameraSize = cameraSizes.get(cameraSizes.size() / 2);
			pictureWidth = cameraSize.width;
			pictureHeight = cameraSize.height;

			log("pictureWidth:" + pictureWidth);
			log("pictureHeight:" + pictureHeight);

			parameters.setPictureSize(pictureWidth, pictureHeight);

			camera.setParameters(parameters);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 此类为相机的预览框控制器监听事件 <br>
	 * 
	 */
	private final class PreviewCallback implements SurfaceHolder.Callback {
		/**
		 * Any failure here is swallowed, including a null camera after openCamera returned null.
		 */
		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			if (previewing) {
				camera.stopPreview();
				previewing = false;
			}

			try {
				camera.setPreviewDisplay(holder);
				camera.startPreview();
				previewing = true;

				applyDisplayOrientation();
			} catch (Exception e) {

			}
		}

		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			// openCamera may return null after it has already called goBack.
			camera = openCamera();
			orientationListener.enable();
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			// The listener is disabled and the camera released; camera and previewing are then
			// cleared, so later button handlers do not touch the released camera.
			orientationListener.disable();
			try {
				if (camera != null) {
					camera.stopPreview();
					camera.release();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			camera = null;
			previewing = false;
		}
	}

	/**
	 * 这个类监听手机方向的变化，记录拍摄图片的角度
	 */
	private class OrientationListener extends OrientationEventListener {
		public OrientationListener(Context context) {
			super(context);
		}

		@Override
		public void onOrientationChanged(int orientation) {
			if (ORIENTATION_UNKNOWN == orientation) {
				return;
			}
			// Snaps to the nearest quarter turn: 44 gives 89/90*90 = 0, 46 gives 90, and 350 gives
			// 395/90*90 = 360, which %360 turns into 0.
			int rotation = (orientation + 45) / 90 * 90;
			rotation = rotation % 360;
			if (displayRotation != rotation) {
				displayRotation = rotation; // 记录相机拍摄图片的角度
			}
		}
	}
}
