/*
 * A list adapter that shows each database row in a ModuleView. When the group cell allows it, the
 * adapter also lets the user delete a row after a confirm dialog. getView binds the row's data
 * into the form view. deleteRow removes the record from the user database and then from the
 * in-memory list, which redraws the list. The list passed to the constructor is shared and changed
 * in place, and a null list is replaced with an empty one.
 */
package com.lorsavio.lib.configuration.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.lorsavio.legwork.configuration.domain.cell.groupcell.ListViewGroupCell;
import com.lorsavio.legwork.configuration.domain.forminfo.ModuleInfo;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.view.groupview.ModuleView;
import com.aldatra.xinling.base.model.MyMenuPacelData;
import com.aldatra.xinling.compression.base.db.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeletableModuleAdapter extends BaseAdapter{
	
	private LayoutInflater inflater;
	private Context context;
	private List<Map<String, String>> rows;
	private BaseFragment fragment;
	private MyMenuPacelData menuData;
	private ModuleInfo moduleInfo;
	private ListViewGroupCell groupCell;
	
	public DeletableModuleAdapter(Context context,BaseFragment fragment,MyMenuPacelData menuData,ModuleInfo moduleInfo,List<Map<String, String>> rows,ListViewGroupCell groupCell)
	{
		this.context=context;
		this.fragment=fragment;
		this.menuData=menuData;
		this.moduleInfo=moduleInfo;
		this.groupCell=groupCell;
		inflater=LayoutInflater.from(context);
		this.rows=rows;
		if(this.rows==null)
		{
			this.rows=new ArrayList<>();
		}
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Recycles the row view when the list supplies one, so a layout is inflated only for new
		// rows.
		if(convertView==null)
		{
			convertView=inflater.inflate(R.layout.adapter_config_listview_submit_item, null);
		}
		ModuleView moduleView=(ModuleView)convertView.findViewById(R.id.module_view);
		
		Button btnDelete=(Button)convertView.findViewById(R.id.delete);
		// bind runs before fillValues, so the view is set up for the row before its values are
		// written in.
		moduleView.bind(fragment, menuData, moduleInfo, rows.get(position),null);
		moduleView.fillValues(rows.get(position), null);
		// canDelete belongs to the group cell, not to the row, so every row shows the delete
		// button or every row hides it. A recycled view therefore never mixes the two states.
		if(groupCell.isCanDelete())
		{
			btnDelete.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					deleteRow(rows.get(position));
				}
			});
		}
		else
		{
			btnDelete.setVisibility(View.GONE);
		}
		return convertView;
	}

	@Override
	public int getCount() {
		return this.rows.size();
	}

	@Override
	public Object getItem(int position) {
		return rows.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	
	/**
	 * 删除一条数据库记录
	 */
	private void deleteRow(final Map<String, String> map)
	{
		final String deleteModel=this.groupCell.getDeleteModel();
		final String deletePrimaryKey=this.groupCell.getDeletePrimaryKey();
		// The key column name comes from the group cell, and its value is read from this row. If
		// the row lacks that column, the value is null.
		final String primaryKeyValue=map.get(deletePrimaryKey);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("警告").setMessage("删除后不能恢复，确定删除吗?")
				.setPositiveButton("确定", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						// The database record is removed, then the row, so the list shows the change.
						DatabaseHelper.getInstance(context).deleteById(DatabaseHelper.getInstance(context).getUserDb(), deleteModel,primaryKeyValue);
						// Removes the first entry equal to this map, not the entry at an index, so
						// a stale position cannot remove the wrong row.
						rows.remove(map);
						notifyDataSetChanged();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						
					}
				}).create().show();
	}


}
