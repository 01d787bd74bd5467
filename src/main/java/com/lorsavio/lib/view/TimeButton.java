/*
 * Shows an hour and minute on a button and opens a 24-hour TimePickerDialog on click, storing the
 * picked time in hours and minutes. useCurrentTime decides whether the picker starts at the clock
 * time or at the stored time; setTime and a pick both clear it. An optional TimeListener can block
 * the picker through canChange and hears each picked time.
 */
package com.lorsavio.lib.view;

import android.app.TimePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

import com.aldatra.xinling.base.util.DateUtils;
import com.aldatra.xinling.base.util.NumberParser;

import java.util.Calendar;

public class TimeButton extends Button {
	private Context context;
	private boolean showCurrentTime = true;
	private TimeListener listener;
	private int hours;
	private int minutes;
	private boolean useCurrentTime = true;
	
	public TimeButton(Context context) {
		super(context);
		this.context = context;
		initView();
	}
	
	public TimeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}
	
	private void initView(){
		this.setTextSize(15);
		// showCurrentTime is still true here, so a new button shows the time of construction,
		// while hours and minutes stay 0 until a click, setTime or a pick sets them.
		if(showCurrentTime){
			this.setText(DateUtils.nowHourMinute());
		}
		else{
			this.setText("点击选择时间");
		}
		this.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no listener the picker always opens.
				if(listener==null||listener.canChange()){
					// Until setTime is called or a time is picked, the picker always opens at the
					// current clock time. After that, it opens at the stored time.
					if(TimeButton.this.useCurrentTime){
						Calendar cal=Calendar.getInstance();	
						TimeButton.this.hours=cal.get(Calendar.HOUR_OF_DAY);
						TimeButton.this.minutes=cal.get(Calendar.MINUTE);
					}
					
					new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
						@Override
						public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
							TimeButton.this.useCurrentTime=false;
							TimeButton.this.hours=hourOfDay;
							TimeButton.this.minutes=minute;
							
							String timeStr = DateUtils.buildHourMinute(hourOfDay, minute);
							TimeButton.this.setText(timeStr);
							
							if(listener!=null){
								listener.onTimeChanged(timeStr, hourOfDay, minute);
							}
						}
					},hours,minutes,true).show();
				}
			}
		});
	}
	public void setTime(String time){
		this.useCurrentTime=false;
		// Expects a non-null time in hour:minute form; any other part count resets to 0:00 and
		// shows the prompt text, which hasTime reports as false.
		String[] parts = time.split(":");
		if(parts.length==2){
			hours = NumberParser.toInt(parts[0]);
			minutes = NumberParser.toInt(parts[1]);
			this.setText(DateUtils.buildHourMinute(hours, minutes));
		}
		else{
			hours = 0;
			minutes = 0;
			this.setText("点击选择时间");
		}
	}
	
	public void setListener(TimeListener listener) {
		this.listener = listener;
	}
	public boolean hasTime(){
		// Judged from the shown text, so the time shown at construction counts as having a time.
		return !("点击选择时间".equals(this.getText().toString()));
		
	}
	public int getCurrentHours(){
		return this.hours;
	}
	public int getCurrentMinutes(){
		return this.minutes;
	}
	
	
	/**
	 * 比较两个按钮的时间，晚于返回1，相同返回0，早于返回-1
	 * @param btn
	 * @return
	 */
	public int compareTime(TimeButton btn){
		// Compares the stored fields, not the text: 9:30 against 9:45 gives -1, and 10:00 against
		// 9:59 gives 1.
		int result=0;
		if(hours>btn.hours){
			result=1;
		}
		else if(hours==btn.hours){
			if(minutes>btn.minutes){
				result=1;
			}
			else if(minutes==btn.minutes){
				result=0;
			}
			else{
				result=-1;
			}
		}
		else{
			result=-1;
		}
		return result;
	}
	
	public interface TimeListener{
		boolean canChange();
		void onTimeChanged(String time, int hour, int minute);
	}
}
