/*
 * Shows rows from a local database query as a single-choice list and returns the picked row to the
 * caller. onCreate reads the query, key names and table model from the Param extra. loadRows then
 * runs the query unfiltered, drops rows without an id or a display name, and binds the names to an
 * ArrayAdapter. Typing in the search box reruns the query with a LIKE filter on the name key, or
 * on each select key, and refills the same lists. Picking a row or pressing back sets
 * RESULT_SELECTED with the Param holding the returned id and name.
 */
package com.aldatra.xinling.compression.ui.select;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.util.StringUtils;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.base.db.DatabaseHelper;
import com.aldatra.xinling.compression.view.SelectRowView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;

public class SelectFromDbActivity extends BaseActivity {

    public static final String EXTRA_PARAM = "param";
    /**
     * The same result code is sent for a picked row and for back, so the caller reads Param to
     * tell them apart.
     */
    public static final int RESULT_SELECTED = 111;
    private ListView listView;
    private SelectRowView.Param param;
    private String name;
    private String sql;
    private String idKey;
    private String nameKey;
    private String model;
    private String selectedName;
    private String selectedId;
    private String emptyMessage;
    private DatabaseHelper dbHelper;
    private final String tag = "SelectWithDbActivity";
    private SelectFromDbActivity self = this;
    private String defaultValueName = null;
    /**
     * Ids in the same order as displayNames and rows; the click handler relies on the three lists
     * staying aligned by position.
     */
    private final List<String> selectedIds = new ArrayList<String>();

