/*
 * Describes one configurable form or query control: the key used to exchange data with the
 * backend, submit and field classification, style, required flag, validation rules, page-to-page
 * value passing, linkage between controls and local query conditions. Each field carries a Remark
 * annotation giving its category, description and input kind. The constructor gives every instance
 * a sequential id and creates the layout object and three empty lists, which the add methods and
 * the checks below rely on. checkWarning and checkError extend the superclass results with
 * control-specific messages, and toString builds a short label for the control.
 */
package com.lorsavio.legwork.configuration.domain.cell;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.annotation.Remark.CategoryType;
import com.lorsavio.legwork.configuration.domain.annotation.Remark.FieldType;
import com.lorsavio.legwork.configuration.domain.cell.querycell.FilterCondition;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.OperateCondition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractComponentCell extends AbstractCell implements Serializable {
	private static final long serialVersionUID = -252343246382059797L;
	
	public static final String VALUESUFFIX = "_VALUE";
	
	/**
	 * These three values, together with type_table_field and type_query_field, are what fieldType
	 * is compared against in the checks below.
	 */
	public static final int type_none_field = 0;//控件既不是table字段，也不查询字段（无实际意义）
	public static final int type_business = 1;//提交字段--主要业务字段
	/**
	 * This shares the value 0 with type_none_field, so a stored 0 only has meaning relative to the
	 * field it is stored in.
	 */
	public static final int type_business_main = 0;//提交字段--主要业务字段-主表的条件参数
	public static final int type_business_items = 5;//提交字段--主要业务字段-子表条件参数
	public static final int type_table_field = 10;//正常table字段
	public static final int type_query_field = 11;//查询条件字段	
	
	//配置层使用的rawid
	private static int rawId = 0;
	
	@Remark(categoryType = CategoryType.CFGTYPE_TABLE, remark = "与后台交互时接口对应key值", type = FieldType.TYPE_SEL_FIELD)
	protected String key;
	
	/**
	 * Defaults to type_business (1).
	 */
	@Remark(categoryType = CategoryType.CFGTYPE_TABLE, remark = "控件的提交类型,用于配置提交数据时，放到哪个数据块中 ", type = FieldType.TYPE_SEL_STRING, selSource = "submitType")
	protected int submitType = type_business;
	
	@Remark(categoryType = CategoryType.CFGTYPE_ASSITANCE, remark = "只有快捷配置时使用，用于配置两列式表单左边的label文本")
	protected String assitanceLabel;
	
	@Remark(categoryType = CategoryType.CFGTYPE_ASSITANCE, remark = "只有快捷配置时使用，用于配置行控件边缘类型, normal: 下面细分割线， bottom：下面粗分割线，top:上下都有细分割线，none_wrap_content:无分割线，且采用wrap_content布局, use_old_config 使用旧配置, none：等同于use_old_config（已废弃）", type = FieldType.TYPE_SEL_STRING, selSource = "rowStyleType")
	private String assitanceRowStyleType        = "center";
	
	/**
	 * The annotation gives -1 as the system default size; any other value is a size in sp.
	 */
	@Remark(categoryType = CategoryType.CFGTYPE_STYLE, remark = "控件字体大小， -1 使用系统默认大小,单位 sp")
	protected int fontSize                      = -1;
	
	@Remark(categoryType = CategoryType.CFGTYPE_STYLE, remark = "字体颜色,格式为：ffRRGGBB")
	protected String fontColor;
	
	@Remark(categoryType = CategoryType.CFGTYPE_MUST, remark = "勾选后，必须填写值，不能为空", type = FieldType.TYPE_CHECKBOX)
	protected boolean isMustSubmit;
	
	/**
	 * This list is created empty in the constructor and must stay non-null, because addValidate
	 * appends to it directly.
	 */
	@Remark(addSourceClass = "com.lorsavio.legwork.configuration.domain.cell.Validate", 
			categoryType = CategoryType.CFGTYPE_COMMON, remark = "验证条件集合", type = FieldType.TYPE_MUL_ADD_OBJ)
	protected List<Validate> validateList;//验证条件集合
	
	@Remark(categoryType = CategoryType.CFGTYPE_MUST, remark = "控件属性名称（当无法提交时，提示用户的哪个属性没有填写或者下拉选择属性是没有数据）")
	protected String remark;
	
	@Remark(categoryType = CategoryType.CFGTYPE_COMMON, remark = "控件的默认值",  type = FieldType.TYPE_TEXT_MULTI)
	protected String value;//默认值
	
	@Remark(categoryType = CategoryType.CFGTYPE_STYLE, remark = "控件后缀内容")
	protected String suffixValue;
	
	/**
	 * The default type_none_field makes checkWarning report that the control is neither a submit
	 * control nor a query control until this is set.
	 */
	@Remark(categoryType = CategoryType.CFGTYPE_MUST, remark = "选择当前字段为table提交数据还是为查询提交数据", type = FieldType.TYPE_SEL_STRING, selSource = "fieldType")
	protected int fieldType = type_none_field;
	
	@Remark(categoryName = "页面间传值配置", categoryType = CategoryType.CFGTYPE_CUS5, remark = "传值时，将传值到本控件的上一个页面控件的key值，传值时使用. 如果这个值没有，就使用key进行匹配")
	protected String previousKey;// 上一个界面传值过来的对应的key
	
	@Remark(categoryName = "页面间传值配置", categoryType = CategoryType.CFGTYPE_CUS5, remark = "是否允许允许接收上个页面的传值", type = FieldType.TYPE_CHECKBOX)
	protected boolean canReceivePreValue        = true;// 是否可以接受上一个页面的值，true：允许， false：不允许
	
	@Remark(categoryType = CategoryType.CFGTYPE_RELATE, remark = "是否允许发起联动消息", type = FieldType.TYPE_CHECKBOX)
	protected boolean canSendLinkMsg            = false;//是否发起联动消息
	
	@Remark(categoryType = CategoryType.CFGTYPE_RELATE, remark = "是否允许接收联动消息", type = FieldType.TYPE_CHECKBOX)
	protected boolean canReceiveLinkMsg         = false;//是否接收联动消息
	
	@Remark(categoryType = CategoryType.CFGTYPE_RELATE, remark = "赋值联动效果对应控件的KEY值")
    protected String linkKey;
	
	@Remark(categoryType = CategoryType.CFGTYPE_RELATE, remark = "是否使用联动传值ID(反之使用联动传值name)", type = FieldType.TYPE_CHECKBOX)
    protected boolean isUseLinkId               = true;//是否使用联动传值id
	
	@Remark(categoryType = CategoryType.CFGTYPE_RELATE, remark = "联动后是否自动更新显示第一个值", type = FieldType.TYPE_CHECKBOX)
	private boolean isAutoUpdateByLinkMsg       = true;
	
	@Remark(addSourceClass = "com.lorsavio.legwork.configuration.domain.cell.tablecell.OperateCondition", 
			categoryType = CategoryType.CFGTYPE_RELATE, remark = "通过其他控件自动更新本控件的值", type = FieldType.TYPE_MUL_ADD_OBJ)
	protected List<OperateCondition> operateList;//联动更新值操作配置
	
	@Remark(addSourceClass = "com.lorsavio.legwork.configuration.domain.cell.querycell.FilterCondition", 
			categoryType = CategoryType.CFGTYPE_QUERY, remark = "查询控件时的搜索条件信息", type = FieldType.TYPE_MUL_ADD_OBJ)
	protected List<FilterCondition> conditionList;// 本地查询搜索条件信息
	
	@Remark(categoryType = CategoryType.CFGTYPE_QUERY, remark = "当使用本地sql查询语句查询时，sql语句中的key")
	protected String sqlKey;
	
	@Remark(categoryType = CategoryType.CFGTYPE_STYLE, remark = "控件布局信息", type = FieldType.TYPE_OBJECT)
	protected LayParams layoutParams;
	
	@Remark(categoryType = CategoryType.CFGTYPE_QUERY, remark = "是否改变值后立即查询，仅支持本地查询", type = FieldType.TYPE_CHECKBOX)
	protected boolean queryImmediate;
	
	@Remark(categoryType = CategoryType.CFGTYPE_MUST, remark = "表单单元格所在列数")
	protected int col;
	
	@Remark(categoryType = CategoryType.CFGTYPE_MUST, remark = "表单单元格所占列数")
	protected int colSpan;
	
	/**
	 * 配置层使用的rawid(控件唯一id值)
	 */
	public AbstractComponentCell(){
		super();
		// The counter is static, so ids count up across every instance built in the process: the
		// first three controls get "0", "1" and "2". Being static, it is not part of serialized
		// state and starts again at 0 each time the class is loaded.
		id = String.valueOf(rawId ++);
		// Creating these objects up front lets callers append through addValidate, addOperate and
		// addConditionList without checking for null. toString and checkError also call isEmpty
		// and size on conditionList unguarded.
		layoutParams = new LayParams();
		validateList = new ArrayList<Validate>();
		operateList = new ArrayList<OperateCondition>();
		conditionList = new ArrayList<FilterCondition>();
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public int getSubmitType() {
		return submitType;
	}

	public void setSubmitType(int submitType) {
		this.submitType = submitType;
	}

	public String getAssitanceLabel() {
		return assitanceLabel;
	}

	public void setAssitanceLabel(String assitanceLabel) {
		this.assitanceLabel = assitanceLabel;
	}

	public String getAssitanceRowStyleType() {
		return assitanceRowStyleType;
	}

	public void setAssitanceRowStyleType(String assitanceRowStyleType) {
		this.assitanceRowStyleType = assitanceRowStyleType;
	}
	
	public int getFontSize() {
		return fontSize;
	}

	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}
	
	public String getFontColor() {
		return fontColor;
	}

	public void setFontColor(String fontColor) {
		this.fontColor = fontColor;
	}

	public boolean isMustSubmit() {
		return isMustSubmit;
	}
	
	public void setMustSubmit(boolean isMustSubmit) {
		this.isMustSubmit = isMustSubmit;
	}
	
	public List<Validate> getValidateList() {
		return validateList;
	}

	/**
	 * The caller's list is stored by reference, so later changes to it show up here. Passing null
	 * makes addValidate throw a NullPointerException.
	 */
	public void setValidateList(List<Validate> validateList) {
		this.validateList = validateList;
	}
	
	public void addValidate(Validate validate) {
		this.validateList.add(validate);
	}

	public int getCol() {
        return col;
    }

    public void setCol(int col) {
        this.col = col;
    }

    public int getColSpan() {
        return colSpan;
    }

    public void setColSpan(int colSpan) {
        this.colSpan = colSpan;
    }

    public String getPreviousKey() {
		return previousKey;
	}

	public void setPreviousKey(String previousKey) {
		this.previousKey = previousKey;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public LayParams getLayoutParams() {
		return layoutParams;
	}

	public void setLayoutParams(LayParams layoutParams) {
		this.layoutParams = layoutParams;
	}

	public boolean isCanSendLinkMsg() {
		return canSendLinkMsg;
	}

	public void setCanSendLinkMsg(boolean canSendLinkMsg) {
		this.canSendLinkMsg = canSendLinkMsg;
	}

	public boolean isCanReceiveLinkMsg() {
		return canReceiveLinkMsg;
	}

	public void setCanReceiveLinkMsg(boolean canReceiveLinkMsg) {
		this.canReceiveLinkMsg = canReceiveLinkMsg;
	}

	public String getLinkKey() {
		return linkKey;
	}

	public void setLinkKey(String linkKey) {
		this.linkKey = linkKey;
	}

	public boolean isAutoUpdateByLinkMsg() {
		return isAutoUpdateByLinkMsg;
	}

	public void setAutoUpdateByLinkMsg(boolean isAutoUpdateByLinkMsg) {
		this.isAutoUpdateByLinkMsg = isAutoUpdateByLinkMsg;
	}

	public List<OperateCondition> getOperateList() {
		return operateList;
	}

	/**
	 * The list is stored by reference. If it is null, addOperate fails.
	 */
	public void setOperateList(List<OperateCondition> operateList) {
		this.operateList = operateList;
	}

	public void addOperate(OperateCondition condition) {
		this.operateList.add(condition);
	}

	public boolean isCanReceivePreValue() {
		return canReceivePreValue;
	}

	public void setCanReceivePreValue(boolean canReceivePreValue) {
		this.canReceivePreValue = canReceivePreValue;
	}

    public List<FilterCondition> getConditionList() {
        return conditionList;
    }

    /**
     * toString, checkError and addConditionList all dereference this list, so it must not be set
     * to null.
     */
    public void setConditionList(List<FilterCondition> conditionList) {
        this.conditionList = conditionList;
    }
    
    public void addConditionList(FilterCondition condition) {
    	conditionList.add(condition);
    }

	public String getSqlKey() {
		return sqlKey;
	}

	public void setSqlKey(String sqlKey) {
		this.sqlKey = sqlKey;
	}

	public boolean isQueryImmediate() {
		return queryImmediate;
	}

	public void setQueryImmediate(boolean queryImmediate) {
		this.queryImmediate = queryImmediate;
	}

	public int getFieldType() {
		return fieldType;
	}

	public void setFieldType(int fieldType) {
		this.fieldType = fieldType;
	}

	public boolean isUseLinkId() {
		return isUseLinkId;
	}

	public void setUseLinkId(boolean isUseLinkId) {
		this.isUseLinkId = isUseLinkId;
	}

	public String getSuffixValue() {
        return suffixValue;
    }

    public void setSuffixValue(String suffixValue) {
        this.suffixValue = suffixValue;
    }

    @Override
	public String checkWarning() {
		// Each check appends a line ending in "\n" to whatever the superclass reported. An empty
		// result therefore means no warnings.
		String warning = super.checkWarning();
		if (fieldType == type_none_field) {
			warning += "控件没有指定是提交控件还是查询控件\n";
		}
		// A required control needs remark text, because that text names the missing attribute to
		// the user. Null and "" both count as empty here.
		if(isMustSubmit() && stringIsEmpty(getRemark())) {
			warning += "必填项提示信息为空\n";
		}
		return warning;
	}

	@Override
	public String checkError() {
		String error = super.checkError();
		// Checks only run when the inherited canSubmit flag is set. For example, fieldType 10 with
		// key "" adds the message, while fieldType 11 with the same key does not.
		if (canSubmit && fieldType == type_table_field && (key == null || key.isEmpty())) {
			error += "提交控件key为必填项\n";
		}
		// A query control needs at least one of these: a non-empty sqlKey, or one or more filter
		// conditions. With sqlKey null and zero conditions, the message is added.
		if (canSubmit && fieldType == type_query_field && (sqlKey == null || sqlKey.isEmpty()) && conditionList.size() == 0) {
			error += "查询控件sqlkey 或 conditionList 不可都为空\n";
		}
		return error;
	}

	@Override
	public String toString() {
		String str;
		// When filter conditions exist, the label is the inherited type followed by the first
		// condition's name in brackets. Otherwise it uses the key in brackets, or the type alone
		// if key is null.
		if(!conditionList.isEmpty()) {
			str = conditionList.get(0).getName();
			str = type + "[" + str + "]";
		} else {
			if (key != null) {
				str = getType() + "[" + key + "]";
			} else {
				str = "" + getType();
			}
		}
		return str;
	}
	
	/**
	 * Unlike the inline checks in checkError, this returns true for both null and "".
	 */
	protected boolean stringIsEmpty(String str) {
		return str == null || str.equals("");
	}
}
