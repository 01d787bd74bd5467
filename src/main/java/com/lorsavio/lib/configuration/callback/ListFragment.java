/*
 * Shows rows of string maps in a ListView whose adapter and click handling come from a
 * ListViewGroupCell. Rows arrive either as a JSON array under "items" in the bound value map or
 * through setItems, and both paths post MSG_LOAD_DATA to the handler. loadData binds a ModuleView
 * and starts an AsyncTask whose background step posts MSG_SETUP_VIEW back, so setupListView
 * rebuilds the list on the handler's thread.
 */
package com.lorsavio.lib.configuration.callback;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.AbstractGroupCell;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.ListViewGroupCell;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.adapter.DeletableModuleAdapter;
import com.lorsavio.lib.configuration.adapter.ListViewQuickAdapter;
import com.lorsavio.lib.configuration.view.groupview.ModuleView;
import com.aldatra.xinling.base.model.MyMenuPacelData;
import com.aldatra.xinling.base.util.ActivityNavigator;
import com.aldatra.xinling.base.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListFragment extends BaseFragment implements DataListener {
	private ListViewGroupCell listCell;
	private List<Map<String, String>> items;
	
	private final static String KEY_ITEMS = "items";
	/**
	 * Built with the no-argument constructor, so messages run on the Looper of the thread that
	 * constructs the fragment.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch(msg.what)
			{
			case MSG_SETUP_VIEW:
				setupListView();
				break;
			case MSG_LOAD_DATA:
				loadData();
				break;
			}
		}
		
	};
	private final static int MSG_SETUP_VIEW = 0;
	private final static int MSG_LOAD_DATA = 1;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflated with a null root, so layout parameters from the container are not applied to
		// this layout.
		return inflater.inflate(R.layout.config_listview_custom, null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setupListView();
	}

	@Override
	public void bind(
			BaseFragment parent,
			MyMenuPacelData menuData, 
			AbstractGroupCell groupCell,
			Map<String, String> valueMap,
			Map<String, String> extraMap, Intent intent) {
		super.bind(parent, menuData, groupCell, valueMap, extraMap, intent);
		listCell = (ListViewGroupCell)groupCell;
		// valueMap must be non-null here; a missing "items" key leaves the item list untouched and
		// posts nothing.
		if(valueMap.containsKey(KEY_ITEMS)){
			parseItems(valueMap.get(KEY_ITEMS));
		}
	}


	@Override
	public Map<String, String> queryValues(List<String> list) {
		return null;
	}


	@Override
	public Map<String, String> queryExtras(List<String> list) {
		return null;
	}

	@Override
	public boolean setItems(List<Map<String, String>> items) {
		// The list is replaced by reference, and the return value is always false.
		this.items = items;
		handler.sendEmptyMessage(MSG_LOAD_DATA);
		return false;
	}
	
	private void parseItems(String itemsStr)
	{
		// The list is created before parsing, so a malformed string still leaves a list holding
		// the rows read before the failure. Each value goes through getString, e.g. [{"n":5}]
		// becomes one map n -> "5".
		items = new ArrayList<Map<String, String>>();
		try{
			JSONArray jArray = JSONArray.parseArray(itemsStr);
			for(int i = 0; i <jArray.size(); ++i)
			{
				JSONObject object = jArray.getJSONObject(i);
				Map<String, String> map = new HashMap<String, String>();
				for(String key : object.keySet())
				{
					map.put(key, object.getString(key));
				}
				items.add(map);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
		handler.sendEmptyMessage(MSG_LOAD_DATA);
	}
	
	private void setupListView()
	{
		try{
			// Messages posted from bind can arrive before onCreateView; with no view yet this
			// returns, and onActivityCreated builds the list later.
			if(getView() == null){
				return;
			}
			ListView listView = (ListView) getView().findViewById(R.id.datainfo_listview);
			if(listCell.isCanClick())
			{
	    		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {    
	    	    	@Override  
	    	    	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
	    	    		// The clicked row items.get(position) is passed to the started page
	    	    		// together with the cell's action, title and delivery data.
	    	    		String action = listCell.getAction();
	    	    		String permissionKey = listCell.getConfigureCode();
	    	    		
	    	    		Intent intentMenu = new Intent(action);
	    	    		intentMenu.putExtra("title", listCell.getTitle());
	    	    		ActivityNavigator.putExtras(intentMenu, listCell.getDeliveryDataMap());
	    	    		ActivityNavigator.startIntentPage(activity, permissionKey, permissionKey, items.get(position), null, intentMenu);
	    	    	}
	    		});
			}			
			
			// The quick adapter is used when assistance is enabled; otherwise a
			// DeletableModuleAdapter that also receives this fragment, the menu data and the
			// cell's module info.
			if(listCell.isEnableAssistance())
			{
				listView.setAdapter(new ListViewQuickAdapter(activity, listCell, items));
			}
			else
			{
				listView.setAdapter(new DeletableModuleAdapter(activity, ListFragment.this, menuData, 
					((ListViewGroupCell)cell).getModuleInfo(),items, listCell));
			}

            if (((ListViewGroupCell) cell).isAutoHeight()) {
                ViewUtils.setListViewHeight(listView);
            }
		}
		catch(Exception e){
			// Any failure here, such as listCell being null when bind was never called, is only
			// printed.
			e.printStackTrace();
		}
	}
	

	
	private boolean loadData()
	{
		ModuleView moduleView = new ModuleView(activity);
		moduleView.bind(ListFragment.this, menuData, ((ListViewGroupCell)cell).getModuleInfo(), null, null);
		
		// The background step only posts MSG_SETUP_VIEW, so the list rebuild itself still runs on
		// the handler's thread.
		AsyncTask<Void, Void, Integer> task = new AsyncTask<Void, Void, Integer>() {

			@Override
			protected Integer doInBackground(Void... params) {
				handler.sendEmptyMessage(MSG_SETUP_VIEW);				
				return null;
			}
		};
		task.execute();

		return true;
	}	
}
