// Stand-in for the Umeng community SDK's feed: its text and topics.
package com.umeng.comm.core.beans;

import java.util.ArrayList;
import java.util.List;

public class FeedItem {
	public String text;
	public List<Topic> topics = new ArrayList<Topic>();
}
