package com.dravator.app;

/**
 * Build settings that WApplication.initWSdk reads by reflection.
 * The servers point at the local core-server stand-in (stubs/server); vendor app keys stay empty.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.dravator.app";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";

    /** The one port of the core-server stand-in, shared by the app, the stand-in and the tests. */
    public static final int LOCAL_SERVER_PORT = 18765;
    public static final String CORE_SERVER = "http://127.0.0.1:" + LOCAL_SERVER_PORT + "/";
    public static final String EVENT_SERVER = CORE_SERVER;

    public static final String CLIENT_ID = "idiom";
    public static final String CLIENT_SECRET = "";
    public static final String CHANNEL_ID = "local";
    public static final String USER_AGREEMENT = CORE_SERVER + "h5/user_agreement.html";
    public static final String PRIVACY_POLICY = CORE_SERVER + "h5/privacy_policy.html";
    public static final String TRANSFER_DESC = CORE_SERVER + "h5/transfer_desc.html";
    public static final String LOGOUT_AGREEMENT = CORE_SERVER + "h5/logout_agreement.html";

    public static final String WECHAT_APPID = "";
    public static final String UMENG_APPKEY = "";
    public static final String UMENG_MESSAGE_SECRET = "";
    public static final String GROMORE_APPID = "";
    public static final String SPLASH_TIME_OUT = "3500";
    public static final String APP_DATA_DB_NAME = "app_data";
}
