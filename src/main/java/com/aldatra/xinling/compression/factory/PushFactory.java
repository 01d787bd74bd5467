/*
 * Routes push messages of the form TYPE<>PAYLOAD to a handler chosen by TYPE from a fixed table
 * filled once in a static block. dispatch splits the message, looks up the handler and passes it
 * only the payload; malformed or unknown messages are logged and dropped.
 */
package com.aldatra.xinling.compression.factory;

import android.content.Context;

import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.compression.factory.push.handler.ArticlePushHandler;
import com.aldatra.xinling.compression.factory.push.handler.DbUpdatePushHandler;
import com.aldatra.xinling.compression.factory.push.handler.MusicPushHandler;

import java.util.HashMap;
import java.util.Map;

public class PushFactory {

    /**
     * One shared handler instance per message type, reused for every dispatch.
     */
    private static Map<String, PushHandler> handlers = new HashMap<>();

    static
    {
        handlers.put("MSG_IMPORTANT_ARTICLE", new ArticlePushHandler());
        handlers.put("MSG_NEW_MUSIC", new MusicPushHandler());
        handlers.put("MSG_UPDATE_DB", new DbUpdatePushHandler());
    }


    public static void dispatch(Context context, String msg)
    {
        // For example, "MSG_NEW_MUSIC<>{...}" splits into the type and the JSON payload. A payload
        // containing "<>" yields more than two parts, and "MSG_NEW_MUSIC<>" yields one because
        // split drops trailing empty strings; both are rejected below.
        String[] splitString = msg.split("<>");
        if (splitString.length != 2)
        {
            Logger.log("PushFactory", "msg format error:" + msg);
            return;
        }

        PushHandler handler = handlers.get(splitString[0]);
        if (handler == null)
        {
            Logger.log("PushFactory", "can not handle msg type:" + splitString[0]);
            return;
        }

        handler.handle(context, splitString[1]);

    }
}
