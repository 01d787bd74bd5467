/*
 * Robolectric tests of the task flow, built on the static helpers from ExamJobsTest. openTask goes
 * from the home grid to the task list and taps the row whose Task id matches. score drives the
 * rating dialog that the task's submit opens, and todayIds reads the task ids from the main
 * screen's daily list. The tests cover the daily plan's size and time limits, which screen a task
 * opens, the play-before-submit rule, the mirror camera, saved ratings, and the history list.
 */
package com.aldatra.xinling.compression.task;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.aldatra.xinling.base.model.DataInfo;
import com.aldatra.xinling.base.model.MyMenuPacelData;
import com.aldatra.xinling.base.view.ListViewInfo;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.xinling.compression.login.activity.MainTableActivity;
import com.aldatra.xinling.compression.task.custom.MirrorCameraActivity;
import com.aldatra.yiyu.dbentity.Task;
import com.aldatra.yiyu.userdb.UserTaskEffective;
import com.aldatra.yiyu.userdb.UserTaskHistory;
import com.lorsavio.lib.activity.WebViewActivity;
import com.lorsavio.lib.configuration.activity.ConfigFormActivity;
import com.umeng.comm.core.impl.CommunityFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.aldatra.xinling.compression.exam.ExamJobsTest.follow;
import static com.aldatra.xinling.compression.exam.ExamJobsTest.launch;
import static com.aldatra.xinling.compression.exam.ExamJobsTest.openApp;
import static com.aldatra.xinling.compression.exam.ExamJobsTest.tap;
import static com.aldatra.xinling.compression.exam.ExamJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {

	/** Opens the task list from the home grid and taps the row of the given task. */
	static <T extends Activity> T openTask(int taskId, Class<T> expected) throws Exception {
		// Grid position 3 opens the task list. The rows are searched by Task id, not position, and
		// the loop stops at the first match.
		TaskListActivity list = tap(openApp(), R.id.gridView1, 3, TaskListActivity.class);
		AdapterView<?> rows = (AdapterView<?>) list.findViewById(R.id.listview);
		int row = 0;
		while (((Task) rows.getItemAtPosition(row)).getId() != taskId) {
			row++;
		}
		return tap(list, R.id.listview, row, expected);
	}

	/** Rates the task in the score dialog that submit opens. */
	static void score(Activity task, int stars, String comment) {
		// The task's submit opens a dialog; the rating and comment are set in it before its own
		// submit button is clicked.
		task.findViewById(R.id.submit).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((RatingBar) dialog.findViewById(R.id.score)).setRating(stars);
		((EditText) dialog.findViewById(R.id.input)).setText(comment);
		dialog.findViewById(R.id.submit).performClick();
	}

	static List<Integer> todayIds(MainTableActivity main) {
		// ListViewInfo wraps the ListView that holds today's Task rows.
		ListView today = ((ListViewInfo) main.findViewById(R.id.listview_info)).getListView();
		List<Integer> ids = new ArrayList<>();
		for (int i = 0; i < today.getAdapter().getCount(); i++) {
			ids.add(((Task) today.getAdapter().getItem(i)).getId());
		}
		return ids;
	}

	@Test
	public void todaysTasksFitAnHourAndADoneTaskLeavesTheList() throws Exception {
		// The controller is kept so the test can cycle the main screen's lifecycle later.
		ActivityController<MainTableActivity> app = Robolectric.buildActivity(MainTableActivity.class, launch()).setup();
		List<Integer> ids = todayIds(app.get());
		int minutes = 0;
		for (int id : ids) {
			// This sums each of today's tasks' spendTime from the content database to check the
			// 60-minute limit.
			minutes += DbManagers.getYiyuDb(app.get()).findById(Task.class, id).getSpendTime();
		}
		assertTrue(ids.size() >= 1 && ids.size() <= 5 && minutes <= 60);
		ListView today = ((ListViewInfo) app.get().findViewById(R.id.listview_info)).getListView();
		today.performItemClick(null, 0, 0);
		TaskDefaultActivity task = follow(app.get(), TaskDefaultActivity.class);
		// Tasks that show a play button refuse submit until played (see the hypnosis test), so it
		// is clicked first.
		if (task.findViewById(R.id.play).getVisibility() == View.VISIBLE) {
			task.findViewById(R.id.play).performClick();
		}
		score(task, 4, "");
		// The full stop-and-restart cycle makes the main screen rebuild today's list, which should
		// then lack the scored task and be one row shorter.
		app.pause().stop().restart().start().resume();
		assertFalse(todayIds(app.get()).contains(ids.get(0)));
		assertEquals(ids.size() - 1, todayIds(app.get()).size());
	}

	@Test
	public void taskListOpensConfigTasksInTheirFormAndDefaultTasksOnTheirScreen() throws Exception {
		TaskListActivity list = tap(openApp(), R.id.gridView1, 3, TaskListActivity.class);
		// Row 0 holds task id 10, a config-form task, so it opens ConfigFormActivity with the form
		// code in "menu" and the id "10" in "dataInfo".
		assertEquals(10, ((AdapterView<?>) list.findViewById(R.id.listview)).getCount());
		ConfigFormActivity form = tap(list, R.id.listview, 0, ConfigFormActivity.class);
		DataInfo menu = (DataInfo) form.getIntent().getParcelableExtra("menu");
		assertEquals("task_form_thought", ((MyMenuPacelData) menu.getObjectInfo()).configureCode);
		assertEquals("10", ((DataInfo) form.getIntent().getParcelableExtra("dataInfo")).getMap().get("id"));
		TaskDefaultActivity descriptive = openTask(5, TaskDefaultActivity.class);
		assertTrue(text(descriptive, R.id.content).startsWith("闭上眼睛"));
		// Descriptive task 5 hides both the text input and the play button.
		assertEquals(View.GONE, descriptive.findViewById(R.id.input).getVisibility());
		assertEquals(View.GONE, descriptive.findViewById(R.id.play).getVisibility());
	}

	@Test
	public void hypnosisTaskPlaysItsMusicAndIsSubmittedOnlyAfterPlaying() throws Exception {
		TaskDefaultActivity task = openTask(1, TaskDefaultActivity.class);
		assertEquals("开始练习", text(task, R.id.play));
		// Submitting before playing shows a toast and no dialog; after play opens the music page,
		// the same submit opens the rating dialog.
		task.findViewById(R.id.submit).performClick();
		assertEquals("请先进行练习", ShadowToast.getTextOfLatestToast());
		task.findViewById(R.id.play).performClick();
		WebViewActivity.Param param = (WebViewActivity.Param) follow(task, WebViewActivity.class).getIntent().getSerializableExtra("extra_param");
		assertEquals("file:///android_asset/music/placeholder.wav", param.getWeburl());
		task.findViewById(R.id.submit).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void mirrorTaskButtonOpensTheFrontCameraMirror() throws Exception {
		TaskDefaultActivity task = openTask(3, TaskDefaultActivity.class);
		assertEquals(View.VISIBLE, task.findViewById(R.id.play).getVisibility());
		assertEquals("打开镜子", text(task, R.id.play));
		task.findViewById(R.id.play).performClick();
		SurfaceView mirror = (SurfaceView) follow(task, MirrorCameraActivity.class).findViewById(R.id.surface);
		// The fake holder never creates a surface by itself, so the test calls each registered
		// callback to make the mirror open its camera.
		for (SurfaceHolder.Callback callback : shadowOf(mirror).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(mirror.getHolder());
		}
		assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
	}

	@Test
	public void scoringATextTaskSavesTheRatingGivenAndSharesIt() throws Exception {
		TaskDefaultActivity task = openTask(7, TaskDefaultActivity.class);
		((EditText) task.findViewById(R.id.input)).setText("同事帮我带了早餐");
		score(task, 4, "开心");
		UserTaskHistory saved = DbManagers.getUserDb(task).selector(UserTaskHistory.class).orderBy("id", true).findFirst();
		assertEquals(7, saved.getTaskid());
		assertEquals(4, saved.getUsefulScore());
		assertEquals("同事帮我带了早餐", saved.getResult());
		// A separate effectiveness row for task 7 keeps the latest rating, 4.
		UserTaskEffective effective = DbManagers.getUserDb(task).selector(UserTaskEffective.class).where("task_id_f", "=", 7).findFirst();
		assertEquals(4, effective.getUsefulScore());
		assertTrue(CommunityFactory.getCommSDK(task).feeds.get(0).text.startsWith("我完成了疗愈：写下三件好事开心"));
		// Scoring does not close the task screen.
		assertFalse(task.isFinishing());
	}

	@Test
	public void taskHistoryListsTheNewestFirstAndReopensADefaultTask() throws Exception {
		// Task 6 is scored 3 with no comment, and then a new app start is opened to read the
		// history list.
		score(openTask(6, TaskDefaultActivity.class), 3, "");
		MainTableActivity main = openApp();
		main.findViewById(R.id.tab_item3).performClick();
		main.findViewById(R.id.task).performClick();
		TaskResultListActivity history = follow(main, TaskResultListActivity.class);
		ListView rows = (ListView) history.findViewById(R.id.listview);
		assertEquals("五感觉察", ((UserTaskHistory) rows.getAdapter().getItem(0)).getName());
		TaskDefaultActivity task = tap(history, R.id.listview, 0, TaskDefaultActivity.class);
		// Tapping the newest history row reopens task 6 by passing its id in extra_param.
		assertEquals(6, task.getIntent().getIntExtra("extra_param", 0));
		assertTrue(text(task, R.id.content).startsWith("依次找出"));
	}
}
