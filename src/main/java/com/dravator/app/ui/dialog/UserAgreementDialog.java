/*
 * Shows a one-at-a-time, full-width consent dialog whose long notice text carries four tappable
 * title links, and reports the user's answer through Listener. show() inflates the layout, shows
 * the dialog, then builds a SpannableString and wires three buttons. The static dialog field is
 * shared by show() and both click handlers, so only one instance can be on screen. Agree closes
 * the dialog at once; Disagree first opens ConfirmExitDialog, and only that dialog's onDisagree
 * callback closes this one and forwards the refusal.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.app.R;
import com.dravator.app.ui.activity.ActivityManager;
import com.dravator.app.ui.base.BaseDialog;

public class UserAgreementDialog {

    /**
     * Holds the dialog currently on screen; it is set to null only in the agree path and the
     * confirmed-disagree path, which is what lets a later show() build a new one.
     */
    private static Dialog dialog;

    public static void show(final Context context, final Listener listener) {
        // A second call while the dialog is still showing does nothing, so repeated triggers
        // cannot stack copies.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        View inflate = View.inflate(context, R.layout.dialog_user_agreement, null);

        dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        // This call comes after setCanceledOnTouchOutside(true) and overrides it, so neither Back
        // nor a tap outside closes the dialog; the user must pick one of the two buttons.
        dialog.setCancelable(false);
        // Window attributes are changed after setContentView so the dialog spans the screen width
        // while its height follows the content.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();

        final TextView mTextViewContent = inflate.findViewById(R.id._TextViewContent);
        TextView mTextViewDisagree = inflate.findViewById(R.id._TextViewDisagree);
        TextView mTextViewAgree = inflate.findViewById(R.id._TextViewAgree);

        // The span offsets below are fixed character indices into this string, so any edit to the
        // text before a link moves what that link covers.
        String msg = "欢迎使用本产品，我们希望通过《隐私政策》和《用户协议》帮助您更好地了解我们如何收集、使用您的相关信息。点击同意按钮代表您已同意前述协议以及以下规定\n\n\n" +
                " 1.我们可能会申请位置权限，用于向您推荐你可能感兴趣的广告内容，我们仅会通过ip确定城市/区县等信息，不会收集到准确的位置信息。\n" +
                " 2.我们可能会申请相册（存储）权限，为了随时保存您的游戏进度，使您获得更好的游戏体验。\n" +
                " 3.我们可能会申请获取设备信息，用于识别设备，进行安全风控和问题排查。\n" +
                " 上述权限均不会默认或强制开启收集手机信息，您有权拒绝开启，拒绝授权不会影响游戏基本体验。我们将努力地保护您的个人信息，同时我们尊重您的选择权，您可以访问、梗概、删除您的个人信息并管理您的授权，我们也将为您提供注销、投诉等服务。\n\n\n" +
                " 如您已经阅读并同意《隐私政策》和《用户协议》，请点击“同意”，开始使用我们的产品及服务！";
        SpannableString spannableString = new SpannableString(msg);
        // Indices 21–27 are the six characters 《用户协议》 in the opening sentence (0-based: 《 is at 21
        // and 》 at 26, end exclusive).
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //用户协议
                ActivityManager.start(context, "用户协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.main_2));
                ds.setUnderlineText(false);
            }
        }, 21, 27, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Second link to the same page, placed at hard-coded indices 358–364 further down the
        // text.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //用户协议
                ActivityManager.start(context, "用户协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.main_2));
                ds.setUnderlineText(false);
            }
        }, 358, 364, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Indices 14–20 are the six characters 《隐私政策》 that come right before 和 in the opening
        // sentence.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //隐私政策
                ActivityManager.start(context, "隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.main_2));
                ds.setUnderlineText(false);
            }
        }, 14, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Second privacy link at hard-coded indices 351–357.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //隐私政策
                ActivityManager.start(context, "隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.main_2));
                ds.setUnderlineText(false);
            }
        }, 351, 357, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextViewContent.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, and
        // the links would not respond.
        mTextViewContent.setMovementMethod(LinkMovementMethod.getInstance());

        // Clears the shared field before calling onAgree, so a show() made from inside the
        // callback is not blocked by the guard.
        mTextViewAgree.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
            if (listener != null) {
                listener.onAgree();
            }
        });

        mTextViewDisagree.setOnClickListener(v -> {
            // ConfirmExitDialog reuses this Listener type; only its onDisagree does anything, so
            // backing out of the confirmation leaves this dialog open.
            ConfirmExitDialog.show(context, new Listener() {
                @Override
                public void onDisagree() {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                    if (listener != null) {
                        listener.onDisagree();
                    }
                }

                @Override
                public void onAgree() {

                }
            });
        });
    }

    /**
     * Exactly one of these callbacks is fired per completed choice, and a null listener is
     * allowed.
     */
    public interface Listener {
        void onAgree();

        void onDisagree();
    }
}
