/*
 * Contract for composite regions that gather, recursively, the child regions that listen for data
 * and the ones that can refresh.
 */
package com.lorsavio.lib.configuration.multi;

import java.util.List;

import com.lorsavio.lib.configuration.callback.DataListener;
import com.lorsavio.lib.configuration.callback.RefreshFragment;

/**
 * 收集子区域中的数据监听区域和刷新区域
 */
public interface FragmentCollector {
	public void collectFragments(List<DataListener> dataListeners, List<RefreshFragment> refreshFragments);
}
