/*
 * Shows a tree of items in a TreeView and returns the selection to the caller under
 * RESULT_TREE_SELECT. loadData reads from the extras the select type, the multi-selection flag, a
 * hint, and optional preselected and ignored maps, then configures the tree. The tree's data is
 * either a TreeElement passed in the extras or, when none is passed, the "info" text stored for
 * the given code in the complexdatainfo table. With select type 2 the result carries the selected
 * and ignored maps; other types return an empty id and a display name.
 */
package com.lorsavio.lib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.view.TreeView;
import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.model.DataInfo;
import com.aldatra.xinling.base.model.TreeElement;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.compression.base.db.DatabaseHelper;

import java.util.List;
import java.util.Map;

import org.xutils.DbManager;

/**
 * 通用树形选择框
 *
 */
public class TreeSelectActivity extends BaseActivity{
	
	/**
	 * 返回树形选择
	 */
	public static final int RESULT_TREE_SELECT = 20;
	
	/**
	 * 编码值
	 */
	public static final String KEY_CODE_VALUE = "codevalue";
	
	/**
	 * 信息名称
	 */
	public static final String KEY_INFO_NAME = "infoname";
	
	/**
	 * 提示语句
	 */
	public static final String KEY_HINT_VALUE = "hintvalue";
	
	/**
	 * 选择类型
	 */
	public static final String KEY_SELECT_TYPE = "selectType";
	
	/**
	 * 是否支持多数据选择
	 */
	public static final String KEY_IS_MANY_DATAS  = "isManyDatas";
	
	/**
	 * 初始选择数据
	 */
	public static final String KEY_DATA_INFO = "dataInfo";
	
	/**
	 * 忽略的选择数据
	 */
	public static final String KEY_IGNORE_DATA_INFO = "ignoreDataInfo";
	
	/**
	 * ID
	 */
	public static final String KEY_ID = "id";
	
	/**
	 * 名称
	 */
	public static final String KEY_NAME = "name";
	
	/**
	 * 数据信息
	 */
	public static final String KEY_TREE_INFO = "treeInfo";
	
	/**
	 * 树形窗口
	 */
	private TreeView treePanel;
	
	/**
	 * 提示字符串
	 */
	private String hintValue;
	
	
	/**
	 * Selection mode, read with a default of 1. Only the value 2 is handled specially here: the
	 * temp button stays visible and results carry the tree's maps.
	 */
	private int selectType;
	
	private TreeElement treeInfo;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tree_info_select);
		// Any exception while reading the extras or building the tree is only printed; the
		// activity stays open with whatever had been set up by then.
		try {
			loadData();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	private void loadData() {
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		String codeValue = bundle.getString(KEY_CODE_VALUE);
		String infoName = bundle.getString(KEY_INFO_NAME);
		boolean isManyDatas = bundle.getBoolean(KEY_IS_MANY_DATAS);
		hintValue = bundle.getString(KEY_HINT_VALUE);
		selectType = bundle.getInt(KEY_SELECT_TYPE, 1);
		DataInfo selectdDataInfo = (DataInfo) bundle.getParcelable(KEY_DATA_INFO);
		Map selectedMap = null;
		if (selectdDataInfo != null) {
			selectedMap = selectdDataInfo.getMap();
		}
		DataInfo ignoreSelectedDataInfo = (DataInfo) bundle.getParcelable(KEY_IGNORE_DATA_INFO);
		Map ignoreSelectedMap = null;
		if (ignoreSelectedDataInfo != null) {
			ignoreSelectedMap = ignoreSelectedDataInfo.getMap();
		}
		treeInfo =(TreeElement) bundle.getSerializable(KEY_TREE_INFO);
		treePanel = (TreeView) findViewById(R.id.content_panel);
		ImageView backBtn = (ImageView) findViewById(R.id.btn_back);
		TextView titleTextView = (TextView) this.findViewById(R.id.title);
		ImageView btn_temp = (ImageView) findViewById(R.id.btn_temp);
		EditText search = (EditText) findViewById(R.id.info_seach);
		TextView frame_divider = (TextView) findViewById(R.id.frame_divider);
		search.setVisibility(View.GONE);
		frame_divider.setVisibility(View.GONE);
		titleTextView.setText("数据选择");
		if (selectType != 2) {
			btn_temp.setVisibility(View.INVISIBLE);
		}
		treePanel.setSelectType(selectType);
		treePanel.setManyDatas(isManyDatas);
		// The preselected and ignored maps are passed to the tree only when non-empty.
		if (selectedMap !=null && !selectedMap.isEmpty()) {
			treePanel.setmSelectedItems(selectedMap);
		}
		if (ignoreSelectedMap != null && !ignoreSelectedMap.isEmpty()) {
			treePanel.setmIgnoreSelectedItems(ignoreSelectedMap);
		}
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				returnResult();
			}
		});
		// Confirms the selection. The result carries both maps whatever the select type, though
		// this button is visible only for type 2.
		btn_temp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				fillResultIntent(intent);
				setResult(RESULT_TREE_SELECT, intent);
				finish();
				
			}
		});
		// Without a TreeElement the data is looked up by code, and only the first matching row's
		// "info" column is used.
		if (treeInfo == null) {
			DatabaseHelper dbHelper = DatabaseHelper.getInstance(this);
			DbManager ddb = dbHelper.getDefaultDb();
			String sql = "select * from complexdatainfo where code = ?";
			List<Map<String, String>> messages = dbHelper.queryRows(ddb,sql, 
					new String[]{codeValue});
			// No row exists for the code: a toast names infoName when it is given, and the method
			// returns with the tree left without data.
			if (messages.isEmpty()) {
				CommonUtils.showShortToast(this, "无" + (infoName == null ? "" : infoName) + "数据信息！", 2);
				return;
			}
			String data = messages.get(0).get("info");
			treePanel.setData(data);
		} else {
			treePanel.setData(treeInfo);
		}
	}
	
	/**
	 * Wraps the tree's current selected and ignored maps in DataInfo objects under the same keys
	 * used to pass them in, so a caller can feed the result back as initial data on the next
	 * launch.
	 */
	private void fillResultIntent(Intent intent){
		DataInfo dataInfo = new DataInfo();
		dataInfo.setMap(treePanel.getmSelectedItems());
		DataInfo ignoreDataInfo = new DataInfo();
		ignoreDataInfo.setMap(treePanel.getmIgnoreSelectedItems());
		intent.putExtra(KEY_DATA_INFO, dataInfo);
		intent.putExtra(KEY_IGNORE_DATA_INFO, ignoreDataInfo);
	}
	
	/**
	 * Used by both the title-bar back button and the back key. Type 2 returns the maps. Other
	 * types return an empty id, and as the name either the hint or "点击选择" when the hint is null or
	 * empty.
	 */
	private void returnResult(){
		Intent intent = new Intent();
		if (selectType == 2) {
			this.fillResultIntent(intent);
		} else {
			intent.putExtra(KEY_ID, "");
			if (hintValue == null || "".equals(hintValue)) {
				intent.putExtra(KEY_NAME, "点击选择");
			} else {
				intent.putExtra(KEY_NAME, hintValue);
			}
		}
		setResult(RESULT_TREE_SELECT, intent);
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// returnResult sets the result and finishes before the default key handling runs.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			this.returnResult();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	
}
