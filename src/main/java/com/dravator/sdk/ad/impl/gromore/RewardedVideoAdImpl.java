/*
 * Wraps a mediation SDK rewarded video behind the RewardedVideoAd interface. The constructor
 * copies the request parameters and starts load() at once, and the load callback stores the
 * returned ad, which isReady, show and destory then act on. Each SDK callback is passed to the
 * optional RewardedVideoListener and logged as an AdTrack event carrying its category and the base
 * event fields. Playback callbacks also keep a per-show UserAdRecord in CommonData: the record is
 * created on an IO thread when the ad shows, then updated for click, close and reward by looking
 * it up through adTrackingId.
 */
package com.dravator.sdk.ad.impl.gromore;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.dravator.app.sdk.LocalKeyBehaviorsEvent;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.types.UserAdRecord;
import com.dravator.common.utils.DateUtils;
import com.dravator.sdk.ad.framework.ad.RewardedVideoAd;
import com.dravator.sdk.ad.framework.adinfo.AdOrientation;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.adinfo.RewardItem;
import com.dravator.sdk.ad.framework.listener.RewardedVideoListener;
import com.dravator.sdk.ad.framework.params.RewardedVideoAdParams;
import com.dravator.sdk.ad.framework.track.AdTrack;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Also serves as the download listener it registers on each loaded ad; those download callbacks at
 * the end do nothing.
 */
public class RewardedVideoAdImpl extends BaseImpl implements RewardedVideoAd , TTAppDownloadListener {

    private static final String TAG = "RewardedVideoAdImpl";

    /**
     * Passed straight to the mediation slot's setBidNotify and fixed for the life of the instance.
     */
    private final boolean bidNotify;
    /**
     * Requested reward name and amount sent with the slot; the reward that reaches the listener
     * comes from the SDK callback arguments and is not checked against these.
     */
    private final String rewardType;
    private final int rewardValue;
    /**
     * Only HORIZONTAL changes the slot; any other value, null included, requests portrait.
     */
    private final AdOrientation orientation;
    private final float volume;
    /**
     * Not final so setListener can replace it; every callback checks it for null, so running with
     * no listener is allowed.
     */
    private RewardedVideoListener listener;
    /**
     * Null until onRewardVideoAdLoad delivers an ad, and null again after destory; isReady and
     * show test it first.
     */
    private TTRewardVideoAd rewardVideoAd;

    /**
     * Every field that load() reads must be assigned before the last line, which sends the request
     * immediately; a listener set later through setListener can miss load callbacks that have
     * already fired.
     */
    public RewardedVideoAdImpl(RewardedVideoAdParams params) {
        super(params);
        SDKLOG.log(TAG, "RewardedVideoAdImpl");
        this.context = params.getContext();
        this.width = params.getWidth();
        this.height = params.getHeight();
        this.extras = params.getExtras();
        this.rewardType = params.getRewardType();
        this.rewardValue = params.getRewardValue();
        this.orientation = params.getOrientation();
        this.volume = params.getVolume();
        this.listener = params.getListener();
        // The group ad unit id becomes the slot code id and is also stored on each UserAdRecord.
        this.groupAdUnitId = params.getAdUnitId();
        this.bidNotify = params.isBidNotify();
        load();
    }

    @Override
    public boolean isReady() {
        // Ready needs both a loaded ad and its mediation manager; if either is missing the result
        // is false instead of an exception.
        if (rewardVideoAd == null) {
            return false;
        }
        MediationRewardManager mediationRewardManager = rewardVideoAd.getMediationManager();
        if (mediationRewardManager == null){
            return false;
        }
        return mediationRewardManager.isReady();
    }

