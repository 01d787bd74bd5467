/*
 * Lets the user pick several rows from a local database table named by the "tabname" extra and
 * returns them to the caller. onCreate loads every row, populateList mirrors each row's id and
 * name into parallel lists and backs a multi-choice list with the names, the search box re-queries
 * by name and refills those lists, and confirmSelection maps checked positions back to row maps
 * returned under "datainfo" with result code 1116. Without a table name, or when the table is
 * empty, a toast is shown and the screen closes.
 */
package com.lorsavio.lib.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lorsavio.lib.configuration.R;
import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.model.DataInfo;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.compression.base.db.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoodsChangeActivity extends BaseActivity {
	public static final String TAB_NAME_KEY = "tabname";	// 取数的表名
	public static final String DATA_INFO_KEY = "datainfo";
	public static final int RESULT_CODE = 1116; // 返回结果码
	DatabaseHelper dbHelper;									// 数据库
	private ListView listView;								// 列表
	private List<Map<String, String>> goodsList;			// 数据源
	private ArrayAdapter<String> adapter;
	private String tabName;								// 取数的表名
	private GoodsChangeActivity activity = this;
	/**
	 * Rows gathered by confirmSelection and handed back to the caller inside a DataInfo.
	 */
	private List<Map<String, String>> selectedItems =  new ArrayList<>();	// 被选中的数据
	/**
	 * ids and names stay index-aligned with goodsList, and names is the adapter's backing list, so
	 * refilling it and notifying redraws the rows.
	 */
	final List<String> ids = new ArrayList<String>();
	final List<String> names = new ArrayList<String>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.upload_goods_change);
		dbHelper = DatabaseHelper.getInstance(this);
		tabName = getIntent().getStringExtra(TAB_NAME_KEY);
		// Without a table name there is nothing to query, so the screen closes.
		if (TextUtils.isEmpty(tabName)) {
			CommonUtils.showShortToast(this, "系统异常，请联系管理员！",
					2);
			closeActivity();
		} else {
			bindViews();
			goodsList = dbHelper.queryRows(
					dbHelper.getDbForTable(tabName), "select * from "
							+ tabName, null);
			populateList();
		}
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean val = false;
		// Back is consumed and routed through closeActivity so the exit animation plays; any other
		// key returns false.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			val = true;
			closeActivity();
		}
		return val;
	}	
	/**
	 * 关闭界面
	 */
	@Override
	public void closeActivity() {
		this.finish();
		// Exit-only animation: the screen underneath gets none (0) while this one scales out.
		overridePendingTransition(0, R.anim.scale_out_exit);
	}
	
	//初始化控件
	private void bindViews(){
		Button btn = (Button) findViewById(R.id.upload_submit);
		Button btn2 = (Button) findViewById(R.id.upload_backbtn);	 
		EditText seach = (EditText) findViewById(R.id.goods_seach);
	    final LinearLayout layout = (LinearLayout) findViewById(R.id.panel_form);
	    final LinearLayout formLayout = (LinearLayout) findViewById(R.id.panel_content);
	    listView = (ListView)findViewById(R.id.upload_goodschange_listview);
	    btn.setVisibility(View.VISIBLE);
	    btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				confirmSelection();
			}
		});
	    
	    // Taps on the outer panel close the screen; the inner panel's empty listener makes it
	    // clickable, so taps inside it stop there.
	    layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeActivity();
			}
		});
	    formLayout.setOnClickListener(new View.OnClickListener() {	 
			@Override
			public void onClick(View arg0) {
			}
		});
	    btn2.setOnClickListener(new View.OnClickListener(){		    	 
			@Override
			public void onClick(View v) {
				closeActivity();
			}
		});
	    
		seach.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// keyWord is only the text inserted by this change. Pasting "ab" after "x" gives
				// start 1, count 2, keyWord "ab" and a re-query with "%xab%"; a deletion (count 0)
				// also re-queries, while inserting only spaces does not.
				String keyWord = s.toString().substring(start, start+count).trim();
				if(count == 0 || !TextUtils.isEmpty(keyWord)){
					// Checked positions refer to the old rows, so they are cleared before the
					// lists are refilled.
					listView.clearChoices();
					ids.clear();
					names.clear();
					goodsList = dbHelper.queryRows(dbHelper.getDbForTable(tabName), "select * from "+tabName+ " where name like ?", new String[]{"%"+s.toString().trim()+"%"});
					for(int i=0;i<goodsList.size();i++){        
						Map<String, String> it = goodsList.get(i);
		    	   		ids.add(it.get("id"));
		    	   		names.add(it.get("name"));
	    	   		}
					adapter.notifyDataSetChanged();			
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});		
	}
	
	/**
	 * 显示列表
	 */
	private void populateList() {
		if (goodsList.isEmpty()) {
			CommonUtils.showShortToast(this, "未发现数据信息！",
					2);
			closeActivity();
		} else {
			for(int i=0;i<goodsList.size();i++){        
				Map<String, String> it = goodsList.get(i);
    	   		ids.add(it.get("id"));
    	   		names.add(it.get("name"));
    	   	}
			adapter = new ArrayAdapter<String>(activity, R.layout.multi_selectview_item, names);
			listView.setAdapter(adapter);
			listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		}
	}
	
	/**
	 * 确认选择
	 */
	private void confirmSelection() {		
		// Because ArrayAdapter has no stable ids, this yields checked positions, which index
		// goodsList since names was filled in the same order.
		long[] selectedIds = listView.getCheckItemIds();
		int count = selectedIds.length;
		if(count == 0){
			CommonUtils.showShortToast(activity, "请选择数据", 2);
		}else{
			for(int i=0; i<count; i++){
				Map<String, String> map = goodsList.get((int) selectedIds[i]);
				selectedItems.add(map);
			}		
			Intent intent2 = new Intent();		     		
			DataInfo data = new DataInfo();
			data.setObjectInfo(selectedItems);
			intent2.putExtra(DATA_INFO_KEY, data);
			setResult(RESULT_CODE, intent2);
			closeActivity();
		}
	}
}
