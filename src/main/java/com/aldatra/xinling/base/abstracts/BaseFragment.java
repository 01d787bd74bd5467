/*
 * Base Fragment that reports page start and end to MobclickAgent under its runtime simple class
 * name and logs only while Logger.enabled is true.
 */
package com.aldatra.xinling.base.abstracts;

import android.support.v4.app.Fragment;

import com.umeng.analytics.MobclickAgent;
import com.aldatra.xinling.base.debug.Logger;

/**
 * 
 * Fragment 基类
 */

public class BaseFragment extends Fragment{

	public final String className = this.getClass().getSimpleName();

	@Override
	public void onResume() {
		MobclickAgent.onPageStart(className);
		super.onResume();
	}
	@Override
	public void onPause() {
		MobclickAgent.onPageEnd(className);
		super.onPause();
	}

    protected void logMessage(String message){
        if(Logger.enabled){
            Logger.log(className,message);
        }
    }
	
}
