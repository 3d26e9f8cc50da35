// Stand-in for AgentWebCompat (com.just.agentweb, not served by Maven Central): gives each
// process other than the main one its own WebView data directory (Android P and later).
package com.just.agentweb;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

public final class AgentWebCompat {
    private AgentWebCompat() {
    }

    public static void setDataDirectorySuffix(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (processName != null && !context.getPackageName().equals(processName)) {
                try {
                    WebView.setDataDirectorySuffix(processName);
                } catch (IllegalStateException ignored) {
                    // already set for this process, or a WebView is already loaded
                }
            }
        }
    }
}
