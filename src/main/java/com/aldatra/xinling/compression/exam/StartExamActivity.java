/*
 * Runs one exam on a single screen, driven by StartExamPresenter through the ExamView callbacks
 * this activity implements. The screen moves through three layouts by toggling visibility. The
 * intro shows an image, a description and a start button; the answering view shows progress, the
 * question and an answer list; the result view shows the score, the result text and a follow-up
 * button. The same submitButton serves first as the start button and later as that follow-up
 * button. User input goes back to the presenter: the start click calls examClick, and each answer
 * tap calls answer with the row position and item.
 */
package com.aldatra.xinling.compression.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aldatra.xinling.base.adapter.BaseListAdapter;
import com.aldatra.xinling.base.adapter.ViewHolder;
import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.view.widget.TitleBarLayout;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.xinling.compression.entity.TaskFac;
import com.aldatra.xinling.compression.exam.presenter.StartExamPresenter;
import com.aldatra.xinling.compression.login.activity.MainTableActivity;
import com.aldatra.xinling.compression.task.TaskListActivity;
import com.aldatra.yiyu.dbentity.Exam;
import com.aldatra.yiyu.dbentity.ExamAnswerItem;
import com.aldatra.yiyu.dbentity.ExamResult;
import com.aldatra.yiyu.dbentity.Task;
import com.aldatra.yiyu.userdb.UserExamHistory;

import java.util.List;

import org.xutils.ex.DbException;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.form_exam)
public class StartExamActivity extends BaseActivity implements View.OnClickListener, ExamView {
    @ViewInject(R.id.image)
    ImageView imageView;
    @ViewInject(R.id.question)
    TextView questionView;
    @ViewInject(R.id.listview)
    ListView listView;
    @ViewInject(R.id.submit)
    Button submitButton;
    @ViewInject(R.id.score)
    TextView scoreView;
    @ViewInject(R.id.info_title)
    TextView infoTitleView;
    @ViewInject(R.id.info)
    TextView infoView;
    @ViewInject(R.id.progress_bar)
    ProgressBar progressBar;
    @ViewInject(R.id.progress_text)
    TextView progressText;
    @ViewInject(R.id.layout_progress)
    View progressLayout;

    TitleBarLayout titleBar;

    StartExamPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_exam);
        x.view().inject(this);

        // Created after injection so that any callback from the presenter finds the views already
        // bound.
        presenter = new StartExamPresenter(this, this);
    }

    @Override
    public void showExam(Exam exam) {
        titleBar = new TitleBarLayout(this, null);
        setTitleBar(titleBar);
        titleBar.setTitle(exam.getName());
        infoTitleView.setText("测验说明：");
        infoView.setText(exam.getRemark());
        x.image().bind(imageView, exam.getImgUrl());

        submitButton.setVisibility(View.VISIBLE);
        submitButton.setText("开始测验");
        // The activity itself is the listener, and showResult may later replace it through
        // bindGotoButton.
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The presenter is told first, then the layout switches to answering, which also hides
        // this button.
        presenter.examClick();
        showAnswerView();
    }

    @Override
    public void showQuestion(String questionName, List<ExamAnswerItem> answers,
                             int currPos, int maxPos) {
        // currPos is zero-based: with currPos 0 and maxPos 10, the bar shows 1 of 10 and the text
        // reads 进度:1/10.
        int visiblePos = currPos + 1;
        questionView.setText(questionName);
        setupAnswerList(answers);
        // The maximum is set before the progress because ProgressBar clamps progress to its
        // current maximum.
        progressBar.setMax(maxPos);
        progressBar.setProgress(visiblePos);
        progressText.setText("进度:" + visiblePos + "/" + maxPos);
    }

    @Override
    public void showAnswerView() {
        progressLayout.setVisibility(View.VISIBLE);
        questionView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.GONE);
        infoTitleView.setVisibility(View.GONE);
        infoView.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
    }

    @Override
    public void showResult(UserExamHistory history) {
        progressLayout.setVisibility(View.GONE);
        questionView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        scoreView.setVisibility(View.VISIBLE);
        infoTitleView.setVisibility(View.VISIBLE);
        infoView.setVisibility(View.VISIBLE);
        infoTitleView.setText("测验结果：");
        // With a null history, the result text and the score keep whatever they held before.
        if (history != null) {
            infoView.setText(history.getResult());
            scoreView.setText("测试得分：" + String.valueOf(history.getTotalScore()));
        }
        try {
            // A null history gives a null result, and bindGotoButton then leaves submitButton
            // untouched, so it keeps the visibility set earlier.
            ExamResult result = history == null ? null
                    : DbManagers.getYiyuDb(this).findById(ExamResult.class, history.getExamResultId());
            bindGotoButton(this, submitButton, result);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up a follow-up button from the ExamResult's exercise type. The friend type opens
     * MainTableActivity with extra_param 1, and the task type opens the referenced task with the
     * button labelled by its name. Any other type, including null, hides the button. A null
     * argument returns without touching the button, and a task id with no matching Task also hides
     * it.
     */
    public static void bindGotoButton(final Context context, Button gotoTaskButton, ExamResult examResultGroup) {
        if (context == null || gotoTaskButton == null || examResultGroup == null) {
            return;
        }
        if ("exercise_type_friend".equals(examResultGroup.getExerciseType())) {
            gotoTaskButton.setVisibility(View.VISIBLE);
            gotoTaskButton.setText("进入御花园");
            gotoTaskButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, MainTableActivity.class);
                    intent.putExtra("extra_param", 1);
                    context.startActivity(intent);
                }
            });
        } else if ("exercise_type_task".equals(examResultGroup.getExerciseType())) {
            // context and task are final because the click listeners below capture them.
            final Task task = TaskFac.getTask(context, examResultGroup.getExerciseTaskId());
            if (task == null) {
                gotoTaskButton.setVisibility(View.GONE);
            } else {
                gotoTaskButton.setVisibility(View.VISIBLE);
                gotoTaskButton.setText(task.getName());
                gotoTaskButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TaskListActivity.openTask(context, task);
                    }
                });
            }
        } else {
            gotoTaskButton.setVisibility(View.GONE);
        }
    }

    private void setupAnswerList(final List<ExamAnswerItem> answers) {
        listView.setAdapter(new BaseListAdapter<ExamAnswerItem>(this, R.layout.adapter_common_item, answers) {
            @Override
            protected void convert(ViewHolder viewHolder, ExamAnswerItem examAnswerItem) {
                // The position is added to 1 before the string join, so row 0 reads 1、 followed by
                // the answer name.
                viewHolder.setText(R.id.content_title, viewHolder.getPosition() + 1 + "、" + examAnswerItem.getName());
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int adapterPosition, long viewRowId) {
                // The row position indexes the answers list this adapter was built from, and each
                // new question replaces both the adapter and this listener.
                presenter.answer(adapterPosition, answers.get(adapterPosition));
            }
        });
    }

    private void finishExam() {
        closeActivity();
    }

    @Override
    public void showError() {
        // After the toast, the screen closes through finishExam.
        CommonUtils.showShortToast(this, "试题解析失败，请选择其他测试题", 2);
        finishExam();
    }
}