    @Override
    public void show(Context context) {
        SDKLOG.log(TAG, "show");
        if (rewardVideoAd != null) {
            // The SDK show call takes an Activity, so a plain Context reports CONTEXT_NOT_ACTIVITY
            // to the listener and shows nothing.
            if (!(context instanceof Activity)) {
                if (listener != null) {
                    listener.onException(ErrorInfo.CONTEXT_NOT_ACTIVITY.getException());
                }
                return;
            }
            SDKLOG.log(TAG, "showRewardVideoAd");
            rewardVideoAd.showRewardVideoAd((Activity) context);
            {
                // Tracked after the show request, so it records the attempt; the actual display is
                // reported separately through onAdShow.
                Map<String, Object> event = getBaseEvent();
                event.put("category", "RewardedVideoAdImpl_show");
                AdTrack.get().track(context, event);
            }
        } else {
            // Showing before a successful load, or after destory, only logs; the listener is not
            // told.
            SDKLOG.log(TAG, "_TTRewardVideoAd null");
        }
    }

    @Override
    public void setListener(RewardedVideoListener listener) {
        this.listener = listener;
    }

    @Override
    protected void load() {
        SDKLOG.log(TAG, "load");
        // A new native loader is built from the stored context on each load call.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);

        // 2 = 横屏, 1 = 竖屏
        int orientation = (AdOrientation.HORIZONTAL == this.orientation) ? 2 : 1;

        //使用Gromore的mediationAdSlot
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(groupAdUnitId)
                .setImageAcceptedSize(width, height)                                    // 设置原生渲染时的广告宽高
                //用户唯一标识
                .setUserID(userId)

                .setOrientation(orientation)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(muted)
                        .setVolume(volume)
                        .setExtraObject("pangle", getCustomData())
                        .setExtraObject("gdt", getCustomData())
                        .setExtraObject("ks", getCustomData())
                        .setExtraObject("baidu", getCustomData())
                        .setExtraObject("context", context)
                        .setBidNotify(bidNotify)

                        .setScenarioId(target)
                        .setRewardName(rewardType)
                        .setRewardAmount(rewardValue)
                        .build())
                .build();

