/*
 * Exercises library screens, views and utilities of the app one at a time under Robolectric: each
 * test builds the component, drives it the way a caller would, and checks the visible result or
 * the returned data. The start() method runs before every test. It takes the Robolectric
 * application, creates the welcome presenter so the content database exists, and builds a
 * BaseActivity host that widgets use as their context and whose finishing state some tests check.
 * Views are located through the find, all and rowOf helpers, which walk the view tree depth-first
 * and skip GONE branches. Pending main-looper work is flushed with idle(), downloads are served by
 * a local HttpServer, and pixel checks run under native graphics mode.
 */
package com.lorsavio.lib;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.app.XinlingApplication;
import com.aldatra.xinling.base.debug.CrashHandler;
import com.aldatra.xinling.base.model.DataInfo;
import com.aldatra.xinling.base.model.IdName;
import com.aldatra.xinling.base.model.Node;
import com.aldatra.xinling.base.model.TreeElement;
import com.aldatra.xinling.base.model.TreeMgr;
import com.aldatra.xinling.base.util.ActivityNavigator;
import com.aldatra.xinling.base.util.DateUtils;
import com.aldatra.xinling.base.util.Downloader;
import com.aldatra.xinling.base.util.EncodingUtil;
import com.aldatra.xinling.base.util.FileDownloader;
import com.aldatra.xinling.base.util.FileUtil;
import com.aldatra.xinling.base.util.MiuiUtil;
import com.aldatra.xinling.base.util.NotificationUtil;
import com.aldatra.xinling.base.util.WakeLockUtil;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.base.db.SqliteDao;
import com.aldatra.xinling.compression.base.db.domain.BlobDataInfo;
import com.aldatra.xinling.compression.base.db.domain.DataWithBlobInfo;
import com.aldatra.xinling.compression.login.presenter.WelcomeAcitityPresenter;
import com.aldatra.xinling.compression.view.CommonImageView;
import com.aldatra.xinling.compression.view.titlebar.PlayerTitleBar;
import com.lorsavio.lib.activity.BitmapViewActivity;
import com.lorsavio.lib.activity.TreeSelectActivity;
import com.lorsavio.lib.configuration.activity.DefaultConfigFormActivity;
import com.lorsavio.lib.configuration.activity.HtmlShowActivity;
import com.lorsavio.lib.view.AvatarPickView;
import com.lorsavio.lib.view.CircleTextView;
import com.lorsavio.lib.view.ContextMenuView;
import com.lorsavio.lib.view.CustomAlertDialog;
import com.lorsavio.lib.view.DoubleDateView;
import com.lorsavio.lib.view.ElasticHorizontalScrollView;
import com.lorsavio.lib.view.FragmentContainerView;
import com.lorsavio.lib.view.FullHeightExpandableListView;
import com.lorsavio.lib.view.GoodsChangeActivity;
import com.lorsavio.lib.view.ItemSelectActivity;
import com.lorsavio.lib.view.MarqueeTextView;
import com.lorsavio.lib.view.MyDeptTreeView;
import com.lorsavio.lib.view.StatisticalBar;
import com.lorsavio.lib.view.TabBarItem;
import com.lorsavio.lib.view.TableShowView;
import com.lorsavio.lib.view.TextProgressBar;
import com.lorsavio.lib.view.TimeButton;
import com.lorsavio.lib.view.TreeView;
import com.lorsavio.lib.view.zoomimage.ZoomImageView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The library screens, widgets and utilities that no screen of the app opens, used as their code
 * intends a caller to use them.
 */
@RunWith(RobolectricTestRunner.class)
public class LibPartsTest {
	/**
	 * Used as the context for intents, cache files and system services.
	 */
	private Application app;
	/**
	 * Widgets are constructed on this activity, and the back-button tests expect it to be
	 * finishing afterwards.
	 */
	private BaseActivity host;

	@Before
	public void start() {
		app = RuntimeEnvironment.getApplication();
		new WelcomeAcitityPresenter(app, null); // the content database, as on a first start
		// setup() runs the activity through create, start and resume, so widgets built on it have
		// a live window.
		host = Robolectric.buildActivity(BaseActivity.class).setup().get();
	}

	// --- activities

