/*
 * Robolectric test that walks the app's startup path: it grants the permissions listed in
 * StartTest, builds the welcome activity, takes the intent that StartTest.nextStarted reports for
 * it, and builds whatever activity that intent names. The visible texts of both screens are
 * printed through the recursive print helpers. The second screen's decor view is then laid out at
 * 720x1280 and drawn into a PNG.
 */
package com.aldatra.xinling.compression;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldatra.xinling.compression.login.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part when the app is started from the README: launches the launcher activity as a user
 * who allows the permissions, follows it to the main screen, prints the texts shown and writes
 * target/main-screen.png. Run: mvn -q test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

	@Test
	public void start() throws Exception {
		StartTest.setUpNativeGraphicsOnMainThread();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StartTest.PERMISSIONS);
		Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		Intent next = StartTest.nextStarted(welcome);
		print(welcome);
		// Resolving the class from the intent keeps the test following the welcome screen's
		// choice; asSubclass fails with ClassCastException if that class is not an Activity.
		Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		// Runs the work the activity posted during setup, so the printed texts include its
		// results.
		shadowOf(Looper.getMainLooper()).idle();
		print(main);
		View root = main.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
		// Measuring and laying out at exactly 720x1280 makes the drawn view match the bitmap it is
		// drawn into.
		root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 720, 1280);
		root.draw(new Canvas(bitmap));
		File png = new File("target/main-screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: " + png.getAbsolutePath());
	}

	private static void print(Activity activity) {
		System.out.println("== " + activity.getClass().getSimpleName());
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		// An invisible or gone view is skipped together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
