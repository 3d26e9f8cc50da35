/*
 * Plays the quiz in MainActivity against a local CoreServer and checks the answer hints,
 * right-answer counts, level envelopes with their credits and ads, and the level-up report. setUp
 * installs fresh and enters the quiz, so every test begins at its first question. answer(main,
 * true) gives a right answer and false a wrong one, as the asserted hints show, and awaitQuestion
 * waits for the numbered question.
 */
package com.dravator.app.ui.fragment.video;

import static com.dravator.app.AppRun.answer;
import static com.dravator.app.AppRun.awaitDialogWith;
import static com.dravator.app.AppRun.awaitQuestion;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.dravator.app.AppRun;
import com.dravator.app.BuildConfig;
import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.ui.activity.main.MainActivity;
import com.dravator.app.utils.AnswerAmountUtils;
import com.dravator.app.utils.DF;
import com.dravator.common.data.CommonData;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.stub.server.CoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
/** Each test waits for the quiz's next question, so no pending step of it runs into the next test. */
public class VideoFragmentTest {
    private CoreServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = CoreServer.start(BuildConfig.LOCAL_SERVER_PORT);
        AppRun.freshInstall();
        main = AppRun.toQuiz();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void rightThenWrongAnswerCountsOnlyTheRightOneAndBringsTheNextQuestions() throws Exception {
        answer(main, true);
        assertEquals("答对了", text(R.id._TextViewAnswerHint));
        awaitQuestion(main, 2);
        assertEquals("1题", text(R.id._TextViewASuccessNum));
        assertEquals("比喻在关键处点明要旨，使内容更加生动", text(R.id._TextViewQ));
        answer(main, false);
        assertEquals("答错了", text(R.id._TextViewAnswerHint));
        awaitQuestion(main, 3);
        // The wrong answer leaves the count at 1 in both the label and AppData.
        assertEquals("1题", text(R.id._TextViewASuccessNum));
        assertEquals(1, AppData.get().getAnswerSuccessNum());
    }

    /** Every 3rd right answer: the first envelope pays the new-user reward, later ones a video's. */
    @Test
    public void everyThirdRightAnswerOpensTheLevelEnvelopeAndShowsWhatTheServerCredited() throws Exception {
        for (int n = 1; n <= 6; n++) {
            if (n > 1) {
                awaitQuestion(main, n);
            }
            // The amount before each answer is kept, so the credit of the 3rd and 6th envelopes
            // can be measured as a difference.
            int before = AppData.get().getAnswerAmount();
            answer(main, true);
            // Only the 3rd and 6th right answers bring a level envelope.
            if (n % 3 != 0) {
                continue;
            }
            awaitDialogWith(R.id._ImageViewOpen, 5000).findViewById(R.id._ImageViewOpen).performClick();
            // Later envelopes pay a video's reward, so the result dialog gets up to 30 s.
            Dialog result = awaitDialogWith(R.id._TextViewRewardValue, 30000);
            String shown = ((TextView) result.findViewById(R.id._TextViewRewardValue)).getText().toString();
            result.findViewById(R.id._ImageViewExec).performClick();
            AppRun.await(() -> AppData.get().getAnswerAmount() > before, 10000);
            int credited = AppData.get().getAnswerAmount() - before;
            // Only the first envelope has a fixed credit of 3000; later credits are whatever the
            // server granted, so for those only the display is checked.
            if (n == 3) {
                assertEquals(3000, credited);
            }
            // The shown value must be the credited amount converted at the current ratio by
            // AnswerAmountUtils, formatted with two decimals between + and 元.
            assertEquals("+" + DF.F_2.format(AnswerAmountUtils.getAnswerShowAmount(credited, AppData.get().getRatio())) + "元", shown);
        }
        awaitQuestion(main, 7);
    }

    /** A level envelope opened while the rewarded video still cools down moves on to the next question. */
    @Test
    public void levelEnvelopeDuringTheVideoCoolDownBringsTheNextQuestion() throws Exception {
        // With the new-user reward already taken, the envelope depends on a rewarded video, and a
        // 60 s interval with the last close set to now keeps that video cooling down.
        AppData.get().setReceiveGCAnswerNewUserReward(true);
        CommonData.get().getGCAuthClientConfig().getAdConfig().setAdRewardedVideoIntervals(60);
        CommonData.get().setLatestAdCloseTime(AdType.REWARDED_VIDEO);
        for (int n = 1; n <= 3; n++) {
            if (n > 1) {
                awaitQuestion(main, n);
            }
            answer(main, true);
        }
        awaitDialogWith(R.id._ImageViewOpen, 5000).findViewById(R.id._ImageViewOpen).performClick();
        awaitQuestion(main, 4);
    }

    /** The cancel counter's every 2nd step (interstitialTarget1ExecTimes) shows the interstitial. */
    @Test
    public void everySecondCancelledLevelEnvelopeShowsTheInterstitial() throws Exception {
        for (int n = 1; n <= 6; n++) {
            if (n > 1) {
                awaitQuestion(main, n);
            }
            // Checked before each answer: no interstitial has closed through the first cancel at
            // the 3rd answer, so only the second cancel, at the 6th, can show it.
            assertEquals(0, CommonData.get().getLatestAdCloseTime(AdType.INTERSTITIAL_FULL));
            answer(main, true);
            if (n % 3 == 0) {
                awaitDialogWith(R.id._ImageViewCancel, 5000).findViewById(R.id._ImageViewCancel).performClick();
            }
        }
        AppRun.await(() -> CommonData.get().getLatestAdCloseTime(AdType.INTERSTITIAL_FULL) > 0, 10000);
        awaitQuestion(main, 7);
    }

    @Test
    public void theLevelReportAtLevel8ShowsTheRatioUpgrade() throws Exception {
        // Raises the count to 104, so the next right answer is the 105th, which the test expects
        // to reach level 8.
        while (AppData.get().getAnswerSuccessNum() < 104) {
            AppData.get().addAnswerSuccessNum();
        }
        answer(main, true);
        Dialog upgrade = awaitDialogWith(R.id._TextView2, 10000);
        // The report shows the ratio before and after the upgrade.
        assertEquals("10.0", ((TextView) upgrade.findViewById(R.id._TextView1)).getText().toString());
        assertEquals("12.0", ((TextView) upgrade.findViewById(R.id._TextView2)).getText().toString());
        assertEquals(8, AppData.get().getUserLevel());
        // After the report, the quiz still moves on to its second question.
        awaitQuestion(main, 2);
    }
}
