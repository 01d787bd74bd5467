/*
 * Shows a full-screen popup with an optional title and divider above a single-choice list of
 * strings. Callers fill the item list with addItem or insertItem, then call show, which binds the
 * current list to a new adapter. Tapping an item passes its position and text to the listener,
 * then dismisses the popup. Tapping the background dismisses it without a selection.
 */
package com.lorsavio.lib.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorsavio.lib.configuration.R;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.util.StringUtils;
import com.aldatra.xinling.base.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ContextMenuView implements AdapterView.OnItemClickListener
{
	private final String TAG = "ContextMenuView";
	private PopupWindow popupWindow;

	/**
	 * Items are held here until show. Edits made after show are not displayed until show is called
	 * again.
	 */
	private List<String> items = new ArrayList<String>();

	private Context context;

	private ListView listView;
	private TextView titleView;
	private View dividerView;

	private ItemClickListener itemClickListener;

	public ContextMenuView(Context context)
	{
		this.context = context;
		initViews();
	}

	private void initViews()
	{
		// The view is inflated with no parent because the PopupWindow hosts it directly.
		View view = LayoutInflater.from(context).inflate(R.layout.context_menu_view, null);

		titleView = (TextView) view.findViewById(R.id.menu_title);
		dividerView = view.findViewById(R.id.menu_divider);
		listView = (ListView) view.findViewById(R.id.menu_item_listview);

		LinearLayout bgLayout = (LinearLayout) view.findViewById(R.id.menu_bg);
		listView.setOnItemClickListener(this);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// The popup fills the screen, so this background layout catches taps anywhere outside the
		// list and closes the menu.
		bgLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				popupWindow.dismiss();
			}
		});

		this.popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// The popup is given a non-null background drawable, together with outside-touchable and
		// focusable. On older platform versions a PopupWindow needs all three before outside taps
		// and the back key will dismiss it.
		this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
		this.popupWindow.setOutsideTouchable(true);
		this.popupWindow.setFocusable(true);
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id)
	{
		Logger.info(TAG, "onItemClick");
		if (itemClickListener != null)
		{
			// The adapter wraps this same list, so the clicked position indexes it directly.
			itemClickListener.onItemSelected(position, items.get(position));
		}
		popupWindow.dismiss();
	}

	public static interface ItemClickListener
	{
		public void onItemSelected(int position, String item);
	}

	/**
	 * 设置标题信息
	 * 
	 * @param title
	 */
	public void setTitle(String title)
	{
		// A blank title hides the divider as well, so no stray line is left above the list.
		if (StringUtils.isBlank(title))
		{
			titleView.setVisibility(View.GONE);
			dividerView.setVisibility(View.GONE);
		}
		else
		{
			titleView.setText(title);
			titleView.setVisibility(View.VISIBLE);
			dividerView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 增加菜单选项
	 * 
	 * @param item
	 */
	public void addItem(String item)
	{
		items.add(item);
	}

	public void insertItem(int position, String item)
	{
		if (position >= items.size())
		{
			// A position at or past the end becomes size, so the item is appended after the
			// current last one.
			position = items.size();
		}
		// A negative position is clamped to the front. With 3 items, -2 inserts at index 0 and 7
		// appends at index 3.
		if (position < 0)
		{
			position = 0;
		}
		items.add(position, item);
	}

	public void setItemClickListener(ItemClickListener itemClickListener)
	{
		this.itemClickListener = itemClickListener;
	}

	/**
	 * A new adapter is built on each call. The list height is computed after binding, so it
	 * matches the current item count. The popup is centred in the window that holds the given
	 * view.
	 */
	public void show(View view)
	{
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.adapter_menu_item, items);
		listView.setAdapter(adapter);
		ViewUtils.setListViewHeight(listView);
		popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
	}
}
