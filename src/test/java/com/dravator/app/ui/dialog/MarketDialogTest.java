/*
 * Opens dialogs and screens directly on a blank Activity after a fresh install, with no server,
 * and checks what each button does. This covers the review dialog's store link and feedback
 * screen, the sign-out and log-out callbacks, and the picture dialog's receive and next-level
 * callbacks. It also covers the agreement toasts of WeChat sign-in. Callbacks are appended to a
 * list as they fire, so a single equality check covers both which listeners ran and their order.
 */
package com.dravator.app.ui.dialog;

import static com.dravator.app.AppRun.awaitDialogWith;
import static com.dravator.app.AppRun.awaitStarted;
import static com.dravator.app.ui.dialog.transfer.TransferDialogTest.tapForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.dravator.app.AppRun;
import com.dravator.app.R;
import com.dravator.app.ui.activity.feedback.FeedbackActivity;
import com.dravator.app.ui.activity.login.WeChatLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The review prompt, sign-out, picture and WeChat sign-in screens the code offers but nothing opens today. */
@RunWith(RobolectricTestRunner.class)
public class MarketDialogTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        AppRun.freshInstall();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void reviewOpensTheStorePageAndFeedbackTheForm() throws Exception {
        MarketDialog.show(activity);
        awaitDialogWith(R.id._TextViewReView, 5000).findViewById(R.id._TextViewReView).performClick();
        Intent store = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.dravator.app", store.getDataString());

        // The dialog is shown again so the feedback button can be tested in a new dialog.
        MarketDialog.show(activity);
        awaitDialogWith(R.id._TextViewFeedback, 5000).findViewById(R.id._TextViewFeedback).performClick();
        awaitStarted(activity, FeedbackActivity.class, 5000);
    }

    @Test
    public void signOutDialogsAnswerTheirButtons() throws Exception {
        List<String> calls = new ArrayList<>();
        SignOutDialog.show(activity, new SignOutDialog.Listener() {
            @Override
            public void onCancel() {
                calls.add("cancel");
            }

            @Override
            public void onConfirm() {
                calls.add("confirm");
            }
        });
        // The sign-out dialog is recognised by its close image, but confirmed through
        // _TextViewConfirm, which should record only confirm.
        awaitDialogWith(R.id._ImageViewClose, 5000).findViewById(R.id._TextViewConfirm).performClick();
        LogOutDialog.show(activity, () -> calls.add("log out"));
        Dialog logOut = awaitDialogWith(R.id._TextViewCancel, 5000);
        logOut.findViewById(R.id._TextViewCancel).performClick();
        // Cancel closes the log-out dialog without calling its listener.
        assertFalse(logOut.isShowing());
        LogOutDialog.show(activity, () -> calls.add("log out"));
        awaitDialogWith(R.id._TextViewCancel, 5000).findViewById(R.id._TextViewConfirm).performClick();
        // Exactly two entries are expected: confirm from sign-out, then one log out from the
        // second LogOutDialog, since the cancelled one adds nothing.
        assertEquals(Arrays.asList("confirm", "log out"), calls);
    }

    @Test
    public void pictureDialogReportsReceiveAndNextLevel() throws Exception {
        List<String> calls = new ArrayList<>();
        PictureCorrectDialog.Listener listener = new PictureCorrectDialog.Listener() {
            @Override
            public void onReceive() {
                calls.add("receive");
            }

            @Override
            public void onNext() {
                calls.add("next");
            }
        };
        PictureCorrectDialog.show(activity, listener);
        awaitDialogWith(R.id._TextViewNextLevel, 5000).findViewById(R.id._TextViewNextLevel).performClick();
        PictureCorrectDialog.show(activity, listener);
        // Both shows are found through _TextViewNextLevel, but this second one is answered with
        // the receive button.
        awaitDialogWith(R.id._TextViewNextLevel, 5000).findViewById(R.id._TextViewReceive).performClick();
        // Order follows the taps: next from the first dialog, receive from the second.
        assertEquals(Arrays.asList("next", "receive"), calls);
    }

    @Test
    public void weChatSignInAsksForTheAgreementFirst() throws Exception {
        WXLoginDialog.show(activity);
        // After a fresh install the agreement box is unticked, so the sign-in button only gives
        // this toast.
        tapForToast(awaitDialogWith(R.id._ImageViewLogin, 5000).findViewById(R.id._ImageViewLogin), "请先勾选同意用户协议和隐私政策");
        WeChatLoginActivity login = Robolectric.buildActivity(WeChatLoginActivity.class).setup().get();
        // WeChatLoginActivity meets the same unticked case with a different toast text.
        tapForToast(login.findViewById(R.id._ImageViewWeChatLogin), "请阅读用户协议与隐私政策并勾选");
    }
}
