/*
 * Sets up the TTAdSdk with mediation from InitAdParams and reports the outcome to an
 * InitAdListener and to AdTrack. The constructor copies settings, but only for the GROMORE
 * platform, and fills in defaults for the MAC address and user ID. init() builds a full
 * TTAdConfig, initializes and starts the SDK, then pushes the personalization and shake flags as a
 * separate update. updateConfig() later rebuilds the full config and reapplies it. Both builds
 * re-sample the device state at the time they are called: USB, debug mode, root and accessibility.
 */
package com.dravator.sdk.ad.impl.gromore;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.info.SDKInfo;
import com.dravator.common.utils.RootUtils;
import com.dravator.common.utils.StringUtils;
import com.dravator.common.utils.SystemUtils;
import com.dravator.common.utils.USBUtils;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.listener.InitAdListener;
import com.dravator.sdk.ad.framework.params.GromoreAdInitParams;
import com.dravator.sdk.ad.framework.params.InitAdParams;
import com.dravator.sdk.ad.framework.track.AdTrack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * GroMore 广告 SDK 初始化
 */
public class InitImpl {
    private static final String TAG = "InitImpl";

    private Context context;
    private GromoreAdInitParams gromoreAdInitParams;
    private InitAdListener listener;
    private final String channelId; // 渠道
    private final String channelName; // 渠道名称

    private String appId;
    private String appName;
    private String userId;

    private String keywords ;
    private String publisherDid;
    private List<String> needClearTaskReset;
    /**
     * Defaults to 1; it keeps that value only when the platform is not GROMORE, because otherwise
     * the params overwrite it.
     */
    private int titleBarTheme = 1;
    private int age;
    private String macAddress;
    private boolean canUsePhoneState;
    private String userValueGroup;
    private boolean debug;
    private boolean paid;
    private boolean allowShowNotify;
    private boolean useTextureView;
    private boolean allowShowPageWhenScreenLock;
    private boolean openAdnTest;

    /**
     * 构造函数
     */
    public InitImpl(InitAdParams params) {
        SDKLOG.log(TAG,"InitImpl");
        context = params.getContext();
        this.channelId = params.getChannelId();
        this.userId = params.getUserId();
        this.channelName = params.getChannelName();
        // Every field below, including listener, is set only in the GROMORE branch; for any other
        // platform they keep their Java defaults, and the start callbacks skip the null listener.
        AdPlatform adPlatform = params.getAdPlatform();
        // 仅 GroMore 平台才读取 GromoreAdInitParams
        if (AdPlatform.GROMORE == adPlatform) {
            gromoreAdInitParams = params.getGromoreAdInitParams();

            this.appId = gromoreAdInitParams.getAppId();
            this.appName = gromoreAdInitParams.getAppName();

            this.keywords = gromoreAdInitParams.getKeywords();
            this.publisherDid = gromoreAdInitParams.getPublisherDid();
            this.needClearTaskReset = gromoreAdInitParams.getNeedClearTaskReset();
            this.titleBarTheme = gromoreAdInitParams.getTitleBarTheme();
            this.age = gromoreAdInitParams.getAge();
            this.macAddress = gromoreAdInitParams.getMacAddress();
            this.canUsePhoneState = gromoreAdInitParams.isCanUsePhoneState();
            // This replaces the userId taken from InitAdParams above, so for GROMORE the value
            // from the GroMore params wins, even when it is empty.
            this.userId = gromoreAdInitParams.getUserId();
            this.userValueGroup = gromoreAdInitParams.getUserValueGroup();
            this.debug = gromoreAdInitParams.isDebug();
            this.paid = gromoreAdInitParams.isPaid();
            this.allowShowNotify = gromoreAdInitParams.isAllowShowNotify();
            this.useTextureView = gromoreAdInitParams.isUseTextureView();
            this.allowShowPageWhenScreenLock = gromoreAdInitParams.isAllowShowPageWhenScreenLock();
            this.openAdnTest = gromoreAdInitParams.isOpenAdnTest();
            this.listener = params.getListener();

            // A null or empty MAC address becomes "".
            if (StringUtils.isNull(macAddress)) {
                macAddress = "";
            }
            // If the GroMore user ID is null or empty, the Android ID from CommonData is used, so
            // the segment user info always gets some ID.
            if (StringUtils.isNull(userId)) {
                userId = CommonData.get().getAndroidId();
            }
        }
    }

