/*
 * Carries the settings for a tree backed by database tables: the parent table, the column each
 * node shows, its key, the child table, and a query text with its filter clause. It is a plain
 * mutable holder with no defaults or checks, so any field never set stays null.
 */
package com.lorsavio.legwork.configuration.domain.common;

/**
 * 树型结构涉及到的一个配置
 */
public class TreeSqlElement {
    private String tabName;
    private String showColKey;
    private String primaryKey;
    private String childTabName;
    /**
     * The query text and the where clause are stored separately, and nothing in this class
     * combines them.
     */
    private String sql;
    private String where;

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getShowColKey() {
        return showColKey;
    }

    public void setShowColKey(String showColKey) {
        this.showColKey = showColKey;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getChildTabName() {
        return childTabName;
    }

    public void setChildTabName(String childTabName) {
        this.childTabName = childTabName;
    }

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public String getWhere() {
        return where;
    }

    public void setWhere(String where) {
        this.where = where;
    }

}
