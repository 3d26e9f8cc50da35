/*
 * Shows a rating prompt that offers feedback, a store review or closing. Each show dismisses any
 * previous prompt held in the shared static field, logs a page entry when tracking is enabled, and
 * sets the review-dialog flag in AppData. The feedback and review buttons each log a button click;
 * close only dismisses.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.sdk.Track;
import com.dravator.app.ui.activity.ActivityManager;
import com.dravator.app.ui.base.BaseDialog;
import com.dravator.app.utils.AppMarketUtils;

import java.util.Map;
import java.util.TreeMap;

public class MarketDialog {
    /**
     * Public and static, so other code can see or close the current prompt; it is replaced on
     * every show.
     */
    public static Dialog dialog;

    public static void show(Context context) {
        // Keeps at most one prompt on screen by closing the previous one before building the next.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        View view = View.inflate(context, R.layout.dialog_review, null);
        dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width but only as tall as its content, unlike the full-screen dialogs elsewhere in
        // this package.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();

        if (Track.get().isEnabled()) {
            // TreeMap orders keys alphabetically, so every tracked map iterates as button_name,
            // category, page_name whatever order the puts use, as in the review handler below.
            Map<String, Object> params = new TreeMap<>();
            params.put("category", "page_enter");
            params.put("page_name", MarketDialog.class.getCanonicalName());
            Track.get().track(params);
        }

        // The flag is set as soon as the prompt is shown, whichever button is later pressed.
        AppData.get().setReViewDialog(true);

        TextView _TextViewTitle = view.findViewById(R.id._TextViewTitle);
        TextView _TextViewContent = view.findViewById(R.id._TextViewContent);
        TextView _TextViewFeedback = view.findViewById(R.id._TextViewFeedback);
        TextView _TextViewReView = view.findViewById(R.id._TextViewReView);
        ImageView _ImageViewClose = view.findViewById(R.id._ImageViewClose);

        // The title embeds the app name from string resources between the bracket marks.
        _TextViewTitle.setText("喜欢【" + context.getResources().getString(R.string.app_name) + "】吗?");
        _TextViewContent.setText(
                "我们非常重视您的意见"
        );

        // These lambdas read the static field when clicked, so they dismiss whichever prompt is
        // stored at that time.
        _TextViewFeedback.setOnClickListener((it) -> {
            dialog.dismiss();

            ActivityManager.start(context, "意见反馈");

            if (Track.get().isEnabled()) {
                Map<String, Object> params = new TreeMap<>();
                params.put("category", "button_click");
                params.put("button_name", "意见反馈");
                params.put("page_name", MarketDialog.class.getCanonicalName());
                Track.get().track(params);
            }
        });

        _TextViewReView.setOnClickListener((it) -> {
            // Dismissed before the store launch, so a failing launch leaves no dialog open.
            dialog.dismiss();

            try {
                // If this throws, the click is not tracked and the exception is only printed.
                AppMarketUtils.launchAppDetail(context);

                if (Track.get().isEnabled()) {
                    Map<String, Object> params = new TreeMap<>();
                    params.put("page_name", MarketDialog.class.getCanonicalName());
                    params.put("category", "button_click");
                    params.put("button_name", "好评");
                    Track.get().track(params);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        _ImageViewClose.setOnClickListener((it) -> {
            dialog.dismiss();
        });

    }
}
