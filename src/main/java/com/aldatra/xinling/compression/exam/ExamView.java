package com.aldatra.xinling.compression.exam;

import com.aldatra.yiyu.dbentity.Exam;
import com.aldatra.yiyu.dbentity.ExamAnswerItem;
import com.aldatra.yiyu.userdb.UserExamHistory;

import java.util.List;

/**
 * Display callbacks for the exam screen, implemented by StartExamActivity: the exam intro, one
 * question with its position, the answering layout, the final result, or an error.
 */
public interface ExamView {
    public void showExam(Exam exam);

    public void showResult(UserExamHistory resultHistory);

    public void showQuestion(String questionName, List<ExamAnswerItem> answers, int currPos, int maxPos);

    public void showAnswerView();

    void showError();
}
