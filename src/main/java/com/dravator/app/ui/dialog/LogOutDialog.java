/*
 * Shows a full-screen logout confirmation with cancel and confirm buttons, each of which closes
 * the dialog; only confirm notifies the listener. The dialog is local to each call, so repeated
 * calls can stack several dialogs.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravator.app.R;

public class LogOutDialog {

    /**
     * [注释] 退出登录对话框监听
     */
    public interface Listener {
        /**
         * Called once on confirm, while the dialog is still showing.
         */
        void onConfirm();
    }

    /**
     * [注释] 退出登录对话框
     */
    public static void show(Context context, Listener listener) {
        View view = View.inflate(context, R.layout.dialog_log_out, null);
        Dialog dialog = new Dialog(context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        // Because it comes after setCanceledOnTouchOutside(true), this turns off both back-key and
        // outside-touch cancellation, so the buttons are the only way out.
        dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();

        TextView _TextViewCancel = view.findViewById(R.id._TextViewCancel);
        TextView _TextViewConfirm = view.findViewById(R.id._TextViewConfirm);

        // Cancel closes the dialog without any callback.
        _TextViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        _TextViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs first, and dismissal follows; the isShowing check skips
                // dismiss if the listener already closed the dialog.
                if (listener != null) {
                    listener.onConfirm();
                }

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
}
