/*
 * Robolectric tests of app start-up, plus the launch helper that the exam and task tests reach
 * through ExamJobsTest.launch. launch prepares a fresh process, grants PERMISSIONS, builds the
 * welcome screen and hands its result to nextStarted. nextStarted polls until the welcome screen
 * starts another activity. The first test follows that intent to the main screen and its tabs. The
 * second skips the grant, so the welcome screen asks PermissionActivity instead, and it checks
 * that a refusal closes the welcome screen.
 */
package com.aldatra.xinling.compression;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.aldatra.xinling.compression.login.activity.MainTableActivity;
import com.aldatra.xinling.compression.login.activity.WelcomeActivity;
import com.aldatra.xinling.compression.permission.PermissionActivity;
import com.umeng.comm.ui.fragments.CommunityMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.ByteBuffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/**
	 * The order matters to refusedPermissionsCloseTheWelcomeScreen, whose result array {-1, 0, 0}
	 * refuses only the first entry, external storage, and grants the other two.
	 */
	static final String[] PERMISSIONS = { "android.permission.WRITE_EXTERNAL_STORAGE",
			"android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE" };

	/**
	 * Under native graphics the host sets up its JNI helpers in the first thread that needs them; when that was
	 * an image loader's worker, the JVM was seen to abort ("JniConstants: Class not found"). The main thread does it first.
	 */
	static void setUpNativeGraphicsOnMainThread() {
		// A 1×1 ARGB_8888 bitmap holds 4 bytes, so a 4-byte buffer takes the whole copy; a smaller
		// buffer would make copyPixelsToBuffer throw.
		Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
	}

	/** Starts the app in a new process as a user who allows the permissions; returns what the welcome screen starts. */
	public static Intent launch() throws InterruptedException {
		try {
			ReadingJobsTest.newProcess();
		} catch (ReflectiveOperationException e) {
			// Wrapping the reflective failure keeps InterruptedException as the only checked
			// exception that launch declares.
			throw new AssertionError(e);
		}
		// This must come before the welcome screen is built, because building it may start the
		// loader threads the helper's comment describes.
		setUpNativeGraphicsOnMainThread();
		// Granting before setup keeps the welcome screen from asking PermissionActivity for a
		// result, which is the branch the refusal test takes.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
		return nextStarted(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
	}

	/** Waits, as the user does, until the welcome screen starts the next one. */
	public static Intent nextStarted(Activity activity) throws InterruptedException {
		Intent next = null;
		// The deadline is 20000 ms of wall time at 50 ms per round, so about 400 rounds at most;
		// without a started activity the method returns null.
		for (long end = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < end; ) {
			Thread.sleep(50);
			// Each round sleeps so background threads can progress, then runs the main-looper
			// tasks they posted, since the next activity is started from the main thread.
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(activity).getNextStartedActivity();
		}
		return next;
	}

	@Test
	public void launchShowsMottoThenMainScreenWithThreeTabs() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		Intent next = nextStarted(welcome);
		assertFalse(((TextView) welcome.findViewById(R.id.motto)).getText().toString().isEmpty());
		assertEquals(MainTableActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(welcome.isFinishing());

		// Building with the captured intent gives the main screen the same extras the welcome
		// screen sent.
		MainTableActivity main = Robolectric.buildActivity(MainTableActivity.class, next).setup().get();
		ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
		assertEquals(3, pager.getAdapter().getCount());
		main.findViewById(R.id.tab_item2).performClick();
		// The second tab item maps to pager index 1 of the three pages.
		assertEquals(1, pager.getCurrentItem());
		assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CommunityMainFragment));
	}

	@Test
	public void refusedPermissionsCloseTheWelcomeScreen() {
		ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
		// Without granted permissions, setup leaves a start-for-result of PermissionActivity
		// pending instead of a plain start.
		Intent request = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
		assertEquals(PermissionActivity.class.getName(), request.getComponent().getClassName());

		PermissionActivity permissions = Robolectric.buildActivity(PermissionActivity.class, request).setup().get();
		// Request code 0 with results {-1, 0, 0} means the first permission was denied and the
		// other two were granted.
		permissions.onRequestPermissionsResult(0, PERMISSIONS, new int[] { -1, 0, 0 });
		// The welcome screen gets PermissionActivity's result code with null data, as the system
		// would deliver it.
		shadowOf(controller.get()).receiveResult(request, shadowOf(permissions).getResultCode(), null);
		assertTrue(controller.get().isFinishing());
		// an interrupted request answers empty arrays: refused too
		PermissionActivity interrupted = Robolectric.buildActivity(PermissionActivity.class, request).setup().get();
		interrupted.onRequestPermissionsResult(0, new String[0], new int[0]);
		assertEquals(PermissionActivity.PERMISSIONS_DENIED, shadowOf(interrupted).getResultCode());
	}
}
