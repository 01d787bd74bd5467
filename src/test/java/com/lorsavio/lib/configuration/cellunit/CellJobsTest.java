/*
 * Drives a configured record form through Robolectric the way a user would. Each test starts at
 * the main grid, opens the diary form and then its detailed-record form, fills cells found by
 * their tag and presses buttons found by their caption. It then reads the newest row of
 * user_mood_record to check what was saved. A picker page is started for result by the form:
 * open() builds it from the form's pending request, and back() hands the page's result to that
 * same request, so the two always bracket a picker. The fields form, started, listForm and opened
 * carry the current page and the last request between helpers.
 */
package com.lorsavio.lib.configuration.cellunit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.aldatra.xinling.base.model.DataInfo;
import com.aldatra.xinling.base.util.DateUtils;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.base.db.DatabaseHelper;
import com.aldatra.xinling.compression.login.activity.MainTableActivity;
import com.aldatra.xinling.compression.login.activity.WelcomeActivity;
import com.lorsavio.lib.activity.DbMultiSelectActivity;
import com.lorsavio.lib.activity.FileExplorerActivity;
import com.lorsavio.lib.activity.InfoSelectWithConditionActivity;
import com.lorsavio.lib.activity.ListSelectActivity;
import com.lorsavio.lib.activity.SelectInfoActivity;
import com.lorsavio.lib.activity.ZoomableImageGalleryActivity;
import com.lorsavio.lib.configuration.activity.ConfigFormActivity;
import com.lorsavio.lib.configuration.activity.TreeDataSelectActivity;
import com.lorsavio.lib.view.ImageOperateView;
import com.lorsavio.lib.view.ImgUrlShowView;

