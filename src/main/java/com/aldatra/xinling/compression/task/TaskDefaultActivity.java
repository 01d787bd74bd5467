/*
 * Shows one cognitive-behaviour task and lets the user submit a result for it. The task is looked
 * up by the int id in the "extra_param" extra and handed to the presenter. The task's type name
 * then decides the screen: a practice task needs the play button first, a mirror task opens the
 * mirror camera, a descriptive task submits directly, and any other type submits typed text. Every
 * submission goes through the presenter together with the current title-bar text.
 */
package com.aldatra.xinling.compression.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.util.StringUtils;
import com.aldatra.xinling.base.view.widget.TitleBarLayout;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.entity.TaskFac;
import com.aldatra.xinling.compression.entity.TaskTypeFac;
import com.aldatra.xinling.compression.task.custom.MirrorCameraActivity;
import com.aldatra.xinling.compression.task.presenter.TaskDefaultPresenter;
import com.aldatra.yiyu.dbentity.Task;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.form_task_show)
public class TaskDefaultActivity extends BaseActivity {

    /**
     * Not injected; initViews creates it, and the submit listeners later read its title as the
     * task name.
     */
    TitleBarLayout titleBar;
    @ViewInject(R.id.view_explain)
    View explainView;
    @ViewInject(R.id.explain)
    TextView explainText;
    @ViewInject(R.id.view_content)
    private View contentView;
    @ViewInject(R.id.view_target)
    private View targetView;
    @ViewInject(R.id.content)
    private TextView contentText;
    @ViewInject(R.id.target)
    private TextView targetText;
    @ViewInject(R.id.input)
    private EditText inputEdit;
    @ViewInject(R.id.submit)
    private Button submitButton;
    @ViewInject(R.id.play)
    private Button playButton;

    private Task task;
    /**
     * Set once the practice button is pressed. The practice submit handler refuses to submit until
     * then.
     */
    private boolean played;
    private TaskDefaultPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before loadTask and initViews, which use the injected views and
        // the presenter built from this activity.
        x.view().inject(this);
        presenter = new TaskDefaultPresenter(this);
        loadTask();
        initViews();
    }

    private void loadTask() {
        // A missing extra yields -1. Either a missing or an unknown id leads to the error toast
        // and finishPage below.
        task = TaskFac.getTask(this, getIntent().getIntExtra("extra_param", -1));
        if (task == null) {
            CommonUtils.showErrorToast(this, "没法发现相关理论");
            this.finishPage();
        }
        presenter.setTask(task);
    }

    private void initViews() {
        titleBar = new TitleBarLayout(this, null);
        this.setTitleBar(titleBar);
        // With no task or an empty task name, the title falls back to the generic task heading.
        if (task != null && !TextUtils.isEmpty(task.getName())) {
            titleBar.setTitle(task.getName());
        } else {
            titleBar.setTitle("认知行为任务");
        }
        if (task == null) {
            return;
        }

        // The content, explain and target sections are only made visible and filled when the
        // matching task text is non-blank.
        if (!StringUtils.isBlank(task.getContent())) {
            this.contentView.setVisibility(View.VISIBLE);
            this.contentText.setText(task.getContent());
        }
        if (!StringUtils.isBlank(task.getExplain())) {
            this.explainView.setVisibility(View.VISIBLE);
            this.explainText.setText(task.getExplain());
        }
        if (!StringUtils.isBlank(task.getTarget())) {
            this.targetView.setVisibility(View.VISIBLE);
            this.targetText.setText(task.getTarget());
        }

        // The type name is compared against three fixed labels in turn. Any name matching none of
        // them, including null, falls through to the plain text-input setup.
        if ("催眠任务".equals(TaskTypeFac.getTypeName(this, task))) {
            setupPracticeTask();
        } else if ("镜子任务".equals(TaskTypeFac.getTypeName(this, task))) {
            setupMirrorTask();
        } else if ("描述性任务".equals(TaskTypeFac.getTypeName(this, task))) {
            setupDescriptiveTask();
        } else {
            setupTextTask();
        }
    }


    private void setupTextTask() {
        playButton.setVisibility(View.GONE);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever is in the input box, possibly empty, along with the title.
                presenter.submitTextTaskResult(titleBar.getTitle(), inputEdit.getText().toString());
            }
        });
    }


    private void setupPracticeTask() {
        inputEdit.setVisibility(View.GONE);
        playButton.setText("开始练习");
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set when practice starts, not when it finishes. Pressing play once
                // is enough to allow submitting.
                played = true;
                presenter.startPlay();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (played) {
                    presenter.submitMusicResult(titleBar.getTitle());
                } else {
                    CommonUtils.showErrorToast(TaskDefaultActivity.this, "请先进行练习");
                }
            }
        });
    }

    /**
     * Submits without text input. The play button opens MirrorCameraActivity.
     */
    private void setupMirrorTask() {
        inputEdit.setVisibility(View.GONE);
        playButton.setText("打开镜子");
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TaskDefaultActivity.this, MirrorCameraActivity.class);
                startActivity(intent);
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submitMusicResult(titleBar.getTitle());
            }
        });
    }


    /**
     * Only the submit button stays active here. The result is sent with the title alone, the same
     * as for practice and mirror tasks.
     */
    private void setupDescriptiveTask() {
        inputEdit.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submitMusicResult(titleBar.getTitle());
            }
        });
    }

}
