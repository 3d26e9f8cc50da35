package com.dravator.sdk.ad.impl.csj;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dravator.sdk.ad.impl.csj";
  public static final String BUILD_TYPE = "release";
  public static final String PANGLE_CUSTOMER_VERSION = "1.0.1";
  public static final String KUAISHOU_CUSTOMER_VERSION = "1.0.1";
  public static final String GDT_CUSTOMER_VERSION = "1.0.1";
  public static final String BAIDU_CUSTOMER_VERSION = "1.0.1";
  public static final String RELEASE_DATE = "Mon Nov 06 10:43:11 CST 2023";
}
