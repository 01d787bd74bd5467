// Stand-in for AChartEngine's XYMultipleSeriesRenderer: settings of a bar or line chart (axes, labels,
// titles, bars, one renderer per series). The stand-in neither pans nor zooms, and draws only the x text
// labels (no numeric x labels), so those setters keep nothing. Fields are public for GraphicalView to read.
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.LinkedHashMap;
import java.util.Map;

public class XYMultipleSeriesRenderer extends DefaultRenderer {
	/** VERTICAL turns the chart so the x axis runs down the left side; null is the usual horizontal layout. */
	public enum Orientation { VERTICAL }

	public String xTitle;
	public String yTitle;
	public float axisTitleTextSize = 12;
	public float pointSize = 3;
	public double xAxisMin, xAxisMax, yAxisMin, yAxisMax;
	public int xLabelsColor = Color.LTGRAY;
	public int yLabelsColor = Color.LTGRAY;
	public boolean showGrid;
	public float xLabelsAngle;
	/** Distance in pixels from the x axis to the x labels' baseline. */
	public float xLabelsPadding = 12;
	public Paint.Align xLabelsAlign = Paint.Align.CENTER;
	public Paint.Align yLabelsAlign = Paint.Align.RIGHT;
	public Orientation orientation;
	public int marginsColor = Color.TRANSPARENT;
	/** Gap between groups of bars, in bar widths (used when no bar width is set). */
	public double barSpacing;
	/** Bar width in pixels; 0 means fit the bars into the x unit. */
	public float barWidth;
	public final Map<Double, String> xTextLabels = new LinkedHashMap<Double, String>();

	public void setXTitle(String title) {
		xTitle = title;
	}

	public void setYTitle(String title) {
		yTitle = title;
	}

	public void setAxisTitleTextSize(float size) {
		axisTitleTextSize = size;
	}

	public void setPointSize(float size) {
		pointSize = size;
	}

	public void setXAxisMin(double min) {
		xAxisMin = min;
	}

	public void setXAxisMax(double max) {
		xAxisMax = max;
	}

	public void setYAxisMin(double min) {
		yAxisMin = min;
	}

	public void setYAxisMax(double max) {
		yAxisMax = max;
	}

	public void setXLabelsColor(int color) {
		xLabelsColor = color;
	}

	/** One y scale only, so the scale index is not used. */
	public void setYLabelsColor(int scale, int color) {
		yLabelsColor = color;
	}

	public void setShowGrid(boolean show) {
		showGrid = show;
	}

	public void setXLabelsAngle(float angle) {
		xLabelsAngle = angle;
	}

	public void setXLabelsPadding(float padding) {
		xLabelsPadding = padding;
	}

	public void setXLabelsAlign(Paint.Align align) {
		xLabelsAlign = align;
	}

	public void setYLabelsAlign(Paint.Align align) {
		yLabelsAlign = align;
	}

	public void setOrientation(Orientation orientation) {
		this.orientation = orientation;
	}

	public void setMarginsColor(int color) {
		marginsColor = color;
	}

	public void setBarSpacing(double spacing) {
		barSpacing = spacing;
	}

	public void setBarWidth(float width) {
		barWidth = width;
	}

	public void addXTextLabel(double x, String text) {
		xTextLabels.put(x, text);
	}

	public String getXTextLabel(double x) {
		return xTextLabels.get(x);
	}

	public void setXLabels(int count) {
	}

	public void setPanEnabled(boolean x, boolean y) {
	}

	public void setZoomEnabled(boolean x, boolean y) {
	}

	public void setPanLimits(double[] limits) {
	}

	public void setZoomLimits(double[] limits) {
	}
}
