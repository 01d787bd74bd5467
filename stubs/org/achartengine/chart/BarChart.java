// Stand-in for AChartEngine's BarChart: only its Type, as ChartFactory.getBarChartView takes it
// (GraphicalView draws the bars; DEFAULT puts the series' bars side by side).
package org.achartengine.chart;

public class BarChart {
	public enum Type { DEFAULT }
}
