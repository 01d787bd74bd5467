/*
 * Draws an achartengine bar chart from query rows. BarChartDataBuilder fills the group, value and
 * category lists, builds the renderer with a formatted total and adds the series. On a clickable
 * cell with a feature code, tapping a bar opens that action page with the values of the matching
 * rows. formatSumValue turns the cell's Y total into the text given to the renderer.
 */
package com.lorsavio.lib.configuration.chart;

import android.content.Context;
import android.view.View;

import com.lorsavio.legwork.configuration.domain.cell.groupcell.chartcell.AbstractBarChartGroupCell;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.chartcell.BarChartGroupCell;
import com.lorsavio.lib.configuration.callback.DataListener;
import com.lorsavio.lib.configuration.util.BarChartDataBuilder;
import com.aldatra.xinling.base.util.ActivityNavigator;
import com.aldatra.xinling.base.util.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.model.SeriesSelection;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class BarChartFragment extends ChartFragment implements DataListener {
    @Override
    View createChartView(Context context, final List<Map<String, String>> rows) {
        // Null rows, as before any data arrives, give no chart, and ChartFragment then adds no
        // view.
        if (rows == null) {
            return null;
        } else {
            final XYMultipleSeriesRenderer renderer;
            final BarChartGroupCell cell = (BarChartGroupCell)this.groupCell;
            ArrayList<String> categories = new ArrayList();
            List<List<Double>> values = new ArrayList();
            ArrayList<String> groups = new ArrayList();

            try {
                // The three lists start empty and are filled here; values holds one list per
                // series, and the renderer is sized to that count.
                BarChartDataBuilder.fillBarData(cell, rows, groups, values, categories);
                renderer = BarChartDataBuilder.createBarRenderer(cell, this.formatSumValue(cell), values.size());
                XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
                BarChartDataBuilder.addBarSeries(cell, dataset, renderer, categories, groups, values);
                final GraphicalView chartView = ChartFactory.getBarChartView(context, dataset, renderer, BarChart.Type.DEFAULT);
                chartView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SeriesSelection seriesSelection = chartView.getCurrentSeriesAndPoint();
                        // getCurrentSeriesAndPoint returns null when the tap is not on a point,
                        // and then nothing opens.
                        if (seriesSelection != null && cell.isCanClick() && !StringUtils.isBlank(cell.getFeatureCode())) {
                            String featureId = cell.getFeatureCode();
                            String targetAction = cell.getAction();
                            Map<String, String> data = new HashMap();

                            // Rows whose group is the clicked x label and whose item is the
                            // selected series are merged, and later matches overwrite earlier
                            // keys. With no match, an empty map is passed.
                            for(int i = 0; i < rows.size(); ++i) {
                                Map<String, String> row = (Map)rows.get(i);
                                String rowItem = row.get(cell.getItemIdKey());
                                String rowGroup = row.get(cell.getGroupIdKey());
                                // The clicked x value is turned back into its text label through
                                // the renderer, and the series index selects the category, so
                                // series i must correspond to categories.get(i).
                                if (rowGroup.equals(renderer.getXTextLabel(seriesSelection.getXValue())) && rowItem.equals(categories.get(seriesSelection.getSeriesIndex()))) {
                                    data.putAll(row);
                                }
                            }

                            ActivityNavigator.startActionPage(BarChartFragment.this.activity, targetAction, featureId, featureId, data, null);
                        }

                    }
                });
                return chartView;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Double.toString of the total must fully match the pattern, meaning it ends in a non-zero
     * fraction digit. Example: 1234.5 becomes "1234.5", matches, and formats as "1,234.5"; 1200.0
     * becomes "1200.0", fails, and formats as "1,200". Negative totals and totals printed in
     * exponent form, such as 1.0E7, never match and use the whole-number pattern.
     */
    protected String formatSumValue(AbstractBarChartGroupCell cell) {
        Pattern p = Pattern.compile("[0-9]+\\.[0-9]*[^0]");
        Matcher m = p.matcher(Double.toString(cell.getSumYValue()));
        if (m.matches()) {
            DecimalFormat df = new DecimalFormat();
            df.applyPattern("#,##0.0#");
            return df.format(cell.getSumYValue());
        } else {
            DecimalFormat df = new DecimalFormat();
            df.applyPattern("#,##0");
            return df.format(cell.getSumYValue());
        }
    }
}
