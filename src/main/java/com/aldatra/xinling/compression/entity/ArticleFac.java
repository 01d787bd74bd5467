/*
 * Adds JSON serialization and a full-table read to the Article entity, both backed by shared
 * helpers.
 */
package com.aldatra.xinling.compression.entity;

import android.content.Context;

import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.util.JsonHelper;
import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.yiyu.dbentity.Article;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;

public class ArticleFac extends Article {
    /**
     * Logs the JSON before returning it, so every call writes the whole serialized article to the
     * log.
     */
    public String toJson() {
        String data = JsonHelper.toJsonString(this);
        Logger.log(TAG, data);
        return data;
    }

    public static List<Article> getAllData(Context context) {
        List<Article> objs = null;
        try {
            // Rows are sorted on id, with true passed as the descending flag. A DbException is
            // printed and yields an empty list.
            objs = DbManagers.getYiyuDb(context).selector(Article.class).orderBy("id", true).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            objs = new ArrayList<>();
        }
        return objs;
    }

}
