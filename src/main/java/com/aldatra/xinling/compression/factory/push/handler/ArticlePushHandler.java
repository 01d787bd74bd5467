/*
 * Handles an article push by parsing the JSON payload into an Article and saving it to the yiyu
 * database. A payload that parses to null is ignored, and a save error is only printed.
 */
package com.aldatra.xinling.compression.factory.push.handler;

import android.content.Context;

import com.aldatra.xinling.base.util.JsonHelper;
import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.xinling.compression.factory.PushHandler;
import com.aldatra.yiyu.dbentity.Article;

import org.xutils.ex.DbException;

public class ArticlePushHandler implements PushHandler {
    @Override
    public void handle(Context context, String message) {


        //保存到数据库
        Article article = JsonHelper.fromJson(message, Article.class);
        if (article != null)
        {
            try
            {
                DbManagers.getYiyuDb(context).save(article);
            } catch (DbException e)
            {
                e.printStackTrace();
            }

        }
    }


}
