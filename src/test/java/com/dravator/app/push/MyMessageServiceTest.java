/*
 * Drives the push path from message to notification. Each test starts the local CoreServer on
 * BuildConfig.LOCAL_SERVER_PORT and resets the app to a new install; tearDown stops the server.
 * The push helper walks a new user to the quiz and delivers a JSON message through PushAgent. It
 * then runs MyMessageService with the intent that the delivery started and collects the
 * notifications titled "红包到账". The notification test checks the posted text and icon, then sends
 * the content intent and expects MyNotificationClickActivity to open with the message body and
 * finish itself. The custom test expects nothing with that title.
 */
package com.dravator.app.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.dravator.app.AppRun;
import com.dravator.app.BuildConfig;
import com.dravator.stub.server.CoreServer;
import com.umeng.message.PushAgent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyMessageServiceTest {
    private CoreServer server;

    @Before
    public void setUp() throws Exception {
        server = CoreServer.start(BuildConfig.LOCAL_SERVER_PORT);
        // Drops the singletons of the last test, PushAgent among them, so the getInstance call in
        // push belongs to this install.
        AppRun.freshInstall();
    }

    @After
    public void tearDown() {
        // Runs in @After, so the port is released even when a test fails.
        server.stop();
    }

    /**
     * Starts the app as a new user; once its push registration has named the service, hands a
     * message to it as the push SDK does, runs the service, and gives the notifications it posted
     * (the app's own notifications aside).
     */
    private List<Notification> push(Application app, String displayType) throws Exception {
        AppRun.toQuiz();
        // The title set here is the one the filter below matches and the click test reads back.
        JSONObject body = new JSONObject().put("title", "红包到账").put("text", "0.3元").put("ticker", "t");
        // The message is {"display_type": ..., "body": {"title", "text", "ticker"}}, so the
        // display type alone tells the two tests apart.
        String message = new JSONObject().put("display_type", displayType).put("body", body).toString();
        // A false or null result from deliver just leads to another try after about 100 ms of
        // looper time. If no delivery succeeds within 10 s, AppRun.await throws an AssertionError.
        AppRun.await(() -> PushAgent.getInstance(app).deliver(message), 10000);
        // Takes the service intent that deliver started, so the service runs with the extras the
        // push SDK put on it.
        Intent started = shadowOf(app).getNextStartedService();
        // Flags 0 and startId 1 stand for a first, plain start of the service.
        Robolectric.buildService(MyMessageService.class, started).create().startCommand(0, 1);
        List<Notification> posted = new ArrayList<>();
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getAllNotifications()) {
            // Matching on the title leaves out notifications the app posted on its own during
            // start-up.
            if ("红包到账".equals(n.extras.getString(Notification.EXTRA_TITLE))) {
                posted.add(n);
            }
        }
        return posted;
    }

    @Test
    public void notificationMessageIsPostedAndItsClickOpensTheClickActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Notification> posted = push(app, "notification");
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("0.3元", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(n.getSmallIcon());

        // Sending the PendingIntent makes Robolectric record the activity it starts, which the
        // next line takes.
        n.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MyNotificationClickActivity.class.getName(), opened.getComponent().getClassName());
        // The "body" extra holds the whole message, so the title sits one level deeper, under
        // body.body.title.
        assertEquals("红包到账", new JSONObject(opened.getStringExtra("body")).getJSONObject("body").getString("title"));
        // Only create is run, so the activity must finish itself during onCreate.
        assertTrue(Robolectric.buildActivity(MyNotificationClickActivity.class, opened).create().get().isFinishing());
    }

    @Test
    public void customMessagePostsNothing() throws Exception {
        assertEquals(0, push(RuntimeEnvironment.getApplication(), "custom").size());
    }
}
