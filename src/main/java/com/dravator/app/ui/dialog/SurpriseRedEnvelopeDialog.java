/*
 * Builds a new full-screen dialog on every call, with a close area, an open area and a native ad
 * view filling the ad container. Close and open both dismiss the dialog and then call onClose or
 * onExec on the optional Listener. There is no static guard, so overlapping calls stack dialogs.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.sdk.view.NativeAdView1;

public class SurpriseRedEnvelopeDialog {

    public static void show(Context context, Listener listener) {
        View contentView = View.inflate(context, R.layout.dialog_surprise_red_envelope,null);
        Dialog dialog = new Dialog(context,R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;//高度
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();

        RelativeLayout relativeLayoutCancel = contentView.findViewById(R.id._RelativeLayoutCancel);
        // When AppData asks for a delayed close, the close area becomes visible 2000 ms after
        // show, posted on the Looper of the thread that called show. Otherwise it is made visible
        // at once.
        if(AppData.get().isDelayedShowClose()) {
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    relativeLayoutCancel.setVisibility(View.VISIBLE);
                }
            }, 2000);
        } else {
            relativeLayoutCancel.setVisibility(View.VISIBLE);
        }
        relativeLayoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if(dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if(listener != null) {
                    listener.onClose();
                }
            }
        });

        RelativeLayout relativeLayoutOpen = contentView.findViewById(R.id._RelativeLayoutOpen);
        relativeLayoutOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if(dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if(listener != null) {
                    listener.onExec();
                }
            }
        });

        RelativeLayout relativeLayoutAd = contentView.findViewById(R.id._RelativeLayoutAd);
        // A fresh ad view is created for each dialog and added with match-parent params, so it
        // takes the whole container.
        NativeAdView1 nativeAdView1 = new NativeAdView1(context);
        relativeLayoutAd.addView(nativeAdView1, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * onClose answers the close area and onExec answers the open area; both run after dismissal.
     */
    public interface Listener {
        void onClose();
        void onExec();
    }
}
