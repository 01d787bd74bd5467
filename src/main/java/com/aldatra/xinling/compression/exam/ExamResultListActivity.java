/*
 * Lists the user's saved exam attempts from the user database, highest id first, and opens the
 * review screen for the tapped one. onCreate binds the views, where xUtils also applies the
 * @ContentView layout, then queries UserExamHistory before setupList builds the adapter and click
 * handler. Each row combines history fields with the exam's thumbnail, which is fetched from the
 * separate yiyu database by the row's exam id. The history id travels to ExamResultReviewActivity
 * under the key extra_param, which that screen reads with getIntExtra.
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
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.view.widget.TitleBarLayout;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.yiyu.dbentity.Exam;
import com.aldatra.yiyu.userdb.UserExamHistory;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.form_thoery_list)
public class ExamResultListActivity extends BaseActivity{
    @ViewInject(R.id.listview)
    ListView listView;
    TitleBarLayout titleBar;

    private List<UserExamHistory> histories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        try {
            // orderBy with true sorts in descending order, so the newest history id comes first.
            histories = DbManagers.getUserDb(this).selector(UserExamHistory.class)
                    .orderBy("id", true).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            // An empty list keeps the adapter and the click handler working when the query fails.
            histories = new ArrayList<>();
        }
        setupList();
    }

    private void setupList() {
        titleBar = new TitleBarLayout(this, null);
        setTitleBar(titleBar);
        titleBar.setTitle("测试记录列表");
        listView.setAdapter(new BaseListAdapter<UserExamHistory>(this, R.layout.adapter_common_item, histories) {
            @Override
            protected void convert(ViewHolder viewHolder, UserExamHistory item) {
                viewHolder.setText(R.id.content_title, item.getName());
                viewHolder.setVisible(R.id.left_icon, true);
                // The placeholder is set first so the icon still has an image when no thumbnail is
                // bound below.
                viewHolder.setImageResource(R.id.left_icon, R.drawable.listview_left_icon_default);
                // Rows without result text hide the remark line instead of showing it empty.
                if (!TextUtils.isEmpty(item.getResult())) {
                    viewHolder.setVisible(R.id.remark_line, true);
                    viewHolder.setText(R.id.remark_line, item.getResult());
                } else {
                    viewHolder.setVisible(R.id.remark_line, false);
                }
                if (item.getDatatime() != null) {
                    String timeStr = CommonUtils.formatDateTime(item.getDatatime());
                    viewHolder.setVisible(R.id.content_remarklayout2, true);
                    // Only the formatted time in remark2_view2 is shown, and the other view of
                    // that layout is hidden.
                    viewHolder.setVisible(R.id.remark2_view1, false);
                    viewHolder.setText(R.id.remark2_view2, timeStr);
                } else {
                    viewHolder.setVisible(R.id.content_remarklayout2, false);
                }
                // Runs one yiyu database lookup for each bound row. A DbException is only logged,
                // and the placeholder stays.
                try {
                    Exam exam = DbManagers.getYiyuDb(ExamResultListActivity.this)
                            .findById(Exam.class, item.getExamId());
                    if (exam != null && exam.getThumbUrl() != null) {
                        ImageView icon = (ImageView) viewHolder.getView(R.id.left_icon);
                        ImageOptions imageOptions = new ImageOptions.Builder().setLoadingDrawableId(R.drawable.listview_left_icon_default)
                                .setFailureDrawableId(R.drawable.listview_left_icon_default).build();
                        x.image().bind(icon, exam.getThumbUrl(), imageOptions);
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                UserExamHistory history = histories.get(i);
                Intent intent = new Intent(ExamResultListActivity.this, ExamResultReviewActivity.class);
                // The review screen reads this id with getIntExtra, using a default of -1.
                intent.putExtra("extra_param", history.getId());
                startActivity(intent);
            }
        });
    }
}
