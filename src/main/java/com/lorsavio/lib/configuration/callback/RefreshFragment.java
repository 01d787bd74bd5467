/*
 * Update fragment that reruns update() when refresh() is called or when a NotificationEvent of
 * type "type_refresh" arrives; setCallback registers a DataListener through addListener.
 * queryValues always returns null.
 */
package com.lorsavio.lib.configuration.callback;

import android.content.Intent;

import com.lorsavio.legwork.configuration.domain.cell.groupcell.AbstractGroupCell;
import com.aldatra.xinling.base.eventbus.NotificationEvent;
import com.aldatra.xinling.base.model.MyMenuPacelData;

import java.util.List;
import java.util.Map;

public class RefreshFragment extends UpdateFragment {

	@Override
	public Map<String, String> queryValues(List<String> list) {
		return null;
	}

	@Override
	public void bind(BaseFragment parent, MyMenuPacelData menuData, AbstractGroupCell groupCell,
			Map<String, String> valueMap, Map<String, String> extraMap, Intent intent) {
		super.bind(parent, menuData, groupCell, valueMap, extraMap, intent);
	}
	
	/**
	 * 立即按查询条件重新查询
	 */
	public boolean refresh() {
		return update();
	}

	public void setCallback(DataListener listener) {
		addListener(listener);
	}

	public void onEventMainThread(NotificationEvent event){
		
		String string = event.getType();
		// Events of any other type, including a null type, are ignored.
		if("type_refresh".equals(string)){
			update();
		}

	}
	
}
