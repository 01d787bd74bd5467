/*
 * Runs app-wide setup once per process: it stores itself in instance2, sets baseUrl from
 * channelId, then starts feedback, push, the community SDK and xUtils in that order. Push messages
 * with custom text are shown as a toast on the main thread and passed to PushFactory. Community
 * setup is posted to run 500 ms later on the main thread, so it runs after onCreate has returned
 * and x.Ext.init has completed.
 */
package com.aldatra.xinling.compression.base;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.umeng.comm.core.impl.CommunityFactory;
import com.umeng.comm.core.sdkmanager.PushSDKManager;
import com.umeng.common.UmLog;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.aldatra.xinling.base.app.XinlingApplication;
import com.aldatra.xinling.compression.base.manager.CommnityMgr;
import com.aldatra.xinling.compression.factory.PushFactory;

import org.xutils.x;

public class MyApplication extends XinlingApplication{
    private static final String TAG="MyApplication";

    /**
     * Static handle to the running application; null until onCreate has run.
     */
    public static MyApplication instance2;

    @Override
    public void onCreate() {
        super.onCreate();
        instance2=this;
        // MSG_UPDATE_DB saves the downloaded database under this local directory
        baseUrl=channelId+"download";

        initFeedback();

        initPush();
        initPlaceholder();

        initCommunity();

        x.Ext.init(this);
    }

    private void initFeedback() {
        FeedbackAPI.initAnnoy(this, "YOUR_FEEDBACK_APP_KEY");
    }


    private void initPush() {
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                UmLog.i(TAG, "device token: " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });

        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                super.dealWithCustomMessage(context, msg);
                // Posting to the main looper keeps the toast, the dismissal record and the
                // dispatch on the UI thread, whatever thread this callback arrives on.
                new Handler(getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {
                        Toast.makeText(context, msg.custom, Toast.LENGTH_SHORT).show();

                        UTrack.getInstance(context).trackMsgDismissed(msg);
                        PushFactory.dispatch(context, msg.custom);
                    }
                });
            }
        };
        mPushAgent.setMessageHandler(messageHandler);
    }

    private void initPlaceholder() {
    }

    private void initCommunity() {
        // Registers UmengPushImpl with the community SDK's push manager before the delayed
        // community init below.
        PushSDKManager.getInstance().addAndUse(new UmengPushImpl());

        try {
            // new Handler() binds to the calling thread's looper; onCreate runs on the main
            // thread, so the delayed task runs there.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    CommunityFactory.getCommSDK(MyApplication.this).initSDK(MyApplication.this);

                    CommnityMgr.getsInstance(MyApplication.this.getApplicationContext()).fetchTopics();
                }
            }, 500);

        } catch (Exception e) {
            // This catch covers only creating and posting the task; anything thrown later inside
            // run() is not caught here.
            e.printStackTrace();
        }
    }
}
