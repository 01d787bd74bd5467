/*
 * Lists the user's task history records and reopens each record's task. Histories come from the
 * user database, and each task's icon and action are looked up in the task database. For config
 * tasks, the stored result row is read from the task's own table and shown in a review form.
 * Default tasks reopen TaskDefaultActivity with the stored result text.
 */
package com.aldatra.xinling.compression.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.lorsavio.lib.configuration.activity.ConfigFormActivity;
import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.adapter.BaseListAdapter;
import com.aldatra.xinling.base.adapter.ViewHolder;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.util.ActivityNavigator;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.view.widget.TitleBarLayout;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.base.db.DatabaseHelper;
import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.yiyu.dbentity.Task;
import com.aldatra.yiyu.userdb.UserTaskHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xutils.ex.DbException;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.form_thoery_list)
public class TaskResultListActivity extends BaseActivity {

    TitleBarLayout titleBar;
    @ViewInject(R.id.listview)
    ListView listView;
    private List<UserTaskHistory> histories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        try {
            // Sorted descending by id, so the latest records appear first.
            histories = DbManagers.getUserDb(this).selector(UserTaskHistory.class).orderBy("id", true).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            // An empty list keeps the adapter and click handler working when the query fails.
            histories=new ArrayList<>();
        }
        initViews();
    }

    private void initViews() {
        titleBar = new TitleBarLayout(this, null);
        this.setTitleBar(titleBar);
        titleBar.setTitle("任务记录列表");
        listView.setAdapter(new BaseListAdapter<UserTaskHistory>(this, R.layout.adapter_common_item, histories) {
            @Override
            protected void convert(ViewHolder holder, UserTaskHistory item) {
                holder.setText(R.id.content_title, item.getName());
                holder.setVisible(R.id.left_icon, true);
                holder.setImageResource(R.id.left_icon, R.drawable.listview_left_icon_task);

                if(!TextUtils.isEmpty(item.getResult())){
                    holder.setVisible(R.id.remark_line,true);
                    holder.setText(R.id.remark_line,item.getResult());
                }else{
                    holder.setVisible(R.id.remark_line,false);
                }

                // When a time is present, only the second view of the second remark layout shows
                // it. When it is absent, the whole layout is hidden.
                if (item.getDatatime() != null) {
                    final String timeString = CommonUtils.formatDateTime(item.getDatatime());
                    holder.setVisible(R.id.content_remarklayout2, true);
                    holder.setVisible(R.id.remark2_view1, false);
                    holder.setText(R.id.remark2_view2, timeString);
                } else {
                    holder.setVisible(R.id.content_remarklayout2, false);
                }

                // Each row queries the task database for its icon URL. A missing task or a
                // database error leaves the default icon shown.
                try {
                    Task task = DbManagers.getYiyuDb(TaskResultListActivity.this).findById(Task.class, item.getTaskid());
                    if(task != null && task.getIconurl() != null){
                        ImageView pic = (ImageView) holder.getView(R.id.left_icon);
                        ImageOptions opts = new ImageOptions.Builder()
                                .setLoadingDrawableId(R.drawable.listview_left_icon_task)// 加载中默认显示图片
                                .setFailureDrawableId(R.drawable.listview_left_icon_task)// 加载失败后默认显示图片
                                .build();
                        org.xutils.x.image().bind(pic, task.getIconurl(), opts);
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UserTaskHistory history = histories.get(position);
                Task task = null;
                Map<String, String> params = null;
                try {
                    // The task supplies the result table name. The row whose id equals the
                    // history's result id is read as a column-to-value map.
                    task = DbManagers.getYiyuDb(TaskResultListActivity.this).findById(Task.class, history.getTaskid());
                    DatabaseHelper helper = DatabaseHelper.getInstance(TaskResultListActivity.this);
                    String sql = "select * from " + task.getTablename() + " where id = " + history.getTaskResultId();
                    params = helper.queryFirstRow(helper.getUserDb(), task.getTablename(), sql, null);
                    if (params != null) {
                        // The history id is added to the row so the review form can tell which
                        // history entry it shows.
                        params.put("user_task_history_id", String.valueOf((history.getId())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (task == null) {
                    Logger.log(TaskResultListActivity.this.tag, "task is null return");
                    return;
                }

                Intent intent = new Intent();
                if("config".equals(task.getAction())){
                    // Results reopen in the form named by the task's config code plus "_review",
                    // pre-filled with the loaded row. That row may be null if it could not be
                    // read.
                    String formcode = task.getConfigcode() + "_review";
                    intent.setClass(TaskResultListActivity.this,ConfigFormActivity.class);
                    ActivityNavigator.startIntentPage(TaskResultListActivity.this, formcode, formcode, params, null, intent);
                }else if("default".equals(task.getAction())){
                    intent.setClass(TaskResultListActivity.this, TaskDefaultActivity.class);
                    intent.putExtra("extra_param",task.getId());
                    // Along with the task id, the stored result text is passed under the "result"
                    // extra.
                    intent.putExtra("result",history.getResult());
                    startActivity(intent);
                }
            }
        });
    }
}
