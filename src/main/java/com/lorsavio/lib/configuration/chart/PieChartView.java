/*
 * Builds an achartengine pie chart from a list of row maps, using the bound PieChartGroupCell for
 * colours, name and value keys, caption and click behaviour. createChartView first resolves one
 * colour per row, then configures a shared DefaultRenderer. It adds one slice and one series
 * renderer per row in list order. A click on a slice opens a configured action page and passes
 * along a copy of that slice's row.
 */
package com.lorsavio.lib.configuration.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.lorsavio.legwork.configuration.domain.cell.groupcell.chartcell.PieChartGroupCell;
import com.lorsavio.lib.configuration.callback.DataListener;
import com.aldatra.xinling.base.util.ActivityNavigator;
import com.aldatra.xinling.base.util.DensityUtils;
import com.aldatra.xinling.base.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.CategorySeries;
import org.achartengine.model.SeriesSelection;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

/**
 * 饼图<br/>
 * 
 */
public class PieChartView extends ChartFragment implements DataListener {

	@Override
	public View createChartView(Context context, final List<Map<String, String>> values) {
		// Stays null when values is null, so callers get no view in that case.
		View cView = null;
		// The bound cell must be a PieChartGroupCell, or this cast throws.
		final PieChartGroupCell pieCell = (PieChartGroupCell)this.cell;
		
		if (values!=null){
			int[] colors = new int[values.size()];
			List<String> colorList = pieCell.getColorList();
			for (int i = 0; i < values.size(); i++) {
				// With no configured colours the built-in palette cycles by index; with configured
				// colours, those cycle instead. For example, 2 colours and 5 rows give colour
				// indices 0,1,0,1,0.
				if(colorList.isEmpty()) {
					colors[i] = COLORS[i % COLORS.length];
				}else {
					int color = COLORS[i % COLORS.length];
					try {
						// Parsed as a base-16 long and then narrowed to int, so an eight-digit
						// ARGB string with a high alpha byte becomes the matching negative int. On
						// a parse failure the palette colour set just above is kept.
						color = (int)(long)(Long.valueOf(colorList.get(i % colorList.size()), 16));
					}catch (Exception e) {
						e.printStackTrace();
					}
					colors[i] = color;
				}
            }
    		DefaultRenderer renderer = new DefaultRenderer();
    		int pixelSize = DensityUtils.dpToPx(activity, 15);
    		renderer.setLabelsTextSize(pixelSize); //设置标签字体大小
    		renderer.setLegendTextSize(pixelSize);//设置图例字体大小
    		int[] padding = new int[]{20,30,15,0};
    		renderer.setMargins(padding);
    		renderer.setZoomButtonsVisible(true);//是否显示放大缩小按钮
    		renderer.setZoomEnabled(true);//是否能放大
    		renderer.setClickEnabled(pieCell.isCanClick()); //是否能点击
    		renderer.setChartTitleTextSize(DensityUtils.dpToPx(activity, 18));
    		renderer.setDisplayValues(true);//设置是否可以显示数据
    		//不显示外侧标签
    		renderer.setShowLabels(false);
            renderer.setAxesColor(0xFF595959);
            renderer.setBackgroundColor(Color.TRANSPARENT);
            renderer.setApplyBackgroundColor(true);//设置是否显示背景色
            renderer.setLabelsColor(Color.WHITE);
    		
    		renderer.setChartTitle(pieCell.getCaption());
    		CategorySeries series = new CategorySeries("");
    		// Slices are added in the same order as values, so a slice's point index is also its
    		// index in values, which the click handler relies on.
    		for (int i = 0; i < values.size(); i++) {
    			Map<String,String> entry = values.get(i);
    			SimpleSeriesRenderer r = new SimpleSeriesRenderer();
    			r.setShowLegendItem(pieCell.isShowLegendItem());
    			r.setColor(colors[i]);
    			r.setChartValuesTextAlign(Paint.Align.CENTER);
    			r.setChartValuesTextSize(pixelSize);
    			renderer.addSeriesRenderer(r);
    			
    			// A missing or non-numeric value under the value key makes parseFloat throw, and
    			// nothing here catches it.
    			series.add(entry.get(pieCell.getNameKey()), Float.parseFloat(entry.get(pieCell.getValueKey())));
    		}
    		final GraphicalView chartView = ChartFactory.getPieChartView(context, series, renderer);
    		cView = chartView;
    		cView.setOnClickListener(new View.OnClickListener() {
    			@Override
    			public void onClick(View v) {
    				// Null when the click did not land on a slice, in which case nothing happens.
    				SeriesSelection seriesSelection = chartView.getCurrentSeriesAndPoint();
    			    if (seriesSelection != null) {
    			    	if (pieCell.isCanClick()) {
    			    		if (!StringUtils.isBlank(pieCell.getFeatureCode())) {
    			    			String featureCode = pieCell.getFeatureCode();
    			    			String action = pieCell.getAction();
    			    			Map<String,String> extras = new HashMap<String,String>();
    			    			// The extras are a new map filled from the clicked row, so the
    			    			// navigation call gets a copy rather than the row itself.
    			    			extras.putAll(values.get(seriesSelection.getPointIndex()));
    			    			ActivityNavigator.startActionPage(activity, action, featureCode, featureCode, extras, null);
    			    		}
    			    	}	    
    			    }
    			}
    		});
		}
		return cView;
	}

}
