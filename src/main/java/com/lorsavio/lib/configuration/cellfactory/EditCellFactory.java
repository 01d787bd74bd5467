/*
 * Builds a text input unit for an edit cell. A cell with more than one line gets a multi-line
 * layout sized to that line count. Otherwise a single-line layout gets an input type and IME
 * action looked up by the cell's config strings in the two static tables. Hint, length limit and
 * editability follow, then the layout, and finally a text watcher that can broadcast each change
 * over EventBus keyed by the cell's key.
 */
package com.lorsavio.lib.configuration.cellfactory;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.EditViewCell;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;
import com.lorsavio.lib.configuration.cellunit.FormattedTextUnit;
import com.lorsavio.lib.configuration.factory.CellViewCreator;
import com.lorsavio.lib.configuration.bean.StringTriple;
import com.lorsavio.lib.configuration.util.CellLayoutApplier;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 文本数据输入框工厂
 */
public class EditCellFactory implements CellViewCreator {
    /**
     * Maps a config name to InputType flags; for example "float" becomes
     * TYPE_CLASS_NUMBER|TYPE_NUMBER_FLAG_DECIMAL. An unknown name finds nothing and leaves the
     * layout's own type.
     */
    public static Map<String, Integer> inputTypes = new HashMap<String, Integer>();
    public static Map<String, Integer> imeOptions = new HashMap<String, Integer>();
    static {
        inputTypes.put("text", InputType.TYPE_CLASS_TEXT);
        inputTypes.put("int", InputType.TYPE_CLASS_NUMBER);
        inputTypes.put("float", InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputTypes.put("password", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD); // 密码输入框
        imeOptions.put("next", EditorInfo.IME_ACTION_NEXT);
        imeOptions.put("done", EditorInfo.IME_ACTION_DONE);
    }

    @Override
    public BaseUnit create(final Context context, final BaseFragment form, AbstractComponentCell cell) {
        final EditViewCell ecell = (EditViewCell) cell;
        EditText inputText = null;
        // Input type and IME options are applied only on the single-line path; multi-line cells
        // keep what their layout declares.
        if (ecell.getMaxLine() > 1)
        {
            inputText = (EditText) LayoutInflater.from(
                    context).inflate(R.layout.config_editview_multi, null);
            inputText.setLines(ecell.getMaxLine());
        }
        else
        {
            inputText = (EditText) LayoutInflater.from(
                    context).inflate(R.layout.config_editview, null);
            String inputType = ecell.getInputType();
            Integer it = inputTypes.get(inputType);
            if (it != null) {
                inputText.setInputType(it);
            }
            Integer istindOpt = imeOptions.get(ecell.getImeOptions());
            if (istindOpt != null) {
                inputText.setImeOptions(istindOpt);
            }
        }
        String cellValue = ecell.getValue();
        if (cellValue != null) {
            // The cell's value becomes the hint, not the text of the field.
            inputText.setHint(cellValue);
        }
        int textMaxLength = ecell.getMaxLength();
        if (textMaxLength > 0) {
            InputFilter[] fiters = {new InputFilter.LengthFilter(textMaxLength)};
            // setFilters replaces the whole filter array, so any filters from the layout are
            // dropped. A max length of zero or less means no limit is set.
            inputText.setFilters(fiters);
        }
        if(!ecell.isCanEdit()){
            inputText.setFocusable(false);
            inputText.setEnabled(false);
        }
        CellLayoutApplier.applyLayout(cell, inputText);
        final EditText inputText_copy = inputText;
        inputText_copy.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The flag is read on every change. When it is on, each keystroke posts a
                // StringTriple of the cell key and the full current text for linked cells to
                // receive.
                if(ecell.isCanSendLinkMsg()) {
                    StringTriple st = new StringTriple(ecell.getKey(), s.toString());
                    EventBus.getDefault().post(st);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return new FormattedTextUnit(context, form, ecell, inputText_copy);
    }
}
