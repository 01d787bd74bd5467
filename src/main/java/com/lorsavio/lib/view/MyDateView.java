/*
 * A button showing a dash-separated date, starting at today, that opens a DatePickerDialog on
 * click. The dialog starts at the date from setTimeMills or, with showLastTime, at the date parsed
 * from the current text. A picked date may be refused if it lies in the past; otherwise it is
 * written to the text and to the attached DateViewCell in a form chosen by the cell's hidden type.
 * The same hidden type hides one spinner column of the shown picker, found by searching the
 * dialog's view tree. All flags and the cell are read at click time, so setters take effect on the
 * next click.
 */
package com.lorsavio.lib.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import com.lorsavio.legwork.configuration.domain.cell.tablecell.DateViewCell;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.util.DateUtils;
import com.aldatra.xinling.base.util.StringUtils;

import java.util.Calendar;

public class MyDateView extends Button {
    private Context context;
    /**
     * When true and the text is not blank, the dialog starts from the date parsed from the text,
     * overriding timeMillis.
     */
    private boolean showLastTime = false;
    /**
     * Last positive value given to setTimeMills; 0 means unset, so the dialog starts at today, and
     * it is reset to 0 if formatting fails.
     */
    private long timeMillis;
    /**
     * When false, a date before now is refused with a toast and the text stays unchanged.
     */
    private boolean canSelectLastDate = true;
    /**
     * Optional; while null, a picked date only goes to the text, in full.
     */
    private DateViewCell cell;

    public MyDateView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MyDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONDAY);
        int day = calendar.get(Calendar.DATE);
        // The second field is incremented and padded to two digits, and the day is padded too: 2
        // becomes "03" and day 5 becomes "05", while day 12 stays "12".
        setText(year + "-" + (month + 1 < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (day < 10 ? "0" + day : day));
        setTextSize(15);
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    Calendar calendar = Calendar.getInstance();
                    // Order matters: timeMillis is applied first, and the parsed text, when
                    // showLastTime is set, overrides it.
                    if (timeMillis != 0) {
                        calendar.setTimeInMillis(timeMillis);
                    }
                    if (showLastTime && !StringUtils.isBlank(getText().toString())) {
                        calendar.setTimeInMillis(DateUtils.dateToMillis(getText().toString()));
                    }
                    DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            Calendar currentCal = Calendar.getInstance();
                            Calendar selectCal = Calendar.getInstance();
                            selectCal.set(year, monthOfYear, dayOfMonth);
                            // selectCal keeps the current time of day, because set(year, month,
                            // day) leaves the hour and smaller fields, and it is created just
                            // after currentCal; picking today therefore compares equal or later
                            // and is accepted, while any earlier day is refused.
                            if(!canSelectLastDate && currentCal.after(selectCal)) {
                                CommonUtils.showShortToast(context,"不能选择过去的日期，请重新选择",
                                        2);
                                return;
                            }
                            String selectedDate = DateUtils.buildDateString(year, monthOfYear, dayOfMonth);
                            // Each branch splits the built string on "-" and keeps two of its
                            // first three parts: for "A-B-C", type 0 gives "B-C", type 1 "A-C" and
                            // type 2 "A-B", each written to the text and the cell. Type -1 stores
                            // the whole string in both, and any other type, or no cell, only
                            // updates the text.
                            if (cell != null && cell.getHiddenType() == 0) {
                                String selectedDateDisplay = selectedDate.split("-")[1]
                                        + "-" + selectedDate.split("-")[2];
                                setText(selectedDateDisplay);
                                cell.setValue(selectedDateDisplay);
                            } else if (cell != null && cell.getHiddenType() == 1) {
                                String selectedDateDisplay = selectedDate.split("-")[0]
                                        + "-" + selectedDate.split("-")[2];
                                setText(selectedDateDisplay);
                                cell.setValue(selectedDateDisplay);
                            } else if (cell != null && cell.getHiddenType() == 2) {
                                String selectedDateDisplay = selectedDate.split("-")[0]
                                        + "-" + selectedDate.split("-")[1];
                                setText(selectedDateDisplay);
                                cell.setValue(selectedDateDisplay);
                            } else if (cell != null && cell.getHiddenType() == -1) {
                                cell.setValue(selectedDate);
                                setText(selectedDate);
                            } else {
                                setText(selectedDate);
                            }
                        }
                    }, calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONDAY), calendar.get(Calendar.DATE));
                    // Columns are hidden only after show, using the same hidden type as the text
                    // form, so the hidden column is picked by the same number as the part left out
                    // of the text.
                    dialog.show();
                    if (cell != null) {
                        switch (cell.getHiddenType()) {
                            case 0:
                                hideColumn(dialog, 0);
                                break;
                            case 1:
                                hideColumn(dialog, 1);
                                break;
                            case 2:
                                hideColumn(dialog, 2);
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public boolean getShowLastTime() {
        return showLastTime;
    }

    public void setShowLastTime(boolean showLastTime) {
        this.showLastTime = showLastTime;
    }

    public DateViewCell getCell() {
        return cell;
    }

    public void setCell(DateViewCell cell) {
        this.cell = cell;
    }

    /**
     * Non-positive values are ignored, leaving both the text and timeMillis unchanged.
     */
    public void setTimeMills(long currentTimeMillis) {
        if (currentTimeMillis > 0) {
            try {
                this.timeMillis = currentTimeMillis;
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(currentTimeMillis);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONDAY);
                int day = calendar.get(Calendar.DATE);
                setText(year
                        + "-"
                        + (month + 1 < 10 ? "0" + (month + 1) : (month + 1))
                        + "-"
                        + (day < 10 ? "0" + day : day));
            } catch (Exception e) {
                this.timeMillis = 0;
                e.printStackTrace();
            }

        }
    }

    public boolean getCanSelectLastDate() {
        return canSelectLastDate;
    }

    public void setCanSelectLastDate(boolean canSelectLastDate) {
        this.canSelectLastDate = canSelectLastDate;
    }

    // Hides one column (picker spinner) of the date picker inside the dialog
    private void hideColumn(DatePickerDialog dialog, int index) {
        // Takes the first DatePicker found in the dialog's window, goes two levels into its first
        // child, and hides the child at index. If the picker nests its views differently, this
        // throws, and the click handler's catch logs it after the dialog is already showing.
        DatePicker dp = findDatePicker((ViewGroup) dialog.getWindow()
                .getDecorView());
        if (dp != null) {
            ((ViewGroup) ((ViewGroup) dp.getChildAt(0))
                    .getChildAt(0)).getChildAt(index)
                    .setVisibility(View.GONE);
        }
    }

    /**
     * Depth-first search in child order that returns the first DatePicker met, or null when there
     * is none or the group is null.
     */
    private DatePicker findDatePicker(ViewGroup group) {
        if (group != null) {
            for (int i = 0, j = group.getChildCount(); i < j; i++) {
                View child = group.getChildAt(i);
                if (child instanceof DatePicker) {
                    return (DatePicker) child;
                } else if (child instanceof ViewGroup) {
                    DatePicker result = findDatePicker((ViewGroup) child);
                    if (result != null)
                        return result;
                }
            }
        }
        return null;
    }
}
