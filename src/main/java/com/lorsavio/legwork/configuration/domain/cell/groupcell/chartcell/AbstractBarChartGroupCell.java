/*
 * Holds the layout and behaviour settings of a bar chart group cell: axis titles, the initial
 * visible range, range limits, pan and zoom flags, sorting, bar size and a stored Y total. Every
 * field is protected, so subclasses read the fields directly as well as through the plain getters
 * and setters. The setters check nothing, so a minimum above its maximum is stored as given.
 * getType reports the bar-chart cell type, and the subclasses replace it with their own cell type.
 */
package com.lorsavio.legwork.configuration.domain.cell.groupcell.chartcell;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.annotation.Remark.CategoryType;
import com.lorsavio.legwork.configuration.domain.cell.CellType;

/**
 * Not declared abstract, so it can be instantiated on its own. In that case getType reports
 * BarChartFragment.
 */
public class AbstractBarChartGroupCell extends AbstractChartGroupCell {
	private static final long serialVersionUID = 5037032482129086848L;
	/**
	 * Unlike the fields below, it has no default and stays null until setGroupIdKey is called.
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_MUST,
			remark = " 图表组标识key"
	)
	protected String groupIdKey;
	
	/**
	 * X轴标签
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_MUST,
			remark = "统计图x轴标题"
	)
	protected String xaxisTitle;
	/**
	 * Y轴标签
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_MUST,
			remark = "统计图y轴标题"
	)
	protected String yaxisTitle;
	
	/**
	 * X轴最小可见坐标
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_STYLE,
			remark = "初次载入时图标的X轴的最小可见坐标"
	)
	protected double xaxisMin=0.5;
	
	/**
	 * X轴最大可见坐标
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_STYLE,
			remark = "初次载入时图标的X轴的最大可见坐标"
	)
	protected double xaxisMax=5.5;
	/**
	 * Y轴最小可见坐标
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_STYLE,
			remark = "初次载入时图标的Y轴的最小可见坐标"
	)
	protected double yaxisMin=0;
	/**
	 * Y轴最大可见坐标
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_STYLE,
			remark = "初次载入时图标的Y轴的最大可见坐标"
	)
	protected double yaxisMax=10;
	
	/**
	 * 限制X轴最小可见坐标
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_STYLE,
			remark = "图标在X轴上的可见范围下限"
	)
	protected double xaxisMinLimits=0;
	
	/**
	 * 限制X轴最大可见坐标
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_STYLE,
			remark = "图标在X轴上的可见范围上限"
	)
	protected double xaxisMaxLimits=0;
	
	/**
	 * 限制Y轴最小可见坐标
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_STYLE,
			remark = "图标在Y轴上的可见范围下限"
	)
	protected double yaxisMinLimits=0;
	
	/**
	 * 限制Y轴最大可见坐标
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_STYLE,
			remark = "图标在Y轴上的可见范围上限"
	)
	protected double yaxisMaxLimits=0;
	
	/**
	 * 是否显示坐标轴
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_MUST,
			remark = "是否显示坐标轴",
			type = Remark.FieldType.TYPE_CHECKBOX
	)
	protected boolean isShowGrid=false;
	
	/**
	 * 是否显示缩放按钮
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_MUST,
			remark = "是否显示缩放按钮",
			type = Remark.FieldType.TYPE_CHECKBOX
	)
	protected boolean isZoomBtnVisible=false;
	
	/**
	 * 是否显示数据对应Y轴刻度值,默认显示
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_MUST,
			remark = "是否显示数据对应Y轴刻度值",
			type = Remark.FieldType.TYPE_CHECKBOX
	)
	protected boolean isDisplayChartValues=true;
	
	/**
	 * x轴允许拖动
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_MUST,
			remark = "是否允许X轴方向滑动",
			type = Remark.FieldType.TYPE_CHECKBOX
	)
	protected boolean isPanabledX=true;
	
	/**
	 * y轴允许拖动
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_MUST,
			remark = "是否允许Y轴方向滑动",
			type = Remark.FieldType.TYPE_CHECKBOX
	)
	protected boolean isPanabledY=false;
	
	/**
	 * 是否根据Y value 值大小进行排序显示
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_MUST,
			remark = "是否根据Y value 值大小进行排序显示",
			type = Remark.FieldType.TYPE_CHECKBOX
	)
	protected boolean isSortYValue=true;
	
	/**
	 * 数据组合图间隙
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_STYLE,
			remark = "数据group展示图间隔"
	)
	protected double barSpacing=1;
	
	/**
	 * 数据组合图宽度
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_STYLE,
			remark = "数据group展示图宽度"
	)
	protected float barWidth=30f;
	
	/**
	 * 数据总数
	 */
	protected double sumYValue=0d;

	/**
	 * Starts as false, so the axes are hidden by default.
	 */
	public boolean isShowGrid() {
		return isShowGrid;
	}


	public void setShowGrid(boolean isShowGrid) {
		this.isShowGrid = isShowGrid;
	}


	/**
	 * Starts as false, so the zoom button is hidden by default.
	 */
	public boolean isZoomBtnVisible() {
		return isZoomBtnVisible;
	}


