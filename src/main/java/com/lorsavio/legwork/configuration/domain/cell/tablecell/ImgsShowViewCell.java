/*
 * Picture display cell that reports CellType.PictureShowView. It keeps a list of show ids and a
 * checkbox flag for whether the pictures may be modified.
 */
package com.lorsavio.legwork.configuration.domain.cell.tablecell;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.cell.CellType;

import java.util.ArrayList;
import java.util.List;

public class ImgsShowViewCell extends AbstractTableCell
{

    private static final long serialVersionUID = 2065871012808229261L;

    @Remark(type = Remark.FieldType.TYPE_CHECKBOX, categoryType = Remark.CategoryType.CFGTYPE_COMMON, remark = "设置图片是否可修改")
    private boolean isModified;
	private List<String> showIdList = new ArrayList<String>();
	
	@Override
	public CellType getType()
	{
		return CellType.PictureShowView;
	}

	public List<String> getShowIdList()
	{
		return showIdList;
	}

	public void setShowIdList(List<String> showIdList)
	{
		this.showIdList = showIdList;
	}
	
	public void addShowId(String showId)
	{
		this.showIdList.add(showId);
	}
	public boolean isModified() {
		return isModified;
	}

	public void setModified(boolean isModified) {
		this.isModified = isModified;
	}
}
