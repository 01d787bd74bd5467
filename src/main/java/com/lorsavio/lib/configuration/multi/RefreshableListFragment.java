/*
 * Pull-to-refresh list region whose rows come from an optional query-header fragment. In
 * onCreateView the header is created and registered as a callback, and the header hands rows back
 * through setItems, which calls showRows. onActivityCreated wires click, refresh and load-more
 * listeners and then calls loadModule. loadModule loads module values on a background thread and
 * attaches the header on the main thread about 500 ms later. A pull-to-refresh asks the header to
 * query again, and the refresh indicator is cleared when those rows arrive.
 */
package com.lorsavio.lib.configuration.multi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsavio.legwork.configuration.domain.cell.groupcell.AbstractGroupCell;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.QueryHeaderGroupCell;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.multi.RefreshableListGroupCell;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.adapter.DeletableModuleAdapter;
import com.lorsavio.lib.configuration.adapter.ListViewQuickAdapter;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.callback.DataListener;
import com.lorsavio.lib.configuration.callback.RefreshFragment;
import com.lorsavio.lib.configuration.factory.CellFactory;
import com.lorsavio.lib.configuration.view.groupview.ModuleView;
import com.lorsavio.lib.view.RefreshableView;
import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.model.MyMenuPacelData;
import com.aldatra.xinling.base.util.ActivityNavigator;
import com.aldatra.xinling.base.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支持刷新的数据列表区域
 */
public class RefreshableListFragment extends BaseFragment implements DataListener {
	/**
	 * A page with fewer rows than this marks the end of the data; for example, 7 rows set
	 * noMoreData and 20 rows clear it.
	 */
	private static final int PAGE_SIZE = 20;
	
	private RefreshableListGroupCell listCell;
	private QueryHeaderGroupCell queryHeaderCell;
	/**
	 * Null when the list cell has no query header; refresh then finishes at once and activity
	 * results go unhandled.
	 */
	private RefreshFragment queryHeaderFragment;
	
	private RefreshableView refreshableView;
	private ListView listView;
	private BaseAdapter adapter;
	
	private Handler mainHandler;
	private Handler stopRefreshHandler;
	private Handler loadMoreHandler;
	/**
	 * Replaced by the bound intent in bind; its "title" extra is forwarded to the page opened on
	 * an item click.
	 */
	private Intent intent2 = new Intent();
	
