/*
 * Shows a full-screen new-user reward dialog with one action button that closes it and reports
 * onSuccess. There is no guard against an open dialog, so each call builds a new one and
 * overwrites the static field.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dravator.app.R;

/**
 * [注释] 新用户红包弹窗
 *
 */
public class NewUserRDialog {
    public interface Listener {
        void onSuccess();
    }

    /**
     * Holds only the latest dialog; the click handler uses a local copy instead.
     */
    private static Dialog dialog;

    public static void show(Context context, Listener listener) {
        View view = View.inflate(context, R.layout.dialog_new_user_r, null);
        dialog = new Dialog(context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        // Applied after the outside-touch setting, so neither back nor an outside tap closes the
        // dialog; only the button does.
        dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
        // Captured so the click closes this call's dialog even if a later show call replaces the
        // field.
        final Dialog current = dialog;

        ImageView _ImageViewExec = view.findViewById(R.id._ImageViewExec);
        _ImageViewExec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (current != null && current.isShowing()) {
                    current.dismiss();
                }

                // Runs after dismissal.
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        });


    }
}
