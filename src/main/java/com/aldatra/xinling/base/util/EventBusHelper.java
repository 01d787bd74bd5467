/*
 * Routes registration and posting through the default EventBus and logs each step. It checks
 * isRegistered first, so a repeated register or unregister call for the same object is skipped
 * instead of passed on.
 */
package com.aldatra.xinling.base.util;

import com.aldatra.xinling.base.debug.Logger;

import de.greenrobot.event.EventBus;

public class EventBusHelper {
	private static final String TAG = "EventBusUtil";
	public static void register2(Object register){
		Logger.log(TAG, "register:"+register);
		if(!EventBus.getDefault().isRegistered(register)){
			EventBus.getDefault().register(register);
			Logger.log(TAG, "register succ");
		}
	}
	
	public static void unregister2(Object register){
		Logger.log(TAG, "unRegister:"+register);
		if(EventBus.getDefault().isRegistered(register)){
			EventBus.getDefault().unregister(register);
			Logger.log(TAG, "unRegister succ");
		}
	}
	
	public static void post2(Object obj){
		EventBus.getDefault().post(obj);
		Logger.log(TAG, "post");
	}
}
