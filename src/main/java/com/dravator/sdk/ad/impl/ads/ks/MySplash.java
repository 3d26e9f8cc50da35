/*
 * Adapts a KsAdSDK splash screen ad to the mediation framework's custom splash loader. load runs
 * on a pool thread, keeps the context, parses the slot ID and requests a splash ad. The ad it gets
 * is stored in mSplashAd and reported as loaded, with an eCPM when client bidding. showAd later
 * builds the ad's view on the UI thread, maps its interaction events to mediation splash callbacks
 * and puts the view into the given container. isReadyCondition checks the same stored ad under a
 * 500 ms limit.
 */
package com.dravator.sdk.ad.impl.ads.ks;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.dravator.common.SDKLOG;
import com.dravator.sdk.ad.impl.ads.ThreadUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class MySplash extends MediationCustomSplashLoader {
    private static final String TAG = "TTMediationSDK";
    /**
     * Context saved by the latest load call; showAd uses it to create the ad view.
     */
    private Context mContext;
    /**
     * Splash ad from the latest successful load; it is null until one arrives.
     */
    private KsSplashScreenAd mSplashAd;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // Loading runs on a pool thread, so both fields are written away from the caller's thread.
        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                // The context is saved before the load manager check, so it is kept even when the
                // load then fails.
                mContext = context;
                KsLoadManager loadManager = KsAdSDK.getLoadManager();
                if (loadManager == null) {
                    callLoadFail(-1, "load manager is null");
                    return;
                }
                long posId = 0L;
                try {
                    // A slot ID that does not parse as a long fails the load with code -1 before
                    // any request is made.
                    posId = Long.parseLong(serviceConfig.getADNNetworkSlotId());
                }
                catch (Exception e) {
                    callLoadFail(-1, "代码位ID不合法");
                    return;
                }

                // The scene sets only the slot ID, with no orientation and no reward data, unlike
                // the reward video request.
                KsScene scene = new KsScene.Builder(posId).build();
                SDKLOG.log(TAG, "KsCustomSplashLoader loadSplashScreenAd id:" + posId);
                loadManager.loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        SDKLOG.log(TAG, "KsCustomSplashLoader onError:" + code + "  s:" + msg);
                        callLoadFail(code, msg);
                    }

                    @Override
                    public void onRequestResult(int requestResult) {
                        SDKLOG.log(TAG, "onRequestResult:" + requestResult);
                    }

                    @Override
                    public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
                        Log.e(TAG, "onSplashScreenAdLoad:" + ad);
                        // A null ad leaves mSplashAd as it was, and neither success nor failure is
                        // reported for it.
                        if (ad == null) {
                            return;
                        }
                        mSplashAd = ad;

                        // With client bidding, the eCPM is sent and raised to 0 if it is negative;
                        // other bidding types report success without a price.
                        if (isClientBidding()) {
                            double ecpm = ad.getECPM();
                            if (ecpm < 0) {
                                ecpm = 0;
                            }
                            Log.e(TAG, "ecpm:" + ecpm);
                            callLoadSuccess(ecpm);
                        } else {
                            callLoadSuccess();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void showAd(ViewGroup container) {
        SDKLOG.log(TAG, "showAd");

        // The view is created and the container changed on the UI thread. Nothing is shown when no
        // ad is stored or the container is null.
        ThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                if (mSplashAd != null && container != null) {
                    // The view is built with the application context of the stored context; if no
                    // context was stored, ctx stays null.
                    Context ctx = mContext;
                    if (ctx == null) {
                        ctx = mContext;
                    } else {
                        ctx = mContext.getApplicationContext();
                    }
                    View splashView = mSplashAd.getView(ctx, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            SDKLOG.log(TAG, "KsSplashScreenAd_SplashScreenAdInteractionListener_onAdClicked");
                            callSplashAdClicked();
                        }
                        // Show errors are only logged and produce no mediation callback.
                        @Override
                        public void onAdShowError(int i, String s) {
                            SDKLOG.log(TAG, "KsSplashScreenAd_SplashScreenAdInteractionListener_onAdShowError");
                        }
                        @Override
                        public void onAdShowEnd() {
                            SDKLOG.log(TAG, "KsSplashScreenAd_SplashScreenAdInteractionListener_onAdShowEnd");
                            callSplashAdDismiss();
                        }
                        @Override
                        public void onAdShowStart() {
                            SDKLOG.log(TAG, "KsSplashScreenAd_SplashScreenAdInteractionListener_onAdShowStart");
                            callSplashAdShow();
                        }
                        @Override
                        public void onSkippedAd() {
                            SDKLOG.log(TAG, "KsSplashScreenAd_SplashScreenAdInteractionListener_onSkippedAd");
                            callSplashAdSkip();
                        }
                        @Override
                        public void onDownloadTipsDialogShow() {
                            SDKLOG.log(TAG, "KsSplashScreenAd_SplashScreenAdInteractionListener_onDownloadTipsDialogShow");
                        }
                        @Override
                        public void onDownloadTipsDialogDismiss() {
                            SDKLOG.log(TAG, "KsSplashScreenAd_SplashScreenAdInteractionListener_onDownloadTipsDialogDismiss");
                        }
                        @Override
                        public void onDownloadTipsDialogCancel() {
                            SDKLOG.log(TAG, "KsSplashScreenAd_SplashScreenAdInteractionListener_onDownloadTipsDialogCancel");
                        }
                    });
                    // The view is first removed from any current parent, because Android throws
                    // when a view that already has a parent is added to another ViewGroup.
                    if (splashView != null) {
                        ViewParent parent = splashView.getParent();
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup)parent).removeView(splashView);
                        }

                        // The view fills the container, and anything the container held before is
                        // removed.
                        splashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        container.removeAllViews();
                        container.addView(splashView);
                    }
                }
            }
        });
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Runs the same check as the reward loader: a pool thread tests mSplashAd and isAdEnable,
        // and the caller waits at most 500 ms. A timeout, an exception or a null result yields not
        // ready.
        Future future = ThreadUtils.runOnThreadPool(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() throws Exception {
                if (mSplashAd != null && mSplashAd.isAdEnable()) {
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                } else {
                    return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            }
        });
        try {
            MediationConstant.AdIsReadyStatus status = (MediationConstant.AdIsReadyStatus) future.get(500L, TimeUnit.MILLISECONDS);
            if (status != null) {
                return status;
            } else {
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    /**
     * A mediation bidding type of 1 counts as client bidding; load uses this to decide whether to
     * send an eCPM.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    /**
     * A mediation bidding type of 2 counts as server bidding.
     */
    public boolean isServerBidding() {
        return getBiddingType() == 2;
    }
}
