/*
 * Configures a table-view form that submits data. It names the backend model, how local sync works
 * (insert or update, the primary-key field, and keys to skip) and several submit-time behavior
 * flags, and it reports its cell type as TableViewFragment. Construction turns submission on.
 * checkWarning flags a missing model, and checkError scans every component cell of every module
 * row to require id and result keys when a task-table submit button is present. Both checks start
 * from the parent's text and append their own.
 */
package com.lorsavio.legwork.configuration.domain.cell.groupcell;

import com.lorsavio.legwork.configuration.domain.annotation.ConfigLabel;
import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.CellType;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.ButtonCell;
import com.lorsavio.legwork.configuration.domain.forminfo.ModuleRowInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@ConfigLabel(label = "TableViewGroupCell控件",uselessProp = "caption")
public class TableViewGroupCell extends UpdateGroupCell {

    private static final long serialVersionUID = -5317195750274389026L;
    @Remark(categoryType = Remark.CategoryType.CFGTYPE_MUST,remark = "界面向后台提交数据的接口名")
    private String model;

    /**
     * 提交时同步类型。<p/>
     * 插入：<code>INSERT_FORM_DATA</code>； <br/>
     * 更新：<code>UPDATE_FORM_DATA</code>
     */
    @Remark(categoryName = "本地数据库同步配置",categoryType = Remark.CategoryType.CFGTYPE_MUST,remark = "提交时同步类型，插入：INSERT_FORM_DATA；" +
            " 更新：UPDATE_FORM_DATA")
    private String syncType = "INSERT_FORM_DATA";

    @Remark(type = Remark.FieldType.TYPE_CHECKBOX,categoryType = Remark.CategoryType.CFGTYPE_STYLE,remark = "是否使用页面右上角按钮提交本表单内容")
    private boolean isUseRightBtnToSubmit =true;

    @Remark(type = Remark.FieldType.TYPE_CHECKBOX,categoryType = Remark.CategoryType.CFGTYPE_STYLE,remark = "提交后是否关闭当前activity")
    private boolean needFinishActivityAfterSubmit = true;

    @Remark(type = Remark.FieldType.TYPE_CHECKBOX,categoryType = Remark.CategoryType.CFGTYPE_STYLE,remark = "退出界面时是否需要弹出必要提醒")
    private boolean alertWhenGoback = false;

    @Remark(type = Remark.FieldType.TYPE_CHECKBOX,categoryType = Remark.CategoryType.CFGTYPE_RELATE,remark = "是否接受eventbus事件")
    private boolean isReceiveEventBus = true;

    /**
     * 同步时数据库表主键KEY值(默认id)
     */
    @Remark(categoryName = "本地数据库同步配置",categoryType = Remark.CategoryType.CFGTYPE_MUST,remark = "同步时数据库表主键KEY值")
    private String syncIdKey = "id";


    /**
     * Only a getter is exposed, so callers change this list by mutating the returned one in place;
     * it starts empty.
     */
    @Remark(type = Remark.FieldType.TYPE_MUL_SEL_FIELD,categoryName = "本地数据库同步配置",categoryType = Remark.CategoryType.CFGTYPE_CUS2,
            remark = "不进行数据库同步的key值集合")
    private List<String> noSyncKeys = new ArrayList<>();
    /**
     * Free-form string pairs with no Remark entry, so unlike the annotated fields it has no field
     * type or category; it starts as an empty HashMap.
     */
    private Map<String, String> configExtraMap = new HashMap<String, String>();

    /**
     * Turns canSubmit on for every new instance.
     */
    public TableViewGroupCell() {
        setCanSubmit(true);
    }

    @Override
    public CellType getType() {
        return CellType.TableViewFragment;
    }



    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public boolean isUseRightBtnToSubmit() {
        return isUseRightBtnToSubmit;
    }

    public void setUseRightBtnToSubmit(boolean useRightBtnToSubmit) {
        isUseRightBtnToSubmit = useRightBtnToSubmit;
    }

    public String getSyncType() {
        return syncType;
    }

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    public boolean isNeedFinishActivityAfterSubmit() {
        return needFinishActivityAfterSubmit;
    }

    public void setNeedFinishActivityAfterSubmit(boolean needFinishActivityAfterSubmit) {
        this.needFinishActivityAfterSubmit = needFinishActivityAfterSubmit;
    }

    public String getSyncIdKey() {
        return syncIdKey;
    }

    public void setSyncIdKey(String syncIdKey) {
        this.syncIdKey = syncIdKey;
    }

    public Map<String, String> getConfigExtraMap() {
        return configExtraMap;
    }

    public void setConfigExtraMap(Map<String, String> configExtraMap) {
        this.configExtraMap = configExtraMap;
    }

    public boolean isAlertWhenGoback() {
        return alertWhenGoback;
    }

    public void setAlertWhenGoback(boolean alertWhenGoback) {
        this.alertWhenGoback = alertWhenGoback;
    }

    public boolean isReceiveEventBus() {
        return isReceiveEventBus;
    }

    public void setReceiveEventBus(boolean receiveEventBus) {
        isReceiveEventBus = receiveEventBus;
    }


    public List<String> getNoSyncKeys() {
        return noSyncKeys;
    }

    @Override
    public String checkWarning() {
        String warning = super.checkWarning();
        // A missing model is only a warning, since the message applies to submitting modules. Its
        // trailing newline keeps several warnings on separate lines.
        if(isEmpty(getModel())){
            warning = warning + "如果是提交模块，请填写提交所需model\n";
        }
        return warning;
    }

    @Override
    public String checkError() {
        String error = super.checkError();
        // Gathers three facts across all rows together, so the id cell, the result cell and the
        // submit button may each sit in different rows.
        List<ModuleRowInfo> rowInfos = getModuleInfo().getRowList();
        Iterator<ModuleRowInfo> iterator = rowInfos.iterator();

        boolean hasIdKey = false;
        boolean hasResultKey = false;
        boolean hasSubmitTask = false;

        while (iterator.hasNext()){
            ModuleRowInfo rowInfo = iterator.next();
            List<AbstractComponentCell> cells = rowInfo.getCellList();
            for(AbstractComponentCell cell : cells){
                // A submit button is recognized only by its exact action string; a ButtonCell with
                // any other action leaves hasSubmitTask false.
                if(cell instanceof ButtonCell && "ButtonOnClickToSubmitUpdateTaskTable".equals(((ButtonCell) cell).getAction())){
                    hasSubmitTask = true;
                }
                // The literal comes first in each comparison, so a cell with a null key simply
                // fails to match.
                if("id".equals(cell.getKey())){
                    hasIdKey = true;
                }
                if("result".equals(cell.getKey())){
                    hasResultKey = true;
                }

            }
        }
        // Without a submit button, no key is required. With one, result is always required, while
        // id is required only when syncType is UPDATE_FORM_DATA. Under the default
        // INSERT_FORM_DATA, a form with a submit button and a result cell but no id passes;
        // switching to UPDATE_FORM_DATA adds the id error.
        if(hasSubmitTask){
            if(!hasIdKey && "UPDATE_FORM_DATA".equals(syncType)){
                error = error + "更新task table 必须有id key；";
            }
            if(!hasResultKey){
                error = error + "更新task table 必须有result key；";
            }
        }
        return error;
    }
}
