/*
 * Holds constant build metadata: identifier, build type, empty flavor and version, with debug off.
 */
package com.aldatra.xinling.compression;

public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.aldatra.xinling.compression";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 20170909;
  public static final String VERSION_NAME = "1.1.1";
}
