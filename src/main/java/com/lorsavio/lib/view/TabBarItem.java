/*
 * Shows one tab as a label and icon inflated from tab_bar_item, switching both between a normal
 * and a selected look. setStyle stores the icon resources, colors and title, then shows the normal
 * look; setBtnPressed applies either look from those stored values.
 */
package com.lorsavio.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorsavio.lib.configuration.R;

public class TabBarItem extends RelativeLayout {
	private boolean pressed;
	private TextView label;
	private ImageView icon;
	private View badge;
	private int normalIcon;
	private int selectedIcon;
	private int normalColor;
	private int selectedColor;
	private String title;
	private OnClickListener clickListener;
	private Context context;
	
	
	public TabBarItem(Context context) { 
		super(context);
		initViews(context);
	}
	
	public TabBarItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}
	
	private void initViews(Context context){
		this.context = context;
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.tab_bar_item, this);
		label = (TextView) findViewById(R.id.itemText);
		icon = (ImageView) findViewById(R.id.itemImage);
		badge = findViewById(R.id.itemBadge);
	}
	
	public void setBtnPressed(boolean pressed) {
		// Call setStyle first: until then the icon ids and colors are all 0. The pressed argument
		// is applied but not stored.
		if(pressed){
			label.setTextColor(selectedColor);
			icon.setBackgroundResource(selectedIcon);
		}
		else{
			label.setTextColor(normalColor);
			icon.setBackgroundResource(normalIcon);
		}
	}
	
	public void setStyle(int normalIcon,int selectedIcon,int normalColor,int selectedColor,String title){
		this.selectedIcon = selectedIcon;
		this.normalIcon = normalIcon;
		this.normalColor = normalColor;
		this.selectedColor = selectedColor;
		this.title = title;
		label.setText(title);
		setBtnPressed(false);
	}
	
	/**
	 * Changes only the shown label; the title field keeps the value given to setStyle.
	 */
	public void setText(String text){
		label.setText(text);
	}
}
