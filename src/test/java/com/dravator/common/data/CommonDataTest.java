/*
 * Checks that a new CommonData instance reloads its values from storage, and that a new auth
 * config adds its event URLs to those already known. fresh() clears the static singleton by
 * reflection and sets the context on the new instance, which each test needs before using
 * CommonData.
 */
package com.dravator.common.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.dravator.app.graphql.gen.types.GCAuthClientConfig;
import com.dravator.app.graphql.gen.types.GCEventTrackConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Runs with a plain Application, so the app's own Application class is not created.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonDataTest {

    /** Drops the process-wide instance, as a new process would start without it. */
    private static CommonData fresh() throws Exception {
        Field instance = CommonData.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        CommonData data = CommonData.get();
        data.setContext(RuntimeEnvironment.getApplication());
        return data;
    }

    @Test
    public void valuesSurviveANewInstance() throws Exception {
        CommonData first = fresh();
        // The install id is read before clearing, so its value can be compared after the reload.
        String installId = first.getInstallId();
        first.setChannelId("huawei");
        first.setDeviceId("device-1");
        first.setUserId("42");
        first.setAdvertisingId("ad-id");

        // IKVImpl writes both stores; with its SharedPreferences copy gone, the values must come
        // back through MMKV.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.dravator.sdk.data", 0).edit().clear().commit();
        CommonData second = fresh();
        assertNotNull(installId);
        assertEquals(installId, second.getInstallId());
        assertEquals("huawei", second.getChannelId());
        assertEquals("device-1", second.getDeviceId());
        assertEquals("42", second.getUserId());
        assertEquals("ad-id", second.getAdvertisingId());
    }

    @Test
    public void eventUrlsOfANewAuthConfigJoinTheKnownOnes() throws Exception {
        CommonData data = fresh();
        // Adds a URL straight into the list the getter returns, as an already known one.
        data.getEventHttpUrls().add("http://localhost/known");
        GCAuthClientConfig config = new GCAuthClientConfig();
        config.setEventTrackConfig(new GCEventTrackConfig(Arrays.asList("http://localhost/new"), true, null));
        data.setGCAuthClientConfig(config);
        // The lists are compared as sets, so order and duplicates do not matter, only that neither
        // URL was dropped.
        assertEquals(new HashSet<>(Arrays.asList("http://localhost/known", "http://localhost/new")),
                new HashSet<>(data.getEventHttpUrls()));
    }
}
