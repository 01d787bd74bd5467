package com.aldatra.xinling.compression.base;

/**
 * Values shared between screens live in INSTANCE: width holds the current user's id, set at
 * start, and height the id of the exam chosen last. Each field stays 0 until something assigns it.
 */
public class Config {
    public int width;
    public int height;
    public int density;

    public static Config INSTANCE=new Config();
}
