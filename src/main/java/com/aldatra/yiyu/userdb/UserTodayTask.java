/*
 * Records which tasks were picked for a day as pairs of task id and date string, and turns today's
 * pairs back into Task objects loaded from the separate yiyu database. Rows are written and
 * queried with the same CommonUtils.getCurrentDate() string, so both sides depend on that format
 * matching.
 */
package com.aldatra.yiyu.userdb;

import android.content.Context;
import android.support.annotation.Nullable;

import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.yiyu.dbentity.Task;

import java.util.ArrayList;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;
import org.xutils.ex.DbException;

@Table(name = "user_today_task")
public class UserTodayTask {
    @Column(isId = true, name = "id")
    private int id;
    @Column(name = "task_id")
    private int taskId;
    @Column(name = "date")
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    @Nullable
    public static List<Task> getTodayTasks(Context context) {
        List<Task> taskList = new ArrayList<>();
        try {
            List<UserTodayTask> userTodayTasks = DbManagers.getUserDb(context).selector(UserTodayTask.class).where("date", "=", CommonUtils.getCurrentDate()).findAll();
            // Returns null, not an empty list, when findAll gives null. If a DbException is
            // thrown, the tasks resolved so far are returned instead.
            if(userTodayTasks == null){
                return null;
            }
            for (UserTodayTask userTodayTask:userTodayTasks) {
                Task task = DbManagers.getYiyuDb(context).findById(Task.class, userTodayTask.getTaskId());
                // Ids with no matching Task are skipped, so the list can be shorter than the
                // number of stored rows.
                if(task != null)
                    taskList.add(task);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        return taskList;
    }

    public static void saveTodayTask(Context context, List<Task> taskList) {
        try {
        for (Task task : taskList) {
                UserTodayTask userTodayTask = new UserTodayTask();
                userTodayTask.setTaskId(task.getId());
                userTodayTask.setDate(CommonUtils.getCurrentDate());
                // save always inserts a new row, so calling this twice for the same task on one
                // day stores it twice. A DbException stops the loop, leaving the earlier tasks
                // saved.
                DbManagers.getUserDb(context).save(userTodayTask);
        }
        }catch (DbException e){
            e.printStackTrace();
        }
    }
}
