package com.dravator.common.utils;

import android.content.Context;
import android.widget.Toast;

import com.dravator.common.data.CommonData;

public class ToastUtils {

    /**
     * A short toast, from any thread; nothing is shown before CommonData holds a context.
     */
    public static void show(final String text) {
        final Context context = CommonData.get().getContext();
        if (context == null) {
            return;
        }
        ThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
