/*
 * Contract a form host uses to drive each form fragment: bind supplies its context, queryValues
 * and queryExtras return the requested fields, and save persists and returns a long that
 * BaseFragment and TableFragment set to -1 by default or on failure.
 */
package com.lorsavio.lib.configuration.callback;

import android.content.Intent;
import android.os.Bundle;

import com.lorsavio.legwork.configuration.domain.cell.groupcell.AbstractGroupCell;
import com.aldatra.xinling.base.model.MyMenuPacelData;

import java.util.List;
import java.util.Map;

public interface FragmentDelegate {
	public void clearForm();
	public void bind(BaseFragment parent, 
			MyMenuPacelData menuData, 
			AbstractGroupCell groupCell, 
			Map<String, String> valueMap, 
			Map<String, String> extraMap,
			Intent intent);
	public Map<String, String> queryValues(List<String> list);
	public Map<String, String> queryExtras(List<String> list);
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data);
	public long save();
	public void restoreState(Bundle bundle);
	public boolean isAlertWhenGoBack();
}
