// Stand-in for AChartEngine's ChartFactory: wraps the dataset and renderer in a GraphicalView that draws
// them.
package org.achartengine;

import android.content.Context;

import org.achartengine.chart.BarChart;
import org.achartengine.model.CategorySeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class ChartFactory {
	/**
	 * The type argument is ignored, so STACKED bars are drawn side by side, unlike AChartEngine,
	 * which stacks them.
	 */
	public static GraphicalView getBarChartView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, BarChart.Type type) {
		return new GraphicalView(context, renderer, dataset, null, false);
	}

	public static GraphicalView getLineChartView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
		return new GraphicalView(context, renderer, dataset, null, true);
	}

	public static GraphicalView getPieChartView(Context context, CategorySeries dataset, DefaultRenderer renderer) {
		return new GraphicalView(context, renderer, null, dataset, false);
	}
}
