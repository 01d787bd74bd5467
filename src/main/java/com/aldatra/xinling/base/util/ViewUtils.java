/*
 * View helpers: set a checkbox only when its state differs, and size a ListView to the total
 * height of all its rows.
 */
package com.aldatra.xinling.base.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 视图工具类
 */
public class ViewUtils {

	public static void setCheckboxChecked(CheckBox checkBox, boolean checked) {
		if (checkBox.isChecked() != checked) {
			checkBox.setChecked(checked);
		}
	}

	/**
	 * 按所有条目的高度设置ListView高度,用于嵌套在ScrollView中的列表
	 */
	public static void setListViewHeight(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		if (adapter == null) {
			return;
		}
		// Rows are measured no wider than the list's current width, which is 0 before layout.
		int width = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
		int height = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			View item = adapter.getView(i, null, listView);
			item.measure(width, View.MeasureSpec.UNSPECIFIED);
			height += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Adds one divider between each pair of rows, so 3 rows with 2px dividers add 4px; an
		// empty adapter gives height 0.
		params.height = height + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
		listView.setLayoutParams(params);
	}
}
