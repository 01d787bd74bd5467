/*
 * Builds a start/end date range picker for a query cell. Both buttons begin at the first day of
 * the current month and today, and the same strings are written into the cell so its values match
 * the labels before any interaction. Tapping either button opens a DatePickerDialog. The chosen
 * date updates that button and the cell, and moves the other bound when needed so the start never
 * ends up after the end. When the cell asks for immediate queries, each pick refreshes the
 * fragment.
 */
package com.lorsavio.lib.configuration.factory.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.querycell.DoubleDateQueryCell;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.callback.RefreshFragment;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;
import com.lorsavio.lib.configuration.cellunit.DoubleDateQueryUnit;
import com.lorsavio.lib.configuration.factory.CellViewCreator;
import com.lorsavio.lib.configuration.util.CellLayoutApplier;
import com.aldatra.xinling.base.util.DateUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * - 时间选择器
 */
public class DoubleDateQueryViewFactory implements CellViewCreator {

    @Override
    public BaseUnit create(final Context context, final BaseFragment fragment, AbstractComponentCell cell) {
        final DoubleDateQueryCell dateCell=(DoubleDateQueryCell)cell;
        // The fragment is cast up front, so a fragment of another type fails when the unit is
        // built rather than on the first pick.
        final RefreshFragment refreshFragment=(RefreshFragment) fragment;
        LayoutInflater layoutInflater=LayoutInflater.from(context);
        View inflate=layoutInflater.inflate(R.layout.config_double_date,null);
        final Button startDateBtn = ((Button) inflate.findViewById(R.id.selectView_startDate));
        final Button endDateBtn = ((Button) inflate.findViewById(R.id.selectView_endDate));
        CellLayoutApplier.applyLayout(cell, inflate);
        // Seeding the cell with the same defaults shown on the buttons means a query run before
        // any pick uses the range the user sees.
        String firstValue= DateUtils.firstDayOfCurrentMonth();
        String lastValue=DateUtils.nowDate();
        dateCell.setFirstValue(firstValue);
        dateCell.setLastValue(lastValue);
        startDateBtn.setText(firstValue);
        endDateBtn.setText(lastValue);
        startDateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each dialog opens on today's date, not on the date currently shown on the
                // button.
                Calendar calendar=Calendar.getInstance();
                DatePickerDialog datePickerDialog=new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String selDate=DateUtils.buildDateString(year,month,dayOfMonth);
                        String endDate=endDateBtn.getText().toString();
                       Date selDateInstant=DateUtils.parseDateOrNow(selDate);
                        Date endDateInstant=DateUtils.parseDateOrNow(endDate);
                        // If the picked start is later than the current end, the end is moved to
                        // the picked date as well. The range then collapses to a single day
                        // instead of becoming inverted.
                        if(endDateInstant.before(selDateInstant)){
                            endDateBtn.setText(selDate);
                            dateCell.setLastValue(selDate);
                        }
                        startDateBtn.setText(selDate);
                        dateCell.setFirstValue(selDate);

                        // The refresh runs only after both button labels and both cell values are
                        // updated, so the query sees the new range.
                        if(dateCell.isQueryImmediate()){
                            refreshFragment.refresh();
                        }
                    }
                },  calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });
        endDateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar=Calendar.getInstance();
                DatePickerDialog datePickerDialog=new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String startDate=startDateBtn.getText().toString();
                        String selDate=DateUtils.buildDateString(year,month,dayOfMonth);
                        Date startDateInstant=DateUtils.parseDateOrNow(startDate);
                        Date endDateInstant=DateUtils.parseDateOrNow(selDate);
                        // This mirrors the start picker: an end earlier than the current start
                        // pulls the start down to the same day.
                        if(endDateInstant.before(startDateInstant)){
                            startDateBtn.setText(selDate);
                            dateCell.setFirstValue(selDate);
                        }
                        endDateBtn.setText(selDate);

                        dateCell.setLastValue(selDate);
                        if(dateCell.isQueryImmediate()){
                            refreshFragment.refresh();
                        }

                    }
                },  calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        // The unit holds the inflated root and the cell, whose first and last values carry the
        // selected range.
        DoubleDateQueryUnit doubleDateQueryUnit=new DoubleDateQueryUnit(context,fragment,dateCell,inflate);
        return doubleDateQueryUnit;
    }
}
