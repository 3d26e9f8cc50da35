/*
 * An Activity whose onCreate only calls its parent; its private auth helper runs the Alipay SDK's
 * AuthTask.authV2 on a newly started thread, keeping that call off the main thread.
 */
package com.dravator.app.ui.activity.auth.alipay;

import android.app.Activity;
import android.os.Bundle;

import com.alipay.sdk.app.AuthTask;

public class AliPayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void auth() {
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                AuthTask authTask = new AuthTask(AliPayActivity.this);
                authTask.authV2("", true);
            }
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

}
