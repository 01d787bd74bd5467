/*
 * Contract for building one component cell's BaseUnit from its config, given the Context and the
 * hosting fragment.
 */
package com.lorsavio.lib.configuration.factory;

import android.content.Context;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;

public interface CellViewCreator {
    BaseUnit create(Context context, BaseFragment fragment, AbstractComponentCell cellConfig);
}
