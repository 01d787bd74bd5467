/*
 * Wraps an Android SQLite database file in a set of one-shot helpers for running statements,
 * queries and transactions. Each instance method opens the writable database with
 * getWritableDatabase, does its work, and closes the database (and any cursor) in a finally block,
 * so no connection is held between calls. Failures are caught inside each method and reported only
 * through the return value: false, zero or an empty or partial result. Query results come back as
 * rows of column-name to string maps, or split into string and blob maps. The two static methods
 * run transactions on a database the caller opened and leave it open.
 */
package com.aldatra.xinling.compression.base.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.compression.base.db.domain.DataWithBlobInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends the helper only for its open and close handling; the database name and version passed to
 * the constructor decide which file is opened.
 */
public class SqliteDao extends SQLiteOpenHelper {

    private final String tag = "SQLiteDao";

    /**
     * Passes the cursor factory straight to the helper; the public constructor below passes null
     * for the default cursor.
     */
    protected SqliteDao(Context context, String name,
	    SQLiteDatabase.CursorFactory factory, int version) {
	super(context, name, factory, version);
    }
    
    /**
     * Creates no tables when the file is first made, so any schema has to be created through the
     * exec methods.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }
    
    /**
     * A version bump changes nothing in the schema.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SqliteDao(Context context, String name, int version) {
	this(context, name, null, version);
    }

    /**
     * Returns true only if execSQL ran without throwing; any exception is swallowed and gives
     * false.
     */
    public boolean execSql(String sql) {
    	SQLiteDatabase db = null;
    	boolean isOK = false;
    	try {
    		db = getWritableDatabase();
    		db.execSQL(sql);
    		isOK = true;
    	}catch(Exception e) {
    		isOK = false;
    	}finally {
    		if(db != null) db.close();
    	}
    	return isOK;
    }
    
    /**
     * Same as execSql but binds bindArgs to the ? placeholders in order and prints the stack trace
     * on failure.
     */
    public boolean execSqlWithArgs(String sql, Object[] bindArgs) {
       	SQLiteDatabase db = null;
    	boolean isOK = false;
    	try {
    		db = getWritableDatabase();
    		db.execSQL(sql, bindArgs);
    		isOK = true;
    	}catch(Exception e) {
			e.printStackTrace();
			isOK = false;
    	}finally {
    		if(db != null) db.close();
    	}
    	return isOK;
    }

    public boolean execStatement(String sql) {
    	SQLiteDatabase db = null;
    	boolean isOK = false;
    	try {
    		db = getWritableDatabase();
    		db.execSQL(sql);
    		isOK = true;
    	}catch(Exception e) {
    	}finally {
    		if(db != null) db.close();
    	}
    	return isOK;
    }

    /**
     * Reads every column of every row with getString, so numbers come back as their text form and
     * SQL NULL as a null map value. On an exception the rows read so far are still returned.
     */
    public List<Map<String/*fieldName*/, String/*fieldValue*/>> queryForList(String sql, String[] selectionArgs) {
        Cursor c = null;
        List<Map<String, String>> lst = new ArrayList<Map<String, String>>();
        SQLiteDatabase db = null;
        try {
            db = getWritableDatabase();
            c = db.rawQuery(sql, selectionArgs);
            // Column names are read once and reused as map keys; duplicate names in the select
            // list overwrite each other within a row's map.
            String ts[] = c.getColumnNames();
            int size = ts.length;
            while (c.moveToNext()) {
                Map<String, String> map = new HashMap<String, String>();
                for (int i = 0; i < size; i++) {
                    map.put(ts[i], c.getString(i));
                }
                lst.add(map);
            }
        }catch(Exception e) {
			e.printStackTrace();
        }finally {
        	if(c != null) c.close();
        	if(db != null) db.close();
        }
        return lst;
    }
    
