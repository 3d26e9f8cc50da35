package com.dravator.app.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dravator.app.R;

/**
 * Modal loading dialog with a message; back and outside touches do not close it.
 */
public class AppLoading extends Dialog {

    public AppLoading(Context context, String message) {
        super(context, R.style.AppDiaLogTheme);
        View view = View.inflate(context, R.layout.view_app_loading, null);
        ((TextView) view.findViewById(R.id._TextViewContent)).setText(message);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
