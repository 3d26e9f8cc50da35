/*
 * Lazily creates one instance that loads an ED implementation by reflection from a fixed class
 * name and delegates encryption and decryption to it. Any exception, including the
 * NullPointerException thrown when loading failed and ed is null, is printed and turned into an
 * empty HashMap.
 */
package com.dravator.sdk.gc.api;

import java.util.HashMap;
import java.util.Map;

public class WEC {
    ED ed;
    private static volatile WEC instance;

    /**
     * The method is synchronized, so the null check and creation are already serialized and the
     * inner block adds no further guard.
     */
    public static synchronized WEC get() {
        if (instance == null) {
            synchronized (WEC.class) {
                instance = new WEC();
            }
        }
        return instance;
    }

    private WEC() {
        try {
            ed = (ED) Class.forName("com.dravator.app.sdk.WEC").newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Map<String, String> encryption(Map<String, String> params) {
        try {
            return ed.encryption(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new HashMap<>();
    }

    public Map<String, Object> decrypt(Map<String, String> params) {
        try {
            return ed.decrypt(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new HashMap<>();
    }

    public interface ED {
        Map<String, String> encryption(Map<String, String> params);

        Map<String, Object> decrypt(Map<String, String> params);
    }
}
