/*
 * Dispatches a button cell's click to a handler chosen by the cell's action string. A static table
 * maps each known action name to one handler instance, and every listener shares that table. Each
 * click looks up the cell's current action and passes the context, form and cell to the matching
 * handler.
 */
package com.lorsavio.lib.configuration.cellfactory;

import android.content.Context;
import android.view.View;

import com.lorsavio.legwork.configuration.domain.cell.tablecell.ButtonCell;
import com.lorsavio.lib.configuration.action.CellActionHandler;
import com.lorsavio.lib.configuration.action.DeleteCellHandler;
import com.lorsavio.lib.configuration.action.DisableSubmitHandler;
import com.lorsavio.lib.configuration.action.EnableSubmitHandler;
import com.lorsavio.lib.configuration.action.GotoActionHandler;
import com.lorsavio.lib.configuration.action.SubmitTaskHandler;
import com.lorsavio.lib.configuration.callback.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 触发handler处理的按钮
 */
public class ButtonClickListener implements View.OnClickListener {

    /**
     * Filled once in the static block and shared by every listener instance, so each handler
     * object serves all buttons with that action.
     */
    private static Map<String, CellActionHandler> actionHandlers = new HashMap<String, CellActionHandler>();

    static {
        actionHandlers.put("ButtonOnClickToSubmit", new EnableSubmitHandler());
        actionHandlers.put("ButtonOnClickToNextForm", new GotoActionHandler());
        actionHandlers.put("ButtonOnClickToDelete", new DeleteCellHandler());
        actionHandlers.put("ButtonOnClickToNewAfterSubmit", new DisableSubmitHandler());
        actionHandlers.put("ButtonOnClickToSubmitUpdateTaskTable", new SubmitTaskHandler());
    }

    private ButtonCell cell;
    private BaseFragment form;
    private Context context;

    public ButtonClickListener(Context context, BaseFragment form, ButtonCell cell) {
        this.context = context;
        this.cell = cell;
        this.form = form;
    }

    @Override
    public void onClick(View v) {
        // The submit flag is set on every click, even when the action is empty or has no handler.
        cell.setShouldSubmit(true);
        String action = cell.getAction();
        if (action != null && !action.equals("")) {
            // An unknown action name finds no handler, and the click does nothing beyond setting
            // the flag.
            CellActionHandler handler = actionHandlers.get(action);
            if (handler != null)
                handler.handle(context, form, cell);
        }
    }

}