	public void setZoomBtnVisible(boolean isZoomBtnVisible) {
		this.isZoomBtnVisible = isZoomBtnVisible;
	}


	/**
	 * Starts as true, so the Y value of each data point is shown by default.
	 */
	public boolean isDisplayChartValues() {
		return isDisplayChartValues;
	}


	public void setDisplayChartValues(boolean isDisplayChartValues) {
		this.isDisplayChartValues = isDisplayChartValues;
	}


	/**
	 * Panning defaults to true on X and false on Y, so by default the chart slides only
	 * horizontally.
	 */
	public boolean isPanabledX() {
		return isPanabledX;
	}


	public void setPanabledX(boolean isPanabledX) {
		this.isPanabledX = isPanabledX;
	}


	public boolean isPanabledY() {
		return isPanabledY;
	}


	public void setPanabledY(boolean isPanabledY) {
		this.isPanabledY = isPanabledY;
	}
	
	/**
	 * Sets both pan flags in one call. For example, setPanabled(false, true) locks the X direction
	 * and lets Y slide.
	 */
	public void setPanabled(boolean isPanabledX,boolean isPanabledY) {
		this.isPanabledX = isPanabledX;
		this.isPanabledY = isPanabledY;
	}

	/**
	 * Starts as 1, the gap used between data groups.
	 */
	public double getBarSpacing() {
		return barSpacing;
	}


	/**
	 * Starts as true, so data is sorted by Y value unless this is turned off.
	 */
	public boolean isSortYValue() {
		return isSortYValue;
	}

	public void setSortYValue(boolean isSortYValue) {
		this.isSortYValue = isSortYValue;
	}

	public void setBarSpacing(double barSpacing) {
		this.barSpacing = barSpacing;
	}

	public String getXaxisTitle() {
		return xaxisTitle;
	}

	public void setXaxisTitle(String xaxisTitle) {
		this.xaxisTitle = xaxisTitle;
	}

	public String getYaxisTitle() {
		return yaxisTitle;
	}

	public void setYaxisTitle(String yaxisTitle) {
		this.yaxisTitle = yaxisTitle;
	}

	/**
	 * The default initial X range runs from 0.5 to 5.5. That spans five units, with half a unit of
	 * margin around each of the positions 1 to 5.
	 */
	public double getXaxisMin() {
		return xaxisMin;
	}

	public void setXaxisMin(double xaxisMin) {
		this.xaxisMin = xaxisMin;
	}

	public double getXaxisMax() {
		return xaxisMax;
	}

	public void setXaxisMax(double xaxisMax) {
		this.xaxisMax = xaxisMax;
	}

	/**
	 * The default initial Y range runs from 0 to 10.
	 */
	public double getYaxisMin() {
		return yaxisMin;
	}

	public void setYaxisMin(double yaxisMin) {
		this.yaxisMin = yaxisMin;
	}

	public double getYaxisMax() {
		return yaxisMax;
	}

	public void setYaxisMax(double yaxisMax) {
		this.yaxisMax = yaxisMax;
	}


	/**
	 * All four limit fields start at 0. Their setters store any value, with no ordering check
	 * against the matching min or max.
	 */
	public double getXaxisMinLimits() {
		return xaxisMinLimits;
	}


	public void setXaxisMinLimits(double xaxisMinLimits) {
		this.xaxisMinLimits = xaxisMinLimits;
	}


	public double getXaxisMaxLimits() {
		return xaxisMaxLimits;
	}


	public void setXaxisMaxLimits(double xaxisMaxLimits) {
		this.xaxisMaxLimits = xaxisMaxLimits;
	}


	public double getYaxisMinLimits() {
		return yaxisMinLimits;
	}


	public void setYaxisMinLimits(double yaxisMinLimits) {
		this.yaxisMinLimits = yaxisMinLimits;
	}


	public double getYaxisMaxLimits() {
		return yaxisMaxLimits;
	}


	public void setYaxisMaxLimits(double yaxisMaxLimits) {
		this.yaxisMaxLimits = yaxisMaxLimits;
	}


	/**
	 * Unlike the other sizes, this one is a float. It starts at 30f.
	 */
	public float getBarWidth() {
		return barWidth;
	}


	public void setBarWidth(float barWidth) {
		this.barWidth = barWidth;
	}


	public void setGroupIdKey(String groupIdKey) {
		this.groupIdKey=groupIdKey;
	}
	
	/**
	 * BarChartGroupCell overrides this method with the same field read, so the result does not
	 * change across that subclass.
	 */
	public String getGroupIdKey(){ return this.groupIdKey;}
	/**
	 * BarChartGroupCell2 and the line-chart subclasses override this method to report their own
	 * cell types.
	 */
	@Override
	public CellType getType() {
		return CellType.BarChartFragment;
	}


	/**
	 * Carries no Remark and starts at 0. Nothing in this class computes it, so it only changes
	 * through setSumYValue.
	 */
	public double getSumYValue() {
		return sumYValue;
	}


	public void setSumYValue(double sumYValue) {
		this.sumYValue = sumYValue;
	}

}
