/*
 * Labelled percentage bar: setStatistics shows a name, the value as text with a percent sign and
 * the same value on the progress bar. setImgUri sets the icon from a local file.
 */
package com.lorsavio.lib.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorsavio.lib.configuration.R;

import java.io.File;

public class StatisticalBar extends LinearLayout{
	private Context context;
	private ProgressBar progressBar;
	private ImageView iconView;
	private TextView nameView;
	private TextView countView;
	public StatisticalBar(Context context) {
		super(context);
		this.context = context;
		initViews();
	}
	
	public StatisticalBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}
	
	private void initViews() {
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.config_statisticalbar_frame, this);

		iconView = (ImageView) findViewById(R.id.statisticalDataImg);
		nameView = (TextView) findViewById(R.id.statisticalDataName);
		countView = (TextView) findViewById(R.id.statisticalDataCount);
		progressBar = (ProgressBar) findViewById(R.id.statisticalCountBar);
	}
	
	public void setStatistics(String name, float value){
		// The cast drops the fraction for the bar only; for example, 42.7 puts the bar at 42 while
		// the text reads 42.7%, and 50 reads 50.0%.
		progressBar.setProgress((int)value);
		
		String valueStr = Float.toString(value);
		nameView.setText(name);
		countView.setText(valueStr+"%");
	}
	
	public void setImgUri(String imgUri){
		// The argument is used as a file path, not parsed as a URI string.
		File file = new File(imgUri);
		Uri uri = Uri.fromFile(file);
		iconView.setImageURI(uri);
	}
 
}
