// Stand-in for the Umeng push SDK's message tracking: one per process. There is no statistics server in
// the process, so a dismissed message is reported nowhere.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UTrack {
	private static UTrack instance;

	public static synchronized UTrack getInstance(Context context) {
		if (instance == null) {
			instance = new UTrack();
		}
		return instance;
	}

	public void trackMsgDismissed(UMessage msg) {
	}

	/** Answer of PushAgent.addAlias. */
	public interface ICallBack {
		void onMessage(boolean isSuccess, String message);
	}
}
