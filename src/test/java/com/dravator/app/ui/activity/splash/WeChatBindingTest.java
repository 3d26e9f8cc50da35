/*
 * Checks that, with the server's weChatBeforeLogin flag set, the splash holds at a WeChat sign-in
 * view instead of moving on, and goes on to MainActivity once WeChat answers. The test captures
 * the app's request to the com.tencent.mm package and builds the reply with
 * AppRun.answerWeChatLogin. It delivers that reply through WXEntryActivity, then waits until
 * CommonData holds the user's WeChat info.
 */
package com.dravator.app.ui.activity.splash;

import static com.dravator.app.AppRun.await;
import static com.dravator.app.AppRun.awaitDialogWith;
import static com.dravator.app.AppRun.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.dravator.app.AppRun;
import com.dravator.app.BuildConfig;
import com.dravator.app.R;
import com.dravator.app.ui.activity.main.MainActivity;
import com.dravator.common.data.CommonData;
import com.dravator.sdk.wechat.WXEntryActivity;
import com.dravator.stub.server.CoreServer;
import com.tencent.mm.opensdk.modelbase.BaseResp;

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
        // Set before the fresh install and launch, so the first server answers already ask for
        // binding.
        server.weChatBeforeLogin = true;
        AppRun.freshInstall();
        AppRun.installWeChat();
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
        // peekNextStartedActivity does not consume the queue. Null here means the splash has
        // started nothing and is still waiting at the sign-in view.
        assertNull(shadowOf(app).peekNextStartedActivity());

        // agreement box not ticked: the hint's agree ticks it and signs in
        splash.findViewById(R.id._ImageViewWeChatLogin).performClick();
        awaitDialogWith(R.id._ButtonAgree, 5000).findViewById(R.id._ButtonAgree).performClick();
        // Same polling as elsewhere: intents for other packages are consumed and dropped until the
        // WeChat request shows up, within 5000 ms.
        Intent request = await(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && "com.tencent.mm".equals(next.getComponent().getPackageName()) ? next : null;
        }, 5000);
        // WXEntryActivity is only created. The reply, ERR_OK with code wx-code-1, reaches it as
        // its starting intent.
        Robolectric.buildActivity(WXEntryActivity.class, AppRun.answerWeChatLogin(request, BaseResp.ErrCode.ERR_OK, "wx-code-1")).create();

        awaitStarted(splash, MainActivity.class, 60000);
        // Once MainActivity is started, the sign-in view on the splash is hidden.
        assertEquals(View.GONE, login.getVisibility());
        // The WeChat info is filled in asynchronously after binding, so it is polled for up to
        // 10000 ms.
        await(() -> CommonData.get().getGcViewer().getGetGCWeChatInfo() != null, 10000);
    }
}
