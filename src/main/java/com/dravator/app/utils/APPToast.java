package com.dravator.app.utils;

import android.app.Application;

import com.hjq.toast.Toaster;

/**
 * App toasts, callable from any thread (Toaster posts to the main thread).
 */
public class APPToast {
    public static void init(Application application) {
        Toaster.init(application);
    }

    public static void show(String msg) {
        Toaster.show(msg);
    }
}
