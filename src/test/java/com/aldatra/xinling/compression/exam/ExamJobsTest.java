/*
 * Robolectric tests of the exam flow, plus static helpers that TaskJobsTest imports. launch and
 * openApp reach the main screen through StartTest.launch. tap clicks an adapter row and hands off
 * to follow, which checks and builds the activity that was started. answerAll drives one exam from
 * its intro to its result, and newestHistory reads the latest saved exam record. The tests cover
 * the exam list, scoring and saving, an unknown exam id, and the history and review screens.
 */
package com.aldatra.xinling.compression.exam;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.AdapterView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.base.Config;
import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.xinling.compression.login.activity.MainTableActivity;
import com.aldatra.xinling.compression.login.activity.WelcomeActivity;
import com.aldatra.xinling.compression.task.TaskDefaultActivity;
import com.aldatra.yiyu.userdb.UserExamHistory;

import com.aldatra.xinling.compression.StartTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExamJobsTest {

	/** Starts the app as a user who allows the permissions and returns the main screen. */
	public static MainTableActivity openApp() throws InterruptedException {
		// The main screen is built with the intent the welcome screen started, so it gets the same
		// extras.
		return Robolectric.buildActivity(MainTableActivity.class, launch()).setup().get();
	}

	/** The welcome screen's way to the main screen, once it has the database ready. */
	public static Intent launch() throws InterruptedException {
		Intent next = StartTest.launch();
		return next;
	}

	/** Taps a row of a list or grid and opens the screen the tap starts. */
	public static <T extends Activity> T tap(Activity from, int listId, int position, Class<T> expected) {
		AdapterView<?> list = (AdapterView<?>) from.findViewById(listId);
		// This gives the click a real row view from the adapter and uses the position as the row
		// id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return follow(from, expected);
	}

	public static <T extends Activity> T follow(Activity from, Class<T> expected) {
		// getNextStartedActivity removes the intent from the shadow's queue, so each started
		// screen can be followed only once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Starts the exam, picks the answer at the same row for every question, returns the screen on its result. */
	static StartExamActivity answerAll(ExamListActivity list, int examRow, int answerRow) {
		StartExamActivity exam = tap(list, R.id.listview, examRow, StartExamActivity.class);
		// The first submit click leaves the intro and shows question 1.
		exam.findViewById(R.id.submit).performClick();
		// This answers until the options list hides, which marks the result view, so it relies on
		// the list hiding after the last question.
		while (exam.findViewById(R.id.listview).getVisibility() == View.VISIBLE) {
			((AdapterView<?>) exam.findViewById(R.id.listview)).performItemClick(null, answerRow, answerRow);
		}
		return exam;
	}

	static UserExamHistory newestHistory(Activity activity) throws Exception {
		// With the descending flag set on id, the first row is the newest saved record.
		return DbManagers.getUserDb(activity).selector(UserExamHistory.class).orderBy("id", true).findFirst();
	}

	@Test
	public void examListOpensTheTappedExam() throws Exception {
		ExamListActivity list = tap(openApp(), R.id.gridView1, 0, ExamListActivity.class);
		ListView rows = (ListView) list.findViewById(R.id.listview);
		assertEquals(2, rows.getAdapter().getCount());
		assertEquals("压力自评小测验", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.content_title)).getText().toString());
		StartExamActivity exam = tap(list, R.id.listview, 1, StartExamActivity.class);
		assertTrue(text(exam, R.id.info).startsWith("回想最近一个月的睡眠情况"));
		assertEquals("开始测验", text(exam, R.id.submit));
	}

	@Test
	public void takingAnExamScoresItSavesItAndLeadsToTheBandsTask() throws Exception {
		ExamListActivity list = tap(openApp(), R.id.gridView1, 0, ExamListActivity.class);
		StartExamActivity exam = tap(list, R.id.listview, 0, StartExamActivity.class);
		exam.findViewById(R.id.submit).performClick();
		// The exam has 5 questions, and the progress shows 1/5 after the start.
		assertEquals("进度:1/5", text(exam, R.id.progress_text));
		assertEquals("我觉得事情太多，怎么也做不完。", text(exam, R.id.question));
		// This reopens the first exam from the list and answers row 3 each time: 5 questions × 3
		// gives the asserted 15, which fits each option scoring its row index.
		exam = answerAll(list, 0, 3);
		assertEquals("测试得分：15", text(exam, R.id.score));
		UserExamHistory saved = newestHistory(exam);
		assertEquals(1, saved.getExamId());
		assertEquals(15, saved.getTotalScore());
		assertEquals(2, saved.getExamResultId());
		assertEquals(saved.getResult(), text(exam, R.id.info));
		// After the result, the submit button is relabelled with the suggested task's name, and
		// clicking it opens that task with id 1 in extra_param.
		assertEquals("午间放松催眠", text(exam, R.id.submit));
		exam.findViewById(R.id.submit).performClick();
		assertEquals(1, follow(exam, TaskDefaultActivity.class).getIntent().getIntExtra("extra_param", 0));
	}

	@Test
	public void anExamIdNotInTheDatabaseShowsTheErrorAndCloses() throws Exception {
		openApp();
		// Config.INSTANCE.height is set to 99, a value that this test treats as an exam id missing
		// from the database, before StartExamActivity is built without an intent.
		Config.INSTANCE.height = 99;
		StartExamActivity exam = Robolectric.buildActivity(StartExamActivity.class).setup().get();
		assertEquals("试题解析失败，请选择其他测试题", ShadowToast.getTextOfLatestToast());
		assertTrue(exam.isFinishing());
	}

	@Test
	public void historyListsTheNewestTestAndItsReviewLeadsToTheFriendsTab() throws Exception {
		MainTableActivity main = openApp();
		// Answering row 0 throughout the second exam gives the score of 0 that the review shows.
		answerAll(tap(main, R.id.gridView1, 0, ExamListActivity.class), 1, 0);
		main.findViewById(R.id.tab_item3).performClick();
		main.findViewById(R.id.test).performClick();
		ExamResultListActivity history = follow(main, ExamResultListActivity.class);
		ListView rows = (ListView) history.findViewById(R.id.listview);
		// The count on the user tab must equal the number of rows in the history list.
		assertEquals(text(main, R.id.test_count), String.valueOf(rows.getAdapter().getCount()));
		assertEquals("睡眠质量自查", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.content_title)).getText().toString());
		ExamResultReviewActivity review = tap(history, R.id.listview, 0, ExamResultReviewActivity.class);
		assertEquals("测试得分:0分", text(review, R.id.score));
		assertTrue(text(review, R.id.result).startsWith("你的睡眠质量总体不错"));
		assertEquals("进入御花园", text(review, R.id.btn_goto_task));
		review.findViewById(R.id.btn_goto_task).performClick();
		// The review's button opens the main screen with extra_param 1, the tab this test's name
		// calls friends.
		assertEquals(1, follow(review, MainTableActivity.class).getIntent().getIntExtra("extra_param", 0));
	}
}