    /**
     * Splits each row by column name: names in blobFields are read as byte arrays, all others as
     * strings. Both maps are added to the result for every row, so the two lists in the result
     * stay the same length and index i refers to row i.
     */
    public DataWithBlobInfo queryWithBlobs(String sql, String[] selectionArgs, Set<String> blobFields) {
    	Cursor c = null;
    	DataWithBlobInfo dwb = new DataWithBlobInfo();
    	SQLiteDatabase db = null;
    	try {
    		// blobFields must not be null; a null set throws inside the loop and the exception is
    		// caught, leaving the rows collected so far.
    		db = getWritableDatabase();
    		c = db.rawQuery(sql, selectionArgs);
    		String ts[] = c.getColumnNames();
    		int size = ts.length;
    		String name;
    		while (c.moveToNext()) {
    			Map<String, String> normalMap = new HashMap<String, String>();
    			Map<String, byte[]> blobMap = new HashMap<String, byte[]>();
    			for (int i = 0; i < size; i++) {
    				name = ts[i];
    				if(blobFields.contains(name)) {
    					blobMap.put(name, c.getBlob(i));
    				}else {
    					normalMap.put(name, c.getString(i));
    				}
    			}
    			dwb.addResultValue(normalMap);
    			dwb.addBlobResultValue(blobMap);
    		}
    	}catch(Exception e) {
			e.printStackTrace();
    	}finally {
    		if(c != null) c.close();
    		if(db != null) db.close();
    	}
    	return dwb;
    }

    /**
     * Returns the id from insert, which the platform gives as -1 when the insert fails; 0 means an
     * exception was thrown before a result came back.
     */
    public long insertRow(String tableName, ContentValues initValues) {
    	SQLiteDatabase db = null;
    	long rowID = 0L;
    	try {
    		db = getWritableDatabase();
    		rowID = db.insert(tableName, null, initValues);
    	}catch(Exception e) {
    	}finally {
    		if(db != null) db.close();
    	}
    	return rowID;
    }

    /**
     * Returns the number of changed rows, or 0 if the update threw; a null whereClause updates
     * every row.
     */
    public int updateRows(String tableName, ContentValues values,
	    String whereClause, String[] whereArgs) {
    	SQLiteDatabase db = null;
    	int rowEffects = 0;
    	try {
    		db = getWritableDatabase();
    		rowEffects = db.update(tableName, values, whereClause, whereArgs);
    	}catch(Exception e) {
    	}finally {
    		if(db != null) db.close();
    	}
    	return rowEffects;
    }

    /**
     * Returns the number of deleted rows, or 0 if the delete threw; a null whereClause deletes
     * every row.
     */
    public int deleteRows(String tableName, String whereClause,
	    String[] whereArgs) {
    	SQLiteDatabase db = null;
    	int rowEffects = 0;
    	try {
    		db = getWritableDatabase();
    		rowEffects = db.delete(tableName, whereClause, whereArgs);
    	}catch(Exception e) {
    	}finally {
    		if(db != null) db.close();
    	}
    	return rowEffects;
    }

    /**
     * Builds the query through query() with no group, having or order clauses; a null columns
     * array selects all columns.
     */
    public List<Map<String/*fieldName*/, String/*fieldValue*/>> queryTable(String table,
	    String[] columns, String selection, String[] selectionArgs) {
    	SQLiteDatabase db = null;
        List<Map<String, String>> lst = new ArrayList<Map<String, String>>();
        Cursor c = null;
        try {
            
            db = getWritableDatabase();
            c = db.query(table, columns, selection, selectionArgs, null, null, null);
            String ts[] = c.getColumnNames();
            int size = ts.length;
            while (c.moveToNext()) {
                Map<String, String> map = new HashMap<String, String>();
                for (int i = 0; i < size; i++) {
                    map.put(ts[i], c.getString(i));
                }
                lst.add(map);
            }
            
        }catch(Exception e) {
        }finally {
        	if(c != null) c.close();
        	if(db != null) db.close();
        }
        return lst;
    }

