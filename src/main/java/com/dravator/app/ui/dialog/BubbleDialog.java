/*
 * Shows a full-screen dialog with an open button, a cancel button and a native ad filling its ad
 * container. Open dismisses the dialog and calls onSuccess; cancel records a cancel in AppData,
 * dismisses the dialog and calls onFailure. When AppData asks for a delayed close, the cancel
 * button becomes visible only 2000 ms after the dialog appears.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.sdk.AdUnitUtils;
import com.dravator.app.sdk.view.NativeAdView1;
import com.dravator.sdk.ad.framework.adinfo.AdType;

public class BubbleDialog {

    /**
     * Replaced on every show; nothing checks it, so each call creates and shows a new dialog.
     */
    private static Dialog dialog;

    public interface Listener {
        void onSuccess();
        void onFailure();
    }

    public static void show(Context context, Listener listener) {

        View view = View.inflate(context, R.layout.dialog_bubble, null);
        dialog = new Dialog(context, R.style.AppDiaLogTheme);
        // The buttons capture this local so they dismiss the dialog they belong to, even after a
        // later show has replaced the static field.
        final Dialog current = dialog;
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();

        ((ImageView) view.findViewById(R.id._ImageViewOpen)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                current.dismiss();
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        });

        ImageView _ImageViewCancel = (ImageView) view.findViewById(R.id._ImageViewCancel);

        if (AppData.get().isDelayedShowClose()) {
            // A Handler built with no arguments uses the calling thread's Looper, so show must run
            // on a thread that has one, such as the main thread. The click listener below is
            // attached at once, but the button takes no taps until it becomes visible.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    _ImageViewCancel.setVisibility(View.VISIBLE);
                }
            }, 2000);
        } else {
            _ImageViewCancel.setVisibility(View.VISIBLE);
        }

        _ImageViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel is recorded before the dialog closes and the listener hears
                // onFailure.
                AppData.get().addRedEnveploeCancel();
                current.dismiss();
                if (listener != null) {
                    listener.onFailure();
                }
            }
        });

        ((RelativeLayout) view.findViewById(R.id._RelativeLayoutAd)).addView(new NativeAdView1(context, AdUnitUtils.getAdUnitId(AdType.NATIVE)), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

    }
}
