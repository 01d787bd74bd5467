/*
 * Lets the user pick from a fixed set that can be shown as a button or as a single-choice radio
 * view. The style is fixed in the constructor from the cell. setValue2 maps a stored id to its
 * label through two parallel lists on the cell, the id set and the label set. The value stays in
 * the base class, and getValue reads it back with "%%" mapped to null.
 */
package com.lorsavio.lib.configuration.cellunit;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.SelectWithSetViewCell;
import com.lorsavio.lib.view.SingleChoiceView;
import com.aldatra.xinling.base.util.CommonUtils;

import java.util.List;

/**
 * 从固定集合中选择的组件对应单元
 */
public class SelectWithSetUnit extends DefaultUnit {
	private Button button;
	private SelectWithSetViewCell selectCell;
	
	private SingleChoiceView radioView;
	
	private boolean useSingleRadio = false;
	
	public SelectWithSetUnit(Context context, Fragment fragment, AbstractComponentCell cell, View view) {
		super(context, fragment, cell, view);
		selectCell = (SelectWithSetViewCell)cell;
		// Only one of radioView and button is assigned, so every later branch must check
		// useSingleRadio.
		useSingleRadio = selectCell.isUseSingleRadioStyle();
		if(useSingleRadio){
			radioView = (SingleChoiceView)view;
		}else{
			button = (Button) view;
		}
		
	}

	@Override
	public void setValue2(Context context,String value2) {
		super.setValue2(context,value2);
		// With no id set configured, the value is shown unchanged.
		if(selectCell.getSelectIdSet().size()==0){
			if(useSingleRadio){
				radioView.selectButton(value2);
			}else{
				button.setText(value2);
			}
		}else{
			List<String> selectIdSet = selectCell.getSelectIdSet();
			if(selectIdSet!=null&&selectIdSet.size()>0){
				// The label list is indexed in parallel with the id list. For example, ids ["1",
				// "2"] and labels ["Yes", "No"] turn value "2" into "No" on the button, while the
				// radio view selects "2". A value that is not in the id list is shown as-is.
				int index = selectIdSet.indexOf(value2);
				if(index == -1){
					if(useSingleRadio){
						radioView.selectButton(value2);
					}else{
						button.setText(value2);
					}
				}else{
					if(useSingleRadio){
						radioView.selectButton(selectCell.getSelectIdSet().get(index));
					}else{
						button.setText(selectCell.getSelectSet().get(index));
					}
				}
			}
		}
		
	}

	@Override
	public void onValueChanged(Context context,String text) {
		if(useSingleRadio){
			radioView.selectButton(text);
		}else{
			button.setText(text);
		}
	}

	/**
	 * 获取用来传递的隐含值
	 */
	@Override
	public String getValue() {
		String value2 = super.getValue();
		if("%%".equals(value2)){
			value2 = null;
		}
		return value2;
	}

	@Override
	public boolean validateRequired(Context context) {
		// A true result means a required choice is missing. A toast is shown, and in button style
		// the button also takes focus.
		if(cell.isMustSubmit()){
			boolean isEmpty = isValueEmpty();
			if (isEmpty) {
				CommonUtils.showToast(context, "\u8bf7\u9009\u62e9"+cell.getRemark()+"\u4fe1\u606f\uff01", 2);
				if(!useSingleRadio){
					button.requestFocus();
				}
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	
	/**
	 * The button is assigned only when the radio style is off.
	 */
	public String getText(){
		return button.getText().toString();
	}

}
