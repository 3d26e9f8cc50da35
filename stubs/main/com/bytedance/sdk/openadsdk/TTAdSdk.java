/*
 * Stand-in for the ad network SDK (CSJ / GroMore mediation): the network is not rebuilt, this
 * keeps only the members the app calls so that its ad code runs.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo;

import java.util.List;

/**
 * init keeps the config; start succeeds (on the main thread) once init has been called.
 */
public final class TTAdSdk {
    private static volatile TTAdConfig config;
    private static volatile boolean initSuccess;
    private static final TTAdManager adManager = new TTAdManager();
    private static final MediationManager mediationManager = new MediationManager();

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(final Callback callback) {
        if (config == null) {
            StandInAd.post(() -> callback.fail(4000, "init not called"));
            return;
        }
        initSuccess = true;
        StandInAd.post(callback::success);
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
        if (adConfig != null && config != null) {
            config = adConfig;
        }
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    public static MediationManager getMediationManager() {
        return mediationManager;
    }

    /**
     * Preloading fills the network's own cache; the stand-in keeps none, so a later load answers
     * as usual.
     */
    public static final class MediationManager {
        public void preload(Activity activity, List<IMediationPreloadRequestInfo> infos, int parallelNum, int requestIntervalS) {
        }
    }
}
