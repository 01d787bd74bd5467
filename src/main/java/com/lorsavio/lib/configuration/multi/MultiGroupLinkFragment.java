/*
 * Composite region that, once its children are attached, wires every refreshing descendant to
 * every data-listening descendant. It also overrides save so the matching table child is saved but
 * the result is always -1.
 */
package com.lorsavio.lib.configuration.multi;

import android.os.Bundle;

import com.lorsavio.legwork.configuration.domain.cell.groupcell.TableViewGroupCell;
import com.lorsavio.lib.configuration.callback.DataListener;
import com.lorsavio.lib.configuration.callback.RefreshFragment;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.callback.TableFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 复合区域。将子区域中的刷新区域与数据监听区域关联起来。
 */
public class MultiGroupLinkFragment extends MultiGroupFragment {
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The super call attaches the children first, so linking happens only after they exist.
		super.onActivityCreated(savedInstanceState);
		linkChildren();
	}

	public void linkChildren(){
		List<DataListener> dataListeners = new ArrayList<DataListener>();
		List<RefreshFragment> refreshFragments = new ArrayList<RefreshFragment>();
		collectFragments(dataListeners, refreshFragments);
		// setCallback is called for every refresh/listener pair, in collection order.
		for (RefreshFragment refresh : refreshFragments) {
			for (DataListener dataListener : dataListeners) {
				refresh.setCallback(dataListener);
			}
		}
	}

	@Override
	public long save() {
		// Unlike the parent class, the table's save result is discarded and -1 is returned even
		// after a save.
		for(BaseFragment fragment :childFragments) {
			if(fragment instanceof TableFragment) {
				TableViewGroupCell tableCell = (TableViewGroupCell)fragment.getCell();
				if(tableCell.isUseRightBtnToSubmit()) {
					TableFragment tableFragment = (TableFragment)fragment;
					tableFragment.save();
					break;
				}
			}
		}
		return -1;
	}

}
