package com.module.max_configs;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.module.max_configs";
  public static final String BUILD_TYPE = "release";

  public static final String inters_max = "YOUR_INTERSTITIAL_AD_UNIT_ID";

  public static final String native_max = "YOUR_NATIVE_AD_UNIT_ID";

  public static final String banner_max = "YOUR_BANNER_AD_UNIT_ID";

  public static final String reward = "YOUR_REWARDED_AD_UNIT_ID";

  public static final String mrecs = "6499/example/native";

  public static final String inters_splash = "YOUR_INTERSTITIAL_AD_UNIT_ID";

  public static final String oao_max = "YOUR_APP_OPEN_AD_UNIT_ID";
}
