// Stand-in for AChartEngine's SimpleSeriesRenderer: how one series (or pie slice) is drawn. Fields are
// public for GraphicalView to read.
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;

public class SimpleSeriesRenderer {
	public int color = Color.BLUE;
	public boolean showLegendItem = true;
	public boolean displayChartValues;
	public Paint.Align chartValuesTextAlign = Paint.Align.CENTER;
	public float chartValuesTextSize = 10;
	/** Gap in pixels between a bar's (or point's) end and its value text. */
	public int displayChartValuesDistance = 10;

	public void setColor(int color) {
		this.color = color;
	}

	public void setShowLegendItem(boolean showLegendItem) {
		this.showLegendItem = showLegendItem;
	}

	public void setDisplayChartValues(boolean displayChartValues) {
		this.displayChartValues = displayChartValues;
	}

	public void setChartValuesTextAlign(Paint.Align align) {
		chartValuesTextAlign = align;
	}

	public void setChartValuesTextSize(float size) {
		chartValuesTextSize = size;
	}

	public void setDisplayChartValuesDistance(int distance) {
		displayChartValuesDistance = distance;
	}
}
