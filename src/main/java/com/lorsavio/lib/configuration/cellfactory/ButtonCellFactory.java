/*
 * Builds the view and unit for a button cell. It inflates a button layout, then applies the cell's
 * font size, text color, height and caption, skipping each one whose config value is unset so the
 * layout's default stays. It attaches a ButtonClickListener that carries the form and cell, and
 * wraps the inflated root in a ButtonUnit.
 */
package com.lorsavio.lib.configuration.cellfactory;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.ButtonCell;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;
import com.lorsavio.lib.configuration.cellunit.ButtonUnit;
import com.lorsavio.lib.configuration.factory.CellViewCreator;
import com.lorsavio.lib.configuration.util.CellLayoutApplier;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.util.DensityUtils;
import com.aldatra.xinling.base.util.StringUtils;

/**
 * 按钮工厂
 *
 */
public class ButtonCellFactory implements CellViewCreator {

    @Override
    public BaseUnit create(final Context context, final BaseFragment form, AbstractComponentCell cell) {
        final ButtonCell bcell = (ButtonCell) cell;
        if (bcell.getSubmitKeyList() == null)
        {
            // A missing submit key list is only logged, and the button is still built.
            Logger.log("warn", "submitKeyList = null");
        }
        View view = LayoutInflater.from(context).inflate(R.layout.config_button_red, null);
        Button btn = (Button) view.findViewById(R.id.btn);
        int fontsize = cell.getFontSize();
        // A font size of -1 means unset and keeps the layout's text size.
        if (fontsize != -1) {
            btn.setTextSize(fontsize);
        }
        if(!TextUtils.isEmpty(cell.getFontColor())){
            // The hex color is parsed as a long and cast to int, which keeps the low 32 bits as
            // ARGB. For example, "FFFF0000" gives 4294901760, which becomes -65536, opaque red. A
            // result of -1 is not applied.
            long fcolor = Long.parseLong(cell.getFontColor(), 16);
            int icolor = (int) fcolor;
            if(icolor != -1){
                btn.setTextColor(icolor);
            }
        }
        int layoutHeight = cell.getLayoutParams().getHeight();
        if (layoutHeight>0)
        {
            // The cast relies on the button's parent in config_button_red being a LinearLayout.
            // The configured height is in dp and is converted to pixels here.
            LinearLayout.LayoutParams lp=(LinearLayout.LayoutParams)btn.getLayoutParams();
            lp.height= DensityUtils.dpToPx(context, layoutHeight);
            btn.setLayoutParams(lp);
        }
        CellLayoutApplier.applyLayout(cell, view);
        if (!StringUtils.isBlank(bcell.getCaption())) {
            btn.setText(bcell.getCaption());
        }
        btn.setOnClickListener(new ButtonClickListener(context, form, bcell));

        return new ButtonUnit(context, form, cell, view);
    }
}
