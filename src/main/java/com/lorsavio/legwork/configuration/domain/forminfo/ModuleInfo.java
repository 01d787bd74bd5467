/*
 * Holds one module of a dynamic form, the part below the title bar, laid out as a table of rows
 * and column settings. Both lists start empty and have no setters; they grow through the add
 * methods or through the live lists the getters return. reportObj is an untyped slot without a
 * @Remark, so it carries no editor metadata.
 */
package com.lorsavio.legwork.configuration.domain.forminfo;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 动态表单信息<br>
 * 一个Module代表了标题栏后面的一部分表单动态申请部分
 */
public class ModuleInfo implements Serializable {
    /**
     * 列表类型的Module
     */
    public static final int TYPE_TABLE = 0;
    /**
     * 查询类型的Module
     */
    public static final int TYPE_QUERY = 1;
    private static final long serialVersionUID = -2576534909424619669L;

    /**
     * 行数据列表
     */
    @Remark(categoryType = Remark.CategoryType.CFGTYPE_MUST,
            remark = "用于存储表格式界面的行控件信息",
            addSourceClass = "com.lorsavio.legwork.configuration.domain.forminfo.ModuleRowInfo",
            type = Remark.FieldType.TYPE_MUL_ADD_OBJ)
    private List<ModuleRowInfo> rowList = new ArrayList<>();

    /**
     * 列数据表
     */
    @Remark(categoryType = Remark.CategoryType.CFGTYPE_MUST,
            remark = "表格式表单控件的列控件信息",
            addSourceClass = "com.lorsavio.legwork.configuration.domain.forminfo.ModuleColumnInfo",
            type = Remark.FieldType.TYPE_MUL_ADD_OBJ)
    private List<ModuleColumnInfo> columnList = new ArrayList<>();

    private Object reportObj;

    public ModuleInfo() {
    }

    public List<ModuleRowInfo> getRowList() {
        return rowList;
    }

    /**
     * Appends in call order, so rows keep the order they were added; a null item is accepted
     * without a check.
     */
    public void addRowList(ModuleRowInfo item){
        this.rowList.add(item);
    }

    public List<ModuleColumnInfo> getColumnList() {
        return columnList;
    }

    public void addColumnList(ModuleColumnInfo item){
        this.columnList.add(item);
    }


    public Object getReportObj() {
        return reportObj;
    }

    public void setReportObj(Object reportObj) {
        this.reportObj = reportObj;
    }

    @Override
    public String toString() {
        // Returns the same fixed text for every module, whatever its rows or columns hold.
        return "moduleInfo";
    }

}
