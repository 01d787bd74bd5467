/*
 * A button that opens a dialog with a date picker and a 24-hour time picker, both seeded with the
 * current time, and on confirm writes the chosen moment back as its own text through
 * DateUtils.formatCalendar. setTimeMills sets the same text directly from epoch milliseconds.
 * clearSecond is shared by both paths and zeroes the seconds before formatting, while setModify
 * can stop the dialog from opening at all. The chosen value lives only in the button text, since
 * no field stores it.
 */
package com.lorsavio.lib.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.lorsavio.lib.configuration.R;
import com.aldatra.xinling.base.util.DateUtils;

import java.util.Calendar;

public class DateAndTimeView extends Button {
    private Context context;
    /**
     * When true, both fillFromPicker and setTimeMills zero the seconds before formatting;
     * otherwise seconds come from the moment of confirming or from the given milliseconds.
     */
    private boolean clearSecond = false;

    public DateAndTimeView(Context context) {
    	super(context);
        this.context = context;
        initView();
    }

    public DateAndTimeView(Context context, AttributeSet attrs) {
    	super(context, attrs);
    	this.context = context;
        initView();
    }

    /**
     * Shows the placeholder prompt at text size 15 and routes every click to showDateTimeDialog.
     */
    private void initView() {
        setText("点击选择");
        setTextSize(15);
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showDateTimeDialog();
            }
        });
    }

    /**
     * Read on every call to showDateTimeDialog; false makes it do nothing, so the text can then
     * change only through setTimeMills or setText.
     */
    private boolean modifiable = true;
    public void showDateTimeDialog() {
    	if(modifiable) {
    		try {
    	        AlertDialog.Builder builder = new AlertDialog.Builder(context);
    	        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	        // Inflated fresh for each dialog, so the pickers never keep an earlier selection;
    	        // the confirm listener captures this view and reads the pickers back from it.
    	        final View view = inflater.inflate(R.layout.config_date_time, null);
    	        final DatePicker dp = (DatePicker) view.findViewById(R.id.date);
    	        final TimePicker tp = (TimePicker) view.findViewById(R.id.time);

    	        Calendar calendar = Calendar.getInstance();
    	        // 24-hour mode lets HOUR_OF_DAY (0 to 23) go in directly, with no AM/PM
    	        // conversion.
    	        tp.setIs24HourView(true);
    	        tp.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
    	        tp.setCurrentMinute(calendar.get(Calendar.MINUTE));
    	        dp.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONDAY), calendar.get(Calendar.DATE), null);
    	        builder.setView(view);
    	        builder.setTitle("选择日期时间");
    	        builder.setPositiveButton("确定",
    	                new DialogInterface.OnClickListener() {
    	                    public void onClick(DialogInterface dialog, int whichButton) {
    	                        // Only the positive button changes the text; the negative listener
    	                        // is empty, so cancelling leaves the previous text.
    	                        fillFromPicker(view);
    	                    }
    	                });
    	        builder.setNegativeButton("取消",
    	                new DialogInterface.OnClickListener() {
    	                    public void onClick(DialogInterface dialog, int whichButton) {
    	                    }
    	                });
    	        AlertDialog dialog = builder.create();
    	        dialog.show();
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    	}
    }

    /**
     * Starts from the current instant and overwrites year, month, day, hour and minute from the
     * pickers; calendar.set leaves seconds and milliseconds from now, so picking 14:30 when the
     * clock reads 09:12:47 gives 14:30:47 unless clearSecond is on.
     */
    private void fillFromPicker(View view) {
        DatePicker dp = (DatePicker) view.findViewById(R.id.date);
        TimePicker tp = (TimePicker) view.findViewById(R.id.time);
        int year = dp.getYear();
        int month = dp.getMonth();
        int day = dp.getDayOfMonth();

        int hour = tp.getCurrentHour();
        int minute = tp.getCurrentMinute();

        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute);
        if(clearSecond) {
        	calendar.set(Calendar.SECOND, 0);
        }

        setText(DateUtils.formatCalendar(calendar));
    }

	public void setTimeMills(long currentTimeMillis) {
        // Zero or negative milliseconds blank the text instead of formatting a time.
        if (currentTimeMillis <= 0) {
            setText("");
        } else {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(currentTimeMillis);
                if(clearSecond) {
                	calendar.set(Calendar.SECOND, 0);
                }
                setText(DateUtils.formatCalendar(calendar));
            } catch (Exception e) {
                // On a formatting failure the text keeps its previous value.
                e.printStackTrace();
            }
        }
    }
	public boolean getClearSecond() {
		return clearSecond;
	}
	public void setClearSecond(boolean clearSecond) {
		this.clearSecond = clearSecond;
	}
	public void setModify(boolean modifiable) {
		this.modifiable = modifiable;
	}
}
