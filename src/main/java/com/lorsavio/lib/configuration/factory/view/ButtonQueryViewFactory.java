/*
 * Builds the view unit for a button query cell by inflating a red button layout, applying the
 * cell's layout settings, and giving the button a query prompt. Each click asks the owning
 * fragment to refresh. The resulting ButtonUnit wraps the inflated root view together with the
 * fragment and the cell.
 */
package com.lorsavio.lib.configuration.factory.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.querycell.ButtonQueryCell;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.callback.RefreshFragment;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;
import com.lorsavio.lib.configuration.cellunit.ButtonUnit;
import com.lorsavio.lib.configuration.factory.CellViewCreator;
import com.lorsavio.lib.configuration.util.CellLayoutApplier;

/**
 * 点击按钮，可以刷新
 */
public class ButtonQueryViewFactory implements CellViewCreator {


    @Override
    public BaseUnit create(Context context, BaseFragment fragment, AbstractComponentCell cell) {

        // The cast throws ClassCastException when some other cell subtype is passed in.
        final ButtonQueryCell buttonCell=(ButtonQueryCell)cell;

        View inflate= LayoutInflater.from(context).inflate(R.layout.config_button_red,null);
        final Button btn=(Button) inflate.findViewById(R.id.btn);
        CellLayoutApplier.applyLayout(cell,inflate);
        btn.setText("点击查询");
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null fragment a click does nothing; otherwise the fragment must be a
                // RefreshFragment, or the cast fails at click time.
                if(fragment!=null){
                    ((RefreshFragment)fragment).refresh();
                }
            }
        });

        ButtonUnit buttonUnit=new ButtonUnit(context,fragment,buttonCell,inflate);

        return buttonUnit;
    }
}
