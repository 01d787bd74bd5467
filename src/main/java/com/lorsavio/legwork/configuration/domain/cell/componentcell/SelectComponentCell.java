/*
 * Configuration cell for choosing from a list of records: idKey and nameKey name the fields read
 * from each candidate, model names the data source, and isGetIdValue decides whether the id or the
 * name becomes the value. Optional settings add an empty "nothing selected" entry, and an add
 * button that opens the screen named by addFeatureCode while passing the fields listed in
 * addDataKeys. checkWarning extends the parent's validation by requiring model.
 */
package com.lorsavio.legwork.configuration.domain.cell.componentcell;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.annotation.Remark.CategoryType;
import com.lorsavio.legwork.configuration.domain.annotation.Remark.FieldType;
import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.CellType;

import java.util.ArrayList;
import java.util.List;

public class SelectComponentCell extends AbstractComponentCell {

    private static final long serialVersionUID = 7934606249896219656L;

    /**
     * Defaults to "id" and "name" match records whose key fields use those names; override both
     * when the data uses other keys.
     */
    @Remark(categoryType = CategoryType.CFGTYPE_MUST, remark = "idkey")
    private String idKey = "id";
    @Remark(categoryType = CategoryType.CFGTYPE_MUST, remark = "nameKey")
    private String nameKey = "name";
    @Remark(categoryType = CategoryType.CFGTYPE_RARELY_USE, remark = "获取value时是否是id属性数据（反之为name属性数据）",type = FieldType.TYPE_CHECKBOX)
    protected boolean isGetIdValue=true;
    @Remark(categoryType = CategoryType.CFGTYPE_MUST, remark = "更新数据model，或者选择数据对应的数据库表名")
    private String model;
    @Remark(categoryType = CategoryType.CFGTYPE_MUST, remark = "待选择数据list为空时提示msg")
    private String errorMsg;
    @Remark(categoryType = CategoryType.CFGTYPE_QUERY, remark = "是否增加一个空数据，如果选择空数据，等同于没有选择任何数据",type = FieldType.TYPE_CHECKBOX)
    private boolean isAddEmptyData;
    @Remark(categoryType = CategoryType.CFGTYPE_QUERY, remark = "增加一个空数据的name，如果选择空数据，等同于没有选择任何数据")
    private String emptyDataName="全部";
    @Remark(categoryName = "新增选择数据配置",categoryType = CategoryType.CFGTYPE_CUS2, remark = "选择数据是否有后续操作（增加及查看详细信息等）",type = FieldType.TYPE_CHECKBOX)
    protected boolean isBtnShow;

    /**
     * Used together with isBtnShow; addDataKeys lists the keys whose values are handed to the
     * screen this feature code names.
     */
    @Remark(categoryName = "新增选择数据配置",categoryType = CategoryType.CFGTYPE_CUS2, remark = "新增按钮跳转配置界面featureCode")
    private String addFeatureCode;
    @Remark(categoryName = "新增选择数据配置",categoryType = CategoryType.CFGTYPE_CUS2, remark = "新增按钮跳转配置界面时传值key集合",type = FieldType.TYPE_MUL_SEL_FIELD)
    private List<String> addDataKeys;



    public SelectComponentCell() {
        canSubmit = true;
    }

    public String getIdKey() {
        return idKey;
    }

    public void setIdKey(String idKey) {
        this.idKey = idKey;
    }

    public String getNameKey() {
        return nameKey;
    }

    public void setNameKey(String nameKey) {
        this.nameKey = nameKey;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public CellType getType() {
        return CellType.SelectView;
    }

    public boolean isBtnShow() {
        return isBtnShow;
    }

    public void setBtnShow(boolean isBtnShow) {
        this.isBtnShow = isBtnShow;
    }

    public boolean isAddEmptyData() {
        return isAddEmptyData;
    }

    public void setAddEmptyData(boolean isAddEmptyData) {
        this.isAddEmptyData = isAddEmptyData;
    }

    public String getEmptyDataName() {
        return emptyDataName;
    }

    public void setEmptyDataName(String emptyDataName) {
        this.emptyDataName = emptyDataName;
    }

    public String getAddFeatureCode() {
        return addFeatureCode;
    }

    public void setAddFeatureCode(String addFeatureCode) {
        this.addFeatureCode = addFeatureCode;
    }

    public List<String> getAddDataKeys() {
        return addDataKeys;
    }

    public void setAddDataKeys(List<String> addDataKeys) {
        this.addDataKeys = addDataKeys;
    }

    /**
     * Creates the list on first use, so addDataKeys stays null until a key is added or a list is
     * set; null and duplicate keys are appended as given.
     */
    public void addAddDataKey(String key){
        if (addDataKeys == null) {
            addDataKeys = new ArrayList<>();
        }
        addDataKeys.add(key);
    }

    public boolean isGetIdValue() {
        return isGetIdValue;
    }

    public void setGetIdValue(boolean isGetIdValue) {
        this.isGetIdValue = isGetIdValue;
    }

    @Override
    public String checkWarning() {
        // Builds on the parent's warning text, so every problem ends up in one string; for
        // example, with no model set, the parent's text is followed by the model-required message.
        String msg = super.checkWarning();
        if(isEmpty(model)){
            msg += "model 不能为空";
        }
        return msg;
    }

}
