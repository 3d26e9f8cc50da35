/*
 * Shows a full-width dialog that asks the user to accept the user agreement and privacy policy and
 * then links a WeChat account. After the checkbox is ticked, the action button starts a WeChat
 * login through WXEntryActivity. The code that login returns is sent to Api.wechatBind on an io
 * thread, and the outcome is reported on the main thread through toasts, tracking events and the
 * Listener. A static dialog field is shared across calls: a second show while one is visible does
 * nothing, and a successful bind dismisses it.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.sdk.ExceptionUtils;
import com.dravator.app.sdk.Track;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.activity.ActivityManager;
import com.dravator.app.ui.base.BaseDialog;
import com.dravator.app.utils.APPToast;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.resource.MyResource;
import com.dravator.sdk.wechat.LoginListener;
import com.dravator.sdk.wechat.WXEntryActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class BindWeChatDialog {

    /**
     * The latest dialog instance, read by show's guard, the close button and the success path.
     */
    public static Dialog dialog;

    public interface Listener {
        void onSuccess();
        void onFailure();
    }

    public static void show(Context context, Listener listener) {
        if (dialog != null && dialog.isShowing())
            return;

        View view = View.inflate(context, R.layout.dialog_bind_wechat, null);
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

        // bind_wechat_show is tracked only when a new dialog is actually displayed, because the
        // early return above skips this when one is already showing.
        if (Track.get().isEnabled()) {
            Map<String, Object> params2 = new HashMap<>();
            params2.put("category", "bind_wechat_show");
            Track.get().track(params2);
        }

        // Offsets 8..14 cover 《用户协议》 and 15..21 cover 《隐私政策》 in this string; each span opens the
        // matching page through ActivityManager.start.
        SpannableString styledText = new SpannableString("我已阅读并且同意《用户协议》和《隐私政策》");

        styledText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityManager.start(context, "用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Colours the link with R.color.wx and removes the underline that the super call
                // adds.
                ds.setColor(context.getResources().getColor(R.color.wx));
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
                ds.setColor(context.getResources().getColor(R.color.wx));
                ds.setUnderlineText(false);
            }
        }, 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((ImageView) view.findViewById(R.id._ImageViewClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses whichever dialog the static field holds at click time.
                dialog.dismiss();
            }
        });

        TextView textViewProtoc = (TextView) view.findViewById(R.id._TextViewProtoc);
        textViewProtoc.setText(styledText);
        // LinkMovementMethod is what delivers taps to the ClickableSpan handlers above.
        textViewProtoc.setMovementMethod(LinkMovementMethod.getInstance());

        CheckBox _CheckBoxProtocol = (CheckBox) view.findViewById(R.id._CheckBoxProtocol);

        ((ImageView) view.findViewById(R.id._ImageViewExec)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without a ticked agreement checkbox, only a toast appears and no login starts.
                if (!_CheckBoxProtocol.isChecked()) {
                    APPToast.show("请阅读用户协议与隐私政策并勾选");
                    return;
                }

                // Login runs asynchronously: onSuccess receives the WeChat code and onFailure the
                // error. The loading indicator is shown only after login succeeds, so the failure
                // path has nothing to close.
                WXEntryActivity.login(context, new LoginListener() {
                    @Override
                    public void onSuccess(String code) {
                        LoadingUtils.get().show(context);
                        Flowable.create((FlowableEmitter<MyResource<Boolean>> emitter) -> {

                            // wechatBind runs on the io thread, and its MyResource is always
                            // emitted, with errors travelling inside it.
                            MyResource<Boolean> myResource = Api.get().wechatBind(code);
                            myResource.getException();
                            emitter.onNext(myResource);

                        }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe((MyResource<Boolean> result) -> {

                                    // The indicator closes before any result handling, on both the
                                    // error and data paths.
                                    LoadingUtils.get().dismiss();

                                    WXFGException bindException = result.getException();

                                    if (bindException != null) {

                                        APPToast.show(ExceptionUtils.getMessage(bindException));

                                        // The failure event records the exception's toString as
                                        // error_message.
                                        if (Track.get().isEnabled()) {
                                            Map<String, Object> params = new HashMap<>();
                                            params.put("category", "bind_wechat_failure");
                                            params.put("error_message", bindException.toString());
                                            Track.get().track(params);
                                        }

                                    } else {

                                        // When getData is true, the dialog is dismissed, onSuccess
                                        // runs, and then bind_wechat_success is tracked; the event
                                        // is sent only in this case.
                                        if (result.getData()) {
                                            dialog.dismiss();
                                            if (listener != null) {
                                                listener.onSuccess();
                                            }
                                            if (Track.get().isEnabled()) {
                                                Map<String, Object> params = new HashMap<>();
                                                params.put("category", "bind_wechat_success");
                                                Track.get().track(params);
                                            }
                                        } else {
                                            // When getData is false, the dialog stays open and the
                                            // listener hears onFailure.
                                            if (listener != null) {
                                                listener.onFailure();
                                            }
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onFailure(WXFGException exception) {
                        // Login failures only toast the exception message; the Listener is not
                        // called.
                        APPToast.show(exception.getMessage());
                    }
                });
            }
        });
    }
}
