/*
 * Shows a full-screen hint dialog while requesting, through XXPermissions, the runtime permissions
 * listed in the common client config. The dialog is dismissed as the request resolves, and the
 * result is forwarded to the caller's callback. An empty or missing list counts as granted, and
 * any exception while reading the config or starting the request counts as denied.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.dravator.app.R;
import com.dravator.common.data.CommonData;

import java.util.ArrayList;
import java.util.List;

public class PermissionHintDialog {

    public static void show(Context context, OnPermissionCallback callback) {
        View view = View.inflate(context, R.layout.dialog_permission, null);
        Dialog dialog = new Dialog(context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        // Unlike most dialogs here, back and outside taps can close this one.
        dialog.setCancelable(true);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();

        try {
            XXPermissions spec = XXPermissions.with(context);
            // Read inside the try so that a failure reading the config is reported as a denial.
            List<String> permission = CommonData.get().getGCCommonClientConfig().getPermission();
            // Only a non-empty list starts a request.
            if (permission != null && permission.size() > 0) {
                spec.permission(permission);
                spec.request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        dialog.dismiss();

                        if (callback != null) {
                            callback.onGranted(permissions, all);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Runs the interface's default onDenied first, then closes the dialog and
                        // forwards the result.
                        OnPermissionCallback.super.onDenied(permissions, never);

                        dialog.dismiss();

                        if (callback != null) {
                            callback.onDenied(permissions, never);
                        }
                    }
                });
            } else {
                // With no permissions to ask for, this reports success with an empty list and
                // all=true; if callback is null, nothing is dismissed and the dialog stays until
                // the user closes it.
                if (callback != null) {
                    dialog.dismiss();
                    callback.onGranted(new ArrayList<>(), true);
                }
            }
        } catch (Exception e) {
            // For example, if the config object is null, the dialog closes and the callback gets
            // an empty list with never=false.
            e.printStackTrace();
            dialog.dismiss();
            if (callback != null) {
                callback.onDenied(new ArrayList<>(), false);
            }
        }
    }
}
