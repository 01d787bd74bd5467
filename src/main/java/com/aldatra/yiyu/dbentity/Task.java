package com.aldatra.yiyu.dbentity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 自助任务. action "config" opens the form configcode, whose rows are saved in the user table
 * tablename; action "default" opens TaskDefaultActivity, laid out by the task type.
 * Two tasks are equal when their ids are, so lists of tasks loaded apart can be compared.
 */
@Table(name = "task")
public class Task {
    @Column(name = "id", isId = true)
    private int id;

    @Column(name = "name")
    private String name;

    @Column(name = "remark")
    private String remark;

    @Column(name = "iconurl")
    private String iconurl;

    @Column(name = "action")
    private String action;

    @Column(name = "configcode")
    private String configcode;

    @Column(name = "tablename")
    private String tablename;

    @Column(name = "content")
    private String content;

    @Column(name = "explain")
    private String explain;

    @Column(name = "target")
    private String target;

    @Column(name = "music_url")
    private String musicUrl;

    /**
     * 预计用时, in minutes.
     */
    @Column(name = "spend_time")
    private int spendTime;

    @Column(name = "task_type_id_f")
    private int taskTypeId;

    @Column(name = "theory_id_f")
    private int theoryId;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getIconurl() {
        return iconurl;
    }

    public String getAction() {
        return action;
    }

    public String getConfigcode() {
        return configcode;
    }

    public String getTablename() {
        return tablename;
    }

    public String getContent() {
        return content;
    }

    public String getExplain() {
        return explain;
    }

    public String getTarget() {
        return target;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public int getSpendTime() {
        return spendTime;
    }

    public int getTaskTypeId() {
        return taskTypeId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Task)) {
            return false;
        }
        return id == ((Task) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
