/*
 * Base adapter for list views that use a single row layout. getView gets either a recycled or a
 * newly inflated ViewHolder for that layout, then passes it and the row's item to the subclass's
 * convert, which binds the data. The list is kept by reference, so changes to it show after
 * notifyDataSetChanged.
 */
package com.aldatra.xinling.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 通用列表适配器: 子类在convert中按ViewHolder绑定一行数据
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

	protected Context context;
	protected List<T> datas;
	private final int layoutId;

	public BaseListAdapter(Context context, int layoutId, List<T> datas) {
		this.context = context;
		this.layoutId = layoutId;
		this.datas = datas;
	}

	@Override
	public int getCount() {
		return datas == null ? 0 : datas.size();
	}

	@Override
	public T getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position, so ids do not stay with items when the data changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = ViewHolder.get(context, convertView, parent, layoutId, position);
		convert(holder, getItem(position));
		return holder.getConvertView();
	}

	protected abstract void convert(ViewHolder holder, T item);
}
