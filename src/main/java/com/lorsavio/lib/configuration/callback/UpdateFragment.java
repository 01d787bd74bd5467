/*
 * Shows a configured update area: a ModuleView displays the cell's fields, and this fragment loads
 * rows for it from the local database. onActivityCreated restores the bound UpdateGroupCell or
 * takes the one set by bind, builds a main-thread Handler and, when a cell is present, sets up the
 * ModuleView and starts loadInBackground. The worker thread fills values. For cells that need an
 * update it also queries rows through runUpdate, using either the cell's SQL or filters gathered
 * by the ModuleView. The Handler then fills fields, pushes rows to registered DataListeners or
 * shows a failure toast, and rows is read on the main thread only after the posted message.
 */
package com.lorsavio.lib.configuration.callback;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorsavio.legwork.configuration.domain.cell.groupcell.AbstractGroupCell;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.QueryHeaderGroupCell;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.UpdateGroupCell;
import com.lorsavio.legwork.configuration.domain.cell.querycell.FilterCondition;
import com.lorsavio.legwork.configuration.domain.cell.querycell.FilterOperation;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.activity.ConfigFormActivity;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;
import com.lorsavio.lib.configuration.view.groupview.ModuleView;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.util.StringUtils;
import com.aldatra.xinling.base.model.MyMenuPacelData;
import com.aldatra.xinling.compression.base.db.DatabaseHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class UpdateFragment extends BaseFragment {
    private static final String TAG = "UpdateFragment";
    /**
     * Message codes the handler understands: fill the fields, deliver the loaded rows, or report a
     * load failure.
     */
    private static final int MSG_REFRESH = 0;
    private static final int MSG_DATA_LOADED = 1;
    private static final int MSG_LOAD_FAILED = 2;
    /**
     * Holds the same text as the literal key that onSaveInstanceState and onActivityCreated use
     * for updateCell.
     */
    private static final String SAVE_KEY_GROUP_CELL = "SAVEKEY_UPDATEGROUPCELL";
    protected ModuleView moduleView;
    protected UpdateGroupCell updateCell;
    /**
     * Result of the latest query; each query replaces the list instead of adding to it, and a
     * failed filter query keeps the previous list.
     */
    protected List<Map<String, String>> rows = new ArrayList();
    protected Handler handler;
    /**
     * Receivers of rows in notifyDataLoaded; duplicates are allowed, so a listener added twice
     * gets setItems twice.
     */
    private List<DataListener> listeners = new ArrayList();
    protected DatabaseHelper dbHelper;
    /**
     * Passed to ModuleView.fillValues when MSG_REFRESH arrives.
     */
    protected String tableName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Logger.debug("UpdateFragment", "UpdateFragment onCreateView");
        return inflater.inflate(R.layout.config_tableview_group, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (Logger.DEBUG) {
            Logger.debug("UpdateFragment", "UpdateFragment onActivityCreated");
        }

        super.onActivityCreated(savedInstanceState);
        // The helper must exist before loading starts, because both loadFromFilters and
        // loadWithSql query through it.
        this.dbHelper = DatabaseHelper.getInstance(this.activity);
        // On recreation the cell comes from the saved bundle; on first creation it was already set
        // by bind.
        if (savedInstanceState != null) {
            Logger.debug("UpdateFragment", "开始恢复界面");
            this.updateCell = (UpdateGroupCell)savedInstanceState.getSerializable("SAVEKEY_UPDATEGROUPCELL");
        } else {
            Logger.debug("UpdateFragment", "开始初始化界面");
        }

        // Created here, on the main thread, so messages posted by the loading thread do their UI
        // work there. Every message kind closes the progress dialog opened by loadInBackground.
        this.handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                try {
                    switch (msg.what) {
                        case MSG_REFRESH:
                            UpdateFragment.this.moduleView.fillValues(UpdateFragment.this.valueMap, UpdateFragment.this.tableName);
                            break;
                        case MSG_DATA_LOADED:
                            UpdateFragment.this.notifyDataLoaded();
                            break;
                        case MSG_LOAD_FAILED:
                            CommonUtils.showShortToast(UpdateFragment.this.activity, "更新业务数据失败", 2);
                            break;
                        default:
                            break;
                    }

                    if (UpdateFragment.this.activity != null) {
                        UpdateFragment.this.activity.dismissProgressDialog();
                    }
                } catch (Exception e) {
                    // Exceptions from the UI work are printed and swallowed, and the message still
                    // counts as handled.
                    e.printStackTrace();
                }

                return true;
            }
        });
        // Without a cell no ModuleView is bound and nothing loads; the handler is built before
        // this step because loading posts to it.
        if (this.updateCell != null) {
            this.setupModuleView(savedInstanceState);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.debug("UpdateFragment", "UpdateFragment onSaveInstanceState");
        // Saved so onActivityCreated can restore the cell; moduleView then writes its own state
        // into the same bundle.
        outState.putSerializable("SAVEKEY_UPDATEGROUPCELL", this.updateCell);
        this.moduleView.saveState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // moduleView is assigned only in setupModuleView, so these lifecycle forwards rely on a
        // cell having been bound or restored.
        this.moduleView.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.moduleView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.moduleView.onDestroy();
    }

    private void setupModuleView(Bundle savedInstanceState) {
        // The layout must already be inflated, which holds after onCreateView; restoreState gets
        // the same bundle, null on first creation.
        this.moduleView = (ModuleView)this.getView().findViewById(R.id.config_moduleview);
        this.moduleView.bind(this, this.menuData, this.updateCell.getModuleInfo(), this.valueMap, this.extraMap);
        this.moduleView.restoreState(savedInstanceState);
        // Registers this fragment with the hosting activity under uniqueName.
        this.activity.registerFragment(this.uniqueName, this);
        // When the activity defers loading no query starts here; handleActivityResult can still
        // start one later.
        if (!this.activity.isLoadDeferred()) {
            this.loadInBackground();
        }

    }

    @Override
    public void bind(BaseFragment context, MyMenuPacelData menuData, AbstractGroupCell groupCell, Map<String, String> valueMap, Map<String, String> extraMap, Intent intent) {
        super.bind(context, menuData, groupCell, valueMap, extraMap, intent);
        // The cast requires groupCell to be an UpdateGroupCell; super.bind keeps the other
        // arguments.
        this.updateCell = (UpdateGroupCell)groupCell;
    }

    public boolean addListener(DataListener listener) {
        return this.listeners.add(listener);
    }

    /**
     * Returns false when the listener was not registered.
     */
    public boolean removeListener(DataListener listener) {
        return this.listeners.contains(listener) ? this.listeners.remove(listener) : false;
    }

    /**
     * Runs loadValues on a worker thread. When the cell needs an update it also runs the query,
     * which posts message 1 itself. Otherwise it posts 0 so the main thread fills the fields. A
     * failure posts 2, which tells the user.
     */
    private void loadInBackground() {
        if (this.activity != null) {
            this.activity.showProgressDialog("更新业务数据...", true);
        }

        (new Thread() {
            @Override
            public void run() {
                super.run();

                try {
                    UpdateFragment.this.moduleView.loadValues();
                    if (UpdateFragment.this.updateCell.isNeedUpdate()) {
                        UpdateFragment.this.runUpdate();
                    } else {
                        UpdateFragment.this.handler.sendEmptyMessage(MSG_REFRESH);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UpdateFragment.this.handler.sendEmptyMessage(MSG_LOAD_FAILED);
                }

            }
        }).start();
    }

    /**
     * Runs the same query as the background path but on the caller's thread; MSG_DATA_LOADED is
     * still posted, so listeners get rows through the main-thread handler.
     */
    public boolean update() {
        boolean ret = false;

        try {
            ret = this.runUpdate();
        } catch (Exception e) {
            e.printStackTrace();
            ret = true;
        }

        return ret;
    }

    /**
     * With blank update SQL the query is built from the filters the ModuleView checks, and if that
     * check returns false rows stays as it was. Otherwise the cell's SQL first passes through
     * moduleView.applyFilters. Either way MSG_DATA_LOADED is posted, so listeners receive rows
     * even when no query ran.
     */
    private boolean runUpdate() {
        String sql = this.updateCell.getUpdateSql();
        if (StringUtils.isBlank(sql)) {
            JSONArray filters = new JSONArray();
            if (this.moduleView.checkQueryConditions(filters)) {
                this.loadFromFilters(filters);
            }
        } else {
            this.loadWithSql(this.moduleView.applyFilters(sql));
        }

        this.handler.sendEmptyMessage(MSG_DATA_LOADED);
        return true;
    }

    /**
     * Collects filters but ignores whether checkQueryConditions accepted them, so a partial or
     * empty filter array can be sent.
     */
    public JSONObject getQueryData(int rownum) {
        JSONArray filters = new JSONArray();
        this.moduleView.checkQueryConditions(filters);
        return this.buildQueryJson(filters, rownum);
    }

    /**
     * Example for a QueryHeaderGroupCell with rownum 20 and paging on:
     * {"code":"GET_QUERY_DATA","value":{"rownum":20,"usePaging":"true","model":<update
     * model>,"filters":[...]}}. Other cells get no rownum or usePaging, and filters is omitted
     * when null or empty. A JSON error is printed and the partly built object is returned.
     */
    private JSONObject buildQueryJson(JSONArray filters, int rownum) {
        JSONObject data = new JSONObject();
        JSONObject value = new JSONObject();

        try {
            data.put("code", "GET_QUERY_DATA");
            if (this.updateCell instanceof QueryHeaderGroupCell) {
                QueryHeaderGroupCell queryCell = (QueryHeaderGroupCell)this.updateCell;
                value.put("rownum", rownum);
                value.put("usePaging", queryCell.isUsePaging() + "");
            }

            value.put("model", this.updateCell.getUpdateModel());
            if (filters != null && filters.length() > 0) {
                value.put("filters", filters);
            }

            data.put("value", value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * Runs on the main thread through MSG_DATA_LOADED. The toast appears only when the result is
     * empty and the cell asks for a prompt, and every listener then receives the same rows list
     * instance.
     */
    private void notifyDataLoaded() {
        if (this.rows.isEmpty() && this.updateCell.isShowPrompt()) {
            CommonUtils.showShortToast(this.activity, "无数据信息", 2);
        }

        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            DataListener listener = (DataListener)iterator.next();
            listener.setItems(this.rows);
        }

    }

    /**
     * Builds a plain select over the cell's update model. Example: filters [{name:"city",
     * operation:LIKE, value:"Bei"}, {name:"type", operation:<other>, value:"2"}] give "select *
     * from <model> where city <LIKE text> '%Bei%' and type <other text> '2'", where each operator
     * text comes from FilterCondition.operationMap.
     */
    private void loadFromFilters(JSONArray filters) {
        try {
            StringBuilder sqlBuilder = new StringBuilder();
            sqlBuilder.append("select * from ");
            sqlBuilder.append(this.updateCell.getUpdateModel());
            if (filters != null && filters.length() > 0) {
                sqlBuilder.append(" where ");

                for(int i = 0; i < filters.length(); ++i) {
                    JSONObject filterObj = filters.getJSONObject(i);
                    String filterName = filterObj.getString("name");
                    // The operation entry must be the FilterOperation object itself, not its name
                    // text; otherwise this cast throws and the catch leaves rows unchanged.
                    FilterOperation operation = (FilterOperation)filterObj.get("operation");
                    String filterValue = filterObj.getString("value");
                    filterValue = StringUtils.escapeSql(filterValue);
                    sqlBuilder.append(filterName + " ");
                    sqlBuilder.append(FilterCondition.operationMap.get(operation));
                    if (operation.equals(FilterOperation.LIKE)) {
                        sqlBuilder.append(" " + "'%" + filterValue + "%'");
                    } else {
                        sqlBuilder.append(" " + "'" + filterValue + "'");
                    }

                    // " and " goes only between filters, never after the last one.
                    if (i != filters.length() - 1) {
                        sqlBuilder.append(" and ");
                    }
                }
            }

            String sql = sqlBuilder.toString();
            if (Logger.DEBUG) {
                Logger.debug("UpdateFragment", "本地查询sql：" + sql);
            }

            this.rows = this.dbHelper.queryRows(this.dbHelper.getDbForTable(this.updateCell.getUpdateModel()), sql, (String[])null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Unlike loadFromFilters, a query error here is not caught and reaches the caller:
     * loadInBackground turns it into MSG_LOAD_FAILED, and update() catches it.
     */
    public void loadWithSql(String sql) {
        this.rows = this.dbHelper.queryRows(this.dbHelper.getDbForTable(this.updateCell.getUpdateModel()), sql, (String[])null);
    }

    /**
     * Both lookups return null until setupModuleView has assigned moduleView.
     */
    public View findItemView(String name) {
        return this.moduleView != null ? this.moduleView.getFieldView(name) : null;
    }

    public BaseUnit findItem(String name) {
        return this.moduleView != null ? this.moduleView.getFieldUnit(name) : null;
    }

    @Override
    public Map<String, String> queryValues(List<String> names) {
        return this.moduleView.queryValues(names);
    }

    @Override
    public Map<String, String> queryExtras(List<String> names) {
        // Extras come from the ModuleView's local values, not from extraMap.
        return this.moduleView.getLocalValues(names);
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug("UpdateFragment", "onActivityResult requestCode =" + requestCode + ",resultCode=" + resultCode + ",context=" + this);
        // 打开的表单保存或删除成功后, 仍显示的本区域重新查询数据
        if (data != null && ConfigFormActivity.RESULT_STATUS_SUCC.equals(data.getStringExtra(ConfigFormActivity.RESULT_STATUS))
                && this.updateCell.isNeedUpdate() && !this.activity.isFinishing()) {
            this.loadInBackground();
        }
        // The ModuleView receives the result as well, whether or not a reload started, and its
        // return value becomes this method's result.
        return this.moduleView.handleActivityResult(requestCode, resultCode, data);
    }
}
