/*
 * Tabbed composite region: each configured tab item gets one child fragment and one radio button,
 * and checking a button swaps that child into a shared content panel. bind stores the
 * TabGroupMultiCell. onCreateView rebuilds the children from the item list. onActivityCreated asks
 * an enclosing MultiGroupLinkFragment to relink so these children take part in linking, then
 * builds the tabs. Collection, saving, clearing and activity results fan out to every child, while
 * values and extras come only from the first tab.
 */
package com.lorsavio.lib.configuration.multi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.lorsavio.legwork.configuration.domain.cell.groupcell.AbstractGroupCell;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.TabItemViewGroupCell;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.TableViewGroupCell;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.multi.TabGroupMultiCell;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.callback.DataListener;
import com.lorsavio.lib.configuration.callback.RefreshFragment;
import com.lorsavio.lib.configuration.callback.TableFragment;
import com.lorsavio.lib.configuration.factory.CellFactory;
import com.lorsavio.lib.view.TabRadioButton;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.model.MyMenuPacelData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 多选项卡的复合区域
 */
public class TabGroupMultiFragment extends BaseFragment implements FragmentCollector {

	private static final String TAG3 = "TabGroupMultiFragment";
	protected TabGroupMultiCell tabCell;
	/**
	 * Index i matches the i-th tab item, because both onCreateView and buildTabs walk the same
	 * item list in order.
	 */
	protected List<BaseFragment> childFragments = new ArrayList<BaseFragment>();
	private RadioGroup tabGroup;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Logger.log(TAG3, "TabGroupMultiFragment onCreateView");
		super.onCreateView(inflater, container, savedInstanceState);
		List<TabItemViewGroupCell> itemList = tabCell.getItemList();
		// Cleared first, so running onCreateView again replaces the children instead of adding
		// duplicates.
		childFragments.clear();

        for(TabItemViewGroupCell itemCell:itemList) {
        	AbstractGroupCell cell = itemCell.getCell();
			// Children are created with this fragment's own parent passed to the factory, and
			// bound with a null parent.
			BaseFragment fragment = CellFactory.createFragment(parent, cell.getType(), cell);
			fragment.bind(null,menuData,cell,valueMap,extraMap,intent);
			childFragments.add(fragment);
        }
		View view = inflater.inflate(R.layout.config_tabsview_main, null);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		tabGroup = (RadioGroup)getView().findViewById(R.id.panel_radiogroup);
		// Relinking here is needed because the children exist only from this point on, after any
		// linking the enclosing fragment may already have done.
		if(this.parent!=null && this.parent instanceof MultiGroupLinkFragment) {
			((MultiGroupLinkFragment)this.parent).linkChildren();
		}
		buildTabs();
	}
	
	@Override
	public void bind(BaseFragment parent,MyMenuPacelData menuData, AbstractGroupCell cell,
			Map<String, String> valueMap, Map<String, String> extraMap, Intent intent) {
		super.bind(parent,menuData, cell, valueMap, extraMap, intent);
		tabCell = (TabGroupMultiCell)cell;
	}

	static int tabCounter = 1;
	
	
	public void buildTabs() {
		int i = 0;
		for(TabItemViewGroupCell tabItemCell:tabCell.getItemList()) {
			TabRadioButton radioButton = new TabRadioButton(activity);
			// Each button gets its own random id so the RadioGroup has an id to track its checked
			// state by.
			radioButton.setId(new Random().nextInt());
			tabCounter++;
			BaseFragment fragment = childFragments.get(i++);
			radioButton.setTabData(tabItemCell.isDefault(), tabItemCell.getCaption());
			// The tag carries the child fragment so the shared listener knows which fragment to
			// show.
			radioButton.setTag(fragment);
			radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// Only the newly checked button acts; the one being unchecked is ignored, and
					// the new fragment replaces whatever the content panel held.
					if(isChecked) {
						Fragment f=(Fragment)buttonView.getTag();
						addFragment(R.id.panel_content,f);
					}
				}
			});
			// Zero width with weight 1 gives every tab an equal share of the row.
			RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(0,
	                RadioGroup.LayoutParams.MATCH_PARENT,
	                1.0f);
			tabGroup.addView(radioButton, lp);
			// The default tab's fragment is attached right away, so content shows before any user
			// tap.
			if(tabItemCell.isDefault()) {
				addFragment(R.id.panel_content,fragment);
			}
			
		}
	}



	@Override
	public void collectFragments(List<DataListener> dataListeners,
			List<RefreshFragment> refreshFragments) {
		// Every child is examined, including tabs not currently shown, and nested collectors are
		// walked depth-first.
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
	public Map<String, String> queryValues(List<String> exceptIds) {
		//只返回第一个选项卡的值
		BaseFragment firstFragment = childFragments.get(0);
		return firstFragment.queryValues(exceptIds);
	}
	
	@Override
	public Map<String, String> queryExtras(List<String> exceptIds) {
		//只返回第一个选项卡的值
		BaseFragment firstFragment = childFragments.get(0);
		return firstFragment.queryExtras(exceptIds);
	}

	@Override
	public long save() {
		// Only the first TableFragment child that submits through the right button is saved, and
		// -1 is always returned.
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
	
}
