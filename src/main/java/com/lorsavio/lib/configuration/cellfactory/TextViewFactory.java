/*
 * Turns a text cell into a read-only TextView and wraps it in a FormattedTextUnit. create sets a
 * base color and line spacing and lets applyTextStyle override them from the cell's style type. It
 * then applies layout, text, alignment, padding and line limits. Last, for cells that can send
 * linkage messages, it hooks a watcher that posts each new text with the cell key to the EventBus.
 * applyTextStyle is public and static, so it can style any TextView without a factory instance.
 */
package com.lorsavio.lib.configuration.cellfactory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.TextView;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.TextViewCell;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.bean.StringTriple;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;
import com.lorsavio.lib.configuration.cellunit.FormattedTextUnit;
import com.lorsavio.lib.configuration.factory.CellViewCreator;
import com.lorsavio.lib.configuration.util.CellLayoutApplier;
import com.aldatra.xinling.base.util.DensityUtils;

import de.greenrobot.event.EventBus;

public class TextViewFactory implements CellViewCreator {
	@Override
	public BaseUnit create(Context context,BaseFragment fragment, AbstractComponentCell cell) {
		final TextViewCell textViewCell = (TextViewCell) cell;
		TextView textView = new TextView(context);
		textView.setTextColor(Color.BLACK);
		textView.setLineSpacing(1, 1.3f);

		// Runs after setTextColor, so a text appearance that defines a color replaces the black
		// set above.
		applyTextStyle(context, textViewCell, textView);

		CellLayoutApplier.applyLayout(cell, textView);

		// Text is only set when the cell has a value; otherwise the view starts without text.
		if (textViewCell.getValue() != null) {
			textView.setText(textViewCell.getValue());
		}
		//根据gravity值对文本字段进行对齐方式设置
		String label = textViewCell.getGravity();
		// Only right and center are recognised, and the comparison is case-sensitive. Any other
		// value, left included, keeps the TextView's default gravity.
		if (label != null) {
			if (label.equals("right")) {
				textView.setGravity(Gravity.RIGHT);
			} else if (label.equals("center")) {
				textView.setGravity(Gravity.CENTER);
			}
		}
		//设置左边间距是5dp
		textView.setPadding(DensityUtils.dpToPx(context,5), 0, 0, 0);
		//设置最小行数或单行显示
		int min = textViewCell.getMinLine();
		// A positive minimum line count takes priority. Single-line mode is only checked when min
		// is zero or negative, so a cell with both settings gets minLines and can still wrap.
		if (min > 0) {
			textView.setMinLines(min);
		} else {
			if (textViewCell.isSingleLine()) {
				textView.setSingleLine(true);
				// Ending with an ellipsis marks text that was cut off to fit the single line.
				textView.setEllipsize(TextUtils.TruncateAt.END);
			}
		}
		//如果是可发送联动消息，增加监听
		if (textViewCell.isCanSendLinkMsg()) {
			textView.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					// Fires on every change after the watcher is attached, and each change posts
					// the cell key with the full current text. The initial value set above is not
					// posted, because the watcher is added after that setText call.
					StringTriple pair = new StringTriple(textViewCell.getKey(), s.toString());
					EventBus.getDefault().post(pair);
				}
			});
		};
		return new FormattedTextUnit(context, fragment, textViewCell, textView);
	}

	/**
	 * Maps a style type to a text appearance and, for the clock and distance types, adds a left
	 * icon. The checks run in order and return on the first match. A null or unknown type falls
	 * through to the black normal style, and the literal-first equals keeps a null styleType from
	 * throwing.
	 */
	public static void applyTextStyle(Context context, TextViewCell cell, TextView textView){
		String styleType = cell.getStyleType();
		if ("style_type_list_clock_text".equals(styleType)) {
			textView.setTextAppearance(context, R.style.text_gray_normal_style);
			Drawable drawableItem=context.getResources().getDrawable(R.drawable.text_left_clock);
			// Intrinsic bounds size the icon by its own dimensions and place it left of the text.
			textView.setCompoundDrawablesWithIntrinsicBounds(drawableItem, null, null, null);
			return;
		}
		if ("style_type_list_distance_text".equals(styleType)) {
			textView.setTextAppearance(context, R.style.text_gray_normal_style);
			Drawable drawableItem=context.getResources().getDrawable(R.drawable.text_left_ruler);
			textView.setCompoundDrawablesWithIntrinsicBounds(drawableItem, null, null, null);
			return;
		}
		if("style_type_list_main_text".equals(styleType)) {
			textView.setTextAppearance(context, R.style.text_black_big_style);
			return;
		}
		if("style_type_list_blue_text".equals(styleType)) {
			textView.setTextAppearance(context, R.style.text_blue_normal_style);
			return;
		}
		if ("style_type_list_gray_text".equals(styleType)) {
			textView.setTextAppearance(context, R.style.text_gray_normal_style);
			return;
		}
		if ("style_type_list_yellow_text".equals(styleType)) {
			textView.setTextAppearance(context, R.style.text_yellow_normal_style);
			return;
		}
		if ("style_type_list_green_text".equals(styleType)) {
			textView.setTextAppearance(context, R.style.text_green_normal_style);
			return;
		}
		if ("style_type_list_red_text".equals(styleType)) {
			textView.setTextAppearance(context, R.style.text_red_normal_style);
			return;
		}
		textView.setTextAppearance(context, R.style.text_black_normal_style);
	}
}
