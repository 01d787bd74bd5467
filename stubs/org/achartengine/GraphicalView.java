// Stand-in for AChartEngine's GraphicalView: a View that draws a bar, line or pie chart with plain Canvas
// calls (chart title, legend, margins, axes, axis titles, x text labels, y values, grid, series colours,
// point styles, values), and tells which bar, point or slice lies under the last touch. It neither pans
// nor zooms. Chart title and legend text use the axes colour; axis titles and pie values the labels colour.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import org.achartengine.chart.PointStyle;
import org.achartengine.model.CategorySeries;
import org.achartengine.model.SeriesSelection;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GraphicalView extends View {
	private final DefaultRenderer renderer;
	private final XYMultipleSeriesDataset dataset; // bar and line charts
	private final CategorySeries pie; // pie chart
	private final boolean line;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	// Hit areas of the last drawing: bars and points with their selections, pie geometry.
	private final List<RectF> hitAreas = new ArrayList<RectF>();
	private final List<SeriesSelection> hitSelections = new ArrayList<SeriesSelection>();
	private float pieX, pieY, pieRadius;
	private float[] pieAngles = new float[0];
	private final RectF plot = new RectF();
	private double xMin, xMax, yMin, yMax;
	private boolean vertical;
	private float touchX = -1, touchY = -1;

	GraphicalView(Context context, DefaultRenderer renderer, XYMultipleSeriesDataset dataset, CategorySeries pie, boolean line) {
		super(context);
		this.renderer = renderer;
		this.dataset = dataset;
		this.pie = pie;
		this.line = line;
	}

	/** The bar, point or slice under the last touch; null if none or if clicks are not enabled. */
	public SeriesSelection getCurrentSeriesAndPoint() {
		if (!renderer.clickEnabled) {
			return null;
		}
		paintChart(new Canvas()); // the hit areas at the current size, whether drawn on screen yet or not
		if (pie != null) {
			float dx = touchX - pieX, dy = touchY - pieY;
			if (dx * dx + dy * dy > pieRadius * pieRadius) {
				return null;
			}
			double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
			for (int i = 0; i + 1 < pieAngles.length; i++) {
				if (angle >= pieAngles[i] && angle < pieAngles[i + 1]) {
					return new SeriesSelection(0, i, i);
				}
			}
			return null;
		}
		for (int i = hitAreas.size() - 1; i >= 0; i--) {
			if (hitAreas.get(i).contains(touchX, touchY)) {
				return hitSelections.get(i);
			}
		}
		return null;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		touchX = event.getX();
		touchY = event.getY();
		return super.onTouchEvent(event);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paintChart(canvas);
	}

	private void paintChart(Canvas c) {
		DefaultRenderer r = renderer;
		hitAreas.clear();
		hitSelections.clear();
		List<String> titles = new ArrayList<String>();
		List<Integer> colors = new ArrayList<Integer>();
		int count = pie != null ? pie.values.size() : dataset.series.size();
		for (int i = 0; i < count; i++) {
			SimpleSeriesRenderer sr = r.renderers.get(i);
			if (sr.showLegendItem) {
				titles.add(String.valueOf(pie != null ? pie.categories.get(i) : dataset.series.get(i).title));
				colors.add(sr.color);
			}
		}
		int[] m = r.margins;
		boolean hasTitle = r.chartTitle != null && r.chartTitle.length() > 0;
		float legendHeight = legend(c, titles, colors, 0, false);
		plot.set(m[1], m[0] + (hasTitle ? r.chartTitleTextSize * 1.5f : 0), getWidth() - m[3], getHeight() - m[2] - legendHeight);
		if (r.applyBackgroundColor) {
			c.drawColor(r.backgroundColor);
		}
		if (pie != null) {
			paintPie(c);
		} else {
			paintXY(c);
		}
		text(c, r.chartTitle, getWidth() / 2f, m[0] + r.chartTitleTextSize, r.chartTitleTextSize, r.axesColor, Paint.Align.CENTER, 0);
		legend(c, titles, colors, getHeight() - legendHeight, true);
	}

	/** Lays the legend out in rows from y between the side margins, drawing it if asked; returns its height. */
	private float legend(Canvas c, List<String> titles, List<Integer> colors, float y, boolean draw) {
		if (titles.isEmpty()) {
			return 0;
		}
		float size = renderer.legendTextSize, rowHeight = size * 1.5f, left = renderer.margins[1], x = left, top = y;
		for (int i = 0; i < titles.size(); i++) {
			paint.setTextSize(size);
			float width = size * 2.5f + paint.measureText(titles.get(i));
			if (x + width > getWidth() - renderer.margins[3] && x > left) {
				x = left;
				y += rowHeight;
			}
			if (draw) {
				paint.setStyle(Paint.Style.FILL);
				paint.setColor(colors.get(i));
				c.drawRect(x, y + size * 0.3f, x + size, y + size * 1.3f, paint);
				text(c, titles.get(i), x + size * 1.5f, y + size * 1.2f, size, renderer.axesColor, Paint.Align.LEFT, 0);
			}
			x += width;
		}
		return y - top + rowHeight;
	}

	private void paintPie(Canvas c) {
		DefaultRenderer r = renderer;
		pieX = plot.centerX();
		pieY = plot.centerY();
		pieRadius = Math.min(plot.width(), plot.height()) / 2 * 0.9f;
		RectF oval = new RectF(pieX - pieRadius, pieY - pieRadius, pieX + pieRadius, pieY + pieRadius);
		double total = 0;
		for (double v : pie.values) {
			total += v;
		}
		pieAngles = new float[pie.values.size() + 1];
		for (int i = 0; i < pie.values.size(); i++) {
			SimpleSeriesRenderer sr = r.renderers.get(i);
			double value = pie.values.get(i);
			float sweep = total > 0 ? (float) (360 * value / total) : 0;
			pieAngles[i + 1] = pieAngles[i] + sweep;
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(sr.color);
			c.drawArc(oval, pieAngles[i], sweep, true, paint);
			double middle = Math.toRadians(pieAngles[i] + sweep / 2);
			float cos = (float) Math.cos(middle), sin = (float) Math.sin(middle);
			if (r.displayValues) {
				text(c, format(value), pieX + cos * pieRadius * 0.6f, pieY + sin * pieRadius * 0.6f + sr.chartValuesTextSize / 3, sr.chartValuesTextSize, r.labelsColor, sr.chartValuesTextAlign, 0);
			}
			if (r.showLabels) {
				text(c, pie.categories.get(i), pieX + cos * (pieRadius + 6), pieY + sin * (pieRadius + 6), r.labelsTextSize, r.labelsColor, cos < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT, 0);
			}
		}
	}

	private void paintXY(Canvas c) {
		XYMultipleSeriesRenderer r = (XYMultipleSeriesRenderer) renderer;
		vertical = r.orientation == XYMultipleSeriesRenderer.Orientation.VERTICAL;
		xMin = r.xAxisMin;
		// The x range is taken only from the renderer's axis bounds, and a max not above the min
		// becomes min + 1 (the same rule holds for y), so a renderer with no bounds set gives a
		// 0..1 range; AChartEngine instead fills unset bounds from the data.
		xMax = r.xAxisMax > xMin ? r.xAxisMax : xMin + 1;
		yMin = r.yAxisMin;
		yMax = r.yAxisMax > yMin ? r.yAxisMax : yMin + 1;
		int w = getWidth(), h = getHeight();
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(r.marginsColor);
		c.drawRect(0, 0, w, plot.top, paint);
		c.drawRect(0, plot.bottom, w, h, paint);
		c.drawRect(0, plot.top, plot.left, plot.bottom, paint);
		c.drawRect(plot.right, plot.top, w, plot.bottom, paint);

		float size = r.labelsTextSize;
		int gridColor = (r.axesColor & 0xffffff) | 0x40000000;
		// The y labels and horizontal grid lines always sit at six evenly spaced values from yMin
		// to yMax, each printed with format; AChartEngine picks rounded label values and follows
		// the renderer's y label count.
		for (int k = 0; k <= 5; k++) {
			double y = yMin + (yMax - yMin) * k / 5;
			if (r.showGrid) {
				axisLine(c, xMin, y, xMax, y, gridColor);
			}
			text(c, format(y), vertical ? px(xMin, y) : plot.left - 4, vertical ? plot.bottom + size + 4 : py(xMin, y) + size / 3, size, r.yLabelsColor, r.yLabelsAlign, 0);
		}
		// Only the renderer's text labels are drawn along x, and any key outside xMin..xMax is
		// skipped; AChartEngine also draws numeric x labels unless the x label count is set to 0.
		for (Map.Entry<Double, String> label : r.xTextLabels.entrySet()) {
			double x = label.getKey();
			if (x < xMin || x > xMax) {
				continue;
			}
			if (r.showGrid) {
				axisLine(c, x, yMin, x, yMax, gridColor);
			}
			text(c, label.getValue(), vertical ? plot.left - 4 : px(x, yMin), vertical ? py(x, yMin) + size / 3 : plot.bottom + r.xLabelsPadding, size, r.xLabelsColor, r.xLabelsAlign, r.xLabelsAngle);
		}
		axisLine(c, xMin, yMin, xMax, yMin, r.axesColor);
		axisLine(c, xMin, yMin, xMin, yMax, r.axesColor);
		float titleSize = r.axisTitleTextSize;
		text(c, vertical ? r.yTitle : r.xTitle, plot.centerX(), plot.bottom + r.margins[2] - 4, titleSize, r.labelsColor, Paint.Align.CENTER, 0);
		text(c, vertical ? r.xTitle : r.yTitle, titleSize, plot.centerY(), titleSize, r.labelsColor, Paint.Align.CENTER, -90);

		c.save();
		c.clipRect(plot);
		int n = dataset.series.size();
		float unit = (vertical ? plot.height() : plot.width()) / (float) (xMax - xMin);
		float barWidth = r.barWidth > 0 ? r.barWidth : unit / (float) (n + r.barSpacing);
		double base = Math.max(yMin, Math.min(0, yMax));
		for (int s = 0; s < n; s++) {
			List<double[]> points = dataset.series.get(s).points;
			SimpleSeriesRenderer sr = r.renderers.get(s);
			if (line) { // the line first, points and values over it
				paint.setStyle(Paint.Style.STROKE);
				paint.setStrokeWidth(3);
				paint.setColor(sr.color);
				for (int i = 1; i < points.size(); i++) {
					double[] a = points.get(i - 1), b = points.get(i);
					c.drawLine(px(a[0], a[1]), py(a[0], a[1]), px(b[0], b[1]), py(b[0], b[1]), paint);
				}
			}
			for (int i = 0; i < points.size(); i++) {
				double x = points.get(i)[0], y = points.get(i)[1];
				RectF area;
				if (line) {
					float cx = px(x, y), cy = py(x, y), ps = r.pointSize;
					point(c, ((XYSeriesRenderer) sr).pointStyle, cx, cy, ps, sr.color);
					area = new RectF(cx - ps, cy - ps, cx + ps, cy + ps);
				} else {
					// bar s of the n side by side, centred on x
					float start = (vertical ? py(x, base) : px(x, base)) + (s - n / 2f) * barWidth;
					area = vertical ? new RectF(px(x, base), start, px(x, y), start + barWidth) : new RectF(start, py(x, y), start + barWidth, py(x, base));
					area.sort();
					paint.setStyle(Paint.Style.FILL);
					paint.setColor(sr.color);
					c.drawRect(area, paint);
				}
				if (sr.displayChartValues) {
					float d = sr.displayChartValuesDistance;
					text(c, format(y), vertical ? area.right + d : area.centerX(), vertical ? area.centerY() : area.top - d, sr.chartValuesTextSize, sr.color, sr.chartValuesTextAlign, 0);
				}
				if (line) {
					area.inset(-20, -20); // room for a finger
				}
				if (area.intersect(plot)) {
					hitAreas.add(area);
					hitSelections.add(new SeriesSelection(s, i, x));
				}
			}
		}
		c.restore();
	}

	/** Pixel x of the data point (x, y); x runs along the bottom, or down the left side when vertical. */
	private float px(double x, double y) {
		return vertical ? plot.left + (float) ((y - yMin) / (yMax - yMin)) * plot.width() : plot.left + (float) ((x - xMin) / (xMax - xMin)) * plot.width();
	}

	private float py(double x, double y) {
		return vertical ? plot.top + (float) ((x - xMin) / (xMax - xMin)) * plot.height() : plot.bottom - (float) ((y - yMin) / (yMax - yMin)) * plot.height();
	}

	private void axisLine(Canvas c, double x0, double y0, double x1, double y1, int color) {
		paint.setStrokeWidth(1);
		paint.setColor(color);
		c.drawLine(px(x0, y0), py(x0, y0), px(x1, y1), py(x1, y1), paint);
	}

	private void point(Canvas c, PointStyle style, float x, float y, float s, int color) {
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(2);
		paint.setColor(color);
		switch (style) {
		case CIRCLE:
			c.drawCircle(x, y, s, paint);
			break;
		case SQUARE:
			c.drawRect(x - s, y - s, x + s, y + s, paint);
			break;
		case POINT:
			c.drawCircle(x, y, 2, paint);
			break;
		case X:
			c.drawLine(x - s, y - s, x + s, y + s, paint);
			c.drawLine(x - s, y + s, x + s, y - s, paint);
			break;
		default: // TRIANGLE, DIAMOND
			Path path = new Path();
			path.moveTo(x, y - s);
			if (style == PointStyle.TRIANGLE) {
				path.lineTo(x + s, y + s);
				path.lineTo(x - s, y + s);
			} else {
				path.lineTo(x + s, y);
				path.lineTo(x, y + s);
				path.lineTo(x - s, y);
			}
			path.close();
			c.drawPath(path, paint);
		}
	}

	private void text(Canvas c, String s, float x, float y, float size, int color, Paint.Align align, float angle) {
		if (s == null || s.length() == 0) {
			return;
		}
		paint.setStyle(Paint.Style.FILL);
		paint.setTextSize(size);
		paint.setColor(color);
		paint.setTextAlign(align);
		c.save();
		c.rotate(angle, x, y);
		c.drawText(s, x, y, paint);
		c.restore();
	}

	private static String format(double v) {
		return new DecimalFormat("0.##").format(v);
	}
}
