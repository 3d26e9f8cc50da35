/*
 * Tracks an event while no server listens and checks that it is queued in the event database,
 * stays queued through failed sends, and is delivered and removed once a CoreServer starts. The
 * test sets the context and WXFGConfig, with privacy authorised, before tracking, and waitFor
 * polls a condition for up to about 20 s.
 */
package com.dravator.sdk.event.track.framework;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dravator.app.BuildConfig;
import com.dravator.common.data.CommonData;
import com.dravator.sdk.WXFGConfig;
import com.dravator.sdk.event.track.impl.db_event.DBHelper;
import com.dravator.stub.server.CoreServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventTrackClientTest {

    private static boolean waitFor(Callable<Boolean> condition) throws Exception {
        // Polls up to 200 times, 100 ms apart, and returns the condition's last value, so the
        // caller asserts on it rather than getting a timeout exception.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            Thread.sleep(100);
        }
        return condition.call();
    }

    @Test
    public void eventsQueuedWhileTheServerIsDownAreSentOnceItIsUp() throws Exception {
        CommonData.get().setContext(RuntimeEnvironment.getApplication());
        WXFGConfig.get().setClientId(BuildConfig.CLIENT_ID).addEventHttp(BuildConfig.EVENT_SERVER)
                .setAuthorizePrivacy(true);
        Map<String, Object> event = new HashMap<>();
        event.put("category", "button_click");
        EventTrackClient.get().track(event);
        assertTrue(waitFor(() -> !DBHelper.getInstance().getDb().getNotDeleteEvents().isEmpty()));
        Thread.sleep(2500); // at least one send attempt fails
        // The event must still be queued after the failed attempt.
        assertTrue(!DBHelper.getInstance().getDb().getNotDeleteEvents().isEmpty());

        CoreServer server = CoreServer.start(BuildConfig.LOCAL_SERVER_PORT);
        try {
            assertTrue(waitFor(() -> server.events().stream()
                    .anyMatch(e -> "button_click".equals(e.get("category")))));
            // Once the server has the event, the queue must empty.
            assertTrue(waitFor(() -> DBHelper.getInstance().getDb().getNotDeleteEvents().isEmpty()));
        } finally {
            // Stops the server even when an assertion fails, which frees the port.
            server.stop();
        }
    }
}
