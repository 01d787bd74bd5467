/*
 * A list adapter that shows each row map in a ModuleView, with a delete button on every row. The
 * button removes the row only from the in-memory list. It changes no database and asks for no
 * confirmation. The model string goes to fillValues for each row. A null rows list is replaced
 * with an empty one, and any other list is shared and changed in place.
 */
package com.lorsavio.lib.configuration.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.lorsavio.legwork.configuration.domain.forminfo.ModuleInfo;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.view.groupview.ModuleView;
import com.aldatra.xinling.base.model.MyMenuPacelData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ModuleListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<Map<String, String>> rows;
	private String model;

	private BaseFragment callback;
	private MyMenuPacelData menuData;
	private ModuleInfo moduleInfo;

	public ModuleListAdapter(Context context, BaseFragment callback,
			MyMenuPacelData menuData, ModuleInfo moduleInfo,
			List<Map<String, String>> rows, String model) {
		this.callback = callback;
		this.rows = rows;
		this.moduleInfo = moduleInfo;
		this.menuData = menuData;
		this.inflater = LayoutInflater.from(context);
		this.model = model;
		if(rows==null)
		{
			this.rows=new ArrayList<>();
		}
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.adapter_config_listview_submit_item, null);
		}

		ModuleView moduleView = (ModuleView) convertView
				.findViewById(R.id.module_view);
		Button btnDelete = (Button) convertView.findViewById(R.id.delete);

		// bind must run before fillValues, so the view is configured for this row before its
		// values are written in.
		moduleView.bind(callback, menuData, moduleInfo, this.rows.get(position),
				null);
		moduleView.fillValues(this.rows.get(position), model);

		// The listener captures the position from when this view was bound. After a removal,
		// notifyDataSetChanged makes the list rebind its views, which refreshes the captured
		// positions.
		btnDelete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Removes by index. For example, with three rows, deleting position 1 shifts the
				// old row 2 to index 1.
				rows.remove(position);
				ModuleListAdapter.this.notifyDataSetChanged();
			}
		});
		return convertView;
	}

	@Override
	public int getCount() {
		return rows.size();
	}

	@Override
	public Object getItem(int arg0) {
		return rows.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}
}