	@Test
	public void treeSelectActivityReturnsThePickedTask() {
		// KEY_CODE_VALUE names the tree the screen loads; the test expects it to hold the 书写任务
		// group, whose child has id 7.
		Intent in = new Intent(app, TreeSelectActivity.class).putExtra(TreeSelectActivity.KEY_CODE_VALUE, "groups_task_tree");
		Activity a = Robolectric.buildActivity(TreeSelectActivity.class, in).setup().get();
		// Clicking the group row expands it, so its child rows appear, including the one whose
		// CheckBox is ticked next.
		find(a, TextView.class, "书写任务").performClick();
		((CheckBox) rowOf(find(a, TextView.class, "写下三件好事"), CheckBox.class)).setChecked(true);
		// Ticking a single child is enough for the screen to set its result and finish; no confirm
		// button is pressed.
		assertEquals(TreeSelectActivity.RESULT_TREE_SELECT, shadowOf(a).getResultCode());
		assertEquals("7", shadowOf(a).getResultIntent().getStringExtra("id"));
		assertTrue(a.isFinishing());
	}

	@Test
	public void bitmapViewActivityShowsTheImageZoomable() throws Exception {
		// A real 40x30 PNG in the cache dir gives the activity a decodable file, whose width is
		// checked after it is shown.
		File png = new File(app.getCacheDir(), "mood.png");
		try (OutputStream out = new FileOutputStream(png)) {
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Activity a = Robolectric.buildActivity(BitmapViewActivity.class, new Intent(app, BitmapViewActivity.class).putExtra("imgpath", png.getPath())).setup().get();
		// The zoom view is expected as the first child of the content frame, that is, as the
		// activity's whole content.
		ZoomImageView image = (ZoomImageView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(40, image.getDrawable().getIntrinsicWidth());
		// MATRIX scale type lets the view place the image through its own matrix, which zooming
		// needs.
		assertEquals(ImageView.ScaleType.MATRIX, image.getScaleType());
	}

	@Test
	public void goodsChangeActivityReturnsTheCheckedRows() {
		// TAB_NAME_KEY selects the table whose rows the list shows; task_type is expected to hold
		// five rows.
		Activity a = Robolectric.buildActivity(GoodsChangeActivity.class, new Intent(app, GoodsChangeActivity.class).putExtra(GoodsChangeActivity.TAB_NAME_KEY, "task_type")).setup().get();
		ListView list = a.findViewById(R.id.upload_goodschange_listview);
		assertEquals(5, list.getAdapter().getCount());
		// Position 3 is the fourth row; after submit, the only checked row comes back as the first
		// element of the returned list.
		list.setItemChecked(3, true);
		a.findViewById(R.id.upload_submit).performClick();
		assertEquals(GoodsChangeActivity.RESULT_CODE, shadowOf(a).getResultCode());
		// The result carries a DataInfo parcelable whose object payload the test reads as a list
		// of row maps keyed by column name.
		List<Map<String, String>> rows = (List) ((DataInfo) shadowOf(a).getResultIntent().getParcelableExtra(GoodsChangeActivity.DATA_INFO_KEY)).getObjectInfo();
		assertEquals("书写任务", rows.get(0).get("name"));
	}

	@Test
	public void itemSelectActivityFiltersAndReturnsTheChecked() {
		// createIntent packs the candidate strings; typing into the search box then narrows the
		// list.
		Intent in = ItemSelectActivity.createIntent(app, Arrays.asList("平静", "焦虑", "开心", "安心"));
		Activity a = Robolectric.buildActivity(ItemSelectActivity.class, in).setup().get();
		((TextView) a.findViewById(R.id.goods_seach)).setText("心");
		ListView list = a.findViewById(R.id.upload_goodschange_listview);
		// Of the four candidates, only the two containing the typed character remain, in their
		// original order, so positions 0 and 1 are 开心 and 安心.
		assertEquals(2, list.getAdapter().getCount());
		list.setItemChecked(0, true);
		list.setItemChecked(1, true);
		a.findViewById(R.id.upload_submit).performClick();
		assertEquals(ItemSelectActivity.RESULT_CODE, shadowOf(a).getResultCode());
		// Checked names come back comma-joined, in list order, under the infoname extra.
		assertEquals("开心,安心", shadowOf(a).getResultIntent().getStringExtra("infoname"));
	}

	@Test
	public void htmlShowActivityLoadsThePageUnderItsTitle() {
		Map<String, String> values = new HashMap<String, String>();
		// The page address travels inside a DataInfo map under the url key, while the title is a
		// plain string extra.
		values.put("url", "https://legacy.moodgym.com.au/welcome");
		DataInfo dataInfo = new DataInfo();
		dataInfo.setMap(values);
		Intent in = new Intent(app, HtmlShowActivity.class).putExtra("title", "情绪课程").putExtra("dataInfo", dataInfo);
		Activity a = Robolectric.buildActivity(HtmlShowActivity.class, in).setup().get();
		assertEquals("情绪课程", ((TextView) a.findViewById(R.id.title)).getText().toString());
		// getLastLoadedUrl shows the WebView was given exactly the map's url.
		assertEquals("https://legacy.moodgym.com.au/welcome", shadowOf((WebView) a.findViewById(R.id.webview_htmlshow)).getLastLoadedUrl());
		a.findViewById(R.id.btn_back).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void defaultConfigFormActivityShowsAForm() {
		Intent in = new Intent(app, DefaultConfigFormActivity.class);
		// startIntentPage fills the intent for the given codes and starts it from host; the
		// started intent is then taken from the host's shadow to build the form.
		ActivityNavigator.startIntentPage(host, "groups_task_charts", "groups_task_charts", null, null, in);
		Activity a = Robolectric.buildActivity(DefaultConfigFormActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
		// Pending main-looper work is run before the labels are searched, so content posted after
		// setup is present.
		idle();
		assertNotNull(find(a, TextView.class, "疗愈统计"));
		assertNotNull(find(a, TextView.class, "得分占比"));
	}

	// --- widgets

	@Test
	public void contextMenuViewReportsThePickedItem() {
		// The menu shows as a popup list over a given anchor; items keep insertion order, and
		// insertItem can place one ahead of the rest.
		ContextMenuView menu = new ContextMenuView(host);
		final String[] picked = new String[1];
		menu.setTitle("日记");
		menu.addItem("编辑");
		menu.addItem("删除");
		// Inserting at 0 shifts the earlier items, so the list reads 分享, 编辑, 删除 at positions 0 to
		// 2.
		menu.insertItem(0, "分享");
		menu.setItemClickListener(new ContextMenuView.ItemClickListener() {
			public void onItemSelected(int position, String item) {
				// Position and text are concatenated so one string checks both; position 1 with 编辑
				// gives 1编辑.
				picked[0] = position + item;
			}
		});
		menu.show(host.getWindow().getDecorView());
		// The popup is fetched from the application shadow because show() creates it internally.
		PopupWindow popup = shadowOf(app).getLatestPopupWindow();
		ListView list = find(popup.getContentView(), ListView.class, null);
		// performItemClick on position 1 calls the listener with the second item, after which the
		// menu is expected to dismiss itself.
		list.performItemClick(null, 1, 1);
		assertEquals("1编辑", picked[0]);
		assertFalse(popup.isShowing());
	}

	@Test
	public void customAlertDialogRunsItsButton() {
		final boolean[] confirmed = new boolean[1];
		// The builder takes title, message and both buttons; the negative button has no listener.
		CustomAlertDialog dialog = new CustomAlertDialog.Builder(host).setTitle("提示").setMessage("确定结束今天的练习吗?")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						confirmed[0] = which == DialogInterface.BUTTON_POSITIVE;
					}
				}).setNegativeButton("取消", null).create();
		dialog.show();
		assertEquals("确定结束今天的练习吗?", ((TextView) dialog.findViewById(R.id.alertdialog_content)).getText().toString());
		// alertdiglog_button1 is the positive button: clicking it is expected to pass
		// BUTTON_POSITIVE to the listener and close the dialog.
		dialog.findViewById(R.id.alertdiglog_button1).performClick();
		assertTrue(confirmed[0]);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void doubleDateViewKeepsStartNotAfterEnd() {
		// A new view defaults to the range from the first of the current month to today, matching
		// the DateUtils helpers.
		DoubleDateView dates = new DoubleDateView(host);
		assertEquals(DateUtils.firstDayOfCurrentMonth(), dates.getStartDate());
		assertEquals(DateUtils.nowDate(), dates.getEndDate());
		dates.findViewById(R.id.selectView_startDate).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Month is zero-based in updateDate, so (2099, 0, 5) is 2099-01-05, a start later than
		// today's end.
		picker.updateDate(2099, 0, 5);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("2099-01-05", dates.getStartDate());
		// Because the picked start passed the end, the end is pulled forward to the same date
		// instead of the start being refused.
		assertEquals("2099-01-05", dates.getEndDate());
	}

	@Test
	public void tableShowViewShowsOneHeaderAndTheRows() {
		// setContentView attaches the table to a window so its layout pass runs.
		TableShowView table = new TableShowView(host);
		host.setContentView(table);
		// Column count, header captions, then the row maps together with the keys that pick each
		// cell in column order are supplied before the looper runs.
		table.setColSpan(2);
		table.setColNames(new String[]{"任务", "得分"});
		table.setDataAndKeys(Collections.singletonList(row("name", "身体扫描", "score", "3")), Arrays.asList("name", "score"));
		idle();
		// Exactly one ScrollListView descendant is expected once all three setters have run.
		assertEquals(1, all(table, com.lorsavio.lib.view.ScrollListView.class).size());
		assertNotNull(find(table, TextView.class, "任务"));
		assertNotNull(find(table, TextView.class, "身体扫描"));
		assertNotNull(find(table, TextView.class, "3"));
	}

	@Test
	public void statisticalBarShowsTheShare() {
		StatisticalBar bar = new StatisticalBar(host);
		// 42.7f shows as 42.7% with one decimal, while the ProgressBar takes an int and holds 42:
		// the fraction is dropped, not rounded to 43.
		bar.setStatistics("平静", 42.7f);
		assertEquals(42, ((ProgressBar) bar.findViewById(R.id.statisticalCountBar)).getProgress());
		assertEquals("42.7%", ((TextView) bar.findViewById(R.id.statisticalDataCount)).getText().toString());
		assertEquals("平静", ((TextView) bar.findViewById(R.id.statisticalDataName)).getText().toString());
	}

	@Test
	public void tabBarItemSwapsIconAndColourWhenPressed() {
		TabBarItem item = new TabBarItem(host);
		// Arguments are normal icon, pressed icon, normal text colour, pressed text colour and
		// label; before any press the normal colour shows.
		item.setStyle(R.drawable.icon_home, R.drawable.a_ic_navigationbar_home_p, Color.GRAY, Color.MAGENTA, "首页");
		TextView label = item.findViewById(R.id.itemText);
		assertEquals(Color.GRAY, label.getCurrentTextColor());
		item.setBtnPressed(true);
		assertEquals(Color.MAGENTA, label.getCurrentTextColor());
		// The pressed icon is checked through the background drawable's source resource id, so the
		// icon is set as the ImageView background, not its image.
		assertEquals(R.drawable.a_ic_navigationbar_home_p, shadowOf(((ImageView) item.findViewById(R.id.itemImage)).getBackground()).getCreatedFromResId());
	}

	@Test
	public void timeButtonTakesThePickedTime() {
		TimeButton start = new TimeButton(host), end = new TimeButton(host);
		// setTime accepts unpadded hours and minutes and shows them zero-padded, so 9:5 becomes
		// 09:05.
		start.setTime("9:5");
		end.setTime("21:30");
		assertEquals("09:05", start.getText().toString());
		// compareTime gives -1 when this time is earlier and 1 when later: 09:05 is before 21:30,
		// and 22:15 is after it.
		assertEquals(-1, start.compareTime(end));
		// A click opens a TimePickerDialog; confirming with its positive button writes the picked
		// time back to the button text.
		start.performClick();
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateTime(22, 15);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("22:15", start.getText().toString());
		assertEquals(1, start.compareTime(end));
	}

	@Test
	public void treeViewsSelectAndExpand() {
		// One group, type4, with two children, ids 7 and 8, in the nested child-array form both
		// tree views parse.
		String json = "[{\"id\":\"type4\",\"name\":\"书写任务\",\"child\":[{\"id\":\"7\",\"name\":\"写下三件好事\"},{\"id\":\"8\",\"name\":\"给烦恼起个名字\"}]}]";
		TreeView tree = new TreeView(host);
		// With select type 2, the group row carries the CheckBox that selects the group with all
		// its children: one group plus two children makes three items.
		tree.setSelectType(2);
		tree.setData(json);
		rowOf(find(tree, TextView.class, "书写任务"), CheckBox.class).performClick(); // the multi-select box
		assertEquals(3, tree.getmSelectedItems().size());
		MyDeptTreeView dept = new MyDeptTreeView(host);
		final TreeElement[] picked = new TreeElement[1];
		// The listener is set before setData and receives the element of the leaf row that is
		// clicked.
		dept.setOnFinishListener(new TreeView.OnFinishListener() {
			public void onElementSelected(TreeElement element) {
				picked[0] = element;
			}
		});
		dept.setData(json);
		find(dept, TextView.class, "书写任务").performClick(); // expands
		((View) find(dept, TextView.class, "给烦恼起个名字").getParent().getParent()).performClick();
		assertEquals("8", picked[0].id);
	}

	@Test
	public void avatarPickViewCropsThePickedImage() {
		final Bitmap[] selected = new Bitmap[1];
		// onImageSelected is overridden to capture the final bitmap; the view is built on host, so
		// its crop request starts from that activity.
		AvatarPickView avatar = new AvatarPickView(host) {
			public void onImageSelected(Bitmap bitmap) {
				selected[0] = bitmap;
			}
		};
		avatar.setSavePath(app.getCacheDir().getPath());
		// Request code 0 with a content uri is handled as a gallery pick and answered by starting
		// the crop action with a 320-pixel output width.
		avatar.onActivityResult(0, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		Intent crop = shadowOf(host).getNextStartedActivity();
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		assertEquals(320, crop.getIntExtra("outputX", 0));
		Bitmap cropped = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
		// Request code 3 is the crop result: its data extra bitmap reaches onImageSelected as the
		// same instance and is also written to a file under the save path.
		avatar.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
		assertSame(cropped, selected[0]);
		assertTrue(avatar.getFile().exists());
	}

	@Test
	public void fragmentContainerViewHoldsTheFragmentAndGoesBack() {
		// Setting the container as content attaches it to a window before the fragment is added.
		FragmentContainerView container = new FragmentContainerView(host);
		host.setContentView(container);
		container.setTitle("练习");
		Fragment page = new Fragment();
		container.addFragment(page);
		// Fragment transactions commit through the main looper, so it runs before isAdded is
		// checked.
		idle();
		assertTrue(page.isAdded());
		assertEquals("练习", ((TextView) container.findViewById(R.id.title)).getText().toString());
		// The back button finishes the hosting activity itself.
		container.findViewById(R.id.btn_back).performClick();
		assertTrue(host.isFinishing());
	}

	@Test
	public void marqueeTextViewScrollsItsOneLine() {
		MarqueeTextView text = new MarqueeTextView(host);
		// Focus and marquee settings come from the constructor; a repeat limit of -1 makes
		// TextView repeat the scroll forever.
		assertTrue(text.isFocused());
		assertEquals(android.text.TextUtils.TruncateAt.MARQUEE, text.getEllipsize());
		assertEquals(1, text.getMaxLines());
		assertEquals(-1, text.getMarqueeRepeatLimit());
	}

	/**
	 * Native graphics mode makes drawing produce real pixels, which the centre-pixel check needs.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void circleTextViewDrawsItsCircle() {
		CircleTextView circle = new CircleTextView(host, null);
		circle.setBackgroundColor(Color.RED);
		// The centre (30, 30) of a 60x60 view lies inside any circle inscribed in it, so it takes
		// the background colour.
		assertEquals(Color.RED, draw(circle, 60, 60).getPixel(30, 30));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void textProgressBarPaintsItsPercentage() {
		TextProgressBar bar = new TextProgressBar(host);
		// The image at default progress is captured first, so the later draw can be compared
		// against it.
		Bitmap before = draw(bar, 200, 60);
		// setMax precedes setProgress so 37 is measured against 200; 37 / 200 is 18.5, and the
		// painted label keeps only the integer part.
		bar.setMax(200);
		bar.setProgress(37);
		assertFalse(draw(bar, 200, 60).sameAs(before)); // "18%" instead of "0%"
	}

	@Test
	public void elasticHorizontalScrollViewSpringsBack() {
		// The anonymous subclass exposes the protected onFinishInflate, which is run by hand
		// because the view is built in code, not inflated.
		var scroll = new ElasticHorizontalScrollView(host) {
			void inflated() {
				onFinishInflate();
			}
		};
		View child = new View(host);
		// A 1000-pixel child inside a 300-pixel viewport gives room to scroll; touch events go
		// straight to onTouchEvent.
		child.setMinimumWidth(1000);
		scroll.addView(child, new ViewGroup.LayoutParams(1000, 100));
		scroll.inflated();
		scroll.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
		scroll.layout(0, 0, 300, 100);
		// Down at x 100 and a move to x 180 is an 80-pixel drag to the right while at scroll 0, so
		// the child's left edge moves to 80.
		scroll.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 50, 0));
		scroll.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 180, 50, 0));
		assertEquals(80, child.getLeft()); // pulled past the left edge
		// The child is checked back at 0 right after ACTION_UP, without running the looper.
		scroll.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 180, 50, 0));
		assertEquals(0, child.getLeft());
	}

	@Test
	public void fullHeightExpandableListViewMeasuresEveryRow() {
		List<Map<String, String>> groups = new ArrayList<Map<String, String>>();
		List<List<Map<String, String>>> children = new ArrayList<List<Map<String, String>>>();
		// Ten groups with empty child lists; each group row shows its name through
		// simple_expandable_list_item_1.
		for (int i = 0; i < 10; i++) {
			groups.add(row("name", "第" + i + "周", "x", ""));
			children.add(new ArrayList<Map<String, String>>());
		}
		// With an UNSPECIFIED height, a plain ExpandableListView measures to about one row, so the
		// full-height variant's ten rows must reach at least ten times that.
		int plain = measured(new ExpandableListView(host), groups, children);
		int full = measured(new FullHeightExpandableListView(host), groups, children);
		assertTrue(full >= 10 * plain);
	}

	@Test
	public void commonImageViewShowsALocalImage() throws Exception {
		File png = new File(app.getCacheDir(), "avatar.png");
		try (OutputStream out = new FileOutputStream(png)) {
			Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		CommonImageView image = new CommonImageView(host);
		// The drawable is checked without running the looper, so the decoded 24-pixel image must
		// already be set when loadLocalImage returns.
		image.loadLocalImage(png.getPath());
		assertEquals(24, image.getDrawable().getIntrinsicWidth());
	}

	@Test
	public void playerTitleBarShowsTitleAndGoesBack() {
		// Built with a null attribute set, as a code-created view, then set as content so its back
		// button works inside a window.
		PlayerTitleBar bar = new PlayerTitleBar(host, null);
		host.setContentView(bar);
		bar.setTitle("放松音乐");
		assertNotNull(find(bar, TextView.class, "放松音乐"));
		// Play status is switched on before the back press; only the finishing of host is checked
		// afterwards.
		bar.setPlayStatus(true);
		bar.findViewById(R.id.header_back_button).performClick();
		assertTrue(host.isFinishing());
	}

	// --- utilities

	@Test
	public void crashHandlerLogsAndHandsOver() {
		// The recording handler is installed first, so once init replaces the default, the crash
		// can only reach it by CrashHandler passing it on.
		final Throwable[] handed = new Throwable[1];
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread t, Throwable e) {
				handed[0] = e;
			}
		});
		CrashHandler.getInstance().init(app);
		RuntimeException crash = new RuntimeException("练习页面崩溃");
		// The exception is fed straight to the current default handler instead of being thrown, so
		// the test thread survives.
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
		assertSame(crash, handed[0]);
		CrashHandler.getInstance().writeLog("练习页面崩溃");
		// writeLog is expected to leave exactly one file in the crashLog folder under the
		// application's channelId path.
		assertEquals(1, new File(XinlingApplication.instance.channelId + "crashLog/").list().length);
	}

	@Test
	public void downloaderSavesTheFileAndReports() throws Exception {
		// The local server answers every path with the same UTF-8 body, so the file name in the
		// URL matters only to the client.
		HttpServer server = serve("放松音乐".getBytes("UTF-8"));
		final List<String> events = new ArrayList<String>();
		Downloader downloader = new Downloader();
		downloader.setListener(new Downloader.DownloadListener() {
			public void onStart(String url, int size) { events.add("start"); }
			public void onProgress(String url, int percent) { events.add(percent + "%"); }
			public void onSuccess(String url) { events.add("done"); }
			public void onFailure(String url, String message) { events.add(message); }
		});
		// downloadUrl returns the path of the saved file; listener events are collected in call
		// order.
		String path = downloader.downloadUrl(url(server, "relax.mp3"), app.getCacheDir().getPath(), "relax.mp3");
		// Main-looper work is run, so any listener calls posted there are recorded before the list
		// is compared.
		idle();
		server.stop(0);
		assertArrayEquals("放松音乐".getBytes("UTF-8"), FileUtil.readBytes(new File(path)));
		// The body is a few bytes, so a single progress event reports 100% between start and done,
		// and no failure message appears.
		assertEquals(Arrays.asList("start", "100%", "done"), events);
	}

	@Test
	public void fileDownloaderSavesUnderTheUrlsName() throws Exception {
		HttpServer server = serve("深呼吸".getBytes("UTF-8"));
		// A null third argument lets the file name come from the URL's last path segment,
		// breath.mp3 here.
		String path = FileDownloader.downloadToFile(Uri.parse(url(server, "breath.mp3")), app.getCacheDir().getPath(), null);
		server.stop(0);
		assertTrue(path.endsWith("/breath.mp3"));
		assertArrayEquals("深呼吸".getBytes("UTF-8"), FileUtil.readBytes(new File(path)));
	}

	@Test
	public void sqliteDaoReadsBlobsBack() {
		// Name and version 1 open a database file in the app's data dir; the table is created by
		// raw SQL.
		SqliteDao dao = new SqliteDao(app, "photos.db", 1);
		dao.execSql("create table photo(id text, name text, key text, data blob)");
		ContentValues row = new ContentValues();
		row.put("id", "1");
		row.put("name", "晨跑");
		row.put("key", "diary_3");
		row.put("data", new byte[]{1, 2, 3});
		dao.insertRow("photo", row);
		// The set names the columns to read as blobs; the other columns come back as text.
		DataWithBlobInfo result = dao.queryWithBlobs("select * from photo", null, Collections.singleton("data"));
		// parse2BlobDataMap groups rows by their key column, so the row with key diary_3 is the
		// first of that group.
		BlobDataInfo photo = DataWithBlobInfo.parse2BlobDataMap(result).get("diary_3").get(0);
		assertEquals("晨跑", photo.getName());
		assertArrayEquals(new byte[]{1, 2, 3}, photo.getBlobData());
	}

	@Test
	public void encodingUtilEncodesAndDecodes() {
		// Each non-ASCII character becomes %u plus four lowercase hex digits of its UTF-16 unit,
		// the space becomes %20 and the letter a stays as it is; urlDecode reverses it.
		assertEquals("%u653e%u677e%20a", EncodingUtil.urlEncode("放松 a"));
		assertEquals("放松 a", EncodingUtil.urlDecode("%u653e%u677e%20a"));
		// The two bytes of "Ma" make 16 bits, which Base64 writes as the three characters TWE plus
		// one = pad.
		assertEquals("TWE=", EncodingUtil.base64Encode("Ma".getBytes()));
	}

	@Test
	public void miuiUtilFindsNoMiui() {
		// Under Robolectric both checks report false.
		assertFalse(MiuiUtil.isMiui());
		assertFalse(MiuiUtil.hasSmartBar());
	}

	@Test
	public void notificationUtilPostsAndCancels() {
		Intent open = new Intent(app, BaseActivity.class);
		// showNotification returns the id it posted under, which both the lookup and the cancel
		// need.
		int id = NotificationUtil.showNotification(app, R.drawable.usericon, "今日任务", "还有2个任务没完成", open);
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification shown = shadowOf(manager).getNotification(id);
		assertEquals("还有2个任务没完成", shown.extras.getString(Notification.EXTRA_TEXT));
		// The notification's tap target is checked by comparing the component inside its
		// PendingIntent with the one the open intent names.
		assertEquals(open.getComponent(), shadowOf(shown.contentIntent).getSavedIntent().getComponent());
		NotificationUtil.cancelNotification(app, id);
		assertNull(shadowOf(manager).getNotification(id));
	}

	@Test
	public void wakeLockUtilHoldsAndReleasesTheCpu() {
		WakeLockUtil.acquireCpuWakeLock(app);
		// The lock is taken from the shadow because the util keeps it internally and the release
		// call takes no argument.
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
		WakeLockUtil.releaseCpuWakeLock();
		assertFalse(lock.isHeld());
	}

	@Test
	public void dateUtilsCountsMonthsBothWays() {
		// 2019-03 to 2020-05 is 12 + 2 = 14 months; swapping the arguments gives the same unsigned
		// count, returned as a String.
		assertEquals("14", DateUtils.monthsBetween("2019-03-01", "2020-05-01"));
		assertEquals("14", DateUtils.monthsBetween("2020-05-01", "2019-03-01"));
		// Month is zero-based, so 0 becomes 01.
		assertEquals("2024-01-05", DateUtils.buildDateString(2024, 0, 5));
		// 3,723,000 ms is 3,723 s, which is 1 h, 2 min and 3 s, each field padded to two digits.
		assertEquals("01:02:03", DateUtils.formatDuration(3723000));
	}

	@Test
	public void fileUtilCopiesAndEmpties() {
		File dir = new File(app.getCacheDir(), "diary_photos");
		File photo = new File(dir, "a.jpg");
		// ensureParentDir creates diary_photos before the first write.
		FileUtil.ensureParentDir(photo);
		FileUtil.writeBytes(photo, new byte[]{9, 8, 7});
		File copy = new File(dir, "b.jpg");
		assertTrue(FileUtil.copyFile(photo, copy));
		assertArrayEquals(new byte[]{9, 8, 7}, FileUtil.readBytes(copy));
		assertEquals("jpg", FileUtil.getFileExtension("b.jpg"));
		// deleteDirectory removes the contents, and the folder itself is expected to remain,
		// empty.
		assertTrue(FileUtil.deleteDirectory(dir));
		assertEquals(0, dir.list().length);
	}

	@Test
	public void treeMgrSortsFiltersAndJoins() {
		// c names a as its parent through the third argument; a and b have none.
		Node a = new Node("1", "放松训练"), b = new Node("2", "自我肯定"), c = new Node("3", "渐进式放松", "1");
		List<Node> nodes = Arrays.asList(b, c, a);
		// initTreeData links parents and children, and it runs before sorting.
		TreeMgr.initTreeData(nodes);
		// Sorting puts each parent directly before its children, so the shuffled b, c, a comes out
		// as a, c, b.
		List<Node> sorted = TreeMgr.getSortedNodes(nodes, 1);
		assertEquals(Arrays.asList(a, c, b), sorted);
		// Filtering keeps the nodes whose name contains the text: a and c contain 放松, b does not.
		assertEquals(Arrays.asList(a, c), TreeMgr.filterVisibleNode(sorted, "放松"));
		// LinkedHashMap keeps insertion order, which sets the order of the joined ids and names.
		Map<String, IdName> picked = new java.util.LinkedHashMap<String, IdName>();
		picked.put("1", IdName.newInstance(a));
		picked.put("3", IdName.newInstance(c));
		assertEquals("1,3", TreeMgr.getSelectedIds(picked));
		assertEquals("放松训练,渐进式放松", TreeMgr.getSelectedNames(picked));
	}

	// --- helpers

	private static void idle() {
		// idleFor advances the clock by 100 ms and runs main-looper tasks due in that window,
		// including delayed posts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/**
	 * Builds a row map with two entries.
	 */
	private static Map<String, String> row(String k1, String v1, String k2, String v2) {
		Map<String, String> row = new HashMap<String, String>();
		row.put(k1, v1);
		row.put(k2, v2);
		return row;
	}

	private int measured(ExpandableListView list, List<Map<String, String>> groups, List<List<Map<String, String>>> children) {
		// Group rows show the name key in android.R.id.text1; child rows use a plain list item
		// with the same key.
		list.setAdapter(new SimpleExpandableListAdapter(host, groups, android.R.layout.simple_expandable_list_item_1, new String[]{"name"},
				new int[]{android.R.id.text1}, children, android.R.layout.simple_list_item_1, new String[]{"name"}, new int[]{android.R.id.text1}));
		// Width is fixed at 300 px and height is UNSPECIFIED, letting each list report its natural
		// height.
		list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		return list.getMeasuredHeight();
	}

	/**
	 * Measures and lays the view out at exactly w by h, then draws it into a new ARGB bitmap for
	 * pixel checks.
	 */
	private static Bitmap draw(View view, int w, int h) {
		view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, w, h);
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	private static HttpServer serve(final byte[] body) throws Exception {
		// Port 0 lets the system choose a free port; url() reads the actual one back.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// The context at / matches every request path; the exact body length goes in the headers,
		// and the exchange is closed after writing.
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	private static String url(HttpServer server, String name) {
		// The /music/ segment only shapes the path; the server answers it like any other.
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/music/" + name;
	}

	/** The view of the type in the same tree row as the given view (index-th of them). */
	private static View rowOf(View inRow, Class<? extends View> type, int... index) {
		// The row is the immediate parent of the given view; with no index, the first matching
		// view is returned.
		View row = (View) inRow.getParent();
		return all(row, type).get(index.length > 0 ? index[0] : 0);
	}

	private static <T extends View> T find(Object in, Class<T> type, String text) {
		// An Activity is searched from its decor view, so window decorations are included; any
		// other argument must be a View.
		View root = in instanceof Activity ? ((Activity) in).getWindow().getDecorView() : (View) in;
		for (T v : all(root, type)) {
			// A null text returns the first view of the type in depth-first order; otherwise the
			// view must be a TextView whose text matches exactly.
			if (text == null || (v instanceof TextView && text.equals(((TextView) v).getText().toString()))) {
				return v;
			}
		}
		throw new AssertionError("no " + type.getSimpleName() + " " + text);
	}

	private static <T extends View> List<T> all(View v, Class<T> type) {
		List<T> found = new ArrayList<T>();
		// GONE subtrees are skipped so hidden rows are never matched; INVISIBLE views are still
		// included.
		if (v.getVisibility() == View.GONE) {
			return found;
		}
		// The view is added before its children, a pre-order walk, so earlier matches sit higher
		// in the tree or come first among siblings.
		if (type.isInstance(v)) {
			found.add(type.cast(v));
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			found.addAll(all(((ViewGroup) v).getChildAt(i), type));
		}
		return found;
	}
}
