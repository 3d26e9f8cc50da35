// Stand-in for the Umeng push SDK's UmengMessageHandler (com.umeng.message.**): only the dismiss
// intent that the app attaches to the notifications it builds.
package com.umeng.message;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public static final String ACTION_DISMISS = "com.umeng.message.action.DISMISS";

    /** A broadcast to the push SDK carrying the dismissed message. */
    public PendingIntent getDismissPendingIntent(Context context, UMessage msg) {
        Intent intent = new Intent(ACTION_DISMISS).setPackage(context.getPackageName())
                .putExtra("body", msg.getRaw().toString());
        return PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
