/*
 * Mirrors the ad-spark tracker for a second AppLog app id (APPLOG_OCEANENGINE_APPID), keeping its
 * own singleton and its own AppLog instance, so both trackers can run side by side. Device ids
 * received here go to CommonData.setDidOceanengine rather than setDid, and an OAID observer logs
 * the OAID the SDK loads. init must run first: until it creates the instance, onEvent and track
 * silently drop events.
 */
package com.dravator.app.sdk;

import android.app.Activity;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IAppLogInstance;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.alink.IALinkListener;
import com.dravator.app.utils.APPLOG;
import com.dravator.app.utils.AppConfigUtils;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.common.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RangersAppLogSdkOceanengine {
    private static final String TAG = "RangersAppLogSdkOceanengine";

    /**
     * Volatile so the double-checked get() publishes only a fully constructed object.
     */
    private static volatile RangersAppLogSdkOceanengine instance;

    public static RangersAppLogSdkOceanengine get() {
        if (instance == null) {
            synchronized (RangersAppLogSdkOceanengine.class) {
                if (instance == null) {
                    instance = new RangersAppLogSdkOceanengine();
                }
            }
        }
        return instance;
    }

    private RangersAppLogSdkOceanengine() {
    }

    /**
     * Null until init finds an app id, and read unlocked by onEvent and track. It is a separate
     * AppLog instance from the ad-spark tracker's.
     */
    private IAppLogInstance appLogInstance;
    /**
     * Set to true only after start() returns; it stays false when the app id is missing.
     */
    private boolean init = false;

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
        // Its toString() is the event name. For example, {category: "open_box", count: 2} is sent
        // as event "open_box" with both entries as JSON parameters.
        Object category = event.get(Track.CATEGORY);


        // HashMap keeps null values; a null key in the event makes the JSONObject constructor throw.
        Map<String, Object> param = new HashMap<>();
        param.putAll(event);
        JSONObject jsonObject = new JSONObject(param);
        appLogInstance.onEventV3(category.toString(), jsonObject);

    }

    /**
     * A missing app id logs and returns before AppLog.newInstance, so nothing is created and the
     * init flag stays false.
     */
    public void init(Activity activity) {
        String csjAppId = CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.APPLOG_OCEANENGINE_APPID);
        if (StringUtils.isNull(csjAppId)) {
            SDKLOG.log(TAG, "未配置APPID");
            return;
        }
        appLogInstance = AppLog.newInstance();
        InitConfig config = new InitConfig(csjAppId, AppConfigUtils.getChannelId());
        config.setUriConfig(0);
        // When SDKLOG.isLog() is true, traffic is sent unencrypted and uncompressed and SDK
        // logging is on; otherwise both flip.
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
        // 采集崩溃日志
        config.setTrackCrashType(Integer.MAX_VALUE);
        config.setAutoTrackFragmentEnabled(true);
        config.setHarmonyEnable(true);

        config.setOaidEnabled(true);
        // 上报sdk获取到的oaid
        config.setReportOaidEnable(true);
        config.setAutoStart(true);

        // Only logs the OAID, and skips a null one; it stores nothing.
        appLogInstance.setOaidObserver(new IOaidObserver() {
            @Override
            public void onOaidLoaded(Oaid oaid) {
                if (oaid != null) {
                    APPLOG.log(TAG, "onOaidLoaded:" + oaid.id);
                }
            }
        });

        // The local id (first argument) and the remote id (second string argument) both land in
        // setDidOceanengine. Null or blank ids are ignored, so a stored id survives an empty
        // callback.
        appLogInstance.addDataObserver(new IDataObserver() {
            @Override
            public void onRemoteConfigGet(boolean b, JSONObject jsonObject) {

            }

            @Override
            public void onIdLoaded(String s, String s1, String s2) {
                APPLOG.log(TAG, "onIdLoaded " + s);
                if (!StringUtils.isNull(s)) {
                    CommonData.get().setDidOceanengine(s);
                }
            }

            @Override
            public void onRemoteIdGet(boolean b, String s, String s1, String s2, String s3, String s4, String s5) {
                APPLOG.log(TAG, "onIdLoaded");
                if (!StringUtils.isNull(s1)) {
                    CommonData.get().setDidOceanengine(s1);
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
        // Every observer and listener is registered before init and start, so none is attached
        // after the instance is running.
        appLogInstance.init(activity, config, activity);
        appLogInstance.start();
        init = true;
    }

    /**
     * Unlike onEvent, this wraps the SDK call and prints any exception, so callers never see one.
     * Nothing is sent when the instance was never created.
     */
    public void track(String category) {
        try {
            if (appLogInstance != null) {
                appLogInstance.onEventV3(category);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
