// Stand-in for the Umeng community SDK's user: the fields the app's login and push alias read or write.
package com.umeng.comm.core.beans;

public class CommUser {
	public enum Gender { FEMALE, MALE }

	/** Where the account comes from; its name() is the push alias type. */
	public enum Source { SELF }

	public String id;
	public String name;
	public Gender gender;
	public int level;
	public int score;
	public Source source;

	public CommUser(String id) {
		this.id = id;
	}
}
