/*
 * Builds a free-text query field as a plain EditText. The cell's caption becomes the hint, and a
 * default prompt is used when the caption is null or empty. A TextWatcher refreshes the owning
 * fragment on edits when the cell is set to query immediately. The field is returned wrapped in a
 * FormattedTextUnit.
 */
package com.lorsavio.lib.configuration.factory.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.querycell.EditViewQueryCell;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.callback.RefreshFragment;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;
import com.lorsavio.lib.configuration.cellunit.FormattedTextUnit;
import com.lorsavio.lib.configuration.factory.CellViewCreator;
import com.lorsavio.lib.configuration.util.CellLayoutApplier;

/**
 * 文本编辑框
 */
public class EditTextQueryViewFactory implements CellViewCreator{

    @Override
    public BaseUnit create(Context context, BaseFragment fragment, AbstractComponentCell cell) {
        final AbstractComponentCell querycell=cell;
        EditText editText=new EditText(context);
        CellLayoutApplier.applyLayout(cell,editText);
        if(((EditViewQueryCell)cell).getCaption() !=null && !((EditViewQueryCell)cell).getCaption().equals("")) {
            editText.setHint(((EditViewQueryCell) cell).getCaption());
        }else{
            editText.setHint("输入查询条件");
        }
        FormattedTextUnit textBoxUnit=new FormattedTextUnit(context,fragment,(EditViewQueryCell) cell,editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // start and count describe the span just inserted; for a pure deletion count is 0,
                // which gives an empty string.
                String typeText = s.toString().substring(start, start + count);
                typeText = typeText.trim();

                // 只输入了空白字符时不触发查询
                if (count != 0 && TextUtils.isEmpty(typeText))
                    return;

                // Because deletions have count 0, they always get past the whitespace check and
                // can trigger a refresh. A null fragment skips the refresh, and any other fragment
                // must be a RefreshFragment for the cast to succeed.
                if(((EditViewQueryCell)querycell).isQueryImmediate()){
                   if(fragment!=null){
                        ((RefreshFragment)fragment).refresh();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return textBoxUnit;
    }
}
