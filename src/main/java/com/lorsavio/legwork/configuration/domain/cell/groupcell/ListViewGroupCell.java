/*
 * Configuration for a list fragment that reports CellType.ListViewFragment: moduleInfo describes
 * each item's layout, and enableAssistance can switch to the quick template held in
 * assistanceItem. Two optional behaviours are grouped by remark category: tapping an item opens a
 * lower-level screen described by configureCode, title and action, and deleting an item uses
 * deleteModel and deletePrimaryKey. deliveryDataMap collects extra key/value pairs kept alongside
 * these settings.
 */
package com.lorsavio.legwork.configuration.domain.cell.groupcell;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.annotation.Remark.CategoryType;
import com.lorsavio.legwork.configuration.domain.annotation.Remark.FieldType;
import com.lorsavio.legwork.configuration.domain.cell.CellType;
import com.lorsavio.legwork.configuration.domain.forminfo.ModuleInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 列表类型Cell
 */
public class ListViewGroupCell extends AbstractGroupCell {
    private static final long serialVersionUID = 8088604675992499663L;

    @Remark(categoryType = CategoryType.CFGTYPE_MUST, remark = "列表条目布局信息",type = FieldType.TYPE_OBJECT)
    private ModuleInfo moduleInfo = new ModuleInfo();
    @Remark(categoryType = CategoryType.CFGTYPE_ASSITANCE, remark = "是否启用列表条目布局快捷配置，启用后moduleInfo配置的内容将不会生效",type = FieldType.TYPE_CHECKBOX)
    private boolean enableAssistance = false;
    @Remark(categoryType = CategoryType.CFGTYPE_ASSITANCE, remark = "列表条目布局信息,使用快速模板 (adapter_common_item)，配置listview item展示",type = FieldType.TYPE_OBJECT)
    private ListViewQuickItem assistanceItem = new ListViewQuickItem();
    @Remark(categoryType = CategoryType.CFGTYPE_MUST, remark = "listview是否自动设置高度,如果为true，则显示所有数据",type = FieldType.TYPE_CHECKBOX)
    private boolean isAutoHeight = true;
    @Remark(categoryType=CategoryType.CFGTYPE_CUS1,categoryName="点击item进入下级页面配置",remark="是否能点击进入详情界面",type = FieldType.TYPE_CHECKBOX)
    private boolean canClick;
    @Remark(categoryType=CategoryType.CFGTYPE_CUS2,categoryName="删除item 配置",remark="是否可以删除item",type = FieldType.TYPE_CHECKBOX)
    private boolean canDelete;
    @Remark(categoryType=CategoryType.CFGTYPE_CUS2,categoryName="删除item 配置",remark="执行删除数据对应model")
    private String deleteModel;
    @Remark(categoryType=CategoryType.CFGTYPE_CUS1,categoryName="点击item进入下级页面配置",remark="下级界面configureCode")
    private String configureCode;
    @Remark(categoryType=CategoryType.CFGTYPE_CUS1,categoryName="点点击item进入下级页面配置",remark="下级界面标题")
    private String title;
    /**
     * 跳转下级界面使用的action
     */
    @Remark(categoryType=CategoryType.CFGTYPE_CUS1,categoryName="点击item进入下级页面配置",remark="下级界面跳转action")
    private String action="com.aldatra.xinling.ConfigFormActivity";
    @Remark(categoryType=CategoryType.CFGTYPE_CUS2,categoryName="删除item 配置",remark="删除数据对应的主键key")
    private String deletePrimaryKey="id";


    /**
     * Carries no Remark annotation; it is filled through addDeliveryData or replaced whole by
     * setDeliveryDataMap.
     */
    private Map<String,Object> deliveryDataMap=new HashMap<String,Object>();

    public ListViewGroupCell() {
    }

    public ModuleInfo getModuleInfo() {
        return this.moduleInfo;
    }

    public void setModuleInfo(ModuleInfo moduleInfo) {
        this.moduleInfo = moduleInfo;
    }

    public boolean isEnableAssistance() {
        return enableAssistance;
    }

    public void setEnableAssistance(boolean enableAssistance) {
        this.enableAssistance = enableAssistance;
    }

    public ListViewQuickItem getAssistanceItem() {
        return assistanceItem;
    }

    public void setAssistanceItem(ListViewQuickItem assistanceItem) {
        this.assistanceItem = assistanceItem;
    }

    public boolean isCanClick() {
        return canClick;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public String getDeleteModel() {
        return deleteModel;
    }

    public void setDeleteModel(String deleteModel) {
        this.deleteModel = deleteModel;
    }

    public String getDeletePrimaryKey() {
        return deletePrimaryKey;
    }

    public void setDeletePrimaryKey(String deletePrimaryKey) {
        this.deletePrimaryKey = deletePrimaryKey;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getConfigureCode() {
        return configureCode;
    }

    public void setConfigureCode(String configureCode) {
        this.configureCode = configureCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isAutoHeight() {
        return isAutoHeight;
    }

    public void setAutoHeight(boolean isAutoHeight) {
        this.isAutoHeight = isAutoHeight;
    }

    @Override
    public CellType getType() {
        return CellType.ListViewFragment;
    }

    /**
     * Returns the map itself, not a copy, so changes made by callers show up in this cell.
     */
    public Map<String, Object> getDeliveryDataMap() {
        return deliveryDataMap;
    }

    /**
     * Writes into the current map: a repeated key overwrites the earlier value, and if
     * setDeliveryDataMap was given null, this call throws NullPointerException.
     */
    public void addDeliveryData(String key,Object val){
        this.deliveryDataMap.put(key,val);
    }

    public void setDeliveryDataMap(Map<String, Object> deliveryDataMap) {
        this.deliveryDataMap = deliveryDataMap;
    }
}
