// Stand-in for AChartEngine's point styles, drawn by GraphicalView at each point of a line.
package org.achartengine.chart;

public enum PointStyle { CIRCLE, DIAMOND, TRIANGLE, SQUARE, POINT, X }
