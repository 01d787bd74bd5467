// Stand-in for the Umeng community SDK's push interface, implemented by the app.
package com.umeng.comm.core.push;

import android.content.Context;

import com.umeng.comm.core.beans.CommUser;

public interface Pushable {
	void enable(Context context);

	void setUserAlias(CommUser user);

	void disable();

	boolean isEnabled();
}