    /**
     * 生成个性化推荐与摇一摇设置的 JSON 数据
     *
     * @param personalAdsType  个性化推荐开关
     * @param isShakeAds   摇一摇广告开关
     * @return 字符串，出错时为空串
     */
    private String getData(String personalAdsType, String isShakeAds) {
        // Builds a two-entry name/value array. For example, ("1", "0") yields
        // [{"name":"personal_ads_type","value":"1"},{"name":"is_shake_ads","value":"0"}].
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("name", "personal_ads_type");
            jsonObject1.put("value", personalAdsType);

            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("name", "is_shake_ads");
            jsonObject2.put("value", isShakeAds);
            jsonArray.put(jsonObject1);
            jsonArray.put(jsonObject2);
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the JSON building throws; the caller then sends "" as the config data.
        return "";
    }


    // 更新个性化推荐与摇一摇选项
    private void update(String personalAdsType, String isShakeAds) {
        // The config passed here carries only the data string, and nothing else from the fields.
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data(getData(personalAdsType, isShakeAds))
                .build());

    }

    /**
     * 构建配置参数
     */
    public TTAdConfig buildV2Config(String appId, String appName) {
        // The user ID, channel, sub-channel, age and value group all come from the fields set in
        // the constructor. The gender is the fixed string "male" for every user.
        MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();
        userInfo.setUserId(userId);//Required for server-to-server callback 用户ID，CSJ服务器进行广告回调，用于识别用户身份
        userInfo.setGender("male");//Optional 性别，这里的变量以及值仅做参考，具体以各adn要求为准
        userInfo.setChannel(channelName);
        userInfo.setSubChannel(channelId);
        userInfo.setAge(age);
        userInfo.setUserValueGroup(userValueGroup);
        //自定义 k-v
        Map<String, String> customInfos = new HashMap<>();

        // 增加外挂检测的上报
        boolean isUSB = USBUtils.enable();
        // These four checks run each time a config is built, so each config reflects the device
        // state at call time.
        boolean isADB = SystemUtils.get().isDebugMode(CommonData.get().getContext());
        boolean isRoot = RootUtils.isSuEnable();
        boolean isAccessibilityEnabled = SystemUtils.get().isAccessibilityEnabled(CommonData.get().getContext());

        // Each value is stored as the string "true" or "false".
        customInfos.put("enabled_usb", String.valueOf(isUSB));
        customInfos.put("enabled_adb", String.valueOf(isADB));
        customInfos.put("enabled_root", String.valueOf(isRoot));
        customInfos.put("enabled_accessibility", String.valueOf(isAccessibilityEnabled));

        // 报备用户平台信息
        try {
            // Any exception while reading the attribution platform, or a null or empty result,
            // leaves this key out of the map; the rest of the config is still built.
            String userAttributionPlatform = CommonData.get().getGcViewer().getAttributionPlatform();
            if (!StringUtils.isNull(userAttributionPlatform)) {
                customInfos.put("user_attribution_platform", userAttributionPlatform);
            }
        } catch (Exception ignore) {}

        userInfo.setCustomInfos(customInfos);

        // 流量分组信息，当前未使用
        Map<Integer, String> mediaExtra = new HashMap<>();

        String[] clearTaskReset = new String[needClearTaskReset.size()];
        for (int i = 0; i < needClearTaskReset.size(); i++) {
            clearTaskReset[i] = needClearTaskReset.get(i);
        }

        // Mediation and multi-process support are always on. The other switches come from the
        // GroMore params copied in the constructor.
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(appId)
                .appName(appName)
                .debug(debug)
                .useMediation(true)
                .paid(paid)
                //是否允许sdk展示通知栏提示
                .allowShowNotify(allowShowNotify)
                .supportMultiProcess(true)
                .keywords(keywords)
                //是否使用 textureView 默认采用 surfaceView 播放视频广告
                .useTextureView(useTextureView)
                .titleBarTheme(titleBarTheme)
                .setMediationConfig(
                        new MediationConfig.Builder()
                                .setMediationConfigUserInfoForSegment(
                                        userInfo
                                )
                                .setOpenAdnTest(SDKLOG.isLog())
                                .setWxAppId(CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.WECHAT_APPID))
                                .build()
                );


        // The ADN test switch inside the mediation config follows SDKLOG.isLog(), and the WeChat
        // app ID is looked up from CommonData when the config is built.
        return builder.build();
    }

    /**
     * 初始化 SDK
     */
    public void init() {
        // init must come before start. The config is built here, so the device checks in
        // buildV2Config run at this point.
        TTAdSdk.init(this.context, buildV2Config(appId, appName));

        // start reports its result asynchronously through this callback; init() continues to the
        // flag update below without waiting for it.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                // On success, the listener gets a freshly built, empty SDKInfo.
                if (listener != null) listener.onSuccess(SDKInfo.builder().build());

                // 业务事件
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("category", "TTAdSdk_InitCallback_success");
                AdTrack.get().track(context, map);
            }

            @Override
            public void fail(int i, String s) {
                SDKLOG.log(TAG, "初始化 SDK失败 code:" + i + " message:" + s);
                // The SDK's failure code and message are wrapped unchanged in a WXFGException, and
                // also sent to AdTrack under the code and message keys.
                if (listener != null) listener.onFailure(new WXFGException(i, s));

                // 业务事件
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("category", "TTAdSdk_InitCallback_fail");
                map.put("code", i);
                map.put("message", s);
                AdTrack.get().track(context, map);
            }
        });


        // 更新数据
        try {
            // Booleans are turned into "1" or "0" strings. For example, personalization on and
            // shake off give ("1", "0").
            String personalAdsType = "0";
            if (gromoreAdInitParams.isPersonalTypeValue()) {
                personalAdsType = "1";
            }
            boolean enableShakeValue = gromoreAdInitParams.isShakeValue();
            String isShakeAds = "0";
            if (enableShakeValue) {
                isShakeAds = "1";
            }
            // This runs right after start() is called, and is not tied to the start callback.
            update(personalAdsType, isShakeAds);
        } catch (Exception e) {
            // Any exception in this block is printed and swallowed, so init() returns normally
            // even if the flag update fails.
            e.printStackTrace();
        }
    }

    /**
     * 更新配置
     */
    public void updateConfig() {
        SDKLOG.log(TAG,"更新配置");
        // Applies a fully rebuilt config, so device checks and attribution data are re-read at
        // this call. The personalization and shake data string from init() is not part of it.
        TTAdSdk.updateAdConfig(buildV2ConfigUpdate(appId, appName));
    }

    /**
     * 构建更新用的配置参数
     */
    public TTAdConfig buildV2ConfigUpdate(String appId, String appName) {
        // Builds the same config as buildV2Config, field for field, with the same device checks
        // and custom keys; a change to one of these builders has to be copied into the other.
        MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();
        userInfo.setUserId(userId);//Required for server-to-server callback 用户ID，CSJ服务器进行广告回调，用于识别用户身份
        userInfo.setGender("male");//Optional 性别，这里的变量以及值仅做参考，具体以各adn要求为准
        userInfo.setChannel(channelName);
        userInfo.setSubChannel(channelId);
        userInfo.setAge(age);
        userInfo.setUserValueGroup(userValueGroup);
        //自定义 k-v
        Map<String, String> customInfos = new HashMap<>();

        // 增加外挂检测的上报
        boolean isUSB = USBUtils.enable();
        boolean isADB = SystemUtils.get().isDebugMode(CommonData.get().getContext());
        boolean isRoot = RootUtils.isSuEnable();
        boolean isAccessibilityEnabled = SystemUtils.get().isAccessibilityEnabled(CommonData.get().getContext());

        customInfos.put("enabled_usb", String.valueOf(isUSB));
        customInfos.put("enabled_adb", String.valueOf(isADB));
        customInfos.put("enabled_root", String.valueOf(isRoot));
        customInfos.put("enabled_accessibility", String.valueOf(isAccessibilityEnabled));

        // 报备用户平台信息
        try {
            // As in buildV2Config, a failure or an empty value here only drops the attribution
            // key.
            String userAttributionPlatform = CommonData.get().getGcViewer().getAttributionPlatform();
            if (!StringUtils.isNull(userAttributionPlatform)) {
                customInfos.put("user_attribution_platform", userAttributionPlatform);
            }
        } catch (Exception ignore) {}

        userInfo.setCustomInfos(customInfos);

        // 流量分组信息，当前未使用
        Map<Integer, String> mediaExtra = new HashMap<>();

        String[] clearTaskReset = new String[needClearTaskReset.size()];
        for (int i = 0; i < needClearTaskReset.size(); i++) {
            clearTaskReset[i] = needClearTaskReset.get(i);
        }

        // Uses the same fixed switches as the initial build: mediation on and multi-process on.
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(appId)
                .appName(appName)
                .debug(debug)
                .useMediation(true)
                .paid(paid)
                .allowShowNotify(allowShowNotify)
                .supportMultiProcess(true)
                .keywords(keywords)
                //是否使用 textureView 默认采用 surfaceView 播放视频广告
                .useTextureView(useTextureView)
                .titleBarTheme(titleBarTheme)
                .setMediationConfig(
                        new MediationConfig.Builder()
                                .setMediationConfigUserInfoForSegment(
                                        userInfo
                                )
                                .setOpenAdnTest(SDKLOG.isLog())
                                .setWxAppId(CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.WECHAT_APPID))
                                .build()
                );

        // The ADN test switch and WeChat app ID are read here at update time, so logging state
        // changes since init are picked up.
        return builder.build();
    }

}
