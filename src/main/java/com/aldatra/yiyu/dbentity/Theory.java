/*
 * Read-only mapping of one theory row: xUtils fills the five fields from the annotated columns,
 * and with no setters, callers can only read them through the getters. The id column is the
 * table's key.
 */
package com.aldatra.yiyu.dbentity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 理论: tasks point to it through theory_id_f.
 */
@Table(name = "theory")
public class Theory {
    @Column(name = "id", isId = true)
    private int id;

    @Column(name = "name")
    private String name;

    @Column(name = "remark")
    private String remark;

    @Column(name = "content")
    private String content;

    @Column(name = "iconurl")
    private String iconurl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getContent() {
        return content;
    }

    public String getIconurl() {
        return iconurl;
    }
}
