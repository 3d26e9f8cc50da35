package com.dravator.common.utils;

import android.util.Base64;

/**
 * Base64 without line breaks: the stored form of every value that CommonData encodes.
 */
public class Base64Utils {

    public static String encodeFetchString(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }
}
