/*
 * Lists the rows of a local database table as a single-choice list, filters it as the user types,
 * and returns the chosen row's id and name. The table, the name column and UI flags come from
 * intent extras; an optional SelectViewQueryCell from EXTRA_DATA can add an extra "empty" entry.
 * ids and names are parallel lists indexed by list position, and the adapter shows names. Every
 * exit sets result code REQUEST_CODE: a tap returns the row, while back returns an empty id and a
 * placeholder name.
 */
package com.lorsavio.lib.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lorsavio.lib.configuration.R;
import com.lorsavio.legwork.configuration.domain.cell.querycell.SelectViewQueryCell;
import com.aldatra.xinling.base.model.DataInfo;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.view.widget.TitleBarLayout;
import com.aldatra.xinling.compression.base.db.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;

public class SelectInfoActivity extends ExtraKeys {
    /**
     * Used as the result code passed to setResult, not RESULT_OK, so callers must compare against
     * it.
     */
    public static final int REQUEST_CODE = 456;

    private DatabaseHelper dbHelper;

    private SelectInfoActivity self = this;

    private TitleBarLayout loadingView;

    private List<Map<String, String>> rows;

    /**
     * Parallel to names: index i of both lists describes the same row, which the click handler
     * relies on.
     */
    private final List<String> ids = new ArrayList<>();

    private final List<String> names = new ArrayList<>();

    private ArrayAdapter<String> adapter;

    private ListView listView;

    private EditText searchInput;

    private boolean showButton;

    private String model;

    private String tabName;

    private String infoName;

    /**
     * Column shown and searched; it defaults to "name" when the "namekey" extra is empty.
     */
    private String nameKey;

    private String selectedId;

    private String selectedName;

    private Dialog dialog;

    private final String TAG = "InfoSelectActivity";

    private EditText inputField;

    /**
     * Null when EXTRA_DATA is absent or holds another type; addEmptyOption then adds nothing.
     */
    private SelectViewQueryCell queryCell;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.upload_goods_change);

        dbHelper = DatabaseHelper.getInstance(this);

        DataInfo cellData = (DataInfo) this.getIntent().getParcelableExtra(EXTRA_DATA);
        if (cellData != null && cellData.getObjectInfo() != null) {
            if (cellData.getObjectInfo() instanceof SelectViewQueryCell)
                queryCell = (SelectViewQueryCell) cellData.getObjectInfo();
        }

        initViews();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled like the back button, returning the empty selection instead of just
        // closing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnEmptySelection();
            return true;
        }
        return false;
    }

    private void initViews() {
        loadingView = new TitleBarLayout(this, null);
        setLoadingView(loadingView);

        listView = (ListView) findViewById(R.id.upload_goodschange_listview);
        Button confirmButton = (Button) findViewById(R.id.upload_submit);
        Button backButton = (Button) findViewById(R.id.upload_backbtn);
        LinearLayout formLayout = (LinearLayout) findViewById(R.id.panel_form);
        LinearLayout contentLayout = (LinearLayout) findViewById(R.id.panel_content);
        searchInput = (EditText) findViewById(R.id.goods_seach);
        Button queryButton = (Button) findViewById(R.id.query_btn);

        queryButton.setVisibility(View.GONE);
        Bundle bundle = this.getIntent().getExtras();

        showButton = bundle.getBoolean(EXTRA_IS_BTN_SHOW);

        tabName = bundle.getString(EXTRA_TAB_NAME);
        infoName = bundle.getString(EXTRA_INFO_NAME);
        model = bundle.getString(EXTRA_MODEL);
        nameKey = bundle.getString("namekey");
        if (TextUtils.isEmpty(nameKey)) {
            nameKey = EXTRA_NAME;
        }
        if (infoName == null) {
            infoName = "";
        }

        // Without the button, the form area holds only the content layout, stretched to fill its
        // parent.
        if (showButton) {
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText("新增");
        } else {
            confirmButton.setVisibility(View.GONE);
            formLayout.removeAllViews();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            contentLayout.setLayoutParams(layoutParams);
            formLayout.addView(contentLayout);
        }

        // Obtained once and reused by both the initial load and every search query.
        final DbManager db = dbHelper.getDbForTable(tabName);

        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                returnEmptySelection();
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // whereString is just the inserted text. Example: typing a space after "a" gives
                // start 1, count 1, and " " trims to empty, so no requery runs. Deletions have
                // count 0 and always requery.
                String whereString = s.toString().substring(start, start + count).trim();
                if (count != 0 && TextUtils.isEmpty(whereString)) {
                    return;
                }
                listView.clearChoices();
                ids.clear();
                names.clear();
                // The full trimmed text is bound as the ? parameter wrapped in % wildcards, so it
                // matches anywhere in the name; COLLATE LOCALIZED is Android SQLite's locale-aware
                // collation.
                String sql = "select * from " + tabName + " where " + nameKey + " like ? order by " + nameKey + " COLLATE LOCALIZED";
                List<Map<String, String>> list = dbHelper.queryRows(db, sql, new String[]{"%" + s.toString().trim() + "%"});
                // On search, the empty entry goes first even when nothing matches, unlike the
                // initial load.
                addEmptyOption();
                for (int i = 0; i < list.size(); i++) {
                    ids.add(list.get(i).get("id"));
                    names.add(list.get(i).get(nameKey));
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        String sql = "select * from " + tabName + "  order by " + nameKey + " COLLATE LOCALIZED";
        rows = dbHelper.queryRows(db, sql, (String[]) null);
        // For an empty table, infoName is shown as a toast and no empty entry is added.
        if (rows.isEmpty()) {
            CommonUtils.showShortToast(self, infoName, 2);
        } else {
            addEmptyOption();
        }
        for (int i = 0; i < rows.size(); i++) {
            Map<String, String> row = rows.get(i);
            // Rows missing an id or a name are skipped, which keeps ids and names the same length.
            if (row.get("id") != null && row.get(nameKey) != null) {
                ids.add(row.get("id"));
                names.add(row.get(nameKey));
            }
        }
        // Bound to the names list itself, so the handlers mutate it in place and then call
        // notifyDataSetChanged.
        adapter = new ArrayAdapter<>(self, R.layout.single_selectview_item, names);

        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
                // position indexes both lists, including the empty entry when it was added first.
                selectedName = names.get(position).toString();
                selectedId = ids.get(position).toString();

                Bundle bundle = new Bundle();
                bundle.putString(EXTRA_INFO_ID, selectedId);
                bundle.putString(EXTRA_INFO_NAME, selectedName);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(REQUEST_CODE, intent);
                self.finish();
            }
        });
    }

    private void returnEmptySelection() {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_INFO_ID, "");
        // Empty id with the placeholder text as the name.
        bundle.putString(EXTRA_INFO_NAME, "点击选择");
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(REQUEST_CODE, intent);
        self.finish();
    }

    private void addEmptyOption() {
        if(queryCell == null || !queryCell.isAddEmptyData())
            return;

        names.add(queryCell.getEmptyDataName());
        // The id is "-2147483648", a value that marks the empty entry so it can be told apart from
        // ids read from the table.
        ids.add(Integer.toString(Integer.MIN_VALUE));
    }
}
