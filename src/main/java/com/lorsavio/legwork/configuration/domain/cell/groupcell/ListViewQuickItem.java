/*
 * Describes one quick list item as configuration data: a right-arrow flag plus seven labels in
 * three rows, with three labels in the title row, two in the content row and two in the remark
 * row. Each field carries a Remark annotation giving its field type and category, and the content
 * and remark labels are grouped under their own category names. Label fields start as fresh
 * ListViewQuickItemLabel objects, so getters return non-null values unless a setter is handed
 * null. The ICheckError methods report nothing, and toString shows the title label's text.
 */
package com.lorsavio.legwork.configuration.domain.cell.groupcell;

import com.lorsavio.legwork.configuration.domain.ICheckError;
import com.lorsavio.legwork.configuration.domain.annotation.Remark;

import java.io.Serializable;

public class ListViewQuickItem implements ICheckError,Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A primitive boolean that defaults to false; the accessors are isShowRightArrow and
     * setShowRightArrow, and the setter drops the field's "is" prefix.
     */
    @Remark(type = Remark.FieldType.TYPE_CHECKBOX, categoryType = Remark.CategoryType.CFGTYPE_MUST,remark = "右边的箭头'>'是否显示")
    private boolean isShowRightArrow;

    /**
     * Each label starts as an empty ListViewQuickItemLabel whose isVisible() stays false until a
     * label or key text is set. An unfilled slot is therefore present in the object but counts as
     * not visible.
     */
    @Remark(type = Remark.FieldType.TYPE_OBJECT, categoryType = Remark.CategoryType.CFGTYPE_MUST,remark = "标题的第一个字段，左对齐,不填则不显示")
    private ListViewQuickItemLabel preTitleLabel = new ListViewQuickItemLabel();
    @Remark(type = Remark.FieldType.TYPE_OBJECT, categoryType = Remark.CategoryType.CFGTYPE_MUST,remark = "标题的正文字段，宽度尽可能大,必填")
    private ListViewQuickItemLabel titleLabel = new ListViewQuickItemLabel();
    @Remark(type = Remark.FieldType.TYPE_OBJECT, categoryType = Remark.CategoryType.CFGTYPE_MUST,remark = "标题的第三个字段,右对齐，不填则不显示")
    private ListViewQuickItemLabel afterTitleLabel =  new ListViewQuickItemLabel();



    @Remark(type = Remark.FieldType.TYPE_OBJECT, categoryType = Remark.CategoryType.CFGTYPE_COMMON,categoryName = "第二行内容",remark = "内容的第一个字段，左对齐,不填则不显示")
    private ListViewQuickItemLabel firstContentLabel = new ListViewQuickItemLabel();
    @Remark(type = Remark.FieldType.TYPE_OBJECT, categoryType = Remark.CategoryType.CFGTYPE_COMMON,categoryName = "第二行内容",remark = "内容的第一个字段，右对齐,不填则不显示")
    private ListViewQuickItemLabel secondContentLabel =  new ListViewQuickItemLabel();

    @Remark(type = Remark.FieldType.TYPE_OBJECT, categoryType = Remark.CategoryType.CFGTYPE_CUS3,categoryName = "第三行备注",remark = "备注的第一个字段，左对齐,不填则不显示")
    private ListViewQuickItemLabel firstRemarkLabel = new ListViewQuickItemLabel();
    @Remark(type = Remark.FieldType.TYPE_OBJECT, categoryType = Remark.CategoryType.CFGTYPE_CUS3,categoryName = "第三行备注",remark = "备注的第一个字段，右对齐,不填则不显示")
    private ListViewQuickItemLabel secondRemarkLabel =  new ListViewQuickItemLabel();

    public ListViewQuickItemLabel getPreTitleLabel() {
        return preTitleLabel;
    }

    /**
     * Setters store the reference as given, so passing null replaces the default empty label and
     * later getter calls return null.
     */
    public void setPreTitleLabel(ListViewQuickItemLabel preTitleLabel) {
        this.preTitleLabel = preTitleLabel;
    }

    public ListViewQuickItemLabel getTitleLabel() {
        return titleLabel;
    }

    public void setTitleLabel(ListViewQuickItemLabel titleLabel) {
        this.titleLabel = titleLabel;
    }

    public ListViewQuickItemLabel getAfterTitleLabel() {
        return afterTitleLabel;
    }

    public void setAfterTitleLabel(ListViewQuickItemLabel afterTitleLabel) {
        this.afterTitleLabel = afterTitleLabel;
    }

    public boolean isShowRightArrow() {
        return isShowRightArrow;
    }

    public void setShowRightArrow(boolean showRightArrow) {
        isShowRightArrow = showRightArrow;
    }

    public ListViewQuickItemLabel getFirstContentLabel() {
        return firstContentLabel;
    }

    public void setFirstContentLabel(ListViewQuickItemLabel firstContentLabel) {
        this.firstContentLabel = firstContentLabel;
    }

    public ListViewQuickItemLabel getSecondContentLabel() {
        return secondContentLabel;
    }

    public void setSecondContentLabel(ListViewQuickItemLabel secondContentLabel) {
        this.secondContentLabel = secondContentLabel;
    }

    public ListViewQuickItemLabel getFirstRemarkLabel() {
        return firstRemarkLabel;
    }

    public void setFirstRemarkLabel(ListViewQuickItemLabel firstRemarkLabel) {
        this.firstRemarkLabel = firstRemarkLabel;
    }

    public ListViewQuickItemLabel getSecondRemarkLabel() {
        return secondRemarkLabel;
    }

    public void setSecondRemarkLabel(ListViewQuickItemLabel secondRemarkLabel) {
        this.secondRemarkLabel = secondRemarkLabel;
    }

    /**
     * Returns an empty string, meaning no warning for this item; checkError does the same for
     * errors.
     */
    @Override
    public String checkWarning() {
        String warning = "";
        return warning;
    }

    @Override
    public String checkError() {
        String error = "";
        return error;
    }

    /**
     * Delegates to the title label, which yields its label text, else its key, else an empty
     * string. If titleLabel was set to null, this throws NullPointerException.
     */
    @Override
    public String toString() {
        return titleLabel.toString();
    }
}
