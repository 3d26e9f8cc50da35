package com.dravator.common.utils;

public class StringUtils {

    /**
     * True for null, for empty or blank text, and for the text "null" (what String.valueOf and
     * JSON give for a missing value).
     */
    public static boolean isNull(String value) {
        if (value == null) {
            return true;
        }
        String s = value.trim();
        return s.length() == 0 || "null".equalsIgnoreCase(s);
    }

    /**
     * The same test on the object's text.
     */
    public static boolean isNull(Object value) {
        return value == null || isNull(value.toString());
    }
}
