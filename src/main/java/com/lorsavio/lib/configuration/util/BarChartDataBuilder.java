/*
 * Turns flat query rows into chart inputs and configures achartengine renderers for bar and line
 * charts. Callers first fill output lists with fillBarData or fillGroupedBarData; the line
 * variants delegate to them. They then build a renderer with createBarRenderer and pass the same
 * lists to addBarSeries or addLineSeries, which add one series per item name and put the group ids
 * as text labels at x positions 1..n. Values are summed per (group, item) pair in a HashMap keyed
 * by GroupItemKey, and the nested comparators order groups either naturally or by value, largest
 * first.
 */
package com.lorsavio.lib.configuration.util;

import android.graphics.Paint;

import com.lorsavio.legwork.configuration.domain.cell.KeyName;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.chartcell.AbstractBarChartGroupCell;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.chartcell.BarChartGroupCell;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.chartcell.BarChartGroupCell2;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.chartcell.LineChartGroupCell;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.chartcell.LineChartGroupCell2;
import com.lorsavio.lib.configuration.chart.ChartFragment;
import com.aldatra.xinling.base.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.achartengine.chart.PointStyle;
import org.achartengine.model.CategorySeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class BarChartDataBuilder {
	/**
	 * 把原始List数据 转换为 BarChart用的数据
	 *
	 * @param rawDataList
	 *            group id item id yValue
	 */
	public static void fillBarData(BarChartGroupCell barGroupCell, List<Map<String, String>> rawDataList, List<String> groupActualList, List<List<Double>> seriesValueList, List<String> itemNameList) {
		// 抽取数据
		Set<String> groupIdSet = new HashSet<String>();// 分组id
		Set<String> itemIdSet = new HashSet<String>();// 系列项id
		Map<GroupItemKey, Double> valueColleection = new HashMap<GroupItemKey, Double>();// 存放具体的数值(groupKey,valueKey->value)
		// The cell's running total is reset first so a second call does not add onto the previous
		// result; every parsed value, including repeats of the same pair, is added to it.
		barGroupCell.setSumYValue(0.0);
		double v = 0.0;
		for (Map<String, String> xyvRecord : rawDataList) {

			String groupId = xyvRecord.get(barGroupCell.getGroupIdKey());
			groupIdSet.add(groupId);

			String itemId = xyvRecord.get(barGroupCell.getItemIdKey());
			itemIdSet.add(itemId);

			String yaxisValue = xyvRecord.get(barGroupCell.getYaxisValueKey());
			// A blank or missing value counts as 0; any other text must parse as a double,
			// otherwise NumberFormatException leaves the method before any output list is filled.
			if (StringUtils.isBlank(yaxisValue)) {
				v = 0.0;
			} else {
				v = Double.parseDouble(yaxisValue);
			}

			GroupItemKey groupY = new GroupItemKey(groupId, itemId);
			barGroupCell.setSumYValue(barGroupCell.getSumYValue() + v);
			// Rows sharing a (group, item) pair are summed: rows (g1,a,2), (g1,a,3), (g2,b,4)
			// leave {(g1,a)=5, (g2,b)=4} and a cell total of 9.
			if (valueColleection.containsKey(groupY)) {
				v += valueColleection.get(groupY);
			}

			valueColleection.put(groupY, v);
		}

		List<String> groupList = new ArrayList<String>();// 分组列表
		groupList.addAll(groupIdSet);

		// groupActualList receives the same ids and the same sorts as groupList, so when the
		// caller passes it in empty, its labels line up position by position with each series'
		// values.
		groupActualList.addAll(groupIdSet);

		List<String> itemList = new ArrayList<String>();// 项列表
		itemList.addAll(itemIdSet);

		// Ids that both parse as numbers sort numerically, so "2" precedes "10"; other ids fall
		// back to String.compareTo.
		NaturalStringComparator comparator = new NaturalStringComparator();
		Collections.sort(groupList, comparator);
		Collections.sort(itemList, comparator);
		Collections.sort(groupActualList, comparator);
		if (barGroupCell.isSortYValue()) {
			// Groups are ranked by their total over all items, largest first; labels follow.
			final Map<String, Double> groupSums = new HashMap<String, Double>();
			// Collections.sort is stable, so groups with equal totals keep the natural order from
			// the sort just above. Every group id has at least one entry here, so byValue never
			// looks up a missing total.
			for (Map.Entry<GroupItemKey, Double> entry : valueColleection.entrySet()) {
				Double s = groupSums.get(entry.getKey().groupId);
				groupSums.put(entry.getKey().groupId, (s == null ? 0.0 : s) + entry.getValue());
			}
			Comparator<String> byValue = new Comparator<String>() {
				@Override
				public int compare(String a, String b) {
					return new DescendingValueComparator().compareDescending(groupSums.get(a), groupSums.get(b));
				}
			};
			Collections.sort(groupList, byValue);
			Collections.sort(groupActualList, byValue);
		}

		// 每一项的系列（对应分组）
		GroupItemKey groupYKey;
		List<Double> seriesValue;
		// One series per item, each holding one value per group in groupList order; a (group,
		// item) pair without a row counts as 0.
		for (String item : itemList) {
			seriesValue = new ArrayList<Double>();
			for (String group : groupList) {
				groupYKey = new GroupItemKey(group, item);
				double yValue = valueColleection.containsKey(groupYKey) ? valueColleection.get(groupYKey) : 0.0;
				seriesValue.add(yValue);
			}
			// The two outputs grow in step, so itemNameList.get(i) names seriesValueList.get(i);
			// the example above yields a=[5,0] and b=[0,4] over groups [g1,g2].
			seriesValueList.add(seriesValue);
			itemNameList.add(item);
		}
	}

	/** 把原始List数据 转换为 BarChart用的数据 */
	public static void fillGroupedBarData(BarChartGroupCell2 barGroupCell, List<Map<String, String>> rawDataList, List<String> groupActualList, List<List<Double>> seriesValueList, List<String> itemNameList) {
		// 抽取数据
		Set<String> groupIdSet = new HashSet<String>();// 分组id
		Map<GroupItemKey, Double> valueColleection = new HashMap<GroupItemKey, Double>();// 存放具体的数值(groupKey,valueKey->value)
		// Here one row carries every series: each configured item key is a column of the same row,
		// and repeated group ids are summed per key.
		for (Map<String, String> xyvRecord : rawDataList) {

			String groupId = xyvRecord.get(barGroupCell.getGroupIdKey());
			groupIdSet.add(groupId);

			for (KeyName keyName : barGroupCell.getItemKeyList()) {
				String itemKey = keyName.getKey();
				String yaxisValue = xyvRecord.get(itemKey);
				double v = 0.0;
				if (StringUtils.isBlank(yaxisValue)) {
					v = 0.0;
				} else {
					v = Double.parseDouble(yaxisValue);
				}

				GroupItemKey groupY = new GroupItemKey(groupId, itemKey);
				if (valueColleection.containsKey(groupY)) {
					v += valueColleection.get(groupY);
				}

				valueColleection.put(groupY, v);
			}

		}

		List<String> groupList = new ArrayList<String>();// 分组列表
		groupList.addAll(groupIdSet);
		// With sorting on, groups are ranked only by the first item key's summed value, largest
		// first, rather than by a total over all keys.
		if (barGroupCell.isSortYValue()) {
			// 先对y值排序
			Collections.sort(groupList, new SortByValueComparator(barGroupCell, valueColleection));
		} else {
			Collections.sort(groupList, new NaturalStringComparator());
		}
		// Filled after sorting, so it matches groupList's order whatever the branch.
		groupActualList.addAll(groupList);

		List<Double> seriesValue;
		for (KeyName keyName : barGroupCell.getItemKeyList()) {
			seriesValue = new ArrayList<Double>();
			// Each KeyName's total is reset, then accumulates its values across all groups,
			// leaving the column total for that key after the call.
			keyName.setSumValue(0.0);
			for (String group : groupList) {
				GroupItemKey groupYKey = new GroupItemKey(group, keyName.getKey());
				// Every row wrote an entry for every item key under its group id, so each lookup
				// here finds a value.
				double yValue = valueColleection.get(groupYKey);
				seriesValue.add(yValue);
				keyName.setSumValue(keyName.getSumValue() + yValue);
			}
			seriesValueList.add(seriesValue);
			// Series are labelled with the KeyName's display name, not its raw column key.
			itemNameList.add(keyName.getName());
		}
	}

	/**
	 * 把原始List数据 转换为 折线图用的数据（参数作用同fillBarData：分组为横坐标，每项一条线）
	 */
	public static void fillLineData(LineChartGroupCell lineGroupCell, List<Map<String, String>> rawDataList, List<String> groupActualList, List<List<Double>> seriesValueList, List<String> itemNameList) {
		fillBarData(lineGroupCell, rawDataList, groupActualList, seriesValueList, itemNameList);
	}

	/**
	 * 把原始List数据 转换为 折线图用的数据（每个KeyName一条线）。第3个参数接收线的名称，第5个参数接收横坐标分组，
	 * 与addLineSeries的参数顺序一致
	 */
	public static void fillGroupedLineData(LineChartGroupCell2 lineGroupCell, List<Map<String, String>> rawDataList, List<String> itemNameList, List<List<Double>> seriesValueList, List<String> groupActualList) {
		fillGroupedBarData(lineGroupCell, rawDataList, groupActualList, seriesValueList, itemNameList);
	}

	/**
	 * 创建折线图的Renderer：坐标轴、标题、点击和范围设置与柱状图相同
	 */
	public static XYMultipleSeriesRenderer createLineRenderer(AbstractBarChartGroupCell groupCell, String title, int seriesCount) {
		return createBarRenderer(groupCell, title, seriesCount);
	}

	/**
	 * 创建柱状图公用的Renderer
	 */
	public static XYMultipleSeriesRenderer createBarRenderer(AbstractBarChartGroupCell groupCell, String title, int seriesCount) {
		XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
		// set chart features
		renderer.setPanEnabled(groupCell.isPanabledX(), groupCell.isPanabledY());
		// Zoom works horizontally only, while pan directions follow the cell's flags.
		renderer.setZoomEnabled(true, false);
		renderer.setChartTitleTextSize(25);
		renderer.setAxisTitleTextSize(20);
		renderer.setLabelsTextSize(20);
		renderer.setLegendTextSize(20);
		renderer.setPointSize(5);
		renderer.setMargins(new int[] { 50, 60, 50, 30 });
		// 标题为空时，仅在需要显示合计值时显示title
		if (StringUtils.isBlank(groupCell.getCaption()) && groupCell.isShowSumYValue()) {
			renderer.setChartTitle(title);
		} else if (!StringUtils.isBlank(groupCell.getCaption())) {
			renderer.setChartTitle(groupCell.getCaption() + title);
		}

		if (groupCell.isCanClick()) {
			renderer.setClickEnabled(true);
		} else {
			renderer.setClickEnabled(false);
		}

		renderer.setXTitle(groupCell.getXaxisTitle());
		renderer.setYTitle(groupCell.getYaxisTitle());
		renderer.setXAxisMin(groupCell.getXaxisMin());
		renderer.setYAxisMin(groupCell.getYaxisMin());

		renderer.setAxesColor(0xffbebebe);
		renderer.setXLabelsColor(0xff595959);
		renderer.setYLabelsColor(0, 0xff595959);
		renderer.setLabelsColor(0xff595959);

		renderer.setZoomButtonsVisible(groupCell.isZoomBtnVisible());
		renderer.setShowGrid(groupCell.isShowGrid());
		renderer.setXLabelsAngle(45.0f);// 倾斜45度
		renderer.setXLabelsPadding(30.0f);
		renderer.setXLabelsAlign(Paint.Align.LEFT);

		// This branch overwrites the 45-degree angle and left alignment set above, so it must stay
		// after those calls.
		if (groupCell.isVERTICALOrientation()) {
			renderer.setXLabelsAngle(0);
			renderer.setXLabelsAlign(Paint.Align.RIGHT);
			renderer.setYLabelsAlign(Paint.Align.CENTER);
			renderer.setOrientation(XYMultipleSeriesRenderer.Orientation.VERTICAL);
		} else {
			renderer.setYLabelsAlign(Paint.Align.RIGHT);
		}
		renderer.setMarginsColor(0xffffffff);

		// Automatic numeric x labels are switched off, so only the text labels added by
		// addBarSeries or addLineSeries appear.
		renderer.setXLabels(0);
		// Spacing grows with the series count: 3 series and a configured spacing of 0.5 give 3.5.
		renderer.setBarSpacing(seriesCount + groupCell.getBarSpacing());
		// A configured width of 0 keeps the renderer's default bar width.
		if (groupCell.getBarWidth() != 0) {
			renderer.setBarWidth(groupCell.getBarWidth());
		}

		// Limits apply only when at least one is non-zero; the same array, in the order x min, x
		// max, y min, y max, bounds both panning and zooming.
		if (groupCell.getXaxisMinLimits() != 0 || groupCell.getXaxisMaxLimits() != 0 || groupCell.getYaxisMinLimits() != 0 || groupCell.getYaxisMaxLimits() != 0) {
			renderer.setPanLimits(new double[] { groupCell.getXaxisMinLimits(), groupCell.getXaxisMaxLimits(), groupCell.getYaxisMinLimits(), groupCell.getYaxisMaxLimits() });
			renderer.setZoomLimits(new double[] { groupCell.getXaxisMinLimits(), groupCell.getXaxisMaxLimits(), groupCell.getYaxisMinLimits(), groupCell.getYaxisMaxLimits() });
		}
		return renderer;
	}

	/**
	 * 加载数据（multipleRenderer一般用createBarRenderer()创建的）
	 */
	public static void addBarSeries(AbstractBarChartGroupCell groupCell, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer multipleRenderer, List<String> itemNameList, List<String> groupActualList, List<List<Double>> seriesValueList) {
		int sCount = itemNameList.size();
		int[] ds = new int[sCount];

		int charsColor;
		// One colour per series. With no configured colours, the ChartFragment palette is cycled
		// by index. Otherwise the configured list is cycled and each entry is read as hex, for
		// example "ff3366cc" becoming 0xff3366cc. An entry that fails to parse falls back to the
		// palette colour at that index.
		List<String> colorList = groupCell.getColorList();
		// 给每一项分配一个颜色（根据颜色表来）
		for (int i = 0; i < ds.length; i++) {
			if (colorList.isEmpty()) {
				ds[i] = ChartFragment.COLORS[i % ChartFragment.COLORS.length];
				continue;
			} else {
				charsColor = ChartFragment.COLORS[i % ChartFragment.COLORS.length];
			}
			try {
				int ms = i % colorList.size();
				String chatrColor = colorList.get(ms);
				charsColor = Long.valueOf(chatrColor, 16).intValue();
			} catch (Exception e) {
				e.printStackTrace();
			}
			ds[i] = charsColor;
		}

		// 这里设置横坐标cate
		for (int i = 0; i < groupActualList.size(); i++) {
			// Labels sit at x = 1..n, leaving position 0 free before the first group.
			multipleRenderer.addXTextLabel(i + 1, groupActualList.get(i));
		}
		// The visible x range is groups + 1 minus the configured minimum, capped at 10 and divided
		// by the series count when above 5. With 12 groups, minimum 0 and 2 series: 13 is capped
		// to 10 and shown as 5. With 4 groups the range stays 5.
		double xAxisMax = groupActualList.size() + 1 - groupCell.getXaxisMin();
		if (xAxisMax > 10) {
			xAxisMax = 10;
		}
		multipleRenderer.setXAxisMax(xAxisMax > 5 ? xAxisMax / itemNameList.size() : xAxisMax);

		SimpleSeriesRenderer simpleRenderer;
		double yValue;
		double yValueAxisMax = 0;
		for (int i = 0; i < sCount; i++) {
			CategorySeries series = new CategorySeries(itemNameList.get(i));
			simpleRenderer = new SimpleSeriesRenderer();
			simpleRenderer.setDisplayChartValues(groupCell.isDisplayChartValues());
			if (i == 0) {
				simpleRenderer.setChartValuesTextAlign(Paint.Align.RIGHT);
			} else {
				simpleRenderer.setChartValuesTextAlign(Paint.Align.CENTER);
			}

			simpleRenderer.setChartValuesTextSize(18f);
			simpleRenderer.setDisplayChartValuesDistance(30);
			simpleRenderer.setShowLegendItem(groupCell.isShowLegendItem());
			simpleRenderer.setColor(ds[i]);
			multipleRenderer.addSeriesRenderer(simpleRenderer);
			for (Double value : seriesValueList.get(i)) {// CategorySeries只接续double类型
				yValue = value.doubleValue();
				series.add(yValue);
				// The y axis top becomes 1.1 times the largest value across all series, so a peak
				// of 5 gives 5.5; because it starts at 0, all-negative data leaves it at 0.
				yValue = (yValue * 1.1);
				yValueAxisMax = yValueAxisMax < yValue ? yValue : yValueAxisMax;
			}
			// The dataset holds XYSeries, so each category series is converted before it is added.
			dataset.addSeries(series.toXYSeries());
		}

		multipleRenderer.setYAxisMax(yValueAxisMax);
	}

	/**
	 * 加载数据（multipleRenderer一般用createBarRenderer()创建的）
	 */
	@SuppressWarnings("deprecation")
	public static void addLineSeries(AbstractBarChartGroupCell groupCell, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer multipleRenderer, List<String> itemNameList, List<String> groupActualList, List<List<Double>> seriesValueList, int len) {
		int sCount = itemNameList.size();
		int[] ds = new int[sCount];
		PointStyle[] styles = new PointStyle[sCount];
		int charsColor;
		List<String> colorList = groupCell.getColorList();
		for (int i = 0; i < ds.length; i++) {
			// Point shapes cycle through ChartFragment.POINT_STYLES on their own; colours follow
			// the same rules as in addBarSeries.
			styles[i] = ChartFragment.POINT_STYLES[i % ChartFragment.POINT_STYLES.length];
			if (colorList.isEmpty()) {
				ds[i] = ChartFragment.COLORS[i % ChartFragment.COLORS.length];
				continue;
			} else {
				charsColor = ChartFragment.COLORS[i % ChartFragment.COLORS.length];
			}
			try {
				int ms = i % colorList.size();
				String chatrColor = colorList.get(ms);
				charsColor = Long.valueOf(chatrColor, 16).intValue();
			} catch (Exception e) {
				e.printStackTrace();
			}
			ds[i] = charsColor;
		}
		// 这里设置横坐标cate
		for (int i = 0; i < groupActualList.size(); i++) {
			multipleRenderer.addXTextLabel(i + 1, groupActualList.get(i) + "");
		}
		// Unlike the bar version, this range is neither capped nor divided by the series count.
		multipleRenderer.setXAxisMax(groupActualList.size() + 1 - groupCell.getXaxisMin());

		XYSeriesRenderer simpleRenderer;
		double yValue;
		double yValueAxisMax = 0;
		int j = 0;
		for (int i = 0; i < sCount; i++) {
			XYSeries series = new XYSeries(itemNameList.get(i), len);
			simpleRenderer = new XYSeriesRenderer();
			simpleRenderer.setDisplayChartValues(groupCell.isDisplayChartValues());
			simpleRenderer.setShowLegendItem(groupCell.isShowLegendItem());
			simpleRenderer.setColor(ds[i]);
			simpleRenderer.setPointStyle(styles[i]);
			simpleRenderer.setChartValuesTextSize(18f);

			multipleRenderer.addSeriesRenderer(simpleRenderer);

			List<Double> values = seriesValueList.get(i);
			for (j = 0; j < values.size(); j++) {
				// Points go to x = j + 1 so each value lines up with its group's text label; the y
				// axis top is 1.2 times the largest value.
				series.add(j + 1, values.get(j));
				yValue = (values.get(j) * 1.2);
				yValueAxisMax = yValueAxisMax < yValue ? yValue : yValueAxisMax;
			}
			dataset.addSeries(series);
		}

		multipleRenderer.setYAxisMax(yValueAxisMax);
	}

	/** 实现分组id比较（按照y值大小排序的） */
	protected static class SortByValueComparator implements Comparator {

		/**
		 * Only the first key of this cell's item key list is consulted when ranking groups.
		 */
		BarChartGroupCell2 cell;
		Map<GroupItemKey, Double> valueColleection;

		@Override
		public int compare(Object a, Object b) {
			return compareByValue((String) a, (String) b);
		}

		public SortByValueComparator(BarChartGroupCell2 cell, Map<GroupItemKey, Double> valueColleection) {
			this.cell = cell;
			this.valueColleection = valueColleection;
		}

		/**
		 * 比较分组id的Y值大小（降序），出错时视为相等
		 *
		 * @param s1
		 *            样本standard id
		 * @param s2
		 *            测试 id
		 */
		public int compareByValue(String s1, String s2) {
			int result = 0;
			try {
				// Groups whose first-key values are 3 and 8 compare as 1, putting 8 first. A
				// missing value or an empty key list throws; the exception is caught, and the pair
				// is reported as equal.
				GroupItemKey gik1 = new GroupItemKey(s1, cell.getItemKeyList().get(0).getKey());
				GroupItemKey gik2 = new GroupItemKey(s2, cell.getItemKeyList().get(0).getKey());
				Double v1 = valueColleection.get(gik1);
				Double v2 = valueColleection.get(gik2);
				result = (v1 == v2 || v1.doubleValue() == v2.doubleValue()) ? 0 : (v1.doubleValue() < v2.doubleValue() ? 1 : -1);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/** 实现Y值间比较（进行降序） */
	protected static class DescendingValueComparator implements Comparator {

		@Override
		public int compare(Object a, Object b) {
			return compareDescending((Double) a, (Double) b);
		}

		/**
		 * 比较Y值大小
		 */
		public int compareDescending(Double v1, Double v2) {
			// v1 == v2 also covers two references to the same object, including two nulls;
			// compareDescending(8.0, 3.0) returns -1, so 8 sorts first.
			return (v1 == v2 || v1.doubleValue() == v2.doubleValue()) ? 0 : (v1.doubleValue() < v2.doubleValue() ? 1 : -1);
		}
	}

	/** 分组id比较器 */
	protected static class NaturalStringComparator implements Comparator {
		@Override
		public int compare(Object a, Object b) {
			return compareNatural((String) a, (String) b);
		}

		/**
		 * 比较分组id的自然顺序（按照字符串或者数字自然排序）
		 *
		 * @param s1
		 *            样本standard id
		 * @param s2
		 *            测试 id
		 */
		public int compareNatural(String s1, String s2) {
			int result = 0;
			// Null ids sort before all others, and two nulls are equal.
			if (s1 == null || s2 == null) {
				return s1 == null ? (s2 == null ? 0 : -1) : 1;
			}
			if (s1.equals(s2)) {
				// 相同保持不变（0）
			} else {
				boolean isNum = true;
				double d1 = 0, d2 = 0;
				// Numeric order needs both strings to parse; "2" against "b" falls back to
				// compareTo.
				try {
					d1 = Double.parseDouble(s1);
					d2 = Double.parseDouble(s2);
				} catch (Exception e) {
					isNum = false;
				}
				if (isNum) {
					// 按照double比较
					result = (d1 > d2) ? 1 : -1;// 小->大排列
				} else {
					// 按照String比较
					result = s1.compareTo(s2);
				}
			}
			return result;
		}
	}

	/** 分组id和项id组合对的key类（相当于二维数据中的价值行列坐标，X轴Y轴值） */
	protected static class GroupItemKey {
		/**
		 * Either part may be null; equals and hashCode treat null as a value of its own, so rows
		 * lacking a group or item column still collect under one key.
		 */
		private String groupId;
		private String itemId;

		public GroupItemKey(String groupId, String itemId) {
			this.groupId = groupId;
			this.itemId = itemId;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + ((groupId == null) ? 0 : groupId.hashCode());
			return prime * result + ((itemId == null) ? 0 : itemId.hashCode());
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			GroupItemKey other = (GroupItemKey) obj;
			if (groupId == null) {
				if (other.groupId != null)
					return false;
			} else if (!groupId.equals(other.groupId))
				return false;
			if (itemId == null) {
				if (other.itemId != null)
					return false;
			} else if (!itemId.equals(other.itemId))
				return false;
			return true;
		}

	}

}
