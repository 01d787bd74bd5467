/*
 * Stores one history row per completed task, recording its name, task result id, useful score and
 * result text. Each row also gets a creation timestamp and a date string, both filled in when the
 * object is constructed. saveOrUpdate either updates the row found by id or builds a new one tied
 * to the current user and the given task. getAllData returns every row of the table regardless of
 * user.
 */
package com.aldatra.yiyu.userdb;

import android.content.Context;

import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.compression.base.db.DatabaseHelper;
import com.aldatra.xinling.compression.base.db.DbManagers;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;
import org.xutils.ex.DbException;

@Table(name = "user_task_history")
public class UserTaskHistory implements Serializable{
    @Column(isId = true, name = "id")
    private int id;
    @Column(name = "name")
    private String name;
    @Column(name = "user_id_f")
    int userid;
    @Column(name = "task_id_f")
    int taskid;
    @Column(name = "task_result_id_f")
    int taskResultId;
    @Column(name = "useful_score")
    int usefulScore;
    @Column(name = "result")
    String result;
    /**
     * Both defaults are taken at construction, so a new row records the moment saveOrUpdate built
     * it; saveOrUpdate never resets them on an existing row.
     */
    @Column(name = "datatime")
    Date datatime = new Date();
    @Column(name = "simple_date")
    String simpleDate = CommonUtils.getCurrentDate();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getTaskid() {
        return taskid;
    }

    public void setTaskid(int taskid) {
        this.taskid = taskid;
    }

    public int getTaskResultId() {
        return taskResultId;
    }

    public void setTaskResultId(int taskResultId) {
        this.taskResultId = taskResultId;
    }

    public int getUsefulScore() {
        return usefulScore;
    }

    public void setUsefulScore(int usefulScore) {
        this.usefulScore = usefulScore;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Date getDatatime() {
        return datatime;
    }

    public void setDatatime(Date datatime) {
        this.datatime = datatime;
    }

    public String getSimpleDate() {
        return simpleDate;
    }

    public void setSimpleDate(String simpleDate) {
        this.simpleDate = simpleDate;
    }

    /**
     * Returns every row, or null if the query throws, so callers have to handle a null list.
     */
    public static List<UserTaskHistory> getAllData(Context context){
        List<UserTaskHistory> taskHistories = null;
        try {
            taskHistories = DbManagers.getUserDb(context).findAll(UserTaskHistory.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return taskHistories;
    }

    public static void saveOrUpdate(Context context,String id,String name ,int taskId,long taskResultId,int usefulScore,String result){
        try {
            UserTaskHistory userTaskHistory = DatabaseHelper.getInstance(context).getUserDb().findById(UserTaskHistory.class, id);
            // Task and user ids are set only when no row matches the id. For an existing row, the
            // taskId argument is ignored and the stored owner is kept.
            if(userTaskHistory == null){
                userTaskHistory = new UserTaskHistory();
                userTaskHistory.setTaskid(taskId);
                userTaskHistory.setUserid(UserInfo.getUserId(context));
            }
            userTaskHistory.setName(name);
            // taskResultId arrives as a long but the field is an int, so the cast keeps only the
            // low 32 bits of values outside the int range.
            userTaskHistory.setTaskResultId((int)taskResultId);
            userTaskHistory.setResult(result);
            userTaskHistory.setUsefulScore(usefulScore);
            // The save goes through DatabaseHelper's user database rather than DbManagers. A
            // DbException is only printed, so a failed save is silent to the caller.
            DatabaseHelper.getInstance(context).getUserDb().saveOrUpdate(userTaskHistory);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
