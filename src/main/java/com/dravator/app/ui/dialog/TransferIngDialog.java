/*
 * Shows a single in-progress notice after a transfer request, naming the payment app chosen by
 * payPlatform, with a confirm button that dismisses it. When AppData enables a button delay, the
 * button starts disabled and a one-second interval counts it down before enabling it. The static
 * dialog field prevents a second dialog while one is showing.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.graphql.gen.types.GCPayPlatform;
import com.dravator.app.ui.base.BaseDialog;
import com.dravator.app.utils.TextViewStatusUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TransferIngDialog {
    private static Dialog dialog;
    public static void show(Context context, GCPayPlatform payPlatform) {
        if(dialog != null && dialog.isShowing()) {
            return;
        }

        View contentView = View.inflate(context, R.layout.dialog_transfer_ing,null);
        dialog = new BaseDialog(TransferIngDialog.class, context,R.style.AppDiaLogTheme);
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
        // GCPayPlatform.WECHAT picks the first app label; every other value, null included, picks
        // the second.
        tv3.setText("处理中，请稍后在提现记录中查看,到账后可在"+ (payPlatform == GCPayPlatform.WECHAT ? "微信":"支付宝") +"[我的]-[账单]中查询");

        if(AppData.get().isEnabledButtonDelay()) {
            tv2.setText("确定("+AppData.get().getButtonDelay()+")");
            tv2.setEnabled(false);
            // Ticks run on an io scheduler and are observed on the main thread because they update
            // the view. With getButtonDelay() returning 3, the text starts at (3). Ticks 0 and 1
            // give n of 2 and 1, and tick 2 gives n of 0, which enables the button after three
            // seconds; take ends the stream there.
            Observable.interval(1, TimeUnit.SECONDS)
                    .take(AppData.get().getButtonDelay())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            // getButtonDelay is read again on every tick, so the count follows the
                            // current AppData value.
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
        // The listener is attached at once, but while setEnabled(false) holds, taps do not reach
        // it.
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dialog.dismiss();
            }
        });

    }
}
