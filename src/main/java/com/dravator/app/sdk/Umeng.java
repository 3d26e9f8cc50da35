/*
 * Wraps the Umeng analytics, remote-config and push libraries behind one singleton. preInit stores
 * the context and pre-configures Umeng with the app key and channel. init then, on a new thread,
 * sets up remote config with manual updates, initialises the SDK with the message secret, stores
 * Umeng ids in CommonData and registers for push. When fetched remote config becomes active,
 * getConfig loads two JSON arrays of URLs into WXFGConfig, but only while SDKLOG logging is off.
 * The context field is shared by most methods, so preInit or init must run before
 * submitPolicyGrantResult, getOaid, getId or onEvent.
 */
package com.dravator.app.sdk;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.cconfig.RemoteConfigSettings;
import com.umeng.cconfig.UMRemoteConfig;
import com.umeng.cconfig.listener.OnConfigStatusChangedListener;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;
import com.dravator.app.R;
import com.dravator.app.push.MyMessageService;
import com.dravator.app.utils.APPLOG;
import com.dravator.app.utils.AppConfigUtils;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.common.utils.StringUtils;
import com.dravator.sdk.WXFGConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

public class Umeng implements com.dravator.sdk.umeng.Umeng.IUmeng {
    private static final String TAG = "Umeng";

    private static volatile Umeng instance;

    /**
     * Synchronized as a whole, so a single instance is built even though there is no inner
     * re-check.
     */
    public static synchronized Umeng get() {
        if (instance == null) {
            synchronized (Umeng.class) {
                instance = new Umeng();
            }
        }
        return instance;
    }

    private Context context;


    /**
     * Probes for MobclickAgent by reflection; only init consults the result, and the other methods
     * call Umeng classes directly.
     */
    public Umeng() {
        try {
            Class.forName("com.umeng.analytics.MobclickAgent");
            impl = true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            impl = false;
        }
    }

    /**
     * This initialiser runs before the constructor body, so the value the constructor assigns is
     * the one that remains.
     */
    private boolean impl = false;

