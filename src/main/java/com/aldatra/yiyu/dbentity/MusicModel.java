package com.aldatra.yiyu.dbentity;

import org.xutils.db.annotation.Column;

/**
 * Columns of the musicInfo table; the table itself is declared by the subclass MusicFac.
 * Pushed music arrives as JSON, so the pushed values have setters.
 */
public class MusicModel {
    @Column(name = "id", isId = true)
    private int id;

    @Column(name = "name")
    private String name;

    @Column(name = "url")
    private String url;

    /**
     * 时长, as shown, e.g. "5:20".
     */
    @Column(name = "length")
    private String length;

    /**
     * 文件大小, as shown, e.g. "4.8M".
     */
    @Column(name = "size")
    private String size;

    @Column(name = "datatime")
    private String datatime;

    @Column(name = "download_count")
    private int downloadCount;

    @Column(name = "play_count")
    private int playCount;

    @Column(name = "shared_count")
    private int sharedCount;

    /**
     * Id of the music type (music_type.id).
     */
    @Column(name = "type")
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setDatatime(String datatime) {
        this.datatime = datatime;
    }

    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setSharedCount(int sharedCount) {
        this.sharedCount = sharedCount;
    }

    public void setType(int type) {
        this.type = type;
    }
}
