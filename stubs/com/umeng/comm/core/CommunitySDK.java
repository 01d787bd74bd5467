// Stand-in for the Umeng community SDK ("御花园"): a plain in-process community. Posted feeds are kept in
// a process-wide list (newest first) that CommunityMainFragment shows; the topics start with the daily
// topic "#天天向上#"; initSDK enables the push implementation handed to PushSDKManager.
package com.umeng.comm.core;

import android.content.Context;
import android.content.Intent;

import com.umeng.comm.core.beans.FeedItem;
import com.umeng.comm.core.beans.Topic;
import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.nets.responses.FeedItemResponse;
import com.umeng.comm.core.nets.responses.TopicResponse;
import com.umeng.comm.core.push.Pushable;
import com.umeng.comm.core.sdkmanager.PushSDKManager;
import com.umeng.comm.ui.activities.CommunityActivity;

import java.util.ArrayList;
import java.util.List;

public class CommunitySDK {
	/** Feeds posted in this process, newest first. */
	public final List<FeedItem> feeds = new ArrayList<FeedItem>();
	private final List<Topic> topics = new ArrayList<Topic>();

	public CommunitySDK() {
		Topic daily = new Topic();
		daily.name = "#天天向上#";
		topics.add(daily);
	}

	public void initSDK(Context context) {
		Pushable pushable = PushSDKManager.getInstance().getPushable();
		if (pushable != null) {
			pushable.enable(context);
		}
	}

	/** Keeps the feed and answers errCode 0 with no errMsg (success). */
	public void postFeed(FeedItem item, Listeners.SimpleFetchListener<FeedItemResponse> listener) {
		feeds.add(0, item);
		listener.onComplete(new FeedItemResponse());
	}

	public void fetchTopics(Listeners.FetchListener<TopicResponse> listener) {
		listener.onStart();
		TopicResponse response = new TopicResponse();
		response.result = new ArrayList<Topic>(topics);
		listener.onComplete(response);
	}

	public void openCommunity(Context context) {
		context.startActivity(new Intent(context, CommunityActivity.class));
	}
}
