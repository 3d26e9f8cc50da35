/*
 * Each call builds a separate dialog from the hint layout, stretches it to the full screen width
 * and shows it. The message text and the confirm handler are set after show(). Nothing guards
 * against repeats, so several calls stack several dialogs.
 */
package com.dravator.app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.ui.base.BaseDialog;

/**
 * Shows a message from the game SDK with one confirm button that closes it.
 */
public class HintDialog {

    public static void show(Context context, String msg) {
        View view = View.inflate(context, R.layout.dialog_hint, null);
        // No owner class is passed, so the back key stays enabled, while
        // setCanceledOnTouchOutside(false) below stops an outside tap from closing it.
        BaseDialog dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();

        ((TextView) view.findViewById(R.id._TextViewContent)).setText(msg);
        view.findViewById(R.id._TextViewConfirm).setOnClickListener(v -> dialog.dismiss());
    }
}
