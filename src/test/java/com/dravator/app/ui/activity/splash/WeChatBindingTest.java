package com.dravator.app.ui.activity.splash;

import static com.dravator.app.AppRun.await;
import static com.dravator.app.AppRun.awaitDialogWith;
import static com.dravator.app.AppRun.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;

import com.dravator.app.AppRun;
import com.dravator.app.BuildConfig;
import com.dravator.app.R;
import com.dravator.app.ui.activity.main.MainActivity;
import com.dravator.common.data.CommonData;
import com.dravator.sdk.wechat.WXEntryActivity;
import com.dravator.stub.server.CoreServer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The test plays WeChat: its package is installed, and it answers the sign-in request. */
@RunWith(RobolectricTestRunner.class)
public class WeChatBindingTest {
    private CoreServer server;

    @Before
    public void setUp() throws Exception {
        server = CoreServer.start(BuildConfig.LOCAL_SERVER_PORT);
        server.weChatBeforeLogin = true;
        AppRun.freshInstall();
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = wx.packageName;
        wx.applicationInfo.metaData = new Bundle();
        wx.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SDK_INT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theSplashWaitsForWeChatBindingAndThenGoesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = AppRun.launch();
        awaitDialogWith(R.id._TextViewAgree, 5000).findViewById(R.id._TextViewAgree).performClick();
        View login = splash.findViewById(R.id._WXLoginView);
        await(() -> login.getVisibility() == View.VISIBLE, 60000);
        assertNull(shadowOf(app).peekNextStartedActivity());

        // agreement box not ticked: the hint's agree ticks it and signs in
        splash.findViewById(R.id._ImageViewWeChatLogin).performClick();
        awaitDialogWith(R.id._ButtonAgree, 5000).findViewById(R.id._ButtonAgree).performClick();
        Intent request = await(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && "com.tencent.mm".equals(next.getComponent().getPackageName()) ? next : null;
        }, 5000);
        SendAuth.Req req = new SendAuth.Req(request.getExtras());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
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
        MMessageActV2.send(app, args);
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).create();

        awaitStarted(splash, MainActivity.class, 60000);
        assertEquals(View.GONE, login.getVisibility());
        await(() -> CommonData.get().getGcViewer().getGetGCWeChatInfo() != null, 10000);
    }
}
