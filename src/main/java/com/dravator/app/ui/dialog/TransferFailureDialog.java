/*
 * Shows a single message dialog for a failed transfer, with one confirm button that only dismisses
 * it. The static dialog field makes show do nothing while a previous instance is still visible.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.ui.base.BaseDialog;

public class TransferFailureDialog {
    private static Dialog dialog;
    public static void show(Context context, String message) {
        if(dialog != null && dialog.isShowing()) {
            return;
        }

        View contentView = View.inflate(context, R.layout.dialog_transfer_failure,null);
        dialog = new BaseDialog(TransferFailureDialog.class, context,R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();

        TextView tv1 = contentView.findViewById(R.id._TextViewMessage);
        TextView tv2 = contentView.findViewById(R.id._TextViewConfirm);
        // Concatenating with an empty string turns a null message into the text null instead of
        // passing null to setText.
        tv1.setText(""+message);
        tv2.setOnClickListener(view -> {
            if(dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }
}
