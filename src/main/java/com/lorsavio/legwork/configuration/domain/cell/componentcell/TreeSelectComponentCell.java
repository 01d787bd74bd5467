/*
 * Tree-shaped variant of the select configuration cell: it inherits every list-selection setting
 * and the model check, and adds a key used when updating the tree data's version information, plus
 * a page title whose remark category marks it deprecated.
 */
package com.lorsavio.legwork.configuration.domain.cell.componentcell;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.annotation.Remark.CategoryType;

/**
 * 树形选择组件
 * @see SelectComponentCell
 */
public class TreeSelectComponentCell extends SelectComponentCell {

    private static final long serialVersionUID = 5998097847459822124L;
    @Remark(categoryType = CategoryType.CFGTYPE_MUST, remark = "更新树形数据版本信息时用到的key")
    private String updateVersionKey;

    @Remark(categoryType = CategoryType.CFGTYPE_DEPRECATED, remark = "树形选择页面标题")
    protected String caption;

    /**
     * Repeats the parent constructor's assignment; canSubmit ends up true either way.
     */
    public TreeSelectComponentCell() {
        canSubmit = true;
    }

    public String getUpdateVersionKey() {
        return updateVersionKey;
    }

    public void setUpdateVersionKey(String updateVersionKey) {
        this.updateVersionKey = updateVersionKey;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }
}
