/*
 * Submits a form as a scored test result. For a table fragment it shows a score dialog titled with
 * the activity's title. On submit it reads the form's result and history id, saves the form with
 * finishing enabled, and looks up the task id for the form's model table. It then records a
 * history entry and an effective record with the score, and closes the dialog.
 */
package com.lorsavio.lib.configuration.action;

import android.content.Context;
import android.view.View;

import com.lorsavio.legwork.configuration.domain.cell.groupcell.TableViewGroupCell;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.callback.TableFragment;
import com.lorsavio.lib.configuration.view.ScoreInputDialog;
import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.yiyu.dbentity.Task;
import com.aldatra.yiyu.userdb.UserTaskEffective;
import com.aldatra.yiyu.userdb.UserTaskHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 提交表单数据为测试结果，并将历史记录更新到本地
 */
public class SubmitTaskHandler implements CellActionHandler{

    @Override
    public void handle(final Context context, final BaseFragment fragment, Object obj) {
        if(fragment instanceof TableFragment) {
            final String pageTitle = fragment.getActivity().getTitle().toString();
            final ScoreInputDialog dialog = new ScoreInputDialog(context, pageTitle);
            dialog.setSubmitListener(null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int score = dialog.getScore();
                    List<String> keys = new ArrayList<>();
                    keys.add("result");
                    keys.add("user_task_history_id");
                    // These two values are read before save() runs.
                    Map<String, String> map = fragment.queryValues(keys);
                    ((TableFragment) fragment).setNeedFinishAfterSubmit(true);
                    // The id returned by save() is stored with the history record as its header
                    // id.
                    long header_id = ((TableFragment) fragment).save();
                    int taskId = getTaskId(context, fragment);
                    /* 记录一条评测记录到本地数据库*/
                    UserTaskHistory.saveOrUpdate(context, map.get("user_task_history_id"), pageTitle, taskId, header_id, score, map.get("result"));
                    /* 进行一次有效的记录 */
                    UserTaskEffective.saveOrUpdate(context, taskId, score);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * 根据表名查询任务ID
     */
    private int getTaskId(Context context, BaseFragment fragment) {
        // Only a TableViewGroupCell carries a model; any other cell gives -1.
        if(fragment.getCell() instanceof TableViewGroupCell) {
            String model = ((TableViewGroupCell) fragment.getCell()).getModel();
            try {
                // The first task whose tablename equals the model is used; any exception,
                // including one from no matching row, is printed and -1 is returned.
                Task task = DbManagers.getYiyuDb(context)
                    .selector(Task.class).where("tablename", "=", model).findFirst();
                return task.getId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }
}
