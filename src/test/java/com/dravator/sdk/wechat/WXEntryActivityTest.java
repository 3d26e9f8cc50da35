package com.dravator.sdk.wechat;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.dravator.app.BuildConfig;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.exception.WXFGException;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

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
        PackageInfo wx = new PackageInfo();
        wx.packageName = WECHAT;
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = WECHAT;
        wx.applicationInfo.metaData = new Bundle();
        wx.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SDK_INT);
        shadowOf(app.getPackageManager()).installPackage(wx);
    }

    /** Takes the sign-in request the SDK sent to WeChat and answers it through the SDK's channel. */
    private void answerLogin(int errCode, String authCode) {
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(WECHAT, request.getComponent().getPackageName());
        SendAuth.Req req = new SendAuth.Req(request.getExtras());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = authCode;
        resp.state = req.state;
        resp.transaction = req.transaction;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + MMessageActV2.DEFAULT_ENTRY_CLASS_NAME;
        args.content = "weixin://sendresp?appid=" + BuildConfig.WECHAT_APPID;
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        Intent answer = shadowOf(app).getNextStartedActivity();
        // the manifest routes WeChat's <package>.wxapi.WXEntryActivity to this activity
        assertEquals(WXEntryActivity.class.getName(),
                app.getPackageManager().resolveActivity(answer, 0).activityInfo.targetActivity);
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
        answerLogin(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        assertNull(code);
        assertEquals(ErrorInfo.WECHAT_AUTH_FAILURE.getException().getCode(), error.getCode());
    }
}
