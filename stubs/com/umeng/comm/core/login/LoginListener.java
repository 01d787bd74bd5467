// Stand-in for the Umeng community SDK's login answer: a status code and the user.
package com.umeng.comm.core.login;

import com.umeng.comm.core.beans.CommUser;

public interface LoginListener {
	void onComplete(int stCode, CommUser user);
}
