/*
 * Checks that, on a fresh install with a zero balance, tapping withdraw-all in the level reward
 * list only shows the low-balance toast. The test runs against its own CoreServer on the build's
 * local port, started in setUp and stopped in tearDown.
 */
package com.dravator.app.ui.dialog.level_reward;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravator.app.AppRun;
import com.dravator.app.BuildConfig;
import com.dravator.app.R;
import com.dravator.app.ui.activity.main.MainActivity;
import com.dravator.stub.server.CoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LevelRewardDialogTest {
    private CoreServer server;

    @Before
    public void setUp() throws Exception {
        server = CoreServer.start(BuildConfig.LOCAL_SERVER_PORT);
        AppRun.freshInstall();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void allWithdrawalInTheLevelRewardListWithALowBalanceOnlyToasts() throws Exception {
        MainActivity main = AppRun.toQuiz();
        main.findViewById(R.id._ImageViewLevelReward).performClick();
        AppRun.awaitDialogWith(R.id._ImageViewAllTransfer, 5000).findViewById(R.id._ImageViewAllTransfer).performClick();
        // Runs the main looper's queued work, so the toast posted by the click exists before
        // ShadowToast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前余额不足，快去升级赚钱吧～", ShadowToast.getTextOfLatestToast());
    }
}
