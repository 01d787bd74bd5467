/*
 * Lists tasks from the task database and opens the chosen one. When "extra_param" holds a
 * comma-separated id string, only those tasks are loaded, in the given order. Otherwise every task
 * with a non-zero id is loaded. Each row shows the name, an optional two-line remark and an icon,
 * either remote or default. A click routes through openTask, which picks the target screen from
 * the task's action.
 */
package com.aldatra.xinling.compression.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsavio.lib.configuration.activity.ConfigFormActivity;
import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.adapter.BaseListAdapter;
import com.aldatra.xinling.base.adapter.ViewHolder;
import com.aldatra.xinling.base.util.ActivityNavigator;
import com.aldatra.xinling.base.view.widget.TitleBarLayout;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.yiyu.dbentity.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.ex.DbException;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.form_thoery_list)
public class TaskListActivity extends BaseActivity {

    TitleBarLayout titleBar;
    @ViewInject(R.id.listview)
    ListView listView;
    /**
     * Filled by loadTasks. Both the adapter and the click handler index into this list by
     * position.
     */
    private List<Task> tasks;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        loadTasks();
        initViews();
    }

    private void loadTasks() {
        String taskIds = getIntent().getStringExtra("extra_param");
        try {
            if (taskIds != null) {
                tasks = new ArrayList<>();
                // Ids are trimmed before findById, so "3, 1" looks up "1"; unknown ids are skipped.
                String[] idArray = taskIds.split(",");
                for (String id : idArray) {
                    // Each id segment is looked up separately, so the list follows the order of
                    // the ids. For example, "3,1" yields task 3 followed by task 1.
                    Task theory = DbManagers.getYiyuDb(this).findById(Task.class, id.trim());
                    if (theory != null) {
                        tasks.add(theory);
                    }
                }
            } else {
                // The xUtils selector's orderBy(column, true) sorts descending, so the newest ids
                // come first.
                tasks = DbManagers.getYiyuDb(this).selector(Task.class).where("id", "<>", 0).orderBy("id", true).findAll();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        titleBar = new TitleBarLayout(this, null);
        titleBar.setTitle("自助疗法");
        this.setTitleBar(titleBar);

        // Rows are recycled, so every branch below sets visibility explicitly. This keeps a
        // previous row's remark from showing on a row without one.
        listView.setAdapter(new BaseListAdapter<Task>(this, R.layout.adapter_common_item, tasks) {
            @Override
            protected void convert(ViewHolder holder, Task item) {
                holder.setText(R.id.content_title, item.getName());
                holder.setVisible(R.id.left_icon, true);
                holder.setImageResource(R.id.left_icon, R.drawable.listview_left_icon_task);
                if (!TextUtils.isEmpty(item.getRemark())) {
                    holder.setVisible(R.id.content_remarklayout1, true);
                    holder.setVisible(R.id.remark1_view1, true);
                    holder.setVisible(R.id.remark1_view2, false);
                    holder.setText(R.id.remark1_view1, item.getRemark());
                    ((TextView) holder.getView(R.id.remark1_view1)).setMaxLines(2);
                } else {
                    holder.setVisible(R.id.content_remarklayout1, false);
                }

                // The default task drawable is set first. It stays in place while a remote icon
                // loads and when loading fails.
                if (!TextUtils.isEmpty(item.getIconurl())) {
                    ImageView pic = (ImageView) holder.getView(R.id.left_icon);
                    ImageOptions opts = new ImageOptions.Builder()
                            .setLoadingDrawableId(R.drawable.listview_left_icon_task)// 加载中默认显示图片
                            .setFailureDrawableId(R.drawable.listview_left_icon_task)// 加载失败后默认显示图片
                            .build();
                    org.xutils.x.image().bind(pic, item.getIconurl(), opts);
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Task task = tasks.get(position);
                TaskListActivity.openTask(TaskListActivity.this, task);
            }
        });
    }

    /**
     * Routes by action. "config" opens the configuration form named by the task's config code,
     * pre-filled with the task id. "default" opens TaskDefaultActivity with the id as an int
     * extra. Any other action or a null action starts nothing.
     */
    public static void openTask(final Context context, final Task task) {
        Intent intent = new Intent();
        if("config".equals(task.getAction())){
            intent.setClass(context,ConfigFormActivity.class);
            Map<String, String> initValues = new HashMap<>();
            initValues.put("id", String.valueOf(task.getId()));
            // The prepared intent, with the config code passed as both form arguments, is handed
            // to the navigator to start the form.
            ActivityNavigator.startIntentPage(context, task.getConfigcode(), task.getConfigcode(), initValues, null, intent);
        }else if("default".equals(task.getAction())){
            intent.setClass(context, TaskDefaultActivity.class);
            intent.putExtra("extra_param",task.getId());
            context.startActivity(intent);
        }
    }
}
