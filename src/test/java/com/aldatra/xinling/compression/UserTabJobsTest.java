/*
 * Robolectric tests of the user tab on the main screen: avatar change, record counts, settings
 * rows, clearing user data, registration, mood status, and handling of pushed messages. Every test
 * starts from ReadingJobsTest.newProcess via the @Before method, and most then enter the app
 * through ReadingJobsTest.startApp. userTab switches to the third tab and finds its fragment.
 * checkSettings is shared between the user tab and a standalone SettingsFragment, so both lists
 * must keep the same row order. value reads one SQL column through DatabaseHelper to check what
 * the app stored.
 */
package com.aldatra.xinling.compression;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.compression.activity.ArticleListActivity;
import com.aldatra.xinling.compression.base.db.DatabaseHelper;
import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.xinling.compression.entity.ArticleFac;
import com.aldatra.xinling.compression.exam.ExamResultListActivity;
import com.aldatra.xinling.compression.login.activity.AboutActivity;
import com.aldatra.xinling.compression.login.activity.MainTableActivity;
import com.aldatra.xinling.compression.login.activity.RegisterActivity;
import com.aldatra.xinling.compression.login.activity.UserStatusActivity;
import com.aldatra.xinling.compression.login.fragment.SettingsFragment;
import com.aldatra.xinling.compression.login.fragment.UserInfoFragment;
import com.aldatra.xinling.compression.task.TaskResultListActivity;
import com.aldatra.xinling.compression.ui.select.SelectFromDbActivity;
import com.aldatra.yiyu.userdb.UserInfo;
import com.aldatra.yiyu.userdb.UserStatus;
import com.aldatra.yiyu.userdb.UserTaskHistory;
import com.alibaba.sdk.android.feedback.impl.FeedbackActivity;
import com.sun.net.httpserver.HttpServer;
import com.umeng.message.PushAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import static com.aldatra.xinling.compression.ReadingJobsTest.click;
import static com.aldatra.xinling.compression.ReadingJobsTest.follow;
import static com.aldatra.xinling.compression.ReadingJobsTest.startApp;
import static com.aldatra.xinling.compression.ReadingJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserTabJobsTest {

	/**
	 * JUnit runs this before each test, so no test depends on state left by another.
	 */
	@Before
	public void newProcess() throws Exception {
		ReadingJobsTest.newProcess();
	}

	static void idle() {
		// This runs the tasks already queued on the paused main looper, which are the clicks'
		// posted work and fragment transactions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static UserInfoFragment userTab(MainTableActivity main) {
		// The idle after the click lets the tab's fragment attach before the lookup;
		// findFirst().get() throws NoSuchElementException when no UserInfoFragment is present.
		main.findViewById(R.id.tab_item3).performClick();
		idle();
		return (UserInfoFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UserInfoFragment).findFirst().get();
	}

	@Test
	public void avatarPickedOrShotIsCroppedSavedAndShown() throws Exception {
		// This is set before the app starts because the avatar file that the test checks at the
		// end lives under CommonUtils.getStoragePath.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MainTableActivity main = startApp().get();
		ImageView avatar = (ImageView) userTab(main).getView().findViewById(R.id.usericon);

		avatar.performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 选择本地图片
		// Picking a local image sends ACTION_GET_CONTENT, and the picked URI should come back as
		// the data of the next request, which is the crop.
		Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		Uri picked = Uri.parse("content://media/external/images/media/7");
		shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
		assertEquals(picked, shadowOf(main).getNextStartedActivityForResult().intent.getData());

		avatar.performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 拍照
		Intent shoot = shadowOf(main).getNextStartedActivityForResult().intent;
		// Taking a photo passes a file-provider content URI as EXTRA_OUTPUT, and the later crop
		// request must carry that same URI.
		Uri photo = shoot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		assertTrue(photo.toString().startsWith("content://com.aldatra.xinling.compression.fileprovider/"));
		shadowOf(main).receiveResult(shoot, Activity.RESULT_OK, null); // the camera wrote the photo and answers no data
		Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		assertEquals(photo, crop.getData());
		Bitmap cropped = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
		// The crop answers with a 320×320 bitmap in the "data" extra, which the app both writes to
		// faceImage.jpg and shows.
		shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
		assertTrue(new File(CommonUtils.getStoragePath(main) + "userinfo/faceImage.jpg").length() > 0);
		// assertSame, rather than assertEquals, proves the avatar shows the exact returned bitmap
		// instead of a reloaded copy.
		assertSame(cropped, ((BitmapDrawable) avatar.getDrawable()).getBitmap());
	}

	@Test
	public void countsAreCurrentAndRowsOpenTheRecords() throws Exception {
		ActivityController<MainTableActivity> app = startApp();
		MainTableActivity main = app.get();
		userTab(main);
		main.findViewById(R.id.diary).performClick();
		// The diary row starts by action string and the other two rows by component, so each is
		// checked by the field it actually sets.
		assertEquals("com.aldatra.xinling.ConfigFormActivity", shadowOf(main).getNextStartedActivity().getAction());
		main.findViewById(R.id.test).performClick();
		assertEquals(ExamResultListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.findViewById(R.id.task).performClick();
		assertEquals(TaskResultListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		// The record is saved while the screen is stopped. The restart and resume then show
		// whether the task count is read again on return rather than kept from creation.
		app.pause().stop(); // the task screen saves a record meanwhile
		UserTaskHistory.saveOrUpdate(main, null, "午间放松催眠", 1, -1, 4, "很放松");
		app.restart().resume();
		// The new process starts with no task history, so the one saved record gives the count
		// "1".
		assertEquals("1", text(main.getWindow().getDecorView(), R.id.task_count));
	}

	/** The three settings rows of the user tab and of SettingsFragment. */
	static void checkSettings(Activity host, ListView rows) {
		// Row 1 is checked by its label, and then rows 0 to 2 are clicked in order, each popping
		// the next started activity.
		assertEquals("意见反馈", rows.getAdapter().getItem(1));
		click(rows, 0);
		// Row 0 starts an intent with only a data string, so the assertion checks its
		// scheme-and-path prefix.
		assertTrue(shadowOf(host).getNextStartedActivity().getDataString().startsWith("mqqopensdkapi://bizAgent/qm/qr?url="));
		click(rows, 1);
		assertEquals(FeedbackActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
		click(rows, 2);
		AboutActivity about = follow(host, AboutActivity.class);
		// AboutActivity shows the version label and info text that follow checks by exact value
		// and by substring.
		assertEquals("愈心理V1.1.1", text(about.getWindow().getDecorView(), R.id.version));
		assertTrue(text(about.getWindow().getDecorView(), R.id.info).contains("MoodGYM自助系统"));
	}

	@Test
	public void settingsListOnUserTabAndInSettingsFragment() throws Exception {
		MainTableActivity main = startApp().get();
		checkSettings(main, (ListView) userTab(main).getView().findViewById(R.id.listview));

		// A plain FragmentActivity host proves that SettingsFragment works outside the main
		// screen.
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		Fragment settings = new SettingsFragment();
		// commitNow attaches the fragment synchronously, so getView is not null on the next line.
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
		checkSettings(host, (ListView) settings.getView().findViewById(R.id.listview));
	}

	@Test
	public void clearDataDeletesUserDbAndEndsProcess() throws Exception {
		MainTableActivity main = startApp().get();
		File userDb = main.getDatabasePath("userdata.db");
		assertTrue(userDb.exists());
		userTab(main).getView().findViewById(R.id.btn_clear).performClick();
		// The deletion runs only after the confirmation dialog's positive button, and the idle
		// lets the posted work finish before the file check.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(userDb.exists());
		assertEquals("用户数据清除成功,请重新打开此应用", ShadowToast.getTextOfLatestToast());
		// The process kill is expected after a delay, so the test waits 1.5 s of real time before
		// checking ShadowProcess.
		Thread.sleep(1500);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void registerSavesUserOnlyWhenPasswordsMatch() throws Exception {
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		((EditText) register.findViewById(R.id.name)).setText("小林");
		((EditText) register.findViewById(R.id.pwd1)).setText("abc123");
		((EditText) register.findViewById(R.id.pwd2)).setText("abc124");
		register.findViewById(R.id.btn_submit).performClick();
		// The passwords abc123 and abc124 differ, so the app only toasts, and value returns null
		// because no row exists for the name.
		assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
		assertEquals(null, value(DbManagers.getUserDb(register), "select password from user_info where username = ?", "小林"));

		((EditText) register.findViewById(R.id.pwd2)).setText("abc123");
		register.findViewById(R.id.btn_submit).performClick();
		// Once pwd2 matches, the same submit stores the password as typed.
		assertEquals("abc123", value(DbManagers.getUserDb(register), "select password from user_info where username = ?", "小林"));

		// Back does not finish at once; it opens a confirm dialog whose positive button, after the
		// idle, finishes the screen.
		register.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(register.isFinishing());
	}

	@Test
	public void moodStatusPicksKeywordAndSaves() throws Exception {
		startApp();
		UserStatusActivity status = Robolectric.buildActivity(UserStatusActivity.class).setup().get();
		status.findViewById(R.id.type_selectview).performClick();
		Intent request = shadowOf(status).getNextStartedActivityForResult().intent;
		SelectFromDbActivity picker = follow(status, SelectFromDbActivity.class);
		// Going back from the picker returns a result with nothing chosen, and the label must stay
		// at its default.
		picker.findViewById(R.id.upload_backbtn).performClick(); // back first: nothing picked
		shadowOf(status).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		assertEquals("点击选择", text(status.getWindow().getDecorView(), R.id.type_selectview));

		status.findViewById(R.id.type_selectview).performClick();
		request = shadowOf(status).getNextStartedActivityForResult().intent;
		picker = follow(status, SelectFromDbActivity.class);
		((EditText) picker.findViewById(R.id.goods_seach)).setText("焦");
		ListView rows = (ListView) picker.findViewById(R.id.upload_goodschange_listview);
		assertEquals(1, rows.getAdapter().getCount());
		click(rows, 0);
		shadowOf(status).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		assertEquals("焦虑", text(status.getWindow().getDecorView(), R.id.type_selectview));

		((ProgressBar) status.findViewById(R.id.energy_bar)).setProgress(8);
		status.findViewById(R.id.btn_submit).performClick();
		UserStatus saved = DbManagers.getUserDb(status).selector(UserStatus.class).orderBy("id", true).findFirst();
		assertEquals(8, saved.getEnergyLevel());
		// The chosen keyword is stored as id 3, the energy level as 8, and the owner as the
		// current user id.
		assertEquals(3, saved.getMoodKeywordId());
		assertEquals(UserInfo.getUserId(status), saved.getUserId());
	}

	@Test
	public void pushedArticleAndTrackAreSavedOthersOnlyLogged() throws Exception {
		MainTableActivity main = startApp().get();
		PushAgent push = PushAgent.getInstance(main);
		// Push payloads put a tag before "<>" and JSON after it. Tagged articles and tracks are
		// stored, while untagged text is only shown as a toast.
		push.deliverCustomMessage(main, "MSG_IMPORTANT_ARTICLE<>{\"name\":\"推送的好文章\",\"contentUrl\":\"http://127.0.0.1/a.html\"}");
		push.deliverCustomMessage(main, "MSG_NEW_MUSIC<>{\"name\":\"新到的曲子\",\"url\":\"http://127.0.0.1/m.mp3\",\"type\":2}");
		push.deliverCustomMessage(main, "欢迎使用愈心理");
		idle();
		assertEquals("欢迎使用愈心理", ShadowToast.getTextOfLatestToast());
		// value returns the column as text, so the stored music type 2 compares as "2".
		assertEquals("2", value(DbManagers.getYiyuDb(main), "select type from musicInfo where name = ?", "新到的曲子"));
		ArticleListActivity articles = Robolectric.buildActivity(ArticleListActivity.class).setup().get();
		ListView rows = (ListView) articles.findViewById(R.id.listview);
		// The article list holds 4 rows with the pushed article first at row 0.
		assertEquals(4, rows.getAdapter().getCount());
		assertEquals("推送的好文章", text(rows.getAdapter().getView(0, null, rows), R.id.content_title));
	}

	@Test
	public void pushedDatabaseUpdateReplacesContentDb() throws Exception {
		MainTableActivity main = startApp().get();
		File served = File.createTempFile("served", ".db");
		// The temp file is deleted so that openOrCreateDatabase creates a new SQLite file instead
		// of opening an empty non-database file.
		served.delete();
		android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(served, null);
		db.execSQL("CREATE TABLE article(id INTEGER PRIMARY KEY, code TEXT, name TEXT, remark TEXT, image_url TEXT, content_url TEXT)");
		db.execSQL("INSERT INTO article(id, name, content_url) VALUES (1, '新版本的文章', 'http://127.0.0.1/new.html')");
		db.close();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/yiyu.db", exchange -> {
			// The file is read on each request, so the server always sends the finished database
			// written above.
			byte[] body = Files.readAllBytes(served.toPath());
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			PushAgent.getInstance(main).deliverCustomMessage(main, "MSG_UPDATE_DB<>http://127.0.0.1:" + server.getAddress().getPort() + "/yiyu.db");
			// This polls for up to 20 s of wall time, 50 ms per round, until the article table
			// holds exactly the single served row; the finally block stops the server even if
			// delivery throws.
			for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end
					&& ArticleFac.getAllData(main).size() != 1; ) {
				Thread.sleep(50);
				idle();
			}
		} finally {
			server.stop(0);
		}
		ArticleListActivity articles = Robolectric.buildActivity(ArticleListActivity.class).setup().get();
		ListView rows = (ListView) articles.findViewById(R.id.listview);
		assertEquals(1, rows.getAdapter().getCount());
		assertEquals("新版本的文章", text(rows.getAdapter().getView(0, null, rows), R.id.content_title));
	}

	/**
	 * value passes null as DatabaseHelper's second argument. Because each query selects one
	 * column, the first map value is that column; with no matching row it returns null.
	 */
	static String value(org.xutils.DbManager db, String sql, String arg) {
		java.util.Map<String, String> row = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).queryFirstRow(db, null, sql, new String[] { arg });
		return row == null ? null : row.values().iterator().next();
	}
}
