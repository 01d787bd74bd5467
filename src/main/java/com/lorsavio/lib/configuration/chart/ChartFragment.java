/*
 * Base class for chart fragments: it inflates a container layout, keeps the bound cell and asks
 * the subclass's createChartView for a view whenever rows are available. The chart is drawn once
 * in onActivityCreated and again on each setItems, the DataListener call that
 * UpdateFragment.notifyDataLoaded makes on registered listeners. A null view from the subclass
 * leaves the container as it was.
 */
package com.lorsavio.lib.configuration.chart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.lorsavio.legwork.configuration.domain.cell.groupcell.AbstractGroupCell;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.callback.DataListener;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.model.MyMenuPacelData;

import java.util.List;
import java.util.Map;

import org.achartengine.chart.PointStyle;

public abstract class ChartFragment extends BaseFragment implements DataListener {
    private static final String TAG = "ChartFragment";
    public static final int[] COLORS;
    public static final PointStyle[] POINT_STYLES;
    /**
     * Last rows given to setItems; null until the first call.
     */
    private List<Map<String, String>> rows;
    /**
     * The bound chart cell; subclasses cast it to their own chart cell type.
     */
    protected AbstractGroupCell groupCell;

    static {
        COLORS = new int[]{-8409905, -998641, -3258973, -6820883, -6963650, -3962536, -2910977, -7367261, -13264677, -1422020, -15090277, -810337};
        POINT_STYLES = new PointStyle[]{PointStyle.CIRCLE, PointStyle.DIAMOND, PointStyle.TRIANGLE, PointStyle.SQUARE, PointStyle.POINT, PointStyle.X};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.config_query_fragment, null);
    }

    @Override
    public void bind(BaseFragment parent, MyMenuPacelData menuData, AbstractGroupCell cell,
            Map<String, String> valueMap, Map<String, String> extraMap, Intent intent) {
        super.bind(parent, menuData, cell, valueMap, extraMap, intent);
        this.groupCell = cell;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        this.logMessage("onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        // rows is still null here unless setItems ran first, and the shown subclasses return null
        // for null rows, so nothing is drawn until data arrives.
        this.renderChart();
    }

    private void renderChart() {
        try {
            View chartView = this.createChartView(this.activity, this.rows);
            if (chartView != null) {
                chartView.setBackgroundResource(R.drawable.statistics_bg);
                // -1 is MATCH_PARENT, so the chart fills the container in both directions.
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(-1, -1);
                LinearLayout fragmentContainer = (LinearLayout)this.getView().findViewById(R.id.content_fragment);
                // Unlike setItems, this does not clear the container first.
                fragmentContainer.addView(chartView, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    abstract View createChartView(Context context, List<Map<String, String>> rows);

    /**
     * Chart fragments report no field values and no extras.
     */
    @Override
    public Map<String, String> queryValues(List<String> names) {
        return null;
    }

    @Override
    public Map<String, String> queryExtras(List<String> names) {
        return null;
    }

    /**
     * rows is stored before drawing, so if getView() is still null the caught exception skips the
     * draw, but renderChart can draw these rows later. The old chart is removed only when a new
     * view was built, and the method always returns false.
     */
    @Override
    public boolean setItems(List<Map<String, String>> rows) {
        this.logMessage("onComplete");
        this.rows = rows;

        try {
            View chartView = this.createChartView(this.activity, this.rows);
            if (chartView != null) {
                chartView.setBackgroundResource(R.drawable.statistics_bg);
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(-1, -1);
                LinearLayout fragmentContainer = (LinearLayout)this.getView().findViewById(R.id.content_fragment);
                fragmentContainer.removeAllViews();
                fragmentContainer.addView(chartView, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private void logMessage(String msg) {
        Logger.debug("ChartFragment", msg);
    }
}
