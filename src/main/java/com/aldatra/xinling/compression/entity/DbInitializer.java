package com.aldatra.xinling.compression.entity;

import android.content.Context;

import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.yiyu.userdb.UserDiary;
import com.aldatra.yiyu.userdb.UserExamHistory;
import com.aldatra.yiyu.userdb.UserInfo;
import com.aldatra.yiyu.userdb.UserStatus;
import com.aldatra.yiyu.userdb.UserTaskEffective;
import com.aldatra.yiyu.userdb.UserTaskHistory;
import com.aldatra.yiyu.userdb.UserTodayTask;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class DbInitializer {
    /**
     * 首次启动时在 userdata.db 中建好用户表. xUtils creates a table only on its first save, so
     * without this the raw SQL reads (TaskFactory, the diary list form) fail until then.
     */
    public static void initDbData(Context context) {
        DbManager userDb = DbManagers.getUserDb(context);
        Class<?>[] tables = {UserInfo.class, UserDiary.class, UserExamHistory.class, UserTaskHistory.class,
                UserTaskEffective.class, UserTodayTask.class, UserStatus.class};
        try {
            for (Class<?> table : tables) {
                userDb.getTable(table).createTableIfNotExists();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
