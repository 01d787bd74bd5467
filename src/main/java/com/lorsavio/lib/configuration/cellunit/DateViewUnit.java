/*
 * Shows a date string in a MyDateView found inside the unit's view and reads it back. setValue2
 * stores the value through the base class, writes it as the view's text, then recolours it from
 * the TextViewCell's status list. getValue treats blank text and the selection prompt as having no
 * value.
 */
package com.lorsavio.lib.configuration.cellunit;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.TextViewCell;
import com.lorsavio.legwork.configuration.domain.style.StatusColorParams;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.view.MyDateView;
import com.aldatra.xinling.base.util.StringUtils;

/**
 * 显示日期的单元
 *
 */
public class DateViewUnit extends DefaultUnit {
    /**
     * Looked up by R.id.dateview in the constructor. setValue2 checks it for null before use, but
     * getValue does not.
     */
    private MyDateView dateView;

    public DateViewUnit(Context context, Fragment fragment, AbstractComponentCell cell, View view) {
        super(context, fragment, cell, view);
        dateView = (MyDateView) view.findViewById(R.id.dateview);
    }

    @Override
    public void setValue2(Context context, String value2) {
        super.setValue2(context, value2);
        if(dateView!=null){

            dateView.setText(value2);
            // The cell must be a TextViewCell here, or the cast throws ClassCastException.
            applyStatusColor(dateView,(TextViewCell)cell,value2);
        }
    }

    /**
     * Compares the trimmed content with each configured status string exactly. For example, " done
     * " matches a status "done". With no match, or with blank content, the text colour is left
     * unchanged.
     */
    private void applyStatusColor(TextView v, TextViewCell cell, String content) {
        if(v!=null &&cell!=null && !StringUtils.isBlank(content)){
            for(StatusColorParams statusColorParams : cell.getStatusList()){
                if(content.trim().equals(statusColorParams.getStatus())){
                    // If several statuses match, the last one wins.
                    v.setTextColor(parseStatusColor(statusColorParams.getColor()));
                }
            }
        }
    }

    @Override
    public String getValue() {
        // Reads the displayed text rather than the value stored by the base class.
        String dateValue=dateView.getText().toString();
        // Blank text and the prompt come back as null.
        return StringUtils.isBlank(dateValue)||"点击选择时间".equals(dateValue)? null:dateValue;
    }
}
