package com.lorsavio.lib.configuration.action;

import android.content.Context;

import com.lorsavio.lib.configuration.callback.BaseFragment;

/**
 * 执行Cell对应的动作
 */
public interface CellActionHandler {

    /**
     * 执行动作
     */
    void handle(Context context, BaseFragment fragment, Object obj);

}
