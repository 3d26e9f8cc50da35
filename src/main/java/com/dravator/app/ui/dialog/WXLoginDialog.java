/*
 * Shows a full-screen login dialog that has a consent checkbox and links to the privacy policy and
 * the user agreement. Each call builds a new local Dialog, with no guard against duplicates. A
 * one-element array holds the checkbox state so that the inner listeners can change it. The tick
 * image, its frame and its container all toggle that state, and the login button reads it. A close
 * button dismisses the dialog.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.app.R;
import com.dravator.app.ui.activity.ActivityManager;
import com.dravator.app.ui.activity.h5.H5Activity;
import com.dravator.app.utils.APPToast;
import com.dravator.common.data.CommonData;

public class WXLoginDialog {

    private static final String TAG = "WXLoginDialog";

    public static void show(Context context) {
        View inflate = View.inflate(context, R.layout.dialog_wx_login, null);

        // The dialog is a local variable, so nothing outside this method can dismiss it; only the
        // close button can.
        Dialog dialog = new Dialog(context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        // This overrides the outside-touch setting above, so Back and outside taps are ignored.
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Both dimensions are MATCH_PARENT, so the dialog fills the screen.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();

        RelativeLayout mRelativeLayoutSelect = inflate.findViewById(R.id._RelativeLayoutSelect);
        ImageView mImageViewSelect1 = inflate.findViewById(R.id._ImageViewSelect1);
        ImageView mImageViewSelect2 = inflate.findViewById(R.id._ImageViewSelect2);
        TextView mTextViewProtoc = inflate.findViewById(R.id._TextViewProtoc);
        ImageView mImageViewLogin = inflate.findViewById(R.id._ImageViewLogin);
        ImageView mImageViewClose = inflate.findViewById(R.id._ImageViewClose);

        mImageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        // A final array is used because an anonymous listener cannot reassign a captured local
        // variable, but it can change an array element.
        final boolean[] select = {false};
        // The box starts unticked, and the visibility of mImageViewSelect2 is the only visual sign
        // of the state.
        mImageViewSelect2.setVisibility(View.INVISIBLE);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and then sets the tick's visibility to match, so the
                // flag and the image stay in step.
                select[0] = !select[0];
                if (select[0]) {
                    mImageViewSelect2.setVisibility(View.VISIBLE);
                } else {
                    mImageViewSelect2.setVisibility(View.INVISIBLE);
                }
            }
        };
        // The same listener goes on all three views, so a tap on any of them toggles the box once.
        mRelativeLayoutSelect.setOnClickListener(onClickListener);
        mImageViewSelect1.setOnClickListener(onClickListener);
        mImageViewSelect2.setOnClickListener(onClickListener);

        // In this 20-character string, 《隐私政策》 is at indices 7–12 and 《用户协议》 at 14–19. The spans
        // below use these indices with an exclusive end.
        SpannableString spannableString = new SpannableString("我已阅读并同意《隐私政策》和《用户协议》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //用户协议
                ActivityManager.start(context, "用户协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ff6d00"));
                ds.setUnderlineText(false);
            }
        }, 14, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The privacy link opens H5Activity directly, passing a title and the URL from CommonData,
        // while the agreement link goes through ActivityManager.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, H5Activity.class);
                intent.putExtra("_TITLE", "隐私政策");
                intent.putExtra("_URL", CommonData.get().getPrivacyPolicy());
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ff6d00"));
                ds.setUnderlineText(false);
            }
        }, 7, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextViewProtoc.setText(spannableString);
        // Required so that taps reach the ClickableSpans.
        mTextViewProtoc.setMovementMethod(LinkMovementMethod.getInstance());

        mImageViewLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the box is not ticked, the login tap only shows a toast asking the user to
                // accept both documents first.
                if (!select[0]) {
                    APPToast.show("请先勾选同意用户协议和隐私政策");
                }
            }
        });
    }
}
