/*
 * Reports whether the device runs MIUI by looking for any of three system properties, and whether
 * Build exposes a hasSmartBar method, found by reflection. Both checks swallow their failures and
 * answer false.
 */
package com.aldatra.xinling.base.util;

import android.os.Build;

import java.io.IOException;

/**
 * 系统检测工具
 * 
 **/
public class MiuiUtil {

    private static final String VERSION_NAME_PROP = "ro.miui.ui.version.name";
    private static final String VERSION_CODE_PROP = "ro.miui.ui.version.code";
    private static final String STORAGE_PROP = "ro.miui.internal.storage";

    public static boolean isMiui() {
        boolean isMiui = false;

        try {
            BuildProperties prop = BuildProperties.loadInstance();
            // Any one of the three properties being present is enough. If loading the properties
            // fails, the answer stays false.
            if (prop.getProperty(VERSION_CODE_PROP, null) != null
                    || prop.getProperty(VERSION_NAME_PROP, null) != null
                    || prop.getProperty(STORAGE_PROP, null) != null) {
                isMiui = true;
            }
        } catch (IOException e) {
        }

        return isMiui;
    }

    // 检测Build类中是否存在hasSmartBar方法
    public static boolean hasSmartBar() {
        boolean hasSmartBar = false;
        try {
            // getMethod throws NoSuchMethodException when the method is absent, so the catch below
            // is what yields false.
            if (Build.class.getMethod("hasSmartBar") != null) {
                hasSmartBar = true;
            }
        } catch (Exception e) {
        }
        return hasSmartBar;
    }
}
