/*
 * Loads a mediated splash ad through the ad SDK, shows it in a caller-supplied container and
 * relays its lifecycle to a SplashAdListener. The constructor copies the request parameters and
 * then starts load(), so a request is in flight as soon as an instance exists. The load callbacks
 * store the returned CSJSplashAd in a field that isReady, show and destory read. Once rendering
 * succeeds, show, click, close and card listeners are attached. Every callback logs, forwards to
 * the current listener when one is set, and sends a tracking event built from getBaseEvent().
 */
package com.dravator.sdk.ad.impl.gromore;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.types.UserAdRecord;
import com.dravator.common.utils.DateUtils;
import com.dravator.sdk.ad.framework.ad.SplashAd;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.listener.SplashAdListener;
import com.dravator.sdk.ad.framework.params.LocalAdUnit;
import com.dravator.sdk.ad.framework.params.SplashAdParams;
import com.dravator.sdk.ad.framework.track.AdTrack;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

/**
 * Also registers itself as the ad's download listener, but every download callback below is empty,
 * so downloads are accepted without any reaction.
 */
public class SplashAdImpl
        extends BaseImpl
        implements
        SplashAd,
        TTAppDownloadListener {
    private static final String TAG = "SplashAdImpl";
    /**
     * Null until the SDK reports a load or render success; isReady and show both treat null as "no
     * ad yet".
     */
    private CSJSplashAd csjSplashAd;
    /**
     * Per-platform app and unit ids; load reads only the PANGLE, GDT and KUAISHOU entries.
     */
    private final Map<AdPlatform, LocalAdUnit> localAdUnits;
    private final boolean bidNotify;
    private final boolean splashShakeButton;



    @Override
    protected AdType getAdType() {
        return AdType.SPLASH;
    }

    @Override
    protected void load() {
        // Picks the mediation request info from the local ad units, builds the slot, and starts an
        // asynchronous load whose callbacks drive everything else in this class.
        SDKLOG.log(TAG, "load");
        MediationSplashRequestInfo mediationSplashRequestInfo = null;
        // Each recognised platform overwrites the previous choice, so with several present the one
        // visited last in the map's iteration order is used. With none present the request info
        // stays null and is passed on as null.
        for (AdPlatform adPlatform : localAdUnits.keySet()) {
            LocalAdUnit localAdUnit = localAdUnits.get(adPlatform);
            SDKLOG.log(TAG, "LocalAdUnit APPID:" + localAdUnit.getAppId());
            SDKLOG.log(TAG, "LocalAdUnit ADUNITID:" + localAdUnit.getAdUnitId());

            if (AdPlatform.PANGLE == adPlatform) {
                mediationSplashRequestInfo = new MediationSplashRequestInfo(
                        "pangle",
                        localAdUnit.getAdUnitId(),
                        localAdUnit.getAppId(),
                        ""
                ) {
                };
            } else if (AdPlatform.GDT == adPlatform) {
                mediationSplashRequestInfo = new MediationSplashRequestInfo(
                        "gdt",
                        localAdUnit.getAdUnitId(),
                        localAdUnit.getAppId(),
                        ""
                ) {
                };
            } else if (AdPlatform.KUAISHOU == adPlatform) {
                mediationSplashRequestInfo = new MediationSplashRequestInfo(
                        "ks",
                        localAdUnit.getAdUnitId(),
                        localAdUnit.getAppId(),
                        ""
                ) {
                };
            }
        }

        // groupAdUnitId, width, height, userId, muted, volume and context are inherited fields;
        // the constructor sets the ones that come from the params before calling load.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(groupAdUnitId)
                .setImageAcceptedSize(width, height)
                .setUserID(userId)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(muted)
                        .setVolume(volume)
                        .setExtraObject("context", context)
                        .setMediationSplashRequestInfo(mediationSplashRequestInfo)
                        .build())
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);

        // Start time for the "time" value on the load success and failure events, e.g. before =
        // 1000 and a failure at 1350 give time = 350 ms.
        final long before = System.currentTimeMillis();
        {
            Map<String, Object> event = getBaseEvent();
            event.put("category", "TTAdNative_loadSplashAd");
            AdTrack.get().track(context, event);
        }

        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                SDKLOG.log(TAG, "TTAdNative_CSJSplashAdListener_onSplashLoadSuccess");
                // Stored on load success so show can already run, even though the show, click and
                // close listeners are only attached later in onSplashRenderSuccess.
                csjSplashAd = ad;
                if (listener != null) {
                    listener.onLoadSuccess(getAdInfo());
                }

                // Measured after the listener call, so the time of onLoadSuccess is included here,
                // unlike the failure path which measures first.
                long time = System.currentTimeMillis() - before;
                Map<String, Object> event = SplashAdImpl.this.getBaseEvent();
                event.put("category", "TTAdNative_CSJSplashAdListener_onSplashLoadSuccess");
                event.put("time", time);
                AdTrack.get().track(context, event);
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                SDKLOG.log(TAG, "TTAdNative_CSJSplashAdListener_onSplashLoadFail message:" + error.getMsg() + " code:" + error.getCode());

                // Taken before notifying the listener, so the listener's own running time is not
                // counted.
                long time = System.currentTimeMillis() - before;

                if (listener != null) {
                    listener.onLoadFailure(getAdError(error));
                }

                Map<String, Object> event = SplashAdImpl.this.getBaseEvent();
                event.put("category", "TTAdNative_CSJSplashAdListener_onSplashLoadFail");
                event.put("time", time);
                AdTrack.get().track(context, event);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                SDKLOG.log(TAG, "TTAdNative_CSJSplashAdListener_onSplashRenderSuccess message:" + getAdInfo().toString());
                // Replaces the ad stored on load success and refreshes the eCPM and load info that
                // getAdInfo reports from now on.
                csjSplashAd = ad;
                setGMAdEcpmInfo(csjSplashAd.getMediationManager().getBestEcpm());
                setGMAdLoadInfo(csjSplashAd.getMediationManager().getAdLoadInfo());

                {
                    Map<String, Object> event = getBaseEvent();
                    event.put("category", "TTAdNative_CSJSplashAdListener_onSplashRenderSuccess");
                    AdTrack.get().track(context, event);
                }

                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        SDKLOG.log(TAG, "CSJSplashAd_SplashAdListener_onSplashAdShow");
                        // Switches from the best bid eCPM recorded at render time to the eCPM of
                        // the ad actually shown.
                        setGMAdEcpmInfo(csjSplashAd.getMediationManager().getShowEcpm());
                        setGMAdLoadInfo(csjSplashAd.getMediationManager().getAdLoadInfo());
                        if (listener != null) {
                            listener.onShow(getAdInfo());
                        }

                        // Defaults to "0" so that Double.valueOf below is not handed null when no
                        // earlier eCPM was stored.
                        if (null == preEcpm) preEcpm = "0";

                        {
                            Map<String, Object> event = SplashAdImpl.this.getBaseEvent();
                            event.put("category", "CSJSplashAd_SplashAdListener_onSplashAdShow");
                            event.put("ad_info", getAdInfo());
                            AdTrack.get().track(context, event);
                        }

                        // Records the show time and a UserAdRecord on an IO thread, keeping
                        // storage work off the SDK callback thread. The source emits no items and
                        // only completes, so the empty consumer never runs.
                        Flowable
                                .create(new FlowableOnSubscribe<Object>() {
                                    @Override
                                    public void subscribe(FlowableEmitter<Object> e) throws Throwable {

                                        CommonData.get().setLatestAdShowTime(AdType.SPLASH);
                                        UserAdRecord userAdRecord = new UserAdRecord();
                                        userAdRecord.setAdType(AdType.SPLASH);
                                        // Stores both the day and the exact millisecond timestamp
                                        // of the show.
                                        userAdRecord.setCreateDate(DateUtils.getDay());
                                        userAdRecord.setCreateTimestamp(System.currentTimeMillis());

                                        userAdRecord.setChildAdUnitId(childAdUnitId);
                                        userAdRecord.setGroupAdUnitId(groupAdUnitId);
                                        userAdRecord.setEcpm(Double.valueOf(preEcpm));
                                        CommonData.get().addAdRecord(userAdRecord);

                                        e.onComplete();
                                    }
                                }, BackpressureStrategy.DROP)
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Consumer<Object>() {
                                    @Override
                                    public void accept(Object o) throws Throwable {

                                    }
                                });
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        SDKLOG.log(TAG, "CSJSplashAd_SplashAdListener_onSplashAdClick");
                        if (listener != null) {
                            listener.onClick(getAdInfo());
                        }

                        {
                            Map<String, Object> event = SplashAdImpl.this.getBaseEvent();
                            event.put("category", "CSJSplashAd_SplashAdListener_onSplashAdClick");
                            event.put("ad_info", getAdInfo());
                            AdTrack.get().track(context, event);
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        // Stored before the listener hears of the close, so code run from onClose
                        // already sees the new close time.
                        CommonData.get().setLatestAdCloseTime(AdType.SPLASH);

                        SDKLOG.log(TAG, "CSJSplashAd_SplashAdListener_onSplashAdClose closeType:" + closeType);
                        if (listener != null) {
                            listener.onClose(getAdInfo());
                        }

                        {
                            Map<String, Object> event = SplashAdImpl.this.getBaseEvent();
                            event.put("category", "CSJSplashAd_SplashAdListener_onSplashAdClose");
                            event.put("ad_info", getAdInfo());
                            AdTrack.get().track(context, event);
                        }
                    }
                });
                // The card callbacks only emit tracking events and are not passed to the
                // SplashAdListener.
                csjSplashAd.setSplashCardListener(new CSJSplashAd.SplashCardListener() {
                    @Override
                    public void onSplashCardReadyToShow(CSJSplashAd ad) {
                        {
                            Map<String, Object> event = SplashAdImpl.this.getBaseEvent();
                            event.put("category", "CSJSplashAd_SplashCardListener_onSplashCardReadyToShow");
                            event.put("ad_info", getAdInfo());
                            AdTrack.get().track(context, event);
                        }
                    }

                    @Override
                    public void onSplashCardClick() {
                        {
                            Map<String, Object> event = SplashAdImpl.this.getBaseEvent();
                            event.put("category", "CSJSplashAd_SplashCardListener_onSplashCardClick");
                            event.put("ad_info", getAdInfo());
                            AdTrack.get().track(context, event);
                        }
                    }

                    @Override
                    public void onSplashCardClose() {
                        {
                            Map<String, Object> event = SplashAdImpl.this.getBaseEvent();
                            event.put("category", "CSJSplashAd_SplashCardListener_onSplashCardClose");
                            event.put("ad_info", getAdInfo());
                            AdTrack.get().track(context, event);
                        }
                    }
                });

                // Routes download callbacks to this object's empty TTAppDownloadListener methods.
                csjSplashAd.setDownloadListener(SplashAdImpl.this); // 注册下载监听器
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
                SDKLOG.log(TAG, "TTAdNative_CSJSplashAdListener_onSplashRenderFail");
                if (listener != null) {
                    listener.onLoadFailure(getAdError(error));
                }

                {
                    Map<String, Object> event = getBaseEvent();
                    event.put("category", "TTAdNative_CSJSplashAdListener_onSplashRenderFail");
                    event.put("ad_error", getAdError(error));
                    AdTrack.get().track(context, event);
                }
            }

        }, timeOut);
    }


    private final int timeOut;
    /**
     * Not final, because setListener may replace it at any time. Every callback reads it again and
     * skips the call while it is null.
     */
    private SplashAdListener listener;

    /**
     * Fields are assigned before load() runs because load reads localAdUnits, timeOut,
     * groupAdUnitId, width and height. Calling load() last means construction itself starts the
     * request.
     */
    public SplashAdImpl(SplashAdParams params) {
        super(params);
        SDKLOG.log(TAG, "SplashAdImpl");
        this.context = params.getContext();
        this.listener = params.getListener();

        this.timeOut = params.getTimeOut();
        // The map is stored as given rather than copied, so later changes to it are seen by load.
        this.localAdUnits = params.getLocalAdUnits();
        this.bidNotify = params.isBidNotify();
        this.splashShakeButton = params.isSplashShakeButton();

        this.groupAdUnitId = params.getAdUnitId();
        this.width = params.getWidth();
        this.height = params.getHeight();

        load();
    }

    @Override
    public boolean isReady() {
        if (csjSplashAd == null) {
            return false;
        }
        MediationSplashManager mediationManager = csjSplashAd.getMediationManager();
        if (null == mediationManager) {
            return false;
        }
        return mediationManager.isReady();
    }

    @Override
    public void show(ViewGroup container) {
        SDKLOG.log(TAG, "show");

        if (csjSplashAd != null) {
            csjSplashAd.showSplashView(container);
        } else {
            SDKLOG.log(TAG, "_CSJSplashAd null");
        }
    }

    @Override
    public void setListener(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void destory() {
        try {
            if (this.csjSplashAd != null) {
                this.csjSplashAd.getMediationManager().destroy();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadActive(long l, long l1, String s, String s1) {

    }

    @Override
    public void onDownloadPaused(long l, long l1, String s, String s1) {

    }

    @Override
    public void onDownloadFailed(long l, long l1, String s, String s1) {

    }

    @Override
    public void onDownloadFinished(long l, String s, String s1) {

    }

    @Override
    public void onInstalled(String s, String s1) {

    }
}
