/*
 * Gives callers one shared entry point to the ad framework by forwarding each IAdFramework call to
 * an implementation loaded by class name through reflection. get() lazily builds the single
 * instance, and its constructor tries once to create the implementation; if that fails, the
 * delegate stays null for the life of the process. Every method checks the delegate first and,
 * when it is missing, logs an error and returns a neutral result: nothing for void calls, false
 * for isInit and null for each load method, so callers must handle a null ad.
 */
package com.dravator.sdk.ad.framework.client;

import android.util.Log;

import com.dravator.common.SDKLOG;
import com.dravator.sdk.ad.framework.IAdFramework;
import com.dravator.sdk.ad.framework.ad.BannerAd;
import com.dravator.sdk.ad.framework.ad.FullScreenVideoAd;
import com.dravator.sdk.ad.framework.ad.InterstitialAd;
import com.dravator.sdk.ad.framework.ad.InterstitialFullAd;
import com.dravator.sdk.ad.framework.ad.NativeAd;
import com.dravator.sdk.ad.framework.ad.RewardedVideoAd;
import com.dravator.sdk.ad.framework.ad.SplashAd;
import com.dravator.sdk.ad.framework.params.BannerAdParams;
import com.dravator.sdk.ad.framework.params.FullScreenVideoAdParams;
import com.dravator.sdk.ad.framework.params.InitAdParams;
import com.dravator.sdk.ad.framework.params.InterstitialAdParams;
import com.dravator.sdk.ad.framework.params.InterstitialFullAdParams;
import com.dravator.sdk.ad.framework.params.NativeAdParams;
import com.dravator.sdk.ad.framework.params.RewardedVideoAdParams;
import com.dravator.sdk.ad.framework.params.SplashAdParams;
import com.dravator.sdk.ad.framework.track.ITrack;

public final class AdClient implements IAdFramework {
    private final static String TAG = "WXFGAdClient::Java";
    /**
     * Fully qualified name of the implementation class; it must be on the classpath, implement
     * IAdFramework and have a public no-argument constructor, or construction fails and the client
     * runs with no delegate.
     */
    private final static String IMPL = "com.dravator.sdk.ad.impl.ADImpl";

    /**
     * 单例模式
     */
    private static volatile AdClient instance;

    /**
     * The whole method is synchronized, so concurrent first calls cannot build two clients and run
     * the reflective load twice.
     */
    public static synchronized AdClient get() {
        if (instance == null) {
            instance = new AdClient();
        }
        return instance;
    }

    private AdClient() {
        try {
            // Any failure here, such as a missing class, a throwing constructor or a type that is
            // not an IAdFramework, is caught and logged, leaving ad null.
            ad = (IAdFramework) Class.forName(IMPL).newInstance();
        } catch (Exception e) {
            SDKLOG.printStackTrace(e);
        }
    }

    /**
     * Set only in the constructor; null means the implementation could not be loaded, which every
     * method below checks before delegating.
     */
    private IAdFramework ad;

    @Override
    public void addTrackListener(ITrack track) {
        if (ad == null) {
            Log.e(TAG, "ad framework not impl");
            return;
        }
        // Only track registration catches exceptions thrown by the delegate; the other methods let
        // them reach the caller.
        try {
            ad.addTrackListener(track);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init(InitAdParams params) {
        if (ad == null) {
            Log.e(TAG, "ad framework not impl");
            return;
        }
        ad.init(params);
    }

    @Override
    public void updateConfig() {
        if (ad == null) {
            Log.e(TAG, "ad framework not impl");
            return;
        }
        ad.updateConfig();
    }

    @Override
    public boolean isInit() {
        if (ad == null) {
            Log.e(TAG, "ad framework not impl");
            return false;
        }
        // Returns false both when the framework is absent and when the implementation reports it
        // is not initialised.
        return ad.isInit();
    }

    @Override
    public SplashAd loadSplashAd(SplashAdParams params) {
        if (ad == null) {
            Log.e(TAG, "ad framework not impl");
            return null;
        }
        return ad.loadSplashAd(params);
    }

    @Override
    public InterstitialAd loadInterstitialAd(InterstitialAdParams params) {
        if (ad == null) {
            Log.e(TAG, "ad framework not impl");
            return null;
        }
        return ad.loadInterstitialAd(params);
    }

    @Override
    public FullScreenVideoAd loadFullScreenVideoAd(FullScreenVideoAdParams params) {
        if (ad == null) {
            Log.e(TAG, "ad framework not impl");
            return null;
        }
        return ad.loadFullScreenVideoAd(params);
    }

    @Override
    public RewardedVideoAd loadRewardedVideoAd(RewardedVideoAdParams params) {
        if (ad == null) {
            Log.e(TAG, "ad framework not impl");
            return null;
        }
        return ad.loadRewardedVideoAd(params);
    }

    @Override
    public NativeAd loadNativeAd(NativeAdParams params) {
        if (ad == null) {
            Log.e(TAG, "ad framework not impl");
            return null;
        }
        return ad.loadNativeAd(params);
    }

    @Override
    public BannerAd loadBannerAd(BannerAdParams params) {
        if (ad == null) {
            Log.e(TAG, "ad framework not impl");
            return null;
        }
        return ad.loadBannerAd(params);
    }

    @Override
    public InterstitialFullAd loadInterstitialFullAd(InterstitialFullAdParams params) {
        if (ad == null) {
            Log.e(TAG, "ad framework not impl");
            return null;
        }
        return ad.loadInterstitialFullAd(params);
    }
}
