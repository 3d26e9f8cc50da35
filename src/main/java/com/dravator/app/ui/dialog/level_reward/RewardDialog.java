/*
 * The last dialog is kept in a static field, so a call made while it is on screen is ignored, and
 * a new dialog is built only when none is showing. The dialog fills the whole screen, cannot be
 * cancelled by back or by an outside tap, and closes only through the exec image.
 */
package com.dravator.app.ui.dialog.level_reward;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravator.app.R;

/**
 * Shows the level reward just claimed, as "+<amount>元", until the user closes it.
 */
public class RewardDialog {

    private static Dialog dialog;

    public static void show(Context context, String amount) {
        // A null context returns at once. The static field still holds a dismissed dialog, but
        // isShowing() is then false, so the next call builds a fresh one.
        if (context == null || (dialog != null && dialog.isShowing())) {
            return;
        }
        View view = View.inflate(context, R.layout.dialog_reward, null);
        dialog = new Dialog(context, R.style.AppDiaLogTheme);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();

        ((TextView) view.findViewById(R.id._TextViewRewardValue)).setText("+" + amount + "元");
        view.findViewById(R.id._ImageViewExec).setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }
}