        {
            // The request event is tracked before loading so it can be paired with the onError,
            // cached or load event that follows, each of which carries the elapsed milliseconds
            // since start.
            Map<String, Object> event = getBaseEvent();
            event.put("category", "TTAdNative_loadRewardVideoAd");
            AdTrack.get().track(context, event);
        }
        // Example: a request at 1000 ms and onRewardVideoAdLoad at 1800 ms give a time of 800.
        final long start = System.currentTimeMillis();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The code and message are mapped through getAdError for the listener; no ad is
                // stored, so isReady stays false.
                long time = System.currentTimeMillis() - start;
                SDKLOG.log(TAG, "TTAdNative_RewardVideoAdListener_onError code:" + code + " message:" + message);
                if (listener != null) {
                    listener.onLoadFailure(getAdError(code, message));
                }
                {
                    Map<String, Object> event = getBaseEvent();
                    event.put("category", "TTAdNative_RewardVideoAdListener_onError");
                    event.put("time", time);
                    AdTrack.get().track(context, event);
                }
            }

            @Override
            public void onRewardVideoCached() {
                SDKLOG.log(TAG, "TTAdNative_RewardVideoAdListener_onRewardVideoCached");
                // This overload only sets loadSuccess and notifies onCache; unlike the overload
                // that takes the ad, it neither sets cache nor tracks an event.
                loadSuccess = true;
                if (listener != null) {
                    listener.onCache(getAdInfo());
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // cache marks the video as cached; the ad argument is not stored here, because
                // rewardVideoAd is assigned in onRewardVideoAdLoad.
                cache = true;
                SDKLOG.log(TAG, "TTAdNative_RewardVideoAdListener_onRewardVideoCached");
                loadSuccess = true;
                long time = System.currentTimeMillis() - start;
                {
                    Map<String, Object> event = getBaseEvent();
                    event.put("category", "TTAdNative_RewardVideoAdListener_onRewardVideoCached");
                    event.put("time", time);
                    AdTrack.get().track(context, event);
                }
                if (listener != null) {
                    listener.onCache(getAdInfo());
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                SDKLOG.log(TAG, "TTAdNative_RewardVideoAdListener_onRewardVideoAdLoad");
                loadSuccess = true;
                long time = System.currentTimeMillis() - start;
                SDKLOG.log(TAG, "onRewardVideoAdLoad time : " + time);
                // The ad is stored first so isReady, show and destory can see it. The listener is
                // told only at the end of this method, after the interaction listener is attached,
                // so a listener that shows at once still gets every playback callback.
                rewardVideoAd = ad;
                // Load-time pricing uses the best eCPM; onAdShow later replaces it with the eCPM
                // of the ad actually shown.
                setGMAdEcpmInfo(ad.getMediationManager().getBestEcpm());
                setGMAdLoadInfo(ad.getMediationManager().getAdLoadInfo());
                {
                    Map<String, Object> event = getBaseEvent();
                    event.put("category", "TTAdNative_RewardVideoAdListener_onRewardVideoAdLoad");
                    event.put("time", time);
                    AdTrack.get().track(context, event);
                }
                // Registers this object for download progress; its download callbacks are empty.
                rewardVideoAd.setDownloadListener(RewardedVideoAdImpl.this);
                //监听广告生命周期
                rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        SDKLOG.log(TAG, "TTRewardVideoAd_RewardAdInteractionListener_onAdShow");
                        // Refreshes the load info and switches to the show eCPM before ad info is
                        // built for the listener and the events.
                        setGMAdLoadInfo(rewardVideoAd.getMediationManager().getAdLoadInfo());
                        setGMAdEcpmInfo(rewardVideoAd.getMediationManager().getShowEcpm());
                        // preEcpm is parsed with Double.valueOf when the record is built, so a
                        // missing value is recorded as 0.
                        if (preEcpm == null) {
                            preEcpm = "0";
                        }
                        if (listener != null) {
                            // onShow receives ad info built after the eCPM update above.
                            listener.onShow(getAdInfo());
                        }
                        {
                            Map<String, Object> event = getBaseEvent();
                            event.put("category", "TTRewardVideoAd_RewardAdInteractionListener_onAdShow");
                            event.put("ad_info", getAdInfo());
                            AdTrack.get().track(context, event);
                        }
                        {
                            // A second copy of the show event goes to the local key-behaviour
                            // tracker under its own category.
                            Map<String, Object> event = getBaseEvent();
                            event.put("category", "w_rewarded_video_show");
                            LocalKeyBehaviorsEvent.track(event);
                        }
                        // Stores the show on an IO thread so the storage writes stay off the
                        // callback thread. The emitter completes without emitting anything, so the
                        // empty Consumer is never called and the backpressure strategy has nothing
                        // to drop.
                        Flowable.create(new FlowableOnSubscribe<Object>() {
                            @Override
                            public void subscribe(FlowableEmitter<Object> emitter) throws Throwable {
                                // The show time and the new record are written together; the
                                // click, close and reward callbacks later find this record by
                                // adTrackingId.
                                CommonData.get().setLatestAdShowTime(AdType.REWARDED_VIDEO);
                                UserAdRecord userAdRecord = new UserAdRecord();
                                userAdRecord.setAdTrackingId(adTrackingId);
                                userAdRecord.setAdType(AdType.REWARDED_VIDEO);
                                // Stores both the day from DateUtils and the exact millisecond
                                // timestamp.
                                userAdRecord.setCreateDate(DateUtils.getDay());
                                userAdRecord.setCreateTimestamp(System.currentTimeMillis());
                                userAdRecord.setChildAdUnitId(childAdUnitId);
                                userAdRecord.setGroupAdUnitId(groupAdUnitId);
                                // Parses the string eCPM defaulted above; for example "0" becomes
                                // 0.0.
                                userAdRecord.setEcpm(Double.valueOf(preEcpm));
                                CommonData.get().addAdRecord(userAdRecord);
                                emitter.onComplete();
                            }
                        }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Throwable {
                            }
                        });
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        SDKLOG.log(TAG, "TTRewardVideoAd_RewardAdInteractionListener_onAdVideoBarClick");
                        {
                            Map<String, Object> event = getBaseEvent();
                            event.put("category", "TTRewardVideoAd_RewardAdInteractionListener_onAdVideoBarClick");
                            event.put("ad_info", getAdInfo());
                            AdTrack.get().track(context, event);
                        }
                        if (listener != null) {
                            listener.onClick(getAdInfo());
                        }
                        try {
                            // The record is added asynchronously in onAdShow, so this lookup can
                            // return null, and then only refreshUserAdRecord runs. Exceptions here
                            // are caught and ignored, and the listener has already been told of
                            // the click.
                            UserAdRecord record = CommonData.get().getUserAdRecord(adTrackingId);
                            if (record != null) {
                                record.setClick(true);
                                record.setClickTimestamp(System.currentTimeMillis());
                            }
                            CommonData.get().refreshUserAdRecord();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAdClose() {
                        // The latest close time is saved before anything else, and the listener
                        // hears onClose only after the record has been marked closed.
                        CommonData.get().setLatestAdCloseTime(AdType.REWARDED_VIDEO);
                        SDKLOG.log(TAG, "TTRewardVideoAd_RewardAdInteractionListener_onAdClose");
                        {
                            Map<String, Object> event = getBaseEvent();
                            event.put("category", "TTRewardVideoAd_RewardAdInteractionListener_onAdClose");
                            event.put("ad_info", getAdInfo());
                            AdTrack.get().track(context, event);
                        }
                        try {
                            UserAdRecord record = CommonData.get().getUserAdRecord(adTrackingId);
                            if (record != null) {
                                record.setClose(true);
                                record.setCloseTimestamp(System.currentTimeMillis());
                            }
                            CommonData.get().refreshUserAdRecord();
                        } catch (Exception e) {
                        }
                        if (listener != null) {
                            listener.onClose(getAdInfo());
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        SDKLOG.log(TAG, "TTRewardVideoAd_RewardAdInteractionListener_onVideoComplete");
                        if (listener != null) {
                            // Completion is passed on and tracked only; the UserAdRecord is not
                            // touched.
                            listener.onVideoComplete(getAdInfo());
                        }
                        {
                            Map<String, Object> event = getBaseEvent();
                            event.put("category", "TTRewardVideoAd_RewardAdInteractionListener_onVideoComplete");
                            event.put("ad_info", getAdInfo());
                            AdTrack.get().track(context, event);
                        }
                    }

                    @Override
                    public void onVideoError() {
                        SDKLOG.log(TAG, "TTRewardVideoAd_RewardAdInteractionListener_onVideoError");
                        if (listener != null) {
                            // Playback errors go to the listener and the tracker; the record is
                            // left as it is.
                            listener.onVideoError(getAdInfo());
                        }
                        {
                            Map<String, Object> event = getBaseEvent();
                            event.put("category", "TTRewardVideoAd_RewardAdInteractionListener_onVideoError");
                            event.put("ad_info", getAdInfo());
                            AdTrack.get().track(context, event);
                        }
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorInfo, String errorMsg) {
                        SDKLOG.log(TAG, "TTRewardVideoAd_RewardAdInteractionListener_onRewardVerify");
                        if (listener != null) {
                            // Reward details come from the callback arguments: errorInfo becomes
                            // the code, and rewardName and rewardAmount the reward, not the
                            // requested rewardType and rewardValue.
                            listener.onRewardVerify(getAdInfo(), RewardItem.builder()
                                    .setVerify(rewardVerify)
                                    .setRewardType(rewardName)
                                    .setRewardValue(rewardAmount)
                                    .setCode(errorInfo)
                                    .setMessage(errorMsg)
                                    .build());
                        }
                        {
                            // Uses the same category as onRewardArrived, so both reward paths show
                            // up as one event type.
                            Map<String, Object> event = getBaseEvent();
                            event.put("category", "TTRewardVideoAd_RewardAdInteractionListener_onRewardVerify");
                            event.put("ad_info", getAdInfo());
                            event.put("reward_verify", rewardVerify);
                            event.put("error_code", errorInfo);
                            event.put("error_msg", errorMsg);
                            AdTrack.get().track(context, event);
                        }
                        try {
                            UserAdRecord record = CommonData.get().getUserAdRecord(adTrackingId);
                            if (record != null) {
                                // The record keeps the validity flag and the code; the reward
                                // amount is not stored.
                                record.setRewardValid(rewardVerify);
                                record.setRewardVerifyCallback(true);
                                record.setRewardVerifyCode(errorInfo);
                            }
                            CommonData.get().refreshUserAdRecord();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean rewardVerify, int rewardType, Bundle bundle) {
                        SDKLOG.log(TAG, "TTRewardVideoAd_RewardAdInteractionListener_onRewardArrived");
                        // Android Bundle getters return 0, null or 0f for keys that are absent, so
                        // missing fields reach the listener as those defaults.
                        int errorCode = bundle.getInt("reward_extra_key_error_code");
                        String errorMsg = bundle.getString("reward_extra_key_error_msg");
                        String rewardName = bundle.getString("reward_extra_key_reward_name");
                        int rewardAmount = bundle.getInt("reward_extra_key_reward_amount");
                        float rewardPropose = bundle.getFloat("reward_extra_key_reward_propose");
                        // Copies the bundle values under their own keys so the listener can also
                        // read the proposal value, which is not otherwise passed into the
                        // RewardItem.
                        Map<String, Object> customData = new HashMap<>();
                        customData.put("reward_extra_key_error_code", errorCode);
                        customData.put("reward_extra_key_error_msg", errorMsg);
                        customData.put("reward_extra_key_reward_name", rewardName);
                        customData.put("reward_extra_key_reward_amount", rewardAmount);
                        customData.put("reward_extra_key_reward_propose", rewardPropose);

                        // Here the record is updated before the listener call, the reverse of the
                        // order in onRewardVerify.
                        try {
                            UserAdRecord record = CommonData.get().getUserAdRecord(adTrackingId);
                            if (record != null) {
                                record.setRewardValid(rewardVerify);
                                record.setRewardVerifyCallback(true);
                                record.setRewardVerifyCode(errorCode);
                            }
                            CommonData.get().refreshUserAdRecord();
                        } catch (Exception e) {
                        }

                        if (listener != null) {
                            // Forwards to the same listener method as onRewardVerify; only this
                            // path adds customData.
                            listener.onRewardVerify(getAdInfo(), RewardItem.builder()
                                    .setCode(errorCode)
                                    .setMessage(errorMsg)
                                    .setRewardValue(rewardAmount)
                                    .setRewardType(rewardName)
                                    .setVerify(rewardVerify)
                                    .setCustomData(customData)
                                    .build());
                        }
                        {
                            Map<String, Object> event = getBaseEvent();
                            event.put("category", "TTRewardVideoAd_RewardAdInteractionListener_onRewardVerify");
                            event.put("ad_info", getAdInfo());
                            event.put("reward_verify", rewardVerify);
                            event.put("error_code", errorCode);
                            event.put("error_msg", errorMsg);
                            AdTrack.get().track(context, event);
                        }
                        // Only this reward path counts the verification against the group ad unit;
                        // onRewardVerify does not call it.
                        CommonData.get().addRewardedVideoRewardVerify(groupAdUnitId);
                    }

                    @Override
                    public void onSkippedVideo() {
                        SDKLOG.log(TAG, "TTRewardVideoAd_RewardAdInteractionListener_onSkippedVideo");
                        // A skip is reported to the listener and the tracker only; the
                        // UserAdRecord is not updated.
                        if (listener != null) {
                            listener.onSkip(getAdInfo());
                        }
                        {
                            Map<String, Object> event = getBaseEvent();
                            event.put("category", "TTRewardVideoAd_RewardAdInteractionListener_onSkippedVideo");
                            event.put("ad_info", getAdInfo());
                            AdTrack.get().track(context, event);
                        }
                    }
                });
                // Only this callback reports onLoadSuccess; the cached callbacks report onCache
                // instead.
                if (listener != null) {
                    SDKLOG.log(TAG, "exec onLoadSuccess");
                    listener.onLoadSuccess(getAdInfo());
                }
            }

        });
    }

    @Override
    public void destory() {
        if (rewardVideoAd != null) {
            // Destroys the mediation manager and clears the reference, so afterwards isReady
            // returns false and show only logs; a second call does nothing.
            rewardVideoAd.getMediationManager().destroy();
            rewardVideoAd = null;
        }
    }

    @Override
    protected AdType getAdType() {
        return AdType.REWARDED_VIDEO;
    }

    /**
     * Download callbacks arrive here because onRewardVideoAdLoad registers this object as the ad's
     * download listener; all six are no-ops.
     */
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
