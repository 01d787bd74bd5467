/*
 * Deletes the database row behind a form after the user confirms. The handler reads the current
 * form values from the table fragment, picks out the value of the primary key named by the button
 * cell, and asks for confirmation. Only on confirm does it delete that row from the user database
 * under the cell's delete model, then reports success back to the opening screen and closes.
 */
package com.lorsavio.lib.configuration.action;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.lorsavio.legwork.configuration.domain.cell.tablecell.ButtonCell;
import com.lorsavio.lib.configuration.activity.ConfigFormActivity;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.callback.TableFragment;
import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.compression.base.db.DatabaseHelper;

import java.util.HashMap;
import java.util.Map;

public class DeleteCellHandler implements CellActionHandler {

    @Override
    public void handle(final Context context, BaseFragment fragment, Object obj) {
        // Any other fragment or object type is ignored without feedback.
        if(fragment instanceof TableFragment && obj instanceof ButtonCell) {
            final ButtonCell buttonCell = (ButtonCell) obj;
            Map<String, String> dataMap = new HashMap<>();
            ((TableFragment) fragment).runUpdate().collectValues(dataMap);
            final String deleteModel = buttonCell.getDeleteModel();
            // The key value is read once here, before the dialog opens; a key absent from the
            // collected values gives null.
            final String value = dataMap.get(buttonCell.getPrimaryKey());
            new AlertDialog.Builder(context)
                .setTitle("警告")
                .setMessage("删除后不能恢复，确定删除吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        // The context must be a BaseActivity, since the progress dialog, the
                        // result and finish all go through it.
                        BaseActivity activity = (BaseActivity) context;
                        activity.showProgressDialog("处理操作中...", false);
                        DatabaseHelper db = DatabaseHelper.getInstance(context);
                        boolean deleted = db.deleteById(db.getUserDb(), deleteModel, value);
                        // When the delete returns false, the progress dialog is closed and the
                        // page stays open with no message.
                        activity.dismissProgressDialog();
                        // 与保存成功一样: 提示, 带成功状态返回打开本页的列表, 列表重新查询
                        if (deleted) {
                            CommonUtils.showShortToast(context, "删除成功。", 1);
                            activity.setResult(Activity.RESULT_OK, new Intent().putExtra(ConfigFormActivity.RESULT_STATUS, ConfigFormActivity.RESULT_STATUS_SUCC));
                            activity.finish();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create().show();
        }
    }
}