    /**
     * Runs sql with no bind arguments and collects rows the same way as queryForList, but without
     * printing failures.
     */
    public List<Map<String/*fieldName*/, String/*fieldValue*/>> rawQueryForList(String sql) {
    	Cursor c = null;
        List<Map<String, String>> lst = new ArrayList<Map<String, String>>();
        SQLiteDatabase db = null;
        try {
            db = getWritableDatabase();
            c = db.rawQuery(sql, null);
            String ts[] = c.getColumnNames();
            int size = ts.length;
            while (c.moveToNext()) {
                Map<String, String> map = new HashMap<String, String>();
                for (int i = 0; i < size; i++) {
                    map.put(ts[i], c.getString(i));
                }
                lst.add(map);
            }
        }catch(Exception e) {
        }finally {
        	if(c != null) c.close();
        	if(db != null) db.close();
        }
        return lst;
    }

    /**
     * p counts pages from 1: for p = 3 and pagesize = 20 the SQL ends in limit 20 offset 40, and p
     * = 1 gives offset 0. Rows come back in whatever order SQLite returns them, as no order by is
     * added.
     */
    public List<Map<String, String>> queryPage(String table, int p, int pagesize){
        String sql="select * from "+table+" where 1=1 limit "+pagesize+" offset "+(pagesize*(p-1));
        return this.rawQueryForList(sql);
    }
    
