/*
 * A text display cell whose content is either its own value or several keyed strings joined
 * together, with style options: gravity, minimum lines, single-line mode and per-status colors.
 * Its constructor leaves canSubmit as inherited, unlike the input cells. toString labels the cell
 * with its type followed by its value when that value has text, and by its key otherwise.
 */
package com.lorsavio.legwork.configuration.domain.cell.tablecell;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.annotation.Remark.CategoryType;
import com.lorsavio.legwork.configuration.domain.cell.CellType;
import com.lorsavio.legwork.configuration.domain.style.StatusColorParams;

import java.util.ArrayList;
import java.util.List;

import static com.lorsavio.legwork.configuration.domain.annotation.Remark.FieldType.TYPE_ADD_OBJ;
import static com.lorsavio.legwork.configuration.domain.annotation.Remark.FieldType.TYPE_CHECKBOX;
import static com.lorsavio.legwork.configuration.domain.annotation.Remark.FieldType.TYPE_MUL_SEL_FIELD;
import static com.lorsavio.legwork.configuration.domain.annotation.Remark.FieldType.TYPE_SEL_STRING;

public class TextViewCell extends AbstractTableCell {


	private static final long serialVersionUID = -467141100347563055L;

	@Remark(categoryType=CategoryType.CFGTYPE_STYLE,remark="控件内容的布局属相 暂时只支持属右")
	protected String gravity;
	
	/**
	 * joinConnector and joinKeyList together describe a joined string: the keys to read and the
	 * separator between them. The connector has no initializer and stays null until set.
	 */
	@Remark(categoryType=CategoryType.CFGTYPE_RARELY_USE,remark="用于拼接各字符串的连接符(默认为空格)")
	private String joinConnector;
	
	@Remark(categoryType=CategoryType.CFGTYPE_STYLE,remark = "最小行数")
	protected int minLine = 0;
	
	/**
	 * styleType and textType are picked from the named selection sources "styleType" and
	 * "textType", and start as "style_type_none" and "text".
	 */
	@Remark(categoryType = CategoryType.CFGTYPE_STYLE , remark = "文本控件风格" ,selSource = "styleType",
			type = TYPE_SEL_STRING)
	protected String styleType = "style_type_none";
	
	@Remark(categoryType=CategoryType.CFGTYPE_COMMON,remark = "控件接收值类型",selSource = "textType",type = TYPE_SEL_STRING)
	protected String textType="text";
	
	/**
	 * statusList starts empty, and setStatusList replaces the reference outright instead of
	 * merging entries.
	 */
	@Remark(addSourceClass = "com.lorsavio.legwork.configuration.domain.style.StatusColorParams", 
			categoryType = CategoryType.CFGTYPE_STYLE, remark = "当文本风格为status，穷举所有的状态，每个状态显示一种颜色", 
			type = TYPE_ADD_OBJ)
	protected List<StatusColorParams> statusList=new ArrayList<StatusColorParams>();
	
	@Remark(categoryType = CategoryType.CFGTYPE_STYLE , remark = "是否单行显示" , type = TYPE_CHECKBOX)
	protected boolean isSingleLine = false;
	
	@Remark(categoryType=CategoryType.CFGTYPE_RARELY_USE,remark = "用于获取待拼接的字符串key值集合",type=TYPE_MUL_SEL_FIELD)
	private List<String> joinKeyList = new ArrayList<String>();
	
	
	public TextViewCell(){

	}
	@Override
	public CellType getType() {
		return CellType.TextView;
	}

	public String getTextType()
	{
		return this.textType;
	}

	public void setTextType(String textType)
	{
		this.textType=textType;
	}
	public String getGravity() {
		return gravity;
	}

	public void setGravity(String gravity) {
		this.gravity = gravity;
	}
	public int getMinLine() {
		return minLine;
	}
	public void setMinLine(int minLine) {
		this.minLine = minLine;
	}
	public List<StatusColorParams> getStatusList() {
		return statusList;
	}
	public void setStatusList(List<StatusColorParams> statusList) {
		this.statusList = statusList;
	}

	public String getStyleType() {
		return styleType;
	}

	public void setStyleType(String styleType) {
		this.styleType = styleType;
	}

	/**
	 * @return the isSingleLine
	 */
	public boolean isSingleLine() {
		return isSingleLine;
	}

	/**
	 * @param isSingleLine the isSingleLine to set
	 */
	public void setSingleLine(boolean isSingleLine) {
		this.isSingleLine = isSingleLine;
	}
	
	
	public List<String> getJoinKeyList() {
		return joinKeyList;
	}

	public void setJoinKeyList(List<String> joinKeyList) {
		this.joinKeyList = joinKeyList;
	}
	
	public void addJoinKey(String key)
	{
		this.joinKeyList.add(key);
	}

	public String getJoinConnector() {
		return joinConnector;
	}

	public void setJoinConnector(String joinConnector) {
		this.joinConnector = joinConnector;
	}

	@Override
	public String toString()
	{
		// value and key are inherited fields. A value of only whitespace counts as empty: value
		// "abc" gives "<type>[abc]", while value "  " or null gives "<type>[" followed by the key
		// and "]".
		if(value!=null && !value.trim().isEmpty())
		{
			return this.getType()+"["+this.value+"]";
		}
		else
		{
			return this.getType()+"["+key+"]";
		}
	}
}
