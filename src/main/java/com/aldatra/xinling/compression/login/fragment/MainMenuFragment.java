/*
 * Builds the home tab from three parts: an auto-scrolling article slider, a six-tile grid menu
 * that opens the app's main sections, and a list of today's tasks. Today's tasks are loaded once
 * into todayTasks when the activity is created. That same list backs the task adapter and is also
 * where the row click handler looks tasks up, so a row position indexes the task directly. Each
 * onStart removes completed tasks from the list, redraws it and starts the slider. onStop stops
 * the slider, so it scrolls only while the fragment is started.
 */
package com.aldatra.xinling.compression.login.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.lorsavio.lib.activity.WebViewActivity;
import com.lorsavio.lib.configuration.activity.ConfigFormActivity;
import com.umeng.comm.core.impl.CommunityFactory;
import com.aldatra.xinling.base.adapter.BaseListAdapter;
import com.aldatra.xinling.base.adapter.ViewHolder;
import com.aldatra.xinling.base.abstracts.BaseFragment;
import com.aldatra.xinling.base.util.ActivityNavigator;
import com.aldatra.xinling.base.util.ViewUtils;
import com.aldatra.xinling.base.view.ListViewInfo;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.activity.ArticleListActivity;
import com.aldatra.xinling.compression.entity.ArticleFac;
import com.aldatra.xinling.compression.exam.ExamListActivity;
import com.aldatra.xinling.compression.factory.TaskFactory;
import com.aldatra.xinling.compression.login.adapter.CustomMenuAdapter;
import com.aldatra.xinling.compression.music.activity.MusicTypeListActivity;
import com.aldatra.xinling.compression.task.TaskDefaultActivity;
import com.aldatra.xinling.compression.task.TaskListActivity;
import com.aldatra.xinling.compression.view.SlideSwitcherView;
import com.aldatra.yiyu.dbentity.Task;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.x;

/**
 * 主页菜单模块
 */
public class MainMenuFragment extends BaseFragment {
    /**
     * Found in onCreateView and used in setupViews and onStart/onStop, all of which run after it
     * in the fragment lifecycle.
     */
    GridView menuGrid;
    ListViewInfo taskList;
    SlideSwitcherView slideSwitcher;

