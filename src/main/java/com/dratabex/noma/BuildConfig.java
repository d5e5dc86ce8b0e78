package com.dratabex.noma;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.dratabex.noma";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "5.6.1";

  public static final int VERSION_CODE = 155;
}
