/*
 * Draws a grouped line chart with one series per item key and reuses the per-item total text from
 * BarChartFragment2.formatSumValue; taps open nothing. A fill error returns null. Errors in the
 * renderer or series setup propagate to ChartFragment's catch, which skips the draw.
 */
package com.lorsavio.lib.configuration.chart;

import android.content.Context;
import android.view.View;

import com.lorsavio.legwork.configuration.domain.cell.groupcell.chartcell.LineChartGroupCell2;
import com.lorsavio.lib.configuration.callback.DataListener;
import com.lorsavio.lib.configuration.util.BarChartDataBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class LineChartFragment2 extends BarChartFragment2 implements DataListener {
	
    @Override
    public View createChartView(Context context, List<Map<String, String>> rows) {
        if (rows == null) {
            return null;
        } else {
            LineChartGroupCell2 cell = (LineChartGroupCell2)this.groupCell;
            ArrayList<String> groups = new ArrayList();
            ArrayList<List<Double>> values = new ArrayList();
            ArrayList<String> categories = new ArrayList();

            try {
                BarChartDataBuilder.fillGroupedLineData(cell, rows, groups, values, categories);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

            // As with the grouped bars, the renderer gets one slot per item key rather than one
            // per filled value list.
            XYMultipleSeriesRenderer renderer = BarChartDataBuilder.createLineRenderer(cell, this.formatSumValue(cell), cell.getItemKeyList().size());
            XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
            BarChartDataBuilder.addLineSeries(cell, dataset, renderer, groups, categories, values, cell.getScale());
            GraphicalView chartView = ChartFactory.getLineChartView(context, dataset, renderer);
            return chartView;
        }
    }
}
