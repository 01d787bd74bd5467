/*
 * Maps one row of the user_status table through xUtils annotations, holding a user's energy,
 * confidence, sport, task and total levels plus a mood keyword id and a datatime value, each as a
 * plain int with a getter and setter and no logic of its own.
 */
package com.aldatra.yiyu.userdb;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "user_status")
public class UserStatus {
    /**
     * isId makes this the column xUtils uses to identify the row for updates and lookups by id.
     */
    @Column(name = "id", isId = true)
    private int id;
    /**
     * Refers to the owning user by id, using the same user_id_f column name as the other user
     * tables in this package.
     */
    @Column(name = "user_id_f")
    private int userId;
    @Column(name = "energy_level")
    private int energyLevel;
    @Column(name = "confidence_level")
    private int confidenceLevel;
    @Column(name = "sport_level")
    private int sportLevel;
    @Column(name = "task_level")
    private int taskLevel;
    @Column(name = "total_level")
    private int totalLevel;
    /**
     * Holds the id of a mood keyword rather than the keyword itself; nothing in this class loads
     * the referenced row.
     */
    @Column(name = "mood_keyword_id_f")
    private int moodKeywordId;
    @Column(name = "datatime")
    private int datatime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getEnergyLevel() {
        return energyLevel;
    }

    public void setEnergyLevel(int energyLevel) {
        this.energyLevel = energyLevel;
    }

    public int getConfidenceLevel() {
        return confidenceLevel;
    }

    public void setConfidenceLevel(int confidenceLevel) {
        this.confidenceLevel = confidenceLevel;
    }

    public int getSportLevel() {
        return sportLevel;
    }

    public void setSportLevel(int sportLevel) {
        this.sportLevel = sportLevel;
    }

    public int getTaskLevel() {
        return taskLevel;
    }

    public void setTaskLevel(int taskLevel) {
        this.taskLevel = taskLevel;
    }

    public int getTotalLevel() {
        return totalLevel;
    }

    public void setTotalLevel(int totalLevel) {
        this.totalLevel = totalLevel;
    }

    public int getMoodKeywordId() {
        return moodKeywordId;
    }

    public void setMoodKeywordId(int moodKeywordId) {
        this.moodKeywordId = moodKeywordId;
    }

    public int getDatatime() {
        return datatime;
    }

    public void setDatatime(int datatime) {
        this.datatime = datatime;
    }
}
