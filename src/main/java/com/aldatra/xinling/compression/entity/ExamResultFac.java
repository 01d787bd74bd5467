/*
 * Finds the result band for an exam score: the first ExamResult row of the exam whose low_score to
 * high_score range contains the score, with both bounds inclusive.
 */
package com.aldatra.xinling.compression.entity;

import android.content.Context;

import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.yiyu.dbentity.Exam;
import com.aldatra.yiyu.dbentity.ExamResult;

import org.xutils.ex.DbException;

public class ExamResultFac extends ExamResult {
    public static ExamResult getExamResult(Context context, Exam exam, int score) {
        ExamResult examResult = null;
        try {
            // A null context or exam skips the query, and a DbException is only printed, so both
            // cases return null. For example, a score of 15 matches a row with the range 10 to 20.
            if (context != null && exam != null) {
                examResult = DbManagers.getYiyuDb(context).selector(ExamResult.class)
                        .where("exam_id_f", "=", String.valueOf(exam.getId()))
                        .and("high_score", ">=", score)
                        .and("low_score", "<=", score)
                        .findFirst();
            }
        } catch (DbException e) {
            e.printStackTrace();

        }
        return examResult;
    }
}
