/*
 * Base for form fragments that run inside ConfigFormActivity and implement FragmentDelegate. A
 * host calls bind to hand each fragment its parent, menu data, group cell, value and extra maps
 * and launching intent, which subclasses read once the activity is created. onActivityCreated
 * casts the host activity, so any other host type fails there with a ClassCastException. The
 * delegate methods here are no-op defaults: save returns -1 and handleActivityResult returns false
 * until a subclass overrides them.
 */
package com.lorsavio.lib.configuration.callback;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.ScrollView;

import com.lorsavio.legwork.configuration.domain.cell.groupcell.AbstractGroupCell;
import com.lorsavio.lib.configuration.activity.ConfigFormActivity;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.model.MyMenuPacelData;

import java.util.Map;

public abstract class BaseFragment extends Fragment implements FragmentDelegate{
	private static final String TAG = "BasicFragment";

	protected MyMenuPacelData menuData;
	protected AbstractGroupCell cell;
	protected ConfigFormActivity activity;
	protected BaseFragment parent;
	protected Intent intent;
	
	protected Map<String, String> valueMap;
	protected Map<String, String> extraMap;
	
	protected String uniqueName;
	
	protected boolean alertWhenGoBack = false;

	public void onActivityCreated(Bundle savedInstanceState) {
		Logger.debug(TAG, "BasicFragment onActivityCreated");
		super.onActivityCreated(savedInstanceState);
		// Cached for subclasses and getScrollView; until this runs, activity is null.
		activity = (ConfigFormActivity)getActivity();
	}
	
	public void bind(BaseFragment parent, MyMenuPacelData menuData, AbstractGroupCell cell,
			Map<String, String> valueMap, Map<String, String> extraMap, Intent intent) {
		this.parent = parent;
		this.menuData = menuData;
		this.cell = cell;
		this.valueMap = valueMap;
		this.extraMap = extraMap;
		this.intent = intent;
		// uniqueName keeps its old value when no cell is given; the maps and intent are stored as
		// the same references the caller passed.
		if(this.cell != null){
			this.uniqueName = cell.getUniqueName();
		}
	}
	
	protected boolean addFragment(int containerId, Fragment fragment)
	{
		boolean suc = true;
		try
		{
			if (fragment == null)
			{
				Logger.debug(TAG, "addFragment：传入fragment为空。");
				suc = false;
				return suc;
			}

			FragmentManager fm = getChildFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();

			ft.replace(containerId, fragment);
			// commitAllowingStateLoss lets this run after the host has saved its state instead of
			// throwing; replace drops any fragment already in containerId.
			ft.commitAllowingStateLoss();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			suc = false;
		}
		return suc;
	}
	
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data){
		return false;
	}
	
	public void clearForm(){}
	
	public long save(){return -1;}

	public void restoreState(Bundle inState){}
	
	private boolean dirty;

	public boolean isDirty() {
		return dirty;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	public AbstractGroupCell getCell() {
		return cell;
	}

	public void setCell(AbstractGroupCell cell) {
		this.cell = cell;
	}
	public boolean isAlertWhenGoBack() {
		return alertWhenGoBack;
	}
	
	public ScrollView getScrollView()
	{
		// Calling this before onActivityCreated throws, because activity is still null.
		return activity.getScrollPanel();
	}
}
