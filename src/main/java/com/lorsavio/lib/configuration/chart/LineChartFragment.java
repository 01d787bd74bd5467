/*
 * Draws a line chart from query rows with BarChartDataBuilder and reuses
 * BarChartFragment.formatSumValue for the renderer's total text; it adds no click handling. Only
 * errors while filling the lists return null. Errors while building the renderer or series
 * propagate to ChartFragment, whose catch skips the draw.
 */
package com.lorsavio.lib.configuration.chart;

import android.content.Context;
import android.view.View;

import com.lorsavio.legwork.configuration.domain.cell.groupcell.chartcell.LineChartGroupCell;
import com.lorsavio.lib.configuration.callback.DataListener;
import com.lorsavio.lib.configuration.util.BarChartDataBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class LineChartFragment extends BarChartFragment implements DataListener {
    @Override
    public View createChartView(Context context, List<Map<String, String>> rows) {
        if (rows == null) {
            return null;
        } else {
            LineChartGroupCell cell = (LineChartGroupCell)this.groupCell;
            ArrayList<String> categories = new ArrayList();
            List<List<Double>> values = new ArrayList();
            ArrayList<String> groups = new ArrayList();

            try {
                // The argument order differs from addLineSeries: the fill call takes categories
                // before groups, and the add call takes groups before categories.
                BarChartDataBuilder.fillLineData(cell, rows, categories, values, groups);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

            // The renderer is sized one larger than the number of value lists.
            XYMultipleSeriesRenderer renderer = BarChartDataBuilder.createLineRenderer(cell, this.formatSumValue(cell), values.size() + 1);
            XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
            BarChartDataBuilder.addLineSeries(cell, dataset, renderer, groups, categories, values, cell.getScale());
            GraphicalView chartView = ChartFactory.getLineChartView(context, dataset, renderer);
            return chartView;
        }
    }
}
