/*
 * A submittable cell for media operations that records the kind of media it handles as an int
 * code.
 */
package com.lorsavio.legwork.configuration.domain.cell.tablecell;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.annotation.Remark.CategoryType;
import com.lorsavio.legwork.configuration.domain.cell.CellType;

public class VideoOperateViewCell extends AbstractTableCell {

	private static final long serialVersionUID = 2969223886159500794L;
	
	/**
	 * mediaType starts at 1, meaning video per its remark (2 means audio). setMediaType accepts
	 * any int without checking it against these codes.
	 */
	@Remark(categoryType=CategoryType.CFGTYPE_MUST,remark="操作的媒体类型：1 视频，2 音频")
	private int mediaType = 1;

	public VideoOperateViewCell(){
		this.canSubmit = true;
	}
	
	@Override
	public CellType getType() {
		return CellType.VideoOperateView;
	}

	
	/**
	 * @return the mediaType
	 */
	public int getMediaType() {
		return mediaType;
	}

	
	/**
	 * @param mediaType the mediaType to set
	 */
	public void setMediaType(int mediaType) {
		this.mediaType = mediaType;
	}

}
