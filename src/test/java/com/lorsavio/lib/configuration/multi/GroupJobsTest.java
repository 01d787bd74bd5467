/*
 * Opens forms of a grouped configuration through ActivityNavigator, on a user database seeded with
 * two task-history rows, and checks their lists, charts, tabs and title-bar buttons. Each test
 * builds ConfigFormActivity from the intent that the navigator or an earlier form started, then
 * settle() steps the main looper so results that arrive later reach the views. Helpers find
 * visible views by type and by text or hint, tap charts by scanning touch points, and read the
 * configure code and row values carried in a started intent's extras. clear() runs before seeding
 * and after each test, because the user tables persist between tests.
 */
package com.lorsavio.lib.configuration.multi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.aldatra.xinling.base.model.DataInfo;
import com.aldatra.xinling.base.model.MyMenuPacelData;
import com.aldatra.xinling.base.util.ActivityNavigator;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.base.db.DatabaseHelper;
import com.aldatra.xinling.compression.entity.DbInitializer;
import com.aldatra.xinling.compression.login.presenter.WelcomeAcitityPresenter;
import com.aldatra.yiyu.userdb.UserTaskHistory;
import com.aldatra.xinling.compression.theory.TheoryListActivity;
import com.lorsavio.lib.configuration.activity.ConfigFormActivity;
import com.lorsavio.lib.configuration.activity.TreeDataSelectActivity;
import com.lorsavio.lib.configuration.cellunit.CellJobsTest;
import com.lorsavio.lib.configuration.chart.LineChartFragment;
import com.lorsavio.lib.configuration.chart.LineChartFragment2;
import com.lorsavio.lib.configuration.chart.PieChartView;