	private List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
	/**
	 * Rows keyed by their "id" value, filled by replacing loads and checked on append so repeated
	 * ids are skipped.
	 */
	private Map<String, Map<String, String>> rowIds = new HashMap<String, Map<String, String>>();
	private boolean noMoreData = false;
	private boolean needLoad = true;
	/**
	 * Set when a pull-to-refresh has started a header query, and cleared by showRows when it ends
	 * the refresh.
	 */
	private boolean pendingRefresh = false;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);	
		// listCell comes from bind, so bind must run before onCreateView.
		queryHeaderCell = listCell.getQueryHeaderCell();
		if(queryHeaderCell!=null) {
			// The header cell's fragment must implement RefreshFragment; registering this fragment
			// as its callback is how query results reach setItems.
			queryHeaderFragment = (RefreshFragment)CellFactory.createFragment(this, queryHeaderCell.getType(), queryHeaderCell);
			queryHeaderFragment.bind(this,menuData, queryHeaderCell, valueMap, extraMap, intent);
			queryHeaderFragment.setCallback(this);
		}
		View view = inflater.inflate(R.layout.config_refreshablelist_fragment, null);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		refreshableView = (RefreshableView)getView().findViewById(R.id.refreshable_view);
		listView = (ListView)getView().findViewById(R.id.list_view);
		TextView headerDivider = (TextView)getView().findViewById(R.id.query_header_divider);
		if(queryHeaderCell!=null && queryHeaderCell.isShowDivider()){
			headerDivider.setVisibility(View.VISIBLE);
		}else{
			headerDivider.setVisibility(View.GONE);
		}
		// Created on the thread running onActivityCreated, which is the main thread, so runnables
		// posted to it run on the UI thread.
		mainHandler = new Handler();
		
		if(listCell.isCanClick()){
			refreshableView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
						long arg3) {	
					String actionPage = listCell.getAction();
					String configCode = listCell.getConfigureCode();
					Intent intent = new Intent(actionPage);
					intent.putExtra("title", intent2.getStringExtra("title"));
					ActivityNavigator.putExtras(intent, listCell.getDeliveryDataMap());
					// The clicked position indexes straight into rows, and that row goes to the
					// opened page along with the cell's delivery data.
					Map<String, String> row = rows.get(arg2);
					ActivityNavigator.startIntentPage(activity, configCode, configCode, row,null, intent);
				}
				
			});
		}
		// Runs on the main thread after the background wait in onLoadMore. When no more data is
		// expected it shows a toast and ends the load; otherwise it passes the item count with any
		// footer row left out.
		loadMoreHandler = new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				if(noMoreData){
					CommonUtils.showShortToast(activity, "无更多数据信息", 2);
					refreshableView.finishLoadMore();
				} else{
					if(listView.getFooterViewsCount()==0){
						//还未加入footer，有的情况是数目少于20条
						onPageEnd(listView.getCount());
					}else { //已经加入footer，在count里面减去
						onPageEnd(listView.getCount()-1);
					}
				}
				return true;
			}
		});
		stopRefreshHandler = new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				refreshableView.finishLoadMore();
				return true;
			}
		});
		String refreshTimeId = listCell.getRefreshTimeId();
		refreshableView.setRefreshConfig(new RefreshableView.RefreshListener() {
			@Override
			public void onRefresh() {
				// With no header there is nothing to re-query, so the indicator is cleared
				// straight away.
				if(queryHeaderFragment==null){
					refreshableView.finishRefresh();
				}else {
					// The header queries again; its rows come back through setItems, which ends
					// the refresh.
					pendingRefresh = true;
					queryHeaderFragment.refresh();
				}
			}
			@Override
			public void onLoadMore() {
				// Waits one second off the main thread, then posts to loadMoreHandler so that view
				// work happens on the UI thread.
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						loadMoreHandler.sendEmptyMessage(0);
					}
				}).start();
			}
		}, refreshTimeId, listCell.isUseHeader(), listCell.isUseBottomer());
		loadModule();
	}
	
	@Override
	public void bind(BaseFragment parent, MyMenuPacelData menuData, AbstractGroupCell cell,
			Map<String, String> valueMap, Map<String, String> extraMap, Intent intent) {
		super.bind(parent,menuData, cell, valueMap, extraMap, intent);
		listCell = (RefreshableListGroupCell)cell;
		this.intent2 = intent;	
	}
	
	@Override
	public Map<String, String> queryValues(List<String> exceptIds) {
		//不支持该方法
		return null;
	}
	
	@Override
	public Map<String, String> queryExtras(List<String> exceptIds) {
		//不支持该方法
		return null;
	}
	
	@Override
	public boolean setItems(List<Map<String, String>> items) {
		showRows(items,false);
		return true;
	}

	private void loadModule() {
		// needLoad is cleared at once, so module loading runs only once per fragment instance.
		if(needLoad) {
			needLoad = false;
			((BaseActivity)getActivity()).showLoading("更新业务数据...",true);
			new Thread(){
				@Override
				public void run() {
					super.run();
					try {
						// The module view is built and loaded on the background thread, and the
						// loading dialog is hidden whether or not loading throws.
						ModuleView moduleView = new ModuleView(activity);
						moduleView.bind(RefreshableListFragment.this, menuData, listCell.getModuleInfo(), null, null);
						moduleView.loadValues();
						((BaseActivity)getActivity()).hideLoading();
					} catch (Exception e) {
						((BaseActivity)getActivity()).hideLoading();
						e.printStackTrace();
					}									
					if(queryHeaderFragment!=null) {
						// The header fragment is attached through the main-thread handler about
						// 500 ms later, and only after module values have loaded or failed.
						mainHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								addFragment(R.id.query_header, queryHeaderFragment);
							}
						}, 500);
					}
					
				}
			}.start();
		}
		
	}

	private void onPageEnd(int count) {

	}

	private void showRows(List<Map<String, String>> rows2, boolean append){
		// An empty page shows a toast on append; on replace it installs an adapter over the empty
		// list. Either way noMoreData is left unchanged.
		int rowsCount = rows2.size();
		if(rowsCount==0){
			if(append){
				CommonUtils.showShortToast(activity, "无更多数据信息", 2);
			}else{
				if(listCell.isEnableAssistance()) {
					adapter = new ListViewQuickAdapter(activity, listCell, rows2);
				}else {
					adapter = new DeletableModuleAdapter(activity, this, menuData,  listCell.getModuleInfo(), rows2, listCell);
				}
				listView.setAdapter(adapter);	
			}
			if(pendingRefresh) {
				pendingRefresh = false;
				refreshableView.finishRefresh();
			}
		}else{
			if(rowsCount<PAGE_SIZE){
				noMoreData = true;
			}else{
				noMoreData = false;
			}
			if (append) {
				// Appended rows whose id was recorded by a replacing load are skipped, and the
				// rest are added to the list the adapter already holds.
				for(Map<String, String>  row:rows2) {
					String id = row.get("id");
					if(!this.rowIds.containsKey(id)) {
						this.rows.add(row);
					}
				}
				adapter.notifyDataSetChanged();
			} else {	
				// rows takes the caller's list object, and the new adapter is built over that same
				// list.
				this.rows = rows2;
				for(Map<String, String> m:this.rows) {
					this.rowIds.put(m.get("id"), m);
				}
				if(listCell.isEnableAssistance()) {
					adapter = new ListViewQuickAdapter(activity, listCell, this.rows);
				}else {
					adapter = new DeletableModuleAdapter(activity, this, menuData,  listCell.getModuleInfo(), this.rows, listCell);	
				}
				listView.setAdapter(adapter);											
			}
			// The footer is updated after either path, and any pending pull-to-refresh is then
			// ended.
			refreshableView.updateFooterDelayed(adapter);
			if(pendingRefresh) {
				pendingRefresh = false;
				refreshableView.finishRefresh();
			}
		}
	}
	
	@Override
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if(queryHeaderFragment!=null) {
			// Only the query header is offered the activity result.
			return queryHeaderFragment.handleActivityResult(requestCode, resultCode, data);
		}
		return false;
	}
	
}
