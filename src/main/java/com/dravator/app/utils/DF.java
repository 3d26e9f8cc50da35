package com.dravator.app.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number formats for amounts. They use '.' and no grouping in every locale, so their output parses
 * back with Double.valueOf.
 */
public class DF {
    public static final DecimalFormat F_1 = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
    public static final DecimalFormat F_2 = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    /**
     * @param amount raw balance units (10000 = 1 yuan)
     * @return yuan with two decimals
     */
    public static String getShowAmount(int amount) {
        return F_2.format(amount / 10000f);
    }

    public static String getShowAmount_F2(Integer amount) {
        return getShowAmount(amount == null ? 0 : amount);
    }
}
