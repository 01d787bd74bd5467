/*
 * Contract PushFactory uses to hand one message payload to a handler.
 */
package com.aldatra.xinling.compression.factory;

import android.content.Context;

public interface PushHandler {

    void handle(Context context, String message);
}
