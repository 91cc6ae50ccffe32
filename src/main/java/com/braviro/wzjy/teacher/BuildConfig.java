package com.braviro.wzjy.teacher;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.braviro.wzjy.teacher";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "wzjy";
  public static final int VERSION_CODE = 58;
  public static final String VERSION_NAME = "1.4.7";
}
