/*
 * Drives one exam session for an ExamView. The constructor loads the exam from the content
 * database, examClick starts the exam, and each answer call records a choice and then either shows
 * the next question or finishes. State is shared across calls in status, questions, answers and
 * answerIndex, so calls must come in this order: construct, examClick, then one answer per
 * question. Finishing sums the chosen items' scores, saves a UserExamHistory to the user database
 * and hands it to the view.
 */
package com.aldatra.xinling.compression.exam.presenter;

import android.content.Context;

import com.aldatra.xinling.base.abstracts.BaseObject;
import com.aldatra.xinling.compression.base.Config;
import com.aldatra.xinling.compression.base.db.DatabaseHelper;
import com.aldatra.xinling.compression.entity.ExamAnswerItemFac;
import com.aldatra.xinling.compression.entity.ExamQuestionFac;
import com.aldatra.xinling.compression.entity.ExamResultFac;
import com.aldatra.xinling.compression.exam.ExamStatusEnum;
import com.aldatra.xinling.compression.exam.ExamView;
import com.aldatra.yiyu.dbentity.Exam;
import com.aldatra.yiyu.dbentity.ExamAnswerItem;
import com.aldatra.yiyu.dbentity.ExamQuestion;
import com.aldatra.yiyu.dbentity.ExamResult;
import com.aldatra.yiyu.userdb.UserExamHistory;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;

public class StartExamPresenter extends BaseObject
{
    Context context;
    ExamView view;
    DatabaseHelper dbManager;
    //考试
    Exam exam;
    //考试状态
    ExamStatusEnum status = ExamStatusEnum.BeforeExam;

    //问题的集合
    private List<ExamQuestion> questions;
    // 答案的集合
    private List<ExamAnswerItem> answers;

    //当前答案的index
    private int answerIndex;

    public StartExamPresenter(Context context, ExamView view)
    {
        this.context = context;
        this.view = view;
        try
        {
            dbManager = DatabaseHelper.getInstance(context);

            // The exam is looked up by the id held in Config.INSTANCE.height. A database error
            // leaves exam null, which the check below turns into showError.
            exam = dbManager.getYiyuDb().findById(Exam.class, Config.INSTANCE.height);
        } catch (DbException e)
        {
            e.printStackTrace();
        }

        if (exam == null)
            this.view.showError();
        else
            this.view.showExam(exam);
    }

    public void examClick()
    {
        // Only the first click does anything; once status leaves BeforeExam, further clicks are
        // ignored.
        if (status == ExamStatusEnum.BeforeExam)
        {
            status = ExamStatusEnum.DoingExam;
            loadQuestion();
        }
    }

    private void loadQuestion()
    {
        questions = ExamQuestionFac.getDatalist(context, exam);
        // This only sets capacity: answers starts empty and answer() appends one item per question
        // in order.
        answers = new ArrayList<>(questions.size());

        if (questions.size() == 0)
        {
            view.showError();
        }
        else
        {
            // Only the first question's answer items are loaded here; each later question's items
            // are loaded in answer().
            List<ExamAnswerItem> items = ExamAnswerItemFac.getDatalist(context, exam, questions.get(0));
            if (items.size() == 0)
            {
                view.showError();
            }
            else
            {
                // Passes position 0 and the question count so the view knows where the exam
                // stands.
                view.showQuestion(currentQuestionName(), items, 0, questions.size());
            }
        }
    }

    public void answer(int index, ExamAnswerItem answerItem)
    {
        // Appending keeps answers in question order, so answers.get(i) belongs to
        // questions.get(i).
        answers.add(answerItem);
        answerIndex++;

        // answerIndex now counts answered questions. With 3 questions, the third answer makes it
        // 3, which ends the exam instead of loading another question.
        if (answerIndex >= questions.size())
        {
            status = ExamStatusEnum.AfterFinishExam;
            //保存考试结果
            final UserExamHistory examHistory = saveHistory();


            view.showResult(examHistory );
        }
        else
        {
            // answerIndex already points at the next unanswered question.
            List<ExamAnswerItem> items = ExamAnswerItemFac.getDatalist(context, exam,
                    questions.get(answerIndex));
            view.showQuestion(currentQuestionName(), items, answerIndex, questions.size());
        }

    }

    private UserExamHistory saveHistory()
    {
        int totalScore = 0;

        // The total is the plain sum of each chosen item's score; for example, scores 2, 0 and 3
        // give 5, which ExamResultFac then maps to an ExamResult for this exam.
        for (ExamAnswerItem answer : answers)
            totalScore += answer.getScore();

        //考试结果
        ExamResult examResult = ExamResultFac.getExamResult(context, exam, totalScore);

        UserExamHistory examHistory = new UserExamHistory();
        // The user id comes from Config.INSTANCE.width, and the result text and id are copied from
        // the matched ExamResult so the history row carries the result itself.
        examHistory.setUserId(Config.INSTANCE.width);
        examHistory.setExamId(exam.getId());
        examHistory.setName(exam.getName());
        examHistory.setTotalScore(totalScore);
        examHistory.setResult(examResult.getContent());
        examHistory.setExamResultId(examResult.getId());

        try
        {
            // A save failure is only printed; the history object is still returned and shown.
            dbManager.getUserDb().save(examHistory);
        } catch (DbException e)
        {
            e.printStackTrace();
        }

        return examHistory;
    }

    private String currentQuestionName()
    {
        // Valid only while answerIndex is below questions.size(), which holds at both call sites
        // because finishing skips this call.
        return questions.get(answerIndex).getName();
    }
}
