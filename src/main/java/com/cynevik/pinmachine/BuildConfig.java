package com.cynevik.pinmachine;

public final class BuildConfig {

  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.cynevik.pinmachine";

  public static final String BUILD_TYPE = "release";

  public static final String APPLOVIN_INTER = "YOUR_APPLOVIN_AD_UNIT_ID";

  public static final int VERSION_CODE = 2;

  public static final String VERSION_NAME = "1.12";
}
