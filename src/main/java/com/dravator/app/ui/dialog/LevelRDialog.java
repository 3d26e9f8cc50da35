/*
 * Shows a full-screen level reward dialog with an open button, a close button and a native ad view
 * that fills the ad container. The open button reports onSuccess. The close button records a
 * cancel in AppData and reports onFailure. Both dismiss the dialog before calling the listener.
 * The close button appears either after a two-second delay or at once, depending on an AppData
 * flag.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.sdk.view.NativeAdView1;

/**
 * [注释] 等级红包弹窗
 *
 */
public class LevelRDialog {

    /**
     * Callback for the dialog's two exits; either method runs after the dialog has been dismissed.
     */
    public interface Listener {
        void onSuccess();

        void onFailure();
    }

    /**
     * Overwritten by every show call, so it refers only to the latest dialog.
     */
    private static Dialog dialog;

    public static void show(Context context, Listener listener) {
        View view = View.inflate(context, R.layout.dialog_level, null);
        dialog = new Dialog(context, R.style.AppDiaLogTheme);
        // Click handlers use this local copy, so they close the dialog they belong to even after a
        // later show call replaces the static field.
        final Dialog shownDialog = dialog;
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        // Called after setCanceledOnTouchOutside(true), so neither the back key nor a touch
        // outside closes the dialog; only the two buttons do.
        dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();

        ImageView _ImageViewOpen = view.findViewById(R.id._ImageViewOpen);
        _ImageViewOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shownDialog.dismiss();

                if (listener != null) {
                    listener.onSuccess();
                }
            }
        });

        ImageView _ImageViewCancel = view.findViewById(R.id._ImageViewCancel);
        // When the flag is set, the close button is made visible 2000 ms after showing; otherwise
        // it is made visible immediately.
        if (AppData.get().isDelayedShowClose()) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // 过2秒后运行
                    _ImageViewCancel.setVisibility(View.VISIBLE);
                }
            }, 2000);
        } else {
            _ImageViewCancel.setVisibility(View.VISIBLE);
        }

        _ImageViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel count is recorded before dismissal and before the listener runs.
                AppData.get().addRedEnveploeCancel();

                shownDialog.dismiss();

                if (listener != null) {
                    listener.onFailure();
                }
            }
        });

        RelativeLayout _RelativeLayoutAd = view.findViewById(R.id._RelativeLayoutAd);
        NativeAdView1 nativeAdView1 = new NativeAdView1(context);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The ad view is added after show and fills the container in both directions.
        _RelativeLayoutAd.addView(nativeAdView1, layoutParams2);
    }
}
