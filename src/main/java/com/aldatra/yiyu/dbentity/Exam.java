/*
 * Database entity for the exam table, mapped by xUtils annotations. Rows are only read through
 * getters; there are no setters.
 */
package com.aldatra.yiyu.dbentity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 心理测验. Questions whose answer type is 0 or 9999999 use this exam's answer type.
 */
@Table(name = "exam")
public class Exam {
    @Column(name = "id", isId = true)
    private int id;

    @Column(name = "name")
    private String name;

    @Column(name = "remark")
    private String remark;

    @Column(name = "img_url")
    private String imgUrl;

    @Column(name = "thumb_url")
    private String thumbUrl;

    /**
     * Raw SQL must use the column name exam_answer_type_f, not answerTypeId.
     */
    @Column(name = "exam_answer_type_f")
    private int answerTypeId;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public int getAnswerTypeId() {
        return answerTypeId;
    }
}
