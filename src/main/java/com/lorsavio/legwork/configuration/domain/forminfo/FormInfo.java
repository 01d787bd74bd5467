/*
 * Describes one dynamic form: its title, the title-bar right button and the group cell that holds
 * its contents, plus two page-level flags. Each field carries a @Remark giving its category
 * (required, common or a named custom group), a label and an editor type, while the class itself
 * only stores values. Three right-button fields go together: whether the button shows, which
 * preset type it uses, and, for the custom type, the ButtonCell describing it. The ICheckError
 * checks are implemented but fixed to return null.
 */
package com.lorsavio.legwork.configuration.domain.forminfo;

import com.lorsavio.legwork.configuration.domain.ICheckError;
import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.AbstractGroupCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.ButtonCell;

import java.io.Serializable;

/**
 * 动态表单信息
 */
public class FormInfo implements ICheckError, Serializable {
    private static final long serialVersionUID = -4636004441689786263L;

    /**
     * 标题栏名称，<font color="red">必选</font>
     */
    @Remark(categoryType = Remark.CategoryType.CFGTYPE_MUST, remark = "表单名称")
    private String title;

    /**
     * 是否显示标题栏右侧按钮
     */
    @Remark(categoryType = Remark.CategoryType.CFGTYPE_CUS1, remark = "是否显示标题栏右侧按钮", categoryName = "右上角按钮配置",
            type = Remark.FieldType.TYPE_CHECKBOX)
    private boolean isRightBtnShow;

    /**
     * 右上角按钮类型
     */
    @Remark(categoryType = Remark.CategoryType.CFGTYPE_CUS1, remark = "右侧按钮预定义类型", categoryName = "右上角按钮配置",
            type = Remark.FieldType.TYPE_SEL_STRING,
            selSource = "RightBtnType")
    private RightBtnType rightBtnType = RightBtnType.CustomBtnType;

    /**
     * 标题栏右侧按钮样式
     */
    @Remark(categoryType = Remark.CategoryType.CFGTYPE_CUS1,
            remark = "标题栏右侧按钮配置, 当rightBtnType为custom时有效",
            categoryName = "右上角按钮配置", type = Remark.FieldType.TYPE_OBJECT)
    private ButtonCell rightBtnCell = new ButtonCell();

    /**
     * 按钮跳转到知识理论列表中理论所组成的id列表
     */
    @Remark(categoryType = Remark.CategoryType.CFGTYPE_CUS1, remark = "当由此按钮跳转到认知理论上，理论列表id,已英文逗号分隔", categoryName = "右上角按钮配置")
    private String rightBtnTheoryIds;

    /**
     * 具体的组对象
     */
    @Remark(categoryType = Remark.CategoryType.CFGTYPE_MUST, remark = "包含的fragment的具体配置", selSource = "groupCell",
            type = Remark.FieldType.TYPE_SEL_OBJ)
    private AbstractGroupCell cell;

    /**
     * 是否对整个页面添加滚动条，内部控件将不能使用滚动条
     */
    @Remark(categoryType = Remark.CategoryType.CFGTYPE_COMMON, remark = "是否对整个页面添加滚动条，内部控件将不能使用滚动条",
            type = Remark.FieldType.TYPE_CHECKBOX)
    private boolean isUseScroll = true;

    /**
     * 当前Activity关闭时，是否同时关闭上一个Activity
     */
    @Remark(categoryType = Remark.CategoryType.CFGTYPE_COMMON, remark = "当前页面关闭时，是否同时关闭上一个页面",
            type = Remark.FieldType.TYPE_CHECKBOX)
    private boolean isFinishPreActivity = false;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isRightBtnShow() {
        return isRightBtnShow;
    }

    /**
     * Follows the JavaBean rule for boolean fields named isX, so the property is rightBtnShow with
     * getter isRightBtnShow; useScroll and finishPreActivity use the same pattern.
     */
    public void setRightBtnShow(boolean isRightBtnShow) {
        this.isRightBtnShow = isRightBtnShow;
    }

    public RightBtnType getRightBtnType() {
        return rightBtnType;
    }

    /**
     * Defaults to CustomBtnType, and its remark says rightBtnCell only applies when the type is
     * custom.
     */
    public void setRightBtnType(RightBtnType rightBtnType) {
        this.rightBtnType = rightBtnType;
    }

    public ButtonCell getRightBtnCell() {
        return rightBtnCell;
    }

    /**
     * rightBtnCell starts as a new ButtonCell, so it stays non-null unless null is passed here.
     */
    public void setRightBtnCell(ButtonCell rightBtnCell) {
        this.rightBtnCell = rightBtnCell;
    }

    public String getRightBtnTheoryIds() {
        return rightBtnTheoryIds;
    }

    /**
     * Held as one string of ids separated by English commas; nothing in this class splits or
     * checks it.
     */
    public void setRightBtnTheoryIds(String rightBtnTheoryIds) {
        this.rightBtnTheoryIds = rightBtnTheoryIds;
    }

    public AbstractGroupCell getCell() {
        return cell;
    }

    /**
     * Like title, this required field has no default and stays null until set.
     */
    public void setCell(AbstractGroupCell cell) {
        this.cell = cell;
    }

    public boolean isUseScroll() {
        return isUseScroll;
    }

    /**
     * Defaults to true; per its remark, when the whole page scrolls, inner controls cannot scroll
     * on their own.
     */
    public void setUseScroll(boolean isUseScroll) {
        this.isUseScroll = isUseScroll;
    }

    public boolean isFinishPreActivity() {
        return isFinishPreActivity;
    }

    public void setFinishPreActivity(boolean isFinishPreActivity) {
        this.isFinishPreActivity = isFinishPreActivity;
    }

    @Override
    public String toString() {
        // A title of Orders gives 表单[Orders], and a null title prints as null inside the brackets.
        return "表单[" + title + "]";
    }

    @Override
    public String checkWarning() {
        // Returns null whatever the fields hold, as does checkError below.
        return null;
    }

    @Override
    public String checkError() {
        return null;
    }
}
