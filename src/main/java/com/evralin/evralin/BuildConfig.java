package com.evralin.evralin;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final boolean IS_DEBUG = false;

  public static final String APPLICATION_ID = "com.evralin.evralin";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 2000;

  public static final String VERSION_NAME = "25.10.01";
}