    /**
     * A null name returns false without opening the database.
     */
    public boolean tableExists(String tableName) {
        Cursor cursor = null;
        boolean result = false;
        if (tableName == null) {
            return false;
        }
        SQLiteDatabase db = null;
        try {
            db = getWritableDatabase();
            // Counts matching entries of type table in sqlite_master; views and indexes are not
            // matched.
            String sql = "select count(*) as c from sqlite_master where type ='table' and name = ? ";
            // Surrounding spaces in the name are trimmed before the lookup.
            cursor = db.rawQuery(sql, new String[] { tableName.trim() });
            
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    result = true;
                }
            }
        } catch (Exception e) {
        }finally {
        	if(cursor != null) cursor.close();
        	if(db != null) db.close();
        }
        
        return result;
        
    }

    /**
     * Runs all statements in one transaction: marking it successful before endTransaction commits
     * it, while an exception ends it unmarked so every statement is rolled back and false is
     * returned.
     */
    public boolean execTransaction(List<String> sqls) {
    	SQLiteDatabase db = null;
        boolean result = true;
        
        try{
            db = getWritableDatabase();
            db.beginTransaction();
            int size = sqls.size();
            for (int i = 0; i < size; i++) {
                db.execSQL(sqls.get(i));
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            
        }catch(Exception e){
        	result = false;
            // endTransaction without setTransactionSuccessful rolls back what ran so far.
            if(db != null) db.endTransaction();
            return result;
        }finally {
        	if(db != null) db.close();
        	
        }
        return result;
    }
    
    /**
     * Same all-or-nothing behaviour as execTransaction, for an array of statements.
     */
    public boolean execTransactionArray(String[] sqls) {
    	SQLiteDatabase db = null;
        boolean result = true;
        
        try{
            db = getWritableDatabase();
            db.beginTransaction();
            for(String sql: sqls) {
            	db.execSQL(sql);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            
        }catch(Exception e){
        	result = false;
            if(db != null) db.endTransaction();
        }finally {
        	if(db != null) db.close();
        	
        }
        return result;
    }
    
    /**
     * Runs one statement once per entry of lst, all in a single transaction; a null entry runs the
     * statement with no bindings. A null lst returns false without opening the database, and an
     * empty list commits an empty transaction and returns true.
     */
    public boolean execBatch(String sql, List<Object[]> lst) {
    	SQLiteDatabase db = null;
        boolean result = false;
		if(lst != null) {
	        try{
	            db = getWritableDatabase();
	            db.beginTransaction();
	            Object[] values;
	            int size = lst.size();
	            for (int i = 0; i < size; i++) {
	            	values = lst.get(i);
	            	if(values == null) {
	            		db.execSQL(sql);
	            	}else {
	                    db.execSQL(sql, lst.get(i));
	            	}
	            }
	            db.setTransactionSuccessful();
	            db.endTransaction();
	            result = true;
	        }catch(Exception e){
	        	result = false;
	        	if(db != null) db.endTransaction();
	            
	        }finally {
	        	if(db != null) db.close();
	        	
	        }
        }
        return result;
    }

    /**
     * With null argsObj every statement runs unbound through execTransaction. Otherwise argsObj
     * must have an entry for each index of sqlLst; a shorter list throws on get and rolls the
     * whole transaction back with false.
     */
    public boolean execBatchWithArgs(List<String> sqlLst, List<Object[]> argsObj) {
    	boolean result = true;
    	if(argsObj == null) {
    		result = this.execTransaction(sqlLst);
    	}else {
    		SQLiteDatabase db = null;
    		try{
    			Object[] bindArgs;
    			db = getWritableDatabase();
    			db.beginTransaction();
    			int size = sqlLst.size();
    			for (int i = 0; i < size; i++) {
    				bindArgs = argsObj.get(i);
    				try {
    					if(bindArgs == null) {
    						db.execSQL(sqlLst.get(i));
    					}else {
    						db.execSQL(sqlLst.get(i), bindArgs);
    					}
    				}catch(SQLException ex) {
    					// a failing statement is logged and skipped, the transaction goes on
    					ex.printStackTrace();
    					Logger.log(tag, "transaction i:"+i);
    					Logger.log(tag, "transaction sql:"+sqlLst.get(i));
    					for (int j = 0; bindArgs != null && j < bindArgs.length; j++) {
    						Logger.log(tag, "value j:"+j+"-"+argsObj.get(i)[j]);
    					}
    				}
    			}
    			// Reached even when some statements failed, so the ones that succeeded are
    			// committed and the method still returns true.
    			db.setTransactionSuccessful();
    			db.endTransaction();
    		}catch(Exception e){
    			e.printStackTrace();
    			result = false;
    			// Only errors outside the per-statement catch, such as opening the database or a
    			// non-SQLException, roll back here.
    			if(db != null) db.endTransaction();
    		}finally {
    			if(db != null) db.close();
    		}
    	}
    	return result;
    }

    /**
     * Uses the caller's open database and never closes it, so the caller owns its lifetime.
     * Returns true only after commit; any failure rolls back and returns false.
     */
    @Deprecated
    public static boolean execTransactionOn(SQLiteDatabase db, List<String> sqls) {
        boolean result = false;
        try{
            db.beginTransaction();
            int size = sqls.size();
            for (int i = 0; i < size; i++) {
                db.execSQL(sqls.get(i));
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            
            result = true;
        }catch(Exception e){
            if(db != null) db.endTransaction();
        }
        return result;
    }
    
	/**
	 * Like execTransactionOn but binds argsList entry i to statement i, running unbound where the
	 * entry is null; argsList needs at least as many entries as sqls, or the transaction is rolled
	 * back.
	 */
	@Deprecated
    public static boolean execTransactionOnWithArgs(SQLiteDatabase db, List<String> sqls, List<Object[]> argsList) {
    	boolean result = false;
    	if(argsList == null) {
    		result = execTransactionOn(db, sqls);
    	}else {
    		try{
    			db.beginTransaction();
    			int size = sqls.size();
    			for (int i = 0; i < size; i++) {
    				if(argsList.get(i) == null) {
    					db.execSQL(sqls.get(i));
    				}else {
    					db.execSQL(sqls.get(i), argsList.get(i));
    				}
    			}
    			db.setTransactionSuccessful();
    			db.endTransaction();
    			
    			result = true;
    		}catch(Exception e){
    			if(db != null) db.endTransaction();
    		}
    	}
    	return result;
    }
}
