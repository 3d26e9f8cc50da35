package com.dravator.app.ui.activity.invite;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.dravator.app.R;

/**
 * The "all friends" dialog. No friend data is loaded anywhere, so it shows the layout as it is
 * and closes through its close button.
 */
public class MyFriendsDialog {
    public static void show(Context context) {
        View view = View.inflate(context, R.layout.dialog_my_friends, null);
        final Dialog dialog = new Dialog(context, R.style.AppDiaLogTheme);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();

        view.findViewById(R.id._ImageViewClose).setOnClickListener(v -> dialog.dismiss());
    }
}
