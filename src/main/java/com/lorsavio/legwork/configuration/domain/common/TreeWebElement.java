/*
 * Mirrors the tree settings on the model side: parent and child model names, the shown and key
 * columns, the keys used for querying, filter conditions and a hint. Both lists start empty rather
 * than null, so the add methods work on a fresh instance. The getters return the live lists, so
 * changes made through them alter this object.
 */
package com.lorsavio.legwork.configuration.domain.common;

import com.lorsavio.legwork.configuration.domain.cell.querycell.FilterCondition;

import java.util.ArrayList;
import java.util.List;

public class TreeWebElement {
    private static final long serialVersionUID = -6265239071041919597L;
    private String model;
    private String showColKey;
    private String primaryKey;
    private String childModel;
    private List<String> queryKeyList = new ArrayList<>();
    private List<FilterCondition> filterCondition = new ArrayList<>();
    private String hint;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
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

    public String getChildModel() {
        return childModel;
    }

    public void setChildModel(String childModel) {
        this.childModel = childModel;
    }

    public List<String> getQueryKeyList() {
        return queryKeyList;
    }

    /**
     * Replaces the list reference without copying it, so passing null makes a later
     * addQueryKeyList throw NullPointerException.
     */
    public void setQueryKeyList(List<String> queryKeyList) {
        this.queryKeyList = queryKeyList;
    }

    public void addQueryKeyList(String queryKey) {
        this.queryKeyList.add(queryKey);
    }

    public List<FilterCondition> getFilterCondition() {
        return filterCondition;
    }

    public void setFilterCondition(List<FilterCondition> filterCondition) {
        this.filterCondition = filterCondition;
    }

    /**
     * Appends to whichever list is current, so after setFilterCondition the new condition lands in
     * the caller's own list.
     */
    public void addFilterCondition(FilterCondition filterCondition) {
        this.filterCondition.add(filterCondition);
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

}
