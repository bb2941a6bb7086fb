package com.custom.iptvplayer;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.custom.iptvplayer.tv";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "firetv";
  public static final int VERSION_CODE = 84;
  public static final String VERSION_NAME = "1.84";
  public static final boolean IS_TV = true;
}
