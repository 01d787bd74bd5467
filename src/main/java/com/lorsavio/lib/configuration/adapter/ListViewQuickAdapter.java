/*
 * Draws each row of a map list with a fixed template whose labels, icons and visibility come from
 * the group cell's ListViewQuickItem. Each label first shows its static text. The row's value
 * under that label's key then replaces the text when the value is present. If the group cell
 * allows deletion, each row gets a delete button that asks for confirmation. The record is then
 * removed from the user database and from the adapter's data list.
 */
package com.lorsavio.lib.configuration.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.lorsavio.legwork.configuration.domain.cell.groupcell.ListViewGroupCell;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.ListViewQuickItem;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.view.IconTextView;
import com.aldatra.xinling.base.adapter.BaseListAdapter;
import com.aldatra.xinling.base.adapter.ViewHolder;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.compression.base.db.DatabaseHelper;

import java.util.List;
import java.util.Map;

public class ListViewQuickAdapter extends BaseListAdapter<Map<String, String>>
{
	ListViewGroupCell groupCell;
	ListViewQuickItem assistanceItem;

	public ListViewQuickAdapter(Context context, ListViewGroupCell groupCell, List<Map<String, String>> data)
    {
		super(context, R.layout.adapter_common_item, data);
		this.groupCell = groupCell;
		// The template is read once here, so every row uses the same label layout.
		this.assistanceItem = groupCell.getAssistanceItem();
    }

	@Override
	protected void convert(ViewHolder viewHolder, final Map<String, String> item)
	{
		// Any exception is printed, and the remaining steps for that row are skipped, so the row
		// can show a half-filled view.
		try
		{
			// 1. 显示label的控制
			viewHolder.setVisible(R.id.content_title_pre, this.assistanceItem.getPreTitleLabel().isVisible());// 显示或者隐藏
			viewHolder.setVisible(R.id.content_title, this.assistanceItem.getTitleLabel().isVisible());// 显示或者隐藏
			viewHolder.setVisible(R.id.content_title_remark, this.assistanceItem.getAfterTitleLabel().isVisible());// 显示或者隐藏

			// 1.1 设置显示第一行
			viewHolder.setVisible(R.id.content_remarklayout1, this.assistanceItem.getFirstContentLabel().isVisible() || this.assistanceItem.getSecondContentLabel().isVisible());
			viewHolder.setVisible(R.id.remark1_view1, this.assistanceItem.getFirstContentLabel().isVisible());// 展示第一个备注1
			viewHolder.setVisible(R.id.remark1_view2, this.assistanceItem.getSecondContentLabel().isVisible());// 展示第一个备注2
			// 1.2 设置显示第二行
			viewHolder.setVisible(R.id.content_remarklayout2, this.assistanceItem.getFirstRemarkLabel().isVisible() || this.assistanceItem.getSecondRemarkLabel().isVisible());
			viewHolder.setVisible(R.id.remark2_view1, this.assistanceItem.getFirstRemarkLabel().isVisible());// 展示第一个备注1
			viewHolder.setVisible(R.id.remark2_view2, this.assistanceItem.getSecondRemarkLabel().isVisible());// 展示第一个备注2

			// 2.配置开关
			// 显示右侧的箭头图标
			if (this.assistanceItem.isShowRightArrow())
			{
				viewHolder.setVisible(R.id.item_arrow, true);
			}
			else
			{
				viewHolder.setVisible(R.id.item_arrow, false);
			}

			// 3.展示文本内容
			// 3.1 设置文字
			viewHolder.setText(R.id.content_title_pre, this.assistanceItem.getPreTitleLabel().getLabel());
			viewHolder.setText(R.id.content_title, this.assistanceItem.getTitleLabel().getLabel());
			viewHolder.setText(R.id.content_title_remark, this.assistanceItem.getAfterTitleLabel().getLabel());
			viewHolder.setText(R.id.remark1_view1, this.assistanceItem.getFirstContentLabel().getLabel());
			viewHolder.setText(R.id.remark1_view2, this.assistanceItem.getSecondContentLabel().getLabel());
			viewHolder.setText(R.id.remark2_view1, this.assistanceItem.getFirstRemarkLabel().getLabel());
			viewHolder.setText(R.id.remark2_view2, this.assistanceItem.getSecondRemarkLabel().getLabel());
			// 3.2 设置图标
			setIconDrawable(viewHolder, R.id.content_title, this.assistanceItem.getTitleLabel().getIcon());
			setIconDrawable(viewHolder, R.id.content_title_remark, this.assistanceItem.getAfterTitleLabel().getIcon());
			setIconDrawable(viewHolder, R.id.remark1_view1, this.assistanceItem.getFirstContentLabel().getIcon());
			setIconDrawable(viewHolder, R.id.remark1_view2, this.assistanceItem.getSecondContentLabel().getIcon());
			setIconDrawable(viewHolder, R.id.remark2_view1, this.assistanceItem.getFirstRemarkLabel().getIcon());
			setIconDrawable(viewHolder, R.id.remark2_view2, this.assistanceItem.getSecondRemarkLabel().getIcon());
			// 4.动态赋值
			if (item.get(this.assistanceItem.getPreTitleLabel().getKey()) != null)
			{
				viewHolder.setText(R.id.content_title_pre, item.get(this.assistanceItem.getPreTitleLabel().getKey()));
			}
			if (item.get(this.assistanceItem.getTitleLabel().getKey()) != null)
			{
				viewHolder.setText(R.id.content_title, item.get(this.assistanceItem.getTitleLabel().getKey()));
			}
			if (item.get(this.assistanceItem.getAfterTitleLabel().getKey()) != null)
			{
				viewHolder.setText(R.id.content_title_remark, item.get(this.assistanceItem.getAfterTitleLabel().getKey()));
			}
			if (item.get(this.assistanceItem.getFirstContentLabel().getKey()) != null)
			{
				viewHolder.setText(R.id.remark1_view1, item.get(this.assistanceItem.getFirstContentLabel().getKey()));
			}
			if (item.get(this.assistanceItem.getSecondContentLabel().getKey()) != null)
			{
				viewHolder.setText(R.id.remark1_view2, item.get(this.assistanceItem.getSecondContentLabel().getKey()));
			}
			if (item.get(this.assistanceItem.getFirstRemarkLabel().getKey()) != null)
			{
				viewHolder.setText(R.id.remark2_view1, item.get(this.assistanceItem.getFirstRemarkLabel().getKey()));
			}
			if (item.get(this.assistanceItem.getSecondRemarkLabel().getKey()) != null)
			{
				viewHolder.setText(R.id.remark2_view2, item.get(this.assistanceItem.getSecondRemarkLabel().getKey()));
			}
			
			
			//删除配置
			if(groupCell.isCanDelete())
			{
				viewHolder.setVisible(R.id.item_operatebtn, true);
				viewHolder.setVisible(R.id.item_arrow, false);
				
				viewHolder.setOnClickListener(R.id.item_operatebtn, new View.OnClickListener()
				{
					@Override
					public void onClick(View arg0)
					{
						deleteRow(item);
					}
				});
			}
			

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}
	
	/**
	 * 设置前面图标
	 */
	private void setIconDrawable(ViewHolder viewHolder,int resId,String iconName)
	{
		//首先判断是否有
		if(!TextUtils.isEmpty(iconName))
		{
			try{
				//动态获取资源id
				IconTextView view = (IconTextView) viewHolder.getView(resId);
				int id = resolveIconResId(iconName);
				if(id != -1)
				{
					view.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0); // 左边
				}
			}catch(Resources.NotFoundException ex){
				ex.printStackTrace();
			}
		}
	}
	
