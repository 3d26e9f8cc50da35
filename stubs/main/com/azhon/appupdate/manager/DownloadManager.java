// Stand-in for DownloadManager of AppUpdate (com.azhon.appupdate, not served by Maven Central):
// the called members only. Downloads apkUrl over HTTP into the app's cache/apk/, reports progress to
// the listener on the main thread, checks the MD5 when given one and can open the installer
// (authority "<package>.fileProvider"). Notifications and toasts are not shown.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.util.ApkUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

public class DownloadManager {
    private final Builder builder;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean canceled;
    private Thread worker;

    private DownloadManager(Builder builder) {
        this.builder = builder;
    }

    public void download() {
        canceled = false;
        worker = new Thread(this::run, "apk-download");
        worker.start();
    }

    public void cancel() {
        canceled = true;
        if (worker != null) {
            worker.interrupt();
        }
    }

    private void run() {
        OnDownloadListener l = builder.listener;
        post(() -> l.start());
        File dir = new File(builder.context.getCacheDir(), "apk");
        File apk = new File(dir, builder.apkName);
        HttpURLConnection conn = null;
        try {
            dir.mkdirs();
            conn = (HttpURLConnection) new URL(builder.apkUrl).openConnection();
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            if (conn.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            int max = conn.getContentLength();
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buf = new byte[8192];
                int total = 0;
                for (int n; (n = in.read(buf)) != -1; ) {
                    if (canceled) {
                        break;
                    }
                    out.write(buf, 0, n);
                    md5.update(buf, 0, n);
                    total += n;
                    final int progress = total;
                    post(() -> l.downloading(max, progress));
                }
            }
            if (canceled) {
                apk.delete();
                post(l::cancel);
                return;
            }
            if (builder.apkMD5 != null && !builder.apkMD5.equalsIgnoreCase(hex(md5.digest()))) {
                apk.delete();
                throw new IOException("MD5 mismatch");
            }
            post(() -> {
                l.done(apk);
                if (builder.jumpInstallPage) {
                    ApkUtil.Companion.installApk(builder.context, builder.context.getPackageName() + ".fileProvider", apk);
                }
            });
        } catch (Exception e) {
            if (canceled) {
                post(l::cancel);
            } else {
                post(() -> l.error(e));
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void post(Runnable r) {
        if (builder.listener != null) {
            main.post(r);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    public static class Builder {
        private final Context context;
        private String apkUrl;
        private String apkName = "update.apk";
        private String apkMD5;
        private boolean jumpInstallPage = true;
        private OnDownloadListener listener;

        public Builder(Activity activity) {
            this.context = activity.getApplicationContext();
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder apkMD5(String apkMD5) {
            this.apkMD5 = apkMD5;
            return this;
        }

        /** Notification icon; this stand-in shows no notification. */
        public Builder smallIcon(int smallIcon) {
            return this;
        }

        public Builder jumpInstallPage(boolean jumpInstallPage) {
            this.jumpInstallPage = jumpInstallPage;
            return this;
        }

        /** This stand-in shows no notification. */
        public Builder showNotification(boolean showNotification) {
            return this;
        }

        /** This stand-in shows no toast. */
        public Builder showBgdToast(boolean showBgdToast) {
            return this;
        }

        public Builder onDownloadListener(OnDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
