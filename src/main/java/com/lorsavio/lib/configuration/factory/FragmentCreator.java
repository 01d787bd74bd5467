/*
 * Contract for building a BaseFragment from a container cell's config and a given fragment.
 */
package com.lorsavio.lib.configuration.factory;

import com.lorsavio.legwork.configuration.domain.cell.AbstractCell;
import com.lorsavio.lib.configuration.callback.BaseFragment;

public interface FragmentCreator {
    BaseFragment create(BaseFragment fragment, AbstractCell config);
}
