/*
 * Keeps one shared pair of xUtils database managers: the content database yiyu.db under the
 * CommonUtils storage path, and userdata.db in the default directory. Its other methods run raw
 * SQL on whichever manager the caller passes. Queries come back as lists of column-to-string maps
 * built by queryRows, which tableExists, queryFirstRow and queryRowsLogged all go through. Writes
 * run directly or inside one transaction per batch, and insertRow and createTable build
 * text-column tables on demand. getDbForTable picks yiyu.db when the table is found there and
 * userdata.db otherwise.
 */
package com.aldatra.xinling.compression.base.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.util.FileUtil;
import com.aldatra.xinling.base.util.MapHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class DatabaseHelper {
    public static final int DB_VERSION  = 1;

    private static final String TAG="Database";
    private DbManager yiyuDb;
    private DbManager userDb;

    private static DatabaseHelper sInstance;

    public static DatabaseHelper getInstance(Context context) {
        // Rebuilds the helper when either manager is null, which happens when the constructor
        // caught a DbException, so a later call tries to open the databases again; a rebuilt
        // helper replaces sInstance, but managers already cached in DbManagers are not refreshed.
        if (sInstance == null || sInstance.yiyuDb == null || sInstance.userDb == null) {
            sInstance=new DatabaseHelper(context);
        }
        return sInstance;
    }

    private DatabaseHelper(Context context){
        // One try covers both opens, and a DbException leaves every manager not yet opened as
        // null, so a failure on yiyu.db also skips userdata.db.
        try {
        DbManager.DaoConfig daoConfig = new DbManager.DaoConfig()
                .setDbName(DbManagers.YIYU_DB_NAME)
                .setDbVersion(DB_VERSION);
        // Places yiyu.db in the storage path from CommonUtils instead of the app's own database
        // directory.
        daoConfig.setDbDir(new File(CommonUtils.getStoragePath(context)));
        yiyuDb= x.getDb(daoConfig);


        // 未设置目录, 创建的是application下的数据库
        daoConfig = new DbManager.DaoConfig()
                .setDbName(DbManagers.USER_DB_NAME)
                .setDbVersion(DB_VERSION) //需要修改版本号, 否则升级监听不会被调用
                .setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                    @Override
                    public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
                    }
                });
        userDb=x.getDb(daoConfig);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public DbManager getYiyuDb(){
        return yiyuDb;
    }

    public DbManager getUserDb(){
        return userDb;
    }

    /**
     * Closes yiyu.db before the source file is copied over it, then opens it again, so no open
     * connection has its file replaced underneath it.
     */
    public void replaceYiyuDb(File source) throws IOException, DbException {
        // The config and the file path are read while the manager is still open, so the reopened
        // manager uses the same name, directory and version, and the copy lands on the same file.
        DbManager.DaoConfig daoConfig = yiyuDb.getDaoConfig();
        File dstFile = new File(yiyuDb.getDatabase().getPath());
        yiyuDb.close();
        // If the copy throws IOException, the method exits with yiyuDb closed and not reopened.
        FileUtil.copyFile(source, dstFile);
        yiyuDb = x.getDb(daoConfig);
        // Updates the DbManagers cache too, so DbManagers.getYiyuDb returns the new manager; any
        // other reference held elsewhere still points to the closed one.
        DbManagers.yiyuDbInstance = yiyuDb;
    }

    /**
     * 缺省数据库: 内容库yiyu.db
     */
    public DbManager getDefaultDb(){
        return yiyuDb;
    }


    public DbManager getDbForTable(String tablename){
        // Checks sqlite_master of yiyu.db only: a table present in both databases resolves to
        // yiyuDb, and any table not found there goes to userDb, even if userdata.db lacks it too.
        if(tableExists(yiyuDb,tablename)){
            Logger.debug("Database","use readonlyDb");
            return yiyuDb;
        }
        Logger.debug("Database","use userDb");
        return userDb;
    }


    /**
     * 根据 sql 语句查询，返回所有结果行
     */
    public List<Map<String, String>> queryRows(DbManager db,String sql, String[] value) {
        // Each row becomes a HashMap from column name to Cursor.getString, so numbers come back as
        // text and SQL NULL as null; with two result columns of the same name, the later one
        // overwrites the earlier.
        List<Map<String, String>> values = new ArrayList<Map<String, String>>();
        Cursor c = null;
        try {

            c = db.getDatabase().rawQuery(sql, value);
            Map<String, String> map;
            String[] columnNames = c.getColumnNames();
            int numColumns = columnNames.length;
            while (c.moveToNext()) {
                map = new HashMap<String, String>();
                for (int i = 0; i < numColumns; i++) {
                    String val = c.getString(i);
                    String key = columnNames[i];
                    map.put(key, val);
                }
                values.add(map);
            }

        } catch (Exception e) {
            // Any exception is printed and swallowed, and the caller gets the rows read so far,
            // often an empty list, instead of an exception.
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including after a failed read.
            if (c != null) {
                c.close();
            }
        }

        return values;
    }

    /**
     * 调用 query 方法，log sql 语句以及 value 串，以及返回结果的一些信息
     */
    public List<Map<String, String>> queryRowsLogged(DbManager db,Context context, String databaseName, String sql, String[] value) {
        // Logging only: with values {"a","b"} the line reads "value=a, b, ", and the returned list
        // is exactly what queryRows gives.
        if (Logger.DEBUG) {
            Logger.debug(TAG, "execQuery sql：" + sql);
            if (value == null) {
                Logger.debug(TAG, "value = null.");
            } else {
                StringBuffer stringbuffer = new StringBuffer();
                for (int i = 0; i < value.length; i++) {
                    stringbuffer.append(value[i] + ", ");
                }
                Logger.debug(TAG, "value=" + stringbuffer.toString());
            }

        }

        List<Map<String, String>> list = queryRows(db,sql, value);

        if (Logger.DEBUG) {
            logRows(list);
        }
        return list;
    }

    /**
     * 根据 sql 语句查询，返回第一行结果
     */
    public Map<String, String> queryFirstRow(DbManager db,String databaseName, String sql, String[] value) {
        if (Logger.DEBUG) {
            Logger.debug(TAG, "getUniqueResult sql：" + sql);
            if (value == null) {
                Logger.debug(TAG, "value = null.");
            } else {
                StringBuffer stringbuffer = new StringBuffer();
                for (int i = 0; i < value.length; i++) {
                    stringbuffer.append(value[i] + ", ");
                }
                Logger.debug(TAG, "value=" + stringbuffer.toString());
            }
        }
        List<Map<String, String>> list = queryRows(db,sql, value);
        // Returns null when there are no rows, which also covers a failed query since queryRows
        // swallows errors; rows after the first are read but dropped.
        return list.isEmpty() ? null : list.get(0);
    }

    public boolean deleteRows(DbManager db,String table, String whereClause, String[] whereArgs) {
        log("execClear " + table);
        // A null whereClause deletes every row. Returns true only when at least one row was
        // removed, so clearing an empty table gives false; SQL errors are not caught here.
        int deletedRows = db.getDatabase().delete(table, whereClause, whereArgs);
        return deletedRows > 0;
    }

    public Boolean deleteById(DbManager db,String table, String id) {
        log("delDataInfo " + table + ", id=" + id);
        // The id is bound as a string parameter rather than concatenated into the SQL.
        return deleteRows(db,table, "id = ?", new String[]{id});
    }


    public boolean execSql(DbManager db,String databaseName, String sql, Object[] value) {
        if (Logger.DEBUG) {
            Logger.debug(TAG, "execSql："  + sql);
            if (value == null) {
                Logger.debug(TAG, "value = null.");
            } else {
                StringBuffer stringbuffer = new StringBuffer();
                for (int i = 0; i < value.length; i++) {
                    // Values longer than 111 characters are cut to their first 100 in the log: a
                    // 120-character value logs 100 characters, while a 105-character one logs
                    // whole.
                    String tmp = value[i] + "";
                    if (tmp.length() > 111)
                        tmp = tmp.substring(0, 100);
                    stringbuffer.append(tmp + ", ");
                }
                Logger.debug(TAG, "value=" + stringbuffer.toString());
            }
        }

        SQLiteDatabase db2 = db.getDatabase();
        // A null value runs the SQL with no bind arguments. An SQLException is printed and
        // swallowed, so the method returns true whether or not the statement succeeded; other
        // exceptions propagate.
        try {
            if (value != null) {
                db2.execSQL(sql, value);
            } else {
                db2.execSQL(sql);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return true;
    }

    public long insertRow(DbManager db,String databaseName, ContentValues values) {
        // The second argument is used as the table name. A missing table is first created from the
        // keys of values as text columns, plus an autoincrement id unless a key is "id"; the
        // result is the new row id, or -1 when SQLiteDatabase.insert fails.
        boolean tableExists = tableExists(db,databaseName);
        if (!tableExists) {
            createTable(db,databaseName, values.keySet(), false);
        }
        SQLiteDatabase db2 = db.getDatabase();
        long result = db2.insert(databaseName, null, values);
        return result;
    }


    // 更新DB操作
    private boolean execSqlBatch(DbManager db, List<String> sqls) {
        SQLiteDatabase db2 = db.getDatabase();
        try {
            // All statements share one transaction: any exception skips setTransactionSuccessful,
            // so endTransaction rolls every statement back and the method returns false.
            db2.beginTransaction();
            int len = sqls.size();
            for (int i = 0; i < len; i++) {
                db2.execSQL(sqls.get(i));
            }
            db2.setTransactionSuccessful();
            db2.endTransaction();
        } catch (Exception e) {
            if (db2 != null) {
                db2.endTransaction();
            }
            return false;
        }

        return true;
    }

    // 更新DB操作
    private boolean execSqlArray(DbManager db, String[] sqls) {
        SQLiteDatabase db2 = db.getDatabase();
        try {
            // Same all-or-nothing transaction as execSqlBatch, over an array.
            db2.beginTransaction();
            for (String sql : sqls) {
                db2.execSQL(sql);
            }
            db2.setTransactionSuccessful();
            db2.endTransaction();
        } catch (Exception e) {
            if (db2 != null) {
                db2.endTransaction();
            }
            return false;
        }

        return true;
    }

    // 更新DB操作
    private boolean execArgsBatch(DbManager db, String sql, List<Object[]> args) {
        // Runs one statement once per argument array, all in one transaction, and a null entry
        // runs it without bindings. A null list returns false with nothing run; an empty list
        // commits nothing and returns true.
        if (args != null) {
            SQLiteDatabase db2 = db.getDatabase();
            try {
                db2.beginTransaction();
                int len = args.size();
                for (int i = 0; i < len; i++) {
                    if (args.get(i) == null) {
                        db2.execSQL(sql);
                    } else {
                        db2.execSQL(sql, args.get(i));
                    }
                }
                db2.setTransactionSuccessful();
                db2.endTransaction();
                return true;
            } catch (Exception e) {
                if (db2 != null) {
                    db2.endTransaction();
                }
                return false;
            }
        }

        return false;
    }

    // 更新DB操作
    private boolean execSqlListWithArgs(DbManager db, List<String> sqls, List<Object[]> args) {
        // Without args this is execSqlBatch, all or nothing; with args, sqls.get(i) pairs with
        // args.get(i).
        if (args == null) {
            return execSqlBatch(db,sqls);
        }
        SQLiteDatabase db2 = db.getDatabase();
        try {
            db2.beginTransaction();
            int len = sqls.size();
            for (int i = 0; i < len; i++) {
                // An SQLException here is logged with its index, SQL and values and then skipped,
                // so the remaining statements still commit and the method returns true.
                try {
                    if (args.get(i) == null) {
                        db2.execSQL(sqls.get(i));
                    } else {
                        db2.execSQL(sqls.get(i), args.get(i));
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                    Logger.error(TAG, "transaction i:" + i);
                    Logger.error(TAG, "transaction sql:" + sqls.get(i));
                    if (args.get(i) != null) {
                        for (int j = 0; j < args.get(i).length; j++) {
                            Logger.error(TAG, "value j:" + j + "-" + args.get(i)[j]);
                        }
                    }
                }
            }
            db2.setTransactionSuccessful();
            db2.endTransaction();
        } catch (Exception e) {
            // Only errors other than SQLException reach here and roll back the whole batch; for
            // example, with 3 statements and 2 arrays, args.get(2) throws and nothing is kept.
            e.printStackTrace();
            if (db2 != null) {
                db2.endTransaction();
            }
            return false;
        }

        return true;
    }


    public boolean execMultiSqls(DbManager db, String sql, List<Object[]> args) {
        if (Logger.DEBUG) {
            Logger.debug(TAG, "execMultiSqls sql："  + sql);
        }
        // Public entry to execArgsBatch that also logs the shared SQL when debugging.
        return execArgsBatch(db,sql, args);
    }

    public boolean execMultiSqlList(DbManager db, List<String> sqls, List<Object[]> args) {
        return execSqlListWithArgs(db,sqls, args);
    }

    /**
     * 判断表 是否存在
     */
    public boolean tableExists(DbManager db,String tabname) {
        // Counts sqlite_master entries of type table whose name equals the argument exactly.
        String sql = "select count(1) countNum from sqlite_master where type = 'table' and name = ?";
        List<Map<String, String>> results = queryRows(db,sql, new String[]{tabname});
        // An empty result, as after a failed query, gives false, and so does a missing countNum,
        // which is read as "0".
        if (!results.isEmpty()) {
            int value = Integer.parseInt(new MapHelper(results.get(0)).getOrDefault("countNum", "0"));
            if (value > 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * 创建新的表结构
     *
     * @param tabname     表名
     * @param columNameSet 列名的集合
     */
    public boolean createTable(DbManager db,String tabname, Collection<String> columNameSet, boolean ifExistDelete) {
        // Returns false at once when there is no manager or no table name.
        if (db == null || tabname == null) {
            return false;
        }

        log("createTable tabname = " + tabname);

        boolean result;
        try {
            boolean tableExists = tableExists(db, tabname);
            if (tableExists) {
                // With ifExistDelete false, an existing table keeps its old columns and is only
                // emptied, so columNameSet is ignored; with true, the table is dropped and
                // rebuilt.
                if (!ifExistDelete) {
                    //如果表已经存在，删除数据
                    execSql(db, tabname, "delete from " + tabname, null);
                    return true;
                } else {
                    execSql(db, tabname, "drop table " + tabname, null);
                }
            }

            // Null or empty columns get a default layout of id, name and remark, all text.
            if (columNameSet == null || columNameSet.isEmpty()) {
                columNameSet = null;
            }

            // Columns {"title","url"} on table t build "create table t (id INTEGER PRIMARY KEY
            // AUTOINCREMENT,title text,url text);".
            StringBuilder sb = new StringBuilder();
            // Table and column names go into the SQL as given and unquoted, so each must be a
            // valid SQLite identifier.
            sb.append("create table ");
            sb.append(tabname);
            sb.append(" (");
            if (columNameSet == null) {
                sb.append("id text,");
                sb.append("name text,");
                sb.append("remark text,");
            } else {
                // The id test ignores case, so a column named "ID" also prevents the added
                // autoincrement key.
                boolean hasId = false;
                for (String column : columNameSet) {
                    hasId |= "id".equalsIgnoreCase(column);
                }
                if (!hasId) {
                    sb.append("id INTEGER PRIMARY KEY   AUTOINCREMENT,");
                }
                for (String column : columNameSet) {
                    sb.append(column + " text,");
                }
            }
            // Drops the comma after the last column, which every branch leaves there.
            sb.deleteCharAt(sb.length() - 1);
            sb.append(");");

            // execSql returns true even when the statement fails, so false here comes only from an
            // exception that is not an SQLException.
            result = execSql(db,tabname, sb.toString(), null);

        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }

    public boolean createTableFromMap(DbManager db,String tabname, Map<String, String> map, boolean ifExistDelete) {
        if (map == null) return false;
        // Uses only the map's keys as column names; its values are not inserted.
        return createTable(db,tabname, map.keySet(), ifExistDelete);
    }


    public void resetTable(DbManager db, String tabname, boolean ifExistDelete) {
        // An existing table keeps its schema and loses its rows. Otherwise it is created with the
        // default columns; because createTable reads ifExistDelete only for an existing table, the
        // flag has no effect on this path.
        if (tableExists(db,tabname)) {
            deleteRows(db,tabname, null, null);
        } else {
            createTable(db,tabname, null, ifExistDelete);
        }
    }

    private static void logRows(List<Map<String, String>> list) {
        // Writes each row on its own line as "key = value," pairs under the Database tag.
        if (list == null) {
            log("list is null");
        } else {

            StringBuffer stringbuffer = new StringBuffer();
            for (Map<String, String> data : list) {
                for (String key : data.keySet()) {
                    String value = data.get(key);
                    stringbuffer.append(key + " = " + value + ",");
                }
                stringbuffer.append("\n");
            }
            log("list=" + stringbuffer.toString());
        }
    }

    private static void log(String msg) {
        Logger.debug(TAG, msg);
    }
}
