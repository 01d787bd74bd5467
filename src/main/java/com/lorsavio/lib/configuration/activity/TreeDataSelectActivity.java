/*
 * A screen that lets the user pick one or more items from a tree. The caller passes a Param in the
 * "extra_param" extra. The Param either carries a ready node list or names a model whose tree is
 * read as JSON from the complexdatainfo table. The tree goes to a TreeListAdapter that draws it in
 * the list and filters it by the search box. In select type 2 a confirm button writes the
 * adapter's selections back into the same Param and returns it with RESULT_CODE_SELECT.
 */
package com.lorsavio.lib.configuration.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.adapter.TreeListAdapter;
import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.abstracts.BaseObject;
import com.aldatra.xinling.base.model.IdName;
import com.aldatra.xinling.base.model.Node;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.util.JsonHelper;
import com.aldatra.xinling.compression.base.db.DatabaseHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TreeDataSelectActivity extends BaseActivity{
	
	/**
	 * Created only in setupTree, so it stays null when there is no data to show.
	 */
	private TreeListAdapter treeAdapter;
	private ListView listView;
	private Param param;
	/**
	 * Copied from Param.selectType in setupTree. It stays 0 if the screen leaves early, and
	 * initTempButton then hides the confirm button.
	 */
	private int mode;
	/**
	 * The result code passed to setResult when the confirm button returns a selection.
	 */
	public static final int RESULT_CODE_SELECT=1033;
	private boolean portrait=true;
	
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		this.setContentView(R.layout.tree_data_select);

		// The order matters: initViews finds the list view that setupTree needs, and initData sets
		// mode before initTempButton reads it. An exception in any step is only printed, and the
		// later steps are then skipped.
		try
		{
			initViews();
			initData();
			initTempButton();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	@Override
	protected void onResume() {
		// Locks the screen to landscape on each resume when portrait is false.
		if(!portrait && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
		{
			setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		super.onResume();
	}
	
	private void initViews()
	{
		ImageView btn_back=(ImageView)this.findViewById(R.id.btn_back);
		TextView title = (TextView)this.findViewById(R.id.title);
		EditText et_search= (EditText)this.findViewById(R.id.panel_search);
		listView=(ListView)this.findViewById(R.id.panel_listview);
		title.setText("数据选择");
		
		btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				back();
			}
		});
		// Each edit of the search text filters the tree by that keyword. A null Editable is
		// treated as an empty keyword.
		et_search.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				
			}
			
			@Override
			public void afterTextChanged(Editable arg0) {
				treeAdapter.filterByKeyword(arg0==null?"":arg0.toString());
			}
		});
	}
	
	/**
	 * A Param without a data list gets the tree of its model from complexdatainfo. A missing Param
	 * or an empty tree give the same toast and leave the screen. The tree is built only when there
	 * is data.
	 */
	private void initData()
	{
		//获取传递参数
		param=(Param)this.getIntent().getSerializableExtra("extra_param");
		if(param==null)
		{
			CommonUtils.showShortToast(this, "无数据信息！", 2);
			back();
		}
		else
		{
			if(param.getDataList()==null)
			{
				// Only a null list causes a database load. An empty list passed by the caller is
				// kept, and the check below rejects it.
				param.setDataList(loadTree(param.getModel()));
			}
			if(param.getDataList()==null || param.getDataList().isEmpty())
			{
				CommonUtils.showShortToast(this, "无数据信息！", 2);
				back();
			}
			else
			{
				setupTree();
				
			}
		}
	}

	private void setupTree() {
		// The adapter gets its select mode and preselected items before setupTreeAsync. The last
		// two arguments are passed to setupTreeAsync as true and false.
		treeAdapter=new TreeListAdapter(this);
		
		mode=param.getSelectType();
		treeAdapter.setSelectMode(mode);
		treeAdapter.setExternalSelected(param.getSelectedItemMap());
		
		treeAdapter.setupTreeAsync(this, listView, param.getDataList(), param.getExpandLevel(), true,false);	
	}
	
	/**
	 * 从complexdatainfo中读取模型(code)对应的树，info列是树的JSON
	 */
	private List<Node> loadTree(String model)
	{
		// When no row matches the model, the list stays empty, and initData then shows the no-data
		// toast.
		List<Node> nodes=new ArrayList<Node>();
		DatabaseHelper dbHelper=DatabaseHelper.getInstance(this);
		List<Map<String, String>> rows=dbHelper.queryRows(dbHelper.getDbForTable("complexdatainfo"), "select * from complexdatainfo where code = ?", new String[]{model});
		if(!rows.isEmpty())
		{
			// The placeholder node goes first, so it sits at the top ahead of the parsed tree. It
			// is added only when a row was found.
			if(param.isAddEmptyData())
			{
				addEmptyNode(nodes);
			}
			// Only the first matching row is used. Its info column holds the JSON array of
			// top-level nodes.
			parseNodes(rows.get(0).get("info"), null, nodes);
		}
		return nodes;
	}

	private void addEmptyNode(List<Node> nodes)
	{
		// Gets the id Integer.MIN_VALUE, the name from Param.emptyDataName, and "0" as its parent
		// id. This node is not passed through parseNodes, so canSelected is not set on it here.
		Node emptyNode=new Node(Integer.toString(Integer.MIN_VALUE), param.getEmptyDataName(), "0");
		nodes.add(emptyNode);
	}
	
	/**
	 * Adds nodes to nodeList in pre-order, so each parent comes before its children, and links
	 * each child to its parent. Each element needs "id" and "name" and may hold a nested "child"
	 * array, which is parsed with a recursive call. A null or empty parse result adds nothing.
	 */
	public static void parseNodes(String json, Node parentNode, List<Node> nodeList)
	{
		List<JSONObject> nodeDataList = JsonHelper.fastJsonToObjectList(json);
		if (nodeDataList != null && nodeDataList.size() > 0)
		{
			for (int i = 0; i < nodeDataList.size(); i++)
			{
				JSONObject nodeData = nodeDataList.get(i);
				try
				{
					String nodeID = nodeData.getString("id");
					String nodeName = nodeData.getString("name");
					String parentNodeid=parentNode==null?null:parentNode.id;
					Node tree = new Node(nodeID, nodeName, parentNodeid);
					// Only a positive numeric id can be selected. For example, "12" gives true and
					// "0" or "-3" gives false. A non-numeric id throws here, before the node is
					// added, so that node and its whole subtree are skipped and the exception is
					// printed.
					tree.canSelected=Integer.valueOf(nodeID)>0;
					if(parentNode!=null)
					{
						parentNode.addChild(tree);
					}
					nodeList.add(tree);
					if (nodeData.containsKey("child"))
					{
						String nodeDataChild = nodeData.getString("child");
						parseNodes(nodeDataChild, tree, nodeList);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}				
			}
		}
	}
	
	private void initTempButton()
	{
		ImageView btn_temp = (ImageView) findViewById(R.id.btn_temp);
		// 多选模式下显示确认按钮
		if(mode==2)
		{
			btn_temp.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View arg0)
				{
					Intent intent=new Intent();
					putResult(intent);
					setResult(RESULT_CODE_SELECT, intent);
					finish();
				}
			});
		}
		else
		{
			btn_temp.setVisibility(View.INVISIBLE);
		}
	}
	
	private void putResult(Intent intent)
	{
		// Writes the adapter's current selection into the same Param that came in, so the caller
		// gets back all of its fields plus returnedItemMap.
		param.setReturnedItemMap(treeAdapter.getAllSelectedItems());
		intent.putExtra("extra_param", param);
	}
	
	/**
	 * The Serializable request and reply object for this screen. The caller sets the data source
	 * and options. The screen fills returnedItemMap and sends the object back under "extra_param".
	 */
	public static class Param extends BaseObject
	{
		private static final long serialVersionUID = 1L;
		private String displayName;
		private List<Node> dataList;
		/**
		 * Defaults to 1. The value 2 turns on the multi-select confirm button.
		 */
		private int selectType=1;
		/**
		 * Passed to the adapter as the initial tree depth to show.
		 */
		private int expandLevel=0;
		private String model;
		private String updateVersionKey;
		/**
		 * Starts as an empty map, set in the constructor, so the adapter receives a non-null map
		 * unless the caller sets one to null.
		 */
		private Map<String,IdName> selectedItemMap;
		private Map<String,IdName> returnedItemMap;
		private IdName returnedSingleItem;
		private boolean portraitOrientation=true;
		private boolean addEmptyData=false;
		/**
		 * The label of the placeholder node that loadTree adds when addEmptyData is true.
		 */
		private String emptyDataName="无";
		
		public Param()
		{
			this.selectedItemMap=new HashMap<String, IdName>();
		}
		public int getSelectType() {
			return selectType;
		}
		public void setSelectType(int selectType) {
			this.selectType = selectType;
		}
		public int getExpandLevel() {
			return expandLevel;
		}
		public void setExpandLevel(int expandLevel) {
			this.expandLevel = expandLevel;
		}
		public boolean isPortraitOrientation() {
			return portraitOrientation;
		}
		public void setPortraitOrientation(boolean portraitOrientation) {
			this.portraitOrientation = portraitOrientation;
		}
		public boolean isAddEmptyData() {
			return addEmptyData;
		}
		public void setAddEmptyData(boolean addEmptyData) {
			this.addEmptyData = addEmptyData;
		}
		public String getEmptyDataName() {
			return emptyDataName;
		}
		public void setEmptyDataName(String emptyDataName) {
			this.emptyDataName = emptyDataName;
		}
		public String getDisplayName() {
			return displayName;
		}
		public void setDisplayName(String displayName) {
			this.displayName = displayName;
		}
		public List<Node> getDataList() {
			return dataList;
		}
		public void setDataList(List<Node> dataList) {
			this.dataList = dataList;
		}
		public String getModel() {
			return model;
		}
		public void setModel(String model) {
			this.model = model;
		}
		public String getUpdateVersionKey() {
			return updateVersionKey;
		}
		public void setUpdateVersionKey(String updateVersionKey) {
			this.updateVersionKey = updateVersionKey;
		}
		public Map<String, IdName> getSelectedItemMap() {
			return selectedItemMap;
		}
		public void setSelectedItemMap(Map<String, IdName> selectedItemMap) {
			this.selectedItemMap = selectedItemMap;
		}
		public Map<String, IdName> getReturnedItemMap() {
			return returnedItemMap;
		}
		public void setReturnedItemMap(Map<String, IdName> returnedItemMap) {
			this.returnedItemMap = returnedItemMap;
		}
		public IdName getReturnedSingleItem() {
			return returnedSingleItem;
		}
		public void setReturnedSingleItem(IdName returnedSingleItem) {
			this.returnedSingleItem = returnedSingleItem;
		}
		
	}
}
