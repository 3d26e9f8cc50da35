/*
 * Sends analytics events to an AppLog instance set up with the ad-spark app id taken from
 * CommonData. init builds an InitConfig, attaches observers that copy the device id into
 * CommonData.setDid, then initialises and starts the instance. onEvent and track do nothing until
 * init has created that instance, so calls made before init, or after init returned early for a
 * missing app id, are dropped silently.
 */
package com.dravator.app.sdk;

import android.app.Activity;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IAppLogInstance;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.alink.IALinkListener;
import com.dravator.app.utils.APPLOG;
import com.dravator.app.utils.AppConfigUtils;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.common.utils.StringUtils;

import java.util.Map;
import java.util.HashMap;

import org.json.JSONObject;

public class RangersAppLogSdkAdSpark {
    private static final String TAG = "RangersAppLogSdkAdSpark";

    /**
     * Volatile so the double-checked get() never hands out a reference to a half-built object.
     */
    private static volatile RangersAppLogSdkAdSpark instance;

    public static RangersAppLogSdkAdSpark get() {
        if (instance == null) {
            synchronized (RangersAppLogSdkAdSpark.class) {
                if (instance == null) {
                    instance = new RangersAppLogSdkAdSpark();
                }
            }
        }
        return instance;
    }

    private RangersAppLogSdkAdSpark() {

    }

    /**
     * Null until init gets past the app-id check; onEvent and track read it without locking and
     * treat null as "not ready". Calling init again replaces it with a fresh instance.
     */
    private IAppLogInstance appLogInstance;

    public void onEvent(Map<String, Object> event) {
        if (appLogInstance == null) {
            return;
        }
        if (event == null) {
            return;
        }
        if (!event.containsKey(Track.CATEGORY)) {
            return;
        }
        // The category value becomes the event name through toString(). For example, {category:
        // "level_up", level: 3} is sent as event "level_up" with both entries as parameters.
        Object category = event.get(Track.CATEGORY);


        // The whole map becomes the event's JSON parameters, category entry included.
        // HashMap accepts null values, so entries with a null value are copied as well.
        Map<String, Object> param = new HashMap<>();
        param.putAll(event);
        JSONObject jsonObject = new JSONObject(param);
        appLogInstance.onEventV3(category.toString(), jsonObject);

    }

    /**
     * Without an app id it logs and returns before any SDK call, leaving appLogInstance null.
     */
    public void init(Activity activity) {
        String csjAppId = CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.APPLOG_AD_SPARK_APPID);
        if (StringUtils.isNull(csjAppId)) {
            SDKLOG.log(TAG, "未配置APPID");
            return;
        }
        appLogInstance = AppLog.newInstance();
        InitConfig config = new InitConfig(csjAppId, AppConfigUtils.getChannelId());
        config.setUriConfig(0);
        // Driven by SDKLOG.isLog(): when logging is on, payloads go out unencrypted and
        // uncompressed and the SDK's own log is enabled; when it is off, the reverse.
        appLogInstance.setEncryptAndCompress(!SDKLOG.isLog());
        config.setLogEnable(SDKLOG.isLog());
        // 启用延迟深度链接
        config.enableDeferredALink();
        // 是否启用SDK采集代码
        config.setAutoTrackEnabled(true);
        // 是否获取IMEI信息
        config.setImeiEnable(false);
        // 允许媒体数据分析并采集视频播放时长
        config.setEnablePlay(true);
        config.setHarmonyEnable(true);
        // 采集崩溃日志
        config.setTrackCrashType(Integer.MAX_VALUE);
        config.setAutoTrackFragmentEnabled(true);
        config.setHarmonyEnable(true);


        config.setOaidEnabled(true);
        // 上报sdk获取到的oaid
        config.setReportOaidEnable(true);
        //是否启用"视频转化率提升"能力
        config.setEnablePlay(true);
        config.setAutoStart(true);


        // Both id callbacks store the device id, from the first argument on local load and from
        // the second string on remote fetch. Blank values are skipped so an id already stored is
        // not overwritten with an empty one.
        appLogInstance.addDataObserver(new IDataObserver() {
            @Override
            public void onRemoteConfigGet(boolean b, JSONObject jsonObject) {

            }

            @Override
            public void onIdLoaded(String s, String s1, String s2) {
                APPLOG.log(TAG, "onIdLoaded " + s);
                if (!StringUtils.isNull(s)) {
                    CommonData.get().setDid(s);
                }
            }

            @Override
            public void onRemoteIdGet(boolean b, String s, String s1, String s2, String s3, String s4, String s5) {
                APPLOG.log(TAG, "onIdLoaded");
                if (!StringUtils.isNull(s1)) {
                    CommonData.get().setDid(s1);
                }
            }

            @Override
            public void onRemoteAbConfigGet(boolean b, JSONObject jsonObject) {

            }

            @Override
            public void onAbVidsChange(String s, String s1) {

            }
        });

        appLogInstance.setALinkListener(new IALinkListener() {
            @Override
            public void onAttributionFailedCallback(Exception e) {

            }

            @Override
            public void onALinkData(Map<String, String> map, Exception e) {

            }

            @Override
            public void onAttributionData(Map<String, String> map, Exception e) {

            }
        });
        // Observers and the link listener are attached before init, so they are in place when the
        // instance starts.
        appLogInstance.init(activity, config, activity);
        appLogInstance.start();
        // Adds a csj_attribution header with value 1 once the instance is running.
        appLogInstance.setHeaderInfo("csj_attribution", 1);
    }

    /**
     * Sends a parameterless event named by category. It is a no-op when init has not created the
     * instance.
     */
    public void track(String category) {
        APPLOG.log(TAG, "category:" + category);
        if (appLogInstance != null) {
            appLogInstance.onEventV3(category);
            APPLOG.log(TAG, "category:" + category);
        }
    }

}
