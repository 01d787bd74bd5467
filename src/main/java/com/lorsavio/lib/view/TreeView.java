/*
 * Scrollable tree drawn as a flat column of rows: refreshTree clears the container, and
 * addElementView walks the tree depth first from a hidden root, descending only into expanded
 * elements. Each element keeps its own inflated row in viewHolder, and getElementView rebinds that
 * row on every pass from the current settings and the two selection maps. Single-select mode
 * reports a checked element to the OnFinishListener or, without one, returns it to the hosting
 * Activity. Multi-select mode records elements in selectedItems or ignoreSelectedItems, optionally
 * cascading to descendants. Settings such as selectType and manyDatas are read while rows are
 * bound, so they apply from the next refresh.
 */
package com.lorsavio.lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lorsavio.lib.activity.TreeSelectActivity;
import com.lorsavio.lib.configuration.R;
import com.aldatra.xinling.base.model.IdName;
import com.aldatra.xinling.base.model.TreeElement;
import com.aldatra.xinling.base.model.TreeMgr;
import com.aldatra.xinling.base.util.JsonHelper;
import com.aldatra.xinling.base.util.ViewUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TreeView extends ScrollView {
	private final String TAG = "MyTreeView";
	protected LinearLayout container;
	protected Context context;
	private TreeMgr treeMgr;
	/**
	 * Synthetic root with id "0", expanded from the start; its own row is hidden, so its children
	 * form the top level.
	 */
	private TreeElement rootElement;
	protected OnFinishListener finishListener;
	private int selectType = 1;     //选择类型：1显示单选框，2显示多选框，其他值不显示选择框，默认是1
	private boolean linkableSelect = true;       //选择是否具备关联性，即子元素全选属性是否与父元素保持一致
	private boolean manyDatas = false;    //数据较多，默认是为false
	
	private Map<String, IdName> selectedItems = new HashMap<String,IdName>();    //记录被选中的项的Id值和Name的,即返回只被选中项的Id值和name
	private Map<String, IdName> ignoreSelectedItems = new HashMap<String,IdName>();    //记录不使用选中状态（useSelectStatus为false）的元素中被选中的项
	
	public void setOnFinishListener(OnFinishListener finishListener) {
		this.finishListener = finishListener;
	}
	

	/**
	 * Used in single-select mode in place of finishing the Activity.
	 */
	public interface OnFinishListener {
		public void onElementSelected(TreeElement condition);
	}

	public TreeView(Context context) {
		super(context);

		this.context = context;
		initView();
	}

	public TreeView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;
		initView();
	}
	
	/**
	 * Parses into the root made by initView, not a new one, marking each element as using the
	 * selection status. It then rebuilds TreeMgr and the rows.
	 */
	public void setData(String jsonStr) {
		
		parseTree(jsonStr, rootElement,true);
		treeMgr = new TreeMgr(rootElement);
		this.refreshTree();
	}
	
	/**
	 * Replaces the root outright; the new root's row is hidden only if its id is "0".
	 */
	public void setData(TreeElement root) {
		this.rootElement = root;
		treeMgr = new TreeMgr(rootElement);
		this.refreshTree();
	}
	
	/**
	 * Puts headElement first among the root's children; nothing happens when it is null.
	 */
	public void setEmptyData(TreeElement headElement) {
		if(headElement!=null && rootElement!=null){
			rootElement.childList.add(0, headElement);
			this.refreshTree();
		}
	}
	
	/*
	 * 清空选择列表
	 */
	public void clearSelectedItems(){
		this.selectedItems.clear();
		this.ignoreSelectedItems.clear();
	}
	
	private void initView() {
		setBackgroundColor(Color.WHITE);

		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.VERTICAL);
		addView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT
				, FrameLayout.LayoutParams.WRAP_CONTENT));

		this.rootElement = new TreeElement("0", "root",null);
		this.rootElement.expanded = true;
	}
	

	/**
	 * Each JSON object gives an id and a name and may carry a child value in the same array
	 * format, which is parsed recursively beneath it. Every element receives the parent's id and
	 * the same useSelectStatus. An exception on one object is printed, and the loop goes on with
	 * its siblings.
	 */
	public static void parseTree(String jsonStr, TreeElement parent,boolean useSelectStatus) {
		List<JSONObject> tmpList = JsonHelper.fastJsonToObjectList(jsonStr);
		
		if (tmpList != null && tmpList.size() > 0) {
			for (int i = 0; i < tmpList.size(); i++) {
				JSONObject obj = tmpList.get(i);
				try {
					String id = obj.getString("id");
					String name = obj.getString("name");
					
					TreeElement element = new TreeElement(id, name, parent.id);
					element.useSelectStatus = useSelectStatus;
					parent.addChild(element);

					if (obj.containsKey("child")) {
						String childStr = obj.getString("child");
						parseTree(childStr, element,useSelectStatus);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	private void refreshTree() {
		// Cached row views are detached here so the same View objects can be added again below.
		container.removeAllViews();
		this.addElementView(this.rootElement);
	}

	protected void addElementView(TreeElement element) {
		if (element != null) {
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT
					, FrameLayout.LayoutParams.WRAP_CONTENT);
			View view = getElementView(element);
			container.addView(view, params);

			// Children of a collapsed element are skipped, so their rows disappear until it is
			// expanded.
			if (element.hasChild && element.expanded) {
				for (int i = 0; i < element.childList.size(); i++) {
					TreeElement temp = element.childList.get(i);
					this.addElementView(temp);
				}
			}
		}
	}

	protected View getElementView(final TreeElement element) {
		ViewHolder holder = null;
		final View view1;
		// A row is inflated once per element and cached on it; later passes reuse and rebind it.
		if (element.viewHolder == null) {
			holder = new ViewHolder();
			view1 = inflate(this.context, R.layout.adapter_tree_item, null);
			holder.itemView = view1;
			holder.frameLayout = (LinearLayout)view1.findViewById(R.id.tree_element_frame);
			holder.backgroundLayout = (LinearLayout)view1.findViewById(R.id.tree_element_background);
			holder.iconView = (ImageView)view1.findViewById(R.id.tree_icon);
			holder.nameView = (TextView) view1.findViewById(R.id.tree_element_name);
			
			holder.checkBox = (CheckBox)view1.findViewById(R.id.tree_element_check);
			holder.multiCheckBox = (CheckBox)view1.findViewById(R.id.tree_element_multi_check);
			
			element.viewHolder = holder;
		}else{
			holder = (ViewHolder) element.viewHolder;
		}

		// With manyDatas, extra elements are greyed out and the others get the item background.
		// Otherwise only levels above 1 are forced to plain white, and levels 0 and 1 keep the
		// layout's background.
		if(manyDatas){
			if(element.isExtraElement){
				holder.backgroundLayout.setBackgroundResource(R.drawable.linearlayout);
				holder.nameView.setTextColor(Color.GRAY);
			}else{
				holder.backgroundLayout.setBackgroundResource(R.drawable.tree_item_bg);
				holder.nameView.setTextColor(Color.BLACK);
			}
		}else if(element.viewLevel>1){    
			holder.backgroundLayout.setBackgroundResource(0);      
			holder.backgroundLayout.setBackgroundColor(Color.WHITE);
		}
		
		// set layout
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)holder.nameView.getLayoutParams();
		// Indent grows by 20 pixels per level; for example, level 3 gets a 60-pixel left margin.
		params.leftMargin = element.viewLevel*(20);
		holder.nameView.setLayoutParams(params);
		
		holder.nameView.setText(element.name);
		holder.nameView.setTag(element);
		
		holder.iconView.setTag(element);
		if(selectType == 1){
			holder.checkBox.setVisibility(View.VISIBLE);
			holder.multiCheckBox.setVisibility(View.GONE);
		}else if(selectType == 2){
			holder.checkBox.setVisibility(View.GONE);
			holder.multiCheckBox.setVisibility(View.VISIBLE);
		}else{   //其他值不显示选择框，不需要选择功能时使用
			holder.checkBox.setVisibility(View.GONE);
			holder.multiCheckBox.setVisibility(View.GONE);
		}
		if(!element.canSelected){   //设置是否可以进行选择
			holder.checkBox.setVisibility(View.GONE);
			holder.multiCheckBox.setVisibility(View.GONE);
		}
		
		// The maps, not element.selected, decide the state: an id found in either map marks the
		// element selected on every rebind.
		boolean contains1 = selectedItems.get(element.id)==null?false:true;
		boolean contains2 = ignoreSelectedItems.get(element.id)==null?false:true;
		boolean contains = contains1||contains2;
		if (contains) {
			element.selected = true;
		}else{
			element.selected = false;
		}
		
		if(element.selected && selectType==2){    //有被选中的才进行设置，其余都是不选中
			ViewUtils.setCheckboxChecked(holder.multiCheckBox, true);
		}else{
			ViewUtils.setCheckboxChecked(holder.multiCheckBox, false);
		}
		
		// Acts only when the box becomes checked; unchecking does nothing. Without a listener the
		// context must be an Activity, which gets RESULT_TREE_SELECT with the id and name and is
		// then finished.
		holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton view, boolean isChecked) {
				if(isChecked){
					if(finishListener==null){
						Intent i = new Intent();
						i.putExtra("id", element.id);
						i.putExtra("name", element.name);
						((Activity)context).setResult(TreeSelectActivity.RESULT_TREE_SELECT,i);
						((Activity)context).finish();
					}
					else{
						finishListener.onElementSelected(element);
					}
				}
				
			}
		});
		holder.multiCheckBox.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// The new state comes from the check box's tag: a null tag selects, and any other
				// tag deselects.
				boolean checked = (view.getTag()==null)?true:false;
				setElementSelected(element,checked);
			}
		});
		
		// Only parents get the expand arrow and the expand listener. A leaf's icon is INVISIBLE
		// rather than GONE, so it still takes space and the names stay aligned.
		if (element.hasChild) {
			if (element.expanded) {
				holder.iconView.setImageResource(R.drawable.table_righticon_bottom);
			}else {
				holder.iconView.setImageResource(R.drawable.table_righticon_right);
			}
			
			holder.nameView.setOnClickListener(itemClickListener);
			holder.iconView.setOnClickListener(itemClickListener);
		}else {
			holder.iconView.setVisibility(View.INVISIBLE);
		}
		if (element.id.equals("0")) {
			holder.frameLayout.setVisibility(View.GONE);
		}
		return holder.itemView;
	}

	/**
	 * Adds or removes the IdName keyed by id in the map chosen by useSelectStatus. With
	 * linkableSelect it recurses into every child, collapsed ones included, so a whole subtree
	 * follows one click. Rows never rendered have no holder and only update the map.
	 */
	private void setElementSelected(TreeElement element,boolean checked){
		//记录选择的项，并同步复选框状态
		element.selected = checked;
		
		ViewHolder holder = (ViewHolder) element.viewHolder;
		if(holder!=null){
			ViewUtils.setCheckboxChecked(holder.multiCheckBox, checked);
		}
		
		if(element.useSelectStatus){
    		if(checked){
    			selectedItems.put(element.id, createIdName(element));
    		}else{
    			selectedItems.remove(element.id);
    		}
    	}else {
			if(checked){
				ignoreSelectedItems.put(element.id, createIdName(element));
			}else{
				ignoreSelectedItems.remove(element.id);
			}
		}
		
		if(linkableSelect){    //如果子元素选择操作与父元素相同
    		if(element.hasChild){
    			for (TreeElement child : element.childList) {
    				setElementSelected(child,checked);
				}
    		}
    	}
	}
	
	private class ViewHolder {
		public ImageView iconView;
		public TextView nameView;
		public CheckBox checkBox;
		public CheckBox multiCheckBox;
		public View itemView;
		public LinearLayout backgroundLayout;
		public LinearLayout frameLayout;
	}

	/**
	 * Copies id and name, and attaches extraElementInfo only when present.
	 */
	private IdName createIdName(TreeElement element){
    	IdName idName = new IdName();
    	idName.setId(element.id);
    	idName.setName(element.name);
    	if(element.extraElementInfo!=null){
    		idName.setDataInfo(element.extraElementInfo);
    	}
    	return idName;
    }
	
	/*
	 * 设置是否具有关联性，选择一个列表项，其子项的选择状态是否与父项是相同的，即父项选中子项也全部选中，反之也一样
	 */
    public void setLinkableSelect(boolean linkable){
    	this.linkableSelect = linkable;
    }
    
    /*
     * 设置数据量是否较多
     */
    public void setManyDatas(boolean manyDatas){
    	this.manyDatas = manyDatas;
    }
    
    /*
     * 返回已被选中列表项
     */
    public Map<String, IdName> getmSelectedItems() {
		return selectedItems;
	}
    
    /**
     * Replaces the map reference, and rows reflect it on the next refresh; the getter above hands
     * out the live map.
     */
    public void setmSelectedItems(Map<String, IdName> selectedItems){
    	this.selectedItems = selectedItems;
    }
    
    /*
     * 返回不使用选中状态的元素中被选中的列表项
     */
	public Map<String, IdName> getmIgnoreSelectedItems() {
		return ignoreSelectedItems;
	}
	
	public void setmIgnoreSelectedItems(Map<String, IdName> ignoreSelectedItems){
		this.ignoreSelectedItems = ignoreSelectedItems;
	}

    /*
     * 设置树形菜单的选择类型：1显示单选框，2显示多选框，其他值不显示选择框，默认是1
     */
	public void setSelectType(int selectType){
		this.selectType = selectType;
	}
	
	/**
	 * The clicked view's tag holds its element; expansion is flipped through TreeMgr, and all rows
	 * are rebuilt.
	 */
	protected OnClickListener itemClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			TreeElement element = (TreeElement)v.getTag();
			treeMgr.setExpanded(element, !element.expanded);
			//call change layout
			refreshTree();
		}
	};
}
