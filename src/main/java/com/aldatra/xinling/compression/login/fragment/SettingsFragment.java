/*
 * Shows a three-row settings list whose rows join a QQ group, open the feedback screen and open
 * the About page. onActivityCreated builds the list first and only then asks the feedback SDK for
 * the unread count. That order matters because the count callback rewrites the feedback row's
 * label through settingItems and settingsAdapter, so both must already exist. The list view itself
 * is looked up through getView, which already returns the view created in onCreateView.
 */
package com.aldatra.xinling.compression.login.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.util.IWxCallback;
import com.aldatra.xinling.base.adapter.BaseListAdapter;
import com.aldatra.xinling.base.adapter.ViewHolder;
import com.aldatra.xinling.base.abstracts.BaseFragment;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.login.activity.AboutActivity;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment extends BaseFragment {

    /**
     * Created in initList; the unread-count callback changes settingItems and then calls
     * notifyDataSetChanged on this adapter.
     */
    private BaseListAdapter<String> settingsAdapter;
    private List<String> settingItems;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs before super.onActivityCreated, which is fine because getView already returns the
        // layout from onCreateView at this point.
        initList();
        loadUnreadFeedbackCount();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the music list layout, which must contain a ListView with id listview for
        // initList to find.
        View view = inflater.inflate(R.layout.main_fragment_music_list, container, false);
        return view;
    }

    private void loadUnreadFeedbackCount() {
        FeedbackAPI.getFeedbackUnreadCount(getActivity(), null, new IWxCallback() {
            @Override
            public void onSuccess(Object... arg0) {
                // The first callback argument is the unread count. For example, 3 turns row 1 into
                // the feedback label plus three spaces and "3", while 0 leaves the label
                // unchanged.
                Integer count = (Integer) arg0[0];
                if (count > 0) {
                    settingItems.set(1, "意见反馈   "+count);
                    settingsAdapter.notifyDataSetChanged();
                }
            }

            // Errors and progress reports are ignored, so a failed request simply keeps the plain
            // label.
            @Override
            public void onError(int arg0, String arg1) {

            }

            @Override
            public void onProgress(int arg0) {
            }
        });
    }

    private void initList() {

        ListView listView = (ListView) getView().findViewById(R.id.listview);

        // Row order fixes the click positions below and the index 1 that the count callback
        // overwrites.
        settingItems = new ArrayList<String>();
        settingItems.add("加入QQ群，分享你的疗愈经验");
        settingItems.add("意见反馈");
        settingItems.add("关于我们");

        settingsAdapter = new BaseListAdapter<String>(getActivity(), R.layout.main_fragment_setting_item, settingItems) {
            @Override
            protected void convert(ViewHolder holder, String s) {
                holder.setText(R.id.text_title, s);
            }
        };

        listView.setAdapter(settingsAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // The boolean result of openQqGroup is not checked here, so a failed
                        // launch is silent.
                        openQqGroup("QQ_GROUP_KEY_PLACEHOLDER");
                        break;
                    case 1:
                        FeedbackAPI.openFeedbackActivity(getActivity());
                        break;
                    case 2:
                        Intent intent = new Intent(getActivity(), AboutActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /****************
     *
     * 发起添加群流程，呼起手Q客户端申请加群
     *
     * @param key 群key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    public boolean openQqGroup(String key) {
        Intent intent = new Intent();
        // The key becomes the k parameter of the percent-encoded join URL carried inside the
        // mqqopensdkapi URI.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            // If no installed app handles the URI, startActivity throws ActivityNotFoundException,
            // which is caught below and turned into false.
            startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
