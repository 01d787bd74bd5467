package com.lorsavio.lib.configuration.cellunit;

import android.content.Context;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 表示一个“组件”实例
 */
public interface Unit {

    /**
     * Stores a new value for the component. In BaseUnit the value is posted to linked components
     * first, when the cell may send link messages.
     */
    void setValue2(Context context, String value);

    /**
     * BaseUnit ignores flag and passes the value to setValue2.
     */
    void setValueWithFlag(Context context, String value, String flag);

    /**
     * 用于查询组件的“值”属性
     *
     * @return 组件的“值”属性
     */
    String getValue();

    /**
     * Unit是否有值
     *
     * @return true - 没有值；false - 有值
     */
    boolean isValueEmpty();

    /**
     * 表单验证时，若提交类型为必填，则需要验证是否有值
     *
     * @return 验证结果。【注】如果验证失败，返回true；反之则返回false
     */
    boolean validateRequired(Context context);

    /**
     * 对组件中的值进行合法性或格式验证
     *
     * @return 验证结果。【注】成功，返回true；反之则返回false
     */
    boolean validateInput(Context context) throws Exception;

    /**
     * 按提交类型将组件的提交值填入对应的json中
     */
    boolean fillSubmitData(Context context, JSONObject mainJsonObj, String otherType, JSONObject mainTable,
                           JSONObject nextTable, JSONObject key, JSONObject temp, JSONObject processJson,
                           JSONObject value_value, JSONArray detailJsonArray) throws JSONException;

    /**
     * Fills the params used for submission. DefaultUnit adds nothing.
     */
    void fillParams(Context context, Map<String, String> params);

    /**
     * 将组件的值按key填入params中
     */
    boolean fillParamMap(Context context, Map<String, String> params);

    /**
     * Item的新增与修改操作：将组件内的数据作为数据库操作的内容时，需要建立数据库字段与值的映射关系
     */
    void appendKeysAndValues(StringBuilder keys, StringBuilder values);

    /**
     * Item的新增与修改操作：将组件内的数据作为update数据库操作的内容时，需要建立数据库字段与值的映射关系
     */
    void appendUpdateClause(StringBuilder keys, List<Object> values);

    /**
     * @param value 组件接收到的value值
     */
    boolean acceptValue(Context context, String value);

    /**
     * Called with the new value. DefaultUnit does nothing here.
     */
    void onValueChanged(Context context, String value);

    /**
     * 认为该组件的生命周期结束：如注销EventBus
     */
    void unregisterLinkReceiver();

    /**
     * 清空组件内数据
     */
    void clearValue();

    /**
     * 替换SQL语句中的VALUE占位符
     *
     * @param sql 对该sql语句的VALUE进行替换
     * @return 返回替换了VALUE的SQL语句
     */
    String replaceSqlValue(String sql);

    /**
     * 将组件的查询过滤条件添加到array中
     *
     * @param array 过滤条件列表
     * @return 添加成功返回true，反之返回false
     */
    boolean addQueryFilters(Context context, JSONArray array);
}
