/*
 * Shows a new full-screen dialog on each call, with two amounts and a close icon that dismisses
 * it. Each amount goes through AnswerAmountUtils.getAnswerShowRatio and is then formatted with
 * DF.F_1 before display. There is no static guard, so repeated calls stack dialogs.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.utils.AnswerAmountUtils;
import com.dravator.app.utils.DF;

public class TransferLevelUpgradeDialog {

    public static void show(Context context, int amount1, int amount2) {
        View contentView = View.inflate(context, R.layout.dialog_transfer_level_upgrade,null);
        // A plain Dialog is used here rather than BaseDialog. The reference stays local, so
        // callers cannot dismiss it; the close icon does.
        Dialog dialog = new Dialog(context,R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;//高度
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();

        TextView tv1 = contentView.findViewById(R.id._TextView1);
        TextView tv2 = contentView.findViewById(R.id._TextView2);
        tv1.setText(DF.F_1.format(AnswerAmountUtils.getAnswerShowRatio(amount1)));
        tv2.setText(DF.F_1.format(AnswerAmountUtils.getAnswerShowRatio(amount2)));

        ImageView iv1 = contentView.findViewById(R.id._ImageViewClose);
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