	/**
	 * Turns a drawable name into its resource id by reading the static field of that name on
	 * R.drawable. For example, "ic_phone" gives R.drawable.ic_phone when that field exists. A
	 * missing name is logged and gives -1.
	 */
	private int resolveIconResId(String iconName)
	{
		int resId = -1;
		if (!TextUtils.isEmpty(iconName))
		{
			try
			{
				// getInt(null) reads the static field, so no instance is needed.
				resId = R.drawable.class.getDeclaredField(iconName).getInt(null);
			}
			catch(NoSuchFieldException e)
			{
				Logger.log("ListViewQuickAdapter", "没有找到name对应的图片id, name="+iconName);
			}
			catch (IllegalArgumentException e)
			{
				e.printStackTrace();
			}
			catch (IllegalAccessException e)
			{
				e.printStackTrace();
			}
		}
		
		return resId;
	}
	
	
	/**
	 * Asks for confirmation, then removes the record whose deletePrimaryKey column matches from
	 * the deleteModel table in the user database, and drops the row from the list.
	 */
	private void deleteRow(final Map<String, String> map)
	{
		final String deleteModel=this.groupCell.getDeleteModel();
		final String deletePrimaryKey=this.groupCell.getDeletePrimaryKey();
		final String primaryKeyValue=map.get(deletePrimaryKey);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("警告").setMessage("删除后不能恢复，确定删除吗?")
				.setPositiveButton("确定", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						// The key value comes from the row map. If the row lacks the key column,
						// it is null.
						DatabaseHelper.getInstance(context).deleteById(DatabaseHelper.getInstance(context).getUserDb(), deleteModel,primaryKeyValue);
						// Removes the first element equal to the row map from the list that
						// convert draws, then redraws the list.
						datas.remove(map);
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