import org.junit.Before;
import com.aldatra.xinling.compression.StartTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 每种字段和按钮: 从心灵日记的"详细记录心情"按钮打开的表单里, 像用户一样操作 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CellJobsTest {

	/**
	 * The page under test; follow() and openSaved() replace it as navigation moves on, so view(),
	 * type() and text() act on whichever page was reached last.
	 */
	private ConfigFormActivity form;

	@Before
	public void openRecordForm() throws InterruptedException {
		// setup() runs the main table through create, start and resume before its grid is clicked.
		Intent next = StartTest.launch();
		MainTableActivity main = Robolectric.buildActivity(MainTableActivity.class, next).setup().get();
		idle();
		((AdapterView<?>) main.findViewById(R.id.gridView1)).performItemClick(null, 1, 1);
		ConfigFormActivity diary = follow(main);
		click(diary, "详细记录心情");
		form = follow(diary);
	}

	@Test
	public void editFieldsAreCheckedAndSavedBySubmit() {
		// The date is filled first because a submit with an empty date is refused with its own
		// toast, as the date test shows.
		type("record_date", "2024-05-01");
		type("tension", "12");
		click(form, "保存");
		// 12 is over the upper bound of 10, so the submit is refused with a toast and the form
		// stays open; 6 then passes.
		assertEquals("紧张程度不能超过10", ShadowToast.getTextOfLatestToast());
		assertFalse(form.isFinishing());
		type("tension", "6");
		type("note", "散步\n很舒服");
		type("secret", "abc");
		type("place", "公园");
		click(form, "保存");
		// saved() reads the newest row only, so each of these checks sees this submit alone.
		assertEquals("6", saved("tension"));
		assertEquals("散步\n很舒服", saved("note"));
		assertEquals("abc", saved("secret"));
		assertEquals("公园", saved("place"));
		assertTrue(form.isFinishing());
	}

	@Test
	public void linkedNumbersAreSummedIntoTextAndHiddenFields() {
		type("tension", "7");
		type("relax", "3");
		// The linked cells update as soon as type() idles: 7 + 3 shows as 10.00 in total, while
		// the hidden change column is written at submit as 4.00, which is 7 − 3.
		assertEquals("10.00", text("total"));
		type("record_date", "2024-05-01");
		click(form, "保存");
		assertEquals("4.00", saved("change"));
	}

	@Test
	public void selectPicksATaskAndTheLinkedSqlSelectFillsItsType() {
		// The search text is set before pick() so the task list is already filtered when the row
		// is looked up.
		view("task_id").performClick();
		Activity tasks = open(SelectInfoActivity.class);
		((TextView) tasks.findViewById(R.id.goods_seach)).setText("镜子");
		pick(tasks, "镜子前的微笑");
		assertEquals("镜子前的微笑", text("task_id"));
		// Choosing the task fills task_type_id by the linked select; its own picker then holds
		// only the one matching type.
		assertEquals("镜子任务", text("task_type_id"));
		view("task_type_id").performClick();
		Activity types = open(InfoSelectWithConditionActivity.class);
		assertEquals(1, list(types, R.id.upload_goodschange_listview).getCount());
		pick(types, "镜子任务");
		type("record_date", "2024-05-01");
		click(form, "保存");
		// The cells show names, but the table stores their ids.
		assertEquals("3", saved("task_id"));
		assertEquals("2", saved("task_type_id"));
	}

	@Test
	public void fixedSetsArePickedByRadioOrFromTheList() {
		// The radio option is stored as its code "3", while the list-picked weather is stored as
		// its shown text.
		click(form, "低落");
		view("weather").performClick();
		pick(open(ListSelectActivity.class), "阴");
		assertEquals("阴", text("weather"));
		type("record_date", "2024-05-01");
		click(form, "保存");
		assertEquals("3", saved("mood"));
		assertEquals("阴", saved("weather"));
	}

	@Test
	public void datesArePickedAndTheirPromptIsNoValue() {
		// The date is still empty here, so the submit is refused.
		click(form, "保存");
		assertEquals("日期信息不能为空", ShadowToast.getTextOfLatestToast());
		view("record_date").performClick();
		// DatePicker months count from 0, so updateDate(2024, 4, 1) gives 2024-05-01.
		DatePickerDialog day = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
		day.updateDate(2024, 4, 1);
		ok(day);
		view("record_time").performClick();
		// The time cell opens a dialog holding its own date and time pickers; startsWith lets the
		// stored value carry anything after the minutes, and the value itself is the failure
		// message.
		AlertDialog time = ShadowAlertDialog.getLatestAlertDialog();
		((DatePicker) time.findViewById(R.id.date)).updateDate(2024, 4, 2);
		((TimePicker) time.findViewById(R.id.time)).setHour(21);
		((TimePicker) time.findViewById(R.id.time)).setMinute(30);
		ok(time);
		click(form, "保存");
		assertEquals("2024-05-01", saved("record_date"));
		assertTrue(saved("record_time"), saved("record_time").startsWith("2024-05-02 21:30"));
	}

	@Test
	public void treeSelectShowsTheFeelingTreeAndReturnsTheCheckedLeaf() {
		view("feeling").performClick();
		Activity tree = open(TreeDataSelectActivity.class);
		ListView rows = list(tree, R.id.panel_listview);
		// Before any node is expanded, the tree shows two rows.
		assertEquals(2, rows.getCount());
		// Clicking a node's background expands it so its children get rows; checking a leaf and
		// finishing returns it, and the record stores the leaf's id 21.
		row(rows, "消极").findViewById(R.id.tree_element_background).performClick();
		((CheckBox) row(rows, "焦虑").findViewById(R.id.tree_element_check)).setChecked(true);
		back(tree);
		assertEquals("焦虑", text("feeling"));
		type("record_date", "2024-05-01");
		click(form, "保存");
		assertEquals("21", saved("feeling"));
	}

	@Test
	public void multiSelectAddsRowsWithACountEach() {
		view("musics").findViewById(R.id.multiview_additem).performClick();
		Activity musics = open(DbMultiSelectActivity.class);
		ListView rows = list(musics, R.id.upload_goodschange_listview);
		// Rows 0 and 1 are checked before upload_submit, so the form's list gains two items, each
		// with its own count cell.
		rows.setItemChecked(0, true);
		rows.setItemChecked(1, true);
		musics.findViewById(R.id.upload_submit).performClick();
		back(musics);
		ListView items = list(form, R.id.multiview_listview);
		assertEquals(2, items.getCount());
		type("record_date", "2024-05-01");
		((TextView) items.getAdapter().getView(0, null, items).findViewById(R.id.multiview_item_count)).setText("2");
		click(form, "保存");
		assertTrue(saved("items").contains("\"music_id\":\"1\",\"times\":\"2\""));
	}

	@Test
	public void multiSelectOfAnEmptyTableCanStillBeSearched() {
		DatabaseHelper db = DatabaseHelper.getInstance(form);
		// With musicInfo emptied, the picker opens with no rows, and typing a search must still
		// leave it at 0.
		db.deleteRows(db.getDbForTable("musicInfo"), "musicInfo", null, null);
		view("musics").findViewById(R.id.multiview_additem).performClick();
		Activity musics = open(DbMultiSelectActivity.class);
		((TextView) musics.findViewById(R.id.goods_seach)).setText("雨");
		assertEquals(0, list(musics, R.id.upload_goodschange_listview).getCount());
	}

	@Test
	public void checkBoxIsSavedAsOneOrZero() {
		// One click checks the box, which is stored as "1".
		view("done").performClick();
		type("record_date", "2024-05-01");
		click(form, "保存");
		assertEquals("1", saved("done"));
	}

	@Test
	public void photosAreTakenShownAndDeleted() throws Exception {
		GridView grid = (GridView) view("photos").findViewById(R.id.gridview);
		String first = takePhoto(grid);
		// One photo plus the add and delete tiles gives 3.
		assertEquals(3, grid.getAdapter().getCount());
		// The taken photo is copied under PHOTOS_DIR/config_img_path with its returned name and
		// .jpg.
		assertTrue(new File(ImageOperateView.PHOTOS_DIR + "config_img_path/" + first + ".jpg").exists());
		// The delete tile is clicked first so the last photo shows its badge_delete; removing it
		// brings the count back to 2.
		tile(grid, 1).findViewById(R.id.image).performClick();
		tile(grid, -1).findViewById(R.id.badge_delete).performClick();
		assertEquals(2, grid.getAdapter().getCount());
		String second = takePhoto(grid);
		type("record_date", "2024-05-01");
		click(form, "保存");
		// Only the second photo remains, so the photos column holds just its name.
		assertEquals(second, saved("photos"));
	}

	@Test
	public void nextFormListsEveryRecordSavedAndContinuedThatTextAndDateQueriesFilter() {
		saveAndStay(DateUtils.nowDate(), "散步");
		assertEquals("散步", saved("note"));
		// After save-and-continue the note cell is empty while the row holds the old text.
		assertEquals("", text("note"));
		saveAndStay(DateUtils.nowDate(), "读书"); // saved from the cleared form
		saveAndStay("2000-01-01", "旧事");
		assertFalse(form.isFinishing());
		click(form, "查看记录");
		form = follow(form);
		// Three records were saved, yet the list shows 2; typing a note query then narrows it to
		// the single match.
		assertEquals(2, list(form, R.id.datainfo_listview).getCount());
		type("note", "读");
		assertEquals(1, list(form, R.id.datainfo_listview).getCount());
	}

	@Test
	public void queryPicksFeelingTaskAndDay() {
		// The first pick is saved with the record; the second, on the list form, fills the same
		// tree cell as a query value.
		pickFeeling("焦虑");
		saveAndStay(DateUtils.nowDate(), "散步");
		click(form, "查看记录");
		form = follow(form);
		pickFeeling("焦虑");
		view("task_id").performClick();
		// The all-tasks row leaves the task unrestricted, so only the feeling narrows the list to
		// 1.
		pick(open(SelectInfoActivity.class), "全部");
		click(form, "点击查询");
		assertEquals(1, list(form, R.id.datainfo_listview).getCount());
		view("record_date").findViewById(R.id.dateview).performClick();
		DatePickerDialog day = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
		// Month 0 is January; nothing was saved on 2000-01-01, so the query returns 0 rows.
		day.updateDate(2000, 0, 1);
		ok(day);
		click(form, "点击查询");
		assertEquals(0, list(form, R.id.datainfo_listview).getCount());
	}

	@Test
	public void listRowOpensTheRecordShownByTextAndPictureCells() throws Exception {
		view("task_id").performClick();
		pick(open(SelectInfoActivity.class), "镜子前的微笑");
		view("weather").performClick();
		pick(open(ListSelectActivity.class), "雨");
		String photo = takePhoto((GridView) view("photos").findViewById(R.id.gridview));
		type("tension", "6");
		saveAndStay(DateUtils.nowDate(), "照镜子");
		assertFalse(new File(ImageOperateView.PHOTOS_DIR + "config_img_path/" + photo + ".jpg").exists()); // the form was cleared
		ConfigFormActivity detail = openSaved("照镜子");
		assertEquals("镜子前的微笑", text("task_id"));
		// The detail page shows day as the date and the note joined by a space, weather in the
		// colour 0xff3366cc and tension with a suffix.
		assertEquals(DateUtils.nowDate() + " 照镜子", text("day"));
		assertEquals(0xff3366cc, ((TextView) view("weather")).getCurrentTextColor());
		assertEquals("6分", text("tension"));
		// The picture cell appears only after a later pass of the looper, so it is polled.
		View picture = wait(detail, R.id.struct_imageview);
		picture.performClick();
		ZoomableImageGalleryActivity gallery = follow(detail, ZoomableImageGalleryActivity.class);
		a.a.a.a.d zoomable = (a.a.a.a.d) find(gallery.getWindow().getDecorView(), a.a.a.a.d.class);
		// A down and an up at the same point, 10 ms apart, make a tap; one second of looper time
		// later the gallery has finished.
		zoomable.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		zoomable.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// The gallery's imgpaths extra lists the saved photo first, under the same file name.
		assertEquals(photo + ".jpg", new File(((DataInfo) gallery.getIntent().getParcelableExtra("imgpaths")).getList().get(0).toString()).getName());
		assertTrue(gallery.isFinishing());
		assertTrue(find(detail.getWindow().getDecorView(), ImgUrlShowView.class) != null);
	}

	@Test
	public void deleteButtonRemovesTheRecordAfterConfirmingAndLeavesForTheList() {
		saveAndStay(DateUtils.nowDate(), "删掉这条");
		ConfigFormActivity detail = openSaved("删掉这条");
		click(detail, "删除记录");
		// The positive button of the confirm dialog runs the delete.
		ok(ShadowAlertDialog.getLatestAlertDialog());
		DatabaseHelper db = DatabaseHelper.getInstance(form);
		assertTrue(db.queryRows(db.getUserDb(), "select id from user_mood_record where note = ?", new String[] { "删掉这条" }).isEmpty());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("删除成功。", ShadowToast.getTextOfLatestToast());
		assertTrue(detail.isFinishing());
		// The detail's result goes back to the list through the request captured in openSaved, so
		// the list reloads without the row.
		shadowOf(listForm).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
		idle();
		ListView rows = list(listForm, R.id.datainfo_listview);
		for (int i = 0; i < rows.getCount(); i++) {
			assertFalse(String.valueOf(rows.getItemAtPosition(i)).contains("note=删掉这条"));
		}
	}

	/** 保存并继续记录: 保存后表单清空, 留在本页 */
	private void saveAndStay(String date, String note) {
		// Leaves the form cleared and open for the next record.
		type("record_date", date);
		type("note", note);
		click(form, "保存并继续记录");
	}

	/**
	 * The list page reached by openSaved, kept after form moves on to the detail page.
	 */
	private ConfigFormActivity listForm;
	/**
	 * The request that opened the detail page, so its result can later be delivered to listForm.
	 */
	private Intent opened;

	/** 查看记录, 在列表里点开备注为note的一行 */
	private ConfigFormActivity openSaved(String note) {
		click(form, "查看记录");
		// listForm and form both point at the list until the chosen row's detail replaces form.
		listForm = form = follow(form);
		ListView rows = list(form, R.id.datainfo_listview);
		for (int i = 0; i < rows.getCount(); i++) {
			// A row matches when its string form contains note= followed by the note text.
			if (String.valueOf(rows.getItemAtPosition(i)).contains("note=" + note)) {
				rows.performItemClick(null, i, i);
				// The intent is peeked before follow(), because follow() takes it off the queue.
				opened = shadowOf(listForm).peekNextStartedActivity();
				form = follow(form);
				return form;
			}
		}
		throw new AssertionError("no row " + note);
	}

	private void pickFeeling(String name) {
		view("feeling").performClick();
		Activity tree = open(TreeDataSelectActivity.class);
		ListView rows = list(tree, R.id.panel_listview);
		// Only children of the expanded node get rows, so name must be one of them.
		row(rows, "消极").findViewById(R.id.tree_element_background).performClick();
		((CheckBox) row(rows, name).findViewById(R.id.tree_element_check)).setChecked(true);
		back(tree);
	}

	private static View wait(Activity activity, int id) {
		// Polls for up to 5 seconds of wall time, idling the looper each round; returns null if
		// the view never appears.
		for (long end = System.currentTimeMillis() + 5000; activity.findViewById(id) == null && System.currentTimeMillis() < end; ) {
			idle();
		}
		return activity.findViewById(id);
	}

	/**
	 * Depth-first in child order: returns the first view that is an instance of cls, or null.
	 */
	private static View find(View view, Class<?> cls) {
		if (cls.isInstance(view)) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), cls);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** 点添加格, 选拍照, 相机拍好后回到表单 */
	private String takePhoto(GridView grid) throws Exception {
		// Tile 0 is the add tile; item 1 of the dialog it opens starts the camera.
		tile(grid, 0).findViewById(R.id.image).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(form).peekNextStartedActivityForResult().intent.getAction());
		// The camera does not run here, so a real 40 by 30 JPEG is written where the form expects
		// the capture before RESULT_OK is returned.
		jpeg(new File(ImageOperateView.TEMP_IMAGE_PATH));
		back(Activity.RESULT_OK, null);
		// The photo test compares this list of names with the saved photos column.
		return ((ImageOperateView) view("photos")).getAllFileNameList();
	}

	@Test
	public void videoIsPickedFromTheFileBrowserAndAudioFromTheRecorder() throws Exception {
		File clip = new File(Environment.getExternalStorageDirectory(), "clip.mp4");
		// clip.mp4 is written with jpeg() so the file browser has a file by that name to list.
		jpeg(clip);
		click(form, "添加视频");
		// Item 0 of the video chooser opens the file browser.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Activity files = open(FileExplorerActivity.class);
		pick(files, "clip.mp4");
		// Once a video is set, the cell's operate button changes its caption.
		assertEquals("删除视频", ((Button) view("video").findViewById(R.id.btn_operate)).getText().toString());
		click(form, "添加音频");
		assertEquals(MediaStore.Audio.Media.RECORD_SOUND_ACTION, shadowOf(form).peekNextStartedActivityForResult().intent.getAction());
		File voice = new File(Environment.getExternalStorageDirectory(), "voice.amr");
		jpeg(voice);
		// The recorder's result carries the file's Uri as its data.
		back(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(voice)));
		type("record_date", "2024-05-01");
		click(form, "保存");
		assertFalse(saved("video").isEmpty());
		assertFalse(saved("voice").isEmpty());
	}

	@Test
	public void containerOpensAndCloses() {
		View content = form.findViewById(R.id.config_viewcontainer_content);
		// The container's content stays GONE until its caption is pressed.
		assertEquals(View.GONE, content.getVisibility());
		click(form, "更多");
		assertEquals(View.VISIBLE, content.getVisibility());
	}

	@Test
	public void unionButtonsSaveAndStayOrSaveAndClose() {
		type("record_date", "2024-05-01");
		type("note", "第一条");
		// This button saves and keeps the form open; the plain submit button saves and closes it.
		click(form, "提交并新增");
		assertEquals("第一条", saved("note"));
		assertFalse(form.isFinishing());
		type("record_date", "2024-05-02");
		type("note", "第二条");
		click(form, "提交");
		assertEquals("第二条", saved("note"));
		assertTrue(form.isFinishing());
	}

	/** 最后保存的一条记录的某一列 */
	private String saved(String column) {
		DatabaseHelper db = DatabaseHelper.getInstance(form);
		// order by id desc limit 1 picks the newest row; get(0) throws if the table is empty.
		return db.queryRows(db.getUserDb(), "select " + column + " from user_mood_record order by id desc limit 1", null).get(0).get(column);
	}

	private String text(String key) {
		return ((TextView) view(key)).getText().toString();
	}

	/**
	 * The request of the last picker opened by open(), answered by back(page).
	 */
	private Intent started;

	/** 打开表单为结果启动的页面 */
	private <T extends Activity> T open(Class<T> cls) {
		// Peeked first to check the target class, then taken with getNext so the next open() sees
		// the following request.
		started = shadowOf(form).peekNextStartedActivityForResult().intent;
		assertEquals(cls.getName(), started.getComponent().getClassName());
		T page = Robolectric.buildActivity(cls, shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
		idle();
		return page;
	}

	/** 页面关闭后, 表单收到它的结果 */
	private void back(Activity page) {
		// A page that has not finished has set no result to hand back.
		assertTrue(page.isFinishing());
		shadowOf(form).receiveResult(started, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
		idle();
	}

	/** 表单收到相机、录音等外部页面的结果 */
	private void back(int resultCode, Intent data) {
		// Takes the form's next request, here the camera or recorder one, and answers it with the
		// given code and data.
		shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, resultCode, data);
		idle();
	}

	/** 在列表页点一行, 然后回到表单 */
	private void pick(Activity page, String name) {
		// The file browser keeps its rows in file_listview; other pickers use
		// upload_goodschange_listview. A row matches when its string form ends with name.
		ListView rows = list(page, page instanceof FileExplorerActivity ? R.id.file_listview : R.id.upload_goodschange_listview);
		for (int i = 0; i < rows.getCount(); i++) {
			if (String.valueOf(rows.getItemAtPosition(i)).endsWith(name)) {
				rows.performItemClick(null, i, i);
				back(page);
				return;
			}
		}
		throw new AssertionError("no row " + name);
	}

	private static ListView list(Activity page, int id) {
		// Waits up to 5 seconds for the list's adapter, which can be set after the page starts.
		for (long end = System.currentTimeMillis() + 5000; ((ListView) page.findViewById(id)).getAdapter() == null && System.currentTimeMillis() < end; ) {
			idle();
		}
		return (ListView) page.findViewById(id);
	}

	/** The row of a tree picker's list whose node has the given name. */
	public static View row(ListView rows, String name) {
		for (int i = 0; i < rows.getCount(); i++) {
			// Matching on name plus a dash: name A matches a row starting A- but not one starting
			// AB-.
			if (String.valueOf(rows.getItemAtPosition(i)).startsWith(name + "-")) {
				return rows.getAdapter().getView(i, null, rows);
			}
		}
		throw new AssertionError("no row " + name);
	}

	/** 图片格子: 0 是添加格, 1 是删除格, -1 是最后一张图 */
	private static View tile(GridView grid, int fromAdd) {
		// Photos come first, then the add and delete tiles. With 3 tiles, fromAdd 0 gives index 1
		// (add), 1 gives index 2 (delete) and -1 gives index 0 (the last photo).
		return grid.getAdapter().getView(grid.getAdapter().getCount() - 2 + fromAdd, null, grid);
	}

	private static void ok(AlertDialog dialog) {
		// Idles after the click so the form sees the picked value.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	private static void jpeg(File file) throws Exception {
		// Creates missing parent folders so the stream can open.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
	}

	private View view(String key) {
		// Finds a cell by its field tag under config_moduleview; null when no cell has that tag.
		return form.findViewById(R.id.config_moduleview).findViewWithTag(key);
	}

	private void type(String key, String value) {
		((TextView) view(key)).setText(value);
		// Idles so linked cells, such as the sum, recompute before the next step.
		idle();
	}

	/** 打开上一个页面启动的页面 */
	private static <T extends Activity> T follow(Activity from, Class<T> cls) {
		// getNextStartedActivity takes the intent off the queue, so each started page can be
		// followed once.
		T next = Robolectric.buildActivity(cls, new Intent(shadowOf(from).getNextStartedActivity())).setup().get();
		idle();
		return next;
	}

	private static ConfigFormActivity follow(Activity from) {
		return follow(from, ConfigFormActivity.class);
	}

	private static void click(Activity activity, String caption) {
		// Only touchable TextViews, buttons included, whose text equals the caption exactly; the
		// first in getTouchables order is clicked.
		for (View v : activity.getWindow().getDecorView().getTouchables()) {
			if (v instanceof TextView && caption.equals(((TextView) v).getText().toString())) {
				v.performClick();
				idle();
				return;
			}
		}
		throw new AssertionError("no button " + caption);
	}

	/** 等后台线程把结果交给主线程 */
	private static void idle() {
		// Ten rounds of idle and a 30 ms sleep, then a last idle; an interrupt ends the wait
		// early.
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
