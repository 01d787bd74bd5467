/*
 * Holds the settings of a group cell that queries data and can prompt or update on the result.
 * Each setting is a private field with a plain getter and setter, and each one carries a Remark
 * annotation giving its category, remark text and, for some, an input type. The setters store what
 * they are given without checks, so null or empty values pass straight through. The query-related
 * text fields start as null, the flags start at fixed defaults, and the two object fields start as
 * new empty instances.
 */
package com.lorsavio.legwork.configuration.domain.cell.groupcell;

import static com.lorsavio.legwork.configuration.domain.annotation.Remark.CategoryType.CFGTYPE_ASSITANCE;
import static com.lorsavio.legwork.configuration.domain.annotation.Remark.CategoryType.CFGTYPE_CUS4;
import static com.lorsavio.legwork.configuration.domain.annotation.Remark.CategoryType.CFGTYPE_MUST;
import static com.lorsavio.legwork.configuration.domain.annotation.Remark.CategoryType.CFGTYPE_STYLE;
import static com.lorsavio.legwork.configuration.domain.annotation.Remark.FieldType.TYPE_CHECKBOX;
import static com.lorsavio.legwork.configuration.domain.annotation.Remark.FieldType.TYPE_MUL_SEL_OBJ;
import static com.lorsavio.legwork.configuration.domain.annotation.Remark.FieldType.TYPE_OBJECT;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.forminfo.ModuleInfo;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Description [ 用于更新和查询的控件 ]
 *
 */
public abstract class UpdateGroupCell extends AbstractGroupCell {

	private static final long serialVersionUID = -6974264135444368393L;

	/**
	 * 查询无数据时是否提示
	 */
	@Remark(
		categoryType = CFGTYPE_STYLE,
		remark = "当查询无数据时，是否提示用户",
		type = TYPE_CHECKBOX
	)
	private boolean isShowPrompt = true;
	
	/**
	 * 更新模块
	 */
	@Remark(
		categoryName = "更新数据属性组",
		categoryType = CFGTYPE_CUS4,
		remark = "界面从后台获取数据的接口名"
	)
	private String updateModel;
	
	/**
	 * 模块信息
	 */
	@Remark(
		categoryType = CFGTYPE_MUST,
		remark = "控件模块",
		type = TYPE_OBJECT
	)
	private ModuleInfo moduleInfo = new ModuleInfo();
	
	/**
	 * 启用表单快捷配置
	 */
	@Remark(
		categoryType = CFGTYPE_ASSITANCE,
		remark = "是否启用快捷配置，启用后moduleInfo内容将会被覆盖",
		type = TYPE_CHECKBOX
	)
	private boolean enableAssistance = false;
	
	/**
	 * 控件集合
	 */
	@Remark(
		categoryType = CFGTYPE_ASSITANCE,
		remark = "辅助配置两列基本表单模块，用于生成moduleInfo，如果此属性不为空，moduleInfo内容将会被覆盖",
		selSource = "componentCell",
		type = TYPE_MUL_SEL_OBJ
	)
	private List<AbstractComponentCell> assitanceCellList = new ArrayList<AbstractComponentCell>();

	/**
	 * 查询语句
	 */
	@Remark(
		categoryName = "更新数据属性组",
		categoryType = CFGTYPE_CUS4,
		remark = " 查询模块的查询语句，值不为null时，代表控件的查询条件配置失效，使用此语句进行查询，目前只支持本地查询"
	)
	private String updateSql;
	
	/**
	 * 是否更新
	 */
	@Remark(
		categoryName = "更新数据属性组",
		categoryType = CFGTYPE_CUS4,
		remark = "是否更新, 对于查询模块是否需要直接查询",
		type = TYPE_CHECKBOX
	)
	private boolean needUpdate = false;
	/**
	 * 网络查询
	 */
	public final static int TYPE_NETWORK_QUERY = 0;
	
	/**
	 * 本地查询
	 */
	public final static int TYPE_LOCAL_QUERY = 1;

	/**
	 * The bean property is called showPrompt while the field keeps the is prefix. It starts as
	 * true, so the prompt stays on unless setShowPrompt(false) is called.
	 */
	public boolean isShowPrompt() {
		return isShowPrompt;
	}

	public void setShowPrompt(boolean isShowPrompt) {
		this.isShowPrompt = isShowPrompt;
	}

	public String getUpdateModel() {
		return updateModel;
	}

	public void setUpdateModel(String updateModel) {
		this.updateModel = updateModel;
	}

	/**
	 * Returns the stored instance itself, so callers that change it change this cell's
	 * configuration. It is never null unless setModuleInfo(null) has been called, because the
	 * field starts as a new ModuleInfo.
	 */
	public ModuleInfo getModuleInfo() {
		return moduleInfo;
	}

	public void setModuleInfo(ModuleInfo moduleInfo) {
		this.moduleInfo = moduleInfo;
	}
	
	/**
	 * Starts as false, so assistance configuration is off until it is set.
	 */
	public boolean isEnableAssistance() {
		return enableAssistance;
	}

	public void setEnableAssistance(boolean enableAssistance) {
		this.enableAssistance = enableAssistance;
	}

	/**
	 * Returns the list itself, an empty ArrayList by default, so items added through it belong to
	 * this cell. After setAssitanceCellList(null) this getter returns null.
	 */
	public List<AbstractComponentCell> getAssitanceCellList() {
		return assitanceCellList;
	}

	public void setAssitanceCellList(List<AbstractComponentCell> assitanceCellList) {
		this.assitanceCellList = assitanceCellList;
	}

	/**
	 * @return the updateSql
	 */
	public String getUpdateSql() {
		// Null by default, which per its remark is the state where the cell's own query conditions
		// stay in effect.
		return updateSql;
	}

	/**
	 * @param updateSql the updateSql to set
	 */
	public void setUpdateSql(String updateSql) {
		this.updateSql = updateSql;
	}

	/**
	 * @return the needUpdate
	 */
	public boolean isNeedUpdate() {
		// Starts as false, so no direct query happens unless it is enabled.
		return needUpdate;
	}

	/**
	 * @param needUpdate the needUpdate to set
	 */
	public void setNeedUpdate(boolean needUpdate) {
		this.needUpdate = needUpdate;
	}
}
