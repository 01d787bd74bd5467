// Stand-in for the Umeng community SDK's login base: the app's login answers the user to the listener.
package com.umeng.comm.core.login;

import android.content.Context;

public abstract class AbsLoginImpl {
	protected abstract void onLogin(Context context, LoginListener listener);
}
