/*
 * Robolectric tests that drive the reading features the way a user does. They start on the main
 * screen, click list and grid items, and follow the intent each click started by building its
 * activity. They then check the resulting screen's texts, the URL its web view loaded, and that
 * asset URLs name files the app ships. Shared static helpers cover these steps: startApp and
 * openApp build MainTableActivity from StartTest.launch, follow asserts and builds the next
 * screen, click and share act on views and dialogs, and shipped reads an asset back.
 */
package com.aldatra.xinling.compression;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.aldatra.xinling.base.view.ListViewInfo;
import com.aldatra.xinling.base.view.widget.TitleBarLayout;
import com.aldatra.xinling.compression.activity.ArticleListActivity;
import com.aldatra.xinling.compression.base.db.DatabaseHelper;
import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.xinling.compression.login.activity.MainTableActivity;
import com.aldatra.xinling.compression.login.activity.WelcomeActivity;
import com.aldatra.xinling.compression.music.activity.MusicListActivity;
import com.aldatra.xinling.compression.music.activity.MusicTypeListActivity;
import com.aldatra.xinling.compression.task.TaskDefaultActivity;
import com.aldatra.xinling.compression.theory.TheoryActivity;
import com.aldatra.xinling.compression.theory.TheoryListActivity;
import com.lorsavio.lib.configuration.view.ShareDialog;
import com.umeng.comm.core.impl.CommunityFactory;
import com.lorsavio.lib.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReadingJobsTest {

	/** The app as a user starts it: welcome screen, permissions allowed, then the main screen. */
	/**
	 * Each test runs as a new process, as on a device: xUtils and the app's database singletons
	 * forget the previous test's application and files.
	 */
	static void newProcess() throws ReflectiveOperationException {
		// Each entry is {class, static field name, value to set}: the xUtils app reference is
		// pointed at this test's application, and the three database singletons are set to null so
		// they are rebuilt.
		Object[][] statics = { { org.xutils.x.Ext.class, "app", RuntimeEnvironment.getApplication() },
				{ DatabaseHelper.class, "sInstance", null }, { DbManagers.class, "yiyuDbInstance", null }, { DbManagers.class, "userDbInstance", null } };
		for (Object[] s : statics) {
			java.lang.reflect.Field f = ((Class<?>) s[0]).getDeclaredField((String) s[1]);
			f.setAccessible(true);
			f.set(null, s[2]);
		}
		// Clearing DAO_MAP empties the database managers that xUtils caches, so the next open
		// builds new ones.
		java.lang.reflect.Field daos = org.xutils.db.DbManagerImpl.class.getDeclaredField("DAO_MAP");
		daos.setAccessible(true);
		((java.util.Map<?, ?>) daos.get(null)).clear();
	}

	static ActivityController<MainTableActivity> startApp() throws Exception {
		// setup takes the activity through create, start, resume and visible; returning the
		// controller lets a test pause and restart the activity later, as the community test does.
		return Robolectric.buildActivity(MainTableActivity.class, StartTest.launch()).setup();
	}

	static MainTableActivity openApp() throws Exception {
		return startApp().get();
	}

	/** Builds the screen the last click started and returns it. */
	static <T extends Activity> T follow(Activity from, Class<T> cls) {
		// Takes the next intent the activity started, and fails if that intent is absent or names
		// another class.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(cls, next).setup().get();
	}

	static void click(ListView list, int position) {
		// Idling first lets posted work fill the adapter before a row is read.
		shadowOf(Looper.getMainLooper()).idle();
		// A fresh row view comes from getView, and the item id passed is the position itself.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	/** Fills the share dialog the last click opened and sends it. */
	static void share(String words) {
		// Takes the most recent dialog, which must be a ShareDialog or the cast fails.
		ShareDialog dialog = (ShareDialog) ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.input)).setText(words);
		dialog.findViewById(R.id.submit).performClick();
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static String loadedUrl(WebViewActivity web) {
		return shadowOf((android.webkit.WebView) web.findViewById(com.lorsavio.lib.configuration.R.id.webview)).getLastLoadedUrl();
	}

	/** The text of the asset that a URL of the app names; fails when the app ships no such file. */
	static String shipped(String url) throws java.io.IOException {
		// Strips either asset prefix; if neither matched, the string is unchanged, which the next
		// assertion rejects.
		String path = url.replaceFirst("^(file:///android_asset/|assets://)", "");
		assertNotEquals(url, path);
		// Opening a missing asset throws IOException, which fails the test.
		try (java.io.InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
			return new String(in.readAllBytes(), "UTF-8");
		}
	}

	@Test
	public void homeSliderAndArticleListOpenArticles() throws Exception {
		MainTableActivity main = openApp();
		// The slider's first child is taken to be the ViewPager that holds the slides.
		ViewPager slides = (ViewPager) ((ViewGroup) main.findViewById(R.id.imageSlide)).getChildAt(0);
		assertTrue(slides.getAdapter().getCount() >= 3);
		// Ten seconds of simulated time run the posted tasks, after which page 1 must be the
		// current page.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(1, slides.getCurrentItem());
		// The view found by id 101 inside the pager is clicked, and the click must start a
		// WebViewActivity.
		slides.findViewById(101).performClick();
		String page = loadedUrl(follow(main, WebViewActivity.class));
		assertEquals("file:///android_asset/article/sleep.html", page);
		// Checking the asset text proves the URL names a file the app actually ships, not just a
		// well-formed string.
		assertTrue(shipped(page).contains("睡不着的夜晚，试试这几个小方法"));

		GridView grid = (GridView) main.findViewById(R.id.gridView1);
		grid.performItemClick(grid.getChildAt(2), 2, 2); // 认知训练
		assertEquals("https://legacy.moodgym.com.au/welcome", loadedUrl(follow(main, WebViewActivity.class)));
		grid.performItemClick(grid.getChildAt(5), 5, 5); // 精品文章
		ArticleListActivity articles = follow(main, ArticleListActivity.class);
		click((ListView) articles.findViewById(R.id.listview), 2);
		// Row 2 of the article list must open a shipped page that contains the given heading.
		assertTrue(shipped(loadedUrl(follow(articles, WebViewActivity.class))).contains("认识压力：它从哪里来"));
	}

	@Test
	public void everyMediaUrlOfTheContentNamesAShippedFile() throws Exception {
		openApp();
		DatabaseHelper db = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
		// UNION merges the five selects and removes duplicate URLs; every row comes back under the
		// first select's alias, url.
		java.util.List<java.util.Map<String, String>> media = db.queryRows(db.getYiyuDb(), "select image_url as url from article"
				+ " union select img_url from exam union select thumb_url from exam union select url from musicInfo"
				+ " union select music_url from task where music_url is not null", null);
		assertEquals(6, media.size()); // 3 article and 2 exam pictures, one sound for the tracks and the tasks
		for (java.util.Map<String, String> row : media) {
			// Each URL must carry an asset prefix and name an existing asset, or shipped fails.
			shipped(row.get("url"));
		}
	}

	@Test
	public void theoryListByActionShowsTheoryAndItsTasks() throws Exception {
		openApp();
		// The activity is started by its action string rather than by its class, and the package
		// manager resolve checks that this action reaches it.
		Intent byAction = new Intent("com.aldatra.xinling.compression.theory.TheoryListActivity").putExtra("extra_param", "2,1");
		assertEquals(TheoryListActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(byAction, 0).activityInfo.name);
		TheoryListActivity list = Robolectric.buildActivity(TheoryListActivity.class, byAction).setup().get();
		ListView rows = (ListView) list.findViewById(R.id.listview);
		// With extra_param "2,1", the list shows two rows.
		assertEquals(2, rows.getAdapter().getCount());
		click(rows, 1);
		TheoryActivity theory = follow(list, TheoryActivity.class);
		// Row 1 leads to the theory titled 放松训练, whose title is read from the custom action bar
		// view.
		assertEquals("放松训练", ((TitleBarLayout) theory.getActionBar().getCustomView()).getTitle());
		assertTrue(text(theory.getWindow().getDecorView(), R.id.content).startsWith("当我们感到压力时"));
		ListView tasks = ((ListViewInfo) theory.findViewById(R.id.listview_info)).getListView();
		assertEquals(3, tasks.getAdapter().getCount());
		click(tasks, 0);
		// Only the intent is checked here; the task screen itself is not built.
		Intent task = shadowOf(theory).getNextStartedActivity();
		assertEquals(TaskDefaultActivity.class.getName(), task.getComponent().getClassName());
		assertEquals(1, task.getIntExtra("extra_param", 0));
	}

	@Test
	public void sharedTheoryShowsInCommunityTabWithDailyTopic() throws Exception {
		ActivityController<MainTableActivity> app = startApp();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the app fetches the topics 500 ms after start
		app.pause().stop(); // a form's theory button opens the theory on top
		Intent byAction = new Intent("com.aldatra.xinling.compression.theory.TheoryActivity").putExtra("extra_param", 1);
		TheoryActivity theory = Robolectric.buildActivity(TheoryActivity.class, byAction).setup().get();
		// Sharing goes through the theory's share menu item and the dialog it opens.
		shadowOf(theory).clickMenuItem(R.id.nav_share);
		share("每天练习十分钟");
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

		// Restarting and resuming the stopped main screen brings it back to the front, as after
		// closing the theory.
		MainTableActivity main = app.restart().resume().get();
		main.findViewById(R.id.tab_item2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The community fragment is found among the fragments by its type, and the second child of
		// its root view is taken as the feed list.
		ListView feeds = (ListView) ((ViewGroup) main.getSupportFragmentManager().getFragments().stream()
				.filter(f -> f instanceof com.umeng.comm.ui.fragments.CommunityMainFragment).findFirst().get().getView()).getChildAt(1);
		String feed = (String) feeds.getAdapter().getItem(0);
		// The feed starts with the shared words, followed by the theory's name and the start of
		// its content, joined by newline and return pairs.
		assertTrue(feed.startsWith("每天练习十分钟\n\r \n\r \n\r放松训练 \n\r当我们感到压力时"));
		// The feed ends with an ellipsis and the daily topic tag.
		assertTrue(feed.endsWith("......#天天向上#"));
	}

	@Test
	public void musicTypesTracksPlayAndShare() throws Exception {
		MainTableActivity main = openApp();
		GridView grid = (GridView) main.findViewById(R.id.gridView1);
		grid.performItemClick(grid.getChildAt(4), 4, 4); // 音乐疗愈
		MusicTypeListActivity typesScreen = follow(main, MusicTypeListActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		ListView types = (ListView) typesScreen.findViewById(R.id.listview);
		assertEquals(5, types.getAdapter().getCount());
		// Rows are built from the adapter directly, so their texts and icon resource can be
		// checked without drawing the list.
		View sleepRow = types.getAdapter().getView(1, null, types);
		assertEquals("助眠", text(sleepRow, R.id.title));
		// getCreatedFromResId tells which drawable resource the image view was given.
		assertEquals(R.drawable.item_icon_sleep, shadowOf(((ImageView) sleepRow.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
		click(types, 1);
		MusicListActivity tracksScreen = follow(typesScreen, MusicListActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("助眠", text(tracksScreen.getWindow().getDecorView(), R.id.header_title));
		ListView tracks = (ListView) tracksScreen.findViewById(R.id.listview);
		assertEquals(2, tracks.getAdapter().getCount());
		View row = tracks.getAdapter().getView(0, null, tracks);
		assertEquals("放松午休催眠5分钟", text(row, R.id.text_name));
		// The length and the size share one text view, with a run of spaces between them.
		assertEquals("5:00          4.6M", text(row, R.id.text_size_length));
		click(tracks, 0);
		String sound = loadedUrl(follow(tracksScreen, WebViewActivity.class));
		assertEquals("file:///android_asset/music/placeholder.wav", sound);
		// A WAV file begins with the bytes RIFF, so this checks that the shipped sound has a real
		// WAV header.
		assertTrue(shipped(sound).startsWith("RIFF"));

		row.findViewById(R.id.btn_shared).performClick();
		share("");
		// With empty words, the posted feed text is the listening template with the track name;
		// the topic tag is removed before comparing.
		assertEquals("我正在听《放松午休催眠5分钟》.", CommunityFactory.getCommSDK(main).feeds.get(0).text.replace("#天天向上#", ""));
	}
}
