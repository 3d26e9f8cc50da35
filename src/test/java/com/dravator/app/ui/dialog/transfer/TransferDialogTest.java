package com.dravator.app.ui.dialog.transfer;

import static com.dravator.app.AppRun.await;
import static com.dravator.app.AppRun.awaitDialogWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.AppRun;
import com.dravator.app.BuildConfig;
import com.dravator.app.R;
import com.dravator.app.answer.db.MV3Question;
import com.dravator.app.common.data.AppData;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.activity.main.MainActivity;
import com.dravator.app.ui.dialog.ingots_transfer.IngotsTranasferDialog;
import com.dravator.common.data.CommonData;
import com.dravator.stub.server.CoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class TransferDialogTest {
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

    /** Taps the view and waits for this toast. */
    public static void tapForToast(View view, String toast) throws InterruptedException {
        ShadowToast.reset();
        view.performClick();
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    private static RecyclerView tiers(Dialog screen) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id._RecyclerView);
        await(() -> list.getChildCount() > 0, 10000);
        return list;
    }

    /** Answers three questions right and opens the level envelope: the new-user reward. */
    static void earnTheNewUserEnvelope(MainActivity main) throws Exception {
        Fragment quiz = main.getSupportFragmentManager().getFragments().get(0);
        Field question = quiz.getClass().getDeclaredField("_Question");
        question.setAccessible(true);
        TextView q = main.findViewById(R.id._TextViewQ);
        for (int i = 0; i < 3; i++) {
            String text = q.getText().toString();
            String answer = ((MV3Question) question.get(quiz)).answer;
            TextView a1 = main.findViewById(R.id._TextViewA1);
            (answer.equals(a1.getText().toString()) ? a1 : main.findViewById(R.id._TextViewA2)).performClick();
            if (i < 2) {
                await(() -> !text.equals(q.getText().toString()), 10000);
            }
        }
        awaitDialogWith(R.id._ImageViewOpen, 10000).findViewById(R.id._ImageViewOpen).performClick();
        awaitDialogWith(R.id._TextViewRewardValue, 10000).findViewById(R.id._ImageViewExec).performClick();
        await(() -> AppData.get().getAnswerAmount() == 3000, 10000);
    }

    @Test
    public void newUserWithdrawsTheEnvelopeToWeChatAndFindsItInTheRecords() throws Exception {
        MainActivity main = AppRun.toQuiz();
        earnTheNewUserEnvelope(main);
        main.findViewById(R.id._ImageViewTransfer).performClick();
        Dialog screen = TransferDialog.dialog;
        RecyclerView tiers = tiers(screen);
        TextView balance = screen.findViewById(R.id._TextViewR);
        assertEquals("3.00元", balance.getText().toString());
        View transfer = screen.findViewById(R.id._ImageViewTransfer);

        // not bound: the binding dialog, which wants its box ticked
        transfer.performClick();
        Dialog bind = awaitDialogWith(R.id._CheckBoxProtocol, 5000);
        assertTrue(!((CheckBox) bind.findViewById(R.id._CheckBoxProtocol)).isChecked());
        tapForToast(bind.findViewById(R.id._ImageViewExec), "请阅读用户协议与隐私政策并勾选");
        bind.findViewById(R.id._ImageViewClose).performClick();

        // WeChat bound as the binding dialog leaves it
        assertTrue(Api.get().wechatBind("wx-code").getData());
        CommonData.get().setGCViewer(Api.get().getGCViewer().getData());

        // a tier the level has not unlocked
        tiers.getChildAt(1).findViewById(R.id._ImageViewBg).performClick();
        tapForToast(transfer, "满足条件才可以解锁该比例哦~");

        tiers.getChildAt(0).findViewById(R.id._ImageViewBg).performClick();
        transfer.performClick();
        Dialog success = awaitDialogWith(R.id._ImageViewTag, 10000);
        assertEquals("¥0.30", ((TextView) success.findViewById(R.id._TextViewAmount)).getText().toString());
        success.findViewById(R.id._ImageViewExec).performClick();
        await(() -> "0.00元".equals(balance.getText().toString()), 10000);
        await(() -> AppData.get().getAnswerAmount() == 0, 10000);

        tapForToast(transfer, "满0.3元可提现");

        screen.findViewById(R.id._ImageViewTransferRecord).performClick();
        Dialog records = awaitDialogWith(R.id._SwipeRefreshLayout, 5000);
        RecyclerView list = records.findViewById(R.id._RecyclerView);
        View row = await(() -> list.getChildCount() > 0 ? list.getChildAt(0) : null, 10000);
        assertEquals("0.30", ((TextView) row.findViewById(R.id._TextViewAmount)).getText().toString());
    }

    @Test
    public void ingotsWithdrawalAsksForEachRuleInTurn() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IngotsTranasferDialog.show(activity, null);
        Dialog dialog = IngotsTranasferDialog.dialog;
        View transfer = dialog.findViewById(R.id._ImageViewWeChatTransfer);
        tapForToast(transfer, "当前余额不足，快去攒元宝吧～");
        dialog.dismiss();

        AppData.get().setAnswerIngots(30f);
        IngotsTranasferDialog.show(activity, null);
        dialog = IngotsTranasferDialog.dialog;
        transfer = dialog.findViewById(R.id._ImageViewWeChatTransfer);
        assertEquals("30.00元", ((TextView) dialog.findViewById(R.id._TextViewIngots)).getText().toString());
        assertEquals("0/2000", ((TextView) dialog.findViewById(R.id._TextViewProgress)).getText().toString());
        tapForToast(transfer, "累计答对数不足，快去答题吧～");

        CommonData.get().putInt("answer_success_number", 2000);
        tapForToast(transfer, "账号等级满50级即可提现");

        RecyclerView amounts = dialog.findViewById(R.id._RecyclerView);
        await(() -> amounts.getChildCount() > 1, 5000);
        amounts.getChildAt(1).findViewById(R.id._TextViewAmount).performClick();
        tapForToast(transfer, "请先提现第一项");
    }
}
