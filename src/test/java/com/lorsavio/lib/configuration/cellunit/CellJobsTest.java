package com.lorsavio.lib.configuration.cellunit;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.base.db.DatabaseHelper;
import com.aldatra.xinling.compression.login.activity.MainTableActivity;
import com.aldatra.xinling.compression.login.activity.WelcomeActivity;
import com.lorsavio.lib.configuration.activity.ConfigFormActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 每种字段和按钮: 从心灵日记的"详细记录心情"按钮打开的表单里, 像用户一样操作 */
@RunWith(RobolectricTestRunner.class)
public class CellJobsTest {

	private ConfigFormActivity form;

	@Before
	public void openRecordForm() throws InterruptedException {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
				"android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE");
		Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		Intent next = null;
		for (long end = SystemClock.uptimeMillis() + 20000; next == null && SystemClock.uptimeMillis() < end; ) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(welcome).getNextStartedActivity();
		}
		MainTableActivity main = Robolectric.buildActivity(MainTableActivity.class, next).setup().get();
		idle();
		((AdapterView<?>) main.findViewById(R.id.gridView1)).performItemClick(null, 1, 1);
		ConfigFormActivity diary = follow(main);
		click(diary, "详细记录心情");
		form = follow(diary);
	}

	@Test
	public void editFieldsAreSavedBySubmit() {
		type("note", "散步\n很舒服");
		type("tension", "6");
		type("secret", "abc");
		type("record_date", "2024-05-01");
		click(form, "保存");
		Map<String, String> row = lastRow();
		assertEquals("散步\n很舒服", row.get("note"));
		assertEquals("6", row.get("tension"));
		assertEquals("abc", row.get("secret"));
		assertTrue(form.isFinishing());
	}

	private Map<String, String> lastRow() {
		DatabaseHelper db = DatabaseHelper.getInstance(form);
		List<Map<String, String>> rows = db.queryRows(db.getUserDb(), "select * from user_mood_record order by rowid desc", null);
		return rows.get(0);
	}

	private View view(String key) {
		return form.findViewById(R.id.config_moduleview).findViewWithTag(key);
	}

	private void type(String key, String value) {
		((TextView) view(key)).setText(value);
	}

	/** 打开上一个页面启动的页面 */
	private static <T extends Activity> T follow(Activity from, Class<T> cls) {
		T next = Robolectric.buildActivity(cls, new Intent(shadowOf(from).getNextStartedActivity())).setup().get();
		idle();
		return next;
	}

	private static ConfigFormActivity follow(Activity from) {
		return follow(from, ConfigFormActivity.class);
	}

	private static void click(Activity activity, String caption) {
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
