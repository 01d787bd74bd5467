// Stand-in for the Umeng community SDK's factory: one CommunitySDK per process.
package com.umeng.comm.core.impl;

import android.content.Context;

import com.umeng.comm.core.CommunitySDK;

public class CommunityFactory {
	private static CommunitySDK sdk;

	public static synchronized CommunitySDK getCommSDK(Context context) {
		if (sdk == null) {
			sdk = new CommunitySDK();
		}
		return sdk;
	}
}
