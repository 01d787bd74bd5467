package com.aldatra.xinling.compression.base;

/**
 * Shared screen metrics live in INSTANCE. Each field stays 0 until something assigns it.
 */
public class Config {
    public int width;
    public int height;
    public int density;

    public static Config INSTANCE=new Config();
}
