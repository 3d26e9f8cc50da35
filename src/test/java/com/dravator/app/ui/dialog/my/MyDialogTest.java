/*
 * Drives the personal centre dialog from the quiz into the feedback and account-cancellation
 * screens, then checks both the UI and the local CoreServer's state. openRow finds a row by its
 * title text, hintShows scans every window root for a visible message view, and onServer reads
 * fields of the server's single user by reflection. Each test calls AppRun.toQuiz after setUp's
 * freshInstall, and tearDown settles the quiz's pending steps before it stops the server.
 */
package com.dravator.app.ui.dialog.my;

import static com.dravator.app.AppRun.await;
import static com.dravator.app.AppRun.awaitDialogWith;
import static com.dravator.app.AppRun.awaitStarted;
import static com.dravator.app.ui.dialog.transfer.TransferDialogTest.tapForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.AppRun;
import com.dravator.app.BuildConfig;
import com.dravator.app.R;
import com.dravator.app.sdk.ExceptionUtils;
import com.dravator.app.ui.activity.feedback.FeedbackActivity;
import com.dravator.app.ui.activity.logout.LogOutActivity;
import com.dravator.app.ui.activity.main.MainActivity;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.app.ui.dialog.transfer.TransferDialogTest;
import com.dravator.stub.server.CoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyDialogTest {
    private CoreServer server;

    @Before
    public void setUp() throws Exception {
        server = CoreServer.start(BuildConfig.LOCAL_SERVER_PORT);
        AppRun.freshInstall();
    }

    @After
    public void tearDown() throws InterruptedException {
        TransferDialogTest.settle();
        server.stop();
    }

    /** Opens the personal centre from the quiz and taps the row with this title. */
    private static void openRow(MainActivity main, String title) throws InterruptedException {
        main.findViewById(R.id._RelativeLayoutAvatar).performClick();
        // Waits up to 5 s for the dialog holding the customer-service email row, which is how the
        // personal centre is recognised.
        Dialog my = awaitDialogWith(R.id._LinearLayoutCSEmail, 5000);
        RecyclerView rows = my.findViewById(R.id._RecyclerView);
        // The rows are bound after the dialog appears, so the lambda returns null until a bound
        // row's title matches, and await hands back that row.
        View row = await(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView name = rows.getChildAt(i).findViewById(R.id._TextViewTitle);
                if (title.equals(name.getText().toString())) {
                    return rows.getChildAt(i);
                }
            }
            return null;
        }, 5000);
        row.performClick();
    }

    /** The text of the hint window BaseAppCompatActivity shows over the screen, if any. */
    private static boolean hintShows(String text) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        // Hint windows are separate window roots, not children of the activity, so every root is
        // searched; a message view that is attached but not shown is skipped by isShown.
        for (String name : windows.getViewRootNames()) {
            TextView message = windows.getRootView(name).findViewById(android.R.id.message);
            if (message != null && message.isShown() && text.equals(message.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /** A field of the one user the core stand-in holds. */
    private Object onServer(String name) throws Exception {
        Field store = CoreServer.class.getDeclaredField("store");
        store.setAccessible(true);
        // Reads the private store, then its users map; taking the first value relies on a fresh
        // install having registered exactly one user.
        Object users = field(store.get(server), "users");
        return field(((Map<?, ?>) users).values().iterator().next(), name);
    }

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> feedbackOnServer() throws Exception {
        return (List<Map<String, Object>>) onServer("feedback");
    }

    @Test
    public void feedbackFromThePersonalCentreReachesTheServer() throws Exception {
        MainActivity main = AppRun.toQuiz();
        openRow(main, "客服反馈");
        FeedbackActivity feedback = awaitStarted(main, FeedbackActivity.class, 5000);

        View submit = feedback.findViewById(R.id._TextViewSubmit);
        submit.performClick();
        // An empty title must stop the submission: the hint appears and the server has received no
        // feedback.
        await(() -> hintShows("请输入标题"), 5000);
        assertTrue(feedbackOnServer().isEmpty());
        // Waits for the hint to go before filling in the form, so the next submit starts with no
        // hint on screen.
        await(() -> !hintShows("请输入标题"), 5000);

        ((EditText) feedback.findViewById(R.id._EditTextTitle)).setText("闪退");
        ((EditText) feedback.findViewById(R.id._EditTextContent)).setText("第二题后闪退");
        ((EditText) feedback.findViewById(R.id._EditTextContact)).setText("13800000000");
        feedback.findViewById(R.id._RadioButtonBUG).performClick();
        submit.performClick();
        Map<String, Object> sent = await(() -> {
            try {
                List<Map<String, Object>> all = feedbackOnServer();
                return all.isEmpty() ? null : all.get(0);
            } catch (Exception e) {
                // The lambda cannot throw checked exceptions, so reflection failures are rethrown
                // as AssertionError and fail the test.
                throw new AssertionError(e);
            }
        }, 10000);
        assertEquals("闪退", sent.get("title"));
        assertEquals("BUG", String.valueOf(sent.get("category")));
        // After a successful send, the feedback screen closes itself.
        await(feedback::isFinishing, 10000);
    }

    @Test
    public void feedbackTheServerCannotTakeStaysOnTheScreenWithTheReason() throws Exception {
        MainActivity main = AppRun.toQuiz();
        openRow(main, "客服反馈");
        FeedbackActivity feedback = awaitStarted(main, FeedbackActivity.class, 5000);
        ((EditText) feedback.findViewById(R.id._EditTextTitle)).setText("闪退");
        ((EditText) feedback.findViewById(R.id._EditTextContent)).setText("第二题后闪退");
        ((EditText) feedback.findViewById(R.id._EditTextContact)).setText("13800000000");
        // Stopping the server before submit makes the request fail, which the screen must report
        // with REQUEST_FAILURE's message.
        server.stop();
        feedback.findViewById(R.id._TextViewSubmit).performClick();

        await(() -> hintShows(ExceptionUtils.getMessage(ErrorInfo.REQUEST_FAILURE.getException())), 10000);
        // Leaves 3 s for any late reaction: the screen must still not be finishing, the loading
        // hint must be gone, and the typed content must be kept.
        Thread.sleep(3000);
        assertFalse(feedback.isFinishing());
        assertFalse(hintShows("加载中..."));
        assertEquals("第二题后闪退", ((EditText) feedback.findViewById(R.id._EditTextContent)).getText().toString());
    }

    @Test
    public void cancellationNeedsTheBoxThenLogsOutAndClearsLocalData() throws Exception {
        MainActivity main = AppRun.toQuiz();
        openRow(main, "注销账号");
        LogOutActivity logOut = awaitStarted(main, LogOutActivity.class, 5000);
        View confirm = logOut.findViewById(R.id._TextViewConfirmLogout);
        // Confirming with the agreement box unticked only toasts; the local update timestamp is
        // still set and the server's user is not logged out.
        tapForToast(confirm, "请仔细阅读并勾选同意注销");
        assertTrue(CommonData.get().getLatestExecApiTime("getGCClientUpdate") > 0);
        assertEquals(false, onServer("loggedOut"));

        ((CheckBox) logOut.findViewById(R.id._CheckBoxProtocol)).setChecked(true);
        confirm.performClick();
        await(logOut::isFinishing, 10000);
        // Logging out resets the getGCClientUpdate timestamp to 0, which shows that local data was
        // cleared, and the server marks the user as logged out.
        assertEquals(0, CommonData.get().getLatestExecApiTime("getGCClientUpdate"));
        assertFalse(hintShows("加载中..."));
        assertEquals(true, onServer("loggedOut"));
    }
}
