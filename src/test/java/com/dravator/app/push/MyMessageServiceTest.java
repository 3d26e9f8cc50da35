package com.dravator.app.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.umeng.message.PushAgent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyMessageServiceTest {

    /** Hands a message to the registered service as the push SDK does, and runs the service. */
    private ShadowNotificationManager push(Application app, String displayType) throws Exception {
        PushAgent agent = PushAgent.getInstance(app);
        agent.setPushIntentServiceClass(MyMessageService.class);
        JSONObject body = new JSONObject().put("title", "红包到账").put("text", "0.3元").put("ticker", "t");
        assertTrue(agent.deliver(new JSONObject().put("display_type", displayType).put("body", body).toString()));
        Intent started = shadowOf(app).getNextStartedService();
        Robolectric.buildService(MyMessageService.class, started).create().startCommand(0, 1);
        return shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE));
    }

    @Test
    public void notificationMessageIsPostedAndItsClickOpensTheClickActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Notification> posted = push(app, "notification").getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("红包到账", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("0.3元", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        n.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MyNotificationClickActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("红包到账", new JSONObject(opened.getStringExtra("body")).getJSONObject("body").getString("title"));
        assertTrue(Robolectric.buildActivity(MyNotificationClickActivity.class, opened).create().get().isFinishing());
    }

    @Test
    public void customMessagePostsNothing() throws Exception {
        assertEquals(0, push(RuntimeEnvironment.getApplication(), "custom").size());
    }
}
