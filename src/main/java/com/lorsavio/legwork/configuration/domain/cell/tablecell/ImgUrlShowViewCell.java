/*
 * Table cell that stores one image URL string and reports ImgUrlShowView as its type; it holds the
 * URL only and does no loading itself.
 */
package com.lorsavio.legwork.configuration.domain.cell.tablecell;

import com.lorsavio.legwork.configuration.domain.cell.CellType;

/**
 * 显示一张网络图片
 */
public class ImgUrlShowViewCell extends AbstractTableCell {

	private static final long serialVersionUID = 1L;

	private String imgUrl;

	@Override
	public CellType getType() {
		return CellType.ImgUrlShowView;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
}
