/*
 * Shows every exam stored in the yiyu database as a list and starts the exam screen when one is
 * tapped. onCreate binds the views and loads all Exam rows through DatabaseHelper into the exams
 * field. setupList then builds the title bar, the row adapter and the click handler over that same
 * list. The chosen exam is handed on through the shared Config.INSTANCE.height field rather than
 * an Intent extra, so the exam screen has to read it from there.
 */
package com.aldatra.xinling.compression.exam;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.aldatra.xinling.base.adapter.BaseListAdapter;
import com.aldatra.xinling.base.adapter.ViewHolder;
import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.view.widget.TitleBarLayout;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.base.Config;
import com.aldatra.xinling.compression.base.db.DatabaseHelper;
import com.aldatra.yiyu.dbentity.Exam;

import java.util.List;

import org.xutils.ex.DbException;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.form_exam_list)
public class ExamListActivity extends BaseActivity {
    @ViewInject(R.id.listview)
    ListView listView;
    TitleBarLayout titleBar;

    private DatabaseHelper dbHelper;
    private List<Exam> exams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_exam_list);
        // Injection has to run before setupList, which uses listView.
        x.view().inject(this);
        try {
            dbHelper = DatabaseHelper.getInstance(this);
            // findAll returns every Exam row, and both the adapter and the click handler index
            // this one list.
            exams = dbHelper.getYiyuDb().findAll(Exam.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        setupList();
    }

    private void setupList() {
        titleBar = new TitleBarLayout(this, null);
        titleBar.setTitle("心理测试列表");
        setTitleBar(titleBar);
        listView.setAdapter(new BaseListAdapter<Exam>(this, R.layout.adapter_common_item, exams) {
            @Override
            protected void convert(ViewHolder viewHolder, Exam item) {
                viewHolder.setVisible(R.id.left_icon, true);
                viewHolder.setText(R.id.content_title, item.getName());
                viewHolder.setText(R.id.remark1_view1, item.getRemark());
                // A thumbnail is requested only for a non-empty URL. The placeholder drawable is
                // shown both while it loads and when loading fails.
                if (!TextUtils.isEmpty(item.getThumbUrl())) {
                    ImageView icon = (ImageView) viewHolder.getView(R.id.left_icon);
                    ImageOptions imageOptions = new ImageOptions.Builder().setLoadingDrawableId(R.drawable.listview_left_icon_default)
                            .setFailureDrawableId(R.drawable.listview_left_icon_default).build();
                    x.image().bind(icon, item.getThumbUrl(), imageOptions);
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked position indexes exams directly, which matches the adapter because
                // both use the same list.
                Exam exam = exams.get(i);
                // remember the selected exam for the exam screen
                Config.INSTANCE.height = exam.getId();
                Intent intent = new Intent(ExamListActivity.this, StartExamActivity.class);
                startActivity(intent);
            }
        });
    }
}
