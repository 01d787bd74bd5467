/*
 * Form fragment that edits one record through moduleView and stores it in a local user database
 * table named by the cell's model. bind or a saved Bundle supplies the TableViewGroupCell;
 * onActivityCreated restores field values, registers on the event bus when the cell asks for it,
 * and adds itself as a DataListener whose setItems fills the form from the first row. save reads
 * the record id and calls saveRecord to insert or update, then onSaveResult either hands the
 * outcome to a ResultCallback or finishes the activity or clears the form.
 */
package com.lorsavio.lib.configuration.callback;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorsavio.legwork.configuration.domain.cell.groupcell.AbstractGroupCell;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.TableViewGroupCell;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.callback2.ResultCallback;
import com.lorsavio.lib.configuration.bean.FunctionEvent;
import com.lorsavio.lib.configuration.view.groupview.ModuleView;
import com.lorsavio.lib.view.ImageOperateView;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.model.DataInfo;
import com.aldatra.xinling.base.model.MyMenuPacelData;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.util.EventBusHelper;
import com.aldatra.xinling.base.util.FileUtil;
import com.aldatra.xinling.base.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TableFragment extends UpdateFragment implements DataListener
{
	public static final int REQUEST_CODE = 1549;

	private final static String TAG5 = "TableFragment";
	private final static String KEY_TABLE_GROUP_INFO = "SAVEKEY_TABLEGROUPINFO";
	private final static String KEY_DELETE_IMG = "SAVEKEY_ISDELETEIMG";
	private final static String KEY_SIMPLE_DRAFTS = "SAVEKEY_SIMPLEDRAFTS";
	private final static String KEY_VALUE_DATA = "SAVEKEY_VALUEDATA";

	protected TableViewGroupCell tableCell;
	/**
	 * Comes from the intent extra is_delete_img_when_back, default true; when set, clearForm
	 * deletes the local config image directory.
	 */
	private boolean deleteImgWhenBack;
	/**
	 * When set, save results go to this callback instead of the toast, finish and clear handling.
	 */
	private ResultCallback callback;
	/**
	 * One instance for the fragment's life, so extras put on it by earlier saves stay on it.
	 */
	private Intent resultIntent = new Intent();

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		try
		{
			super.onActivityCreated(savedInstanceState);

			if (Logger.DEBUG)
			{
				Logger.debug(TAG5, "TableFragment onActivityCreated:" + this);
			}

			// After recreation the cell, image flag, alert flag and entered values come back from
			// the Bundle written by onSaveInstanceState.
			if (savedInstanceState != null)
			{
				Logger.debug(TAG5, "开始恢复界面:" + this);

				tableCell = (TableViewGroupCell) savedInstanceState.getSerializable(KEY_TABLE_GROUP_INFO);
				deleteImgWhenBack = savedInstanceState.getBoolean(KEY_DELETE_IMG);

				refreshAlertFlag();

				DataInfo valuesDataInfo = savedInstanceState.getParcelable(KEY_VALUE_DATA);
				Map<String, String> values = valuesDataInfo.getMap();
				moduleView.fillValues(values, null);
			}
			else
			{
				Logger.debug(TAG5, "开始初始化界面:" + this);
			}
			// tableCell must be set by bind or the Bundle by now; a null cell throws at the latest
			// here and ends in the catch block's toast.
			if(tableCell.isReceiveEventBus()){
				EventBusHelper.register2(this);
			}
			addListener(this);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Logger.error(TAG5, "界面加载异常:" + e.toString());
			CommonUtils.showShortToast(activity, "界面加载异常,请重新登录！", 2);
		}
	}

	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		Logger.debug(TAG5, "TableFragment onSaveInstanceState");
		outState.putBoolean(KEY_DELETE_IMG, deleteImgWhenBack);
		outState.putSerializable(KEY_TABLE_GROUP_INFO, tableCell);
		DataInfo valuesDataInfo = new DataInfo();
		HashMap<String, String> values = new HashMap<String, String>();
		// Values are read with validateFields(values, false) and saved as a DataInfo, so restore
		// can refill the fields through fillValues.
		moduleView.validateFields(values, false);
		valuesDataInfo.setMap(values);
		outState.putParcelable(KEY_VALUE_DATA, valuesDataInfo);
	}

	@Override
	public void restoreState(Bundle inState)
	{

	}

	@Override
	public void clearForm()
	{
		Logger.debug(TAG5, "clear");
		// The directory removed here is the same one listLocalImages reads.
		if (deleteImgWhenBack)
		{
			Logger.debug(TAG5, "delete all local img");
			File dir = new File(ImageOperateView.PHOTOS_DIR + "config_img_path/");
			FileUtil.deleteDirectory(dir);
		}

		if (moduleView != null)
		{
			moduleView.setReadOnly(true);
			// After a submit that finishes the activity the fields are reset; otherwise
			// updateFields is called, and either way they become read-only.
			if (tableCell.isNeedFinishActivityAfterSubmit())
			{
				moduleView.resetFields();
			}
			else
			{
				moduleView.updateFields();
			}
		}

		// loadInBackground only unregisters from the event bus, so FunctionEvent saves stop after
		// a clear.
		loadInBackground();
	}

	@Override
	public boolean isAlertWhenGoBack()
	{
		// This parses as (alertWhenGoBack && moduleView != null) ? hasEnteredValues() : false.
		// So it warns only when the flag is on, the view exists, and a field holds a value.
		return alertWhenGoBack && moduleView != null ? moduleView.hasEnteredValues() : false;
	}

	@Override
	public void bind(
			BaseFragment parent, MyMenuPacelData menuData, AbstractGroupCell cell,
			Map<String, String> valueMap, Map<String, String> extraMap, Intent intent)
	{
		super.bind(parent, menuData, cell, valueMap, extraMap, intent);
		tableCell = (TableViewGroupCell) cell;
		// The intent must be non-null, and the cell must be a TableViewGroupCell or the cast
		// throws.
		refreshAlertFlag();
		deleteImgWhenBack = intent.getBooleanExtra("is_delete_img_when_back", true);
	}

	@Override
	public boolean setItems(List<Map<String, String>> items)
	{
		rows = items;
		// Only the first row fills the form; a null or empty list is just stored in rows.
		if (rows != null && !rows.isEmpty())
		{
			moduleView.fillValues(rows.get(0), tableName);
		}
		return false;
	}

	private void refreshAlertFlag()
	{
		this.alertWhenGoBack = tableCell.isAlertWhenGoback();
	}

	private JSONObject buildSubmitJson(boolean needCheck)
	{
		JSONObject object = new JSONObject();

		JSONObject values = new JSONObject();
		JSONObject image = new JSONObject();
		try
		{
			// A null sync type throws here; the catch prints it and the method returns the empty
			// object rather than null.
			if (tableCell.getSyncType().equals("INSERT_FORM_DATA"))
			{
				object.put("code", "SUBMIT_FORM_DATA");
			}
			else
			{
				object.put("code", "UPDATE_FORM_DATA");
			}

			// 解析表单控件中的编辑项
			if (!moduleView.buildSubmitJson(values, "values", image, "images",
					null, needCheck))
			{
				// A failed field collection yields null, which callers must check.
				Logger.error(TAG5, "获取提交json串时异常");
				object = null;
			}
			else
			{
				// workflow is added only when the menu data carries a non-empty param; model is
				// always added.
				if (!TextUtils.isEmpty(menuData.param))
				{
					values.put("workflow", menuData.param);
				}

				values.put("model", tableCell.getModel());
				object.put("value", values);
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return object;
	}

	
	@Override
	public long save() {
		activity.showProgressDialog("马上就好...", true);
		String updateId = null;
		// With a sync id key, the record id is read from the form field of that key; only the
		// update path uses it.
		if(!TextUtils.isEmpty(tableCell.getSyncIdKey())){
			List<String> list = new ArrayList<String>();
			list.add(tableCell.getSyncIdKey());
			updateId = moduleView.queryValues(list).get(tableCell.getSyncIdKey());
		}
		
		long ret = saveRecord(updateId);
		// Any value other than -1 counts as success, including 0 from an update whose id is not a
		// number; the dialog is dismissed here on failure and in onSaveResult on success when no
		// callback is set.
		if(ret != -1){
			onSaveResult(true, null);
		}
		else{
			activity.dismissProgressDialog();
		}
		return ret;
	}
	

	
	public boolean collectValues(JSONObject request, String requestKey, JSONObject values, String valueKey, JSONObject images, boolean needCheck)
	{
		return moduleView.buildSubmitJson(request, requestKey, values, valueKey, images, needCheck);
	}
	
	private void onSaveResult(boolean succ, String message) {
		// With a callback, only notifyResult runs and the progress dialog opened by save is not
		// dismissed on this path.
		if(callback == null)
		{
			activity.dismissProgressDialog();
			if (succ) {
				CommonUtils.showShortToast(activity, "保存成功。", 1);
			}
			if (tableCell.isNeedFinishActivityAfterSubmit())
			{
				HashMap<String, String> moduleValues = new HashMap<String, String>();
				boolean ret = moduleView.validateFields(moduleValues, true);
				if(ret){
					DataInfo result = new DataInfo();
					result.setMap(moduleValues);
					resultIntent.putExtra("result_submit_data", result);
				}
				
				resultIntent.putExtra("result_submit_result", message);
				resultIntent.putExtra("key_finish_pre_activity", activity.getFormInfo().isFinishPreActivity());
				resultIntent.putExtra("result_status", "result_status_succ");
				finishWithResult(false);
			}
			else
			{
				clearForm();
			}
		}
		else
		{
			callback.notifyResult(succ, message);
		}
	}	
	
	public void setNeedFinishAfterSubmit(boolean need)
	{
		tableCell.setNeedFinishActivityAfterSubmit(need);
	}
	
	private void finishWithResult( boolean bFinishPre)
	{
		activity.setResult(Activity.RESULT_OK, resultIntent);
		if(bFinishPre)
		{
			loadInBackground();
		}
		else
		{
			// Only false is passed in this class, so dispatchRootBack runs before finish.
			activity.dispatchRootBack();
		}
		activity.finish();
		activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	public void loadInBackground()
	{

		// Only unregisters this fragment from the event bus; clearForm reaches it.
		EventBusHelper.unregister2(this);
	}

	public ModuleView runUpdate()
	{

		return moduleView;
	}

	public TableViewGroupCell notifyDataLoaded()
	{
		return tableCell;
	}

	public void setTableCell(TableViewGroupCell tableCell){
		this.tableCell = tableCell;
	}
	
	/**
	 * Returns -1 on a blank model, an empty form or a failed update; otherwise the inserted row
	 * id, or the update id parsed as a long, which stays 0 when it is not numeric.
	 */
	private long saveRecord(String updateId) {
		long ret = 0;
		String syncType = tableCell.getSyncType();
		String model = tableCell.getModel();
		
		if(StringUtils.isBlank(model)) 
		{
			ret = -1;
			return ret;
		}
		String updateIdKey = tableCell.getSyncIdKey();
		if ("INSERT_FORM_DATA".equals(syncType)) {
			// 提交保存
			JSONObject valuesRequest = new JSONObject();
			JSONObject values = new JSONObject();
			JSONObject images = new JSONObject();
			boolean noEmpty = moduleView.buildSubmitJson(valuesRequest, "value", values, "img", images, false);
			if (!noEmpty) {
				ret = -1;
			} else {
				ContentValues content = new ContentValues();
				// Each submitted value is copied as a string; a key whose getString fails is
				// logged and left out of the row.
				Iterator<String> iter = values.keys();

				int index = 0;
				while (iter.hasNext()) {
					String key = iter.next();

					try {
						content.put(key, values.getString(key));
						Logger.debug(TAG5, "insert content :" + key + "," + values.getString(key));
					} catch (JSONException e) {
						Logger.log(activity, TAG5, key + "is empty error");
						e.printStackTrace();
					}
					index++;
				}

				if (!dbHelper.tableExists(dbHelper.getUserDb(), model)) {
					dbHelper.createTable(dbHelper.getUserDb(), model, content.keySet(), true);
				} else {
					// 表已存在时补上缺少的列: 明细items只在有明细时提交
					List<String> columns = new ArrayList<String>();
					for (Map<String, String> column : dbHelper.queryRows(dbHelper.getUserDb(), "pragma table_info(" + model + ")", null)) {
						columns.add(column.get("name"));
					}
					for (String key : content.keySet()) {
						if (!columns.contains(key)) {
							dbHelper.execSql(dbHelper.getUserDb(), model, "alter table " + model + " add column " + key + " text", null);
						}
					}
				}

				ret = dbHelper.insertRow(dbHelper.getUserDb(), model, content);
			}

		} else {
			if (StringUtils.isBlank(updateId)) {
				Logger.log(activity, TAG5, "error, update table id is null");
				ret = -1;
			} else {
				StringBuilder builder = new StringBuilder();
				List<Object> args = new ArrayList<Object>();

				builder.append("update ");
				builder.append(model);
				builder.append(" set ");

				boolean noEmpty = moduleView.appendSubmitList(builder, args);
				if (!noEmpty) {
					ret = -1;
				} else {
					// Removes the last character appendSubmitList wrote before the where clause is
					// added; updateId is bound as the last argument, after the field arguments.
					builder.deleteCharAt(builder.length() - 1);
					builder.append(" where ").append(updateIdKey).append(" = ?");
					args.add(updateId);
					boolean result = dbHelper.execSql(dbHelper.getUserDb(), model, builder.toString(), args.toArray());
					if (!result) {
						ret = -1;
					} else {
						try {
							// E.g. updateId "42" returns 42, while "abc" keeps ret at 0.
							ret = Long.parseLong(updateId);
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
					}
				}
			}

		}		
		return ret;
	}

	public void onEventMainThread(FunctionEvent event) {
		int eventFlag = event.getFunType();
		Logger.debug(TAG5, "onEventMainThread funType:" + eventFlag );
		// funType 2 triggers save; every other value is ignored.
		switch ( eventFlag ) {
		case 2:
			save();
			break;
		default:
			break;
		}
	}
	public void setCallback(ResultCallback callback) {
		this.callback = callback;
	}	
	
	public static ArrayList<File> listLocalImages()
	{
		ArrayList<File> local = new ArrayList<File>();
		
		File dir = new File(ImageOperateView.PHOTOS_DIR + "config_img_path/");
		File[] flist = dir.listFiles();
		// listFiles returns null when the directory is missing or unreadable, which gives an empty
		// list.
		if(flist != null){
			for(File f : flist){
				local.add(f);
			}
		}
		return local;
	}
}
