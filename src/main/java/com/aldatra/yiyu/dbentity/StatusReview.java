/*
 * xUtils-mapped row of table status_review: an evaluation comment tied to a task type and to
 * average scores for the whole run and for its first and second halves, plus a variation value.
 * The accessors only read or write the fields. Matching measured scores to a row happens outside
 * this class.
 */
package com.aldatra.yiyu.dbentity;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "status_review")
public class StatusReview extends AbstractModel {
    @Column(name = "id", isId = true)
    private int id;

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    @Remark(remark = "名称")
    private String name;

    /**
     * The field named type maps to the column index_type and holds the id of a task_type row, the
     * table named in selSource. Because the annotation names the column, renaming the field leaves
     * the stored column unchanged.
     */
    @Remark(remark = "对应的任务类型", type = Remark.FieldType.TYPE_SEL_TABLE_STRING,
    selSource = "task_type")
    @Column(name = "index_type")
    private int type;

    /**
     * Averages are stored as whole ints, so a fractional average must be rounded before it is
     * saved.
     */
    @Remark(remark = "该评价对应的平均分")
    @Column(name = "average_score")
    private int averageScore;

    @Remark(remark = "该评价对应前半段平均分")
    @Column(name = "first_half_average_score")
    private int firstHalfAverageScore;

    @Remark(remark = "该评价对应后半段平均分")
    @Column(name = "second_half_average_score")
    private int secondHalfAverageScore;

    /**
     * Unlike the score columns, this one carries no Remark description, and nothing in this class
     * says how its value is derived.
     */
    @Column(name = "variation")
    private int variation;

    @Remark(remark = "评价内容")
    @Column(name = "comment")
    private String comment;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(int averageScore) {
        this.averageScore = averageScore;
    }

    public int getFirstHalfAverageScore() {
        return firstHalfAverageScore;
    }

    public void setFirstHalfAverageScore(int firstHalfAverageScore) {
        this.firstHalfAverageScore = firstHalfAverageScore;
    }

    public int getSecondHalfAverageScore() {
        return secondHalfAverageScore;
    }

    public void setSecondHalfAverageScore(int secondHalfAverageScore) {
        this.secondHalfAverageScore = secondHalfAverageScore;
    }

    public int getVariation() {
        return variation;
    }

    public void setVariation(int variation) {
        this.variation = variation;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
