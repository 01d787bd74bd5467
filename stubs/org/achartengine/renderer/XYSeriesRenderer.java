// Stand-in for AChartEngine's XYSeriesRenderer: a line series' renderer, with its point style.
package org.achartengine.renderer;

import org.achartengine.chart.PointStyle;

public class XYSeriesRenderer extends SimpleSeriesRenderer {
	public PointStyle pointStyle = PointStyle.POINT;

	public void setPointStyle(PointStyle style) {
		pointStyle = style;
	}
}
