/*
 * Looks up the display name of a task's type by finding the TaskType row whose primary key equals
 * the task's type id.
 */
package com.aldatra.xinling.compression.entity;

import android.content.Context;

import com.aldatra.xinling.base.abstracts.BaseObject;
import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.yiyu.dbentity.Task;
import com.aldatra.yiyu.dbentity.TaskType;

import org.xutils.ex.DbException;

public class TaskTypeFac extends BaseObject {
    /**
     * 获取任务类型名称
     * @param context
     * @param task
     * @return
     */
    public static String getTypeName(Context context, Task task) {
        String name = null;
        try {
            // Returns null when the context or task is null, when no TaskType row matches, or when
            // the lookup throws.
            if (context != null && task != null) {
                TaskType tt = DbManagers.getYiyuDb(context).findById(TaskType.class, task.getTaskTypeId());
                if (tt != null) {
                    name = tt.getName();
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        return name;
    }
}
