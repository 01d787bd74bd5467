/*
 * Handles a music push by parsing the JSON payload into a MusicFac and saving it to the yiyu
 * database; payloads that parse to null are skipped, and save errors are only printed.
 */
package com.aldatra.xinling.compression.factory.push.handler;

import android.content.Context;

import com.aldatra.xinling.base.util.JsonHelper;
import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.xinling.compression.entity.MusicFac;
import com.aldatra.xinling.compression.factory.PushHandler;

import org.xutils.ex.DbException;

public class MusicPushHandler implements PushHandler {
    @Override
    public void handle(Context context, String message) {


        MusicFac musicFac = JsonHelper.fromJson(message, MusicFac.class);
        if (musicFac != null)
        {
            try
            {
                DbManagers.getYiyuDb(context).save(musicFac);
            } catch (DbException e)
            {
                e.printStackTrace();
            }
        }
    }
}
