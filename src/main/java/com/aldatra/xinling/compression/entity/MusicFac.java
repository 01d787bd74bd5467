/*
 * Maps onto the musicInfo table and reads music rows, either all of them or only those of one
 * music type. It also builds a fixed two-item demonstration list without touching the database.
 */
package com.aldatra.xinling.compression.entity;

import android.content.Context;

import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.yiyu.dbentity.MusicModel;
import com.aldatra.yiyu.dbentity.MusicTypeModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.annotation.Table;
import org.xutils.ex.DbException;

@Table(name="musicInfo")
public class MusicFac extends MusicModel {
    /**
     * 获取音乐数据
     * @param context
     * @param type 如果type为null，则获取所有数据
     * @return
     */
    public static List<MusicFac> getMusic(Context context, MusicTypeModel type) {
        List<MusicFac> objs = null;
        // The database is obtained before the try block, so only the query itself is covered by
        // the DbException handler.
        DbManager db = DbManagers.getYiyuDb(context);

        try {
            // A null type returns every row; otherwise only rows whose type column equals the
            // type's id are returned. A DbException gives an empty list.
            if (type == null) {
                objs = db.findAll(MusicFac.class);
            } else {
                objs = db.selector(MusicFac.class).where("type", "=", type.getId()).findAll();
            }
        } catch (DbException e) {
            e.printStackTrace();
            objs = new ArrayList<>();
        }
        return objs;
    }

    /**
     * Ignores its context argument and builds new in-memory objects on each call, with fixed
     * names, sizes, counts and URLs but no id or type set.
     */
    public static List<MusicFac> getDemoData(Context context) {
        List<MusicFac> objs = new ArrayList<>();

        MusicFac musicFac = new MusicFac();
        musicFac.setDatatime("2016-05-14");
        musicFac.setDownloadCount(1000);
        musicFac.setLength("1.8M");
        musicFac.setName("测试英语2");
        musicFac.setPlayCount(20000);
        musicFac.setSharedCount(200);
        musicFac.setUrl("http://files.example/001%E5%82%AC%E7%9C%A0%E6%95%8F%E6%84%9F%E5%BA%A6%E6%B5%8B%E8%AF%95+.mp3?t=1463207891950");
        objs.add(musicFac);

        MusicFac musicFac2 = new MusicFac();
        musicFac2.setDatatime("2016-05-14");
        musicFac2.setDownloadCount(1000);
        musicFac2.setLength("5M");
        musicFac2.setName("放松午休催眠5分钟2");
        musicFac2.setPlayCount(20000);
        musicFac2.setSharedCount(200);
        musicFac2.setUrl("http://files.example/0013%E6%94%BE%E6%9D%BE%E5%8D%88%E4%BC%91%E5%82%AC%E7%9C%A05%E5%88%86%E9%92%9F.mp3?t=1463207803778");
        objs.add(musicFac2);

        return objs;
    }
}
