// Stand-in for AChartEngine's CategorySeries: named values (the slices of a pie). Fields are public for
// GraphicalView to read.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class CategorySeries {
	public final String title;
	public final List<String> categories = new ArrayList<String>();
	public final List<Double> values = new ArrayList<Double>();

	public CategorySeries(String title) {
		this.title = title;
	}

	public void add(double value) {
		add("", value);
	}

	public void add(String category, double value) {
		categories.add(category);
		values.add(value);
	}

	/** The values as points at x = 1, 2, ... n, under the same title. */
	public XYSeries toXYSeries() {
		XYSeries series = new XYSeries(title, 0);
		for (int i = 0; i < values.size(); i++) {
			series.add(i + 1, values.get(i));
		}
		return series;
	}
}
