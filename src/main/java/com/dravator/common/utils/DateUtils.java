/*
 * Formats the current time as text and as a day number, with shared formatter constants for other
 * callers.
 */
package com.dravator.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static final String FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    public static final SimpleDateFormat simpleDataFormat = new SimpleDateFormat(FORMAT);
    public static final SimpleDateFormat yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat yyyy_MM_dd_HH = new SimpleDateFormat("yyyy-MM-dd-HH");
    public static final SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyyMMdd");

    public static String now() {
        return new SimpleDateFormat(FORMAT).format(new Date());
    }

    public static Long getDay() {
        // The yyyyMMdd digits parsed as a Long give a day number that sorts in calendar order.
        return Long.valueOf(new SimpleDateFormat("yyyyMMdd").format(new Date()));
    }
}
