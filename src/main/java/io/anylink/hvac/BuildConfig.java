package io.anylink.hvac;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "io.anylink.hvac";
  public static final String BUILD_TYPE = "release";
  public static final String OAK = "YOUR_APP_KEY";
  public static final String UTSVersion = "45454143363038";

  public static final int VERSION_CODE = 255;
  public static final String VERSION_NAME = "1.1.8";
}
