/*
 * Binds one configured cell to an Android view, keeping the unit's value in the cell and copying
 * it into submit JSON, parameter maps, SQL text and query filter arrays. If the cell can receive
 * link messages, the constructor registers the unit with EventBusHelper, and
 * unregisterLinkReceiver or finalize releases it. When the cell can send, setValue2 posts a
 * StringTriple of the cell key and the new value. Receiving units handle it in onEventMainThread:
 * they copy the value for their link key, or recompute a sum over their operate conditions.
 * Subclasses override getValue and setValue2 to work through the view, and every other method here
 * reads through getValue, so those overrides take effect everywhere.
 */
package com.lorsavio.lib.configuration.cellunit;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.querycell.FilterCondition;
import com.lorsavio.legwork.configuration.domain.cell.querycell.FilterOperation;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.OperateCondition;
import com.lorsavio.lib.configuration.bean.StringTriple;
import com.lorsavio.lib.configuration.util.OperateConditionCalculator;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.util.ActivityLauncher;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.util.EventBusHelper;
import com.aldatra.xinling.base.util.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract Unit
 */
public abstract class BaseUnit implements Unit {
    private static final String TAG = "AbstractUnit";
    protected Context context;
    protected Fragment fragment;
    protected AbstractComponentCell cell;
    protected View view;

    public static final String VALUE_SUFFIX = "_VALUE";

