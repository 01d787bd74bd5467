// Stand-in for AChartEngine's XYSeries: a titled list of (x, y) points. Fields are public for
// GraphicalView to read.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class XYSeries {
	public final String title;
	public final List<double[]> points = new ArrayList<double[]>();

	/** The scale number is not used: the stand-in draws all series on one y scale. */
	public XYSeries(String title, int scaleNumber) {
		this.title = title;
	}

	public void add(double x, double y) {
		points.add(new double[] { x, y });
	}
}
