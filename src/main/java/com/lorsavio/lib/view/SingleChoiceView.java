/*
 * Builds a single-choice grid of radio buttons, three per row, inside a FlowRadioGroup inflated
 * from single_radio_view. Either setData overload first clears the selection, the id-to-button map
 * and all rows. It then passes the options to addRows, which splits them into rows, and addRow
 * fills each row through addButton. A checked change in the group is mapped back to the option id,
 * stored in selectedId and passed to the CheckedListener. selectButton checks a button by option
 * id through the map.
 */
package com.lorsavio.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lorsavio.lib.configuration.R;
import com.aldatra.xinling.base.model.IdName;
import com.aldatra.xinling.base.util.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingleChoiceView extends LinearLayout {
	private FlowRadioGroup radioGroup;
	/**
	 * Option id to its button, filled by addButton. With duplicate ids the last button wins, so
	 * selectButton reaches only that one.
	 */
	private Map<String,RadioButton> buttons = new HashMap<String, RadioButton>();
	private Context context;
	/**
	 * Static, so ids keep rising across every instance and every setData call and are never
	 * reused.
	 */
	private static int nextId = 1;
	private CheckedListener listener;
	
	public SingleChoiceView(Context context){
		super(context);
		this.context = context;
		initViews();
	}
	public SingleChoiceView(Context context,AttributeSet attrs){
		super(context,attrs);
		this.context = context;
		initViews();
	}
	private void initViews(){
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.single_radio_view,this);
		radioGroup = (FlowRadioGroup) findViewById(R.id.select_layout);
		radioGroup.setOnCheckedChangeListener(new FlowRadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(FlowRadioGroup group, int checkedId) {
				for(int i=0;i<group.getRadioButtonCount();i++){
					RadioButton radioButton = group.getRadioButton(i);
					// Matches by view id, then reads the option id from the tag; a button without
					// a tag reports its text instead.
					if(checkedId==radioButton.getId()){
						Object obj = radioButton.getTag();
						if(obj==null){
							selectedId = radioButton.getText().toString();
						}
						else{
							selectedId = obj.toString();
						}
						if(listener!=null) listener.onChecked(selectedId);
						break;
					}
				}
			}
		});
	}
	/**
	 * 当前被选中的id
	 */
	private String selectedId;
	/**
	 * 添加一行按钮，每行最多3个
	 * @param list
	 */
	private void addRow(List<IdName> list,int no,int colNum) {
		LinearLayout rowLayout = new LinearLayout(context);
		rowLayout.setOrientation(LinearLayout.HORIZONTAL);
		for(int i=0;i<colNum;i++){
			// The stride is fixed at 3, not colNum, so row no covers indexes no*3 to no*3+2.
			int index = no*3+i;
			if(index<list.size()){
				IdName idName = list.get(index);
				addButton(idName, rowLayout,i!=colNum-1);
			}
			else{
				// Past the end of the list an invisible, untagged button is added, so a short last
				// row keeps the same column widths as full rows.
				addButton(null, rowLayout,i!=colNum-1);
			}
		}
		// 添加到radioGroup
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		params.topMargin = DensityUtils.dpToPx(context, 5);
		radioGroup.addView(rowLayout, params);
	}
	/**
	 * 添加按钮
	 * @param rowLayout
	 */
	private void addButton(IdName idName,LinearLayout rowLayout,boolean hasMargin){
		RadioButton button = (RadioButton) LayoutInflater.from(context).inflate(R.layout.single_radiobutton, null);
		button.setId(nextId++);
		if(idName!=null){
			String displayName = idName.getName();
			button.setText(displayName);
			button.setTag(idName.getId());
			buttons.put(idName.getId(), button);
			button.setVisibility(View.VISIBLE);
		}
		else{
			button.setVisibility(View.INVISIBLE);
		}
		// Width 0 with weight 1 makes the buttons in a row share its width equally.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, DensityUtils.dpToPx(context, 50),1.0f);
		rowLayout.addView(button, params);
		
		// A 5dp spacer goes after every column but the last.
		if(hasMargin){
			TextView tv = new TextView(context);
			LayoutParams tvParams = new LayoutParams(DensityUtils.dpToPx(context, 5), LayoutParams.WRAP_CONTENT);
			rowLayout.addView(tv, tvParams);
		}
	}
	/**
	 * 添加多行
	 * @param maps
	 */
	private void addRows(List<IdName> maps){
		int size = maps.size();
		if(size==0){
			return;
		}
		
		int rowNum = size/3;
		int remainder = size%3;
		// With fewer than three options a single row of one or two columns is built with no
		// padding; otherwise the remainder row still gets three columns. Example: 5 options give
		// rowNum 1 and remainder 2, so row 0 shows indexes 0 to 2 and row 1 shows 3 and 4 plus one
		// invisible filler.
		if(rowNum==0){
			addRow(maps, 0, remainder);
			return;
		}
		for(int i=0;i<rowNum;i++){
			this.addRow(maps,i,3);
		}
		if(remainder!=0){
			this.addRow(maps, rowNum, 3);
		}
	}
	/**
	 * 加载一系列备选项,ids通过,分割
	 * @param ids
	 */
	public void setData(String ids){
		selectedId = null;
		buttons.clear();
		this.radioGroup.removeAllViews();
		if(ids==null){
			return;
		}
		// Each comma-separated part becomes an option whose id and shown name are the same string.
		String[] idsArray = ids.split(",");
		List<IdName> list = new ArrayList<IdName>();
		for(String id:idsArray){
			IdName idName = new IdName();
			idName.setId(id);
			idName.setName(id);
			list.add(idName);
		}
		addRows(list);
	}
	/**
	 * 加载一系列备选项，包括id和名称两个属性
	 * @param idNames
	 */
	public void setData(List<IdName> idNames){
		selectedId = null;
		buttons.clear();
		this.radioGroup.removeAllViews();
		if(idNames==null){
			return;
		}
		addRows(idNames);
	}
	/**
	 * 选中指定id的按钮
	 * @param id
	 */
	public void selectButton(String id){
		RadioButton radioButton = buttons.get(id);
		if(radioButton!=null){
			// Only the group's checked-change listener updates selectedId; an id not in the map
			// does nothing.
			radioButton.setChecked(true);
		}
	}
	public String getSelectId(){
		return this.selectedId;
	}
	public void setCheckedListener(CheckedListener listener){
		this.listener = listener;
	}
	public static interface CheckedListener{
		void onChecked(String id);
	}
}
