/*
 * Reports ad events to a server and runs the rewarded-video flow for the game. updateAdAction
 * merges device and app identifiers from CommonData, the ad's AdInfo JSON and caller extras into
 * one sorted map. It passes that map to WEC.get().encryption, posts the returned data and key
 * through GCCoreApi, and hands any user strategies in the reply to handlerUserStrategy, which
 * stores them and dispatches them to the registered listeners. reward loads a rewarded video,
 * tries a default unit id at most once, reports show and close through updateAdAction on the io
 * scheduler, and resolves the caller through the single-slot reward_listener array.
 */
package com.dravator.app.sdk;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.gson.reflect.TypeToken;
import com.dravator.app.graphql.gen.types.GCAdPlatform;
import com.dravator.app.graphql.gen.types.GCAdType;
import com.dravator.app.graphql.gen.types.GCAuthClientConfig;
import com.dravator.app.graphql.gen.types.GCRewardConfigInfo;
import com.dravator.app.graphql.gen.types.GCRewardResult;
import com.dravator.app.graphql.gen.types.GCUserStrategy;
import com.dravator.app.sdk.ad.cache.AppThreadPoolUtils;
import com.dravator.app.sdk.view.NativeAdView1;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.resource.MyResource;
import com.dravator.common.types.UpdateAdActionResource;
import com.dravator.common.types.UserStrategy;
import com.dravator.common.utils.ApkUtils;
import com.dravator.common.utils.GsonUtils;
import com.dravator.common.utils.StringUtils;
import com.dravator.common.utils.SystemUtils;
import com.dravator.sdk.ad.framework.ad.IAd;
import com.dravator.sdk.ad.framework.ad.InterstitialFullAd;
import com.dravator.sdk.ad.framework.ad.RewardedVideoAd;
import com.dravator.sdk.ad.framework.adinfo.AdError;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.adinfo.RewardItem;
import com.dravator.sdk.ad.framework.listener.RewardedVideoListenerAdapter;
import com.dravator.sdk.gc.api.GCCoreApi;
import com.dravator.sdk.gc.api.WEC;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One shared instance, reached through get(), holds the context, the listeners and the current
 * rewarded video for every caller.
 */
public class GameSdk {
    private static final String TAG = "GameSdk";
    /**
     * Created lazily on the first get() call and never replaced afterwards.
     */
    private static volatile GameSdk instance;

    /**
     * The method is synchronized on GameSdk.class, so the null check and the construction run
     * under one lock and only the first caller creates the instance; the inner block re-enters
     * that same monitor.
     */
    public static synchronized GameSdk get() {
        if (instance == null) {
            synchronized (GameSdk.class) {
                instance = new GameSdk();
            }
        }
        return instance;
    }

    /**
     * Context that the reward flow uses to load and show videos through
     * GameSdk.get().getContext(); it is null until setContext is called.
     */
    private Context context;

    /**
     * Each listener field may stay null; every dispatch site in this class checks for null before
     * calling it.
     */
    private IStrategyListener strategyListener = null;

    private TrackListener trackListener = null;

    private HintListener hintListener = null;

    private VideoAdShowListener videoAdShowListener = null;

    private InterstitialFullAd interstitialFullAd = null;

    /**
     * Rewarded video being loaded or shown. reward assigns it from the primary unit id, and
     * onLoadFailure may reassign it from the default unit id. The adapter callbacks read this
     * field rather than a local copy.
     */
    private RewardedVideoAd rewardedVideoAd = null;

    /**
     * One-element slot for the pending reward Listener, so the anonymous adapter can read and
     * clear it. The paths that report through the slot set it to null after calling, so a stored
     * listener hears from them at most once. Each new reward call overwrites the slot.
     */
    private Listener[] reward_listener = new Listener[1];

    /**
     * Private so that get() is the only way to obtain an instance.
     */
    private GameSdk() {

    }

    /**
     * Turns the class into its canonical name and delegates to the page-name overload.
     */
    public void enter(Context context, Class cls, RelativeLayout relativeLayout) {
        String clsStr = cls.getCanonicalName();
        enter(context, clsStr, relativeLayout);
    }

    /**
     * Runs the native-ad limit query and nothing else; the context, the page and the layout are
     * not touched.
     */
    public void enter(Context context, String page, RelativeLayout relativeLayout) {
        AD.get().isMaxLimtAd(AdType.NATIVE);
    }

