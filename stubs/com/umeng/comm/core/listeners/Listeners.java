// Stand-in for the Umeng community SDK's listeners: answers of postFeed and fetchTopics.
package com.umeng.comm.core.listeners;

public class Listeners {
	public static abstract class SimpleFetchListener<T> {
		public abstract void onComplete(T response);
	}

	public interface FetchListener<T> {
		void onStart();

		void onComplete(T response);
	}
}
