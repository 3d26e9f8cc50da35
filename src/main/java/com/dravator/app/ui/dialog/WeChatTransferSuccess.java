/*
 * Shows a one-at-a-time success dialog for a WeChat transfer result. It animates a tag image,
 * shows the result amount divided by 100 with a "¥" prefix, and fills in the viewer's WeChat
 * nickname and avatar from CommonData. Both show overloads build the same view and share the
 * static dialog field, so a call made while a dialog is visible is ignored. The overload for
 * answer results also calls a listener when the close image is tapped.
 */
package com.dravator.app.ui.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.graphql.gen.types.GCAnswerTransferResult;
import com.dravator.app.graphql.gen.types.GCIdiomTransferResult;
import com.dravator.app.graphql.gen.types.GCViewer;
import com.dravator.app.graphql.gen.types.GCWeChatInfo;
import com.dravator.app.ui.base.BaseDialog;
import com.dravator.app.utils.DF;
import com.dravator.app.utils.GlideUtils;
import com.dravator.common.data.CommonData;

public class WeChatTransferSuccess {
    public interface Listener {
        void onClose();
    }

    /**
     * Holds the most recently created dialog for both overloads; the early-return guard and the
     * close handlers both go through it.
     */
    private static Dialog dialog;


    public static void show(Context context, GCIdiomTransferResult data) {

        // A dialog is already on screen, so this call does nothing instead of stacking a second
        // one; a null result also shows nothing.
        if (dialog != null && dialog.isShowing()) return;
        if (data == null) return;

        View view = View.inflate(context, R.layout.dialog_wechat_transfer_success, null);
        dialog = new BaseDialog(TransferFailureDialog.class, context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        // The window spans the full width and wraps its height to the layout; the attributes are
        // applied before show().
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();

        ImageView _ImageViewTag = view.findViewById(R.id._ImageViewTag);

        // The tag shrinks from 3x to 0.9x on both axes while turning from 180 to 360 degrees.
        // animator3 is added with no ordering against the others, so all three start together, and
        // the set's 600 ms duration and decelerating interpolator apply to each of them.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(_ImageViewTag, "scaleX", 3, 0.9f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(_ImageViewTag, "scaleY", 3, 0.9f);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(_ImageViewTag, "rotation", 180, 360);

        animatorSet.setDuration(600);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(animator1).with(animator2);
        animatorSet.play(animator3);
        animatorSet.start();

        TextView _TextViewAmount = view.findViewById(R.id._TextViewAmount);
        // Multiplying by 1f forces float division, so an amount of 1234 becomes 12.34 rather than
        // being truncated to 12 before DF.F_2 formats it.
        _TextViewAmount.setText("¥" + DF.F_2.format(data.getAmount()*1f/100f));

        ImageView _ImageViewExec = view.findViewById(R.id._ImageViewExec);
        _ImageViewExec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here closing only dismisses the dialog; this overload takes no listener.
                dialog.dismiss();

            }
        });

        TextView _TextViewNickname = view.findViewById(R.id._TextViewNickname);
        ImageView _ImageViewAvatar = view.findViewById(R.id._ImageViewAvatar);

        // Nickname and avatar are filled only when both the viewer and its WeChat info are
        // present; otherwise the views keep their layout defaults. Any exception is printed, and
        // the dialog stays open.
        try {
            GCViewer gcViewer = CommonData.get().getGcViewer();
            if (gcViewer != null) {
                GCWeChatInfo weChatInfo = gcViewer.getGetGCWeChatInfo();
                if (weChatInfo != null) {
                    String avatar = weChatInfo.getAvatar();
                    _TextViewNickname.setText(weChatInfo.getNickname() + "");
                    GlideUtils.loadAvatar(_ImageViewAvatar, avatar);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Builds the same dialog as the overload above but for an answer-transfer result, and reports
     * closing through the listener.
     */
    public static void show(Context context, GCAnswerTransferResult data, Listener listener) {

        if (dialog != null && dialog.isShowing()) return;
        if (data == null) return;

        View view = View.inflate(context, R.layout.dialog_wechat_transfer_success, null);
        dialog = new BaseDialog(TransferFailureDialog.class, context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();

        ImageView _ImageViewTag = view.findViewById(R.id._ImageViewTag);

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(_ImageViewTag, "scaleX", 3, 0.9f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(_ImageViewTag, "scaleY", 3, 0.9f);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(_ImageViewTag, "rotation", 180, 360);

        animatorSet.setDuration(600);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(animator1).with(animator2);
        animatorSet.play(animator3);
        animatorSet.start();

        TextView _TextViewAmount = view.findViewById(R.id._TextViewAmount);
        _TextViewAmount.setText("¥" + DF.F_2.format(data.getAmount()*1f/100f));

        ImageView _ImageViewExec = view.findViewById(R.id._ImageViewExec);
        _ImageViewExec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed only if it is still showing, but the listener below is
                // called either way.
                if (dialog!=null&&dialog.isShowing()) {
                    dialog.dismiss();
                }

                if (listener!=null) {
                    listener.onClose();
                }

            }
        });

        TextView _TextViewNickname = view.findViewById(R.id._TextViewNickname);
        ImageView _ImageViewAvatar = view.findViewById(R.id._ImageViewAvatar);

        try {
            GCViewer gcViewer = CommonData.get().getGcViewer();
            if (gcViewer != null) {
                GCWeChatInfo weChatInfo = gcViewer.getGetGCWeChatInfo();
                if (weChatInfo != null) {
                    String avatar = weChatInfo.getAvatar();
                    _TextViewNickname.setText(weChatInfo.getNickname() + "");
                    GlideUtils.loadAvatar(_ImageViewAvatar, avatar);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
