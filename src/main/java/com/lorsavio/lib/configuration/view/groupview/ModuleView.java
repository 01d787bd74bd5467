/*
 * Builds a TableLayout form from a ModuleInfo description and keeps a registry of the per-cell
 * units it creates, so callers can later fill, validate and collect values. bind clears every unit
 * map and calls buildTable, which turns rows and cells into TableRows and BaseUnit views and files
 * each unit by cell id (submittable, select, picture, video) and by data key (fieldUnitMap).
 * fillValues, handleActivityResult, buildSubmitJson, validateFields and the query helpers all work
 * only through these maps, so bind must run before them, and a second bind replaces the earlier
 * registrations. The lifecycle hooks have empty bodies.
 */
package com.lorsavio.lib.configuration.view.groupview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.CellType;
import com.lorsavio.legwork.configuration.domain.cell.Validate;
import com.lorsavio.legwork.configuration.domain.cell.querycell.FilterCondition;
import com.lorsavio.legwork.configuration.domain.cell.querycell.FilterOperation;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.ShrinkableViewContainerCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.TextViewCell;
import com.lorsavio.legwork.configuration.domain.forminfo.ModuleColumnInfo;
import com.lorsavio.legwork.configuration.domain.forminfo.ModuleInfo;
import com.lorsavio.legwork.configuration.domain.forminfo.ModuleRowInfo;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.activity.DbMultiSelectActivity;
import com.lorsavio.lib.activity.InfoSelectWithConditionActivity;
import com.lorsavio.lib.activity.ListSelectActivity;
import com.lorsavio.lib.activity.SelectInfoActivity;
import com.lorsavio.lib.configuration.activity.TreeDataSelectActivity;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;
import com.lorsavio.lib.configuration.cellunit.DefaultUnit;
import com.lorsavio.lib.configuration.cellunit.FileAttachmentView;
import com.lorsavio.lib.configuration.cellunit.TakeImgsUnit;
import com.lorsavio.lib.configuration.factory.CellFactory;
import com.lorsavio.lib.view.ImageOperateView;
import com.lorsavio.lib.view.ItemSelectActivity;
import com.lorsavio.lib.view.MultiSelectShowView;
import com.lorsavio.lib.view.ShrinkableViewContainer;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.util.DateUtils;
import com.aldatra.xinling.base.util.DensityUtils;
import com.aldatra.xinling.base.util.NumberParser;
import com.aldatra.xinling.base.util.StringUtils;
import com.aldatra.xinling.base.model.FileDetailInfo;
import com.aldatra.xinling.base.model.MyMenuPacelData;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ModuleView extends TableLayout {
    private static final String TAG = "ModuleView";

    private Context context;
    protected BaseFragment fragment;
    protected MyMenuPacelData menuData;
    protected ModuleInfo moduleInfo;
    protected Map<String, String> submitValues;
    /**
     * Holds the map last passed to fillValues; null until then. getLocalValues returns it and
     * queryExtras copies it.
     */
    protected Map<String, String> localValues;

    /**
     * Units whose cell reports isCanSubmit, keyed by cell id. handleActivityResult matches request
     * codes against these ids as strings.
     */
    private Map<String, BaseUnit> submitUnitMap = new HashMap<>();
    /**
     * Holds the same units as submitUnitMap, in build order. buildSubmitJson walks this list so
     * that validation and submission follow the layout order rather than HashMap order.
     */
    private List<BaseUnit> submitUnitList = new ArrayList<>();

    /**
     * Units keyed by their data key, chosen in buildRows: previous key, first condition name, sql
     * key or cell key. fillValues, lookups and checkValidate's cross-field rules go through this
     * map.
     */
    private Map<String, BaseUnit> fieldUnitMap = new HashMap<>();
    /**
     * Picture units keyed by cell id, used by setFiles, getFileInfos, setReadOnly and camera
     * results.
     */
    private Map<String, TakeImgsUnit> fileUnitMap = new HashMap<>();
    /**
     * Select units that are not submittable, keyed by cell id. They are the fallback target for
     * selection results.
     */
    private Map<String, BaseUnit> selectUnitMap = new HashMap<>();
    /**
     * Video units keyed by cell id. handleActivityResult gives them first claim on any result.
     */
    private Map<String, FileAttachmentView> videoUnitMap = new HashMap<>();

    public ModuleView(Context context) {
        super(context);
        this.context = context;
    }

    public ModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * A null moduleInfo returns before anything is changed, so the previous layout and maps stay
     * in place. Otherwise the maps are cleared first because buildTable only adds to them;
     * skipping this would leave units of removed views registered.
     */
    public void bind(BaseFragment fragment, MyMenuPacelData menuData, ModuleInfo moduleInfo, Map<String, String> valueMap, Map<String, String> submitValues) {
        if(moduleInfo == null){
            Logger.info(TAG, "moduleInfo is null return");
            return;
        }
        this.fragment = fragment;
        this.menuData = menuData;
        this.submitValues = submitValues;
        this.moduleInfo = moduleInfo;
        submitUnitMap.clear();
        submitUnitList.clear();
        fieldUnitMap.clear();
        fileUnitMap.clear();
        selectUnitMap.clear();
        videoUnitMap.clear();
        buildTable(this.moduleInfo.getColumnList(), this.moduleInfo.getRowList(), this);
    }

    /**
     * Empty body; calling this or the following lifecycle hooks has no effect in this class.
     */
    public void restoreState(Bundle savedInstanceState) {

    }

    public void onStart() {

    }

    public void onStop() {

    }

    public void saveState(Bundle outState) {

    }

    public void onDestroy() {

    }

    /**
     * For each key, hands that key's file map to the picture unit registered under the same cell
     * id. Every key is expected to be a registered picture cell id.
     */
    public void setFiles(Map<String, Map<String,File>> groupFileMap) {
        for(String key : groupFileMap.keySet()) {
            TakeImgsUnit takeImgsUnit = fileUnitMap.get(key);
            takeImgsUnit.setImages(groupFileMap.get(key));
        }
    }

    /**
     * Builds one FileDetailInfo per file of each picture unit and tags it with the unit's cell id.
     * It then adds each video unit's own info, skipping units that return null. Video infos are
     * added as returned, without a key set here.
     */
    public List<FileDetailInfo> getFileInfos() {
        List<FileDetailInfo> fds = new ArrayList<FileDetailInfo>();
        for(String key : fileUnitMap.keySet()) {
            TakeImgsUnit takeImgsUnit = fileUnitMap.get(key);
            List<File> files = takeImgsUnit.getFileList();
            for(File file : files) {
                FileDetailInfo info = new FileDetailInfo();
                info.initFile(file.getName(),file);
                info.setKey(key);
                fds.add(info);
            }
        }
        for(String key : videoUnitMap.keySet()) {
            FileAttachmentView unit = videoUnitMap.get(key);
            FileDetailInfo fi = unit.getFileInfo();
            if(fi != null) {
                fds.add(fi);
            }
        }
        return fds;
    }

    /**
     * When cityOrProvKey is empty, values are looked up by the registry key. Otherwise the cell's
     * own key is used, which can differ when the unit was registered under a previous key or a
     * condition name. Any exception is printed and swallowed, which leaves the remaining units
     * unfilled.
     */
    public void fillValues(Map<String,String> params, String cityOrProvKey) {
        try {
            localValues = params;
            if(params != null) {
                for(String key : fieldUnitMap.keySet()) {
                    BaseUnit unit = fieldUnitMap.get(key);
                    String realKey = null;
                    if(TextUtils.isEmpty(cityOrProvKey)) {
                        realKey = key;
                    } else {
                        realKey = unit.getCell().getKey();
                    }
                    AbstractComponentCell cell = unit.getCell();
                    // Cells that refuse preset values keep whatever they already show.
                    if(cell != null && !cell.isCanReceivePreValue()) {
                        continue;
                    }
                    // A TextViewCell with join keys builds its text from several params, so it
                    // gets the whole map through fillParams and never a single value.
                    if(cell instanceof TextViewCell
                            && ((TextViewCell) cell).getJoinKeyList() != null
                            && ((TextViewCell) cell).getJoinKeyList().size() > 0) {
                        unit.fillParams(context,params);
                        continue;
                    }
                    if(params.containsKey(realKey)) {
                        String val = params.get(realKey);
                        unit.setValueWithFlag(context, val, cityOrProvKey);
                        unit.fillParams(context,params);
                    } else {
                        realKey = realKey.toLowerCase(Locale.getDefault());
                        if(params.containsKey(realKey)) {
                            String val = params.get(realKey);
                            unit.setValueWithFlag(context, val, cityOrProvKey);
                            unit.fillParams(context,params);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The request code is turned into a string because units are keyed by cell id; a cell with id
     * "12" owns request code 12. It returns false when no unit claims the result or the result
     * code is unknown, and any exception also yields false.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            boolean handled = true;
            String key = String.valueOf(requestCode);
            // Video units take the result whatever its result code.
            if(videoUnitMap.containsKey(key)) {
                FileAttachmentView fv = videoUnitMap.get(key);
                fv.onActivityResult(requestCode, resultCode, data);
                return handled;
            }
            // Dispatch is on the result code; each select or pick screen returns its own code.
            switch (resultCode) {
                case SelectInfoActivity.REQUEST_CODE:
                case InfoSelectWithConditionActivity.RESULT_CODE:
                case ListSelectActivity.RESULT_CODE:
                case ItemSelectActivity.RESULT_CODE:
                    // Selection screens return "infoid" and "infoname" extras. The name is shown
                    // through onValueChanged and the id is stored with setValue2. A blank id
                    // leaves the unit unchanged. Submittable units are searched first, then
                    // non-submittable select units.
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        String infoId = bundle.getString("infoid");
                        String infoName = bundle.getString("infoname");
                        BaseUnit submitUnit = submitUnitMap.get(key);
                        if(submitUnit != null) {
                            if(!StringUtils.isBlank(infoId)) {
                                submitUnit.onValueChanged(context, infoName);
                                submitUnit.setValue2(context, infoId);
                            }
                        } else {
                            BaseUnit selectView = selectUnitMap.get(key);
                            if(selectView != null) {
                                if(!StringUtils.isBlank(infoId)) {
                                    selectView.onValueChanged(context, infoName);
                                    selectView.setValue2(context, infoId);
                                }
                            } else {
                                handled = false;
                            }
                        }
                    }
                    break;
                // A plain RESULT_OK is routed as a camera result to the picture unit registered
                // under the request code.
                case Activity.RESULT_OK:
                    ImageOperateView imgView = (ImageOperateView) fileUnitMap.get(key).getView();
                    if(imgView != null) {
                        imgView.handleCameraResult(requestCode, resultCode, data);
                    } else {
                        handled = false;
                    }
                    break;
                // The tree picker returns a serialized Param. Only its single returned item is
                // applied, as name then id.
                case TreeDataSelectActivity.RESULT_CODE_SELECT:
                    TreeDataSelectActivity.Param param = (TreeDataSelectActivity.Param) data.getSerializableExtra("extra_param");
                    BaseUnit treeSelectUnit = submitUnitMap.get(key);
                    if(treeSelectUnit != null) {
                        if(param.getReturnedSingleItem() != null) {
                            treeSelectUnit.onValueChanged(context, param.getReturnedSingleItem().getName());
                            treeSelectUnit.setValue2(context, param.getReturnedSingleItem().getId());
                        }
                    } else {
                        handled = false;
                    }
                    break;
                // Whether the result counts as handled is decided by the multi-select view's own
                // addItemsFromResult.
                case DbMultiSelectActivity.RESULT_MULTI_SELECT:
                    BaseUnit unit = submitUnitMap.get(key);
                    if(unit != null) {
                        MultiSelectShowView multiSelectView = (MultiSelectShowView) unit.getView();
                        handled = multiSelectView.addItemsFromResult(requestCode, resultCode, data);
                    } else {
                        handled = false;
                    }
                    break;
                default:
                    handled = false;
                    break;
            }
            return handled;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Called for the top-level view and, recursively, for each shrinkable container's content.
     * removeAllViews runs first so a rebind does not stack rows. Column flags are set by column
     * index before any row is added.
     */
    private void buildTable(List<ModuleColumnInfo> columnList, List<ModuleRowInfo> rowList, TableLayout table) {
        table.removeAllViews();
        for(ModuleColumnInfo column : columnList) {
            if(column.isShrinkable()) {
                table.setColumnShrinkable(column.getColumnNum(), true);
            }
            if(column.isStretchable()) {
                table.setColumnStretchable(column.getColumnNum(), true);
            }
        }
        buildRows(rowList, table);
    }

    /**
     * Builds each row, creates a unit per cell, registers it in the maps, and adds the row only if
     * it received at least one view.
     */
    private void buildRows(List<ModuleRowInfo>rowList, ViewGroup parentView) {
        for(int i = 0; i < rowList.size(); i++) {
            ModuleRowInfo row = rowList.get(i);
            TableLayout.LayoutParams params = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
            boolean hasFilterCell = false;
            // Inflated without a parent, so params are supplied when the row is added to
            // parentView.
            TableRow tableRow = (TableRow) LayoutInflater.from(context).inflate(R.layout.config_table_row, null);
            // Untyped rows use their plain background color, and 0 means none is set. Typed rows
            // choose a drawable by style name; an unrecognised style keeps the inflated
            // background.
            if(row.getType() == null) {
                int backgroundColor = row.getBackgroundColor();
                if(backgroundColor != 0) {
                    tableRow.setBackgroundColor(backgroundColor);
                }
            } else {
                String rowStyleType = row.getRowStyleType();
                if(rowStyleType.equals("surround")) {
                    tableRow.setBackgroundResource(R.drawable.statistics_bg);
                } else if(rowStyleType.equals("center")) {
                    tableRow.setBackgroundResource(R.drawable.tablayout_item_bg);
                } else if(rowStyleType.equals("top")) {
                    tableRow.setBackgroundResource(R.drawable.tablayout_item_bg_top);
                } else if(rowStyleType.equals("bottom")) {
                    tableRow.setBackgroundResource(R.drawable.tablayout_item_bg_bottom);
                } else if(rowStyleType.equals("none_wrap_content")) {
                    tableRow.setBackgroundDrawable(null);
                }
            }
            for(AbstractComponentCell cell : row.getCellList()) {
                CellType type = cell.getType();
                BaseUnit unit;
                // A container cell builds its nested module into the container's content view. The
                // nested units therefore land in the same maps as top-level ones. The container
                // itself is wrapped in a DefaultUnit that enters no id-keyed map, although it can
                // still be filed in fieldUnitMap below.
                if(type == CellType.ShrinkableViewContainer) {
                    ShrinkableViewContainerCell containerCell = (ShrinkableViewContainerCell) cell;
                    ShrinkableViewContainer containerView = new ShrinkableViewContainer(context);
                    containerView.setTitleAndState(containerCell.getCaption(), containerCell.isDefaultOpen());
                    buildTable(containerCell.getModuleInfo().getColumnList(), containerCell.getModuleInfo().getRowList(), containerView.getmContentView());
                    TableRow.LayoutParams layoutParams = new TableRow.LayoutParams();
                    layoutParams.gravity = Gravity.TOP;
                    // Span and column are set only when either one is nonzero; otherwise
                    // TableRow's defaults place the container.
                    if(cell.getCol() != 0 || cell.getColSpan() != 0) {
                        layoutParams.span = cell.getColSpan();
                        layoutParams.column = cell.getCol();
                    }
                    containerView.setLayoutParams(layoutParams);
                    tableRow.addView(containerView);
                    tableRow.setPadding(0,0,0,0);
                    unit = new DefaultUnit(context, fragment, cell, containerView);
                } else {
                    // The factory may return a unit without a view. Such a unit adds nothing to
                    // the row but is still registered below.
                    unit = CellFactory.createCellView(context, fragment, type, cell);
                    if (unit.getView() != null) {
                        tableRow.addView(unit.getView());
                        setViewTag(unit.getView(), cell);
                    }
                    if(cell.isCanSubmit()) {
                        submitUnitMap.put(cell.getId(), unit);
                        submitUnitList.add(unit);
                    }
                    // Submittable select units are reached through submitUnitMap, so only
                    // non-submittable ones are filed here.
                    if(type == CellType.SelectView || type == CellType.SelectWithSqlView) {
                        // Only non-submittable select units go here. Submittable ones are already
                        // found through submitUnitMap in handleActivityResult.
                        if(!cell.isCanSubmit()) {
                            selectUnitMap.put(cell.getId(), unit);
                        }
                    } else if(type == CellType.TakePictureView) {
                        fileUnitMap.put(cell.getId(), (TakeImgsUnit) unit);
                    } else if(type == CellType.VideoOperateView){
                        videoUnitMap.put(cell.getId(),(FileAttachmentView)unit);
                    }
                }
                // Data key priority for table fields: previous key, then key. Query fields use
                // previous key, first condition name, sql key, then key. For example, a query cell
                // with no previous key, conditions [startDate, endDate] and sqlKey "q" is filed
                // under "startDate". The same key is given to setLinkValue, and a later cell with
                // the same key replaces the earlier one in the map.
                if(cell.getFieldType() == AbstractComponentCell.type_table_field) {
                    if(!StringUtils.isBlank(cell.getPreviousKey())) {
                        fieldUnitMap.put(cell.getPreviousKey(), unit);
                        unit.setLinkValue(cell.getPreviousKey());
                    } else if(!StringUtils.isBlank(cell.getKey())){
                        fieldUnitMap.put(cell.getKey(), unit);
                        unit.setLinkValue(cell.getKey());
                    }
                } else if(cell.getFieldType() == AbstractComponentCell.type_query_field) {
                    hasFilterCell = true;
                    List<FilterCondition> conditionList = cell.getConditionList();
                    String sqlKey = cell.getSqlKey();
                    if(!StringUtils.isBlank(cell.getPreviousKey())) {
                        fieldUnitMap.put(cell.getPreviousKey(), unit);
                        unit.setLinkValue(cell.getPreviousKey());
                    } else if(conditionList != null && !conditionList.isEmpty()) {
                        fieldUnitMap.put(conditionList.get(0).getName(), unit);
                        unit.setLinkValue(conditionList.get(0).getName());
                    } else if(!StringUtils.isBlank(sqlKey)) {
                        fieldUnitMap.put(sqlKey, unit);
                        unit.setLinkValue(sqlKey);
                    } else if(!StringUtils.isBlank(cell.getKey())) {
                        fieldUnitMap.put(cell.getKey(), unit);
                        unit.setLinkValue(cell.getKey());
                    }
                }
            }
            // A row whose cells produced no views is dropped, though its units stay registered.
            if (tableRow.getChildCount() <= 0) {
                continue;
            }
            // Rows holding a query field get 3dp top and bottom margins inside a TableLayout.
            // Content views that are not a TableLayout receive the row with default params.
            if(hasFilterCell && parentView instanceof TableLayout) {
                TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(DensityUtils.dip2px(context, 0),DensityUtils.dip2px(context,3),0,DensityUtils.dip2px(context,3));
                parentView.addView(tableRow, layoutParams);
            } else {
                if (parentView instanceof TableLayout) {
                    parentView.addView(tableRow, params);
                } else {
                    parentView.addView(tableRow);
                }
            }
        }
    }

    /**
     * Tags the view with a key for lookup. Table fields use key, else value. Query fields use sql
     * key, else first condition name, else value. This order differs from fieldUnitMap's: it
     * ignores the previous key and puts the sql key before the condition name. Checks are for null
     * only, so an empty key still becomes the tag, and other field types get no tag.
     */
    private void setViewTag(View view, AbstractComponentCell cell) {
        if(view == null || cell == null) {
            return;
        }
        if(cell.getFieldType() == AbstractComponentCell.type_table_field) {
            if(cell.getKey() != null) {
                view.setTag(cell.getKey());
            } else if(cell.getValue() != null) {
                view.setTag(cell.getValue());
            }
        } else if(cell.getFieldType() == AbstractComponentCell.type_query_field) {
            if(cell.getSqlKey() != null) {
                view.setTag(cell.getSqlKey());
            } else if(cell.getConditionList() != null && cell.getConditionList().size() > 0) {
                if(cell.getConditionList().get(0).getName() != null) {
                    view.setTag(cell.getConditionList().get(0).getName());
                } else if(cell.getValue() != null) {
                    view.setTag(cell.getValue());
                }
            } else if(cell.getValue() != null) {
                view.setTag(cell.getValue());
            }
        }
    }

    /**
     * Considers only submittable table-field units, in HashMap order. validateRequired returning
     * true means the check failed, and the method stops there. Units visited earlier have already
     * written their values into params.
     */
    public boolean validateFields(Map<String, String> params, boolean checkRequired) {
        for(BaseUnit unit : submitUnitMap.values()) {
            if(unit.getCell().getFieldType() != AbstractComponentCell.type_table_field) {
                continue;
            }
            if(checkRequired && unit.validateRequired(context)) {
                return false;
            }
            unit.fillParamMap(context, params);
        }
        return true;
    }

    /**
     * Every submittable unit, query fields included, writes into params; the result is always
     * true.
     */
    public boolean collectValues(Map<String, String> params) {
        for(BaseUnit unit : submitUnitMap.values()) {
            unit.fillParamMap(context, params);
        }
        return true;
    }

    /**
     * Each key's unit writes its own entries into a new map, so the map can contain keys other
     * than the ones requested. Every key is expected to be registered.
     */
    public Map<String, String> getValuesByKeys(List<String> keyList) {
        Map<String, String> map = new HashMap<>();
        for(String key: keyList) {
            BaseUnit baseUnit = fieldUnitMap.get(key);
            baseUnit.fillParamMap(context, map);
        }
        return map;
    }

    /**
     * Walks units in layout order and includes only submittable table fields marked shouldSubmit.
     * Unless ignoreRequired is set, the required check and then each Validate rule must pass; the
     * first failure returns false, and earlier units may already have written into the JSON
     * objects. Each unit places its data into the scratch objects. Only non-empty ones are then
     * attached: itemObj under itemsNode, localValueObj under "locvalues", and array and
     * mainDataObj under mainObject's "items" and "main".
     */
    public boolean buildSubmitJson(JSONObject submitObject, String mainNode, JSONObject mainObject,String itemsNode, JSONObject submitParamObject,boolean ignoreRequired) {
        try {
            JSONObject mainDataObj = new JSONObject();
            JSONObject localValueObj = new JSONObject();
            JSONObject itemObj = new JSONObject();
            JSONObject locationObj = new JSONObject();
            JSONArray array = new JSONArray();
            for( int i = 0;i<submitUnitList.size(); i++) {
                BaseUnit unit = submitUnitList.get(i);
                if(unit.getCell().getFieldType() == AbstractComponentCell.type_table_field && unit.getCell().isShouldSubmit()) {
                    if(!ignoreRequired) {
                        if (unit.validateRequired(context)) {
                            return false;
                        }
                        List<Validate> validateList = unit.getCell().getValidateList();
                        if (validateList != null && !validateList.isEmpty()) {
                            boolean flag = true;
                            for (Validate v : validateList) {
                                if (!checkValidate(unit, v)) {
                                    flag = false;
                                    break;
                                }
                            }
                            if (!flag) {
                                return false;
                            }
                        }
                    }
                    unit.fillSubmitData(context, submitObject, mainNode, mainObject, mainDataObj, submitParamObject, locationObj, localValueObj, itemObj, array);
                }
            }
            if(mainNode != null) {
                // mainObject is attached before "items" and "main" are added to it. Because it is
                // the same object, those later puts still appear inside submitObject.
                submitObject.put(mainNode,mainObject);
            }
            if(itemObj.length()>0){
                submitObject.put(itemsNode,itemObj);
            }
            if(localValueObj.length()>0) {
                submitObject.put("locvalues", localValueObj);
            }
            if(array.length() > 0) {
                mainObject.put("items", array);
            }
            if(mainDataObj.length() > 0) {
                mainObject.put("main", mainDataObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * The comparison operand is another field's current value when the rule's key names a field,
     * or an empty string if that field is not registered. Otherwise the rule's literal value is
     * used. For example, with value "15", an empty key, rule value "10", NUMERICAL and GT, the
     * check is 15 > 10 and it passes. On failure it shows the rule's message, or a default text,
     * and returns false.
     */
    private boolean checkValidate(BaseUnit unit, Validate validate) {
        String val = unit.getValue();
        String check = validate.getKey(); //验证key
        if(TextUtils.isEmpty(check)) {
            check = validate.getValue(); // 验证值
        } else {
            BaseUnit baseUnit = fieldUnitMap.get(check);
            if(baseUnit != null) {
                check = baseUnit.getValue();
            } else {
                check = "";
            }
        }
        FilterOperation operation = validate.getOperation();
        String type = validate.getType();
        if("NUMERICAL".equals(type)) {
            double val1 = NumberParser.parseDouble(val);
            double val2 = NumberParser.parseDouble(check);
            if(compareValues(operation, val1, val2)) {
                return true;
            }
        } else if("DATETIME".equals(type)) {
            String format = validate.getPattern();
            Date d1 = DateUtils.parseWithPattern(val, format);
            Date d2 = DateUtils.parseWithPattern(check, format);
            if(d1 != null && d2 != null) {
                if(compareValues(operation, d1.getTime(), d2.getTime()))
                return true;
            }
        } else if("REGEX".equals(type)) {
            if(val.matches(check)){
                return true;
            }
        } else if("MAXLENGTH_BYTE".equals(type)) {
            int len = NumberParser.parseInt(check);
            if(len > 0 && StringUtils.byteLength(val) <= len) {
                return true;
            }
        } else if ("STRLEN".equals(type)) {
            if(!TextUtils.isEmpty(check)) {
                double len = NumberParser.parseDouble(check);
                if (compareValues(operation, Double.valueOf(val.length()).doubleValue(), len)) {
                    return true;
                }
            }
        } else {
            // Unknown rule types are logged and treated as passing.
            Logger.warn(TAG, "不支持的验证类型:" + type);
            return true;
        }
        String msg = validate.getMessage();
        if (TextUtils.isEmpty(msg)) {
            msg = "请检查数据格式！";
        }
        CommonUtils.showShortToast(context, msg, 2);
        return false;
    }

    /**
     * Maps EOGT to >=, EOLT to <=, EQUAL to ==, GT to > and LT to <. Any other operation,
     * including null, yields false. Because && binds tighter than ||, the unparenthesised GT and
     * LT terms still pair correctly.
     */
    private boolean compareValues(FilterOperation op, double val1, double val2) {
        if((op == FilterOperation.EOGT && val1 >= val2) || (op == FilterOperation.EOLT && val1 <= val2)
                || (op == FilterOperation.EQUAL && val1 == val2) || op == FilterOperation.GT && val1 > val2
                || op == FilterOperation.LT && val1 < val2) {
            return true;
        }
        return false;
    }

    /**
     * Each submittable query-field unit appends its filters to array. The first unit that refuses,
     * or any exception, makes the result false.
     */
    public boolean checkQueryConditions(JSONArray array) {
        try {
            for (BaseUnit unit : submitUnitMap.values()) {
                if (unit.getCell().getFieldType() == AbstractComponentCell.type_query_field) {
                    if (!unit.addQueryFilters(context, array)) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Each query-field unit rewrites the SQL in turn. On an exception, the SQL as rewritten so far
     * is returned.
     */
    public String applyFilters(String sql) {
        try {
            for (BaseUnit unit : submitUnitMap.values()) {
                if(unit.getCell().getFieldType() == AbstractComponentCell.type_query_field) {
                    sql = unit.replaceSqlValue(sql);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sql;
    }

    /**
     * Unregisters the link receiver of every field unit.
     */
    public void resetFields() {
        for(BaseUnit view : fieldUnitMap.values()) {
            view.unregisterLinkReceiver();
        }
    }

    /**
     * Clears the value of every field unit.
     */
    public void updateFields() {
        for(BaseUnit unit : fieldUnitMap.values()) {
            unit.clearValue();
        }
    }

    /**
     * Passes the flag to clearAllImages on each picture unit's view, which must be an
     * ImageOperateView.
     */
    public void setReadOnly(boolean readOnly) {
        for(BaseUnit baseUnit : fileUnitMap.values()) {
            ImageOperateView imageGridView = (ImageOperateView) baseUnit.getView();
            imageGridView.clearAllImages(readOnly);
        }
    }

    /**
     * Every submittable DefaultUnit receives the user name through acceptValue, and the result is
     * always true. Container wrappers are not in this map and receive nothing.
     */
    public boolean setCurrentUser(String username) {
        for(BaseUnit unit : submitUnitMap.values()) {
            if(unit instanceof DefaultUnit) {
                DefaultUnit userPickerUnit = (DefaultUnit) unit;
                userPickerUnit.acceptValue(context, username);
            }
        }
        return true;
    }

    /**
     * Submittable DefaultUnits append their column names and values to the two builders.
     */
    public boolean appendSubmitParams(StringBuilder keys, StringBuilder values) {
        for(BaseUnit unit : submitUnitMap.values()) {
            if(unit instanceof DefaultUnit && unit.getCell().isCanSubmit()) {
                DefaultUnit userPickerUnit = (DefaultUnit) unit;
                userPickerUnit.appendKeysAndValues(keys, values);
            }
        }
        return true;
    }

    /**
     * Same selection as appendSubmitParams, but each unit appends an update clause with positional
     * params.
     */
    public boolean appendSubmitList(StringBuilder sb, List<Object> params) {
        for(BaseUnit unit : submitUnitMap.values()) {
            if(unit instanceof DefaultUnit && unit.getCell().isCanSubmit()) {
                DefaultUnit userPickerUnit = (DefaultUnit) unit;
                userPickerUnit.appendUpdateClause(sb, params);
            }
        }
        return true;
    }

    /**
     * Keys with no registered unit are left out, not mapped to null.
     */
    public Map<String, String> queryValues(List<String> keys) {
        Map<String, String> res = new HashMap<>();
        for(String key : keys) {
            if (fieldUnitMap.containsKey(key)) {
                res.put(key, fieldUnitMap.get(key).getValue());
            }
        }
        return res;
    }

    /**
     * Returns the map last given to fillValues, or null before that.
     */
    public Map<String, String> getLocalValues(List<String> keys) {
        return localValues;
    }

    /**
     * 把传入表单的值(fillValues的参数)放入extras
     */
    public void queryExtras(Map<String, String> extras) {
        // Nothing is copied before fillValues has run or when it was given null.
        if(localValues != null) {
            extras.putAll(localValues);
        }
    }

    /**
     * Returns the live map, so changes to it alter what this view validates and submits.
     */
    public Map<String, BaseUnit> getSubmitUnit() {
        return submitUnitMap;
    }

    /**
     * Returns null when no unit is registered under the key or the unit has no view.
     */
    public View getFieldView(String key) {
        BaseUnit fieldUnit = fieldUnitMap.get(key);
        return fieldUnit != null ? fieldUnit.getView() : null;
    }

    public BaseUnit getFieldUnit(String key) {
        return fieldUnitMap.get(key);
    }

    /**
     * Calls validateInput on every field unit. An exception stops the loop and is only printed.
     */
    public void loadValues() {
        try {
            for(BaseUnit baseUnit : fieldUnitMap.values()) {
                baseUnit.validateInput(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true as soon as any submittable table-field unit holds a value. Query fields are
     * ignored.
     */
    public boolean hasEnteredValues() {
        for(BaseUnit baseUnit : submitUnitMap.values()) {
            if(baseUnit.getCell().getFieldType() != AbstractComponentCell.type_table_field) {
                continue;
            }
            if(!baseUnit.isValueEmpty()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasVideoUnits() {
        return !videoUnitMap.isEmpty();
    }
}
