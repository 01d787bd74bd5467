/*
 * Implements FragmentCreator by always producing a MultiGroupLinkFragment as the fragment for a
 * cell.
 */
package com.lorsavio.lib.configuration.factory.model.query;

import com.lorsavio.legwork.configuration.domain.cell.AbstractCell;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.multi.MultiGroupLinkFragment;
import com.lorsavio.lib.configuration.factory.FragmentCreator;

public class DateQueryModelFactory implements FragmentCreator {
    @Override
    public BaseFragment create(BaseFragment fragment, AbstractCell cell) {
        // The incoming fragment and cell are not read, so each call returns a new, unconfigured
        // MultiGroupLinkFragment.
        return new MultiGroupLinkFragment();
    }
}
