/*
 * Describes one column of a table-style module: its zero-based index, whether it may shrink or
 * stretch to fit, and a width percentage that applies only on iOS. Every field is a primitive, so
 * the shallow copy made by clone shares nothing with its source.
 */
package com.lorsavio.legwork.configuration.domain.forminfo;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;

import java.io.Serializable;

/**
 * 一个Module中的列部分信息
 */
public class ModuleColumnInfo implements Serializable, Cloneable {
    private static final long serialVersionUID = -5332054878742735150L;

    /**
     * 列的序号，<font color="red">必选</font>
     */
    @Remark(categoryType = Remark.CategoryType.CFGTYPE_MUST, remark = "列控件对应列数（从0开始）")
    private int columnNum;
    /**
     * 是否可以自动收缩
     */
    @Remark(categoryType = Remark.CategoryType.CFGTYPE_MUST, remark = "是否本列是否可以自动收缩", type = Remark.FieldType.TYPE_CHECKBOX)
    private boolean isShrinkable;
    /**
     * 是否可以自动扩展
     */
    @Remark(categoryType = Remark.CategoryType.CFGTYPE_MUST, remark = "是否可本列是否可以自动伸展", type = Remark.FieldType.TYPE_CHECKBOX)
    private boolean isStretchable;
    /**
     * 本列占屏幕宽度的百分比，仅对ios有效
     */
    @Remark(remark = "本列占屏幕宽度的百分比，仅对ios有效")
    private int widthPercentage;

    public int getColumnNum() {
        return columnNum;
    }

    /**
     * Indexes start at 0, so the first column is 0; nothing here checks that the value is
     * non-negative or unique within a module.
     */
    public void setColumnNum(int columnNum) {
        this.columnNum = columnNum;
    }

    public boolean isStretchable() {
        return isStretchable;
    }

    public void setStretchable(boolean isStretchable) {
        this.isStretchable = isStretchable;
    }

    public boolean isShrinkable() {
        return isShrinkable;
    }

    public void setShrinkable(boolean isShrinkable) {
        this.isShrinkable = isShrinkable;
    }

    public int getWidthPercentage() {
        return widthPercentage;
    }

    /**
     * Taken as a percentage of screen width; as an int it defaults to 0, and no range is enforced.
     */
    public void setWidthPercentage(int widthPercentage) {
        this.widthPercentage = widthPercentage;
    }

    @Override
    public ModuleColumnInfo clone() {
        ModuleColumnInfo o = null;
        try {
            // Because the class implements Cloneable, Object.clone does not throw here, so the
            // catch branch and the null return are not reached.
            o = (ModuleColumnInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    @Override
    public String toString() {
        // A column numbered 2 prints as column[2].
        return "column["+columnNum+"]";
    }
}
