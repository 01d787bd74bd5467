/*
 * Database entity for the article table, mapped by xUtils annotations with id as primary key. It
 * holds a code, name, remark, image URL and content URL. It overrides getId, getCode, setCode and
 * getName from AbstractModel.
 */
package com.aldatra.yiyu.dbentity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 文章: 首页轮播和精品文章列表. Pushed articles arrive as JSON, so every column has a bean
 * getter and setter.
 */
@Table(name = "article")
public class Article extends AbstractModel {
    @Column(name = "id", isId = true)
    private int id;

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "remark")
    private String remark;

    /**
     * Column names are snake_case and differ from the field names, so raw SQL must use image_url
     * and content_url.
     */
    @Column(name = "image_url")
    private String imageUrl;

    @Column(name = "content_url")
    private String contentUrl;

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }
}