    public void preInit(Context context) {
        //友盟统计分享预配置
        this.context = context;
        String channel = AppConfigUtils.getChannelId();
        UMConfigure.preInit(context,
                CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.UMENG_APPKEY),
                channel);
    }

    public void submitPolicyGrantResult(boolean result) {
        UMConfigure.submitPolicyGrantResult(context, result);
    }

    /**
     * Storing the context happens before the impl check, so later calls have a context even when
     * init returns early.
     */
    public void init(Context context) {
        this.context = context;
        if (!impl) {
            return;
        }

        //友盟统计分享正式初始化
        //在子线程中调用
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 关闭自动更新，需手动调用拉取云控参数
                UMRemoteConfig.getInstance().setConfigSettings(
                        new RemoteConfigSettings.Builder()
                                .setAutoUpdateModeEnabled(false)
                                .build());
                UMRemoteConfig.getInstance()
                        .setDefaults(R.xml.cloud_config_parms);

                // 配置拉取回调（在友盟后台的服务器上个性化设置策略后，会在拉取到时触发此回调）
                UMRemoteConfig.getInstance()
                        .setOnNewConfigfecthed(new OnConfigStatusChangedListener() {
                            @Override
                            public void onFetchComplete() {
                                APPLOG.log(TAG, "onFetchComplete");
                                // Activating the fetched values is what triggers onActiveComplete
                                // below.
                                UMRemoteConfig.getInstance().activeFetchConfig(); // 通知SDK生效配置
                            }

                            // 生效配置后的回调，在此获取生效配置中的key值
                            @Override
                            public void onActiveComplete() {
                                APPLOG.log(TAG, "onActiveComplete");
                                if (!SDKLOG.isLog()) {
                                    getConfig();
                                }
                            }
                        });

                String umengAppKey = CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.UMENG_APPKEY);
                SDKLOG.log(TAG, "umengAppKey:" + umengAppKey);
                // With no app key the thread ends before UMConfigure.init, though the
                // remote-config listener above is already installed.
                if (StringUtils.isNull(umengAppKey)) {
                    return;
                }
                String messageSecret = CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.UMENG_MESSAGE_SECRET);
                String channel = AppConfigUtils.getChannelId();
                // Only a null channel falls back to "_main"; an empty string is passed through
                // unchanged.
                if (channel == null) {
                    channel = "_main";
                }
                UMConfigure.init(context, umengAppKey, channel, UMConfigure.DEVICE_TYPE_PHONE, messageSecret);
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
                UMConfigure.getOaid(context, new OnGetOaidListener() {
                    @Override
                    public void onGetOaid(String s) {
                        if (s != null) {
                            WXFGConfig.get().setUmengOaid(s);
                        }
                    }
                });
                // The ZID and UMID are read straight after init and stored immediately, while the
                // OAID arrives later through the callback above.
                String umengZID = UMConfigure.getUmengZID(context);
                String umengId = UMConfigure.getUMIDString(context);
                CommonData.get().setUmengZID(umengZID);
                CommonData.get().setUmengId(umengId);

                PushAgent.getInstance(context).register(new UPushRegisterCallback() {
                    @Override
                    public void onSuccess(String deviceToken) {
                        APPLOG.log(TAG, "PushAgent onSuccess deviceToken " + deviceToken);
                        // The push service class is set only after registration succeeds; a
                        // failure is just logged.
                        PushAgent.getInstance(context).setPushIntentServiceClass(MyMessageService.class);
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        APPLOG.log(TAG, "PushAgent onFailure errCode:" + s + " errDesc:" + s1);
                    }
                });

            }
        }).start();


    }

    public void onAppStart(Context context) {
        PushAgent.getInstance(context).onAppStart();
    }


    //友盟云平台下载的参数
    private void getConfig() {
        // 上报域名列表，JSON数组
        String core_http_urls = UMRemoteConfig.getInstance().getConfigValue("CORE_HTTP_URLS");
        APPLOG.log(TAG, "core_http_urls" + core_http_urls);
        // A parse error or a bad element ends this loop through the catch, keeping the URLs
        // already added; the event list below is handled on its own.
        if (!StringUtils.isNull(core_http_urls)) {
            try {
                JSONArray jsonArray = new JSONArray(core_http_urls);
                for (int i = 0; i < jsonArray.length(); i++) {
                    String url = jsonArray.getString(i);
                    WXFGConfig.get().addCoreHttp(url);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 事件上报域名列表，JSON数组
        String event_http_urls = UMRemoteConfig.getInstance().getConfigValue("EVENT_HTTP_URLS");
        APPLOG.log(TAG, "event_http_urls" + event_http_urls);
        if (!StringUtils.isNull(event_http_urls)) {
            try {
                JSONArray jsonArray = new JSONArray(event_http_urls);
                for (int i = 0; i < jsonArray.length(); i++) {
                    String url = jsonArray.getString(i);
                    WXFGConfig.get().addEventHttp(url);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void getOaid(OnGetOaidListener listener) {
        UMConfigure.getOaid(context, listener);
    }


    /**
     * Synchronized, so concurrent callers convert and send one event at a time; any exception from
     * building or sending is printed, not thrown.
     */
    public synchronized void onEvent(Map<String, Object> event) {
        if (event == null) {
            return;
        }
        if (!event.containsKey(Track.CATEGORY)) {
            return;
        }
        Object category = event.get(Track.CATEGORY);
        try {
            Map<String, String> param = new HashMap<>();
            Set<String> keyset = event.keySet();
            for (String key : keyset) {
                Object value = event.get(key);
                // Null values are left out, not sent as the text "null". For example, {category:
                // "buy", price: 5, note: null} becomes the params {category: "buy", price: "5"}.
                if (value != null) param.put(key, value.toString());
            }
            // The event id is the string form of the category, so events are grouped by category.
            MobclickAgent.onEvent(context, category.toString(), param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the Umeng ids in CommonData from the stored context; the OAID is fetched with
     * CommonData's context and saved whenever the callback fires.
     */
    @Override
    public void getId() {
        String umengZID = UMConfigure.getUmengZID(context);
        String umengId = UMConfigure.getUMIDString(context);
        UMConfigure.getOaid(CommonData.get().getContext(), new OnGetOaidListener() {
            @Override
            public void onGetOaid(String s) {
                CommonData.get().setUmegOaid(s);
            }
        });
        CommonData.get().setUmengZID(umengZID);
        CommonData.get().setUmengId(umengId);

    }

    public void onPause(Context activity) {
        MobclickAgent.onPause(activity);
    }

    public void onResume(Context activity) {
        MobclickAgent.onResume(activity);
    }
}
