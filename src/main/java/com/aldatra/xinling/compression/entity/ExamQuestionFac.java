/*
 * Loads every question row belonging to one exam, matching exam_id_f against the exam's id, with
 * no ordering requested.
 */
package com.aldatra.xinling.compression.entity;

import android.content.Context;

import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.yiyu.dbentity.Exam;
import com.aldatra.yiyu.dbentity.ExamQuestion;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;

public class ExamQuestionFac extends ExamQuestion {
    public static List<ExamQuestion> getDatalist(Context context, Exam exam) {
        List<ExamQuestion> objs = null;

        try {
            objs = DbManagers.getYiyuDb(context).selector(ExamQuestion.class)
                    .where("exam_id_f", "=", exam.getId())
                    .findAll();
        } catch (DbException e) {
            // A DbException is printed and replaced by an empty list, so a failed query looks the
            // same as an exam with no questions.
            e.printStackTrace();
            objs = new ArrayList<>();
        }

        return objs;
    }
}
