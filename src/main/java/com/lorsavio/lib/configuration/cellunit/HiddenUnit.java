/*
 * Holds a value with no input view. getValue falls back to the default SharedPreferences when the
 * cell value is blank, so configured keys can supply values such as stored settings. isValueEmpty
 * is fixed at true while validateRequired is fixed at false, so a required check never blocks this
 * unit. Link messages are handled as in BaseUnit, and a recomputed total is also posted again as a
 * three-part StringTriple.
 */
package com.lorsavio.lib.configuration.cellunit;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.componentcell.HiddenComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.OperateCondition;
import com.lorsavio.lib.configuration.bean.StringTriple;
import com.lorsavio.lib.configuration.util.OperateConditionCalculator;
import com.aldatra.xinling.base.util.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 隐藏组件：值为空时从SharedPreferences中读取
 */
public class HiddenUnit extends DefaultUnit {

    private HiddenComponentCell hiddenCell;
    private String cachedValue;

    public HiddenUnit(Context context, Fragment fragment, AbstractComponentCell cell, View view) {
        super(context, fragment, cell, view);
        this.hiddenCell = (HiddenComponentCell)cell;
    }

    public String getValue() {
        String hiddenValue = hiddenCell.getValue();
        // The fallback needs a non-blank preference key and a non-blank stored string. Otherwise
        // the cell's own value is returned, even if it is blank or null.
        if(StringUtils.isBlank(hiddenValue)) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            String key = hiddenCell.getSharedPreferenceKey();
            String spValue = "";
            if (!StringUtils.isBlank(key)) {
                spValue = sp.getString(key, "");
                if (!StringUtils.isBlank(spValue))
                    return spValue;
            }
        }
        return hiddenValue;
    }

    public boolean isValueEmpty() {
        // Reports empty whatever the value is; validateRequired is overridden, so this result does
        // not stop submission.
        return true;
    }

    /**
     * 认为HiddenUnit总是可以通过的
     * @return false
     */
    @Override
    public boolean validateRequired(Context context) {
        return false;
    }

    @Override
    public void onEventMainThread(StringTriple event) {
        if(!hiddenCell.isCanReceiveLinkMsg()) {
            return;
        }
        String linkKey = event.getFirst();
        String linkValue = event.getSecond();
        linkKey = linkKey == null ? "" : linkKey;
        // A direct link-key match copies the received value, as in BaseUnit.
        if (linkKey.equals(hiddenCell.getLinkKey())) {
            this.setValue2(this.context, linkValue);
        }
        boolean containLinkKey = false;
        List<OperateCondition> operateList = hiddenCell.getOperateList();
        for (OperateCondition condition : operateList) {
            if (linkKey.equals(condition.getNumFirstKey())) {
                containLinkKey = true;
                break;
            }
            if (linkKey.equals(condition.getNumSecondKey())) {
                containLinkKey = true;
                break;
            }
        }
        if (containLinkKey) {
            double num;
            try {
                // A null or non-numeric value becomes 0 for every operand slot that names this
                // key.
                num = Double.parseDouble(linkValue);
            } catch (Exception e) {
                e.printStackTrace();
                num = 0;
            }
            double sum = 0.0;
            for (OperateCondition condition : operateList) {
                if (linkKey.equals(condition.getNumFirstKey())) {
                    condition.setNumFirstValue(num);
                }
                if (linkKey.equals(condition.getNumSecondKey())) {
                    condition.setNumSecondValue(num);
                }
                sum += OperateConditionCalculator.calculate(condition);
            }

            // Negative totals are ignored. For a total of 0 or more, setValue2 already posts the
            // two-part key and value when the cell can send. The three-part message that follows
            // carries the formatted total as both the value and the caption.
            if (sum >= 0.0) {
                String sumStr = StringUtils.formatDecimal(sum, 2);
                this.setValue2(this.context, sumStr);
                if(hiddenCell.isCanSendLinkMsg()) {
                    StringTriple triple = new StringTriple(hiddenCell.getKey(), sumStr, sumStr);
                    EventBus.getDefault().post(triple);
                }
            }
        }
    }
}
