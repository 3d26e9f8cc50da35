/*
 * Application entry point that prepares process-wide state before any screen runs and tracks
 * activities for the app's lifetime. attachBaseContext runs first: it hands this context to
 * WXFGConfig, gives WebView a per-process data directory and ends the process if WNESdk
 * verification fails. onCreate then copies BuildConfig constants into CommonData and WXFGConfig
 * through initWSdk, wires analytics and the video player, and registers lifecycle callbacks that
 * keep the shared activity list and detect background and foreground switches. initSdk is separate
 * and public, so its SDK setup, including the OAID lookup, runs only when some caller invokes it.
 */
package com.dravator.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.just.agentweb.AgentWebCompat;
import com.dravator.app.sdk.Bugly;
import com.dravator.app.sdk.GameSdk;
import com.dravator.app.sdk.LocalKeyBehaviorsEvent;
import com.dravator.app.sdk.OAIDHelper;
import com.dravator.app.sdk.RangersAppLogSdk;
import com.dravator.app.sdk.Track;
import com.dravator.app.sdk.Umeng;
import com.dravator.app.sdk.YDSDK;
import com.dravator.app.ui.activity.main.MainActivity;
import com.dravator.app.ui.activity.splash.SplashActivity;
import com.dravator.app.utils.APPLOG;
import com.dravator.app.utils.APPToast;
import com.dravator.app.utils.AppConfigUtils;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.common.utils.NetworkUtils;
import com.dravator.common.utils.StringUtils;
import com.dravator.sdk.WXFGConfig;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.gc.api.GCCoreApi;
import com.dravator.sdk.wnesdk.WNESdk;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * desc   : 应用入口实现
 */
public class WApplication extends Application {
    private static final String TAG = "WApplication";
    /**
     * Set at the start of onCreate, so get() returns null for any call made earlier, including
     * during attachBaseContext.
     */
    private static WApplication instance;
    /**
     * Kept in a static field so the helper and its callback stay reachable after initOaid returns.
     */
    public static OAIDHelper oaidHelper;
    public static WApplication get() {
        return instance;
    }
    /**
     * Sets up device IDs, network status and third-party SDKs; onCreate never calls this.
     */
    public void initSdk() {
        initOaid();
        // The lambda is stored rather than evaluated, so GCCoreApi asks NetworkUtils for the live
        // state each time it needs it.
        GCCoreApi.get().setNetStatus(() -> NetworkUtils.getInstance().isAvailable());
        // The granted policy result is submitted before init so that Umeng starts with consent
        // already recorded.
        Umeng.get().submitPolicyGrantResult(true);
        Umeng.get().init(this);
        Bugly.get().init(this);
        YDSDK.init(this);
    }
    /**
     * Requests device identifiers and stores the OAID in CommonData once the helper reports them;
     * the result arrives through the callback, not as a return value.
     */
    private void initOaid() {
        oaidHelper = new OAIDHelper(new OAIDHelper.AppIdsUpdater() {
            @Override
            public void onIdsValid(String ids) {
                SDKLOG.log(TAG, "ids:" + ids);
                // The ids text holds one identifier per line, so each line is checked on its own.
                String[] kv = ids.split("\n");
                for (String s : kv) {
                    if (s.contains("OAID: ")) {
                        // Splitting on the marker leaves the value in the second part; for example
                        // "OAID: abc" gives ["", "abc"], so vs[1] is "abc".
                        String[] vs = s.split("OAID: ");
                        // A line that ends right after the marker splits into fewer than two parts
                        // and is skipped.
                        if (vs.length > 1) {
                            String oaid = vs[1];
                            SDKLOG.log(TAG, "oaid:" + oaid);
                            // Blank values are dropped, so an earlier stored OAID is not
                            // overwritten with nothing.
                            if (!StringUtils.isNull(oaid)) {
                                CommonData.get().setMsaOaid(oaid);
                            }
                        }
                    }
                }
            }
        });
        oaidHelper.getDeviceIds(this);
    }
    /**
     * Finishes every activity still held in the shared list; null entries are skipped.
     */
    public void close() {
        for (Activity activity : activities) {
            if (activity != null) {
                activity.finish();
            }
        }
    }
    /**
     * Filled by onActivityCreated and emptied by onActivityDestroyed, so it holds activities that
     * are created but not yet destroyed.
     */
    private static List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else so code run from the steps below can already reach the
        // application through get().
        WApplication.instance = this;
        APPToast.init(WApplication.this);
        // Runs before the SDK and analytics calls below, so CommonData and WXFGConfig already hold
        // the build settings when they run.
        initWSdk();

