/*
 * Shows the front camera's live preview full screen, like a mirror. Everything runs from the
 * surface holder callback. When the surface is created, it opens the camera, attaches it to the
 * holder, turns the image 90 degrees and starts the preview. When the surface is destroyed, it
 * releases the camera.
 */
package com.aldatra.xinling.compression.task.custom;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Menu;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.aldatra.xinling.compression.R;

import java.io.IOException;

public class MirrorCameraActivity extends Activity {
	private SurfaceView surfaceView = null;
	private SurfaceHolder surfaceHolder = null;
	/**
	 * Set only in surfaceCreated and read again in surfaceDestroyed, so it stays null until the
	 * surface first exists.
	 */
	private Camera camera = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_form_mirror_camera);
		surfaceView = (SurfaceView) findViewById(R.id.surface);
		surfaceHolder = surfaceView.getHolder();
		// Push buffers were needed for camera preview on older Android versions; newer versions
		// ignore this setting.
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		surfaceHolder.addCallback(new SurfaceHolder.Callback() {

			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
				try {
					camera.setPreviewDisplay(surfaceHolder);
					// Turns the preview 90 degrees clockwise so the image lines up with a portrait
					// screen.
					camera.setDisplayOrientation(90);
				} catch (IOException e) {
					e.printStackTrace();
				}
				// Runs even if attaching the display threw and was only logged above.
				camera.startPreview();
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format,
					int width, int height) {
			}

			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
				camera.startPreview();
				camera.release();
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
}
