package com.aldatra.xinling.compression.base;

public class AppConstants {

    public static final int VIDEO_WIDTH = 1280;
    /**
     * 1000 * 60 * 8 = 480000 ms, or eight minutes.
     */
    public static final int SESSION_TIMEOUT_MS = 1000*60*8;


    public static final String EVENT_PLAY_STATUS ="event_play_status";

    /**
     * The class is referenced only by name as a string, so renaming or moving that class does not
     * update this value.
     */
    public static final String CONFIG_FORM_ACTIVITY_CLASS="com.aldatra.xinling.ConfigFormActivity";


    public static final String MUSIC_PREFS_FILE = "sp_file_music";
    public static final String MUSIC_MENU_DB_URL_KEY = "key_music_menu_db_url";
    public static final String MUSIC_MENU_NEED_UPDATE_KEY = "key_music_menu_need_update";
    public static final String PLAY_MODE_PREF_KEY = "sp_play_mode";
    public static final String VERSION_CODE_PREF_KEY = "sp_version_code";
}
