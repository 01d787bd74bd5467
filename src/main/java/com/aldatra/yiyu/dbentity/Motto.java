/*
 * Database entity for the motto table; only the text in name is exposed.
 */
package com.aldatra.yiyu.dbentity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 欢迎页显示的格言.
 */
@Table(name = "motto")
public class Motto {
    @Column(name = "id", isId = true)
    private int id;

    @Column(name = "name")
    private String name;

    public String getName() {
        return name;
    }
}
