/*
 * Shows a searchable multi-choice list of strings and returns the checked entries as comma-joined
 * ids and names. Callers pass either a plain string list under "data", where each string is both
 * id and name, or a list of maps under "mapData" with optional key names; onCreate flattens either
 * form into parallel id and name lists. filterItems copies matching entries into the filtered
 * lists that back the adapter, and confirmSelection reads checked positions against those filtered
 * lists before returning result code 130.
 */
package com.lorsavio.lib.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.activity.ExtraKeys;
import com.aldatra.xinling.base.model.DataInfo;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ItemSelectActivity extends ExtraKeys {
	public static final int RESULT_CODE = 130; // 返回结果码
	private Context context = this;
	/**
	 * ids and names hold every entry; filterIds and filterNames hold the visible subset,
	 * index-aligned with each other and with the list rows.
	 */
	private List<String> ids = new ArrayList<String>();
	private List<String> names = new ArrayList<String>();
	
	//过滤之后的表
	private List<String>filterNames=new ArrayList<String>();
	private List<String>filterIds=new ArrayList<String>();
	
	private ListView listView;	
	private ArrayAdapter<String> adapter;
	private String infoids;
	private String infoNames;
	
	/**
	 * 用于显示的一组名称和id
	 */
	
	public static Intent createIntent(Context context,List<String> list){
		//将一组字符串转化为数据项
		DataInfo dataInfo=new DataInfo();
		// Only the plain-list form is built here; the "mapData" form read in onCreate is not set
		// by this method.
		dataInfo.setList(list);
		Intent intent=new Intent(context,ItemSelectActivity.class);
		
		//将数据项加入到intent中
		intent.putExtra("data", dataInfo);
		return intent;
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.upload_goods_change);
		//接受数据项
		DataInfo dataInfo=(DataInfo) getIntent().getParcelableExtra("data");
		DataInfo dataMap=(DataInfo)getIntent().getParcelableExtra("mapData");
		if(dataMap==null){
			ids=(List<String>) dataInfo.getList();
			names.addAll(ids);
			filterNames.addAll(ids);
			filterIds.addAll(ids);
		}else{
			
			String idString=getIntent().getStringExtra("id");
			// Map key names fall back to "id" and "name" when the extras are missing or blank.
			if(StringUtils.isBlank(idString)){
				idString="id";
			}
			String label=getIntent().getStringExtra("name");
			if(StringUtils.isBlank(label)){
				label="name";
			}
			List<Map<String,String>>listData=(List<Map<String,String>>)(List)dataMap.getList();
			for(Map<String,String>map:listData){
				String id=map.get(idString);
				String name=map.get(label);
				ids.add(id);
				names.add(name);
				filterIds.add(id);
				filterNames.add(name);
				
			}
		}
		
	
		initViews();
	}
	//初始化控件
	private void initViews(){
		listView = (ListView)findViewById(R.id.upload_goodschange_listview);
		
		Button btn = (Button) findViewById(R.id.upload_submit);
		Button btn2 = (Button) findViewById(R.id.upload_backbtn);	
	    LinearLayout layout = (LinearLayout) findViewById(R.id.panel_form);
	    LinearLayout formLayout = (LinearLayout) findViewById(R.id.panel_content);
	    EditText search = (EditText) findViewById(R.id.goods_seach);
	    btn.setVisibility(View.VISIBLE);
	    // formLayout becomes the outer panel's only child and is stretched to fill it.
	    layout.removeAllViews();
	    formLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	    layout.addView(formLayout);
	    
	    // Search is on unless the caller passes canSearch=false, which hides the search row.
	    boolean canSearch=getIntent().getBooleanExtra("canSearch", true);
	    if(!canSearch){
	    	this.findViewById(R.id.search).setVisibility(View.GONE);
	    }else{
	    	
	    	search.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					
				}
				
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					
				}
				
				@Override
				public void afterTextChanged(Editable s) {
					filterItems(s.toString());
				}
			});
	    }
	    btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				confirmSelection();
			}
		});
	    btn2.setOnClickListener(new View.OnClickListener(){		    	 
			@Override
			public void onClick(View v) {
				cancelSelection();
			}
		});
		adapter = new ArrayAdapter<String>(context, R.layout.multi_selectview_item, filterNames);
		listView.setAdapter(adapter);
		listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
	}	
	
	/**
	 * 
	 * 按照字符串过滤
	 *
	 */
	private void filterItems(String string){
		// 选中位置对应过滤前的列表，过滤后需清除
		listView.clearChoices();
		filterNames.clear();
		filterIds.clear();
		for(int i=0;i<names.size();i++){
			String name=names.get(i);
			// Matching is a case-sensitive substring test, so an empty query restores every entry;
			// e.g. "ap" keeps "apple" but not "Apple".
			if(name.contains(string)){
				
				filterNames.add(name);
				filterIds.add(ids.get(i));
			}
		}
		adapter.notifyDataSetChanged();
		
	}
	
	
	
	/**
	 * 确认选择
	 */
	private void confirmSelection() {		
		long[] selectedIds = listView.getCheckItemIds();
		int count = selectedIds.length;
		if(count == 0){
			CommonUtils.showShortToast(context, "请选择数据", 2);
		}else{
			for(int i=0; i<count; i++){
				
				// Checked positions index the filtered lists, so each entry is read from what was
				// on screen, not from the full lists.
				String name = filterNames.get((int) selectedIds[i]);
				String id=filterIds.get((int)selectedIds[i]);
				// Worked example: checked rows 0 and 2 with ids "a" and "c" give infoid "a,c";
				// names are joined the same way.
				if(i==0){
					infoids=id;
					infoNames=name;
					
				}else{
					infoids=infoids+","+id;
					infoNames=infoNames+","+name;
				}
		
			}		
			Intent intent = new Intent();
			intent.putExtra("infoid", infoids);
			intent.putExtra("infoname", infoNames);
			setResult(RESULT_CODE, intent);
			exitPage();
		}
	}
	/**
	 * 取消选择
	 */
	private void cancelSelection() {	
		// Finishing without setResult gives the caller RESULT_CANCELED.
		finish();
	}
}
