/*
 * Shows a single-choice list that can optionally be filtered by typing, and returns the tapped
 * entry's id and name with RESULT_CODE. onCreate fills the full and filtered id/name lists from
 * one of two sources. The first is a plain string list in "data", where each string serves as both
 * id and name. The second is row maps in "mapData", read with the keys given in "id" and "name",
 * each defaulting to "id" or "name" when blank. filterList rebuilds the filtered lists from the
 * full ones, and a tap reads the filtered lists at the tapped position.
 */
package com.lorsavio.lib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lorsavio.lib.configuration.R;
import com.aldatra.xinling.base.model.DataInfo;
import com.aldatra.xinling.base.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 单选列表，可按名称过滤
 */
public class ListSelectActivity extends ExtraKeys {
	
	//更改
	public static final int RESULT_CODE = 112;
		
	private String selectedName;
	private String selectedId;

	//总数据
	private List<String> allIds = new ArrayList<String>();
	/**
	 * allIds and allNames are parallel: index i in each describes the same entry.
	 */
	private List<String> allNames = new ArrayList<String>();

	//需要显示的数据
	private List<String> filteredIds = new ArrayList<String>();
	/**
	 * Backing list of the adapter; it is changed in place so the adapter reflects every filter.
	 */
	private List<String> filteredNames = new ArrayList<String>();
	
	private ArrayAdapter<String> adapter;
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.upload_goods_change);
		DataInfo dataInfo = (DataInfo) getIntent().getParcelableExtra("data");
		DataInfo dataInfoMap = (DataInfo) getIntent().getParcelableExtra("mapData");
		if (dataInfoMap == null) {
			// allIds takes the passed list itself, and the other three lists are filled from it,
			// so with "data" alone each string acts as both id and name.
			allIds = (List<String>) dataInfo.getList();
			allNames.addAll(allIds);
			filteredIds.addAll(allIds);
			filteredNames.addAll(allIds);
		} else {
			String idKey = getIntent().getStringExtra("id");
			if (StringUtils.isBlank(idKey)) {
				idKey = "id";
			}
			String nameKey = getIntent().getStringExtra("name");
			if (StringUtils.isBlank(nameKey)) {
				nameKey = "name";
			}
			List<Map<String,String>> dataList = (List<Map<String, String>>) (List) dataInfoMap.getList();
			for (Map<String,String> map : dataList) {
				String id = map.get(idKey);
				String name = map.get(nameKey);
				allIds.add(id);
				allNames.add(name);
				filteredIds.add(id);
				filteredNames.add(name);
			}
		}
		initViews();
	}
	
	/**
	 * 初始化
	 */
	private void initViews(){
		listView = (ListView) findViewById(R.id.upload_goodschange_listview);
		final Button btnSubmit = (Button) findViewById(R.id.upload_submit);
		Button backBtn = (Button) findViewById(R.id.upload_backbtn);
		LinearLayout formPanel=(LinearLayout)findViewById(R.id.panel_form);
		LinearLayout contentPanel = (LinearLayout) findViewById(R.id.panel_content);
		final EditText goodsSearch = (EditText) findViewById(R.id.goods_seach);
		
		btnSubmit.setVisibility(View.GONE);

		// The form panel is emptied and the content panel is re-added with MATCH_PARENT in both
		// directions, so the list fills the form area.
		formPanel.removeAllViews();
		contentPanel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		formPanel.addView(contentPanel);
		boolean canSearch = getIntent().getBooleanExtra("canSearch", false);
		if (canSearch == false) {
			findViewById(R.id.search).setVisibility(View.GONE);
		} else {
			goodsSearch.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					// Filters after every edit, using the full current text of the box.
					filterList(s.toString());
				}
			});
		}

		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				closeActivity();
			}
		});
	
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				// position indexes the filtered lists that the adapter shows, so the returned
				// entry matches the row tapped even after filtering.
				selectedName = filteredNames.get(position).toString();
				selectedId = filteredIds.get(position).toString();
				Bundle bundle = new Bundle();
				bundle.putString("infoid", selectedId);
				bundle.putString("infoname", selectedName);
				Intent intent = new Intent();
				intent.putExtras(bundle);
				setResult(RESULT_CODE, intent);
				finish();
			}	
		});		
		

		adapter = new ArrayAdapter<String>(this, R.layout.single_selectview_item, filteredNames);
		listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
	}

	// 根据关键字过滤整个列表
	private void filterList(String s) {
		filteredIds.clear();
		filteredNames.clear();
		for (int i = 0; i < allNames.size(); i++) {
			String currentName = allNames.get(i);
			// contains is case-sensitive, and an empty string matches every name, so clearing the
			// box restores the whole list. For example, with the names "Apple" and "apricot", the
			// text "ap" keeps only "apricot".
			if (currentName.contains(s)) {
				filteredIds.add(allIds.get(i));
				filteredNames.add(currentName);
			}
		}
		adapter.notifyDataSetChanged();
	}

	public void closeActivity(){
		finish();
	}
	

	/**
	 * 创建以字符串列表为数据的启动Intent
	 */
	public static Intent createIntent(Context context, List<String> data) {
		DataInfo dataInfo = new DataInfo();
		dataInfo.setList(data);
		Intent intent = new Intent(context, ListSelectActivity.class);
		intent.putExtra("data", dataInfo);
		return intent;
	}

}
