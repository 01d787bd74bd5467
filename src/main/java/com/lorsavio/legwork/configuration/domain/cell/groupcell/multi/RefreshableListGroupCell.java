/*
 * Extends the list-view group cell with a query header and two switches, pull-down refresh and
 * pull-up load-more, both on by default, and reports CellType.RefreshableListFragment. Each
 * instance also stores a refreshTimeId taken from the clock when it is built.
 */
package com.lorsavio.legwork.configuration.domain.cell.groupcell.multi;

import com.lorsavio.legwork.configuration.domain.annotation.ConfigLabel;
import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.cell.CellType;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.ListViewGroupCell;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.QueryHeaderGroupCell;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@ConfigLabel(label = "RefreshableListGroupCell控件")
public class RefreshableListGroupCell extends ListViewGroupCell {

	private static final long serialVersionUID = -4770114918524170491L;

	@Remark(categoryType=Remark.CategoryType.CFGTYPE_MUST,remark="查询头group控件",type=Remark.FieldType.TYPE_OBJECT)
	private QueryHeaderGroupCell queryHeaderCell = new QueryHeaderGroupCell();
	
	@Remark(categoryType=Remark.CategoryType.CFGTYPE_MUST,remark="是否支持下拉刷新",type=Remark.FieldType.TYPE_CHECKBOX)
	private boolean isUseHeader = true;
	
	@Remark(categoryType=Remark.CategoryType.CFGTYPE_MUST,remark="是否支持上拉加载更多",type=Remark.FieldType.TYPE_CHECKBOX)
	private boolean isUseBottomer = true;
	
	/**
	 * The initializer runs once per construction, so two cells built in the same second get equal
	 * ids, and a build at 14:05:09 ends the 14-digit id with 140509.
	 */
	private String refreshTimeId = getRefreshId();

	@Override
	public CellType getType() {
		return CellType.RefreshableListFragment;
	}

	public QueryHeaderGroupCell getQueryHeaderCell() {
		return queryHeaderCell;
	}

	public void setQueryHeaderCell(QueryHeaderGroupCell queryHeaderCell) {
		this.queryHeaderCell = queryHeaderCell;
		// Paging is switched on only after the field is assigned, so passing null stores null and
		// then throws NullPointerException.
		queryHeaderCell.setUsePaging(true);
	}

	public boolean isUseHeader() {
		return isUseHeader;
	}

	public void setUseHeader(boolean isUseHeader) {
		this.isUseHeader = isUseHeader;
	}

	public boolean isUseBottomer() {
		return isUseBottomer;
	}

	public void setUseBottomer(boolean isUseBottomer) {
		this.isUseBottomer = isUseBottomer;
	}

	public String getRefreshTimeId() {
		return refreshTimeId;
	}

	public void setRefreshTimeId(String refreshTimeId) {
		this.refreshTimeId = refreshTimeId;
	}
	
	private static String getRefreshId(){
		Date date = Calendar.getInstance().getTime();
		// A new SimpleDateFormat is built on each call and uses the default time zone.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		return format.format(date);
	}
	
}
