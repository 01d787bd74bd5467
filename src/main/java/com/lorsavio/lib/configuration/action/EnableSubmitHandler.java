/*
 * Saves the table form with its finish-after-submit flag set first, so the screen closes after the
 * save; non-table fragments are ignored.
 */
package com.lorsavio.lib.configuration.action;

import android.content.Context;

import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.callback.TableFragment;

/**
 * 提交后结束界面的按钮处理
 */
public class EnableSubmitHandler implements CellActionHandler {

    @Override
    public void handle(Context context, BaseFragment fragment, Object obj) {
        if(fragment instanceof TableFragment) {
            ((TableFragment) fragment).setNeedFinishAfterSubmit(true);
            ((TableFragment) fragment).save();
        }
    }
}