    /**
     * Puts a single NativeAdView1 for adUnitId into the layout. It stops early, with only a log
     * line, when the native limit check returns true or the unit id is empty.
     */
    public void enter(Context context, Class cls, RelativeLayout relativeLayout, String adUnitId) {

        SDKLOG.log(TAG, "enter:");

        boolean is = AD.get().isMaxLimtAd(AdType.NATIVE);

        if (is) {

            SDKLOG.log(TAG, "NATIVE max");
            return;
        }

        if (StringUtils.isNull(adUnitId)) {

            SDKLOG.log(TAG, "adUnitId null");
            return;
        }

        // Clearing first keeps at most one native view in the container across repeated enter
        // calls.
        relativeLayout.removeAllViews();
        relativeLayout.addView(new NativeAdView1(context, adUnitId), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

    }

    public void exit(Context context, Class cls, RelativeLayout relativeLayout) {

    }

    public void exit(Context context, String pageName, RelativeLayout relativeLayout) {

    }

    /**
     * Only checks the interstitial limit and logs when it is reached; this overload loads and
     * shows nothing.
     */
    public void enter(Context context, Class cls, String adUnitId) {

        boolean is = AD.get().isMaxLimtAd(AdType.INTERSTITIAL);
        if (is) {

            SDKLOG.log(TAG, "广告次数已经达到上限");
            return;
        }

    }

    /**
     * Must be set before reward, because the load and show calls read the context back through
     * get().getContext().
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setStrategyListener(IStrategyListener listener) {
        strategyListener = listener;
    }

    public void setTrackListener(TrackListener trackListener) {
        this.trackListener = trackListener;
    }

    public void setVideoAdShowListener(VideoAdShowListener videoAdShowListener) {
        this.videoAdShowListener = videoAdShowListener;
    }

    public VideoAdShowListener getVideoAdShowListener() {
        return videoAdShowListener;
    }

    public void setHintListener(HintListener hintListener) {
        this.hintListener = hintListener;
    }

    /**
     * Wraps updateAdActionProxy so that any exception thrown while building, encrypting or sending
     * the report comes back as a MyResource carrying SYSTEM_ERROR. A null extras map or a null
     * response body are examples; without this wrapper they would escape into the io-scheduler
     * callers in reward.
     */
    public MyResource<List<GCRewardResult>> updateAdAction(String action, Map<String, Object> extras, IAd ad) {
        try {
            return updateAdActionProxy(action, extras, ad);
        } catch (Exception e) {
            e.printStackTrace();
            return new MyResource<>(ErrorInfo.SYSTEM_ERROR.getException());
        }
    }

    /**
     * Builds the report map, encrypts it and posts it, returning synchronously. The result is the
     * reward list on success, the server's exception when the call failed, or ENCRYPTION_FAILED
     * when either encrypted field is missing. reward calls it only from Schedulers.io()
     * subscriptions.
     */
    public MyResource<List<GCRewardResult>> updateAdActionProxy(String action, Map<String, Object> extras, IAd ad) {


        SDKLOG.log(TAG, "updateAdAction:" + GsonUtils.get().print().toJson(extras));

        // Both stay null when ad is null, and then no tracking id or AdInfo fields are added.
        String adTrackingId = null;
        String adInfoString = null;
        if (ad != null) {
            adTrackingId = ad.getAdTrackingId();
            AdInfo adInfo = ad.getAdInfo();
            if (adInfo != null) {
                adInfoString = adInfo.toString();
            }
        }


        Map<String, Object> adInfo = new HashMap<>();

        try {
            // Parses AdInfo.toString() as a JSON object. Gson returns null for a null string, and
            // a non-JSON string throws and is caught, so in both cases adInfo stays empty and the
            // report still goes out. Gson reads JSON numbers into an Object map as Double, so a
            // value of 12 is later sent as "12.0".
            Map<String, Object> map = GsonUtils.get().gson().fromJson(adInfoString, new TypeToken<Map<String, Object>>() {
            }.getType());
            if (map != null) {
                adInfo.putAll(map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // TreeMap keeps the keys in sorted order, so encryption sees them alphabetically whatever
        // order they were added in. Later puts replace earlier ones with the same key.
        Map<String, String> data = new TreeMap<>();
        data.put("client_id", CommonData.get().getClientId());
        data.put("channel_id", CommonData.get().getChannelId());
        data.put("heartbeat", String.valueOf(CommonData.get().getHeartbeat()));
        data.put("ad_action", action);


        // Optional identifiers are added only when StringUtils.isNull rejects them as empty;
        // missing ones are simply absent from the map.
        if (!StringUtils.isNull(CommonData.get().getUserId())) {
            data.put("user_id", CommonData.get().getUserId());
        }

        if (!StringUtils.isNull(adTrackingId)) {
            data.put("ad_tracking_id", adTrackingId);
        }

        String androidId = CommonData.get().getAndroidId();

        if (!StringUtils.isNull(androidId)) {
            data.put("android_id", androidId);
        }

        String ad_vertising_id = CommonData.get().getAdvertisingId();
        if (!StringUtils.isNull(ad_vertising_id)) {
            data.put("ad_vertising_id", ad_vertising_id);
        }

        String umeg_oaid = CommonData.get().getUmegOaid();
        // The same value is sent under both the oaid key and the umeg_oaid key.
        if (!StringUtils.isNull(umeg_oaid)) {
            data.put("oaid", umeg_oaid);

        }

        if (!StringUtils.isNull(umeg_oaid)) {
            data.put("umeg_oaid", umeg_oaid);
        }


        String umeg_id = CommonData.get().getUmengId();

        if (!StringUtils.isNull(umeg_id)) {
            data.put("umeg_id", umeg_id);
        }

        String github_oaid = CommonData.get().getGithubOaid();
        if (!StringUtils.isNull(github_oaid)) {
            data.put("github_oaid", github_oaid);
        }

        String msaOaid = CommonData.get().getMsaOaid();

        if (!StringUtils.isNull(msaOaid)) {
            data.put("msa_oaid", msaOaid);
        }

        String deviceType = SystemUtils.get().getDeviceType();
        if (!StringUtils.isNull(deviceType)) {
            data.put("device_type", deviceType);
        }

        // The version code and version name are added on every report.
        data.put("app_version_code", String.valueOf(ApkUtils.getInstance().getVersionCode()));
        data.put("app_version_name", ApkUtils.getInstance().getVersionName());

        // Added after the identifiers, so a base param with the same key replaces them. If this
        // map is null, putAll throws and updateAdAction turns that into SYSTEM_ERROR.
        Map<String, String> ad_ex_base_params = CommonData.get().getAdExBaseParams();
        data.putAll(ad_ex_base_params);


        String userCreateDt = CommonData.get().getUserCreateDate();
        if (!StringUtils.isNull(userCreateDt)) {
            data.put("user_create_date", userCreateDt);
        }


        // The install timestamp is added unconditionally, including when it is 0.
        long firstInstallTs = CommonData.get().getFirstInstallTimestamp();
        data.put("client_first_install_timestamp", String.valueOf(firstInstallTs));


        // AdInfo fields override every field above on a key clash. Entries with a null key or a
        // null value are skipped, because a TreeMap with natural ordering rejects null keys and
        // each value must become a String.
        for (String key : adInfo.keySet()) {
            Object value = adInfo.get(key);
            if (key == null || value == null) {

                continue;
            }
            data.put(key, value.toString());
        }
        // Iterating a Collections.synchronizedMap needs its lock held, and reward's callbacks keep
        // writing to this map. Extras are applied last, so they win over everything. For example,
        // an ad_type from AdInfo is replaced by the ad_type that onShow put into extras.
        synchronized (extras) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (key == null || value == null) {

                    continue;
                }
                data.put(key, value.toString());
            }
        }


        SDKLOG.log(TAG, "开始加密:\n" + GsonUtils.get().print().toJson(data));
        // The returned map must contain both the data entry and the key entry; if either is
        // missing nothing is sent.
        Map<String, String> encryptionResult = WEC.get().encryption(data);
        String data_ = encryptionResult.get("data");
        String key = encryptionResult.get("key");
        if (data_ != null && key != null) {

            SDKLOG.log(TAG, "加密成功");
            SDKLOG.log(TAG, "data:" + data_);
            final MyResource<UpdateAdActionResource<List<GCRewardResult>>> gcRewardResourceMyResource = GCCoreApi.get().updateAdAction(data_, key);

            WXFGException wxfgException = gcRewardResourceMyResource.getException();
            // A failed server call is returned as is, and its strategies are not processed.
            if (wxfgException != null) {
                SDKLOG.log(TAG, "更新" + action + "  失败" + wxfgException.toString());
                return new MyResource<>(wxfgException);
            }
            SDKLOG.log(TAG, "更新" + action + "  成功");
            UpdateAdActionResource<List<GCRewardResult>> res = gcRewardResourceMyResource.getData();

            SDKLOG.log(TAG, "data" + GsonUtils.get().print().toJson(res));

            // Strategies in the reply are stored and dispatched before the reward list is returned
            // to the caller.
            handlerUserStrategy(res);

            List<GCRewardResult> date = res.getData();

            return new MyResource<>(date);
        } else {
            SDKLOG.log(TAG, "加密失败" + action);
            return new MyResource<>(ErrorInfo.ENCRYPTION_FAILED.getException());
        }
    }

    public static final String ACTION_ENTER_PAGE = "PAGE_ENTER";
    public static final String ACTION_EXIT_PAGE = "PAGE_EXIT";
    public static final String ACTION_BUTTON_CLICK = "BUTTON_CLICK";
    public static final String ACTION_ANSWER_SUCCESS = "ANSWER_SUCCESS";
    public static final String ACTION_ANSWER_FAILURE = "ANSWER_FAILURE";
    public static final String ACTION_TYPE = "action_type";
    public static final String PAGE_NAME = "page_name";
    public static final String BUTTON_NAME = "button_name";

    /**
     * Stores the whole strategy list in CommonData, then acts on each entry by code; a null list
     * leaves the stored strategies untouched. Each entry runs inside its own try, so malformed
     * data in one entry is logged and the remaining entries still run.
     */
    private void handlerUserStrategy(UpdateAdActionResource<List<GCRewardResult>> updateAdActionResource) {

        SDKLOG.log(TAG, "handlerUserStrategy");

        List<GCUserStrategy> userStrategies = updateAdActionResource.getUserStrategy();

        if (userStrategies != null) {

            SDKLOG.log(TAG, "handlerUserStrategy userStrategy:" + userStrategies.size());
            CommonData.get().setGCUserStrategy(userStrategies);
            for (GCUserStrategy gcUserStrategy : userStrategies) {

                try {

                    int code = gcUserStrategy.getCode();
                    SDKLOG.log(TAG, "handlerUserStrategy userStrategy code :" + code);

                    // Every code is handed to the registered listener too (MainActivity acts on 20011).
                    if (strategyListener != null) {
                        // code is an effectively final local, so each posted lambda delivers its
                        // own entry's value.
                        AppThreadPoolUtils.getInstance().runOnMainThread(() -> strategyListener.onStrategy(code));
                    }

                    // This branch and RE_LOAD_CONFIG_AUTH do the same work: fetch the auth client
                    // config on the io scheduler and store it in CommonData only when the fetch
                    // has no exception. The emitted true is ignored by the empty consumer.
                    if (code == UserStrategy.RE_LOAD_CONFIG_COMMON) {

                        Flowable.create(new FlowableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(FlowableEmitter<Boolean> emitter) throws Throwable {
                                MyResource<GCAuthClientConfig> authConfigResource = GCCoreApi.get().getGCAuthClientConfig();
                                WXFGException wxfgException = authConfigResource.getException();
                                if (wxfgException == null) {
                                    GCAuthClientConfig authConfig = authConfigResource.getData();
                                    CommonData.get().setGCAuthClientConfig(authConfig);
                                    SDKLOG.log(TAG, "authConfig:" + GsonUtils.get().print().toJson(authConfig));
                                    emitter.onNext(true);
                                }
                            }
                        }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io()).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Throwable {

                            }
                        });


                    } else if (code == UserStrategy.RE_LOAD_CONFIG_AUTH) {

                        // Same fetch-and-store as the branch above.
                        Flowable.create(new FlowableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(FlowableEmitter<Boolean> emitter) throws Throwable {
                                MyResource<GCAuthClientConfig> authConfigResource = GCCoreApi.get().getGCAuthClientConfig();
                                WXFGException wxfgException = authConfigResource.getException();
                                if (wxfgException == null) {
                                    GCAuthClientConfig authConfig = authConfigResource.getData();
                                    CommonData.get().setGCAuthClientConfig(authConfig);
                                    SDKLOG.log(TAG, "authConfig:" + GsonUtils.get().print().toJson(authConfig));
                                    emitter.onNext(true);
                                }
                            }
                        }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io()).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Throwable {

                            }
                        });
                    } else if (code == UserStrategy.DIALOG_HINT) {

                        // Strategy data must be a JSON object. Its message field goes to onDialog
                        // on the main thread. JSONObject.isNull is true both for a missing key and
                        // for a JSON null, so either case does nothing, while non-JSON data throws
                        // into the per-entry catch.
                        if (hintListener != null) {

                            String data = gcUserStrategy.getData();
                            JSONObject jsonObject = new JSONObject(data);

                            if (!jsonObject.isNull("message")) {
                                String message = jsonObject.getString("message");
                                AppThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hintListener.onDialog(message);
                                    }
                                });

                            }
                        }

                    } else if (code == UserStrategy.TOAST_HINT) {
                        // Same parsing as the dialog branch, delivered through onToast.
                        if (hintListener != null) {

                            String data = gcUserStrategy.getData();
                            JSONObject jsonObject = new JSONObject(data);

                            if (!jsonObject.isNull("message")) {
                                String message = jsonObject.getString("message");
                                AppThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hintListener.onToast(message);
                                    }
                                });

                            }
                        }

                    } else if (code == UserStrategy.RANGERS_APP_LOG_SDK_TRACK) {
                        // Strategy data must be a JSON array of objects. Each object's keys become
                        // one map, and the whole list goes to the list overload of onTrack in a
                        // single call. For example, [{"e":"a"},{"e":"b","n":1}] yields two maps in
                        // array order.
                        if (trackListener != null) {
                            try {
                                String data = gcUserStrategy.getData();
                                // Any parse error is caught here, and then onTrack is not called
                                // with the events parsed so far.
                                JSONArray jsonArray = new JSONArray(data);
                                List<Map<String, Object>> events = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    SDKLOG.log(TAG, "i:" + i);

                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    Iterator<String> iterable = jsonObject1.keys();

                                    // Values keep their org.json types, so a nested object arrives
                                    // as a JSONObject and a nested array as a JSONArray.
                                    Map<String, Object> event = new HashMap<>();

                                    while (iterable.hasNext()) {
                                        String key = iterable.next();
                                        Object value = jsonObject1.get(key);
                                        event.put(key, value);
                                    }
                                    events.add(event);
                                }

                                trackListener.onTrack(events);
                            } catch (Exception e) {
                                SDKLOG.log(TAG, e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    }

                } catch (Exception e) {
                    SDKLOG.log(TAG, e.getMessage());
                    e.printStackTrace();

                }


            }

        }
    }

    /**
     * Starts a rewarded video for the config and reports its outcome to listener. Failure comes
     * right away when the config is null or the rewarded limit check returns true; otherwise it
     * comes after the ad closes or fails to load. Only an ad type equal to REWARDED_VIDEO,
     * ignoring case, proceeds; any other type returns without calling the listener.
     */
    public void reward(GCRewardConfigInfo gcRewardConfigInfo, Listener listener) {

        SDKLOG.log(TAG, "reward");
        // Stored before any check, so the adapter callbacks, which report through the slot, reach
        // this call's listener.
        reward_listener[0] = listener;

        if (gcRewardConfigInfo == null) {

            if (listener != null) {

                listener.onFailure(ErrorInfo.AD_ERROR_NOT_AD.getException());

            }

            return;
        }

        boolean is = AD.get().isMaxLimtAd(AdType.REWARDED_VIDEO);
        if (is) {

            if (listener != null) {
                listener.onFailure(ErrorInfo.AD_TIMES_UPPER_LIMIT.getException());
            }
            return;
        }

        String adType = gcRewardConfigInfo.getAdType();
        String adUnitId = gcRewardConfigInfo.getAdUnitId();
        GCAdPlatform platForm = gcRewardConfigInfo.getAdPlatform();

        String target = gcRewardConfigInfo.getTarget();

        // Collects every event of this playback and is sent whole with both the show report and
        // the close report. It is written by the adapter callbacks and the io-scheduler tasks, and
        // updateAdActionProxy iterates it under its lock.
        Map<String, Object> extras = Collections.synchronizedMap(new HashMap<>());
        extras.put("target", target);


        //没有走默认广告
        boolean[] cache_default_ad = {false};

        if (GCAdType.REWARDED_VIDEO.name().equalsIgnoreCase(adType)) {

            RewardedVideoListenerAdapter listenerAdapter = new RewardedVideoListenerAdapter() {

                // Per-playback state: click and skip counts plus the result of onRewardVerify. All
                // of it is read when the ad closes.
                private int clickTimes;
                private int skipTimes;

                private boolean clientVerify;
                private boolean verify;
                private Map<String, Object> customData;
                private int verifyCode;

                @Override
                public void onException(WXFGException exception) {
                    SDKLOG.log(TAG, "onException:" + exception.toString());

                    if (reward_listener[0] != null) {
                        reward_listener[0].onFailure(exception);
                        reward_listener[0] = null;
                    }

                }

                @Override
                public void onCache(AdInfo adInfo) {

                    SDKLOG.log(TAG, "onCache");

                    rewardedVideoAd.setTarget(target.toString());
                    REWARDED_VIDEO = true;
                    rewardedVideoAd.show(GameSdk.get().getContext());

                }

                @Override
                public void onLoadFailure(AdError adError) {

                    SDKLOG.log(TAG, "onLoadFailure:" + adError.toString());

                    // Without a default unit id the call fails immediately. With one, the load is
                    // retried through this same adapter, so its state fields and callbacks carry
                    // over.
                    if (!cache_default_ad[0]) {

                        cache_default_ad[0] = true;
                        String defaultAdUnitId = gcRewardConfigInfo.getDefaultAdUnitId();

                        if (StringUtils.isNull(defaultAdUnitId)) {

                            if (reward_listener[0] != null) {
                                reward_listener[0].onFailure(ErrorInfo.AD_ERROR_LOAD_FAILURE.getException());
                                reward_listener[0] = null;
                            }

                        } else {

                            // A null ad fails with AD_ERROR_NOT_ENABLED. If the new ad is already
                            // ready it is shown here; otherwise this block shows nothing.
                            rewardedVideoAd = AD.get().loadRewardedVideoAd(GameSdk.get().getContext(), defaultAdUnitId, this);

                            if (rewardedVideoAd == null) {

                                SDKLOG.e(TAG, "rewardedVideoAd null");
                                if (reward_listener[0] != null) {
                                    reward_listener[0].onFailure(ErrorInfo.AD_ERROR_NOT_ENABLED.getException());

                                    reward_listener[0] = null;
                                }

                                return;
                            }

                            if (rewardedVideoAd != null && rewardedVideoAd.isReady()) {
                                rewardedVideoAd.setTarget(target.toString());
                                rewardedVideoAd.setListener(this);
                                SDKLOG.e(TAG, "rewardedVideoAd show");
                                REWARDED_VIDEO = true;
                                rewardedVideoAd.show(GameSdk.get().getContext());
                            }


                        }
                    } else {
                        if (reward_listener[0] != null) {
                            reward_listener[0].onFailure(ErrorInfo.AD_ERROR_LOAD_FAILURE.getException());
                            reward_listener[0] = null;
                        }
                    }

                }

                // Reports SHOW on the io scheduler with the extras collected so far; the return
                // value of updateAdAction is not passed on. Then it notifies the show listener,
                // shows a hint toast and records the eCPM.
                @Override
                public void onShow(AdInfo adInfo) {

                    // These keys stay in extras, so the close report carries ad_type and
                    // show_timestamp as well.
                    extras.put("ad_type", AdType.REWARDED_VIDEO.getValue());
                    extras.put("show_timestamp", String.valueOf(System.currentTimeMillis()));

                    Flowable.create(new FlowableOnSubscribe<MyResource<List<GCRewardResult>>>() {
                        @Override
                        public void subscribe(FlowableEmitter<MyResource<List<GCRewardResult>>> emitter) throws Throwable {

                            GameSdk.get().updateAdAction(SHOW, extras, rewardedVideoAd);

                        }
                    }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io()).subscribe(new Consumer<MyResource<List<GCRewardResult>>>() {
                        @Override
                        public void accept(MyResource<List<GCRewardResult>> listMyResource) throws Throwable {

                            SDKLOG.log(TAG, "onShow success");

                        }
                    });

                    if (GameSdk.get().getVideoAdShowListener() != null) {
                        GameSdk.get().getVideoAdShowListener().onShow();
                    }

                    RewardHintToast.show("看完视频即可获取奖励");

                    // A missing eCPM is recorded as 0. A non-numeric one makes Double.valueOf
                    // throw, which is caught, so nothing is recorded.
                    try {
                        String ecpm = adInfo.getEcpm();
                        if (ecpm == null) {
                            ecpm = "0";
                        }
                        CommonData.get().setLatestEcpm(AdType.REWARDED_VIDEO, Double.valueOf(ecpm));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // Records that a verification callback arrived and keeps its flag, custom data and
                // code. onClose uses these to choose between failing the call and sending the
                // close report.
                @Override
                public void onRewardVerify(AdInfo adInfo, RewardItem rewardItem) {

                    clientVerify = true;
                    verify = rewardItem.isVerify();
                    customData = rewardItem.getCustomData();
                    verifyCode = rewardItem.getCode();
                    rewardItem.getMessage();

                    extras.put("client_verify_timestamp", System.currentTimeMillis() + "");
                }

                @Override
                public void onSkip(AdInfo adInfo) {

                    // Counts every skip, but the timestamp key keeps only the latest one.
                    skipTimes++;
                    extras.put("skip_timestamp", System.currentTimeMillis() + "");
                }

                @Override
                public void onClick(AdInfo adInfo) {
                    // Counts every click, but the timestamp key keeps only the latest one.
                    clickTimes++;
                    extras.put("click_timestamp", String.valueOf(System.currentTimeMillis()));
                }

                // Three outcomes. Verify code 10111 fails the call at once. No verification
                // callback fails it with AD_ERROR_REWARDED_VIDEO_VERIFY_FAILURE. Otherwise the
                // CLOSE report decides the outcome. Each of the three paths destroys the ad and
                // notifies the video close listener.
                @Override
                public void onClose(AdInfo adInfo) {

                    SDKLOG.log(TAG, "onClose");

                    if (verifyCode == 10111) {

                        if (listener != null) {
                            listener.onFailure(ErrorInfo.AD_ERROR_REWARDED_VIDEO_VERIFY_FAILURE.getException());
                        }
                        rewardedVideoAd.destory();
                        if (GameSdk.get().getVideoAdShowListener() != null) {
                            GameSdk.get().getVideoAdShowListener().onClose();
                        }
                        return;
                    }


                    if (!clientVerify) {
                        if (reward_listener[0] != null) {
                            reward_listener[0].onFailure(ErrorInfo.AD_ERROR_REWARDED_VIDEO_VERIFY_FAILURE.getException());
                            reward_listener[0] = null;
                        }
                        rewardedVideoAd.destory();
                        if (GameSdk.get().getVideoAdShowListener() != null) {
                            GameSdk.get().getVideoAdShowListener().onClose();
                        }
                        return;
                    }

                    // Adds the collected state and sends CLOSE on the io scheduler. For example,
                    // two clicks, no skip and a verified reward add click_times "2", skip_times
                    // "0", is_verify "true" and client_verify "true" to extras.
                    Flowable flowable = Flowable.create(new FlowableOnSubscribe<MyResource<List<GCRewardResult>>>() {
                        @Override
                        public void subscribe(FlowableEmitter<MyResource<List<GCRewardResult>>> emitter) throws Throwable {

                            extras.put("ad_type", AdType.REWARDED_VIDEO.getValue());
                            extras.put("is_verify", String.valueOf(verify));
                            extras.put("client_verify", String.valueOf(clientVerify));
                            extras.put("click_times", String.valueOf(clickTimes));
                            extras.put("skip_times", String.valueOf(skipTimes));
                            extras.put("verify_code", String.valueOf(verifyCode));
                            // custom_data is sent as a JSON string; if building it throws, the key
                            // is left out.
                            if (customData != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(customData);
                                    extras.put("custom_data", jsonObject.toString());
                                } catch (Exception e) {
                                }
                            }

                            MyResource<List<GCRewardResult>> resultMyResource = GameSdk.get().updateAdAction(CLOSE, extras, rewardedVideoAd);

                            emitter.onNext(resultMyResource);

                        }
                    }, BackpressureStrategy.DROP);

                    // The result is observed on the main thread. Any exception, from the server or
                    // SYSTEM_ERROR, goes to onFailure; otherwise the reward list goes to
                    // onSuccess. Both branches clear the slot.
                    flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MyResource<List<GCRewardResult>>>() {
                        @Override
                        public void accept(MyResource<List<GCRewardResult>> listMyResource) throws Throwable {

                            WXFGException wxfgException = listMyResource.getException();
                            if (wxfgException != null) {

                                if (reward_listener[0] != null) {
                                    reward_listener[0].onFailure(wxfgException);
                                    reward_listener[0] = null;
                                }

                            } else {

                                List<GCRewardResult> data = listMyResource.getData();
                                if (reward_listener[0] != null) {
                                    reward_listener[0].onSuccess(data);
                                    reward_listener[0] = null;
                                }


                            }
                        }
                    });


                    // Runs right after the report is scheduled, without waiting for it to finish.
                    rewardedVideoAd.destory();

                    if (GameSdk.get().getVideoAdShowListener() != null) {
                        GameSdk.get().getVideoAdShowListener().onClose();
                    }

                    // On the io scheduler, reads how often verify code 10111 was counted in total
                    // and today. At a total of 10 or more, or 5 or more today, it requests fresh
                    // user strategies and stores them when the call succeeds; they are stored
                    // only, not dispatched. For example, total 4 with day 5 triggers the request,
                    // while total 9 with day 4 does not.
                    Flowable.create(new FlowableOnSubscribe<Object>() {
                        @Override
                        public void subscribe(FlowableEmitter<Object> emitter) throws Throwable {
                            int total_count = CommonData.get().getRewardVerifyCodeCount(10111);
                            int day_count = CommonData.get().getDayRewardVerifyCodeCount(10111);
                            if (total_count >= 10 || day_count >= 5) {

                                Map<String, String> strategyParams = new HashMap<>();
                                strategyParams.put("category", "ad_code_10111");
                                strategyParams.put("total_count", String.valueOf(total_count));
                                strategyParams.put("day_count", String.valueOf(day_count));

                                String userCreateDt = CommonData.get().getUserCreateDate();
                                if (!StringUtils.isNull(userCreateDt)) {
                                    strategyParams.put("user_create_date", userCreateDt);
                                }

                                long firstInstallTs = CommonData.get().getFirstInstallTimestamp();
                                strategyParams.put("client_first_install_timestamp", String.valueOf(firstInstallTs));

                                MyResource<List<GCUserStrategy>> resource = GCCoreApi.get().updateUserStrategy(strategyParams);

                                if (resource.getException() == null) {

                                    List<GCUserStrategy> strategies = resource.getData();
                                    CommonData.get().setGCUserStrategy(strategies);

                                }

                            }

                        }
                    }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Throwable {

                        }
                    });

                }
            };
            // The first load uses the primary unit id. A null ad fails the call with
            // AD_ERROR_NOT_ENABLED before anything is shown.
            rewardedVideoAd = AD.get().loadRewardedVideoAd(GameSdk.get().getContext(), adUnitId, listenerAdapter);
            if (rewardedVideoAd == null) {

                SDKLOG.e(TAG, "rewardedVideoAd null");
                if (reward_listener[0] != null) {
                    reward_listener[0].onFailure(ErrorInfo.AD_ERROR_NOT_ENABLED.getException());
                    reward_listener[0] = null;
                }

                return;
            }

            // An ad that is already ready is shown here; otherwise nothing is shown by this method
            // itself.
            if (rewardedVideoAd != null && rewardedVideoAd.isReady()) {
                rewardedVideoAd.setTarget(target.toString());
                rewardedVideoAd.setListener(listenerAdapter);
                SDKLOG.e(TAG, "rewardedVideoAd show");
                REWARDED_VIDEO = true;
                rewardedVideoAd.show(GameSdk.get().getContext());
            }


        }

    }

    /**
     * Static flag set to true just before each rewarded-video show call made by reward and its
     * adapter.
     */
    public static boolean REWARDED_VIDEO = false;

    /**
     * onShow is called from the adapter's onShow, and onClose from each close path after the ad is
     * destroyed.
     */
    public interface VideoAdShowListener {

        void onShow();

        void onClose();

    }


    /**
     * Values sent as ad_action; the reward flow reports with SHOW and CLOSE.
     */
    public static final String CLICK = "click";
    public static final String SHOW = "show";
    public static final String VERIFY = "verify";
    public static final String SKIP = "skip";
    public static final String CLOSE = "close";

    /**
     * Receives every strategy code from the server reply, posted through runOnMainThread.
     */
    public interface IStrategyListener {

        void onStrategy(int code);

    }

    /**
     * Gets the message text of DIALOG_HINT and TOAST_HINT strategies through runOnMainThread.
     */
    public interface HintListener {

        void onDialog(String msg);

        void onToast(String msg);
    }


    /**
     * The list overload receives all events of one track strategy entry, in array order.
     */
    public interface TrackListener {
        void onTrack(Map<String, Object> strategy);

        void onTrack(List<Map<String, Object>> strategies);
    }

    /**
     * Outcome of one reward call: onFailure with the cause, or onSuccess with the reward results
     * returned by the CLOSE report.
     */
    public interface Listener {

        void onFailure(WXFGException exception);

        void onSuccess(List<GCRewardResult> rewardResults);


    }


}
