/*
 * BaseAdapter that shows a caller-supplied list of MenuItem objects, each as an icon, an optional
 * title and a background color chosen by position. getView reuses convertView when one is given
 * and otherwise inflates adapter_menu_custom_item, then binds the row.
 */
package com.aldatra.xinling.compression.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldatra.xinling.base.util.StringUtils;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.login.fragment.MainMenuFragment.MenuItem;

import java.util.List;

public class CustomMenuAdapter extends BaseAdapter {
	private final String tag = "CustomFunctionAdapter";
	private Context context;
	private LayoutInflater inflater = null;
	private List<MenuItem> items;

	public CustomMenuAdapter(Context context, List<MenuItem> items) {
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {

		// Ids are simply positions.
		return position;
	}

	/**
	 * Background selectors, assigned by position modulo 6 in getView.
	 */
	public static final int[] menuColors = new int[]{
			R.drawable.selector_custommenu_color1,
			R.drawable.selector_custommenu_color2,
			R.drawable.selector_custommenu_color3,
			R.drawable.selector_custommenu_color4,
			R.drawable.selector_custommenu_color5,
			R.drawable.selector_custommenu_color6,
	};


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MenuItem item = items.get(position);
		try {
			if (null == convertView) {
				// With a null root, the layout params declared on the item layout's root are not
				// applied.
				convertView = this.inflater.inflate(R.layout.adapter_menu_custom_item, null);
			}
			TextView nameText = (TextView) convertView.findViewById(R.id.menu_name);
			ImageView iconImg = (ImageView) convertView.findViewById(R.id.menu_icon);
			// Colors cycle every six rows: position 7 gives 7 % 6 = 1, which selects the second
			// entry.
			convertView.setBackgroundResource(menuColors[position % 6]);
			iconImg.setImageResource(item.getIconRes());
			// A blank title leaves the TextView with whatever text it already holds, including
			// text from a recycled row.
			if (!StringUtils.isBlank(item.getTitle())) {
				nameText.setText(item.getTitle());
			}


		} catch (Exception ex) {
			// Any binding error is printed, and the possibly partly bound view is still returned.
			ex.printStackTrace();
		}
		return convertView;
	}
}
