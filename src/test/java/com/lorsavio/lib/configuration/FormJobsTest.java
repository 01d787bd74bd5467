/*
 * Drives the app end to end through its configurable form screen, starting each test the way a
 * user would and following each page the previous one starts. The start() method gets the next
 * intent from StartTest.launch and builds the main activity from it. follow() takes the next
 * started intent from a page's shadow and builds a ConfigFormActivity, so pages are followed in
 * the order they were started. Fields are found by their key tag inside config_moduleview and
 * buttons by caption, and stored data is checked through the diary and task history tables. idle()
 * runs after clicks and page builds so background loading reaches the main thread.
 */
package com.lorsavio.lib.configuration;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.login.activity.MainTableActivity;
import com.aldatra.xinling.compression.login.activity.WelcomeActivity;
import com.aldatra.xinling.compression.task.TaskListActivity;
import com.aldatra.xinling.compression.task.TaskResultListActivity;
import com.aldatra.yiyu.dbentity.Task;
import com.aldatra.yiyu.userdb.UserDiary;
import com.aldatra.yiyu.userdb.UserTaskHistory;
import com.lorsavio.lib.configuration.activity.ConfigFormActivity;

import org.junit.Before;
import com.aldatra.xinling.compression.StartTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FormJobsTest {

	/**
	 * Rebuilt by some tests so the screen is filled after the data changed.
	 */
	private MainTableActivity main;

	/** 像用户一样启动应用: 允许权限, 欢迎页准备好数据库后进入主页 */
	@Before
	public void start() throws InterruptedException {
		Intent next = StartTest.launch();
		main = Robolectric.buildActivity(MainTableActivity.class, next).setup().get();
		idle();
	}

	@Test
	public void diaryEntrySavedAndCounted() {
		int before = diaries();
		ConfigFormActivity form = writeDiary(main, "周末爬山");
		assertTrue(form.isFinishing());
		assertEquals(before + 1, diaries());
		// A new main activity is built, so the diary tab is filled after the save.
		main = Robolectric.buildActivity(MainTableActivity.class).setup().get();
		main.findViewById(R.id.tab_item3).performClick();
		idle();
		assertEquals(String.valueOf(before + 1), text(main, R.id.diary_count));
	}

	@Test
	public void diaryHistoryListsEntriesAndOpensOne() {
		writeDiary(main, "第一次写日记");
		main.findViewById(R.id.tab_item3).performClick();
		idle();
		main.findViewById(R.id.diary).performClick();
		ConfigFormActivity list = follow(main);
		AdapterView<?> rows = (AdapterView<?>) list.findViewById(R.id.datainfo_listview);
		// The history list shows one row per stored diary, so its count equals the table size.
		assertEquals(diaries(), rows.getCount());
		rows.performItemClick(null, 0, 0);
		ConfigFormActivity entry = follow(list);
		assertEquals("第一次写日记", field(entry, "title"));
		assertEquals("今天天气很好", field(entry, "content"));
	}

	@Test
	public void taskFormSavesRowAndScoreThenReviewShowsIt() {
		Activity tasks = Robolectric.buildActivity(TaskListActivity.class).setup().get();
		AdapterView<?> taskRows = (AdapterView<?>) tasks.findViewById(R.id.listview);
		// Stays -1 if no task has that name; the loop keeps the last match.
		int breath = -1;
		for (int i = 0; i < taskRows.getCount(); i++) {
			if ("腹式呼吸记录".equals(((Task) taskRows.getItemAtPosition(i)).getName())) {
				breath = i;
			}
		}
		// The item click starts the task's form, which follow then builds.
		taskRows.performItemClick(null, breath, 0);
		ConfigFormActivity form = follow(tasks);
		type(form, "tension_before", "7");
		type(form, "tension_after", "3");
		type(form, "result", "肩膀松下来了");
		click(form, "完成任务");
		// Completing the task opens a rating dialog; a rating of 4 is submitted before the form
		// finishes.
		Dialog score = ShadowDialog.getLatestDialog();
		((RatingBar) score.findViewById(R.id.score)).setRating(4);
		score.findViewById(R.id.submit).performClick();
		assertTrue(form.isFinishing());
		List<UserTaskHistory> histories = UserTaskHistory.getAllData(form);
		// The newest history row is taken as the last element that getAllData returns.
		assertEquals("肩膀松下来了", histories.get(histories.size() - 1).getResult());

		Activity results = Robolectric.buildActivity(TaskResultListActivity.class).setup().get();
		AdapterView<?> resultRows = (AdapterView<?>) results.findViewById(R.id.listview);
		// Position 0 is expected to be the result just saved; its form opens for review with the
		// typed values.
		resultRows.performItemClick(null, 0, 0);
		ConfigFormActivity review = follow(results);
		assertEquals("7", field(review, "tension_before"));
		assertEquals("肩膀松下来了", field(review, "result"));
	}

	@Test
	public void leavingWithUnsavedDataAsksFirst() {
		ConfigFormActivity form = openDiary(main);
		type(form, "title", "还没写完");
		// Leaving with a typed but unsaved title raises a confirmation dialog, and the form stays
		// open until its positive button is pressed.
		form.findViewById(R.id.header_left_button).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您有未提交的数据，是否继续退出?", shadowOf(dialog).getTitle().toString());
		assertFalse(form.isFinishing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(form.isFinishing());
	}

	@Test
	public void finishedChainClosesTheFormThatOpenedIt() {
		main.findViewById(R.id.tab_item3).performClick();
		idle();
		main.findViewById(R.id.diary).performClick();
		ConfigFormActivity list = follow(main);
		click(list, "写新日记");
		// Android hands a result back only to a page started for one (request code >= 0)
		ShadowActivity.IntentForResult started = shadowOf(list).peekNextStartedActivityForResult();
		assertTrue(started.requestCode >= 0);
		ConfigFormActivity form = follow(list);
		save(form, "连着写");
		// Robolectric does not deliver results between separately built activities, so the form's
		// result is handed to the list by hand, after which the list should finish.
		shadowOf(list).receiveResult(started.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
		assertTrue(list.isFinishing());
	}

	private ConfigFormActivity writeDiary(Activity from, String title) {
		ConfigFormActivity form = openDiary(from);
		save(form, title);
		return form;
	}

	private ConfigFormActivity openDiary(Activity home) {
		AdapterView<?> grid = (AdapterView<?>) home.findViewById(R.id.gridView1);
		// Grid position 1 is the entry that starts the diary form.
		grid.performItemClick(null, 1, 1);
		return follow(home);
	}

	private void save(ConfigFormActivity form, String title) {
		type(form, "title", title);
		type(form, "content", "今天天气很好");
		click(form, "保存日记");
	}

	/** 打开上一个页面启动的表单 */
	private ConfigFormActivity follow(Activity from) {
		// The started intent is copied before it becomes the new page's intent.
		Intent intent = new Intent(shadowOf(from).getNextStartedActivity());
		ConfigFormActivity form = Robolectric.buildActivity(ConfigFormActivity.class, intent).setup().get();
		idle();
		return form;
	}

	/** 表单中的字段以其key为tag */
	private static String field(Activity form, String key) {
		// The tagged view is cast by text(), so the field must be a TextView.
		return text(form.findViewById(R.id.config_moduleview).findViewWithTag(key));
	}

	private static void type(Activity form, String key, String value) {
		((TextView) form.findViewById(R.id.config_moduleview).findViewWithTag(key)).setText(value);
	}

	private static void click(Activity form, String caption) {
		// getTouchables covers the whole window; the first Button with the exact caption is
		// clicked and the looper run, otherwise the test fails naming the caption.
		for (View v : form.getWindow().getDecorView().getTouchables()) {
			if (v instanceof Button && caption.equals(((Button) v).getText().toString())) {
				v.performClick();
				idle();
				return;
			}
		}
		throw new AssertionError("no button " + caption);
	}

	private static String text(Activity activity, int id) {
		return text(activity.findViewById(id));
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	private static int diaries() {
		List<UserDiary> list = UserDiary.getDiaryList(RuntimeEnvironment.getApplication());
		// A null list counts as no diaries.
		return list == null ? 0 : list.size();
	}

	/** 等后台加载线程把结果交给主线程 */
	private static void idle() {
		// Ten rounds of idling with 30 ms sleeps give background threads about 300 ms of real time
		// to post results; an interrupt stops the wait early, and the final idle runs anything
		// posted last.
		for (int i = 0; i < 10; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(30);
			} catch (InterruptedException e) {
				return;
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
