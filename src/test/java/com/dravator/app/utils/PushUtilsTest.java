/*
 * Posts two messages through PushUtils.notification and checks that the second replaces the first
 * under notification id 1, on a channel named after the package, with a custom layout.
 */
package com.dravator.app.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.dravator.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushUtilsTest {
    @Test
    public void aMessagePostsOneNotificationThatTheNextReplaces() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        PushUtils.notification(app, "提现到账", "0.30元已到账");
        PushUtils.notification(app, "新消息", "快来答题");
        // Two posts leave one notification, so both use the same id.
        assertEquals(1, shadowOf(manager).size());
        Notification posted = shadowOf(manager).getNotification(1);
        assertEquals("新消息", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getPackageName(), posted.getChannelId());
        // The content view comes from the app's layout_nofitication_1 layout rather than a default
        // template.
        assertEquals(R.layout.layout_nofitication_1, posted.contentView.getLayoutId());
    }
}
