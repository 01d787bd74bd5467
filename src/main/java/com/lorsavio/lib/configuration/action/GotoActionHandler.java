/*
 * Opens another page from a button cell. The intent action comes from the cell's goto action and
 * its extras from the cell's delivery data. For table forms, the values of the cell's submit keys
 * are passed along, and the current model goes as preModel in a separate log map.
 */
package com.lorsavio.lib.configuration.action;

import android.content.Context;
import android.content.Intent;

import com.lorsavio.legwork.configuration.domain.cell.tablecell.ButtonCell;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.callback.TableFragment;
import com.aldatra.xinling.base.util.ActivityNavigator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * GoToAction按钮处理器
 *
 */
public class GotoActionHandler implements CellActionHandler {

    @Override
    public void handle(Context context, BaseFragment fragment, Object obj) {
        // Any failure, including obj not being a ButtonCell, is printed and the navigation is
        // dropped.
        try{
            ButtonCell buttonCell = (ButtonCell) obj;
            Map<String,String> param = getSubmitParams(context, fragment, buttonCell);
            Map<String,String> logParam = new HashMap<>();
            String gotoAction = buttonCell.getGotoAction();
            String formCode = buttonCell.getConfigureCode();
            if(fragment instanceof TableFragment){
                logParam.put("preModel", ((TableFragment) fragment).notifyDataLoaded().getModel());
            }
            Intent intent = new Intent(gotoAction);
            Map<String, Object> deliveryDataMap = buttonCell.getDeliveryDataMap();
            ActivityNavigator.putExtras(intent, deliveryDataMap);
            // The configure code is passed as both of the first two code arguments.
            ActivityNavigator.startIntentPage(context,formCode, formCode, param, logParam, intent);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * 如果是表单则获取表单的值传递给下个页面
     */
    private Map<String, String> getSubmitParams(Context context, BaseFragment fragment, ButtonCell buttonCell){
        Map<String, String> param = new HashMap<>();
        // Non-table fragments yield an empty map rather than null.
        if(fragment instanceof TableFragment){
            List<String> submitKeyList = buttonCell.getSubmitKeyList();
            param = ((TableFragment) fragment).queryValues(submitKeyList);
        }
        return param;
    }
}
