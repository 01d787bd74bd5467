/*
 * Composite region that builds one child fragment per configured sub-cell and stacks them in up to
 * nine fixed layout slots. bind stores the MultiGroupCell, and it must run before onCreateView,
 * which creates and binds the children. onActivityCreated then attaches each child to its slot in
 * list order. Most other calls are forwarded to the children: collection recurses, save and
 * activity results stop at the first child that handles them, and values and extras come only from
 * the first child.
 */
package com.lorsavio.lib.configuration.multi;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorsavio.legwork.configuration.domain.cell.CellType;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.AbstractGroupCell;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.TableViewGroupCell;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.multi.MultiGroupCell;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.callback.DataListener;
import com.lorsavio.lib.configuration.callback.RefreshFragment;
import com.lorsavio.lib.configuration.callback.TableFragment;
import com.lorsavio.lib.configuration.factory.CellFactory;
import com.aldatra.xinling.base.model.MyMenuPacelData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 复合区域
 */
public class MultiGroupFragment extends BaseFragment implements FragmentCollector{
	/**
	 * Set in bind; onCreateView dereferences it, so bind has to be called first.
	 */
	private MultiGroupCell multiGroupCell;
	
	/**
	 * Slot i hosts child i. A tenth child would index past the array, and that exception is
	 * swallowed by the catch in onActivityCreated, so children from the tenth onward are never
	 * attached.
	 */
	private int[] containerIds = new int[]{
			R.id.fragmentContainer_1, R.id.fragmentContainer_2, 
			R.id.fragmentContainer_3, R.id.fragmentContainer_4, 
			R.id.fragmentContainer_5, R.id.fragmentContainer_6,
			R.id.fragmentContainer_7, R.id.fragmentContainer_8,
			R.id.fragmentContainer_9, 
	};

	/**
	 * Divider views paired by index with containerIds; each is shown only when its child is marked
	 * dirty.
	 */
	private int[] itemIds = new int[]{
			R.id.fragmentItem_1, R.id.fragmentItem_2, 
			R.id.fragmentItem_3, R.id.fragmentItem_4, 
			R.id.fragmentItem_5, R.id.fragmentItem_6,
			R.id.fragmentItem_7, R.id.fragmentItem_8,
			R.id.fragmentItem_9, 
	};	

	/**
	 * Filled in onCreateView in the same order as the cell's fragment list, and that order decides
	 * both slot placement and which child is "first".
	 */
	protected List<BaseFragment> childFragments = new ArrayList<BaseFragment>();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		List<AbstractGroupCell> list = multiGroupCell.getFragmentInfo();
		for(AbstractGroupCell cell:list) {
			CellType type = cell.getType();
			BaseFragment fragment = CellFactory.createFragment(this, type, cell);
			fragment.bind(this,menuData, cell, valueMap, extraMap, intent);
			// The dirty flag is used here to carry the cell's show-divider setting, which
			// onActivityCreated reads to reveal the divider.
			fragment.setDirty(cell.isShowDivider());
			childFragments.add(fragment);
		}
		View view = inflater.inflate(R.layout.config_multi_fragment, null);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		try {
			super.onActivityCreated(savedInstanceState);	
			int position = 0;
			for(BaseFragment fragment:childFragments) {
				// Slots start out hidden in the layout and are shown only when a child fills them,
				// so unused slots take no space.
				View containerView = getView().findViewById(containerIds[position]);
				containerView.setVisibility(View.VISIBLE);
				addFragment(containerIds[position], fragment);
				
				AbstractGroupCell cellInfo = fragment.getCell();
				
				// Each slot's share of the height comes from the child cell's layout weight.
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, cellInfo.getLayout_weight());
				containerView.setLayoutParams(lp);
				View v = getView().findViewById(itemIds[position]);
				if(fragment.isDirty()) {
					v.setVisibility(View.VISIBLE);
				}
				position++;
			}
					
		} catch (Exception e) {
			e.printStackTrace();
		}

	    
	}
	
	@Override
	public void bind(BaseFragment parent,MyMenuPacelData outerMenuData, AbstractGroupCell cell,
			Map<String, String> valueMap, Map<String, String> extraMap, Intent intent) {
		super.bind(parent,outerMenuData, cell, valueMap, extraMap, intent);
		multiGroupCell = (MultiGroupCell)cell;
	}
	
	@Override
	public void collectFragments(List<DataListener> dataListeners,
			List<RefreshFragment> refreshFragments) {
		// Nested collectors are walked after the child itself is added, so the lists end up in
		// depth-first order.
		for(BaseFragment fragment :childFragments) {
			if(fragment instanceof RefreshFragment) {
				refreshFragments.add((RefreshFragment)fragment);
			}
			if(fragment instanceof DataListener) {
				dataListeners.add((DataListener)fragment);
			}
			if(fragment instanceof FragmentCollector) {
				((FragmentCollector)fragment).collectFragments(dataListeners, refreshFragments);
			}
		}
	}

	@Override
	public long save() {
		// Returns the save result of the first TableFragment child whose cell submits through the
		// right button, and -1 when there is none.
		for(BaseFragment fragment :childFragments) {
			if(fragment instanceof TableFragment) {
				TableViewGroupCell tableCell = (TableViewGroupCell)fragment.getCell();
				if(tableCell.isUseRightBtnToSubmit()) {
					TableFragment tableFragment = (TableFragment)fragment;
					return tableFragment.save();
				}
			}
		}
		return -1;
	}
	
	@Override
	public Map<String, String> queryValues(List<String> exceptIds) {
		//只返回第一个子区域的值
		BaseFragment firstFragment = childFragments.get(0);
		return firstFragment.queryValues(exceptIds);
	}
	
	@Override
	public Map<String, String> queryExtras(List<String> exceptIds) {
		//只返回第一个子区域的值
		BaseFragment firstFragment = childFragments.get(0);
		return firstFragment.queryExtras(exceptIds);
	}

	@Override
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// The first child that reports the result as handled stops the loop.
		for(BaseFragment fragment:childFragments) {
			boolean retn = fragment.handleActivityResult(requestCode, resultCode, data);
			if(retn) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void clearForm() {
		for(BaseFragment fragment:this.childFragments) {
			fragment.clearForm();
		}
	}
	
	@Override
	public void restoreState(Bundle savedState) {
		for(BaseFragment fragment :childFragments) {
			fragment.restoreState(savedState);
		}
	}

	@Override
	public boolean isAlertWhenGoBack() {
		boolean flag = false;
		for(BaseFragment fragment :childFragments) {
			// The child's method is called first, so every child is asked even after one has
			// already returned true.
			flag = fragment.isAlertWhenGoBack() || flag;
		}
		return flag;
	}

}
