/*
 * Checks the double-back exit on the quiz screen: the first back press shows the exit-hint toast
 * and leaves MainActivity running, and a second press finishes it. A local CoreServer runs while
 * AppRun.toQuiz brings the app to the quiz.
 */
package com.dravator.app.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravator.app.AppRun;
import com.dravator.app.BuildConfig;
import com.dravator.stub.server.CoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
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
    public void backOnceShowsTheExitHintAndAgainWithinTwoSecondsLeaves() throws Exception {
        MainActivity main = AppRun.toQuiz();
        main.onBackPressed();
        // Idling the main looper runs the posted work, so the toast exists before its text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The second press follows at once, well inside the two-second window named by the test.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
