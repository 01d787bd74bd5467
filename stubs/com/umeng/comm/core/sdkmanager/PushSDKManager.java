// Stand-in for the Umeng community SDK's push manager: keeps the push implementation in use, which
// CommunitySDK.initSDK enables.
package com.umeng.comm.core.sdkmanager;

import com.umeng.comm.core.push.Pushable;

public class PushSDKManager {
	private static final PushSDKManager INSTANCE = new PushSDKManager();

	private Pushable pushable;

	public static PushSDKManager getInstance() {
		return INSTANCE;
	}

	public void addAndUse(Pushable pushable) {
		this.pushable = pushable;
	}

	public Pushable getPushable() {
		return pushable;
	}
}
