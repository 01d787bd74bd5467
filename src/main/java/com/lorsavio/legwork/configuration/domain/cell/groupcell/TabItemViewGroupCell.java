/*
 * Configures one tab item: it wraps a child group cell, selected from group cells as its Remark
 * states, along with a flag marking it as the default item. It reports its cell type as
 * TabItemFragment.
 */
package com.lorsavio.legwork.configuration.domain.cell.groupcell;

import com.lorsavio.legwork.configuration.domain.annotation.ConfigLabel;
import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.cell.CellType;

@ConfigLabel(label = "TabItemViewGroupCell控件")
public class TabItemViewGroupCell extends AbstractGroupCell {

    private static final long serialVersionUID = -2358273561787252019L;

    @Remark(type = Remark.FieldType.TYPE_SEL_OBJ, selSource = "groupCell",categoryType = Remark.CategoryType.CFGTYPE_MUST,remark = "Item控件子窗口")
    private AbstractGroupCell cell;

    /**
     * A primitive boolean that defaults to false; the Remark asks that exactly one item of the
     * same kind sets it to true.
     */
    @Remark(categoryType = Remark.CategoryType.CFGTYPE_MUST,type = Remark.FieldType.TYPE_CHECKBOX,remark = "Item控件是否默认显示，同一种Item控件有且只能有一个控件此属性为true")
    private boolean isDefault;

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public AbstractGroupCell getCell() {
        return cell;
    }

    public void setCell(AbstractGroupCell cell) {
        this.cell = cell;
    }

    @Override
    public CellType getType() {
        return CellType.TabItemFragment;
    }
}
