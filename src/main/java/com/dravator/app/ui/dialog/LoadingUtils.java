/*
 * Lazily created singleton that keeps at most one loading dialog open at a time. Show skips
 * creating another while the stored one is showing, and dismiss closes it from any thread by
 * posting to the main thread when needed.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.dravator.app.ui.view.AppLoading;
import com.dravator.app.sdk.ad.cache.AppThreadPoolUtils;

public class LoadingUtils {

    private static LoadingUtils instancce;

    private Dialog dialog;

    /**
     * Synchronized so that concurrent first calls create a single instance.
     */
    public static synchronized LoadingUtils get() {
        if (instancce == null) {
            instancce = new LoadingUtils();
        }
        return instancce;
    }

    public void show(Context activityWeakReference) {
        try {
            // A dialog that was dismissed is replaced by a new one on the next call.
            if (dialog != null) {
                if (dialog.isShowing()) {
                    return;
                }
            }
            AppLoading loading = new AppLoading(activityWeakReference, "资源加载中...");
            dialog = loading;
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismiss() {
        if (dialog == null) {
            return;
        }

        if (!dialog.isShowing()) {
            return;
        }

        // The thread name "main" identifies the UI thread here; other threads hand the dismissal
        // to the main thread, and the posted task reads the field when it runs.
        if ("main".equals(Thread.currentThread().getName())) {
            dialog.dismiss();
        } else {
            AppThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                }
            });
        }
    }
}
