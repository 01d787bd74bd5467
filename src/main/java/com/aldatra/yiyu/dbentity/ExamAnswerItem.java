/*
 * xUtils-mapped row of table exam_answer_type_item: one selectable answer with its name, its score
 * and the answer type it belongs to. The annotations map each field to one column, and the
 * accessors only read or write those fields.
 */
package com.aldatra.yiyu.dbentity;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "exam_answer_type_item")
public class ExamAnswerItem extends AbstractModel{
    @Column(name = "id", isId = true)
    private int id;

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    @Remark(remark = "名称")
    private String name;

    /**
     * Stores the numeric id of the owning exam_answer_type row, the table that the Remark
     * selSource also names.
     */
    @Column(name = "exam_answer_type_f")
    @Remark(remark = "所属的答题类型", type = Remark.FieldType.TYPE_SEL_TABLE_STRING,
    selSource = "exam_answer_type")
    private int answerTypeId;

    /**
     * Points this answer earns. It is a primitive int, so an unset value reads as 0.
     */
    @Column(name = "score")
    @Remark(remark = "该答题项对应的分值")
    private int score;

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

    public int getAnswerTypeId() {
        return answerTypeId;
    }

    public void setAnswerTypeId(int answerTypeId) {
        this.answerTypeId = answerTypeId;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
