/*
 * Holds a date range as the text of two buttons, starting with the first day of the current month
 * and today. Each button opens a DatePickerDialog that starts on today's date. The chosen date is
 * written to that button. If the other button's date would now fall on the wrong side, it is moved
 * to the same date, so picking keeps start no later than end. Callers read and write the range as
 * strings. The setters write the text directly, without the ordering check.
 */
package com.lorsavio.lib.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.lorsavio.lib.configuration.R;
import com.aldatra.xinling.base.util.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class DoubleDateView extends LinearLayout
{
    private Button startDateButton;
    private Button endDateButton;
    private Context context;

    public DoubleDateView(Context context)
    {
        super(context);
        this.context = context;
        initViews();
    }

    public DoubleDateView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews()
    {
        // The layout is inflated into this view, so its buttons become children of this
        // LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.form_style_double_date, this);
        startDateButton = (Button) view.findViewById(R.id.selectView_startDate);
        endDateButton = (Button) view.findViewById(R.id.selectView_endDate);

        String startDate = DateUtils.firstDayOfCurrentMonth();
        String endDate = DateUtils.nowDate();

        startDateButton.setText(startDate);
        endDateButton.setText(endDate);

        startDateButton.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The picker always opens on today's date, not on the date the button shows.
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener()
                {
                    @Override
                    public void onDateSet(DatePicker arg0, int arg1, int arg2, int arg3)
                    {
                        String start = DateUtils.buildDateString(arg1, arg2, arg3);
                        String end = endDateButton.getText().toString();
                        // Both button texts are parsed back to Date so that the two ends can be
                        // compared.
                        Date startDate = DateUtils.parseDateOrNow(start);
                        Date endDate = DateUtils.parseDateOrNow(end);
                        // If the new start is later than the end shown, the end moves to the same
                        // day. The range shrinks to one day rather than running backwards.
                        if (endDate.before(startDate))
                        {
                            endDateButton.setText(start);
                        }
                        startDateButton.setText(start);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        endDateButton.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener()
                {
                    @Override
                    public void onDateSet(DatePicker arg0, int arg1, int arg2, int arg3)
                    {
                        String start = startDateButton.getText().toString();
                        String end = DateUtils.buildDateString(arg1, arg2, arg3);
                        Date startDate = DateUtils.parseDateOrNow(start);
                        Date endDate = DateUtils.parseDateOrNow(end);
                        // This mirrors the start picker. An end earlier than the current start
                        // pulls the start back to that day.
                        if (endDate.before(startDate))
                        {
                            startDateButton.setText(end);;
                        }
                        endDateButton.setText(end);;
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /**
     * The value returned is the button text exactly as shown. That is the buildDateString format
     * after a pick, or whatever string was set last.
     */
    public String getStartDate()
    {
        return startDateButton.getText().toString();
    }

    public void setStartDate(String date)
    {
        startDateButton.setText(date);
    }

    public String getEndDate()
    {
        return endDateButton.getText().toString();
    }

    public void setEndDate(String date)
    {
        endDateButton.setText(date);
    }

    /**
     * When false, both buttons stop opening pickers but still show their dates.
     */
    public void setCilckable(boolean isClickable)
    {
        startDateButton.setClickable(isClickable);
        endDateButton.setClickable(isClickable);
    }
}
