/*
 * Shows the name of a database row for the id held as the value. setValue2 stores the id in the
 * cell and looks up the name column of the model's table, matching on the id column. It then shows
 * that name, or, for a blank id or no matching row, the caption or 无. A match is also posted as a
 * link message. onEventMainThread repeats the lookup for an id received from the linked cell and
 * only applies it when the row exists.
 */
package com.lorsavio.lib.configuration.cellunit;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.lorsavio.legwork.configuration.domain.cell.tablecell.DbTextViewCell;
import com.lorsavio.lib.configuration.bean.StringTriple;
import com.aldatra.xinling.base.util.StringUtils;
import com.aldatra.xinling.compression.base.db.DatabaseHelper;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Map;

/**
 * 数据库选择组件
 */
public class DbTextUnit extends FormattedTextUnit {
    private DbTextViewCell dbTextCell;

    public DbTextUnit(Context context, Fragment fragment, DbTextViewCell cell, View view) {
        super(context, fragment, cell, view);
        this.dbTextCell = cell;
    }

    @SuppressWarnings("RedundantThrows")
    @Override
    public boolean validateInput(Context context) throws Exception {
        // Always reports the input as valid, whatever the stored id.
        return true;
    }

    @Override
    public void setValue2(Context context, String value) {
        // Stores the id directly, bypassing BaseUnit.setValue2. The id is posted as the value,
        // together with the looked-up caption.
        dbTextCell.setValue(value);
        if (StringUtils.isBlank(value)) {
            String caption = dbTextCell.getCaption();
            if (StringUtils.isBlank(caption))
                caption = "无";
            ((TextView) view).setText(caption);
        } else {
            DatabaseHelper helper = DatabaseHelper.getInstance(context);
            // Table and column names come from the cell configuration and are put into the SQL
            // text; only the id is bound as an argument.
            String sql = "select " + dbTextCell.getNameKey() + " from " + dbTextCell.getModel() + " where " + dbTextCell.getIdKey() + " = ?";
            String[] args = new String[1];
            args[0] = value;
            List<Map<String, String>> data = helper.queryRows(helper.getDbForTable(dbTextCell.getModel()), sql, args);
            // With no matching row, the id stays stored but the fallback text shows, and no link
            // message is posted.
            if (data.isEmpty()) {
                String caption = dbTextCell.getCaption();
                if (StringUtils.isBlank(caption))
                    caption = "无";
                ((TextView) view).setText(caption);
            } else {
                String caption = data.get(0).get(dbTextCell.getNameKey());
                ((TextView) view).setText(caption);
                if (dbTextCell.isCanSendLinkMsg()) {
                    // Posts the id as the value, with the caption.
                    StringTriple triple = new StringTriple(dbTextCell.getKey(), value, caption);
                    EventBus.getDefault().post(triple);
                }
            }
        }
    }


    @Override
    public String getValue() {
        return dbTextCell.getValue();
    }

    @Override
    public void onEventMainThread(StringTriple event) {
        if (!dbTextCell.isCanReceiveLinkMsg()) {
            return;
        }
        String linkKey = event.getFirst();
        String linkValue = event.getSecond();
        linkKey = linkKey == null ? "" : linkKey;
        // Only a direct link-key match is handled here; operate conditions are not checked. An id
        // with no matching row leaves both the value and the text unchanged.
        if (linkKey.equals(dbTextCell.getLinkKey())) {
            DatabaseHelper helper = DatabaseHelper.getInstance(context);
            String sql = "select " + dbTextCell.getNameKey() + " from " + dbTextCell.getModel() + " where " + dbTextCell.getIdKey() + " = ?";
            String[] args = new String[1];
            args[0] = linkValue;
            List<Map<String, String>> data = helper.queryRows(helper.getDbForTable(dbTextCell.getModel()), sql, args);
            if (data != null && data.size() > 0) {
                String caption = data.get(0).get(dbTextCell.getNameKey());
                // setValue2 runs the same query again and may post the id onward, so a linked id
                // travels along the chain together with its caption.
                this.setValue2(this.context, linkValue);//更新value
                ((TextView) view).setText(caption);//更新文本显示
            }
        }
    }

    @Override
    public void clearValue() {
        super.clearValue();
        // Sets an empty value, so the caption or 无 shows.
        this.setValue2(context, "");
    }
}
