// Stand-in for ApkUtil of AppUpdate (com.azhon.appupdate, not served by Maven Central): starts
// the system installer for a downloaded APK, shared through the given FileProvider authority.
package com.azhon.appupdate.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class ApkUtil {
    /** Kotlin companion of the original; callers write ApkUtil.Companion.installApk(...). */
    public static final Companion Companion = new Companion();

    private ApkUtil() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void installApk(Context context, String authorities, File apk) {
            Uri uri = FileProvider.getUriForFile(context, authorities, apk);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        }
    }
}
