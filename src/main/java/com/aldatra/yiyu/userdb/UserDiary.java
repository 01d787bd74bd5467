package com.aldatra.yiyu.userdb;

import android.content.Context;

import com.aldatra.xinling.compression.base.db.DbManagers;

import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;
import org.xutils.ex.DbException;

/**
 * 心灵日记. The diary form (module_diary_new) saves its rows into this table, so the columns
 * are the keys of that form; datatime is the text the form writes.
 */
@Table(name = "user_diary")
public class UserDiary {
    @Column(isId = true, name = "id")
    private int id;
    @Column(name = "user_id_f")
    private int userId;
    @Column(name = "title")
    private String title;
    @Column(name = "content")
    private String content;
    @Column(name = "mood")
    private String mood;
    @Column(name = "datatime")
    private String datatime;

    /**
     * Returns null if a DbException is caught.
     */
    public static List<UserDiary> getDiaryList(Context context) {
        List<UserDiary> diaries = null;
        try {
            diaries = DbManagers.getUserDb(context).findAll(UserDiary.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return diaries;
    }
}
