// Stand-in for the Umeng community SDK's login screen: a plain Activity (the in-process community never
// asks for a login). Needs a manifest entry.
package com.umeng.community.login;

import android.app.Activity;

public class DefaultLoginActivity extends Activity {
}
