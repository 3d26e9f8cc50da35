/*
 * Shows one blocking error dialog at a time for a WXFGException. The dialog has the exception
 * message, an exit button and an optional retry button, and both buttons dismiss the dialog before
 * notifying the caller's ExceptionDialog.Listener. The static dialog field is the shared state:
 * show returns early while the dialog it last created is still showing, so repeated errors do not
 * stack. Pressing retry on an unauthorized error fetches a fresh client token off the main thread,
 * stores it in CommonData, pushes it to GCCoreApi and confirms with a toast.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.base.utils.EventListener;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.base.BaseDialog;
import com.dravator.app.utils.APPToast;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.resource.MyResource;
import com.dravator.sdk.gc.api.GCCoreApi;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RuntimeExceptionDialog {
    /**
     * Holds the most recently created dialog. It is checked by show and by both button handlers,
     * and it keeps its value after dismissal.
     */
    private static Dialog dialog;
    public static void show(Context context, WXFGException e, ExceptionDialog.Listener listener, boolean isShowRefreshButton) {
        if(dialog != null && dialog.isShowing()) {
            return;
        }

        View contentView = View.inflate(context, R.layout.dialog_exception,null);
        dialog = new BaseDialog(context,R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        // Layout params are changed after setContentView and applied before show, so the dialog
        // spans the full width and its height fits the content.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();


        TextView tv1 = contentView.findViewById(R.id._TextViewContent);
        tv1.setText(e.getMessage());

        TextView tv2 = contentView.findViewById(R.id._TextViewExit);
        tv2.setOnClickListener(new EventListener((View.OnClickListener) view -> {
            if(dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if(listener != null) {
                listener.onExit();
            }
        }));

        TextView tv3 = contentView.findViewById(R.id._TextViewRetry);
        tv3.setOnClickListener(view -> {
            if(dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if(listener != null) {
                listener.onRetry();
            }
            // Only an error whose code matches ErrorInfo.UNAUTHORIZED triggers re-authorization.
            // onRetry above has already run by this point and does not wait for the new token.
            if(e.getCode() == ErrorInfo.UNAUTHORIZED.getException().getCode()) {
                Flowable.create(emitter -> {
                    MyResource<String> json = Api.get().clientAuth();
                    // If clientAuth reports an exception, nothing is emitted, so the stored token
                    // is left unchanged and no toast appears.
                    if(json.getException() == null) {
                        String token = json.getData();
                        CommonData.get().setUserToken(token);
                        GCCoreApi.get().refreshToken();
                        emitter.onNext(true);
                    }
                }, BackpressureStrategy.DROP)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((data) -> {
                            APPToast.show("授权成功");
                        });
            }
        });
        // Visibility is applied after the handler is attached; when isShowRefreshButton is false
        // the retry button is gone and its handler cannot fire.
        tv3.setVisibility(isShowRefreshButton ? View.VISIBLE : View.GONE);
    }
}
