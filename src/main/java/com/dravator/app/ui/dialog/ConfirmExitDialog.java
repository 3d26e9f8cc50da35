/*
 * Shows a full-screen confirmation dialog with two text buttons; each button closes the dialog and
 * reports through a UserAgreementDialog.Listener callback. A new dialog is created on every call,
 * and nothing prevents a second one from opening while one is already on screen.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.ui.base.BaseDialog;

public class ConfirmExitDialog {

    /**
     * Overwritten by each show; the click handlers use the local copy instead.
     */
    private static Dialog dialog;

    public static void show(Context context, UserAgreementDialog.Listener listener) {
        View view = View.inflate(context, R.layout.dialog_confirm_exit, null);
        dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        // Captured so each button closes its own dialog even if a later show replaces the static
        // field.
        final Dialog shown = dialog;
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();

        TextView textViewConfirm = (TextView) view.findViewById(R.id.textViewConfirm);

        ((TextView) view.findViewById(R.id.textViewCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only if the dialog is still on screen, then notifies the listener
                // either way.
                if (shown != null && shown.isShowing())
                    shown.dismiss();

                // A null listener is allowed; the button then only closes the dialog.
                if (listener != null) {
                    listener.onAgree();
                }
            }
        });

        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shown != null && shown.isShowing())
                    shown.dismiss();

                if (listener != null) {
                    listener.onDisagree();
                }
            }
        });
    }
}
