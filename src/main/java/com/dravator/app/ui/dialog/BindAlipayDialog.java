/*
 * Shows a full-width dialog that asks the user to accept the user agreement and privacy policy and
 * then links an Alipay account. show builds the dialog and its clickable agreement text. Once the
 * checkbox is ticked, the action button shows a loading indicator and calls bind. bind fetches
 * auth info from Api on an io thread and passes it to the Alipay AuthTask. If authorization
 * succeeds, bind sends the returned code and ids to Api.alipayBind and reports the result on the
 * main thread through toasts, tracking and the Listener. The static dialog field is shared by all
 * calls, and the static aliPayCall flag is what stops the loading-timeout timer.
 */
package com.dravator.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.dravator.app.R;
import com.dravator.app.sdk.AuthResult;
import com.dravator.app.sdk.ExceptionUtils;
import com.dravator.app.sdk.Track;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.activity.ActivityManager;
import com.dravator.app.ui.base.BaseDialog;
import com.dravator.app.utils.APPToast;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.resource.MyResource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class BindAlipayDialog {

    /**
     * Holds the most recently created dialog; show checks it so it never opens a second copy, and
     * bind dismisses it after a successful bind.
     */
    public static Dialog dialog;

    /**
     * Set to true in bind once AuthTask has returned; the timeout timer reads it to stop ticking
     * and to leave the loading indicator alone.
     */
    private static boolean aliPayCall = false;

    public interface Listener {
        void onSuccess();
        void onFailure();
    }

    /**
     * Returns at once if the previous dialog is still on screen, so repeated calls open only one.
     * Otherwise it inflates the layout, sizes the window to full width and content height, shows
     * it, and wires the agreement links, close button and action button.
     */
    public static void show(Context context, Listener listener) {
        if (dialog != null && dialog.isShowing())
            return;

        View view = View.inflate(context, R.layout.dialog_bind_alipay, null);
        dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();

        // The span offsets below are character indexes into this string: 8..14 covers 《用户协议》
        // (index 8 is the opening bracket, 13 the closing one) and 15..21 covers 《隐私政策》, so
        // editing the text means recomputing both ranges.
        SpannableString styledText = new SpannableString("我已阅读并且同意《用户协议》和《隐私政策》");

        styledText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityManager.start(context, "用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Colours the link with R.color.zfb and removes the underline that the super call
                // applies.
                ds.setColor(context.getResources().getColor(R.color.zfb));
                ds.setUnderlineText(false);
            }
        }, 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        styledText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityManager.start(context, "隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.zfb));
                ds.setUnderlineText(false);
            }
        }, 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView textViewProtoc = (TextView) view.findViewById(R.id._TextViewProtoc);
        textViewProtoc.setText(styledText);
        // LinkMovementMethod routes taps on the TextView to the ClickableSpan onClick handlers;
        // without it the spans only change colour.
        textViewProtoc.setMovementMethod(LinkMovementMethod.getInstance());

        view.findViewById(R.id._ImageViewClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the static field at click time, so it closes whichever dialog was created
                // last, and only if that dialog is still showing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        CheckBox _CheckBoxProtocol = (CheckBox) view.findViewById(R.id._CheckBoxProtocol);
        ((ImageView) view.findViewById(R.id._ImageViewExec)).setOnClickListener(v -> {
            // The agreement checkbox must be ticked first; otherwise a toast asks the user to read
            // and tick it, and no request is made.
            if (!_CheckBoxProtocol.isChecked()) {
                APPToast.show("请阅读用户协议与隐私政策并勾选");
                return;
            }
            // This indicator is closed by whichever path ends the flow in bind: the exit button of
            // the auth-info error dialog, an authorization failure, the bind result, or the
            // timeout timer.
            LoadingUtils.get().show(context);
            // The dialog's context must be an Activity here, because AuthTask is constructed with
            // it; any other Context makes this cast throw.
            bind((Activity) context, listener);
        });
    }

    /**
     * Chains two Flowables. The first fetches auth info on an io thread and, on the main thread,
     * either opens ExceptionDialog or starts the timeout timer and a second Flowable. The second
     * Flowable runs AuthTask.authV2 on an io thread and, on success, calls Api.alipayBind, whose
     * result is handled back on the main thread.
     */
    private static void bind(final Activity context, Listener listener) {
        Flowable.create((FlowableEmitter<MyResource<String>> emitter) -> {
            // Emits one MyResource, with any error carried inside it through getException rather
            // than as an Rx error, so the subscriber below handles both outcomes.
            emitter.onNext(Api.get().aliPayAuthInfo());
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((MyResource<String> myResource) -> {

                    WXFGException authInfoException = myResource.getException();

                    if (authInfoException != null) {

                        // Retry calls bind again with the same context and listener, repeating the
                        // auth-info request while the loading indicator stays up; exit only closes
                        // the indicator.
                        ExceptionDialog.get().show(context, authInfoException, new ExceptionDialog.Listener() {
                            @Override
                            public void onRetry() {
                                bind(context, listener);
                            }

                            @Override
                            public void onExit() {
                                LoadingUtils.get().dismiss();
                            }
                        });

                        // The error text is also shown as a toast alongside the ExceptionDialog.
                        APPToast.show(ExceptionUtils.getMessage(authInfoException));

                    } else {

                        // Ticks carry 0, 1, 2, … every 10 s, starting 10 s after subscribe. The
                        // value first exceeds 15 at tick 16, about 170 s in. At that tick the
                        // loading indicator is closed if auth still hasn't returned, and the
                        // ticks stop then or once auth has returned.
                        Observable.interval(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                                .takeUntil((Long aLong) -> aLong > 15 || aliPayCall)
                                .observeOn(AndroidSchedulers.mainThread()).subscribe((Long aLong) -> {
                                    if (aLong > 15 && !aliPayCall) {
                                        LoadingUtils.get().dismiss();
                                    }
                                });

                        Flowable.create((FlowableEmitter<MyResource<Boolean>> emitter) -> {

                            String authInfo = myResource.getData();
                            AuthTask authTask = new AuthTask(context);
                            // authV2 hands back its result map synchronously, so this block waits
                            // on the io thread until the Alipay flow finishes.
                            Map<String, String> result = authTask.authV2(authInfo, true);
                            AuthResult authResult = new AuthResult(result, true);
                            String resultStatus = authResult.getResultStatus();
                            String code = authResult.getAuthCode();
                            String userId = authResult.getUserId();
                            String userQrcode = authResult.getTargetId();
                            authResult.getAlipayOpenId();

                            // 判断resultStatus 为9000且result_code为200则代表授权成功
                            if (TextUtils.equals(resultStatus, "9000")) {
                                if (TextUtils.equals(authResult.getResultCode(), "200")) {
                                    // Only this path emits, so the subscriber below runs only
                                    // after a successful authorization, with the auth code, user
                                    // id and target id forwarded to alipayBind.
                                    emitter.onNext(Api.get().alipayBind(code, userId, userQrcode));
                                } else {
                                    // This branch and the one below emit nothing, so they close
                                    // the loading indicator and show the mapped message
                                    // themselves.
                                    LoadingUtils.get().dismiss();
                                    // Here the result code is mapped rather than the status; for
                                    // example "202" yields the message asking the user to retry
                                    // later or contact Alipay support.
                                    APPToast.show(getAliPayErrorMessage(authResult.getResultCode()));
                                }
                            } else {
                                // 其他状态值则为授权失败
                                LoadingUtils.get().dismiss();
                                APPToast.show(getAliPayErrorMessage(resultStatus));
                            }

                            // Set after every authV2 outcome, including failures, so the timer's
                            // takeUntil completes on its next tick.
                            aliPayCall = true;

                        }, BackpressureStrategy.DROP)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe((MyResource<Boolean> result) -> {

                                    // The loading indicator is closed first, whatever the bind
                                    // result.
                                    LoadingUtils.get().dismiss();

                                    WXFGException bindException = result.getException();

                                    if (bindException != null) {

                                        APPToast.show(ExceptionUtils.getMessage(bindException));

                                        // The failure event carries the exception's toString as
                                        // error_message.
                                        if (Track.get().isEnabled()) {
                                            Map<String, Object> params = new HashMap<>();
                                            params.put("category", "bind_alipay_failure");
                                            params.put("error_message", bindException.toString());
                                            Track.get().track(params);
                                        }

                                    } else {

                                        // bind_alipay_success is tracked whenever the bind call
                                        // returned no exception, before getData is checked, so it
                                        // is also sent when getData is false.
                                        if (Track.get().isEnabled()) {
                                            Map<String, Object> params = new HashMap<>();
                                            params.put("category", "bind_alipay_success");
                                            Track.get().track(params);
                                        }

                                        // true dismisses the static dialog and calls onSuccess;
                                        // false keeps the dialog open and calls onFailure.
                                        if (result.getData()) {
                                            dialog.dismiss();
                                            if (listener != null) {
                                                listener.onSuccess();
                                            }
                                        } else {
                                            if (listener != null) {
                                                listener.onFailure();
                                            }
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * Maps an Alipay status or result code to a fixed user message. An empty string maps to the
     * authorization-cancelled message, and any code not listed, null included, falls through to
     * "未知错误".
     */
    private static String getAliPayErrorMessage(String resultStatus) {
        if ("4000".equals(resultStatus))
            return "系统异常";
        if ("".equals(resultStatus))
            return "取消授权";
        if ("6002".equals(resultStatus))
            return "网络连接出错";
        if ("1005".equals(resultStatus))
            return "账户已冻结，如有疑问，请联系支付宝技术支持";
        if ("202".equals(resultStatus)) {
            return "系统异常，请稍后再试或联系支付宝技术支持。";
        }
        return "未知错误";
    }
}
