/*
 * Shows the rows of a database query as a multi-choice list and returns the checked rows to the
 * caller. onCreate reads the SQL, the table name and two column keys from the intent. initViews
 * then runs the query through DatabaseHelper and fills id and name lists that run parallel to the
 * rows and back the adapter. Typing in the search box reruns the query with a LIKE filter on the
 * name column and replaces queryResult and both lists. Confirming maps the checked positions back
 * into queryResult and sends those rows as a DataInfo with RESULT_MULTI_SELECT; every other exit
 * just finishes.
 */
package com.lorsavio.lib.activity;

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

import org.xutils.DbManager;

/**
 * 从数据库查询的多选列表
 *
 */
public class DbMultiSelectActivity extends BaseActivity{
	
	//返回多选值
	public static final int RESULT_MULTI_SELECT = 1110;
	
	private DbMultiSelectActivity activity = this;
	
	private DatabaseHelper dbHelper;
	
	private ListView listView;
	private ArrayAdapter<String> adapter;
	
	/**
	 * Rows of the latest query. List positions match the indexes here, so this must always be
	 * replaced together with idList and nameList.
	 */
	private List<Map<String,String>> queryResult;
	
	//已经选中的数据
	private List<Map<String,String>> selectedDatas = new ArrayList();
	
	
	/**
	 * idList and nameList run parallel to queryResult. nameList is the adapter's backing list, so
	 * it is cleared and refilled in place rather than reassigned.
	 */
	final List<String> idList = new ArrayList<String>();
	final List<String> nameList = new ArrayList<String>();
	
	//查询数据
	private String sqlQuery;
	/**
	 * idKey and nameKey pick values out of each row map, and the search SQL also uses nameKey as a
	 * column name.
	 */
	private String idKey;
	private String nameKey;
	private String tableName;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.upload_goods_change);
		dbHelper = DatabaseHelper.getInstance(this);
		sqlQuery = getIntent().getStringExtra("sql");
		idKey = getIntent().getStringExtra("showIdKey");
		nameKey = getIntent().getStringExtra("showNameKey");
		tableName =getIntent().getStringExtra("tablenameKey");
		initViews();
	}
	
	/**
	 * 初始化
	 */
	private void initViews(){
        listView = (ListView) findViewById(R.id.upload_goodschange_listview);
        final Button btnSubmit = (Button) findViewById(R.id.upload_submit);
        final Button backBtn = (Button) findViewById(R.id.upload_backbtn);
        final EditText goodsSearch = (EditText) findViewById(R.id.goods_seach);
        LinearLayout formPanel=(LinearLayout)findViewById(R.id.panel_form);
        LinearLayout contentPanel = (LinearLayout)findViewById(R.id.panel_content);

        btnSubmit.setVisibility(View.VISIBLE);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirmSelection();
			}
		});
        
        formPanel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//取消事件，窗口的周围
				cancelSelection();
			}
		});
        
        // Gives the content panel its own empty click handler, so taps inside the list area are
        // handled there and are not taken as taps on the surrounding form panel, which cancels.
        contentPanel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//屏蔽事件
			}
		});
        
        backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				cancelSelection();
			}
		});
        
        //搜索条件
        final DbManager db = dbHelper.getDbForTable(tableName);
        goodsSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Looks only at the newly inserted characters. A deletion (count 0) or inserted
				// non-blank text reruns the query. Inserting only spaces leaves the list
				// unchanged, because " " trims to an empty sqlHead.
				String sqlHead = s.toString().substring(start, start + count).trim();
				if(count == 0 || !TextUtils.isEmpty(sqlHead)){
					// Checked positions would point at the old rows, so the choices are cleared
					// before the lists are rebuilt.
					listView.clearChoices();
					idList.clear();
					nameList.clear();
					String keyword = "%"+s.toString().trim()+"%";
					// The whole trimmed box text becomes the pattern, so "ab" searches "%ab%".
					// sqlQuery must end in a WHERE clause that " and" can extend.
					String searchSql = sqlQuery+" and "+nameKey+" like ?";
					queryResult = dbHelper.queryRows(db, searchSql, new String[]{keyword});
					for(int i=0;i<queryResult.size();i++){
						Map<String,String> info = queryResult.get(i);
						idList.add(info.get(idKey));
						nameList.add(info.get(nameKey));
					}
					adapter.notifyDataSetChanged();
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
        
        // The initial unfiltered load. The adapter is created after it; the watcher above only
        // touches adapter once the user types, and by then it exists.
        queryResult = dbHelper.queryRows(db, sqlQuery, null);
		if(queryResult.isEmpty()){
			CommonUtils.showShortToast(this, " 未发现数据信息 ", 2);
		}else{
			for(int i=0;i<queryResult.size();i++){
				Map<String,String> info = queryResult.get(i);
				idList.add(info.get(idKey));
				nameList.add(info.get(nameKey));
			}
		}
		adapter = new ArrayAdapter<String>(this, R.layout.multi_selectview_item, nameList);
		listView.setAdapter(adapter);
		listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		if(keyCode==KeyEvent.KEYCODE_BACK){
			cancelSelection();
			return true;
		}
		return false;
	}
	
	@Override
	public void exitActivity() {
        this.finish();
        this.overridePendingTransition(0, R.anim.scale_out_exit);
	}
	
	private void cancelSelection(){
        this.exitActivity();
	}
	
	private void confirmSelection(){
		// Each checked id is used as an index into queryResult, which holds the rows currently
		// shown.
		long[] selectedItemPos = listView.getCheckItemIds();
	 	int size = selectedItemPos.length;
	 	if(size==0){
	 		CommonUtils.showShortToast(activity, "请选择数据", 2);
	 	}else{
		 	for(int i = 0;i<size;i++){	
		 		Map<String,String> info = queryResult.get((int)(selectedItemPos[i]));
		 		selectedDatas.add(info);
		 	}
		 	Intent data = new Intent();
		 	DataInfo resultData = new DataInfo();
		 	resultData.setObjectInfo(selectedDatas);
			data.putExtra("datainfo", resultData);
	        setResult(RESULT_MULTI_SELECT, data);
	        this.cancelSelection();
	 	}
	}
	
}
