/*
 * Picks one motto at random from all Motto rows.
 */
package com.aldatra.xinling.compression.entity;

import android.content.Context;

import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.yiyu.dbentity.Motto;

import java.util.List;
import java.util.Random;

import org.xutils.ex.DbException;

public class MottoFac extends Motto {
    public static Motto getRandomMotto(Context context) {
        Motto randomMotto = null;
        try {
            List<Motto> mottos = DbManagers.getYiyuDb(context).findAll(Motto.class);
            // nextInt(size) gives an index from 0 to size - 1, such as 0 to 2 for three mottos. A
            // null or empty table, or a DbException, leaves the result null.
            if (mottos != null && !mottos.isEmpty()) {
                int index = new Random().nextInt(mottos.size());
                randomMotto = mottos.get(index);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return randomMotto;
    }
}
