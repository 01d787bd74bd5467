// Stand-in for the Umeng community SDK's answer to postFeed: errCode 0 and no errMsg mean success.
package com.umeng.comm.core.nets.responses;

public class FeedItemResponse {
	public int errCode;
	public String errMsg;
}
