/*
 * Exercises the ad layer, AD and GameSdk, with no server. @Config(application = Application.class)
 * keeps the app's own Application out, so no app start runs. setUp gives CommonData a fresh
 * instance and a client config with every ad switch on, a native interval of 60 and a
 * rewarded-video interval of 30. It then initializes AD on a plain activity. The tests cover the
 * rewarded-video cooldown after a close, the daily limit refusing a reward, and the splash load,
 * show and close order. They also cover an interstitial-full ad that shows once loaded and a
 * native view hidden during its cooldown.
 */
package com.dravator.app.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dravator.app.graphql.gen.types.GCAdConfig;
import com.dravator.app.graphql.gen.types.GCAuthClientConfig;
import com.dravator.app.graphql.gen.types.GCCommonClientConfig;
import com.dravator.app.graphql.gen.types.GCRewardConfigInfo;
import com.dravator.app.graphql.gen.types.GCRewardResult;
import com.dravator.app.graphql.gen.types.GCUserAdInfo;
import com.dravator.app.graphql.gen.types.GCUserAdStrategy;
import com.dravator.app.graphql.gen.types.GCViewer;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.exception.WXFGException;
import com.dravator.sdk.ad.framework.ad.InterstitialFullAd;
import com.dravator.sdk.ad.framework.ad.SplashAd;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.listener.InterstitialFullAdListenerAdapter;
import com.dravator.sdk.ad.framework.listener.SplashAdListenerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ADTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Clearing the private instance field makes CommonData.get() build a new object, so close
        // times and viewers from earlier tests do not carry over.
        Field instance = CommonData.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        CommonData.get().setContext(RuntimeEnvironment.getApplication());
        GCAdConfig adConfig = new GCAdConfig();
        adConfig.setEnabledAd(true);
        adConfig.setEnabledAdSplash(true);
        adConfig.setEnabledAdRewardedVideo(true);
        adConfig.setEnabledAdInterstitial(true);
        adConfig.setEnabledAdInterstitialFull(true);
        adConfig.setEnabledAdNative(true);
        // The 60 here is the cooldown that hides the second native view in the last test.
        adConfig.setAdNativeIntervals(60);
        // The 30 here is the upper bound checked in rewardedVideoCoolsDownAfterClose.
        adConfig.setAdRewardedVideoIntervals(30);
        GCAuthClientConfig authConfig = new GCAuthClientConfig();
        authConfig.setAdConfig(adConfig);
        CommonData.get().setGCCommonClientConfig(new GCCommonClientConfig());
        CommonData.get().setGCAuthClientConfig(authConfig);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AD.get().init(activity);
        // Runs what init posted to the main looper before any test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardedVideoCoolsDownAfterClose() {
        // With no close recorded yet, no wait is left.
        assertEquals(0, AD.get().getIntervals(AdType.REWARDED_VIDEO));
        CommonData.get().setLatestAdCloseTime(AdType.REWARDED_VIDEO);
        // The result must fall in (0, 30]: a check in the same second as the close can give the
        // full 30, and time passing between the two calls can lower it.
        int left = AD.get().getIntervals(AdType.REWARDED_VIDEO);
        assertTrue("seconds left: " + left, left > 0 && left <= 30);
    }

    @Test
    public void dailyLimitRefusesTheReward() {
        GCUserAdStrategy strategy = new GCUserAdStrategy();
        // The limit is 3 and 2 videos are used, so one more is still allowed.
        strategy.setMaxRewardedVideoTimes(3);
        GCUserAdInfo adInfo = new GCUserAdInfo();
        adInfo.setRewardedVideoTimes(2);
        GCViewer viewer = new GCViewer();
        viewer.setGetGCUserAdStrategy(strategy);
        viewer.setGetGCUserAdInfo(adInfo);
        CommonData.get().setGCViewer(viewer);
        assertFalse(AD.get().isMaxLimtAd(AdType.REWARDED_VIDEO));

        // At 3 of 3 the limit is reached.
        adInfo.setRewardedVideoTimes(3);
        CommonData.get().setGCViewer(viewer);
        assertTrue(AD.get().isMaxLimtAd(AdType.REWARDED_VIDEO));
        List<Integer> codes = new ArrayList<>();
        // The success branch adds 0, so the expected list shows a refusal came and no success did.
        GameSdk.get().reward(new GCRewardConfigInfo(), new GameSdk.Listener() {
            @Override
            public void onFailure(WXFGException exception) {
                codes.add(exception.getCode());
            }

            @Override
            public void onSuccess(List<GCRewardResult> rewardResults) {
                codes.add(0);
            }
        });
        // The check follows reward with no looper run, so the refusal has to arrive before reward
        // returns.
        assertEquals(Arrays.asList(ErrorInfo.AD_TIMES_UPPER_LIMIT.getException().getCode()), codes);
    }

    @Test
    public void splashShowsInItsContainerAndReportsClose() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<String> events = new ArrayList<>();
        // The one-element array lets the listener reach the ad that loadSplash returns, which is
        // assigned only after the listener is built.
        SplashAd[] splashAd = new SplashAd[1];
        splashAd[0] = AD.get().loadSplash(activity, "splash_unit", 1080, 1920, new SplashAdListenerAdapter() {
            @Override
            public void onLoadSuccess(AdInfo adInfo) {
                events.add("load");
                // Shows into the container as soon as the load succeeds.
                splashAd[0].show(container);
            }

            @Override
            public void onShow(AdInfo adInfo) {
                events.add("show");
            }

            @Override
            public void onClose(AdInfo adInfo) {
                events.add("close");
            }

            @Override
            public void onException(WXFGException e) {
                events.add("exception " + e.getCode());
            }
        });
        // Lets the load and the show run, after which the ad view is the container's single child.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());

        // Clicking the ad view closes it; the event list must hold exactly load, show and close,
        // with no exception entry.
        container.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("load", "show", "close"), events);
    }

    @Test
    public void interstitialFullShowsOnceLoaded() {
        List<String> events = new ArrayList<>();
        // The same array holder as in the splash test, so onLoadSuccess can call show on the
        // returned ad.
        InterstitialFullAd[] ad = new InterstitialFullAd[1];
        // as VideoFragment shows it after a run of cancels
        ad[0] = AD.get().loadInterstitialFullAd(activity, "interstitial_full_unit", new InterstitialFullAdListenerAdapter() {
            @Override
            public void onLoadSuccess(AdInfo adInfo) {
                events.add("load");
                ad[0].show(activity);
            }

            @Override
            public void onShow(AdInfo adInfo) {
                events.add("show " + adInfo.getEcpm());
            }

            @Override
            public void onClose(AdInfo adInfo) {
                events.add("close");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Load, show with an ecpm of 1500, and close all happen within one idle, with no user
        // action.
        assertEquals(Arrays.asList("load", "show 1500", "close"), events);
    }

    @Test
    public void nativeAdShowsInItsViewThenCoolsDown() throws Exception {
        CommonData.get().onResume();
        RelativeLayout layout = new RelativeLayout(activity);
        activity.setContentView(layout);
        // The view is read right after enter, so enter has to add it to the layout at once, as
        // child 0.
        GameSdk.get().enter(activity, Activity.class, layout, "native_unit");
        View adView = layout.getChildAt(0);
        // Polls up to 200 rounds of idle plus a 20 ms sleep until a native show time is recorded.
        // The sleep gives work off the main thread time to finish.
        for (int i = 0; CommonData.get().getLatestAdShowTime(AdType.NATIVE) == 0 && i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(CommonData.get().getLatestAdShowTime(AdType.NATIVE) > 0);
        assertEquals(View.VISIBLE, adView.getVisibility());

        // within adNativeIntervals of that show, the next native view stays hidden
        GameSdk.get().enter(activity, Activity.class, layout, "native_unit");
        // The check reads child 0 again and expects the view from the second enter there.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, layout.getChildAt(0).getVisibility());
    }
}
