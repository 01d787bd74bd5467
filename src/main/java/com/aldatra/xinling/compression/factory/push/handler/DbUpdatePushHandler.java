/*
 * Handles a database-update push by treating the payload as a download URL, fetching the file
 * through x.http() and passing it to DatabaseHelper.replaceYiyuDb. The download is asynchronous
 * with a callback, so handle returns before the file arrives.
 */
package com.aldatra.xinling.compression.factory.push.handler;

import android.content.Context;

import com.aldatra.xinling.compression.base.MyApplication;
import com.aldatra.xinling.compression.base.db.DatabaseHelper;
import com.aldatra.xinling.compression.factory.PushHandler;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.common.task.Priority;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 下载最新的db文件，然后覆盖 原来的db文件
 */
public class DbUpdatePushHandler implements PushHandler {
    @Override
    public void handle(Context context, String message) {
        RequestParams params = buildRequestParams(message,
                MyApplication.instance2.baseUrl + "/yiyu.db");
        x.http().get(params, new Callback.CommonCallback<File>() {

            @Override
            public void onSuccess(File result) {
                try {
                    // Runs only after a successful download; exceptions thrown by the replacement
                    // are printed and not passed on.
                    DatabaseHelper.getInstance(context).replaceYiyuDb(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    public RequestParams buildRequestParams(String url, String saveFilePath) {

        RequestParams requestParams = new RequestParams(url);
        requestParams.setSaveFilePath(saveFilePath);
        requestParams.setAutoResume(true);
        // Connect timeout in milliseconds. Auto-resume lets each of up to three retries continue
        // from a partial file, and auto-rename leaves naming of the saved file to xUtils.
        requestParams.setConnectTimeout(5000);
        requestParams.setAutoRename(true);
        requestParams.setMaxRetryCount(3);
        requestParams.setPriority(Priority.BG_TOP);
        return requestParams;
    }
}
