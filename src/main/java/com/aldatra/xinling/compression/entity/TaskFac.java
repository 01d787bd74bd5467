/*
 * Reads tasks from the shared database, either all tasks linked to one theory through theory_id_f
 * or a single task by primary key.
 */
package com.aldatra.xinling.compression.entity;

import android.content.Context;

import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.yiyu.dbentity.Task;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;

public class TaskFac extends Task {
    public static List<Task> getTaskList(Context context, int theoryId) {
        List<Task> objs = null;

        try {
            objs = DbManagers.getYiyuDb(context).selector(Task.class)
                    .where("theory_id_f", "=", theoryId)
                    .findAll();
        } catch (DbException e) {
            // Here a DbException gives an empty list, but getTask returns null on failure, so
            // callers must handle both outcomes.
            e.printStackTrace();
            objs = new ArrayList<>();
        }

        return objs;
    }

    public static Task getTask(Context context, int id) {
        Task t = null;
        try {
            t = DbManagers.getYiyuDb(context).findById(Task.class, id);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return t;
    }
}
