/*
 * Read-only entity for the music_type table; its id is the value that music rows store in their
 * type column.
 */
package com.aldatra.yiyu.dbentity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.io.Serializable;

/**
 * 音乐分类. Passed to MusicListActivity as a Serializable extra.
 */
@Table(name = "music_type")
public class MusicTypeModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps the extra deserializable across builds as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;

    @Column(name = "id", isId = true)
    private int id;

    @Column(name = "name")
    private String name;

    @Column(name = "remark")
    private String remark;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }
}
