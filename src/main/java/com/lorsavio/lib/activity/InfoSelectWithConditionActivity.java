/*
 * Lets the user pick one database row from a searchable list and returns its id and name to the
 * caller. onCreate reads the SQL, column names, table name and optional key-field list from the
 * intent. initViews then wires the search box, list and back button, and loadData runs the base
 * query. The fields results, ids and displayNames must stay index-aligned with the adapter rows,
 * because a tap reads all three at one position. Each search keystroke rebuilds the query with
 * LIKE conditions.
 */
package com.lorsavio.lib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lorsavio.lib.configuration.R;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.model.DataInfo;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.util.StringUtils;
import com.aldatra.xinling.compression.base.db.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;

/**
 * 带条件搜索的信息选择界面
 */
public class InfoSelectWithConditionActivity extends ExtraKeys {
	
	/**
	 * These are intent extra keys. sql is the base query, idKey and nameKey name the result
	 * columns, and errorMsg is shown when the first load finds nothing.
	 */
	public static final String EXTRA_SQL = "sql";
	public static final String EXTRA_ID_KEY = "idKey";
	public static final String EXTRA_NAME_KEY = "nameKey";
	public static final String EXTRA_ERROR_MSG = "errorMsg";
	public static final String EXTRA_DATA_INFO ="dataInfo";
	
	public static final String EXTRA_ADD_FEATURE_CODE = "EXTRAKEY_ADDFEATURECODE";
	public static final String EXTRA_ADD_DATA_KEY = "EXTRAKEY_ADDDATAKEY";
	
	/**
	 * This result code is set on every return, both for a selection and for the back button.
	 */
	public static final int RESULT_CODE = 111;
	/**
	 * onActivityResult matches this request code to reload the list after an add screen reports
	 * success.
	 */
	private static final int REQUEST_CODE_ADD = 1348;
	
	private ListView listView;
	/**
	 * Holds the rows behind the list. loadData narrows it to rows with a nonblank id and label, so
	 * its indexes match ids and displayNames.
	 */
	private List<Map<String,String>> results;	//查询到的记录集
	private ArrayAdapter<String> adapter;
	
	private String sql;
	private String idKey;
	private String nameKey;
	private String tabName;
	private String selectedId,selectedName;
	private String errorMsg;
	private boolean showButton;
	
	private DatabaseHelper dbHelper;
	private final String tag = "InfoSelectWithConditionActivity";

	private InfoSelectWithConditionActivity self = this;
	
