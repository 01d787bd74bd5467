/*
 * Copies a cell's layout settings onto its view as TableRow parameters: column and span, margins
 * converted from dp to px, text size and colour for text views, and a drawable background looked
 * up by name. Each setting is skipped when left at its default, namely zero position and span, no
 * positive margin, font size -1, or an empty colour or background name.
 */
package com.lorsavio.lib.configuration.util;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.LayParams;
import com.lorsavio.lib.configuration.R;
import com.aldatra.xinling.base.app.XinlingApplication;
import com.aldatra.xinling.base.util.DensityUtils;

import java.lang.reflect.Field;

/**
 * [字段Cell视图布局参数设置器]
 *
 */
public class CellLayoutApplier {

	/**
	 * 应用字段的布局
	 */
	public static void applyLayout(AbstractComponentCell cell, View mainView) {
		/** 取得合并行列的数值 */
		TableRow.LayoutParams lp = new TableRow.LayoutParams();
		lp.gravity = Gravity.CENTER_VERTICAL;// 居中显示
		// Span and column are written together once either is non-zero, so a cell with span 2 and
		// column 0 gets column 0 set explicitly.
		if (cell.getCol() != 0 || cell.getColSpan() != 0) {
			lp.span = cell.getColSpan();
			lp.column = cell.getCol();
		}

		/** 布局属性如果不为空，则赋值为cell本身的布局属性 */
		LayParams cellLayoutParams = cell.getLayoutParams();
		int margin_bottom = cellLayoutParams.getMarginBottom();
		int margin_left = cellLayoutParams.getMarginLeft();
		int margin_right = cellLayoutParams.getMarginRight();
		int margin_top = cellLayoutParams.getMarginTop();
		// Margins apply only if at least one is positive; all four are then converted, so left 8
		// dp with the rest 0 yields only a left margin.
		if (margin_bottom > 0 || margin_left > 0 || margin_right > 0 || margin_top > 0) {
			// 把dp转化为对应的px
			lp.setMargins(
					DensityUtils.dpToPx(XinlingApplication.instance, margin_left),
					DensityUtils.dpToPx(XinlingApplication.instance, margin_top),
					DensityUtils.dpToPx(XinlingApplication.instance, margin_right),
					DensityUtils.dpToPx(XinlingApplication.instance, margin_bottom));
		}
		mainView.setLayoutParams(lp);
		/** 字体大小 */
		if(mainView instanceof TextView) {
			if (cell.getFontSize() != -1) {
				((TextView) mainView).setTextSize(cell.getFontSize());
			}
			/** 字体颜色 */
			if (!TextUtils.isEmpty(cell.getFontColor())) {
				// The colour is parsed as hex through long and cut to int, so an eight-digit value
				// such as "ff202020" keeps its alpha byte; non-hex text throws
				// NumberFormatException out of this method.
				int color = (int) Long.parseLong(cell.getFontColor(), 16);
				((TextView) mainView).setTextColor(color);
			}
		}
		/** 添加背景 */
		if(!TextUtils.isEmpty(cell.getBackgroundFileName())){
			try {
				Class drawable = R.drawable.class;
				// The name must match an R.drawable field; if none matches, the error is printed
				// and the view keeps its background.
				Field declaredField = drawable.getDeclaredField(cell.getBackgroundFileName());
				int resourceId = declaredField.getInt(drawable);
				mainView.setBackgroundResource(resourceId);
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
	}

}