    public BaseUnit(Context context, Fragment fragment, AbstractComponentCell cell, View view) {
        this.context = context;
        this.fragment = fragment;
        this.cell = cell;
        this.view = view;
        // Registration depends on the cell, so cell must not be null here. A registered unit keeps
        // receiving StringTriple events until it is unregistered.
        if(cell.isCanReceiveLinkMsg()) {
            EventBusHelper.register2(this);
        }
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public AbstractComponentCell getCell() {
        return cell;
    }

    public void setCell(AbstractComponentCell cell) {
        this.cell = cell;
    }

    @Override
    public boolean isValueEmpty() {
        return StringUtils.isBlank(getValue());
    }

    @Override
    public void setValue2(Context context, String value) {
        // Every setValue2 on a sending cell posts a message, including calls made from
        // onEventMainThread. One link update can therefore set off updates in further units that
        // listen for this key.
        if(cell.isCanSendLinkMsg()) {
            StringTriple triple = new StringTriple(cell.getKey(), value);
            EventBus.getDefault().post(triple);
        }
        cell.setValue(value);
    }

    @Override
    public void setValueWithFlag(Context context, String value, String flag) {
        setValue2(context, value);
    }

    public String getValue() {
        return cell.getValue();
    }

    @Override
    public boolean fillSubmitData(Context context, JSONObject mainJsonObj, String otherType,
                                  JSONObject mainTable, JSONObject mainTableCommon,
                                  JSONObject key, JSONObject temp, JSONObject processJson,
                                  JSONObject value_value, JSONArray detailJsonArray) throws JSONException {
        // The submit type picks where the value goes. Business goes to mainJsonObj, or to
        // mainTable when otherType is set. Items go through ActivityLauncher.putJsonValue into
        // detailJsonArray. Main goes to mainJsonObj, or to mainTableCommon when otherType is set.
        // Any other type writes nothing and still returns true.
        int currentType = cell.getSubmitType();
        String cellKey = cell.getKey();

        String val = this.getValue();
        // A null or blank value is submitted as "" rather than left out, so the key is present in
        // the JSON for the three handled types.
        if (StringUtils.isBlank(val))
            val = "";
        switch (currentType) {
            case AbstractComponentCell.type_business:
                if (otherType == null)
                    mainJsonObj.put(cellKey, val);
                else
                    mainTable.put(cellKey, val);
                break;
            case AbstractComponentCell.type_business_items:
                ActivityLauncher.putJsonValue(detailJsonArray, cellKey, val);
                break;
            case AbstractComponentCell.type_business_main:
                if (otherType == null)
                    mainJsonObj.put(cellKey, val);
                else
                    mainTableCommon.put(cellKey, val);
                break;
        }
        return true;
    }



    public boolean fillParamMap(Context context, Map<String, String> data) {
        String val = this.getValue();
        // Unlike fillSubmitData, blank values are left out entirely, so the map only ever holds
        // keys that have a value.
        if (!StringUtils.isBlank(val))
            data.put(cell.getKey(), val);
        return true;
    }

    /**
     * The return value is inverted: true means validation failed. That happens only when the cell
     * is required and isValueEmpty is true; the user then sees a toast of the remark plus
     * "信息不能为空", and focus moves to the view.
     */
    public boolean validateRequired(Context context) {
        if(cell.isMustSubmit()) {
            boolean empty = isValueEmpty();
            if(empty) {
                String remark = cell.getRemark();
                String cellRemark = StringUtils.isBlank(remark) ? "" : remark;
                CommonUtils.showShortToast(context, (cellRemark) + "信息不能为空", 2);
                view.requestFocus();
            }
            return empty;
        }
        return false;
    }

    @Override
    public boolean acceptValue(Context context, String value) {
        return false;
    }

    /**
     * Item的新增操作：将组件内的数据作为数据库操作的内容时，需要建立数据库字段与值的映射关系
     */
    public void appendKeysAndValues(StringBuilder keys, StringBuilder values) {
        keys.append(cell.getKey() + ",");
        // Single quotes are doubled before the value is wrapped in quotes, so O'Neil becomes
        // 'O''Neil',. A null value becomes the text 'null' through String.valueOf. Both builders
        // are left with a trailing comma.
        values.append("'" + escapeSqlLiteral(String.valueOf(getValue())) + "',");
    }

    /**
     * Item的更新操作：将组件内的数据作为数据库操作的内容时，需要建立数据库字段与值的映射关系
     *
     * @param sql_updateClause sql更新语句
     * @param args             更新数据
     */
    public void appendUpdateClause(StringBuilder sql_updateClause, List<Object> args) {
        sql_updateClause.append(cell.getKey());
        // Each call adds "key = ?," and one argument, so the placeholders and args stay in step as
        // long as every unit appends to both.
        sql_updateClause.append(" = ?,");
        args.add(getValue());
    }

    /**
     * 替换SQL语句中的VALUE占位符
     *
     * @param sql 对该sql语句的VALUE进行替换
     * @return 返回替换了VALUE的SQL语句
     */
    public String replaceSqlValue(String sql) {
        // The placeholder is built from getSqlKey, not getKey: for a sqlKey of CODE, the text
        // CODE_VALUE is replaced.
        String key = cell.getSqlKey();

        return replaceValuePlaceholder(sql, key, getValue());
    }

    /**
     * 将组件的查询过滤条件添加到array中
     *
     * @param array 过滤条件列表
     * @return 添加成功返回true，反之返回false
     */
    public boolean addQueryFilters(Context context, JSONArray array) {
        // Only query-field cells add filters; any other cell adds nothing and reports success.
        if (cell.getFieldType() != AbstractComponentCell.type_query_field)
            return true;
        try {
            List<FilterCondition> conditionList = cell.getConditionList();
            // For each condition, an empty unit value falls back to the condition's own value. A
            // null condition ends the loop with success and skips the conditions after it. A blank
            // name shows a configuration toast and moves on. A value that is still blank is
            // skipped, unless the cell is required, in which case false is returned.
            for (FilterCondition condition : conditionList) {
                if (condition == null)
                    return true;
                String value = this.getValue();
                if (TextUtils.isEmpty(value))
                    value = condition.getValue();
                if (StringUtils.isBlank(value) && validateRequired(context))
                    return false;
                else {
                    if (StringUtils.isBlank(condition.getName()))
                        CommonUtils.showShortToast(context, "QueryCell condition 没有正确配置", 2);
                    else {
                        if (StringUtils.isBlank(value))
                            continue;
                        // 完成sql statement追加
                        JSONObject obj = new JSONObject();
                        String name = condition.getName();
                        FilterOperation operation = condition.getOperation();
                        obj.put("name", name);
                        obj.put("operation", operation);
                        obj.put("value", value);
                        array.put(obj);
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtils.showShortToast(context, "执行查询操作出现异常，请联系管理员!", 2);
        }
        return false;
    }

    /**
     * @param sql      要替换VALUE的sql语句
     * @param key      需要替换占位符key
     * @param newValue 用来替换的值
     * @return 返回替换VALUE后的sql
     */
    public static String replaceValuePlaceholder(String sql, String key, String newValue) {
        // A null value is logged and replaced by "". Every occurrence of key + "_VALUE" is then
        // swapped for the escaped value. For example, with key D and value a'b, "where d =
        // 'D_VALUE'" becomes "where d = 'a''b'".
        if (newValue == null) {
            Logger.log("querycell", "new value is null. " + sql + ";         key = " + key);
            newValue = "";
        }
        return sql.replace(key + VALUE_SUFFIX, escapeSqlLiteral(newValue));
    }

    private static String escapeSqlLiteral(String value) {
        return value.replace("'", "''");
    }

    @Override
    protected void finalize() throws Throwable {
        // Performs the same unregistration as unregisterLinkReceiver when the unit is finalized.
        if(cell.isCanReceiveLinkMsg())
            EventBusHelper.unregister2(this);
        super.finalize();
    }

    @Override
    public void unregisterLinkReceiver() {
        if(cell.isCanReceiveLinkMsg())
            EventBusHelper.unregister2(this);
    }

    @Override
    public void clearValue() {
        // Writes "" straight to the cell, skipping setValue2, so no link message is posted for a
        // clear.
        cell.setValue("");
    }

    protected String linkValue;

    public String getLinkValue() {
        return linkValue;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }

    /**
     * 当组件收到了更新组件的消息之后，执行此回调更新组件的值
     * @param event 联动消息，包括来源组件的key和值
     */
    public void onEventMainThread(StringTriple event) {
        // Two independent reactions follow. First, if the sender's key equals this cell's link
        // key, the value is copied. Second, if any operate condition names the key as its first or
        // second operand, the number is stored into every matching slot, and the results of
        // OperateConditionCalculator.calculate for all conditions are added up. A null sender key
        // is treated as "".
        Logger.log(TAG, "onEventMainThread start.  key =" + event.getFirst());
        if(!cell.isCanReceiveLinkMsg()) {
            return;
        }
        String linkKey = event.getFirst();
        String linkValue = event.getSecond();
        linkKey = linkKey == null ? "" : linkKey;
        if (linkKey.equals(cell.getLinkKey())) {
            this.setValue2(this.context, linkValue);
        }
        boolean containLinkKey = false;
        List<OperateCondition> operateList = cell.getOperateList();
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
                // Text that is not a number, or a null value, counts as 0, so for example "abc"
                // sets the operand to 0 instead of stopping the update.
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

            // A negative total is ignored and the previous value kept. A total of 3.456 is
            // formatted with two decimals through StringUtils.formatDecimal and set with
            // setValue2.
            if (sum >= 0.0) {
                String sumStr = StringUtils.formatDecimal(sum, 2);
                this.setValue2(this.context, sumStr);
            }
        }
    }
}
