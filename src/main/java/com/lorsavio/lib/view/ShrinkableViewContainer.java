/*
 * Collapsible section: tapping the title flips the content table between shown and gone and swaps
 * the title's left arrow icon to match. Callers fill the table through getmContentView and set the
 * title and starting state with setTitleAndState.
 */
package com.lorsavio.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.lorsavio.lib.configuration.R;

public class ShrinkableViewContainer extends LinearLayout {
	private static final String LOG_TAG = "ShrinkableViewContainer";
	
	private TextView titleView;
	private TableLayout contentTable;
	
	/**
	 * Starts false, but the table's visibility comes from the layout until the first toggle.
	 */
	private boolean expanded = false;
	private Context context;
	
	public ShrinkableViewContainer(Context context) {
		super(context);
		this.context = context;
		initViews();
	}
	
	public ShrinkableViewContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}
	
	private void initViews() {
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.config_viewcontainer_shrinkable, this);
		
		titleView = (TextView)findViewById(R.id.config_viewcontainer_title);
		contentTable = (TableLayout) findViewById(R.id.config_viewcontainer_content);
		
		titleView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				toggleContent();
			}
		});
	}
	
	private void toggleContent() {
		this.expanded = !this.expanded;
		if (this.expanded) {
			contentTable.setVisibility(VISIBLE);
			titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.table_right_icon_3, 0, 0, 0);
		} else {
			contentTable.setVisibility(GONE);
			titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.table_right_icon_2, 0, 0, 0);
		}
	}
	
	public void setTitleAndState(String title, boolean expanded) {
		titleView.setText(title);
		// Stored inverted so that toggleContent flips it back. The final state then equals the
		// argument and the icon matches it; for example, passing true leaves the table visible
		// with the expanded icon.
		this.expanded = !expanded;
		toggleContent();
	}
	
	public TableLayout getmContentView() {
		return contentTable;
	}
}
