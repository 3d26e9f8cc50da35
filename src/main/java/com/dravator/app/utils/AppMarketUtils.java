package com.dravator.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's page in the installed app store.
 */
public class AppMarketUtils {
    /**
     * Throws ActivityNotFoundException when no store handles market:// links; callers catch it.
     */
    public static void launchAppDetail(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
