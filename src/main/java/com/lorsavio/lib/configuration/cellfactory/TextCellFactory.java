/*
 * Builds a non-editable text label for a database text cell. Style comes first, then layout, then
 * value, right alignment and a 5dp left padding. When the cell is set to send link messages, each
 * text change is posted over EventBus as a StringTriple of the cell key and the new text.
 * applyTextStyle is public and static and accepts any TextViewCell.
 */
package com.lorsavio.lib.configuration.cellfactory;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.TextView;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.DbTextViewCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.TextViewCell;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;
import com.lorsavio.lib.configuration.cellunit.DbTextUnit;
import com.lorsavio.lib.configuration.factory.CellViewCreator;
import com.lorsavio.lib.configuration.bean.StringTriple;
import com.lorsavio.lib.configuration.util.CellLayoutApplier;
import com.aldatra.xinling.base.util.DensityUtils;

import de.greenrobot.event.EventBus;

public class TextCellFactory implements CellViewCreator {

	@Override
	public BaseUnit create(Context context, BaseFragment form, AbstractComponentCell cell) {
		final DbTextViewCell dbcell = (DbTextViewCell) cell;
		TextView view = new TextView(context);
		applyTextStyle(context, dbcell, view);
		CellLayoutApplier.applyLayout(cell, view);

		if (dbcell.getValue() != null)
		{
			view.setText(dbcell.getValue());
		}
		String align = dbcell.getGravity();
		// Only "right" changes the gravity; any other value, null included, keeps the TextView
		// default.
		if (align != null && align.equals("right"))
		{
			view.setGravity(Gravity.RIGHT);
		}
		// The padding call sets all four sides, leaving only 5dp, converted to pixels, on the
		// left.
		view.setPadding(DensityUtils.dpToPx(context, 5f), 0, 0, 0);

		// The flag is checked once when the view is built, so turning it on later attaches no
		// watcher.
		if(dbcell.isCanSendLinkMsg()){
			view.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					StringTriple st = new StringTriple(dbcell.getKey(), s.toString());
					EventBus.getDefault().post(st);
				}
			});
		}

		return new DbTextUnit(context, form, dbcell, view);
	}

	/**
	 * Maps a style type to a text appearance; the clock and distance types also add a left icon at
	 * its own intrinsic size. A null or unknown type falls back to the same big black style as the
	 * main-text type.
	 */
	public static void applyTextStyle(Context context, TextViewCell cell, TextView view)
	{
		String styletype = cell.getStyleType();
		if ("style_type_list_clock_text".equals(styletype))
		{
			view.setTextAppearance(context, R.style.text_gray_normal_style);
			Drawable leftDrawable = context.getResources().getDrawable(R.drawable.text_left_clock);
			view.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null,null,null);
		}
		else if ("style_type_list_distance_text".equals(styletype))
		{
			view.setTextAppearance(context, R.style.text_gray_normal_style);
			Drawable leftDrawable = context.getResources().getDrawable(R.drawable.text_left_ruler);
			view.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null,null,null);
		}
		else if ("style_type_list_main_text".equals(styletype))
		{
			view.setTextAppearance(context, R.style.text_black_big_style);
		}
		else if ("style_type_list_blue_text".equals(styletype))
		{
			view.setTextAppearance(context, R.style.text_blue_normal_style);
		}
		else if ("style_type_list_gray_text".equals(styletype))
		{
			view.setTextAppearance(context, R.style.text_gray_normal_style);
		}
		else if ("style_type_list_yellow_text".equals(styletype))
		{
			view.setTextAppearance(context, R.style.text_yellow_normal_style);
		}
		else if ("style_type_list_green_text".equals(styletype))
		{
			view.setTextAppearance(context, R.style.text_green_normal_style);
		}
		else
		{
			view.setTextAppearance(context, R.style.text_black_big_style);
		}
	}
	
}
