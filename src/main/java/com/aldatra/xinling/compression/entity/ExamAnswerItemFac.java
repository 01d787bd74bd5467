/*
 * Produces the answer choices for one exam question, either from the question's own custom answer
 * fields or from shared answer items stored in the database. A non-blank first custom answer
 * selects the custom path; otherwise an answer type id decides which stored items are loaded.
 * Custom items are built in memory and carry only a name and a score.
 */
package com.aldatra.xinling.compression.entity;

import android.content.Context;

import com.aldatra.xinling.base.util.StringUtils;
import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.yiyu.dbentity.Exam;
import com.aldatra.yiyu.dbentity.ExamAnswerItem;
import com.aldatra.yiyu.dbentity.ExamQuestion;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;

public class ExamAnswerItemFac extends ExamAnswerItem {

    public static List<ExamAnswerItem> getDatalist(Context context, Exam exam, ExamQuestion question) {
        List<ExamAnswerItem> objs = null;

        // Only the first custom answer is tested, so answers 2 to 5 are never used when answer 1
        // is blank.
        if (!StringUtils.isBlank(question.getCustomAnswer1())) {
            objs = buildCustomAnswerItems(question);
        } else {
            try {
                int answerTypeId = 0;
                // A question type id of 0 or 9999999 falls back to the exam's type id. For
                // example, a question with type 0 on an exam with type 4 queries items where
                // exam_answer_type_f = 4.
                if (question.getAnswerTypeId() == 0 ||
                        question.getAnswerTypeId() == 9999999) {
                    answerTypeId = exam.getAnswerTypeId();
                } else {
                    answerTypeId = question.getAnswerTypeId();
                }
                objs = DbManagers.getYiyuDb(context).selector(ExamAnswerItem.class)
                        .where("exam_answer_type_f", "=", answerTypeId)
                        .findAll();
            } catch (DbException e) {
                e.printStackTrace();
                objs = new ArrayList<>();
            }
        }
        return objs;
    }

    /**
     * Answer 1 is added without a check because the caller has already tested it. Answers 2 to 5
     * are each added in order only when non-blank, so if only answer 3 is blank the list holds
     * answers 1, 2, 4 and 5.
     */
    private static List<ExamAnswerItem> buildCustomAnswerItems(ExamQuestion question) {
        List<ExamAnswerItem> items = new ArrayList<>();
        {
            ExamAnswerItem item = new ExamAnswerItem();
            item.setName(question.getCustomAnswer1());
            item.setScore(question.getCustomScore1());
            items.add(item);
        }

        if (!StringUtils.isBlank(question.getCustomAnswer2())) {
            ExamAnswerItem item = new ExamAnswerItem();
            item.setName(question.getCustomAnswer2());
            item.setScore(question.getCustomScore2());
            items.add(item);
        }

        if (!StringUtils.isBlank(question.getCustomAnswer3())) {
            ExamAnswerItem item = new ExamAnswerItem();
            item.setName(question.getCustomAnswer3());
            item.setScore(question.getCustomScore3());
            items.add(item);
        }

        if (!StringUtils.isBlank(question.getCustomAnswer4())) {
            ExamAnswerItem item = new ExamAnswerItem();
            item.setName(question.getCustomAnswer4());
            item.setScore(question.getCustomScore4());
            items.add(item);
        }

        if (!StringUtils.isBlank(question.getCustomAnswer5())) {
            ExamAnswerItem item = new ExamAnswerItem();
            item.setName(question.getCustomAnswer5());
            item.setScore(question.getCustomScore5());
            items.add(item);
        }
        return items;
    }
}
