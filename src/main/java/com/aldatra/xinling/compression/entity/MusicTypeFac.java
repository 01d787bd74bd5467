/*
 * Reads every MusicTypeModel row through the shared database.
 */
package com.aldatra.xinling.compression.entity;

import android.content.Context;

import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.yiyu.dbentity.MusicTypeModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class MusicTypeFac extends MusicTypeModel {
    public static List<MusicTypeModel> getListData(Context context) {
        DbManager db = DbManagers.getYiyuDb(context);
        // The list starts empty and is kept if findAll throws; on success it is replaced by
        // whatever findAll returns.
        List<MusicTypeModel> objs = new ArrayList<>();
        try {
            objs = db.findAll(MusicTypeModel.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return objs;
    }
}
