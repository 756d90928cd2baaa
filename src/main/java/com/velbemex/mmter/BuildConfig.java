package com.velbemex.mmter;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.velbemex.mmter";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION = "6.213.0-9b3625f-1966533";
  public static final String CLIENT_VERSION = "6.213.0";
  public static final String GIT_SHA = "9b3625f";
  public static final String BUILD_TIME = "2022-04-07T16:22:54Z";
  public static final String VERSION_NAME = "";
  public static final int VERSION_CODE = -1;
}
