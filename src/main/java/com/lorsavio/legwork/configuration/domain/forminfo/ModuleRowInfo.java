/*
 * Describes one row of a table-style module: its cells, one per column, plus background colour,
 * inner padding and divider style. The defaults make a fresh row usable with no setter calls:
 * padding 2 dp, colour 0, type none and rowStyleType none_wrap_content. The older type field is
 * marked deprecated in favour of rowStyleType, which chooses among surround, top, center, bottom
 * and none_wrap_content dividers.
 */
package com.lorsavio.legwork.configuration.domain.forminfo;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ModuleRowInfo implements Serializable {
    private static final long serialVersionUID = 6452663010066727321L;

    /**
     * 本行控件的类型， <font color="red">可选，默认none</font>
     */
    @Remark(categoryType = Remark.CategoryType.CFGTYPE_DEPRECATED,
            remark = "行控件边缘类型（已废弃，使用行控件风格代替", selSource = "borderType",
            type = Remark.FieldType.TYPE_SEL_STRING)
    private String type = "none";

    /**
     * 每行的背景色
     */
    @Remark(categoryType = Remark.CategoryType.CFGTYPE_STYLE, remark = "行控件背景色")
    private int backgroundColor = 0;
    /**
     * 存储每列中的单元格信息
     */
    @Remark(categoryType = Remark.CategoryType.CFGTYPE_MUST, remark = "存储每列中的单元格信息", selSource = "componentCell", type = Remark.FieldType.TYPE_MUL_SEL_OBJ)
    private List<AbstractComponentCell> cellList = new ArrayList<>();
    /**
     * 本行控件的内间距(dp)
     */
    @Remark(categoryType = Remark.CategoryType.CFGTYPE_STYLE, remark = "行控件内间距(dp)")
    private int padding = 2;

    /**
     * 本行样式类：<br>
     *   surround: 四周都有分割线 <br>
     *   top:上下都有细分割线 <br>
     *   center: 下面细分割线 <br>
     *   bottom：下面粗分割线 <br>
     *   none_wrap_content:无分割线，且采用wrap_content布局)
     */
    @Remark(categoryType = Remark.CategoryType.CFGTYPE_STYLE, remark = "行控件边缘类型，surround: 四周都有分割线， top:上下都有细分割线, center: 下面细分割线，" +
            "bottom：下面粗分割线，none_wrap_content:无分割线，且采用wrap_content布局", selSource = "rowStyleType",
            type = Remark.FieldType.TYPE_SEL_STRING)
    private String rowStyleType = "none_wrap_content";

    public List<AbstractComponentCell> getCellList() {
        return cellList;
    }

    /**
     * Cells keep insertion order, and nothing matches their count to the module's column list.
     */
    public void addCellList(AbstractComponentCell cell){
        this.cellList.add(cell);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Stored as a plain int with 0 as the default; no colour conversion happens here.
     */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getPadding() {
        return padding;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public String getRowStyleType() {
        return rowStyleType;
    }

    public void setRowStyleType(String rowStyleType) {
        this.rowStyleType = rowStyleType;
    }

    @Override
    public String toString() {
        // Each cell's text is followed by a comma, so cells A and B give row[A,B,] and an empty
        // row gives row[]; a null cell in the list throws NullPointerException here.
        StringBuffer o = new StringBuffer("row[");
        for (AbstractComponentCell cell : cellList){
            o.append(cell.toString()).append(",");
        }
        o.append("]");
        return o.toString();
    }
}
