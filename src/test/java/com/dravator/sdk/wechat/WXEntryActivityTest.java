/*
 * Drives WXEntryActivity's WeChat sign-in from start to finish under Robolectric. Each test first
 * calls the static WXEntryActivity.login with the build's app id and a listener that records into
 * code or error. answerLogin then takes the intent the SDK started toward the WeChat package and
 * has AppRun build WeChat's reply with a chosen error code and auth code. It checks that the reply
 * resolves to WXEntryActivity and launches the activity with it. The @Before step sets app and
 * installs WeChat before any login runs.
 */
package com.dravator.sdk.wechat;

import android.app.Application;
import android.content.Intent;

import com.dravator.app.AppRun;
import com.dravator.app.BuildConfig;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.exception.WXFGException;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The test plays WeChat: its package is installed, and it answers the SDK's requests. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WXEntryActivityTest {
    private static final String WECHAT = "com.tencent.mm";

    private Application app;
    private String code;
    private WXFGException error;
    /**
     * Stores whichever callback fires into code or error, so a test can check that only one side
     * was reached. Both fields start null in every test because JUnit builds a fresh test instance
     * for each test method.
     */
    private final LoginListener listener = new LoginListener() {
        @Override
        public void onSuccess(String c) {
            code = c;
        }

        @Override
        public void onFailure(WXFGException e) {
            error = e;
        }
    };

    @Before
    public void installWeChat() {
        app = RuntimeEnvironment.getApplication();
        AppRun.installWeChat();
    }

    /** Takes the sign-in request the SDK sent to WeChat and answers it through the SDK's channel. */
    private void answerLogin(int errCode, String authCode) {
        // getNextStartedActivity takes the oldest intent started on the application, so the first
        // activity login started must be the WeChat request. If nothing was started, it returns
        // null and getComponent fails.
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(WECHAT, request.getComponent().getPackageName());
        Intent answer = AppRun.answerWeChatLogin(request, errCode, authCode);
        // the manifest routes WeChat's <package>.wxapi.WXEntryActivity to this activity
        assertEquals(WXEntryActivity.class.getName(),
                app.getPackageManager().resolveActivity(answer, 0).activityInfo.targetActivity);
        // The result reaches the listener while the activity is created, so code and error are
        // read only after this line. The activity must already be finishing once it has handled
        // the answer.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, answer).create().get().isFinishing());
    }

    @Test
    public void loginHandsWeChatsCodeToTheListener() {
        WXEntryActivity.login(app, BuildConfig.WECHAT_APPID, listener);
        answerLogin(BaseResp.ErrCode.ERR_OK, "wx-code-1");
        assertEquals("wx-code-1", code);
        assertNull(error);
    }

    @Test
    public void refusedLoginReachesTheListenerAsAuthFailure() {
        WXEntryActivity.login(app, BuildConfig.WECHAT_APPID, listener);
        // The denial is sent with no auth code, and the listener's code field must stay null.
        answerLogin(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        assertNull(code);
        // Codes are compared rather than exception objects, so any WXFGException carrying the
        // WeChat auth-failure code passes.
        assertEquals(ErrorInfo.WECHAT_AUTH_FAILURE.getException().getCode(), error.getCode());
    }
}
