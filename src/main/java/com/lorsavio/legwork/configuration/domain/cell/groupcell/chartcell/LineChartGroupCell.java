/*
 * Reuses every BarChartGroupCell setting for a line chart, reports LineChartFragment as its type,
 * and adds an integer scale that starts at 0.
 */
package com.lorsavio.legwork.configuration.domain.cell.groupcell.chartcell;

import com.lorsavio.legwork.configuration.domain.annotation.ConfigLabel;
import com.lorsavio.legwork.configuration.domain.cell.CellType;

/**
 * 折线统计图组合控件配置
 */
@ConfigLabel(label = "LineChartGroupCell控件")
public class LineChartGroupCell extends BarChartGroupCell {
	/**
	 * @Comments : 序列化
	 */
	private static final long serialVersionUID = 7995352425113893207L;

	@Override
	public CellType getType() {
		return CellType.LineChartFragment;
	}
	
	/**
	 * Has no Remark annotation, unlike the inherited settings. It is changed only through
	 * setScale.
	 */
	private int scale = 0;


	public int getScale() {
		return scale;
	}

	public void setScale(int scale) {
		this.scale = scale;
	}

}
