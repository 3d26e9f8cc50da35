/*
 * Walks the red-envelope thaw screen from the quiz's unlock button. One rewarded video must move
 * progress from 0.0% to 0.68% and today's remaining count from 10 to 9. The day's count is then
 * set to its maximum to reach the limit toast, and the rule screen is opened. The daily count
 * lives in CommonData under a key ending in today's date.
 */
package com.dravator.app.ui.activity.thaw_red_envelope;

import static com.dravator.app.AppRun.await;
import static com.dravator.app.AppRun.awaitStarted;
import static com.dravator.app.ui.dialog.transfer.TransferDialogTest.tapForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dravator.app.AppRun;
import com.dravator.app.BuildConfig;
import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.ui.activity.main.MainActivity;
import com.dravator.common.data.CommonData;
import com.dravator.common.utils.DateUtils;
import com.dravator.app.ui.dialog.transfer.TransferDialogTest;
import com.dravator.stub.server.CoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ThawRedEnvelopeActivityTest {
    private CoreServer server;

    @Before
    public void setUp() throws Exception {
        server = CoreServer.start(BuildConfig.LOCAL_SERVER_PORT);
        AppRun.freshInstall();
    }

    @After
    public void tearDown() throws InterruptedException {
        // TransferDialogTest.settle runs while the server is still up, before it is stopped.
        TransferDialogTest.settle();
        server.stop();
    }

    @Test
    public void aRewardedVideoThawsOneStepAndTheTenthOfTheDayIsTheLast() throws Exception {
        MainActivity main = AppRun.toQuiz();
        View unlock = main.findViewById(R.id._ImageViewUnLockR);
        // The quiz's unlock button is not visible at once, so it is waited for up to 5000 ms.
        await(() -> unlock.getVisibility() == View.VISIBLE, 5000);
        unlock.performClick();
        ThawRedEnvelopeActivity thaw = awaitStarted(main, ThawRedEnvelopeActivity.class, 5000);
        TextView progress = thaw.findViewById(R.id._TextViewProgress);
        TextView times = thaw.findViewById(R.id._TextViewTimesHint);
        assertEquals("0.0%", progress.getText().toString());
        assertEquals("每天最大解冻视频为10个，今天还剩余10个", times.getText().toString());

        View play = thaw.findViewById(R.id._ImageViewUnLockR);
        play.performClick();
        // AppData's thaw count becomes 1 once the video reward is applied, which can take up to
        // 20000 ms.
        await(() -> AppData.get().getThawRedEnvelope() == 1, 20000);
        assertEquals("0.68%", progress.getText().toString());
        assertEquals("每天最大解冻视频为10个，今天还剩余9个", times.getText().toString());

        // nine more videos today
        CommonData.get().putInt("thaw_red_envelope" + DateUtils.yyyy_MM_dd.format(new Date()), 10);
        tapForToast(play, "今日解冻次数已用尽，请明日再来");

        thaw.findViewById(R.id._ImageViewRule).performClick();
        ThawRedEnvelopeRuleActivity rule = awaitStarted(thaw, ThawRedEnvelopeRuleActivity.class, 5000);
        // Only the opening of the rule text is checked: it starts with 1.新用户.
        assertTrue(((TextView) rule.findViewById(R.id._TextViewRuleContent)).getText().toString().startsWith("1.新用户"));
    }
}
