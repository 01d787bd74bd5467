/*
 * Maps rows of the task_type table to objects; only the name is read, through getName, while id is
 * the key column.
 */
package com.aldatra.yiyu.dbentity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 任务类型, e.g. 催眠任务, 镜子任务, 描述性任务.
 */
@Table(name = "task_type")
public class TaskType {
    @Column(name = "id", isId = true)
    private int id;

    @Column(name = "name")
    private String name;

    public String getName() {
        return name;
    }
}
