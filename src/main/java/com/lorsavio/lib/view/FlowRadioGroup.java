/*
 * Vertical LinearLayout that makes every RadioButton anywhere in its child rows mutually
 * exclusive. Each added child is searched recursively, and its buttons are recorded and given one
 * shared check listener. That listener unchecks all the other recorded buttons and then notifies
 * the group's own listener with the checked button's id.
 */
package com.lorsavio.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 可以换行的单选组：子视图（行）里的RadioButton全部互斥，整组只有一个被选中
 */
public class FlowRadioGroup extends LinearLayout {
	private List<RadioButton> radioButtons = new ArrayList<RadioButton>();
	private OnCheckedChangeListener listener;
	private boolean checking;

	public FlowRadioGroup(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public FlowRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
		this.listener = listener;
	}

	public int getRadioButtonCount() {
		return radioButtons.size();
	}

	public RadioButton getRadioButton(int index) {
		return radioButtons.get(index);
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		// Every addView overload of ViewGroup ends in this one, so collecting here catches all
		// additions; only buttons already inside the child at this moment are recorded.
		super.addView(child, index, params);
		collect(child);
	}

	@Override
	public void removeAllViews() {
		super.removeAllViews();
		radioButtons.clear();
	}

	private void collect(View view) {
		if (view instanceof RadioButton) {
			RadioButton button = (RadioButton) view;
			radioButtons.add(button);
			button.setOnCheckedChangeListener(checkedListener);
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i));
			}
		}
	}

	private CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (!isChecked || checking) {
				return;
			}
			// The flag makes any nested call during the loop return early, so the unchecking pass
			// cannot start another one.
			checking = true;
			for (RadioButton button : radioButtons) {
				if (button != buttonView) {
					button.setChecked(false);
				}
			}
			checking = false;
			if (listener != null) {
				// Sent only when a button turns on, after the others are cleared; the id is
				// View.NO_ID if the button has none.
				listener.onCheckedChanged(FlowRadioGroup.this, buttonView.getId());
			}
		}
	};

	public interface OnCheckedChangeListener {
		void onCheckedChanged(FlowRadioGroup group, int checkedId);
	}
}
