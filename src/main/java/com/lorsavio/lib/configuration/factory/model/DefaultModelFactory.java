/*
 * Implements FragmentCreator by always answering with a ListFragment, whatever parent fragment or
 * cell is supplied.
 */
package com.lorsavio.lib.configuration.factory.model;

import com.lorsavio.legwork.configuration.domain.cell.AbstractCell;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.callback.ListFragment;
import com.lorsavio.lib.configuration.factory.FragmentCreator;

public class DefaultModelFactory implements FragmentCreator {
    @Override
    public BaseFragment create(BaseFragment fragment, AbstractCell cell) {
        // Neither argument is read, so every call builds a new, unconfigured ListFragment.
        return new ListFragment();
    }
}
