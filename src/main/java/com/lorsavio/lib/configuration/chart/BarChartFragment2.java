/*
 * Draws a grouped bar chart where each series is one entry of the cell's item key list, and each
 * entry has its own feature code and action. BarChartDataBuilder fills the lists and series. The
 * renderer gets one slot per item key and a legend text of per-item totals from formatSumValue. A
 * tap on a bar opens the clicked item's action page with the first row of the clicked group.
 */
package com.lorsavio.lib.configuration.chart;

import android.content.Context;
import android.view.View;

import com.lorsavio.legwork.configuration.domain.cell.KeyName;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.chartcell.BarChartGroupCell2;
import com.lorsavio.lib.configuration.callback.DataListener;
import com.lorsavio.lib.configuration.util.BarChartDataBuilder;
import com.aldatra.xinling.base.util.ActivityNavigator;
import com.aldatra.xinling.base.util.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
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

public class BarChartFragment2 extends ChartFragment implements DataListener {
    @Override
    View createChartView(Context context, final List<Map<String, String>> rows) {
        if (rows == null) {
            return null;
        } else {
            final XYMultipleSeriesRenderer renderer;
            final BarChartGroupCell2 cell = (BarChartGroupCell2)this.groupCell;
            ArrayList<String> groups = new ArrayList();
            ArrayList<List<Double>> values = new ArrayList();
            ArrayList<String> categories = new ArrayList();

            try {
                BarChartDataBuilder.fillGroupedBarData((BarChartGroupCell2)this.groupCell, rows, groups, values, categories);
                // Sized by the item key list rather than the filled values list; the click handler
                // also indexes getItemKeyList by series index, so series order must follow the
                // item key list.
                renderer = BarChartDataBuilder.createBarRenderer(cell, this.formatSumValue(cell), cell.getItemKeyList().size());
                XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
                BarChartDataBuilder.addBarSeries((BarChartGroupCell2)this.groupCell, dataset, renderer, categories, groups, values);
                final GraphicalView chartView = ChartFactory.getBarChartView(context, dataset, renderer, BarChart.Type.DEFAULT);
                chartView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SeriesSelection seriesSelection = chartView.getCurrentSeriesAndPoint();
                        if (seriesSelection != null) {
                            int currentIndex = seriesSelection.getSeriesIndex();
                            // Each item key decides for itself whether taps on its series open a
                            // page, and the cell-wide canClick flag must also be set.
                            if (!StringUtils.isBlank(cell.getItemKeyList().get(currentIndex).getFeatureCode()) && cell.isCanClick()) {
                                String featureId = cell.getItemKeyList().get(currentIndex).getFeatureCode();
                                String targetAction = cell.getItemKeyList().get(currentIndex).getAction();
                                System.out.println();
                                Map<String, String> data = new HashMap();

                                for(int i = 0; i < rows.size(); ++i) {
                                    Map<String, String> row = (Map)rows.get(i);
                                    String rowGroup = row.get(cell.getGroupIdKey());
                                    // Only the first row whose group matches the clicked x label
                                    // is passed; later rows of that group are ignored.
                                    if (rowGroup.equals(renderer.getXTextLabel(seriesSelection.getXValue()))) {
                                        data.putAll(row);
                                        break;
                                    }
                                }

                                ActivityNavigator.startActionPage(BarChartFragment2.this.activity, targetAction, featureId, featureId, data, null);
                            }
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
     * Builds "总计：" followed by "name value;" for each item key, then drops the last character.
     * Example: items A with 12.5 and B with 25000.0 give "总计：A 12.5;B 25,000". With no item keys
     * only "总计：" is built, and cutting its last character leaves "总计".
     */
    protected String formatSumValue(BarChartGroupCell2 cell) {
        Pattern p = Pattern.compile("[0-9]+\\.[0-9]*[^0]");
        StringBuffer sb = new StringBuffer();
        sb.append("总计：");
        Iterator iterator = cell.getItemKeyList().iterator();

        while(iterator.hasNext()) {
            KeyName keyName = (KeyName)iterator.next();
            Matcher m = p.matcher(Double.toString(keyName.getSumValue()));
            String sumValueText;
            // Same fraction test as in BarChartFragment: a total ending in a non-zero fraction
            // digit keeps up to two decimals.
            if (m.matches()) {
                DecimalFormat df = new DecimalFormat();
                df.applyPattern("#,##0.0#");
                sumValueText = df.format(keyName.getSumValue());
            } else if (keyName.getSumValue() >= 10000.0) {
                DecimalFormat df = new DecimalFormat();
                df.applyPattern("0,000");
                sumValueText = df.format(keyName.getSumValue());
            } else {
                sumValueText = String.valueOf((int)keyName.getSumValue());
            }

            sb.append(keyName.getName());
            sb.append(" ");
            sb.append(sumValueText);
            sb.append(";");
        }

        return sb.substring(0, sb.length() - 1);
    }
}
