/*
 * Holds a date range as two values, each with its own key on the DoubleDateQueryCell.
 * replaceSqlValue fills both keys' _VALUE placeholders. addQueryFilters adds an EOGT filter for
 * the first date and an EOLT filter for the last. isValueEmpty reports a required range with
 * either end blank, which is what validateRequired checks before any filter is added.
 */
package com.lorsavio.lib.configuration.cellunit;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.querycell.AbstractQueryCell;
import com.lorsavio.legwork.configuration.domain.cell.querycell.DoubleDateQueryCell;
import com.lorsavio.legwork.configuration.domain.cell.querycell.FilterOperation;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 双日期查询单元
 */
public class DoubleDateQueryUnit extends DefaultUnit {
    DoubleDateQueryCell doubleDateCell;

    public DoubleDateQueryUnit(Context context, Fragment fragment, AbstractComponentCell cell, View view) {
        super(context, fragment, cell, view);
        this.doubleDateCell = (DoubleDateQueryCell)cell;
    }

    @Override
    public String replaceSqlValue(String sql) {
        // Each end is replaced on its own. A null end logs and becomes "", so the SQL still has
        // text where that placeholder was.
        sql = replaceValuePlaceholder(sql, doubleDateCell.getFirstKey(), doubleDateCell.getFirstValue());
        sql = replaceValuePlaceholder(sql, doubleDateCell.getLastKey(), doubleDateCell.getLastValue());
        return sql;
    }

    @Override
    public boolean isValueEmpty() {
        // A range that is not required is never empty here, so validateRequired cannot fail for
        // it, and both filters are added even when a date is blank.
        return doubleDateCell.isMustSubmit() && (StringUtils.isBlank(doubleDateCell.getFirstValue())
                || StringUtils.isBlank(doubleDateCell.getLastValue()));
    }

    @Override
    public boolean addQueryFilters(Context context, JSONArray array) {
        // Non-query cells add nothing and report success.
        if (!(cell instanceof AbstractQueryCell)) {
            return true;
        }
        try {
            // On failure, validateRequired has already shown its own toast and moved focus, so the
            // user gets that message followed by 请输入查询条件！.
            if (validateRequired(context)) {
                CommonUtils.showShortToast(context, "请输入查询条件！", 2);
                return false;
            }
            JSONObject obj = new JSONObject();
            obj.put("name", doubleDateCell.getFirstKey());
            obj.put("operation", FilterOperation.EOGT);
            obj.put("value", doubleDateCell.getFirstValue());
            array.put(obj);
            obj = new JSONObject();
            obj.put("name", doubleDateCell.getLastKey());
            obj.put("operation", FilterOperation.EOLT);
            obj.put("value", doubleDateCell.getLastValue());
            array.put(obj);
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtils.showShortToast(context, "执行查询操作出现异常，请联系管理员!", 2);
            return false;
        }
        return true;
    }
}
