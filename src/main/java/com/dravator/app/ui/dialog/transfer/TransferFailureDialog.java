/*
 * Shows a full-screen dialog with the given failure reason. Because setCancelable(false) runs
 * after setCanceledOnTouchOutside, the back key and outside taps do not close it; only tapping
 * _ImageViewQzq dismisses it.
 */
package com.dravator.app.ui.dialog.transfer;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.app.R;

public class TransferFailureDialog {
    public static void show(Context context, String failureReason) {
        View _view = View.inflate(context, R.layout.dialog_transfer_failure_1, null);
        Dialog _dialog = new Dialog(context, R.style.AppDiaLogTheme);
        _dialog.setCanceledOnTouchOutside(true);
        _dialog.setContentView(_view);
        _dialog.setCancelable(false);

        WindowManager.LayoutParams params = _dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Both dimensions are MATCH_PARENT, so the window covers the whole screen.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        _dialog.getWindow().setAttributes(params);

        _dialog.show();

        TextView _TextViewMessage = _view.findViewById(R.id._TextViewMessage);
        // The text is set after show(); a null reason leaves the view empty.
        _TextViewMessage.setText(failureReason);

        ImageView _ImageViewQzq = _view.findViewById(R.id._ImageViewQzq);
        _ImageViewQzq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (_dialog != null && _dialog.isShowing()) {
                    _dialog.dismiss();
                }
            }
        });
    }
}
