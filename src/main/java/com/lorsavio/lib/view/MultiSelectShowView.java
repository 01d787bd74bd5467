/*
 * Collapsible form field that lets the user pick rows from a database table and enter a count for
 * each. setData must run first: it reads the cell's settings, wires the add button to start
 * DbMultiSelectActivity for a result, and creates the adapter over the shared items list. The
 * hosting activity passes the returned intent to addItemsFromResult, which appends rows not
 * already present. removeItem, hasMissingCounts and collectSubmitData then work on that same list,
 * reading each count from the "{COUNTTAG}" key.
 */
package com.lorsavio.lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.activity.DbMultiSelectActivity;
import com.lorsavio.lib.adapter.CountItemAdapter;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.MultiSelectShowViewCell;
import com.aldatra.xinling.base.model.DataInfo;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 多选展示控件
 */

public class MultiSelectShowView extends LinearLayout{
	
	private Context context;
	
	private TextView titleView;				// 框名称
	private ImageView addButton;			// 添加项按钮
	private TextView deleteButton;			// 删除全部按钮
	private LinearLayout itemPanel;			// 项面板
	private ListView listView;				// 列表
	private TextView itemNameView;			// 项名称
	private TextView itemCountView;			// 项数量
	
	private CountItemAdapter adapter;		// 数据源适配器
	
	/**
	 * Parsed from the cell id in setData, so a non-numeric id throws NumberFormatException there;
	 * it is also the request code used to launch the picker.
	 */
	private int requestCode;				// 请求码
	private String value;					// 多选框名称
	private String tableName;				// 数据取数表名
	private String showIdKey;					// 选中项id的键值（作为主键确定项，如有名称项也以此键值为基准）
	private String showValueKey;					// 选中项名称的键值
	private String itemNameCaption;			// 项名称文字
	private String itemCountCaption;		// 项数量文字
	private String submitIdKey;			// 提交id 键值
	private String submitValueKey;			// 提交value 键值
	
	private boolean addBtnShow = true;   // 添加按钮是否显示
	private boolean deleteBtnShow = true;  // 删除按钮是否显示
	
    private boolean expanded = false;		// 是否处于展开状态
    
    /**
     * Shared with the adapter, so changes here show after notifyDataSetChanged.
     */
    private List<Map<String,String>> items=new ArrayList<Map<String,String>>();	// 维护一个列表
	
	private final String tag = "MyMultiSelectShowView";
	
