/*
 * Wraps a community SDK instance to post feed items and to cache the topic list. The single
 * instance is created lazily from the first Context passed in. fetchTopics asynchronously stores
 * the fetched topics and picks out one topic by exact name. postFeed then tags each post with that
 * topic and appends its name to the text, so tagging happens only after fetchTopics has completed.
 */
package com.aldatra.xinling.compression.base.manager;

import android.content.Context;
import android.content.Intent;

import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.FeedItem;
import com.umeng.comm.core.beans.Topic;
import com.umeng.comm.core.impl.CommunityFactory;
import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.nets.responses.FeedItemResponse;
import com.umeng.comm.core.nets.responses.TopicResponse;
import com.umeng.community.login.DefaultLoginActivity;
import com.aldatra.xinling.base.abstracts.BaseObject;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.util.StringUtils;

import java.util.List;

/**
 * 朋友圈管理器
 */
public class CommnityMgr extends BaseObject {
    private CommunitySDK communitySdk;

    private static CommnityMgr instance;

    /**
     * Later calls ignore their context argument and return the instance built from the first one.
     */
    public static CommnityMgr getsInstance(Context context) {
        if (instance == null) {
            instance = new CommnityMgr(context);
        }
        return instance;
    }

    /**
     * Set only by the fetchTopics callback, and null until a fetched topic matches the name, so
     * posts go out untagged until then.
     */
    private Topic dailyTopic;
    private List<Topic> topics;

    private CommnityMgr(Context context) {
        communitySdk = CommunityFactory.getCommSDK(context);
    }

    /**
     * 发帖子
     * @param words
     */
    public void postFeed(final Context context, String words) {
        FeedItem item = new FeedItem();
        item.text = words;
        if (dailyTopic != null) {
            item.topics.add(dailyTopic);
            item.text += dailyTopic.name;
        }

        Listeners.SimpleFetchListener listener = new Listeners.SimpleFetchListener() {
            @Override
            public void onComplete(Object o) {
                Logger.log(TAG, o.toString());
                FeedItemResponse response = (FeedItemResponse) o;
                // Error code 10003 shows a toast and opens DefaultLoginActivity. Any other
                // response shows errMsg, or the success toast when errMsg is blank.
                if (response.errCode == 10003) {
                    CommonUtils.showToast(context, "御花园未登陆，登陆后才可以分享到御花园");
                    Intent intent = new Intent(context, DefaultLoginActivity.class);
                    context.startActivity(intent);
                } else {
                    if (StringUtils.isBlank(response.errMsg)) {
                        CommonUtils.showToast(context, "分享成功");
                    } else {
                        CommonUtils.showToast(context, response.errMsg);
                    }
                }
            }
        };
        communitySdk.postFeed(item, listener);
    }

    public void fetchTopics() {
        communitySdk.fetchTopics(new Listeners.FetchListener<TopicResponse>() {
            @Override
            public void onComplete(TopicResponse response) {
                handleTopics(response);
            }

            @Override
            public void onStart() {

            }

            // Replaces the cached topic list with the response's result and keeps the first topic
            // whose name equals the literal exactly. dailyTopic is left unchanged when no topic
            // matches.
            public void handleTopics(TopicResponse response) {
                topics = (List<Topic>)response.result;
                for (Topic topic : topics) {
                    if ("#天天向上#".equals(topic.name)) {
                        dailyTopic = topic;
                        break;
                    }
                }
            }
        });
    }
}
