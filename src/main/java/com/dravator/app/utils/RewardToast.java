/*
 * Shows a centred short toast with the reward layout and the text "+amount元". The toast is built
 * on the main thread through ThreadPoolUtils, so callers may use any thread.
 */
package com.dravator.app.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dravator.app.R;
import com.dravator.app.WApplication;
import com.dravator.app.graphql.gen.types.GCRewardResult;
import com.dravator.app.sdk.SafeToast;
import com.dravator.common.utils.ThreadPoolUtils;

public class RewardToast {
    public static void show(GCRewardResult reward) {
        // Inflating views and showing a toast must happen on the main thread.
        ThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(WApplication.get()).inflate(R.layout.toast_reward, null);
                Toast toast = new Toast(WApplication.get());
                SafeToast.hook(toast);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(view);
                // The text is filled in after show(); the toast holds this same view object, so it
                // carries the text set below.
                toast.show();

                reward.getRewardType();
                String rewardValue = reward.getRewardValue();

                ImageView iv = view.findViewById(R.id._ImageViewRewardType);
                TextView tv = view.findViewById(R.id._TextViewRewardValue);

                // rewardValue must parse as an integer; otherwise Integer.valueOf throws inside
                // the runnable on the main thread. The parsed value is converted by
                // DF.getShowAmount.
                tv.setText("+" + DF.getShowAmount(Integer.valueOf(rewardValue).intValue()) + "元");
            }

        });
    }
}
