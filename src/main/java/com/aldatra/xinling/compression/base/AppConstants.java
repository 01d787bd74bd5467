/*
 * Holds fixed values shared across the app: a video width, a pixel cap for decoded images, an
 * event name, an activity class name kept as a string, and a preferences file name with preference
 * keys.
 */
package com.aldatra.xinling.compression.base;

public class AppConstants {

    public static final int VIDEO_WIDTH = 1280;
    /**
     * 800 * 600 = 480000 pixels, the most a local image is decoded with.
     */
    public static final int MAX_IMAGE_PIXELS = 800*600;


    public static final String EVENT_PLAY_STATUS ="event_play_status";

    /**
     * Kept as a fully qualified name in a string, so referring to this activity needs no
     * compile-time dependency on its class.
     */
    public static final String CONFIG_FORM_ACTIVITY_CLASS="com.aldatra.xinling.ConfigFormActivity";


    public static final String MUSIC_PREFS_FILE = "sp_file_music";
    public static final String MUSIC_MENU_DB_URL_KEY = "key_music_menu_db_url";
    public static final String MUSIC_MENU_NEED_UPDATE_KEY = "key_music_menu_need_update";
    public static final String PLAY_MODE_PREF_KEY = "sp_play_mode";
    public static final String VERSION_CODE_PREF_KEY = "sp_version_code";
}
