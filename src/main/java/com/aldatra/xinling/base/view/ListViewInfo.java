/*
 * Wraps a ListView and a TextView in one frame and shows one or the other. When the attached
 * adapter reports a change or an invalidation, the list shows if the adapter has items; otherwise
 * the text shows with the message last given to setDisplayInfo. setAdapter moves a single observer
 * from the old adapter to the new one, so only the current adapter drives the toggle. Attaching an
 * adapter does not toggle anything by itself; the first toggle waits for the adapter to notify.
 */
package com.aldatra.xinling.base.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.aldatra.xinling.base.R;

public class ListViewInfo extends FrameLayout {

	private ListView listView;
	private TextView infoText;
	private BaseAdapter adapter;
	private String displayInfo;
	private DataSetObserver adapterObserver;

	public ListViewInfo(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_listview_show_info, this);
		this.listView = (ListView) findViewById(R.id.listview);
		this.infoText = (TextView) findViewById(R.id.info);

		// One observer instance serves every adapter, so unregistering it from the old adapter
		// removes exactly what was registered.
		this.adapterObserver = new DataSetObserver() {

			@Override
			public void onChanged() {
				super.onChanged();
				if (adapter != null) {
					setListViewVisible(!adapter.isEmpty());
				} else {
					setListViewVisible(false);
				}
			}

			@Override
			public void onInvalidated() {
				super.onInvalidated();
				if (adapter != null) {
					setListViewVisible(!adapter.isEmpty());
				} else {
					setListViewVisible(false);
				}
			}
		};
	}

	public ListView getListView() {
		return listView;
	}

	public void setAdapter(BaseAdapter adapter) {

		// A null adapter detaches the observer and empties the list but leaves the current
		// visibility as it is.
		if (adapter == null) {
			if (this.adapter != null) {
				this.adapter.unregisterDataSetObserver(adapterObserver);
				this.adapter = null;
			}
			listView.setAdapter(null);
		} else {
			// 注册观察者
			if (!adapter.equals(this.adapter)) {
				// Detach from the previous adapter first, or its later notifications would still
				// toggle this view.
				if (this.adapter != null) {
					this.adapter.unregisterDataSetObserver(adapterObserver);
				}
				this.adapter = adapter;
				this.adapter.registerDataSetObserver(adapterObserver);
			}
			this.listView.setAdapter(adapter);
		}
	}

	public void setDisplayInfo(String displayInfo) {
		this.displayInfo = displayInfo;
	}

	private void setListViewVisible(boolean visable) {
		if (visable) {
			listView.setVisibility(View.VISIBLE);
			// INVISIBLE rather than GONE keeps the hidden view's space in the frame.
			infoText.setVisibility(View.INVISIBLE);
		} else {
			listView.setVisibility(View.INVISIBLE);
			infoText.setVisibility(View.VISIBLE);
			// The message is copied only here, so setDisplayInfo must run before the adapter next
			// notifies for a new message to appear.
			infoText.setText(displayInfo);
		}
	}
}
