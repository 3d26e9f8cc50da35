/*
 * Shows the dialog_zqgl layout in a full-width dialog sized to its content, with a close image
 * that dismisses it.
 */
package com.dravator.app.ui.activity.invite;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dravator.app.R;

public class ZQGLDIalog {
    public static void show(Context context) {
        View view = View.inflate(context, R.layout.dialog_zqgl, null);

        final Dialog alertDialog = new Dialog(context, R.style.AppDiaLogTheme);

        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setContentView(view);
        // Called after setCanceledOnTouchOutside, this turns off cancelling by both the back key
        // and outside touches, so the close image is the only way to dismiss the dialog.
        alertDialog.setCancelable(false);

        // The window width and height are applied before show(), so the dialog first appears at
        // full width.
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setAttributes(params);

        alertDialog.show();

        ImageView _ImageViewClose = (ImageView) view.findViewById(R.id._ImageViewClose);
        _ImageViewClose.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The isShowing check makes a repeated tap after dismissal a no-op.
                        if (alertDialog != null && alertDialog.isShowing()) {
                            alertDialog.dismiss();
                        }
                    }
                });
    }


}