    /**
     * Created in setupViews during onActivityCreated; refreshTodayTasks in onStart depends on it,
     * which works because onActivityCreated always comes before onStart.
     */
    private BaseListAdapter<Task> taskAdapter;
    /**
     * The row click handler reads tasks from this list by position, so it must hold the same
     * tasks, in the same order, that the adapter shows.
     */
    List<Task> todayTasks;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.form_main_menu, container, false);
        slideSwitcher = (SlideSwitcherView) view.findViewById(R.id.imageSlide);
        menuGrid = (GridView) view.findViewById(R.id.gridView1);
        taskList = (ListViewInfo) view.findViewById(R.id.listview_info);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loaded before setupViews because the task adapter there is built over this list.
        todayTasks = TaskFactory.getTodayTask(getActivity());
        setupViews();
    }


    private void setupViews() {
        // The slider's content is every article ArticleFac returns.
        SlideSwitcherView.ArticleParam param = new SlideSwitcherView.ArticleParam();
        param.setArticles(ArticleFac.getAllData(getActivity()));
        slideSwitcher.setParam(param);

        // Tiles appear in buildMenuItems order, and the click switch below depends on that order.
        CustomMenuAdapter customMenuAdapter = new CustomMenuAdapter(getActivity(), buildMenuItems());
        menuGrid.setAdapter(customMenuAdapter);
        menuGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // Positions follow buildMenuItems: 0 ExamListActivity, 1 the diary config form, 2
                // a toast then a web page, 3 TaskListActivity, 4 MusicTypeListActivity, 5
                // ArticleListActivity. The cases are written out of order, but each one ends in
                // break, so only the matching case runs.
                switch (position) {
                    case 0: {
                        Intent intent = new Intent(getActivity(), ExamListActivity.class);
                        startActivity(intent);
                    }
                    break;
                    case 3: {
                        Intent intent = new Intent(getActivity(), TaskListActivity.class);
                        startActivity(intent);
                    }
                    break;
                    case 1: {
                        // Opens the diary by an action string rather than a class, passing
                        // module_diary_new as both of the next two arguments.
                        ActivityNavigator.startActionPage(getActivity(),
                                "com.aldatra.xinling.ConfigFormActivity",
                                "module_diary_new", "module_diary_new", null, null);

                    }
                    break;
                    case 2: {
                        Toast.makeText(getContext(), "澳大利亚研发moodgym心理自助系统,助你阳光每一天.", Toast.LENGTH_LONG).show();
                        WebViewActivity.startWithoutReload(getContext(), "https://legacy.moodgym.com.au/welcome");
                    }
                    break;
                    case 4: {
                        Intent intent = new Intent(getActivity(), MusicTypeListActivity.class);
                        startActivity(intent);
                    }
                    break;
                    case 5: {
                        Intent intent = new Intent(getActivity(), ArticleListActivity.class);
                        startActivity(intent);
                    }
                    break;
                    default:
                        break;
                }
            }
        });

        //设置今日任务
        taskAdapter = new BaseListAdapter<Task>(getActivity(), R.layout.adapter_main_table_task_item, todayTasks) {
            @Override
            protected void convert(ViewHolder holder, Task task) {
                holder.setText(R.id.title, task.getName());
                // The icon is loaded through xUtils only when the task has an icon URL; otherwise
                // the image view is not touched.
                if (!TextUtils.isEmpty(task.getIconurl())) {
                    ImageView imageView = (ImageView) holder.getView(R.id.icon);
                    x.image().bind(imageView, task.getIconurl());
                }
            }
        };
        // Message given to ListViewInfo, worded for the case where no tasks are left for today.
        taskList.setDisplayInfo("今日任务都已完成，棒棒哒！");
        taskList.setAdapter(taskAdapter);
        // Returning false leaves long clicks unconsumed, so they pass on to the list's default
        // handling.
        taskList.getListView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        taskList.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Indexes todayTasks directly, relying on the adapter showing this same list in
                // the same order.
                Task task = todayTasks.get(position);
                Intent intent = new Intent();
                // The task's action picks the screen. "config" opens ConfigFormActivity with the
                // config code passed as both code arguments. "default" opens TaskDefaultActivity
                // with the task id under extra_param. Any other action, including null, does
                // nothing.
                if ("config".equals(task.getAction())) {
                    intent.setClass(getActivity(), ConfigFormActivity.class);
                    ActivityNavigator.startIntentPage(getActivity(), task.getConfigcode(), task.getConfigcode(), null, null, intent);
                } else if ("default".equals(task.getAction())) {
                    intent.setClass(getActivity(), TaskDefaultActivity.class);
                    intent.putExtra("extra_param", task.getId());
                    startActivity(intent);
                }

            }
        });

        // Runs once, after the adapter is attached, so it sees the rows present at that point;
        // refreshTodayTasks does not call it again.
        ViewUtils.setListViewHeight(taskList.getListView());
    }

    /**
     * The order here fixes the positions the grid click switch maps to. Reordering or inserting
     * tiles without updating that switch sends taps to the wrong screen.
     */
    private List<MenuItem> buildMenuItems() {
        List<MenuItem> result = new ArrayList<>();
        result.add(new MenuItem("心理测验", R.drawable.menu_custom_test));
        result.add(new MenuItem("心灵日记", R.drawable.menu_custom_diray));
        result.add(new MenuItem("认知训练", R.drawable.menu_custom_theory));
        result.add(new MenuItem("自助疗法", R.drawable.menu_custom_behavior));
        result.add(new MenuItem("音乐疗愈", R.drawable.title_left_btn_list));
        result.add(new MenuItem("精品文章", R.drawable.title_left_btn_list));
        return result;
    }

    @Event(R.id.user_icon_iv)
    private void gotoUserInfo(View view) {
        CommunityFactory.getCommSDK(getActivity()).openCommunity(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();

        //今日任务里如果有完成的，则去掉
        refreshTodayTasks();

        // Paired with stopAutoScroll in onStop.
        slideSwitcher.startAutoScroll();
    }

    private void refreshTodayTasks() {
        // Receives todayTasks itself; the adapter is notified afterwards so the list redraws
        // without the removed tasks.
        TaskFactory.deleteCompleteTodayTask(getActivity(), todayTasks);
        taskAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
        slideSwitcher.stopAutoScroll();
    }


    /**
     * Title and drawable resource for one grid tile, handed to CustomMenuAdapter through
     * buildMenuItems.
     */
    public static class MenuItem {
        private String title;

        private int iconRes;

        MenuItem(String title, int iconRes) {
            this.title = title;
            this.iconRes = iconRes;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIconRes() {
            return iconRes;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }
    }
}
