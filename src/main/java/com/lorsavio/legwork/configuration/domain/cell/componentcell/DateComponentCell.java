/*
 * Configuration cell for a date input that reuses the text view cell's settings, marks itself as
 * submittable and reports CellType.DateView, adding one flag for whether past dates may be picked.
 */
package com.lorsavio.legwork.configuration.domain.cell.componentcell;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.annotation.Remark.CategoryType;
import com.lorsavio.legwork.configuration.domain.cell.CellType;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.TextViewCell;

public class DateComponentCell extends TextViewCell {
    private static final long serialVersionUID = -7739628678729747293L;
    /**
     * Defaults to true, so past dates stay selectable unless configuration turns this off.
     */
    @Remark(categoryType = CategoryType.CFGTYPE_COMMON,remark="是否可以选择过去的日期")
    private boolean canSelectLastDate= true;

    public DateComponentCell(){
        canSubmit = true;
    }

    public boolean isCanSelectLastDate() {
        return canSelectLastDate;
    }

    public void setCanSelectLastDate(boolean canSelectLastDate) {
        this.canSelectLastDate = canSelectLastDate;
    }

    @Override
    public CellType getType() {
        return CellType.DateView;
    }

}
