/*
 * Caches the two managers from DatabaseHelper in static fields, fetching each on its first call.
 * yiyuDbInstance is package-visible so DatabaseHelper.replaceYiyuDb can point it at the reopened
 * manager.
 */
package com.aldatra.xinling.compression.base.db;

import android.content.Context;

import org.xutils.DbManager;

public class DbManagers {
    public static final String YIYU_DB_NAME = "yiyu.db";
    public static final String USER_DB_NAME = "userdata.db";
    public static final int DB_VERSION  = 1;

    static DbManager yiyuDbInstance;
    private static DbManager userDbInstance;


    public static DbManager getYiyuDb(Context context){
        // A null from the helper is not kept, so a later call asks again; a non-null manager stays
        // cached even if DatabaseHelper later builds a new instance.
        if(yiyuDbInstance==null){
            yiyuDbInstance= DatabaseHelper.getInstance(context).getYiyuDb();
        }
        return yiyuDbInstance;
    }
    public static DbManager getUserDb(Context context){
        if(userDbInstance==null){
            userDbInstance= DatabaseHelper.getInstance(context).getUserDb();
        }
        return userDbInstance;
    }


}
