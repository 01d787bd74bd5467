package com.aldatra.xinling.compression.login.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.compression.R;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.form_about)
public class AboutActivity extends BaseActivity {

    @ViewInject(R.id.version)
    private TextView versionView;
    @ViewInject(R.id.info)
    TextView infoView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("愈心理专注于心理自助，如果你最近心情不太好，那么试试这款app给你带来的耳目一新的感觉吧\n\n\n");
        stringBuffer.append("版权声明:\n");
        stringBuffer.append("本软件中涉及的内容来源于互联网，引用的部分书籍作者如下：\n");
        stringBuffer.append("生命的重建").append("\n");
        stringBuffer.append("走出抑郁").append("\n");
        stringBuffer.append("抑郁自助-李梦潮").append("\n");
        stringBuffer.append("MoodGYM自助系统：https://legacy.moodgym.com.au").append("\n");
        infoView.setText(stringBuffer.toString());
        // The version name is read at runtime, so a version name of "1.2" shows as the title
        // followed by "V1.2".
        versionView.setText("愈心理V"+ CommonUtils.getAppVersionName(this));
    }

}
