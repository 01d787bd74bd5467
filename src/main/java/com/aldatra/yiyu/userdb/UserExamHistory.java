/*
 * Holds one exam attempt as a row of user_exam_history in the user database: the setters fill a
 * new record, and getAllData reads all stored rows back through the same column mapping. Each
 * field maps to the column named in its @Column annotation, and id is the key column.
 */
package com.aldatra.yiyu.userdb;

import android.content.Context;

import com.aldatra.xinling.compression.base.db.DbManagers;

import java.util.Date;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;
import org.xutils.ex.DbException;

/**
 * 测验记录: one row per finished exam. datatime is the time the object was built.
 */
@Table(name = "user_exam_history")
public class UserExamHistory {
    @Column(isId = true, name = "id")
    private int id;
    @Column(name = "name")
    private String name;
    @Column(name = "user_id_f")
    private int userId;
    @Column(name = "exam_id_f")
    private int examId;
    @Column(name = "exam_result_id_f")
    private int examResultId;
    @Column(name = "total_score")
    private int totalScore;
    @Column(name = "result")
    private String result;
    /**
     * Set when the object is constructed, and it has no setter, so a record built for saving
     * carries the time it was created.
     */
    @Column(name = "datatime")
    private Date datatime = new Date();

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public int getExamResultId() {
        return examResultId;
    }

    public void setExamResultId(int examResultId) {
        this.examResultId = examResultId;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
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

    /**
     * Newest first. Returns null if a DbException is caught.
     */
    public static List<UserExamHistory> getAllData(Context context) {
        // Stays null if the query throws, so callers must handle null as well as an empty list.
        List<UserExamHistory> histories = null;
        try {
            // The true argument to orderBy asks for descending order, so the highest id comes
            // first; for example, ids 1, 2, 3 come back as 3, 2, 1.
            histories = DbManagers.getUserDb(context).selector(UserExamHistory.class).orderBy("id", true).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return histories;
    }
}
