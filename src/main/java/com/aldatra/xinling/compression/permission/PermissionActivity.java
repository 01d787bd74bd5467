/*
 * Activity with no layout that requests the permissions passed to start, reports the outcome
 * through setResult and finishes. The result is RESULT_OK when every permission is granted and
 * PERMISSIONS_DENIED otherwise. The caller receives it in onActivityResult under its own
 * requestCode.
 */
package com.aldatra.xinling.compression.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 申请权限: 全部允许返回RESULT_OK(0),有拒绝返回1
 */
public class PermissionActivity extends Activity {

	public static final int PERMISSIONS_DENIED = 1;
	private static final String EXTRA_PERMISSIONS = "extra_permissions";

	public static void start(Activity activity, int requestCode, String[] permissions) {
		Intent intent = new Intent(activity, PermissionActivity.class);
		intent.putExtra(EXTRA_PERMISSIONS, permissions);
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Asking only when there is no saved state keeps a recreated activity from requesting a
		// second time.
		if (savedInstanceState == null) {
			requestPermissions(getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), 0);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		String[] requested = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
		// An empty grant array for a non-empty request counts as denied. RESULT_OK here is
		// Activity.RESULT_OK, which is -1.
		int result = grantResults.length == 0 && requested != null && requested.length > 0
				? PERMISSIONS_DENIED : RESULT_OK;
		for (int grant : grantResults) {
			if (grant == PackageManager.PERMISSION_DENIED) {
				// A single denial makes the whole result denied.
				result = PERMISSIONS_DENIED;
			}
		}
		setResult(result);
		finish();
	}
}
