package com.aldatra.xinling.compression;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.aldatra.xinling.compression.activity.ArticleListActivity;
import com.aldatra.xinling.compression.login.activity.MainTableActivity;
import com.aldatra.xinling.compression.login.activity.WelcomeActivity;
import com.lorsavio.lib.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReadingJobsTest {

	/** The app as a user starts it: welcome screen, permissions allowed, then the main screen. */
	static MainTableActivity openApp() throws InterruptedException {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
				"android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE");
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		return Robolectric.buildActivity(MainTableActivity.class, StartTest.nextStarted(welcome)).setup().get();
	}

	/** Builds the screen the last click started and returns it. */
	static <T extends Activity> T follow(Activity from, Class<T> cls) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(cls, next).setup().get();
	}

	static void click(ListView list, int position) {
		shadowOf(Looper.getMainLooper()).idle();
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	static String loadedUrl(WebViewActivity web) {
		return shadowOf((android.webkit.WebView) web.findViewById(com.lorsavio.lib.configuration.R.id.webview)).getLastLoadedUrl();
	}

	@Test
	public void homeSliderAndArticleListOpenArticles() throws Exception {
		MainTableActivity main = openApp();
		ViewPager slides = (ViewPager) ((ViewGroup) main.findViewById(R.id.imageSlide)).getChildAt(0);
		assertTrue(slides.getAdapter().getCount() >= 3);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(1, slides.getCurrentItem());
		slides.findViewById(101).performClick();
		assertEquals("file:///android_asset/article/sleep.html", loadedUrl(follow(main, WebViewActivity.class)));

		GridView grid = (GridView) main.findViewById(R.id.gridView1);
		grid.performItemClick(grid.getChildAt(2), 2, 2); // 认知训练
		assertEquals("https://legacy.moodgym.com.au/welcome", loadedUrl(follow(main, WebViewActivity.class)));
		grid.performItemClick(grid.getChildAt(5), 5, 5); // 精品文章
		ArticleListActivity articles = follow(main, ArticleListActivity.class);
		click((ListView) articles.findViewById(R.id.listview), 2);
		assertEquals("file:///android_asset/article/stress.html", loadedUrl(follow(articles, WebViewActivity.class)));
	}
}
