/*
 * Shows a user-agreement prompt with links to the user agreement and privacy policy pages, a close
 * icon and an agree button. Only agree notifies the listener; close, back and outside taps dismiss
 * without any callback. A static field prevents a second prompt while one is showing.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.ui.activity.ActivityManager;
import com.dravator.app.ui.base.BaseDialog;

public class ProtoHintDialog {

    public interface Listener {
        void onAgree();
    }

    /**
     * Holds the most recent prompt; the showing check and all handlers read it.
     */
    private static Dialog dialog;

    public static void show(Context context, Listener listener) {

        // Ignored while a prompt is already visible, so the earlier listener stays in effect.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        View view = View.inflate(context, R.layout.dialog_proto_hint, null);
        dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        // Cancelable, so back and outside taps also close it, both without calling onAgree.
        dialog.setCancelable(true);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();

        ImageView _ImageViewClose = view.findViewById(R.id._ImageViewClose);
        TextView _TextViewU = view.findViewById(R.id._TextViewU);
        TextView _TextViewP = view.findViewById(R.id._TextViewP);
        Button _ButtonAgree = view.findViewById(R.id._ButtonAgree);

        _ImageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        // Opens the agreement page by title while the prompt stays open behind it.
        _TextViewU.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityManager.start(context, "用户协议");
            }
        });

        // Opens the privacy policy page the same way, leaving the prompt open.
        _TextViewP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityManager.start(context, "隐私政策");
            }
        });


        _ButtonAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismissed first, then notified; agreeing is the only path that reaches onAgree.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                if (listener != null) {
                    listener.onAgree();
                }

            }
        });

    }
}
