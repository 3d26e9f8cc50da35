/*
 * Exercises SplashActivity's start-up paths against a local CoreServer. Agreeing reaches the quiz
 * with its first question, and disagreeing twice finishes the splash. The server's updateCategory
 * field drives forced or optional updates into UpdateActivity. A return from the background shows
 * the hot splash's ad, and a stopped server brings up a retry dialog. agree() taps the agreement
 * dialog's agree button, which the update and error tests need before anything else happens.
 */
package com.dravator.app.ui.activity.splash;

import static com.dravator.app.AppRun.await;
import static com.dravator.app.AppRun.awaitDialogWith;
import static com.dravator.app.AppRun.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravator.app.AppRun;
import com.dravator.app.BuildConfig;
import com.dravator.app.R;
import com.dravator.app.ui.activity.main.MainActivity;
import com.dravator.app.ui.activity.update.UpdateActivity;
import com.dravator.stub.server.CoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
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

    private static void agree() throws InterruptedException {
        // Waits up to 5000 ms for a showing dialog that contains _TextViewAgree, then taps that
        // button.
        awaitDialogWith(R.id._TextViewAgree, 5000).findViewById(R.id._TextViewAgree).performClick();
    }

    @Test
    public void firstLaunchAgreedReachesTheQuizWithItsFirstQuestion() throws Exception {
        MainActivity main = AppRun.toQuiz();
        TextView question = main.findViewById(R.id._TextViewQ);
        assertEquals("比喻做了多余的事，反而弄巧成拙", question.getText().toString());
        String a1 = ((TextView) main.findViewById(R.id._TextViewA1)).getText().toString();
        String a2 = ((TextView) main.findViewById(R.id._TextViewA2)).getText().toString();
        // Which answer lands in A1 or A2 is not fixed, so both texts are joined and each answer is
        // looked for in the whole.
        assertTrue((a1 + a2).contains("画蛇添足") && (a1 + a2).contains("画龙点睛"));
    }

    @Test
    public void disagreeingTwiceClosesTheApp() throws Exception {
        SplashActivity splash = AppRun.launch();
        // The first disagree only opens a confirm dialog, and the splash stays alive until that
        // confirm is tapped.
        awaitDialogWith(R.id._TextViewDisagree, 5000).findViewById(R.id._TextViewDisagree).performClick();
        Dialog confirm = awaitDialogWith(R.id.textViewConfirm, 5000);
        assertFalse(splash.isFinishing());
        confirm.findViewById(R.id.textViewConfirm).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void forcedUpdateOffersOnlyExit() throws Exception {
        // Set before launch, so the update check made during start-up already sees the forced
        // category.
        server.updateCategory = "FORCE_UPDATE";
        SplashActivity splash = AppRun.launch();
        agree();
        UpdateActivity update = awaitStarted(splash, UpdateActivity.class, 20000);
        assertEquals(View.GONE, update.findViewById(R.id._TextViewCancel).getVisibility());
        assertEquals(View.GONE, update.findViewById(R.id._ImageViewClose).getVisibility());
        assertEquals(View.VISIBLE, update.findViewById(R.id._TextViewExit).getVisibility());
        // Under a forced update, back is ignored and the screen stays open.
        update.onBackPressed();
        assertFalse(update.isFinishing());
        update.findViewById(R.id._TextViewExit).performClick();
        assertTrue(update.isFinishing());
        // Exit finishes both the update screen and the splash beneath it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void forcedUpdateWhoseDownloadFailsClosesTheApp() throws Exception {
        server.updateCategory = "FORCE_UPDATE";
        SplashActivity splash = AppRun.launch();
        agree();
        UpdateActivity update = awaitStarted(splash, UpdateActivity.class, 20000);
        // Stopping the server just before the tap makes the download fail. That failure path must
        // close the update screen and the splash.
        server.stop();
        update.findViewById(R.id._TextViewUpdate).performClick();
        await(update::isFinishing, 20000);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void optionalUpdateDownloadsAndItsInstallButtonStartsTheInstaller() throws Exception {
        server.updateCategory = "OPTIONAL_UPDATE";
        SplashActivity splash = AppRun.launch();
        agree();
        UpdateActivity update = awaitStarted(splash, UpdateActivity.class, 20000);
        update.findViewById(R.id._TextViewUpdate).performClick();
        View install = update.findViewById(R.id._TextViewInstall);
        await(() -> install.getVisibility() == View.VISIBLE, 20000);
        // Clears intents started earlier, so the next one read is the one the install button
        // starts.
        shadowOf(update.getApplication()).clearNextStartedActivities();
        install.performClick();
        Intent installer = shadowOf(update.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The installer's data URI ends in the downloaded file's name, which is looked up under
        // the cache's apk folder. The file must hold exactly the text app-2.
        File apk = new File(update.getCacheDir(), "apk/" + installer.getData().getLastPathSegment());
        assertEquals("app-2", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    /** Home and back: the hot splash shows its ad over the quiz and leaves when the ad closes. */
    @Test
    public void backFromTheBackgroundTheSplashShowsItsAdAndLeavesWhenItCloses() throws Exception {
        MainActivity main = AppRun.toQuiz();
        AppRun.homeAndBack(main);
        SplashActivity hot = awaitStarted(main, SplashActivity.class, 10000);
        ViewGroup ad = hot.findViewById(R.id._FrameLayoutAd);
        // The ad view is added asynchronously, so the test waits up to 10000 ms for the frame's
        // first child.
        await(() -> ad.getChildCount() > 0, 10000);
        assertFalse(hot.isFinishing());
        // Tapping the ad's first child closes it, after which the hot splash must finish within
        // 5000 ms.
        ad.getChildAt(0).performClick();
        await(hot::isFinishing, 5000);
    }

    @Test
    public void coreServerDownShowsTheErrorAndRetryGoesOnOnceItIsUp() throws Exception {
        // The server is stopped before launch, so the start-up requests fail and the retry dialog
        // appears.
        server.stop();
        SplashActivity splash = AppRun.launch();
        agree();
        Dialog error = awaitDialogWith(R.id._TextViewRetry, 20000);
        assertEquals(View.VISIBLE, error.findViewById(R.id._TextViewRetry).getVisibility());
        // A new server on the same port is stored in the field, so tearDown stops this one. Retry
        // must then reach MainActivity within 60000 ms.
        server = CoreServer.start(BuildConfig.LOCAL_SERVER_PORT);
        error.findViewById(R.id._TextViewRetry).performClick();
        awaitStarted(splash, MainActivity.class, 60000);
    }
}