import org.achartengine.GraphicalView;
import org.achartengine.renderer.DefaultRenderer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The group types, charts and title-bar buttons of the forms in data/forms/groups.sql, on the user's task
 * history and diary as the app keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {
	/**
	 * Set in start() and used as the context for every open().
	 */
	private Application app;
	private DatabaseHelper db;

	@Before
	public void start() {
		app = RuntimeEnvironment.getApplication();
		// what the welcome screen does on a first start: content database, user tables
		new WelcomeAcitityPresenter(app, null);
		DbInitializer.initDbData(app);
		db = DatabaseHelper.getInstance(app);
		// Emptied before seeding so rows left by another class do not change the counts.
		clear();
		// two tasks done today, saved as the score dialog saves them
		UserTaskHistory.saveOrUpdate(app, "0", "写下三件好事", 7, 0, 4, "想起了朋友的帮助");
		// The sixth arguments, 4 and 3, are the useful_score values the charts add up: 7 for the
		// day, and 12 once a third row scoring 5 is added.
		UserTaskHistory.saveOrUpdate(app, "0", "身体扫描", 5, 0, 3, "肩膀放松了");
	}

	/** The user database outlives a test here: empty the tables this class writes. */
	@After
	public void clear() {
		// execSql takes the table name as well as the statement.
		db.execSql(db.getUserDb(), "user_task_history", "delete from user_task_history", null);
		db.execSql(db.getUserDb(), "user_diary", "delete from user_diary", null);
	}

	@Test
	public void queryHeaderRunsItsQueryOnTheLocalDatabase() throws Exception {
		Activity review = open("task_form_breath_review", null); // a task's review form leads here
		// The review form's text button starts the next form, which follow() builds.
		find(review, TextView.class, "疗愈记录").performClick();
		Activity form = follow(review);
		((EditText) find(form, EditText.class, "任务名称")).setText("好事");
		queryListsOnly(form, "写下三件好事");
	}

	@Test
	public void linkGroupHandsTheHeaderRowsToTheListAndTheChart() throws Exception {
		Activity form = open("groups_task_history", null);
		assertEquals(2, find(form, ListView.class, null).getAdapter().getCount());
		assertNotNull(find(form, GraphicalView.class, null)); // built only from rows
	}

	@Test
	public void listRowOpensTheNextFormWithItsValues() throws Exception {
		Activity form = open("groups_task_history", null);
		ListView list = find(form, ListView.class, null);
		// Position 1 is the second seeded row; its values ride in the started intent.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent next = shadowOf(form).getNextStartedActivity();
		assertEquals("groups_task_record", code(next));
		assertEquals("身体扫描", values(next).get("name"));
		assertEquals("3", values(next).get("useful_score"));
	}

	@Test
	public void refreshableListDeletesARowAndPullDownQueriesAgain() throws Exception {
		// Inserted directly into user_diary, not through a form.
		diary("周一", "平静", "散步半小时，心里安稳了些。");
		diary("周二", "焦虑", "工作多，睡前做了呼吸练习。");
		Activity history = open("module_diray_histroy_list", null); // the diary history leads here
		find(history, TextView.class, "日记回顾").performClick();
		Activity form = follow(history);
		ListView list = find(form, ListView.class, null);
		assertEquals(2, list.getAdapter().getCount());
		// Deletes the first row's entry after confirming; both the adapter and the table drop to
		// 1.
		find(list, TextView.class, "删除").performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
		assertEquals(1, list.getAdapter().getCount());
		assertEquals(1, rows("select * from user_diary").size());
		// A row added after the list loaded is only seen once pullDown() runs the query again.
		diary("周三", "开心", "和家人吃了顿饭。");
		pullDown(list);
		assertEquals(2, find(form, ListView.class, null).getAdapter().getCount());
	}

	@Test
	public void multiGroupStacksItsRegions() throws Exception {
		// The record form is opened with the database row as its values.
		Activity form = open("groups_task_record", rows("select * from user_task_history where name = '身体扫描'").get(0));
		View shown = find(form, TextView.class, "身体扫描");
		EditText result = (EditText) find(form, EditText.class, null);
		assertEquals("肩膀放松了", result.getText().toString());
		int[] a = new int[2], b = new int[2];
		shown.getLocationOnScreen(a);
		result.getLocationOnScreen(b);
		// The name sits above the result field on screen, so the regions stack vertically.
		assertTrue(a[1] < b[1]);
	}

	@Test
	public void tabGroupSwitchesTheShownTab() throws Exception {
		FragmentActivity form = open("groups_task_charts", null);
		// Four tab buttons, with the pie tab shown first.
		assertEquals(4, all(form.getWindow().getDecorView(), RadioButton.class).size());
		assertTrue(shown(form, PieChartView.class));
		find(form, RadioButton.class, "得分走势").performClick();
		settle();
		assertTrue(shown(form, LineChartFragment.class));
		assertFalse(shown(form, PieChartView.class));
	}

	@Test
	public void barChartTapOpensTheNextFormWithThatBarsRow() throws Exception {
		// an older record of one task only: that date has no bar for the other task
		UserTaskHistory.saveOrUpdate(app, "0", "写下三件好事", 7, 0, 5, "");
		// The extra record is the only one with useful_score 5, so the update moves only it to
		// 2017-09-09.
		db.execSql(db.getUserDb(), "user_task_history", "update user_task_history set simple_date = ? where useful_score = ?", new Object[]{"2017-09-09", 5});
		Activity form = open("groups_task_history", null);
		GraphicalView todays = find(form, GraphicalView.class, null);
		// The start-date button shows the first day of the current month; month 0 in updateDate is
		// January.
		find(form, TextView.class, firstOfMonth()).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(2017, 0, 1);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
		find(form, TextView.class, "点击查询").performClick();
		settle();
		// The two rows from today plus the older one.
		assertEquals(3, find(form, ListView.class, null).getAdapter().getCount());
		assertNotSame(todays, find(form, GraphicalView.class, null)); // redrawn with both dates
		Map<String, String> row = values(tap(form));
		// Whichever bar is tapped, its name and simple_date match exactly one stored record.
		assertEquals(1, rows("select * from user_task_history where name = '" + row.get("name") + "' and simple_date = '" + row.get("simple_date") + "'").size());
	}

	@Test
	public void barChartTitleShowsThePlainTotalOfTheScores() throws Exception {
		UserTaskHistory.saveOrUpdate(app, "0", "写下三件好事", 7, 0, 5, ""); // the same task twice today
		GraphicalView chart = find(open("groups_task_history", null), GraphicalView.class, null);
		// The title is read from GraphicalView's private renderer field by reflection: 4 + 3 + 5 =
		// 12.
		java.lang.reflect.Field renderer = GraphicalView.class.getDeclaredField("renderer");
		renderer.setAccessible(true);
		assertEquals("每日得分12", ((DefaultRenderer) renderer.get(chart)).chartTitle);
	}

	@Test
	public void groupedBarChartTapOpensTheNextFormWithThatDaysRow() throws Exception {
		FragmentActivity form = open("groups_task_charts", null);
		find(form, RadioButton.class, "每日汇总").performClick();
		settle();
		Intent next = tap(form);
		assertEquals("groups_task_history", code(next));
		// The day's bar carries the summed score 4 + 3 = 7 and times 2.
		assertEquals("7", values(next).get("score"));
		assertEquals("2", values(next).get("times"));
	}

	@Test
	public void lineChartDrawsTheScoresOfEachTask() throws Exception {
		FragmentActivity form = open("groups_task_charts", null);
		find(form, RadioButton.class, "得分走势").performClick();
		settle();
		assertTrue(shown(form, LineChartFragment.class));
		// A positive height shows the chart was laid out.
		assertTrue(find(form, GraphicalView.class, null).getHeight() > 0);
	}

	@Test
	public void groupedLineChartDrawsTheDailyTotals() throws Exception {
		FragmentActivity form = open("groups_task_charts", null);
		find(form, RadioButton.class, "每日走势").performClick();
		settle();
		assertTrue(shown(form, LineChartFragment2.class));
		assertTrue(find(form, GraphicalView.class, null).getHeight() > 0);
	}

	@Test
	public void pieSliceTapOpensTheNextFormWithThatTasksRow() throws Exception {
		Intent next = tap(open("groups_task_charts", null));
		assertEquals("groups_task_history", code(next));
		String name = values(next).get("name");
		// Either slice may be hit first, so the expected score follows the name: 4 for one task, 3
		// for the other.
		assertEquals("写下三件好事".equals(name) ? "4" : "3", values(next).get("score"));
	}

	@Test
	public void typeTreeListsTheTaskTypesAndItsPickedTaskFiltersTheList() throws Exception {
		Activity form = open("groups_task_history", null);
		// The second button with this caption is the task picker, hence skip(1).
		all(form.getWindow().getDecorView(), Button.class).stream().filter(b -> "点击选择".contentEquals(b.getText())).skip(1).findFirst().get().performClick(); // 任务, 按类型选任务
		Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
		assertEquals(TreeDataSelectActivity.class.getName(), request.getComponent().getClassName());
		TreeDataSelectActivity tree = Robolectric.buildActivity(TreeDataSelectActivity.class, request).setup().get();
		settle();
		ListView nodes = tree.findViewById(R.id.panel_listview);
		// Five rows before any node is expanded.
		assertEquals(5, nodes.getAdapter().getCount());
		CellJobsTest.row(nodes, "书写任务").findViewById(R.id.tree_element_background).performClick();
		((CheckBox) CellJobsTest.row(nodes, "写下三件好事").findViewById(R.id.tree_element_check)).setChecked(true);
		// btn_back finishes the tree page with its result, which is then handed to the form's
		// request.
		tree.findViewById(R.id.btn_back).performClick();
		shadowOf(form).receiveResult(request, shadowOf(tree).getResultCode(), shadowOf(tree).getResultIntent());
		queryListsOnly(form, "写下三件好事");
	}

	@Test
	public void theoryTitleButtonListsTheTheoriesOfTheTasks() throws Exception {
		Activity form = open("groups_task_history", null);
		form.findViewById(R.id.header_right_button_img).performClick();
		Intent next = shadowOf(form).getNextStartedActivity();
		// The page is found through the package manager rather than read from the intent's
		// component.
		assertEquals(TheoryListActivity.class.getName(), app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
		TheoryListActivity theories = Robolectric.buildActivity(TheoryListActivity.class, next).setup().get();
		assertEquals(4, ((ListView) theories.findViewById(R.id.listview)).getAdapter().getCount());
	}

	@Test
	public void submitTitleButtonSavesTheRecord() throws Exception {
		Activity form = open("groups_task_record", rows("select * from user_task_history where name = '身体扫描'").get(0));
		((EditText) find(form, EditText.class, null)).setText("睡前也能放松肩膀了");
		form.findViewById(R.id.header_right_button_img).performClick();
		settle();
		// The header button saves the edited result into the existing row and closes the form.
		assertEquals("睡前也能放松肩膀了", rows("select * from user_task_history where name = '身体扫描'").get(0).get("result"));
		assertTrue(form.isFinishing());
	}

	@Test
	public void customTitleButtonOpensItsForm() throws Exception {
		Activity form = open("groups_task_charts", null);
		TextView button = form.findViewById(R.id.header_right_button_text);
		// This form's header button carries a configured caption and opens its own form.
		assertEquals("记录", button.getText().toString());
		button.performClick();
		assertEquals("groups_task_history", code(shadowOf(form).getNextStartedActivity()));
	}

	// --- helpers: open a form as a button does, find views, tap a chart, read the started form

	private FragmentActivity open(String code, Map<String, String> values) throws Exception {
		// FLAG_ACTIVITY_NEW_TASK is required when an Application context starts an activity; the
		// page is then built from the app's next started intent.
		ActivityNavigator.startIntentPage(app, code, code, values, null,
				new Intent("com.aldatra.xinling.ConfigFormActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		FragmentActivity form = Robolectric.buildActivity(ConfigFormActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
		settle();
		return form;
	}

	private static FragmentActivity follow(Activity from) throws Exception {
		// Always builds ConfigFormActivity, whatever class the started intent names.
		FragmentActivity form = Robolectric.buildActivity(ConfigFormActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
		settle();
		return form;
	}

	private static void settle() throws InterruptedException {
		// 25 rounds of a 20 ms sleep and 50 ms of looper time: about half a second of real time
		// and 1.25 seconds of looper time.
		for (int i = 0; i < 25; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
	}

	private void diary(String title, String mood, String content) {
		ContentValues row = new ContentValues();
		row.put("title", title);
		row.put("mood", mood);
		row.put("content", content);
		db.insertRow(db.getUserDb(), "user_diary", row);
	}

	private List<Map<String, String>> rows(String sql) {
		return db.queryRows(db.getUserDb(), sql, null);
	}

	private static String firstOfMonth() {
		// The caption that the start-date button shows.
		return com.aldatra.xinling.base.util.DateUtils.firstDayOfCurrentMonth();
	}

	/** Drags the list down from its top as a finger does, and lets the refresh run. */
	private static void pullDown(ListView list) throws Exception {
		long t = SystemClock.uptimeMillis();
		// Down at y 10, twenty moves in 30-pixel steps to 600, then up there; every event shares
		// the time t.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
		for (int y = 30; y <= 600; y += 30) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 600, 0));
		settle();
	}

	/** Touches the shown chart until a bar, point or slice is under the finger, then clicks it. */
	private static Intent tap(Activity form) {
		GraphicalView chart = find(form, GraphicalView.class, null);
		// Scans an 8-pixel grid row by row; a down event sets the current series and point, and
		// the first hit is clicked. Returns the intent it started, or fails if nothing is hit.
		for (int y = 0; y < chart.getHeight(); y += 8) {
			for (int x = 0; x < chart.getWidth(); x += 8) {
				chart.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
				if (chart.getCurrentSeriesAndPoint() != null) {
					chart.performClick();
					return shadowOf(form).getNextStartedActivity();
				}
			}
		}
		fail("nothing drawn under any touch");
		return null;
	}

	/** Runs the header's query: the list then holds the named task's row alone. */
	private static void queryListsOnly(Activity form, String task) throws Exception {
		find(form, TextView.class, "点击查询").performClick();
		settle();
		ListView list = find(form, ListView.class, null);
		assertEquals(1, list.getAdapter().getCount());
		// The list's items are maps, with the task under name.
		assertEquals(task, ((Map) list.getAdapter().getItem(0)).get("name"));
	}

	private static String code(Intent form) {
		// The menu extra's DataInfo wraps a MyMenuPacelData whose configureCode names the form.
		return ((MyMenuPacelData) ((DataInfo) form.getParcelableExtra("menu")).getObjectInfo()).configureCode;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, String> values(Intent form) {
		// The row values passed to the next form.
		return ((DataInfo) form.getParcelableExtra("dataInfo")).getMap();
	}

	private static boolean shown(FragmentActivity form, Class<?> type) {
		return shown(form.getSupportFragmentManager(), type);
	}

	private static boolean shown(FragmentManager fm, Class<?> type) {
		for (Fragment f : fm.getFragments()) {
			// Searches the child fragment managers too; a match must be added and have its view
			// created.
			if ((type.isInstance(f) && f.isAdded() && f.getView() != null) || shown(f.getChildFragmentManager(), type)) {
				return true;
			}
		}
		return false;
	}

	/** The first shown view of the type, with the text or hint given (any text when null). */
	private static <T extends View> T find(Object in, Class<T> type, String text) {
		// A null text takes the first view of the type; otherwise the text or the hint must match
		// exactly, and a null hint reads as "null".
		View root = in instanceof Activity ? ((Activity) in).getWindow().getDecorView() : (View) in;
		for (T v : all(root, type)) {
			if (text == null || (v instanceof TextView && (text.equals(((TextView) v).getText().toString())
					|| text.equals(String.valueOf(((TextView) v).getHint()))))) {
				return v;
			}
		}
		fail("no " + type.getSimpleName() + " " + text);
		return null;
	}

	private static <T extends View> List<T> all(View v, Class<T> type) {
		List<T> found = new ArrayList<T>();
		// A view that is not VISIBLE is skipped together with its whole subtree, so hidden tabs
		// never match.
		if (v.getVisibility() != View.VISIBLE) {
			return found;
		}
		if (type.isInstance(v)) {
			found.add(type.cast(v));
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			found.addAll(all(((ViewGroup) v).getChildAt(i), type));
		}
		return found;
	}
}
