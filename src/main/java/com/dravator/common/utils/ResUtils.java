package com.dravator.common.utils;

import android.content.Context;

public class ResUtils {

    /**
     * The id resource of the given name in the app's package, or 0 when there is none.
     */
    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
