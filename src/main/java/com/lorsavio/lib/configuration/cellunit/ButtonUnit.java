/*
 * Wraps the Button with id btn inside the unit's view. For a ButtonCell whose action is
 * ButtonOnClickToRecontContacts, the value lives in the cell and the label stays 最近通话; a non-blank
 * value makes the fragment refresh and then clears itself. For every other button, the label text
 * is the value, and its color comes from the TextViewCell status list. Query button cells leave
 * buttonCell null, so they always take the label path.
 */
package com.lorsavio.lib.configuration.cellunit;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.querycell.ButtonQueryCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.ButtonCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.TextViewCell;
import com.lorsavio.legwork.configuration.domain.style.StatusColorParams;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.callback.RefreshFragment;
import com.aldatra.xinling.base.util.StringUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Button/ImageButton
 */
public class ButtonUnit extends DefaultUnit {
    private Button button;
    private ButtonCell buttonCell;

    public ButtonUnit(Context context, Fragment fragment, AbstractComponentCell cell, View view) {
        super(context, fragment, cell, view);
        button = (Button) view.findViewById(R.id.btn);
        // buttonCell stays null for ButtonQueryCell, so the recent-calls branches in setValue2 and
        // getValue cannot apply to query buttons.
        if (!(cell instanceof ButtonQueryCell)) {
            buttonCell = (ButtonCell) cell;
        }
    }

    @Override
    public void setValue2(Context context, String value) {
        super.setValue2(context, value);
        // For the recent-calls action, a non-blank value requires the fragment to implement
        // RefreshFragment. After the refresh, the recursive call with "" takes the blank branch
        // and stops there. The cell ends up holding "", and both values are posted if the cell
        // sends link messages.
        if (button != null && buttonCell != null && "ButtonOnClickToRecontContacts".equals(buttonCell.getAction())) {//最近通话选择
            if (StringUtils.isBlank(value)) {
                button.setText("最近通话");
            } else {
                button.setText("最近通话");
                ((RefreshFragment) fragment).refresh();
                setValue2(context, "");
            }
        } else if (button != null) {
            // Other buttons show the value as their label and then recolor when the cell is a
            // TextViewCell.
            button.setText(value);
            applyStatusColor(this.button, cell instanceof TextViewCell ? (TextViewCell) cell : null, value);
        }
    }

    /**
     * Colors only apply when the cell is a TextViewCell and the status is not blank. The status is
     * trimmed before it is compared with each entry. A color that is not valid hexadecimal throws
     * out of setValue2.
     */
    private void applyStatusColor(TextView textView, TextViewCell cell, String status) {
        if (textView != null && cell != null && !StringUtils.isBlank(status)) {
            List<StatusColorParams> statusList = cell.getStatusList();
            for (StatusColorParams params : statusList) {
                if (status.trim().equals(params.getStatus())) {
                    // Every matching status is applied, so the last match wins.
                    textView.setTextColor(parseStatusColor(params.getColor()));
                }
            }
        }
    }

    @Override
    public String getValue() {
        String title;
        // The recent-calls action reads the cell. Every other button reads its label, so a value
        // set with setValue2 comes back as shown on the button. A blank label yields null, which
        // BaseUnit treats as empty and submits as "".
        if (button != null && buttonCell != null && "ButtonOnClickToRecontContacts".equals(buttonCell.getAction())) {//最近通话选择
            title = super.getValue();
        } else {
            title = button.getText().toString();
            if (StringUtils.isBlank(title))
                title = null;
        }
        return title;
    }

    /**
     * 填入提交数据后，将buttonCell标记为不再提交
     */
    @Override
    public boolean fillSubmitData(Context context, JSONObject mainJsonObj, String otherType,
                                  JSONObject mainTable, JSONObject mainTableCommon,
                                  JSONObject key, JSONObject temp, JSONObject processJson,
                                  JSONObject value_value, JSONArray detailJsonArray) throws JSONException {
        boolean result = super.fillSubmitData(context, mainJsonObj, otherType, mainTable, mainTableCommon,
                key, temp, processJson, value_value, detailJsonArray);
        // Runs after the data has been written, so the value is still submitted this time, and
        // only later submissions see the cell as not to be submitted.
        buttonCell.setShouldSubmit(false);
        return result;
    }

    public Button getButton() {
        return button;
    }
}
