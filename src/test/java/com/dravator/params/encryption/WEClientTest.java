/*
 * Checks that a map sealed by WEClient.encryption with the client private key opens with decrypt,
 * null values included. Data signed with another key must be refused with IllegalStateException,
 * whether it comes alone or is spliced into a good map. client() takes the client private key as
 * its argument and the other three keys from BuildConfig.
 */
package com.dravator.params.encryption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;

import com.dravator.app.BuildConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WEClientTest {

    private static WEClient client(String signKey) {
        WEClient client = new WEClient();
        client.setClientPrivateKey(signKey);
        client.setServerPublicKey(BuildConfig.SERVER_PUBLIC_KEY);
        client.setClientPublicKey(BuildConfig.CLIENT_PUBLIC_KEY);
        client.setServerPrivateKey(BuildConfig.SERVER_PRIVATE_KEY);
        return client;
    }

    @Test
    public void decryptTakesOnlyWhatTheClientKeySigned() {
        Map<String, String> plain = new HashMap<>();
        plain.put("config", "{\"enabledYD\":false}");
        // A null value must come back from the round trip as null.
        plain.put("umeng_zid", null);
        Map<String, String> sealed = client(BuildConfig.CLIENT_PRIVATE_KEY).encryption(plain);
        Map<String, Object> opened = client(null).decrypt(sealed);
        assertEquals("{\"enabledYD\":false}", opened.get("config"));
        assertNull(opened.get("umeng_zid"));

        Map<String, String> forged = client(BuildConfig.SERVER_PRIVATE_KEY).encryption(plain);
        Map<String, String> tampered = new HashMap<>(sealed);
        // Keeps every entry of the good map but swaps in the data entry from the forged one.
        tampered.put("data", forged.get("data"));
        for (Map<String, String> bad : new Map[]{forged, tampered}) {
            try {
                client(null).decrypt(bad);
                // fail() throws AssertionError, which the catch below does not take, so a map that
                // decrypts without error fails the test.
                fail();
            } catch (IllegalStateException expected) {
            }
        }
    }
}