	public MultiSelectShowView(Context context) {
		super(context);
		this.context = context;
		initViews();
	}

	
	public MultiSelectShowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}
	
	private void initViews() {
		LayoutInflater.from(context).inflate(R.layout.config_tableform_multiview, this);
		titleView = (TextView) findViewById(R.id.multiview_frameName);
		addButton = (ImageView) findViewById(R.id.multiview_additem);
		deleteButton = (TextView) findViewById(R.id.multiview_deleteBtn);
		itemPanel = (LinearLayout) findViewById(R.id.multiview_itemPanel);
		listView = (ListView) findViewById(R.id.multiview_listview);
		itemNameView = (TextView) findViewById(R.id.multiview_itemname_caption);
		itemCountView = (TextView) findViewById(R.id.multiview_itemcount_caption);
		titleView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// 点击标题即可展开显示列表
				setExpanded(null);
			}
		});
	}
	
	/**
	 * 设置展开状态
	 */
	private void setExpanded(Boolean expand) {
		// null toggles, while an explicit value is a no-op when already in that state. Example:
		// setExpanded(true) while collapsed expands, and a second call returns early.
		if(expand == null){
			expanded = !expanded;
		}else{
			if(expanded == expand.booleanValue()){
				return;
			}
			expanded = expand.booleanValue();
		}
		// An empty list always ends collapsed with no arrow icon, whatever was requested, so
		// tapping the title of an empty field shows nothing.
		if(items.isEmpty()){
			expanded = false;
			itemPanel.setVisibility(View.GONE);
			titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}else if(expanded){
			itemPanel.setVisibility(View.VISIBLE);
			titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.table_right_icon_3, 0, 0, 0);
		}else{
			itemPanel.setVisibility(View.GONE);
			titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.table_right_icon_2, 0, 0, 0);
		}
	}
	
	/**
	 * 设置多选框数据
	 */
	public void setData(MultiSelectShowViewCell data){
		requestCode = Integer.parseInt(data.getId());
		tableName = data.getTableName();
		value = data.getValue();
		showIdKey = data.getShowIdKey();
		showValueKey = data.getShowValueKey();
		itemNameCaption = data.getItemNameCaption();
		itemCountCaption = data.getItemCountCaption();
		submitIdKey = data.getSubmitIdKey();
		submitValueKey = data.getSubmitValueKey();
		addBtnShow = data.isAddBtnShow();
		
	    // 设置多选框标题
	    titleView.setText(value);
	    // 设置项显示文字
	    itemNameView.setText(itemNameCaption);
	    itemCountView.setText(itemCountCaption);
	    
        // 设置添加按钮监听器
        if(!addBtnShow){
        	// When adding is disabled, the delete-all button is hidden too.
        	addButton.setVisibility(View.GONE);
        	deleteButton.setVisibility(View.GONE);
        }
    	addButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// 启动数据选取界面
				Intent intent = new Intent(context,
						DbMultiSelectActivity.class);
				intent.putExtra("showIdKey", showIdKey);
				intent.putExtra("showNameKey", showValueKey);
				// The picker gets a query over the whole table ("where 1 = 1") plus the key names
				// for ids and labels.
				intent.putExtra("sql", "select * from "+tableName + " where 1 = 1");
				intent.putExtra("tablenameKey", tableName);
				((Activity) context).startActivityForResult(intent, requestCode);
				((Activity) context).overridePendingTransition(R.anim.scale_in_enter, 0);
			}
		});
    	
    	// 设置列表适配器
    	adapter = new CountItemAdapter(context, this, items);
    	listView.setAdapter(adapter);
	}
	
	/**
	 * 根据返回结果向列表中添加项
	 * @return 成功与否
	 */
	@SuppressWarnings("unchecked")
	public boolean addItemsFromResult(int requestCode, int resultCode, Intent data){
		try {
			// Any failure, such as a null intent or a returned row without the id key, is caught
			// and yields false; rows appended before the failure stay in the list.
			DataInfo result = (DataInfo) data.getParcelableExtra("datainfo");
			List<Map<String,String>> datas = (List<Map<String,String>>) result.getObjectInfo();
			for(int i=0;i<datas.size();i++){
				Map<String,String> curMap=datas.get(i);
				boolean toAdd=true;
				for(int j=0;j<items.size();j++){
					Map<String,String> tItem=items.get(j);
					// Duplicates are detected by showIdKey alone; e.g. if items already holds id
					// "7", a returned row with id "7" is skipped even if its other fields differ.
					if(curMap.get(showIdKey).equals(tItem.get(showIdKey))){
						toAdd=false;
						break;
					}
				}
				if(toAdd){
					items.add(curMap);
				}
			}

			// 刷新列表
			adapter.notifyDataSetChanged();
			// 处于展开状态
			setExpanded(true);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		
	}
	
	/**
	 * 按位置删除项
	 */
	public void removeItem(int position){
		try {
			// An out-of-range position throws here and is only logged, leaving the list unchanged.
			items.remove(position);
			// 刷新列表
			adapter.notifyDataSetChanged();
			
			// 列表为空时自动收缩
			if(items.isEmpty()){
				setExpanded(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 收集提交的数据，始终返回true
	 */
	public boolean collectSubmitData(JSONArray dataArray) throws JSONException{
		// Each item becomes one JSON object, with its showIdKey value under submitIdKey and its
		// count under submitValueKey; a missing count is put as null, which makes JSONObject drop
		// that key.
		for(Map<String,String> item : items){
            String id = item.get(showIdKey);
            String value=item.get("{COUNTTAG}");
            JSONObject obj = new JSONObject();
            obj.put(submitIdKey, id);
            obj.put(submitValueKey, value);
            dataArray.put(obj);
		}
		return true;
	}
	
	/**
	 * 检验各项的售价数量，验证通过时返回false
	 */
	public boolean hasMissingCounts(){
		// True means a count is missing or there is no item, false means every item has a count.
		if(items.isEmpty()){
			CommonUtils.showErrorToast(context, "请先添加数据！");
			return true;
		}
		
		// Stops at the first blank count and expands the panel so the user sees the rows to fill
		// in.
		for(Map<String,String> item : items){
			String count = item.get("{COUNTTAG}");
			if(StringUtils.isBlank(count)){
				CommonUtils.showShortToast(context, "数据数量不能为空！", 2);
				setExpanded(true);
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Returns true when no item has a non-blank count, including when the list is empty.
	 */
	public boolean allCountsBlank(){
		for(Map<String,String> item : items){
			String count = item.get("{COUNTTAG}");
			if(!StringUtils.isBlank(count)){
				return false;
			}
		}
		return true;
	}
	
	public boolean isAddBtnShow() {
		return addBtnShow;
	}

	public boolean isDeleteBtnShow() {
		return deleteBtnShow;
	}
	
}