        Umeng.get().preInit(this);
        // 关键行为事件转发给 AppLog
        LocalKeyBehaviorsEvent.addListener(new LocalKeyBehaviorsEvent.Listener() {
            @Override
            public void track(Map<String, Object> map) {
                RangersAppLogSdk.get().onEvent(map);
            }
        });

        // The startup event is sent only if the user has accepted the privacy terms and tracking
        // is switched on.
        if (CommonData.get().isAuthorizePrivacy()) {
            if (Track.get().isEnabled()) {
                Map<String, Object> map = new HashMap<>();
                map.put("category", "MainApplication_onCreate");
                Track.get().track(map);
            }
        }

        // 设置点播引擎
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                .build());
        // One callback object tracks foreground state for the whole app, so its counter and flag
        // are shared by every activity.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            // Starts false, so the first activity start after launch is not treated as a return
            // from the background.
            private boolean isBackground;
            // Number of started minus stopped activities; zero means no activity is visible.
            private int countActivity;
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                countActivity++;
                // Fires only on the move from no visible activity to one after a background
                // switch; for example, pressing Home gives count 0 and isBackground true, and
                // reopening gives count 1, which enters this branch.
                if (countActivity == 1 && isBackground) {
                    isBackground = false;
                    if (CommonData.get().isAuthorizePrivacy()) {
                        // The splash screen is shown again only when the main screen already
                        // exists, so a cold start, which has no MainActivity yet, does not trigger
                        // it.
                        if (MainActivity.getInstance() != null) {
                            activity.startActivity(new Intent(activity, SplashActivity.class)
                                    .putExtra("back_to_front", true));
                        }
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                APPLOG.log(TAG, "GameSdk.REWARDED_VIDEO:" + GameSdk.REWARDED_VIDEO);
                APPLOG.log(TAG, activity.getClass().getCanonicalName() + "");
                // The flag is cleared on the next resume of any activity, even when that activity
                // matches none of the names below, so the hint is tried only once per rewarded
                // video.
                if (GameSdk.REWARDED_VIDEO) {
                    GameSdk.REWARDED_VIDEO = false;
                    // Compares the resumed activity's canonical class name, ignoring case, with
                    // three ad-activity class names.
                    if ("com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity"
                            .equalsIgnoreCase(activity.getClass().getCanonicalName())
                            || "com.qq.e.ads.PortraitADActivity".equalsIgnoreCase(activity.getClass().getCanonicalName())
                            || "com.kwad.sdk.api.proxy.app.KsRewardVideoActivity".equalsIgnoreCase(activity.getClass().getCanonicalName())
                    ) {
                        // The hint layout is added over the activity's existing content and fills
                        // it.
                        View view = View.inflate(activity, R.layout.view_rewarded_video_hint, null);
                        activity.addContentView(view, new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                countActivity--;
                // The <= 0 check also covers a count that drops below zero, and the flag stops
                // repeated stops from re-entering this branch.
                if (countActivity <= 0 && !isBackground) {
                    isBackground = true;
                    CommonData.get().isAuthorizePrivacy();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removing the activity here keeps close() from finishing activities that are
                // already destroyed.
                activities.remove(activity);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so WXFGConfig gets a context earlier than any other setup here.
        WXFGConfig.get().setContext(this);

        // From Android P on, WebView cannot share one data directory between processes of the same
        // app, so each process other than the main one, whose name differs from the package name,
        // gets its own suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // 校验不通过则退出
        if (!WNESdk.get().verify()) {
            // Ends the whole process at once, before onCreate runs, so none of the later setup
            // happens.
            System.exit(0);
        }

        // web兼容
        AgentWebCompat.setDataDirectorySuffix(base);
    }

    public void initWSdk() {
        try {
            CommonData.get().setContext(WApplication.this);
            // BuildConfig is loaded by name and read through reflection, so a constant absent in a
            // build variant is logged instead of breaking compilation.
            Class<?> BuildConfig = Class.forName("com.dravator.app.BuildConfig");
            // Logs the name of each public field so the log shows which constants this build
            // defines.
            Field[] fs = BuildConfig.getFields();
            for (Field field : fs) {
                SDKLOG.log(TAG, "initWSdk " + field.getName());
            }
            // Every block follows one pattern: copy the value as a string when the field exists
            // and is not null, otherwise log the missing name and continue.
            if (hasOwnProperty(BuildConfig, "CLIENT_ID")) {
                WXFGConfig.get().setClientId(BuildConfig.getField("CLIENT_ID").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 CLIENT_ID");
            }
            if (hasOwnProperty(BuildConfig, "CLIENT_SECRET")) {
                WXFGConfig.get().setClientSecret(BuildConfig.getField("CLIENT_SECRET").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 CLIENT_SECRET");
            }
            if (hasOwnProperty(BuildConfig, "CHANNEL_ID")) {
                CommonData.get().setDefaultChannelId(BuildConfig.getField("CHANNEL_ID").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 CHANNEL_ID");
            }
            if (hasOwnProperty(BuildConfig, "USER_AGREEMENT")) {
                CommonData.get().setUserAgreement(BuildConfig.getField("USER_AGREEMENT").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 USER_AGREEMENT");
            }
            if (hasOwnProperty(BuildConfig, "PRIVACY_POLICY")) {
                CommonData.get().setPrivacyPolicy(BuildConfig.getField("PRIVACY_POLICY").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 PRIVACY_POLICY");
            }
            if (hasOwnProperty(BuildConfig, "TRANSFER_DESC")) {
                CommonData.get().setTransferDesc(BuildConfig.getField("TRANSFER_DESC").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 TRANSFER_DESC");
            }
            if (hasOwnProperty(BuildConfig, "LOGOUT_AGREEMENT")) {
                CommonData.get().setLogoutAgreement(BuildConfig.getField("LOGOUT_AGREEMENT").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 LOGOUT_AGREEMENT");
            }
            // One core address and up to three event addresses are added, in the order
            // EVENT_SERVER2, EVENT_SERVER1, then EVENT_SERVER.
            if (hasOwnProperty(BuildConfig, "CORE_SERVER")) {
                WXFGConfig.get().addCoreHttp(BuildConfig.getField("CORE_SERVER").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 CORE_SERVER");
            }
            if (hasOwnProperty(BuildConfig, "EVENT_SERVER2")) {
                WXFGConfig.get().addEventHttp(BuildConfig.getField("EVENT_SERVER2").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 EVENT_SERVER2");
            }
            if (hasOwnProperty(BuildConfig, "EVENT_SERVER1")) {
                WXFGConfig.get().addEventHttp(BuildConfig.getField("EVENT_SERVER1").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 EVENT_SERVER1");
            }
            if (hasOwnProperty(BuildConfig, "EVENT_SERVER")) {
                WXFGConfig.get().addEventHttp(BuildConfig.getField("EVENT_SERVER").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 EVENT_SERVER");
            }
            if (hasOwnProperty(BuildConfig, "CLIENT_PUBLIC_KEY")) {
                CommonData.get().setCLIENT_PUBLIC_KEY(BuildConfig.getField("CLIENT_PUBLIC_KEY").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 CLIENT_PUBLIC_KEY");
            }
            if (hasOwnProperty(BuildConfig, "CLIENT_PRIVATE_KEY")) {
                CommonData.get().setCLIENT_PRIVATE_KEY(BuildConfig.getField("CLIENT_PRIVATE_KEY").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 CLIENT_PRIVATE_KEY");
            }
            if (hasOwnProperty(BuildConfig, "SERVER_PUBLIC_KEY")) {
                CommonData.get().setSERVER_PUBLIC_KEY(BuildConfig.getField("SERVER_PUBLIC_KEY").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 SERVER_PUBLIC_KEY");
            }
            if (hasOwnProperty(BuildConfig, "SERVER_PRIVATE_KEY")) {
                CommonData.get().setSERVER_PRIVATE_KEY(BuildConfig.getField("SERVER_PRIVATE_KEY").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 SERVER_PRIVATE_KEY");
            }
            if (hasOwnProperty(BuildConfig, "WECHAT_APPID")) {
                CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.WECHAT_APPID, BuildConfig.getField("WECHAT_APPID").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 WECHAT_APPID");
            }
            if (hasOwnProperty(BuildConfig, "UMENG_APPKEY")) {
                CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.UMENG_APPKEY, BuildConfig.getField("UMENG_APPKEY").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 UMENG_APPKEY");
            }
            if (hasOwnProperty(BuildConfig, "UMENG_MESSAGE_SECRET")) {
                CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.UMENG_MESSAGE_SECRET, BuildConfig.getField("UMENG_MESSAGE_SECRET").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 UMENG_MESSAGE_SECRET");
            }

            if (hasOwnProperty(BuildConfig, "GROMORE_APPID")) {
                CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.GROMORE_APPID, BuildConfig.getField("GROMORE_APPID").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 GROMORE_APPID");
            }
            if (hasOwnProperty(BuildConfig, "GROMORE_ADUNITID_SPLASH_LOCAL_AD_UNIT_ID")) {
                CommonData.get().setLocalSplashAdUitId(BuildConfig.getField("GROMORE_ADUNITID_SPLASH_LOCAL_AD_UNIT_ID").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 GROMORE_ADUNITID_SPLASH_LOCAL_AD_UNIT_ID");
            }
            if (hasOwnProperty(BuildConfig, "GROMORE_ADUNITID_SPLASH")) {
                CommonData.get().setDefaultAdUnitId(AdType.SPLASH, BuildConfig.getField("GROMORE_ADUNITID_SPLASH").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 GROMORE_ADUNITID_SPLASH");
            }
            if (hasOwnProperty(BuildConfig, "SPLASH_TIME_OUT")) {
                // The value goes through its string form before parsing, so a field holding 3000
                // gives 3000; a non-numeric value throws, the catch below ends the method, and
                // none of the later settings, including the channel ID, get applied.
                CommonData.get().setSplashTimeOut(Integer.valueOf(BuildConfig.getField("SPLASH_TIME_OUT").get(null).toString()));
            } else {
                SDKLOG.log(TAG, "未配置 SPLASH_TIME_OUT");
            }
            if (hasOwnProperty(BuildConfig, "GROMORE_ADUNITID_REWARDED_VIDEO")) {
                CommonData.get().setDefaultAdUnitId(AdType.REWARDED_VIDEO, BuildConfig.getField("GROMORE_ADUNITID_REWARDED_VIDEO").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 GROMORE_ADUNITID_REWARDED_VIDEO");
            }
            if (hasOwnProperty(BuildConfig, "GROMORE_ADUNITID_INTERSTITIAL_FULL")) {
                CommonData.get().setDefaultAdUnitId(AdType.INTERSTITIAL_FULL, BuildConfig.getField("GROMORE_ADUNITID_INTERSTITIAL_FULL").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 GROMORE_ADUNITID_INTERSTITIAL_FULL");
            }
            if (hasOwnProperty(BuildConfig, "GROMORE_ADUNITID_NATIVE")) {
                CommonData.get().setDefaultAdUnitId(AdType.NATIVE, BuildConfig.getField("GROMORE_ADUNITID_NATIVE").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 GROMORE_ADUNITID_NATIVE");
            }
            if (hasOwnProperty(BuildConfig, "MUSIC_BASE_URL")) {
                CommonData.get().setMusicBaseUrl(BuildConfig.getField("MUSIC_BASE_URL").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 MUSIC_BASE_URL");
            }
            if (hasOwnProperty(BuildConfig, "APP_DATA_DB_NAME")) {
                CommonData.get().setAppDataDbName(BuildConfig.getField("APP_DATA_DB_NAME").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 APP_DATA_DB_NAME");
            }
            if (hasOwnProperty(BuildConfig, "YD_APPID")) {
                CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.YD_APPID, BuildConfig.getField("YD_APPID").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 YD_APPID");
            }
            if (hasOwnProperty(BuildConfig, "YD_REGISTER")) {
                CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.YD_REGISTER, BuildConfig.getField("YD_REGISTER").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 YD_REGISTER");
            }
            if (hasOwnProperty(BuildConfig, "YD_TRANSFER")) {
                CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.YD_TRANSFER, BuildConfig.getField("YD_TRANSFER").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 YD_TRANSFER");
            }
            if (hasOwnProperty(BuildConfig, "YD_LOGIN")) {
                CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.YD_LOGIN, BuildConfig.getField("YD_LOGIN").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 YD_LOGIN");
            }
            if (hasOwnProperty(BuildConfig, "APPLOG_OCEANENGINE_APPID")) {
                CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.APPLOG_OCEANENGINE_APPID, BuildConfig.getField("APPLOG_OCEANENGINE_APPID").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 APPLOG_OCEANENGINE_APPID");
            }
            if (hasOwnProperty(BuildConfig, "APPLOG_AD_SPARK_APPID")) {
                CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.APPLOG_AD_SPARK_APPID, BuildConfig.getField("APPLOG_AD_SPARK_APPID").get(null).toString());
            } else {
                SDKLOG.log(TAG, "未配置 APPLOG_AD_SPARK_APPID");
            }
            // The channel ID comes from AppConfigUtils, not from BuildConfig, and debug mode
            // follows whether SDK logging is on.
            String channelId = AppConfigUtils.getChannelId();
            WXFGConfig.get().setChannelId(channelId)
            .setDebug(SDKLOG.isLog());
        } catch (Exception e) {
            // Any exception stops the remaining settings at that point; values already copied stay
            // in place.
            e.printStackTrace();
        }
    }

    /**
     * 判断类是否有非空的公开静态属性
     */
    public boolean hasOwnProperty(Class<?> BuildConfig, String name) {
        // A null class counts as having no field.
        if (BuildConfig == null)
            return false;
        try {
            // getField finds only public fields, including inherited ones; a missing field throws
            // and gives false.
            Field field = BuildConfig.getField(name);
            // The field is read with a null target, so only static fields can pass; a field whose
            // value is null also gives false.
            if (field.get(null) != null)
                return true;
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
