/*
 * Warns that USB debugging is on, using a fixed message and a confirm button that only dismisses
 * the dialog. The static dialog field prevents a second copy while one is visible. A private
 * helper opens the developer settings screen by trying three intents in turn, moving to the next
 * only when starting the previous one throws.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.ui.base.BaseDialog;

public class USBDialog {
    private static Dialog dialog;
    public static void show(Context context) {
        if(dialog != null && dialog.isShowing()) {
            return;
        }

        View contentView = View.inflate(context, R.layout.dialog_usb,null);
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

        // The message is fixed text set in code, not a caller-supplied value, so every call shows
        // the same warning.
        tv1.setText("检测到开启了USB调试，请先关闭后在操作");

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if(dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Tries the standard development-settings action first, then an explicit settings component,
     * then a package-specific action. If all three throw, the method returns silently without
     * opening anything.
     */
    private void startDevelopmentActivity(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
            context.startActivity(intent);
        } catch (Exception e1) {
            try {
                ComponentName cn = new ComponentName("com.android.settings","com.android.settings.DevelopmentSettings");
                Intent intent = new Intent();
                intent.setComponent(cn);
                intent.setAction("android.intent.action.View");
                context.startActivity(intent);
            } catch (Exception e2) {
                try {
                    Intent intent = new Intent("com.android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
                    context.startActivity(intent);
                } catch (Exception e3) {

                }
            }
        }
    }
}
