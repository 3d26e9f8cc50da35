/*
 * Shows a one-at-a-time dialog for a completed transfer: an animated badge, the amount converted
 * from cents, and the WeChat nickname and avatar of the current viewer. There are two show()
 * overloads, for idiom and for answer transfer results. They build the same layout and differ only
 * in error handling around the amount and in whether a Listener is told when the close image is
 * tapped. Both store the dialog in the shared static field. An OnDismissListener from
 * clearOnDismiss() resets that field, however the dialog is closed.
 */
package com.dravator.app.ui.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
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

public class WeChatTransferIng {

    /**
     * Holds the dialog on screen, shared by both overloads; clearOnDismiss is what nulls it.
     */
    private static Dialog dialog;

    public static void show(final Context context, GCIdiomTransferResult data) {
        // If either overload's dialog is still visible, the call is ignored.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        View inflate = View.inflate(context, R.layout.dialog_wechat_transfer_ing, null);

        dialog = new BaseDialog(TransferFailureDialog.class, context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        // Registered before show(). Every dismissal path, including the close image, then frees
        // the static slot for the next show().
        dialog.setOnDismissListener(clearOnDismiss(dialog));
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();

        {
            ImageView mImageViewTag = inflate.findViewById(R.id._ImageViewTag);
            // Scale and rotation run over the same 600 ms with deceleration: the badge shrinks
            // from 3× to 0.9× while turning from 180° to 360°.
            AnimatorSet animSet = new AnimatorSet();
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mImageViewTag, "scaleX", 3f, 0.9f);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mImageViewTag, "scaleY", 3f, 0.9f);
            ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(mImageViewTag, "rotation", 180f, 360f);
            animSet.setDuration(600);
            animSet.setInterpolator(new DecelerateInterpolator());
            // play() with no before/after ordering starts all animators together; this line only
            // groups the X and Y scaling.
            animSet.play(scaleXAnimator).with(scaleYAnimator);
            animSet.play(rotationAnimator);
            animSet.start();
        }

        TextView mTextViewAmount = inflate.findViewById(R.id._TextViewAmount);
        // The amount is in cents. For example, 1234 becomes 1234 × 1.0f / 100 = 12.34, which
        // DF.F_2 formats after the ¥ sign. intValue() drops anything beyond the int range of the
        // source number.
        mTextViewAmount.setText("¥" + DF.F_2.format((data.getAmount().intValue() * 1.0f / 100)));

        ImageView mImageViewExec = inflate.findViewById(R.id._ImageViewExec);
        mImageViewExec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView mTextViewNickname = inflate.findViewById(R.id._TextViewNickname);
        ImageView mImageViewAvatar = inflate.findViewById(R.id._ImageViewAvatar);

        // Each level may be null, and the view is filled only when both viewer and WeChat info
        // exist. Any exception is printed and leaves the layout's defaults in place.
        try {
            GCViewer gcViewer = CommonData.get().getGcViewer();
            if (gcViewer != null) {
                GCWeChatInfo gcWeChatInfo = gcViewer.getGetGCWeChatInfo();
                if (gcWeChatInfo != null) {
                    String avatar = gcWeChatInfo.getAvatar();
                    mTextViewNickname.setText(gcWeChatInfo.getNickname() + "");
                    GlideUtils.loadAvatar(mImageViewAvatar, avatar);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the overload above, but the close tap also notifies the listener, which may be null.
     */
    public static void show(final Context context, GCAnswerTransferResult data, Listener listener) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        View inflate = View.inflate(context, R.layout.dialog_wechat_transfer_ing, null);

        dialog = new BaseDialog(TransferFailureDialog.class, context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(clearOnDismiss(dialog));
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();

        {
            ImageView mImageViewTag = inflate.findViewById(R.id._ImageViewTag);
            AnimatorSet animSet = new AnimatorSet();
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mImageViewTag, "scaleX", 3f, 0.9f);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mImageViewTag, "scaleY", 3f, 0.9f);
            ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(mImageViewTag, "rotation", 180f, 360f);
            animSet.setDuration(600);
            animSet.setInterpolator(new DecelerateInterpolator());
            animSet.play(scaleXAnimator).with(scaleYAnimator);
            animSet.play(rotationAnimator);
            animSet.start();
        }

        TextView mTextViewAmount = inflate.findViewById(R.id._TextViewAmount);
        // Any exception while reading or formatting the amount is swallowed, so the dialog stays
        // up and shows the layout's default amount text.
        try {
            mTextViewAmount.setText("¥" + DF.F_2.format((data.getAmount().intValue() * 1.0f / 100)));
        } catch (Exception e) {
        }

        ImageView mImageViewExec = inflate.findViewById(R.id._ImageViewExec);
        mImageViewExec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Runs after dismissal, so the callback sees the dialog already closed and the
                // static field already cleared.
                if (listener != null) {
                    listener.onCLose();
                }
            }
        });

        TextView mTextViewNickname = inflate.findViewById(R.id._TextViewNickname);
        ImageView mImageViewAvatar = inflate.findViewById(R.id._ImageViewAvatar);

        try {
            GCViewer gcViewer = CommonData.get().getGcViewer();
            if (gcViewer != null) {
                GCWeChatInfo gcWeChatInfo = gcViewer.getGetGCWeChatInfo();
                if (gcWeChatInfo != null) {
                    String avatar = gcWeChatInfo.getAvatar();
                    mTextViewNickname.setText(gcWeChatInfo.getNickname() + "");
                    GlideUtils.loadAvatar(mImageViewAvatar, avatar);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the listener to one specific dialog instance, so only that instance's dismissal can
     * reset the shared field.
     */
    private static DialogInterface.OnDismissListener clearOnDismiss(final Dialog shown) {
        return new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // The identity check stops a late dismissal of an older dialog from clearing the
                // field after a newer dialog has taken its place.
                if (dialog == shown) {
                    dialog = null;
                }
            }
        };
    }

    /**
     * Fired only from the answer-result overload, once per tap on the close image.
     */
    public interface Listener {
        void onCLose();
    }
}
