/*
 * Shows a single success dialog for a completed transfer, with the amount converted from
 * hundredths for display and a confirm button that dismisses it. When AppData enables a button
 * delay, the button is disabled and a one-second interval counts down before enabling it, by the
 * same steps as the in-progress dialog. The static dialog field makes show return early while one
 * is still visible.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.ui.base.BaseDialog;
import com.dravator.app.utils.DF;
import com.dravator.app.utils.TextViewStatusUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TransferSuccessDialog {
    private static Dialog dialog;
    public static void show(Context context, int amount) {
        if(dialog != null && dialog.isShowing()) {
            return;
        }

        View contentView = View.inflate(context, R.layout.dialog_transfer_success,null);
        dialog = new BaseDialog(TransferSuccessDialog.class, context,R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();

        TextView tv2 = contentView.findViewById(R.id._TextViewConfirm);
        TextView tv3 = contentView.findViewById(R.id._TextViewMessage);
        // amount is in hundredths: float division turns 1234 into 12.34 before DF.F_2 formats it.
        tv3.setText("恭喜提现"+ DF.F_2.format(amount * 1.0F / 100) + "元");

        if(AppData.get().isEnabledButtonDelay()) {
            tv2.setText("确定("+AppData.get().getButtonDelay()+")");
            tv2.setEnabled(false);
            // With getButtonDelay() at 2, the text starts at (2). Tick 0 gives n of 1 and keeps
            // the button disabled, and tick 1 gives n of 0 and enables it with plain text; take(2)
            // then ends the stream.
            Observable.interval(1, TimeUnit.SECONDS)
                    .take(AppData.get().getButtonDelay())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            int n = AppData.get().getButtonDelay() - 1 - aLong.intValue();
                            if(n > 0) {
                                tv2.setEnabled(false);
                                tv2.setText("确定("+n+")");
                                TextViewStatusUtils.setDisabled(tv2);
                            } else {
                                tv2.setEnabled(true);
                                tv2.setText("确定");
                                TextViewStatusUtils.setEnabled(tv2);
                            }
                        }
                    });
        } else {
            tv2.setText("确定");
            tv2.setEnabled(true);
        }
        // The click listener is set right away, but setEnabled(false) stops taps from firing it
        // until the countdown enables the button.
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dialog.dismiss();
            }
        });
    }
}
