// Stand-in for AChartEngine's SeriesSelection: the bar, point or slice under the last touch.
package org.achartengine.model;

public class SeriesSelection {
	private final int seriesIndex;
	private final int pointIndex;
	private final double xValue;

	public SeriesSelection(int seriesIndex, int pointIndex, double xValue) {
		this.seriesIndex = seriesIndex;
		this.pointIndex = pointIndex;
		this.xValue = xValue;
	}

	public int getSeriesIndex() {
		return seriesIndex;
	}

	public int getPointIndex() {
		return pointIndex;
	}

	public double getXValue() {
		return xValue;
	}
}
