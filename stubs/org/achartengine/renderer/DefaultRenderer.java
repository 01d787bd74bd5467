// Stand-in for AChartEngine's DefaultRenderer: chart-wide settings (a pie's, and the base of the XY
// renderer). Margins are {top, left, bottom, right} in pixels. This stand-in neither zooms nor shows zoom
// buttons, so those setters keep nothing. Fields are public for GraphicalView to read.
package org.achartengine.renderer;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class DefaultRenderer {
	public String chartTitle;
	public float chartTitleTextSize = 15;
	public float labelsTextSize = 10;
	public float legendTextSize = 12;
	public int[] margins = { 20, 30, 10, 20 };
	/** Off: GraphicalView.getCurrentSeriesAndPoint answers null. */
	public boolean clickEnabled;
	/** Pie: the value of each slice is written on it. */
	public boolean displayValues;
	/** Pie: the category of each slice is written beside it. */
	public boolean showLabels = true;
	public int axesColor = Color.LTGRAY;
	public int labelsColor = Color.LTGRAY;
	public int backgroundColor = Color.BLACK;
	public boolean applyBackgroundColor;
	public final List<SimpleSeriesRenderer> renderers = new ArrayList<SimpleSeriesRenderer>();

	public void setChartTitle(String title) {
		chartTitle = title;
	}

	public void setChartTitleTextSize(float size) {
		chartTitleTextSize = size;
	}

	public void setLabelsTextSize(float size) {
		labelsTextSize = size;
	}

	public void setLegendTextSize(float size) {
		legendTextSize = size;
	}

	public void setMargins(int[] margins) {
		this.margins = margins;
	}

	public void setClickEnabled(boolean enabled) {
		clickEnabled = enabled;
	}

	public void setDisplayValues(boolean display) {
		displayValues = display;
	}

	public void setShowLabels(boolean show) {
		showLabels = show;
	}

	public void setAxesColor(int color) {
		axesColor = color;
	}

	public void setLabelsColor(int color) {
		labelsColor = color;
	}

	public void setBackgroundColor(int color) {
		backgroundColor = color;
	}

	public void setApplyBackgroundColor(boolean apply) {
		applyBackgroundColor = apply;
	}

	public void addSeriesRenderer(SimpleSeriesRenderer renderer) {
		renderers.add(renderer);
	}

	public void setZoomEnabled(boolean enabled) {
	}

	public void setZoomButtonsVisible(boolean visible) {
	}
}
