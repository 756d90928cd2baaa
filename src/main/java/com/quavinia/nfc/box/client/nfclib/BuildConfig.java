package com.quavinia.nfc.box.client.nfclib;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.quavinia.nfc.box.client.nfclib";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "melrodex";
  public static final int VERSION_CODE = 1044002;
  public static final String VERSION_NAME = "1.94.4-2-91e95116-2020-08-04T16:02Z-1044002";
  public static final String PARAM_VERSION = "7";
  public static final String BUILD_TIME = "2020-08-04T16:02Z";
  public static final String GIT_SHA = "91e95116";
  public static final String LIB_VERSION = "1.94.4";
  public static final String LIBRARY_PACKAGE_NAME = "com.quavinia.nfc.box.client.nfclib";
}
