/*
 * Shows a short, centred toast built from the toast_reward_hint layout. The work is posted to the
 * main thread, so show can be called from any thread.
 */
package com.dravator.app.sdk;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dravator.common.data.CommonData;
import com.dravator.common.utils.ThreadPoolUtils;
import com.dravator.sdk.base.R;

public class RewardHintToast {

    public static void show(final String text) {
        ThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                View convertView = LayoutInflater.from(CommonData.get().getContext()).inflate(R.layout.toast_reward_hint, null);
                Toast toast = new Toast(CommonData.get().getContext());
                SafeToast.hook(toast);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(convertView);
                toast.show();
                // The label is filled after show(); the toast displays this same inflated view, so
                // the text still appears. Concatenating with "" makes a null text read "null".
                TextView textViewContent = convertView.findViewById(R.id._TextViewContent);
                textViewContent.setText("" + text);
            }
        });
    }

}
