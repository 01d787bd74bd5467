// Stand-in for AChartEngine's XYMultipleSeriesDataset: the series of a bar or line chart, in order.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesDataset {
	public final List<XYSeries> series = new ArrayList<XYSeries>();

	public void addSeries(XYSeries xySeries) {
		series.add(xySeries);
	}
}
