/*
 * Shows a full-screen reward result with the amount text and one button. Pressing the button
 * records a count in AppData via addKXSX, closes the dialog and calls onClose. Calls with a null
 * context, or while a result is already showing, do nothing.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;

public class RewardResuleDialog {
    // 奖励结果弹窗

    public interface Listener {
        void onClose();
    }

    /**
     * Static so that a second result is not shown over the first.
     */
    private static Dialog dialog;

    public static void show(Context context, String reward, Listener listener) {

        if (context == null) {
            return;
        }

        if (dialog != null && dialog.isShowing()) {
            return;
        }

        View view = View.inflate(context, R.layout.dialog_reward_result, null);
        dialog = new Dialog(context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        // After the outside-touch setting, both back and outside taps are ignored; only the button
        // closes the dialog.
        dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();

        TextView _TextViewRewardValue = view.findViewById(R.id._TextViewRewardValue);
        try {
            // Parsed only to detect zero: "0" or "00" show "+2元", while "15" shows "+15元" using
            // the original string.
            int rewardValue = Integer.valueOf(reward);
            if (rewardValue == 0) {
                _TextViewRewardValue.setText("+2元");
            } else {
                _TextViewRewardValue.setText("+" + reward + "元");
            }
        } catch (Exception e) {
            _TextViewRewardValue.setText("+" + reward + "元");
        }

        ImageView _ImageViewExec = view.findViewById(R.id._ImageViewExec);
        _ImageViewExec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Recorded on every press, before dismissing.
                AppData.get().addKXSX();

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                // Runs after dismissal.
                if (listener != null) {
                    listener.onClose();
                }
            }
        });

    }
}
