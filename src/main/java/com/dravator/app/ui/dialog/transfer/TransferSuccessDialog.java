/*
 * Shows a full-screen dialog with the given amount. Because setCancelable(false) runs after
 * setCanceledOnTouchOutside, the back key and outside taps do not close it; only tapping
 * _ImageViewDtzq dismisses it.
 */
package com.dravator.app.ui.dialog.transfer;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.app.R;

public class TransferSuccessDialog {
    public static void show(Context context, String amount) {
        View _view = View.inflate(context, R.layout.dialog_transfer_success_1, null);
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

        TextView _TextViewAmount = _view.findViewById(R.id._TextViewAmount);
        // The amount is shown exactly as passed in, so the caller does any formatting or currency
        // text.
        _TextViewAmount.setText(amount);

        ImageView _ImageViewDtzq = _view.findViewById(R.id._ImageViewDtzq);
        _ImageViewDtzq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (_dialog != null && _dialog.isShowing()) {
                    _dialog.dismiss();
                }
            }
        });
    }
}
