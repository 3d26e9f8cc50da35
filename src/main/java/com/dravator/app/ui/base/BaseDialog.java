package com.dravator.app.ui.base;

import android.app.Dialog;
import android.content.Context;

import com.dravator.app.common.data.AppData;

/**
 * Dialog whose back key can be switched per owner class: AppData.isEnabledDialogBack(owner)
 * decides whether back reaches the dialog. A dialog without owner always takes the back key.
 */
public class BaseDialog extends Dialog {
    private final Class<?> owner;

    public BaseDialog(Context context, int themeResId) {
        this(null, context, themeResId);
    }

    public BaseDialog(Class<?> owner, Context context, int themeResId) {
        super(context, themeResId);
        this.owner = owner;
    }

    @Override
    public void onBackPressed() {
        if (AppData.get().isEnabledDialogBack(owner)) {
            super.onBackPressed();
        }
    }
}
