/*
 * Calls Api and GCCoreApi directly against the local CoreServer. setUp starts the server and
 * resets CommonData. It loads the client id, server address, channel, keys and Umeng ids from
 * BuildConfig as the app start does. signIn gets a device token and stores it before any call that
 * needs a user. The tests cover token validity and tampering, a level update that changes the
 * ratio, and server errors mapped to ErrorInfo codes, including after logout and after the server
 * is stopped. They also cover the cold-start calls and a withdrawal of the new-user reward to a
 * bound WeChat account.
 */
package com.dravator.app.sdk.gcapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dravator.app.BuildConfig;
import com.dravator.app.graphql.gen.types.GCAnswerTransferResult;
import com.dravator.app.graphql.gen.types.GCAnswerUserInfo;
import com.dravator.app.graphql.gen.types.GCPayFlowStatus;
import com.dravator.app.graphql.gen.types.GCUpdateCategory;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.utils.JWTUtils;
import com.dravator.sdk.WXFGConfig;
import com.dravator.sdk.gc.api.GCCoreApi;
import com.dravator.stub.server.CoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiTest {
    private CoreServer server;

    @Before
    public void setUp() throws Exception {
        server = CoreServer.start(BuildConfig.LOCAL_SERVER_PORT);
        Field instance = CommonData.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // what WApplication.initWSdk takes from BuildConfig
        CommonData.get().setContext(RuntimeEnvironment.getApplication());
        WXFGConfig.get().setClientId(BuildConfig.CLIENT_ID).addCoreHttp(BuildConfig.CORE_SERVER);
        CommonData.get().setDefaultChannelId(BuildConfig.CHANNEL_ID);
        CommonData.get().setCLIENT_PUBLIC_KEY(BuildConfig.CLIENT_PUBLIC_KEY);
        CommonData.get().setCLIENT_PRIVATE_KEY(BuildConfig.CLIENT_PRIVATE_KEY);
        CommonData.get().setSERVER_PUBLIC_KEY(BuildConfig.SERVER_PUBLIC_KEY);
        CommonData.get().setSERVER_PRIVATE_KEY(BuildConfig.SERVER_PRIVATE_KEY);
        // the ids the SDK start fills in; without them clientAuth asks Umeng first
        CommonData.get().setUmegOaid("oaid");
        CommonData.get().setUmengId("umid");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Device login, stored as SplashActivity stores it. */
    private static String signIn() {
        // clientAuth returns the token. It is stored and then picked up by refreshToken, so later
        // calls go out signed in.
        String token = Api.get().clientAuth().getData();
        CommonData.get().setUserToken(token);
        GCCoreApi.get().refreshToken();
        return token;
    }

    @Test
    public void deviceAuthGivesATokenThatTokenCheckAccepts() {
        String token = signIn();
        // The token is checked twice: JWTUtils validates it locally, and checkToken asks the
        // server.
        assertTrue(new JWTUtils(token).valid());
        assertTrue(Api.get().checkToken(token));
        // Cutting the last two characters damages the token's signature part, so the server must
        // reject it.
        assertFalse(Api.get().checkToken(token.substring(0, token.length() - 2)));
    }

    @Test
    public void levelUpdateChangesTheEncryptedUserInfo() {
        signIn();
        GCAnswerUserInfo before = Api.get().getGCAnswerUserInfo().getData();
        // A new user starts with a ratio of 100.
        assertEquals(100, before.getRatio().intValue());
        // After the update to level 8, a fresh read shows level 8 and a ratio of 120.
        assertTrue(Api.get().updateGCAnswerLevel(8).getData().getSuccess());
        GCAnswerUserInfo after = Api.get().getGCAnswerUserInfo().getData();
        assertEquals(8, after.getLevel().intValue());
        assertEquals(120, after.getRatio().intValue());
    }

    @Test
    public void serverErrorsReachTheCallerAsTheirErrorInfo() {
        String token = signIn();
        // After logout the same token gets USER_LOG_OUT from user info and is rejected by
        // checkToken.
        assertTrue(Api.get().createGCIdiomLogOut().getData());
        assertEquals(ErrorInfo.USER_LOG_OUT.getException().getCode(),
                Api.get().getGCAnswerUserInfo().getException().getCode());
        assertFalse(Api.get().checkToken(token));

        // With the server down, the call fails with REQUEST_FAILURE rather than throwing.
        server.stop();
        assertEquals(ErrorInfo.REQUEST_FAILURE.getException().getCode(),
                Api.get().getGCViewer().getException().getCode());
    }

    @Test
    public void coldStartCallsGetTheirAnswers() {
        // The update and common-config calls run before signIn, so they work without a user token.
        // The updateCategory field on the server switches the answer between calls.
        assertEquals(GCUpdateCategory.NO_UPDATE, Api.get().getGCClientUpdate().getData().getUpdateCategory());
        server.updateCategory = "FORCE_UPDATE";
        assertEquals(GCUpdateCategory.FORCE_UPDATE, Api.get().getGCClientUpdate().getData().getUpdateCategory());
        assertTrue(Api.get().getGCCommonClientConfig().getData().getApiEncryption());
        String token = signIn();
        assertTrue(Api.get().getGCAuthClientConfig().getData().getAdConfig().getEnabledAd());
        // The server returns an empty ad unit flow.
        assertTrue(GCCoreApi.get().getAdUnitFlow().getData().isEmpty());
        // The viewer's user id matches the one inside the token.
        assertEquals(new JWTUtils(token).getUserId(), Api.get().getGCViewer().getData().getUserId());
        assertTrue(Api.get().getGCIdiomAppConfig().getData().getEnabledCommercialize());
    }

    @Test
    public void withdrawalPaysTheWholeBalanceToTheBoundWeChat() {
        signIn();
        // The new-user reward comes back with a value of "3000".
        assertEquals("3000", Api.get().receiveGCAnswerNewUserReward().getData().get(0).getRewardValue());
        Map<String, String> request = new HashMap<>();
        request.put("pay_platform", "WECHAT");
        // An empty open_id is refused with REQUEST_INVALID before any WeChat account is bound.
        request.put("open_id", "");
        assertEquals(ErrorInfo.REQUEST_INVALID.getException().getCode(),
                Api.get().createGCAnswerTransfer(request).getException().getCode());

        // Binding with a code makes the viewer carry a WeChat openid, which the retried request
        // uses.
        assertTrue(Api.get().wechatBind("wx-code").getData());
        request.put("open_id", Api.get().getGCViewer().getData().getGetGCWeChatInfo().getOpenid());
        GCAnswerTransferResult result = Api.get().createGCAnswerTransfer(request).getData();
        // The transfer succeeds with an amount of 30. The record shows "0.30", and the balance
        // afterwards is 0.
        assertEquals(GCPayFlowStatus.SUCCESS, result.getFlowStatus());
        assertEquals(30, result.getAmount().intValue());
        assertEquals("0.30", Api.get().getGCIdiomTransferRecord("COIN", 10, 0).getData().get(0).getShowAmount());
        assertEquals(0, Api.get().getGCAnswerUserInfo().getData().getAmount().intValue());
    }
}
