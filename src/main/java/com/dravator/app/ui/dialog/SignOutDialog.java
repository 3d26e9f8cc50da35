/*
 * Shows a single sign-out confirmation dialog and reports the user's choice through its Listener.
 * The cancel text and the close icon both lead to onCancel, and the confirm text leads to
 * onConfirm. The static dialog field blocks a second dialog while one is showing.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.ui.base.BaseDialog;

public class SignOutDialog {
    private static Dialog dialog;
    public static void show(Context context, Listener listener) {
        if(dialog != null && dialog.isShowing()) {
            return;
        }

        View contentView = View.inflate(context, R.layout.dialog_sign_out,null);
        dialog = new BaseDialog(context,R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();

        TextView tv1 = contentView.findViewById(R.id._TextViewCancel);
        tv1.setOnClickListener(view -> {
            // Each handler dismisses first and notifies second, so the listener runs with the
            // dialog already closing.
            dialog.dismiss();
            if(listener != null) {
                listener.onCancel();
            }
        });

        TextView tv2 = contentView.findViewById(R.id._TextViewConfirm);
        tv2.setOnClickListener(view -> {
            dialog.dismiss();
            if(listener != null) {
                listener.onConfirm();
            }
        });

        ImageView iv1 = contentView.findViewById(R.id._ImageViewClose);
        iv1.setOnClickListener(view -> {
            dialog.dismiss();
            if(listener != null) {
                listener.onCancel();
            }
        });
    }

    /**
     * Callback for the choice. The listener may be null, in which case the buttons only dismiss
     * the dialog.
     */
    public interface Listener {
        void onCancel();
        void onConfirm();
    }
}
