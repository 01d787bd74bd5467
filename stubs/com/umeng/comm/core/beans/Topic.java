// Stand-in for the Umeng community SDK's topic: its name.
package com.umeng.comm.core.beans;

public class Topic {
	public String name;
}
