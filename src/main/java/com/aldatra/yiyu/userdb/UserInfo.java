/*
 * Maps the user_info table and treats its first row as the app's single local user:
 * initDefaultUser inserts a passwordless default row when the table is empty, and getUserId reads
 * the id of whatever row findFirst returns. Both methods use the shared user database from
 * DbManagers, and they print database errors instead of rethrowing them.
 */
package com.aldatra.yiyu.userdb;

import android.content.Context;

import com.aldatra.xinling.compression.base.db.DbManagers;

import org.xutils.DbManager;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;
import org.xutils.ex.DbException;

/**
 * 用户信息. The app has one local user: the first row is the current user.
 */
@Table(name = "user_info")
public class UserInfo {
    @Column(isId = true, name = "id")
    private int id;
    @Column(name = "username")
    private String username;
    @Column(name = "password")
    private String password;
    @Column(name = "use_password")
    private boolean usePassword;

    public int getId() {
        return id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsePassword(boolean usePassword) {
        this.usePassword = usePassword;
    }

    /**
     * Id of the current (first) user; 0 when there is none or the read fails.
     */
    public static int getUserId(Context context) {
        int userId = 0;
        try {
            UserInfo userInfo = DbManagers.getUserDb(context).findFirst(UserInfo.class);
            if (userInfo != null) {
                userId = userInfo.getId();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return userId;
    }

    /**
     * 没有用户时保存一个默认用户(无密码).
     */
    public static void initDefaultUser(Context context) {
        try {
            DbManager db = DbManagers.getUserDb(context);
            // Checking before saving keeps a repeated call from adding a second user; if a row
            // already exists, nothing is written.
            if (db.findFirst(UserInfo.class) == null) {
                UserInfo userInfo = new UserInfo();
                userInfo.setUsername("默认用户");
                userInfo.setUsePassword(false);
                // The password stays null because only the username and the usePassword flag are
                // set.
                db.save(userInfo);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