    /**
     * When non-empty, labels join these columns with "-" and the search matches any of them.
     */
    private List<String> selectKeys = new ArrayList<>();
    private List<Map<String, String>> rows;
    /**
     * The ArrayAdapter holds this list itself, so it is cleared and refilled, never replaced.
     */
    private final List<String> displayNames = new ArrayList<String>();
    private ArrayAdapter<String> adapter;
    private boolean enabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upload_goods_change);
        dbHelper = DatabaseHelper.getInstance(this);
        // The Param extra must be present, since every field below is read from it.
        param = (SelectRowView.Param) getIntent().getSerializableExtra(EXTRA_PARAM);
        sql = param.sql;
        name = param.name;
        defaultValueName = param.defaultValueName;
        idKey = param.idKey;
        nameKey = param.nameKey;
        // Keeps the empty list when none is given, so size checks never see null.
        selectKeys = param.selectKeyList != null ? param.selectKeyList : selectKeys;
        model = param.model;
        this.initViews();
        this.loadRows(true);
    }

    private void initViews() {
        LinearLayout panelForm = (LinearLayout) findViewById(R.id.panel_form);
        LinearLayout panelContent = (LinearLayout) findViewById(R.id.panel_content);
        EditText goodSearch = (EditText) findViewById(R.id.goods_seach);
        Button submit = (Button) findViewById(R.id.upload_submit);
        Button back = (Button) findViewById(R.id.upload_backbtn);
        listView = (ListView) this.findViewById(R.id.upload_goodschange_listview);

        // The submit button is hidden because a tap on a row returns at once.
        submit.setVisibility(View.GONE);

        // Clears the form panel and puts the content panel back into it at full size, so that
        // panel fills the form area.
        panelForm.removeAllViews();
        panelContent.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        panelForm.addView(panelContent);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                returnDefault();
            }
        });

        goodSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Only the characters just inserted, trimmed, decide whether a search runs.
                String name = s.toString().substring(start, start + count)
                        .trim();
                // Runs on deletions (count 0) or when the insert has visible text; typing a lone
                // space after "ab" gives an empty insert with count 1, so the list stays as it is.
                if (count == 0 || !TextUtils.isEmpty(name)) {
                    listView.clearChoices();
                    selectedIds.clear();
                    displayNames.clear();

                    // Uses the whole current text for a contains match, e.g. " ab " becomes
                    // "%ab%"; empty text gives "%%", which matches any non-null value.
                    String likeName = "%" + s.toString().trim() + "%";
                    DbManager db = dbHelper.getDbForTable(model);
                    if (selectKeys.size() == 0) {
                        String sql = buildQuery(self.sql, nameKey);
                        rows = dbHelper.queryRows(db, sql,
                                new String[]{likeName});
                    } else {
                        String sql = buildMultiQuery(self.sql, selectKeys);
                        // One bound argument per key, all the same pattern, to fill the
                        // placeholders buildMultiQuery writes.
                        String[] args = new String[selectKeys.size()];
                        for (int i = 0; i < selectKeys.size(); i++) {
                            args[i] = likeName;
                        }
                        rows = dbHelper.queryRows(db, sql, args);
                    }

                    // Unlike loadRows, this refill skips no rows for an empty id or name, and it
                    // joins every select key, blank or not.
                    for (int i = 0; i < rows.size(); i++) {
                        Map<String, String> row = rows.get(i);
                        selectedIds.add(row.get(idKey));
                        if (selectKeys.isEmpty()) {
                            displayNames.add(row.get(nameKey));
                        } else {
                            StringBuilder texts = new StringBuilder();
                            for (String selectKey : selectKeys) {
                                texts.append(row.get(selectKey));
                                texts.append("-");
                            }
                            // Drops the trailing separator, so "a-b-" becomes "a-b".
                            if (texts.length() > 0) {
                                texts.deleteCharAt(texts.length() - 1);
                            }
                            displayNames.add(texts.toString());
                        }

                    }

                    // The adapter reads displayNames directly, so this notify redraws the new
                    // items.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The position indexes rows, selectedIds and displayNames in parallel.
                selectedName = rows.get(position).get(nameKey);
                selectedId = selectedIds.get(position);
                // The id must parse as an integer, or parseInt throws before any result is set.
                param.returnValueId = Integer.parseInt(selectedId);
                param.returnValueName = selectedName;
                Intent data = new Intent();
                data.putExtra(EXTRA_PARAM, param);
                setResult(RESULT_SELECTED, data);
                finish();
            }
        });
    }

    /**
     * Returns an empty id and the default name, or the "点击选择" label if none is set, in the
     * "infoid" and "infoname" extras and in the Param under EXTRA_PARAM.
     */
    private void returnDefault() {
        Bundle b = new Bundle();
        b.putString("infoid", "");
        if (defaultValueName == null || "".equals(defaultValueName))
            b.putString("infoname", "点击选择");
        else
            b.putString("infoname", defaultValueName);
        // The Param gets the default id while the infoid extra stays empty, so callers reading the
        // two get different ids.
        param.returnValueId = param.defaultValueId;
        param.returnValueName = b.getString("infoname");
        Intent i = new Intent();
        i.putExtras(b);
        i.putExtra(EXTRA_PARAM, param);
        setResult(RESULT_SELECTED, i);
        close();
    }



    /**
     * Ends the screen at once; the title bar's left button calls close on a BaseActivity context
     * and so lands here.
     */
    @Override
    public void close() {
        finish();
    }

    /**
     * Splits on the lowercase word "where" only and puts the LIKE ahead of the existing
     * conditions, so its single placeholder is bound first. For example, "select * from t where
     * c=1" with key n gives "select * from t  where n like ? and  c=1"; without a where, the
     * clause is appended.
     */
    private String buildQuery(String sql, String key) {
        String[] fromSplit = sql.split("where");
        if (fromSplit.length < 2) {
            sql = sql + " where " + key + " like ?";
        } else {
            sql = fromSplit[0] + " where " + key + " like ? and "
                    + fromSplit[1];
        }

        Logger.log(tag, sql + " 查询子语句");
        return sql;
    }

    /**
     * Without a "where", it ORs one LIKE per key on the query itself. With one, it wraps the
     * whole query and ORs one LIKE per key. E.g. "select a,b from t where c=1" with keys a,b gives
     * "select a,b  from (select a,b from t where c=1) where a like ? or b like ?".
     */
    private String buildMultiQuery(String sql, List<String> keys) {
        String[] fromSplit = sql.split("where");
        if (fromSplit.length < 2) {
            sql += " where ";
        } else {
            // Wrap the original query and match any of the keys
            sql = fromSplit[0].split("from")[0] + " from (" + sql + ") where ";
        }
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            if (i == keys.size() - 1) {
                sql += key + " like ?";
            } else {
                sql += key + " like ? or ";
            }
        }

        Logger.log(tag, sql + " 查询子语句");
        return sql;
    }

    /**
     * Runs the stored query with no arguments and rebuilds the three aligned lists, keeping only
     * rows with both an id and a display name. With select keys, the name is the non-empty key
     * values joined by "-", e.g. a="x" and b="" give "x". A new adapter is bound over displayNames
     * on each call, and the search handler then refreshes it in place.
     */
    private void loadRows(boolean showToast) {

        selectedIds.clear();
        displayNames.clear();
        DbManager db = dbHelper.getDbForTable(model);
        this.rows = dbHelper.queryRows(db, sql, (String[]) null);

        // The toast depends on the raw result being empty; with no custom message it names the
        // list from Param.name.
        if (rows.isEmpty() && showToast) {
            if (StringUtils.isBlank(emptyMessage)) {
                CommonUtils.showShortToast(this,
                        " " + "未发现" + name + "数据 ", 2);
            } else {
                CommonUtils.showShortToast(this, emptyMessage, 2);
            }
        }

        List<Map<String, String>> shownRows = new ArrayList<Map<String, String>>();
        for (int i = 0; i < rows.size(); i++) {
            Map<String, String> row = rows.get(i);
            String id = row.get(idKey);
            String name = row.get(nameKey);
            if (!selectKeys.isEmpty()) {
                StringBuilder texts = new StringBuilder();
                for (String selectKey : selectKeys) {
                    if (TextUtils.isEmpty(row.get(selectKey))) {
                        continue;
                    }
                    texts.append(row.get(selectKey));
                    texts.append("-");
                }
                if (texts.length() > 0) {
                    texts.deleteCharAt(texts.length() - 1);
                }
                name = texts.toString();
            }
            if (TextUtils.isEmpty(id) || TextUtils.isEmpty(name)) {
                continue;
            }
            selectedIds.add((row.get(idKey)));
            displayNames.add(name);
            shownRows.add(row);
        }
        // Replaces rows with the kept rows, so positions line up with displayNames for the click
        // handler.
        rows = shownRows;
        adapter = new ArrayAdapter<String>(this,
                R.layout.single_selectview_item, displayNames);
        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

    }

    /**
     * Static helper that needs no activity: runs sql against the model's database and returns the
     * key's value from the first row, or null when no row map comes back.
     */
    public static String queryValue(Context context, String model, String sql, String key) {
        DatabaseHelper dbHelper = DatabaseHelper.getInstance(context);
        Map<String, String> values = dbHelper.queryFirstRow(dbHelper.getDbForTable(model), model, sql, null);
        if (values != null) {
            return values.get(key);
        }
        return null;
    }
}
