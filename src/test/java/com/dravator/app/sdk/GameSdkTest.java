/*
 * Runs one rewarded-video reward through AD, GameSdk and the local CoreServer. setUp starts the
 * server and resets CommonData. It then sets the client id, server address, keys and Umeng ids.
 * After that it fetches the common config, signs in with clientAuth, refreshes the token, and
 * stores the auth config and the viewer. The test calls reward with the ANSWER_SUCCESS target and
 * polls until the listener reports. It expects a single RED_ENVELOPE reward of "500".
 */
package com.dravator.app.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.dravator.app.BuildConfig;
import com.dravator.app.graphql.gen.types.GCRewardConfigInfo;
import com.dravator.app.graphql.gen.types.GCRewardResult;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.WXFGException;
import com.dravator.sdk.WXFGConfig;
import com.dravator.sdk.gc.api.GCCoreApi;
import com.dravator.stub.server.CoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GameSdkTest {
    private CoreServer server;

    @Before
    public void setUp() throws Exception {
        server = CoreServer.start(BuildConfig.LOCAL_SERVER_PORT);
        Field instance = CommonData.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // A new CommonData for each test, so no token or config from an earlier test is reused.
        instance.set(null, null);
        // what WApplication.initWSdk and the splash start set before any ad
        CommonData.get().setContext(RuntimeEnvironment.getApplication());
        WXFGConfig.get().setClientId(BuildConfig.CLIENT_ID).addCoreHttp(BuildConfig.CORE_SERVER);
        CommonData.get().setCLIENT_PUBLIC_KEY(BuildConfig.CLIENT_PUBLIC_KEY);
        CommonData.get().setCLIENT_PRIVATE_KEY(BuildConfig.CLIENT_PRIVATE_KEY);
        CommonData.get().setSERVER_PUBLIC_KEY(BuildConfig.SERVER_PUBLIC_KEY);
        CommonData.get().setSERVER_PRIVATE_KEY(BuildConfig.SERVER_PRIVATE_KEY);
        CommonData.get().setUmegOaid("oaid");
        CommonData.get().setUmengId("umid");
        // The common config is fetched before any sign-in. The token is stored and refreshToken is
        // called before the auth config and viewer fetches, in the same order signIn in ApiTest
        // uses.
        CommonData.get().setGCCommonClientConfig(Api.get().getGCCommonClientConfig().getData());
        CommonData.get().setUserToken(Api.get().clientAuth().getData());
        GCCoreApi.get().refreshToken();
        CommonData.get().setGCAuthClientConfig(Api.get().getGCAuthClientConfig().getData());
        CommonData.get().setGCViewer(Api.get().getGCViewer().getData());
    }

    @After
    public void tearDown() {
        // Stops the server even when the test fails, so the next class can bind the port.
        server.stop();
    }

    @Test
    public void rewardedVideoRunsToTheNetworkAndTheServerAndReportsTheReward() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // AD is initialized on a real activity, and GameSdk gets that activity as its context,
        // before reward runs.
        AD.get().init(activity);
        GameSdk.get().setContext(activity);
        GCRewardConfigInfo config = new GCRewardConfigInfo();
        // The ad type, the unit id and the target are all the server and the network get to
        // identify this reward.
        config.setAdType("REWARDED_VIDEO");
        config.setAdUnitId("local_rewarded_video");
        config.setTarget(RewardTarget.ANSWER_SUCCESS);
        // A copy-on-write list, because the listener can be called on io threads while the test
        // thread reads the size.
        List<Object> outcome = new CopyOnWriteArrayList<>();
        GameSdk.get().reward(config, new GameSdk.Listener() {
            @Override
            public void onFailure(WXFGException exception) {
                outcome.add(exception);
            }

            @Override
            public void onSuccess(List<GCRewardResult> rewardResults) {
                outcome.add(rewardResults);
            }
        });
        // the network answers on the main thread, the server reports on io threads
        for (int i = 0; outcome.isEmpty() && i < 500; i++) {
            // Up to 500 rounds of idle plus a 20 ms sleep, which means at least 10 s of sleeping
            // before the loop gives up.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Exactly one call reached the listener: a success or a failure, not both.
        assertEquals(1, outcome.size());
        // If a failure arrived, outcome.get(0) is a WXFGException, and the cast below throws
        // ClassCastException instead of a plain assertion failure.
        @SuppressWarnings("unchecked")
        List<GCRewardResult> rewards = (List<GCRewardResult>) outcome.get(0);
        assertEquals(1, rewards.size());
        // The reward type and value come back as strings.
        assertEquals("RED_ENVELOPE", rewards.get(0).getRewardType());
        assertEquals("500", rewards.get(0).getRewardValue());
    }
}
