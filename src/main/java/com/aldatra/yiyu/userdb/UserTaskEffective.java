/*
 * Keeps one running score record per task. saveOrUpdate looks the row up by task id, adds a new
 * useful score to its total and completion count, and derives a sort value from them;
 * getTaskEffective reads the same row back. Both go through DbManagers.getUserDb and only print a
 * DbException, so callers never see a failure.
 */
package com.aldatra.yiyu.userdb;

import android.content.Context;

import com.aldatra.xinling.compression.base.db.DbManagers;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;
import org.xutils.ex.DbException;

/**
 * 任务完成后的有效评分
 */
@Table(name = "user_task_effective_score")
public class UserTaskEffective {
    @Column(isId = true, name = "id")
    private int id;
    @Column(name = "user_id_f")
    private int userId;
    @Column(name = "task_id_f")
    private int taskId;

    @Column(name = "total_useful_score")
    private int totalUsefulScore;

    @Column(name = "total_complete_count")
    private int totalCompleteCount;

    @Column(name = "sort")
    private int sort;

    @Column(name = "useful_score")
    private int usefulScore;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getTotalUsefulScore() {
        return totalUsefulScore;
    }

    public void setTotalUsefulScore(int totalUsefulScore) {
        this.totalUsefulScore = totalUsefulScore;
    }

    public int getTotalCompleteCount() {
        return totalCompleteCount;
    }

    public void setTotalCompleteCount(int totalCompleteCount) {
        this.totalCompleteCount = totalCompleteCount;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getUsefulScore() {
        return usefulScore;
    }

    public void setUsefulScore(int usefulScore) {
        this.usefulScore = usefulScore;
    }


    /**
     * Returns the first row whose task_id_f equals taskId, or null when there is none or the query
     * throws; the query does not filter by user.
     */
    public static UserTaskEffective getTaskEffective(Context context, int taskId) {
        UserTaskEffective userTaskEffective = null;
        try {
            userTaskEffective = DbManagers.getUserDb(context).selector(UserTaskEffective.class).where("task_id_f", "=", taskId).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return userTaskEffective;
    }

    public static void saveOrUpdate(Context context, int taskId, int usefulScore) {
        try {
            int count = 1;
            int totalScore = 0;
            // The lookup matches on task id only, so one row is shared for that task, and its
            // userId stays whatever was set when the row was first created.
            UserTaskEffective userTaskEffective = DbManagers.getUserDb(context).selector(UserTaskEffective.class).where("task_id_f", "=", taskId).findFirst();
            if (userTaskEffective == null) {
                userTaskEffective = new UserTaskEffective();
                userTaskEffective.setUserId(UserInfo.getUserId(context));
                userTaskEffective.setTaskId(taskId);
                totalScore = usefulScore;
            } else {
                // For an existing row, the new score is added to the stored total and this
                // completion is counted on top of the stored count.
                totalScore = userTaskEffective.getTotalUsefulScore() + usefulScore;
                count += userTaskEffective.getTotalCompleteCount();
            }
            userTaskEffective.setUsefulScore(usefulScore);
            userTaskEffective.setTotalUsefulScore(totalScore);
            userTaskEffective.setTotalCompleteCount(count);
            // Sort is the integer average of the latest score and the mean score so far. For
            // example, a first score of 80 gives (80 + 80/1)/2 = 80; a later score of 60 gives
            // total 140, count 2 and (60 + 70)/2 = 65. count is at least 1 here, so the division
            // is never by zero.
            int sort = usefulScore + (totalScore / count);
            sort = sort / 2;
            userTaskEffective.setSort(sort);
            DbManagers.getUserDb(context).saveOrUpdate(userTaskEffective);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