	/**
	 * ids[i] and displayNames[i] describe list row i. displayNames backs the adapter, so it is
	 * cleared and refilled in place rather than replaced.
	 */
	private final List<String> ids = new ArrayList<String>();
	private final List<String> displayNames = new ArrayList<String>();
	/**
	 * Columns that, when given through DataInfo, form the row label (joined with '-') and are
	 * searched with OR'ed LIKE conditions. An empty list means nameKey alone is used.
	 */
	private List<String> keyFields = new ArrayList<String>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.upload_goods_change);
		
		dbHelper = DatabaseHelper.getInstance(this);
		Bundle extras = getIntent().getExtras();
		sql = extras.getString(EXTRA_SQL);
		idKey =  extras.getString(EXTRA_ID_KEY);
		nameKey = extras.getString(EXTRA_NAME_KEY);
		errorMsg = extras.getString(EXTRA_ERROR_MSG);
		tabName = extras.getString("tabname");
		showButton = extras.getBoolean("isBtnShow");
		DataInfo dataInfo = (DataInfo)getIntent().getParcelableExtra(InfoSelectWithConditionActivity.EXTRA_DATA_INFO);
		
		// The column names fall back to id and name when the caller does not pass them.
		if(idKey == null)
			idKey = "id";
		if(nameKey == null)
			nameKey = "name";
		if(dataInfo != null)
			keyFields = (List<String>) dataInfo.getList();
		
		// initViews must run first, because loadData sets its adapter on the listView that
		// initViews finds.
		initViews();
		loadData(true);
	}

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful return from the add screen triggers a reload. loadData(false)
		// suppresses the empty-result toast.
		if(requestCode == REQUEST_CODE_ADD && data != null){
			String resultStatus = data.getStringExtra("result_status");
			if("result_status_succ".equals(resultStatus))
				loadData(false);
		}
	}

	
	private void initViews(){
		LinearLayout panel_form = (LinearLayout)findViewById(R.id.panel_form);
		LinearLayout panel_content = (LinearLayout)findViewById(R.id.panel_content);
		EditText goodsSearchEditText = (EditText)findViewById(R.id.goods_seach);
		Button addButton = (Button)findViewById(R.id.upload_submit);
		Button btnBack = (Button)findViewById(R.id.upload_backbtn);
		listView = (ListView)findViewById(R.id.upload_goodschange_listview);
		
		//新增按钮
		if(this.showButton){
			addButton.setText("新增");
			addButton.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					Intent intent = InfoSelectWithConditionActivity.this.getIntent();
					intent.getStringExtra(InfoSelectWithConditionActivity.EXTRA_ADD_FEATURE_CODE);
					DataInfo dataInfo = (DataInfo)intent.getParcelableExtra(InfoSelectWithConditionActivity.EXTRA_ADD_DATA_KEY);
					if(dataInfo != null){
						dataInfo.getMap();
					}
				}
			});
		}else{
			// Without the isBtnShow extra, the add button is removed from the layout.
			addButton.setVisibility(View.GONE);
		}
		
		// The form panel is emptied and then holds only the content panel, stretched to fill it.
		panel_form.removeAllViews();
		panel_content.setLayoutParams(new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		panel_form.addView(panel_content);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cancelSelection();
			}
		});
		
		
		// The database is resolved once for the table name and reused by every search keystroke.
		DbManager db = dbHelper.getDbForTable(this.tabName);
		
		goodsSearchEditText.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {	}
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {	}
			public void onTextChanged(CharSequence s, int start, int before,int count) {
				//新输入的内容仅为空白时不刷新列表
				String tempstr = s.toString().substring(start, start+count).trim();
				if(count != 0 && TextUtils.isEmpty(tempstr))
					return;
				
				listView.clearChoices();
				ids.clear();
				displayNames.clear();
				
				// For example, the text ' ab ' becomes the pattern %ab%, which matches any value
				// containing ab.
				String condition = "%"+s.toString().trim()+"%";
				// With no key fields, the query filters nameKey with one placeholder. Otherwise
				// the same pattern is bound once per key field, matching the placeholders
				// buildMultiKeySql writes.
				if(keyFields.size() == 0){
					String sql = InfoSelectWithConditionActivity.this.buildSearchSql(InfoSelectWithConditionActivity.this.sql,InfoSelectWithConditionActivity.this.nameKey);
					results = dbHelper.queryRows(db, sql, new String[]{condition});
				}else{
					String sql = InfoSelectWithConditionActivity.this.buildMultiKeySql(InfoSelectWithConditionActivity.this.sql,keyFields);
					String []args = new String[keyFields.size()];
					for(int i = 0;i < keyFields.size();i ++)
						args[i] = condition;
					results = dbHelper.queryRows(db, sql, args);
				}
				
				for (int i = 0; i < results.size(); i++) {
					Map<String,String> temp = results.get(i);
					ids.add(temp.get(idKey));
					if(keyFields.isEmpty())
						displayNames.add(temp.get(nameKey));
					else{
						// The label joins every key field value with '-'. For example, fields code
						// and name with values A1 and Bolt give A1-Bolt.
						StringBuilder builder = new StringBuilder();
						for (String key : keyFields) {
							builder.append(temp.get(key)).append("-");
						}
						if(builder.length() > 0)
							builder = builder.deleteCharAt(builder.length() - 1);
						displayNames.add(builder.toString());
					}
				}
				// A notify is enough here, because the adapter wraps displayNames itself.
				adapter.notifyDataSetChanged();
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// Relies on results, ids and the adapter list sharing indexes. The row's id and
				// its nameKey column go back as infoid and infoname.
				Map<String,String> temp = results.get(position);
				selectedName = temp.get(nameKey);
				selectedId = ids.get(position);
				Bundle bundle = new Bundle();
				bundle.putString("infoid", selectedId);
				bundle.putString("infoname", selectedName);

				Intent intent = new Intent();
				intent.putExtras(bundle);
				setResult(RESULT_CODE, intent);
				finish();
			}
		});
	}
	
	/**
	 * Sends back an empty id and placeholder label text, so the caller still receives RESULT_CODE
	 * with both extras set.
	 */
	private void cancelSelection(){
		Bundle bundle = new Bundle();
		bundle.putString("infoid", "");
		bundle.putString("infoname", "点击选择");

		Intent intent = new Intent();
		intent.putExtras(bundle);
		setResult(RESULT_CODE, intent);
		close();
	}

	@Override
	public void close() {
		finish();
	}
	
	/**
	 * 将传入的SQL语句，转成带有名称条件的查询语句
	 */
	private String buildSearchSql(String sql,String nameKey){
		// Splits on the lowercase text where, case-sensitively. For example, 'select * from t
		// where a=1' becomes 'select * from t  where name like ? and  a=1'. Without a where, the
		// clause is simply appended.
		String []sqlArrays = sql.split("where");
		if(sqlArrays.length < 2){
			sql += " where "+nameKey+" like ?";
		}else{
			sql = sqlArrays[0]+" where "+nameKey+" like ?"+" and "+sqlArrays[1];
		}
		
		Logger.info(tag, sql + " 查询子语句");
		return sql;
	}
	
	private String buildMultiKeySql(String sql,List<String> keyFields){
		// Without a where, the OR'ed conditions are appended directly. With one, the original
		// query becomes a subquery and the select list before from is reused outside. For example,
		// 'select a,b from t where c=1' with keys a,b gives 'select a,b  from (select a,b from t
		// where c=1) where a like ? or b like ?'.
		String []sqlArrays = sql.split("where");
		if(sqlArrays.length < 2){
			sql += " where ";
		}else{
			sqlArrays[0] = sqlArrays[0].split("from")[0];
			sql = sqlArrays[0]+" from ("+sql+") where ";
		}
		int length = keyFields.size();
		// Only the last key omits the trailing or, so n keys yield n placeholders.
		for(int i = 0;i < length;i ++){
			String key = keyFields.get(i);
			if(i == length-1)
				sql += key + " like ?";
			else
				sql += key + " like ? or ";
		}
		Logger.info(tag, sql + " 查询子语句");
		return sql;
	}
	
	/**
	 * Runs the unfiltered base SQL with no arguments, keeps rows that have a nonblank id and
	 * label, then rebuilds the adapter. showAler decides whether an empty result shows errorMsg.
	 */
	private void loadData(boolean showAler){
		ids.clear();
		displayNames.clear();
		DbManager db = dbHelper.getDbForTable(this.tabName);
		results = dbHelper.queryRows(db, sql, (String[])null);
		
		if(results.isEmpty() && showAler && !StringUtils.isBlank(errorMsg))
			CommonUtils.showShortToast(this, this.errorMsg, 2);
		
		List<Map<String,String>> shownRows = new ArrayList<Map<String,String>>();
		for (int i = 0; i < results.size(); i++) {
			Map<String,String> temp = results.get(i);
			String idValue = temp.get(idKey);
			String nameValue = temp.get(nameKey);
			if(!keyFields.isEmpty()){
				StringBuilder builder = new StringBuilder();
				for (String key : keyFields) {
					String value = temp.get(key);
					// Here, unlike the search path, empty values are skipped. For example, X,
					// empty and Z give X-Z.
					if(!TextUtils.isEmpty(value)){
						builder.append(value).append("-");
					}
				}
				// Drops the trailing '-'. A row whose key values are all empty gets an empty label
				// and is excluded below.
				if(builder.length() > 0)
					builder = builder.deleteCharAt(builder.length() - 1);
				nameValue = builder.toString();
			}
			if(!TextUtils.isEmpty(idValue) && !TextUtils.isEmpty(nameValue)){
				ids.add(temp.get(idKey));
				displayNames.add(nameValue);
				shownRows.add(temp);
			}
		}
		// results is replaced by the kept rows, so a list position indexes the same row in
		// results, ids and displayNames.
		results = shownRows;

		adapter = new ArrayAdapter<String>(this, R.layout.single_selectview_item, displayNames);
		listView.setAdapter(adapter);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
	}
	
	/**
	 * A static lookup that needs no activity instance. It returns fieldName from the first row of
	 * tabName that matches whereCondition, or null when no row matches.
	 */
	public static String queryFieldValue(Context context,String tabName,String whereCondition,String fieldName){
		DatabaseHelper dbHelper = DatabaseHelper.getInstance(context);
		DbManager db = dbHelper.getDbForTable(tabName);
		Map<String,String> temp = dbHelper.queryFirstRow(db, tabName, whereCondition, null);
		if(temp != null)
			return temp.get(fieldName);
		else
			return null;
	}
}
