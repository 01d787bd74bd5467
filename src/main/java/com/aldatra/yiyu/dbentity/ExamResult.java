package com.aldatra.yiyu.dbentity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 测验结果分段: a total score s of exam exam_id_f falls in this band when
 * low_score <= s <= high_score.
 */
@Table(name = "exam_result")
public class ExamResult {
    @Column(name = "id", isId = true)
    private int id;

    @Column(name = "exam_id_f")
    private int examId;

    @Column(name = "low_score")
    private int lowScore;

    @Column(name = "high_score")
    private int highScore;

    @Column(name = "content")
    private String content;

    /**
     * "exercise_type_friend" or "exercise_type_task".
     */
    @Column(name = "exercise_type")
    private String exerciseType;

    /**
     * Task id offered when exerciseType is "exercise_type_task".
     */
    @Column(name = "exercise_task_id")
    private int exerciseTaskId;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getExerciseType() {
        return exerciseType;
    }

    public int getExerciseTaskId() {
        return exerciseTaskId;
    }
}
