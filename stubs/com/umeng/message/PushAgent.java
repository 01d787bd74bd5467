// Stand-in for the Umeng push SDK's PushAgent: one agent per process. register answers a device token
// generated once for the process; the message handler is kept, and deliverCustomMessage hands a custom
// message to it the way the push channel would.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {
	private static PushAgent instance;

	private String registrationId;
	private UmengMessageHandler messageHandler;
	private boolean enabled, debugMode, appStarted, pushCheck;
	private final Map<String, String> aliases = new HashMap<String, String>(); // alias type -> alias

	public static synchronized PushAgent getInstance(Context context) {
		if (instance == null) {
			instance = new PushAgent();
		}
		return instance;
	}

	public void register(IUmengRegisterCallback callback) {
		if (registrationId == null) {
			registrationId = UUID.randomUUID().toString();
		}
		callback.onSuccess(registrationId);
	}

	/** The device token given by register, or null before it. */
	public String getRegistrationId() {
		return registrationId;
	}

	public void setMessageHandler(UmengMessageHandler handler) {
		messageHandler = handler;
	}

	/** Delivers a custom message (UMessage.custom) to the handler given to setMessageHandler. */
	public void deliverCustomMessage(Context context, String custom) {
		UMessage msg = new UMessage();
		msg.custom = custom;
		messageHandler.dealWithCustomMessage(context, msg);
	}

	public void enable(IUmengCallback callback) {
		enabled = true;
		callback.onSuccess();
	}

	public void setDebugMode(boolean debugMode) {
		this.debugMode = debugMode;
	}

	public void onAppStart() {
		appStarted = true;
	}

	public void setPushCheck(boolean pushCheck) {
		this.pushCheck = pushCheck;
	}

	public void addAlias(String alias, String aliasType, UTrack.ICallBack callback) {
		aliases.put(aliasType, alias);
		callback.onMessage(true, "alias " + alias + " (" + aliasType + ") added");
	}
}
