// Stand-in for the Umeng community SDK's answer to fetchTopics: the topic list.
package com.umeng.comm.core.nets.responses;

import com.umeng.comm.core.beans.Topic;

import java.util.List;

public class TopicResponse {
	public List<Topic> result;
}
