package com.melvalor.draw.battle.kingdom.clash;

public final class BuildConfig {
  // Fields from build type: release
  public static final String APPLICATION_ID;
  public static final String BUILD_TYPE;

  public static final boolean DEBUG;

  public static final int VERSION_CODE;

  public static final String VERSION_NAME;

  static {
    APPLICATION_ID = "com.melvalor.draw.battle.kingdom.clash";
    BUILD_TYPE = "release";
    DEBUG = false;
    VERSION_CODE = 9;
    VERSION_NAME = "3.6";
  }
}
