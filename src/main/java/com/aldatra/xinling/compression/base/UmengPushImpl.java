/*
 * Adapts the push agent to the community SDK's Pushable interface. pushAgent is assigned only in
 * enable, so enable must run before setUserAlias; disable and isEnabled check for null.
 */
package com.aldatra.xinling.compression.base;

import android.content.Context;

import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.push.Pushable;
import com.umeng.comm.core.utils.Log;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

public class UmengPushImpl implements Pushable {
    PushAgent pushAgent;

    /**
     * 1000 * 5 = 5000 ms; public and not final, so other code can change it at run time.
     */
    public static int RETRY_INTERVAL_MS  =1000*5;

    private final String TAG="MyUmengPushImpl";
    @Override
    public void enable(Context context) {
        pushAgent =PushAgent.getInstance(context);
        pushAgent.setDebugMode(true);
        pushAgent.onAppStart();

        Log.d("pushwsq","#### umeng push addAlias enable");

        pushAgent.enable(new IUmengCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
    }



    @Override
    public void setUserAlias(final CommUser user) {
        // Uses the user's id as the alias and the name of the user's source enum as the alias
        // type; the result is only logged.
        pushAgent.addAlias(user.id, user.source.name(),new UTrack.ICallBack(){
            @Override
            public void onMessage(boolean isSuccess, String message) {
                android.util.Log.i(TAG, "isSuccess:"+isSuccess+","+message);

                if(isSuccess){
                    android.util.Log.i(TAG, "alias was set successfully.");
                }
            }
        });
    }

    @Override
    public void disable() {
        if(pushAgent!=null){
            reset();
        }
    }

    private void reset() {

    }

    @Override
    public boolean isEnabled() {
        // True only after enable has run and the agent reports a non-null registration id.
        return pushAgent!=null&&pushAgent.getRegistrationId()!=null;
    }
}
