/*
 * Fetches the first Theory row with the given id. Unlike the other lookups here, a DbException is
 * passed on to the caller.
 */
package com.aldatra.xinling.compression.entity;

import android.content.Context;

import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.yiyu.dbentity.Theory;

import org.xutils.ex.DbException;

public class TheoryFac {

    public static Theory findTheoryById(Context context, int theoryId) throws DbException {
        return DbManagers.getYiyuDb(context).selector(Theory.class).where("id", "=", theoryId).findFirst();
    }
}
