/*
 * Configures a query header group cell on top of UpdateGroupCell: it switches update mode on at
 * construction and reports its cell type as QueryHeaderFragment. It holds the action and configure
 * code for the title-bar right button, plus paging and query-first flags. It adds an error when no
 * update model is set.
 */
package com.lorsavio.legwork.configuration.domain.cell.groupcell;

import com.lorsavio.legwork.configuration.domain.annotation.ConfigLabel;
import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.cell.CellType;

@ConfigLabel(label = "QueryHeaderGroupCell控件")
public class QueryHeaderGroupCell extends UpdateGroupCell {

    private static final long serialVersionUID = 7858063347728931362L;

    @Remark(categoryName = "右上角按钮配置",categoryType = Remark.CategoryType.CFGTYPE_CUS1, remark = "标题栏右侧按钮跳转界面action")
    private String addAction;
    @Remark(categoryName = "右上角按钮配置",categoryType = Remark.CategoryType.CFGTYPE_CUS1, remark = "标题栏右侧按钮跳转界面configureCode")
    private String configureCode;

    @Remark(type = Remark.FieldType.TYPE_CHECKBOX, categoryType = Remark.CategoryType.CFGTYPE_DEPRECATED,remark = "模块是否需要直接查询")
    private boolean needQueryFirst;

    /**
     * Starts false, so results are unpaged until setUsePaging(true) is called.
     */
    @Remark(type = Remark.FieldType.TYPE_CHECKBOX, categoryType = Remark.CategoryType.CFGTYPE_MUST,remark = "查询结果是否分页")
    private boolean isUsePaging = false;

    /**
     * Sets needUpdate to true for every new instance, before any setter runs.
     */
    public QueryHeaderGroupCell(){
        this.setNeedUpdate(true);
    }


    public boolean isNeedQueryFirst() {
        return needQueryFirst;
    }

    @Deprecated
    public void setNeedQueryFirst(boolean needQueryFirst) {
        this.needQueryFirst = needQueryFirst;
    }

    public  String getAddAction() {
        return addAction;
    }

    public void setAddAction(String addAction) {
        this.addAction = addAction;
    }

    public String getConfigureCode() {
        return configureCode;
    }

    public void setConfigureCode(String configureCode) {
        this.configureCode = configureCode;
    }


    @Override
    public CellType getType() {
        return CellType.QueryHeaderFragment;
    }

    public boolean isUsePaging() {
        return isUsePaging;
    }

    public void setUsePaging(boolean usePaging) {
        isUsePaging = usePaging;
    }
    /**
     * Appends to the parent's error text with no separator, so a parent error and this one run
     * together in one string. An update model that isEmpty reports as empty adds the local
     * table-name error.
     */
    @Override
    public String checkError() {
        String error = super.checkError();
        if(isEmpty(this.getUpdateModel())){
            error = error + "updateModel 本地数据表名称必须设置";
        }
        return error;
    }
}
