/*
 * Shows one saved exam attempt, chosen by the history id in the extra_param Intent extra.
 * loadResult reads the UserExamHistory from the user database, then the Exam and ExamResult it
 * points to from the yiyu database. It fills the image, title, score and result text from them.
 * The button under the result is set up by StartExamActivity.bindGotoButton, the same code the
 * exam screen uses after finishing.
 */
package com.aldatra.xinling.compression.exam;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.view.widget.TitleBarLayout;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.yiyu.dbentity.Exam;
import com.aldatra.yiyu.dbentity.ExamResult;
import com.aldatra.yiyu.userdb.UserExamHistory;

import org.xutils.ex.DbException;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.form_exam_result)
public class ExamResultReviewActivity extends BaseActivity{
    @ViewInject(R.id.image)
    ImageView imageView;
    @ViewInject(R.id.result)
    TextView resultView;
    @ViewInject(R.id.score)
    TextView scoreView;
    @ViewInject(R.id.btn_goto_task)
    Button gotoTaskButton;

    private Exam exam;
    private TitleBarLayout titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        titleBar = new TitleBarLayout(this, null);
        setTitleBar(titleBar);
        loadResult();
    }

    private void loadResult() {
        // A missing extra gives -1, and when no history is found nothing on the screen is filled.
        int id = getIntent().getIntExtra("extra_param", -1);
        try {
            UserExamHistory history = DbManagers.getUserDb(this).findById(UserExamHistory.class, id);
            if (history != null) {
                exam = DbManagers.getYiyuDb(this).findById(Exam.class, history.getExamId());
                if (exam != null && exam.getImgUrl() != null) {
                    x.image().bind(imageView, exam.getImgUrl());
                    // The title is set only inside this branch, so an exam without an image URL
                    // leaves the title unset.
                    titleBar.setTitle(exam.getName());
                }
                scoreView.setText("测试得分:" + history.getTotalScore() + "分");
                resultView.setText(history.getResult());

                ExamResult result = DbManagers.getYiyuDb(this).findById(ExamResult.class, history.getExamResultId());
                // A null result makes bindGotoButton return without changing the button.
                StartExamActivity.bindGotoButton(this, gotoTaskButton, result);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
