/*
 * Implements FragmentCreator by always returning a RefreshFragment as the fragment for a cell.
 */
package com.lorsavio.lib.configuration.factory.model;

import com.lorsavio.legwork.configuration.domain.cell.AbstractCell;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.callback.RefreshFragment;
import com.lorsavio.lib.configuration.factory.FragmentCreator;

public class ItemModelFactory implements FragmentCreator {
    @Override
    public BaseFragment create(BaseFragment fragment, AbstractCell cell) {
        // Both parameters are ignored, so callers get a new, unconfigured RefreshFragment on every
        // call.
        return new RefreshFragment();
    }
}
