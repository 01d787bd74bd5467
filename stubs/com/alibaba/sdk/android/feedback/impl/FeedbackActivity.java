// Stand-in for the Alibaba feedback SDK's feedback screen: a title and a text box, built in code. Needs a
// manifest entry.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FeedbackActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		TextView title = new TextView(this);
		title.setText("意见反馈");
		title.setTextSize(20);
		root.addView(title);
		EditText text = new EditText(this);
		text.setHint("请输入您的意见");
		root.addView(text);
		setContentView(root);
	}
}
